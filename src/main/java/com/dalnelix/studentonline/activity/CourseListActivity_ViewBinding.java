/*
 * Wires CourseListActivity's views. The constructor looks up each annotated id under the source
 * view, stores it in the matching target field, and attaches debounced click listeners on
 * adjustClass and close that forward to onViewClicked. unbind undoes this by nulling the fields,
 * detaching both listeners and dropping the target, so it can run only once.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class CourseListActivity_ViewBinding<T extends CourseListActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null to mark the bindings cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listener from the adjustClass view.
   */
  private View adjustClassBinding;

  private View closeBinding;

  @UiThread
  public CourseListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.adjustClass, "field 'mAdjustClass' and method 'onViewClicked'");
    target.mAdjustClass = Utils.castView(view, R.id.adjustClass, "field 'mAdjustClass'", TextView.class);
    adjustClassBinding = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mClassType = Utils.findRequiredViewAsType(source, R.id.classType, "field 'mClassType'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTimeDesc = Utils.findRequiredViewAsType(source, R.id.timeDesc, "field 'mTimeDesc'", TextView.class);
    target.mTeacherItem = Utils.findRequiredViewAsType(source, R.id.teacherItem, "field 'mTeacherItem'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    // The close view is bound only to the click handler, not to a field.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here rather than touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAdjustClass = null;
    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.mClassType = null;
    target.mSwipeRefreshLayout = null;
    target.mTitle = null;
    target.mTimeDesc = null;
    target.mTeacherItem = null;
    target.mToolbar = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    adjustClassBinding.setOnClickListener(null);
    adjustClassBinding = null;
    closeBinding.setOnClickListener(null);
    closeBinding = null;
    this.target = null;
  }
}
