/*
 * Binds the views of a MydetailsshiftActivity from a root view and later releases them. The
 * constructor fills each target field from source, checking its type. It gives the back button and
 * the two tab labels a click listener that calls target.onViewClicked, and keeps those three views
 * here too. unbind nulls the same fields, detaches the three listeners and drops target, and may
 * run only once.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class MydetailsshiftActivity_ViewBinding<T extends MydetailsshiftActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; the two fields below do the same for the
   * tab labels.
   */
  private View view7f09008c;

  private View view7f090081;

  private View view7f090082;

  @UiThread
  public MydetailsshiftActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup throw with the quoted field name,
    // so the layout has to define every id listed here.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "field 'mTitleBack' and method 'onViewClicked'");
    target.mTitleBack = Utils.castView(view, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    view7f09008c = view;
    // Debouncing drops clicks that arrive before the current one is handled, so one tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mtabLayoutItem = Utils.findRequiredViewAsType(source, R.id.tabLayoutItem, "field 'mtabLayoutItem'", LinearLayout.class);
    target.mTimeDesc = Utils.findRequiredViewAsType(source, R.id.timeDesc, "field 'mTimeDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classDescText1, "field 'mClassDescText1' and method 'onViewClicked'");
    target.mClassDescText1 = Utils.castView(view, R.id.classDescText1, "field 'mClassDescText1'", TextView.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classDescText, "field 'mClassDescText' and method 'onViewClicked'");
    target.mClassDescText = Utils.castView(view, R.id.classDescText, "field 'mClassDescText'", TextView.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mText_kc = Utils.findRequiredViewAsType(source, R.id.text_kc, "field 'mText_kc'", WebView.class);
    target.mRecyclerView_kc = Utils.findRequiredViewAsType(source, R.id.recyclerView_kc, "field 'mRecyclerView_kc'", RecyclerView.class);
    // These two are kept as plain Views with no type check.
    target.mClassDescView1 = Utils.findRequiredView(source, R.id.classDescView1, "field 'mClassDescView1'");
    target.mClassDescView = Utils.findRequiredView(source, R.id.classDescView, "field 'mClassDescView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mTitleBack = null;
    target.mSwipeRefreshLayout = null;
    target.mTitle = null;
    target.mtabLayoutItem = null;
    target.mTimeDesc = null;
    target.mClassDescText1 = null;
    target.mClassDescText = null;
    target.mText_kc = null;
    target.mRecyclerView_kc = null;
    target.mClassDescView1 = null;
    target.mClassDescView = null;

    // Each listener holds the target, so it is detached before the view reference is dropped.
    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
