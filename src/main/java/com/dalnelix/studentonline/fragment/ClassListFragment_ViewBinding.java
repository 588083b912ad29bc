/*
 * Binds the views of a ClassListFragment layout to the fragment's fields and sends clicks on five
 * views to target.onViewClicked, then undoes both in unbind. The constructor looks up each view by
 * id in source, and the Utils lookups fail with an exception naming the field when a view is
 * missing or has the wrong type. The five clickable views are also kept in this object's own
 * fields, so unbind can remove their listeners without looking them up again. unbind may run only
 * once, because the target reference is cleared at its end.
 */
package com.dalnelix.studentonline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class ClassListFragment_ViewBinding<T extends ClassListFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value means the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * This field and the next four hold the clickable views in assignment order: calendar image,
   * all-class item, offline item, online item and close view. unbind uses them to detach the click
   * listeners.
   */
  private View view2131296487;

  private View view2131296377;

  private View view2131297029;

  private View view2131297044;

  private View view2131297737;

  /**
   * Must run on the main thread, and only after the fragment's layout has been inflated into
   * source.
   */
  @UiThread
  public ClassListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local is reused for each view that needs both a field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.calendarImage, "field 'mCalendarImage' and method 'onViewClicked'");
    target.mCalendarImage = Utils.castView(view, R.id.calendarImage, "field 'mCalendarImage'", ImageView.class);
    view2131296487 = view;
    // Rapid repeated clicks are debounced. All five listeners call the same onViewClicked, so that
    // method has to tell the views apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
    target.mWeek = Utils.findRequiredViewAsType(source, R.id.week, "field 'mWeek'", TextView.class);
    target.mMonthAndYear = Utils.findRequiredViewAsType(source, R.id.monthAndYear, "field 'mMonthAndYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allClassItem, "field 'mAllClassItem' and method 'onViewClicked'");
    target.mAllClassItem = Utils.castView(view, R.id.allClassItem, "field 'mAllClassItem'", RelativeLayout.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offlineClassItem, "field 'mOfflineClassItem' and method 'onViewClicked'");
    target.mOfflineClassItem = Utils.castView(view, R.id.offlineClassItem, "field 'mOfflineClassItem'", RelativeLayout.class);
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onlineClassItem, "field 'mOnlineClassItem' and method 'onViewClicked'");
    target.mOnlineClassItem = Utils.castView(view, R.id.onlineClassItem, "field 'mOnlineClassItem'", RelativeLayout.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // These three are looked up without a type argument, so they are bound as plain View fields.
    target.mAllClassView = Utils.findRequiredView(source, R.id.allClassView, "field 'mAllClassView'");
    target.mAllClassText = Utils.findRequiredViewAsType(source, R.id.allClassText, "field 'mAllClassText'", TextView.class);
    target.mOfflineClassView = Utils.findRequiredView(source, R.id.offlineClassView, "field 'mOfflineClassView'");
    target.mOfflineClassText = Utils.findRequiredViewAsType(source, R.id.offlineClassText, "field 'mOfflineClassText'", TextView.class);
    target.mTimelimitt = Utils.findRequiredViewAsType(source, R.id.timelimit, "field 'mTimelimitt'", TextView.class);
    target.mOnlineClassView = Utils.findRequiredView(source, R.id.onlineClassView, "field 'mOnlineClassView'");
    target.mOnlineClassText = Utils.findRequiredViewAsType(source, R.id.onlineClassText, "field 'mOnlineClassText'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    // The close view is bound only for its click. The target gets no field for it, and only this
    // object's own reference keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view2131297737 = view;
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
    // A second unbind, or an unbind after a failed construction, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCalendarImage = null;
    target.mDay = null;
    target.mWeek = null;
    target.mMonthAndYear = null;
    target.mAllClassItem = null;
    target.mOfflineClassItem = null;
    target.mOnlineClassItem = null;
    target.mRecyclerView = null;
    target.mAllClassView = null;
    target.mAllClassText = null;
    target.mOfflineClassView = null;
    target.mOfflineClassText = null;
    target.mTimelimitt = null;
    target.mOnlineClassView = null;
    target.mOnlineClassText = null;
    target.mSwipeRefreshLayout = null;
    target.mNestedScrollView = null;
    target.mAd_view = null;

    // Clearing the listeners removes the anonymous classes that capture target, so the views no
    // longer hold the fragment.
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;

    // Cleared last, so the check at the top of this method catches any later call.
    this.target = null;
  }
}
