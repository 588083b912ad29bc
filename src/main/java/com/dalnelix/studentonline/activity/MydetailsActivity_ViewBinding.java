/*
 * Binds the views of a MydetailsActivity from a root view and later releases them. The constructor
 * looks up each id in source, checks its type and stores it in a target field. Five of these views
 * also get a click listener that forwards to target.onViewClicked, and they are kept in fields
 * here as well. unbind nulls the same target fields, detaches those five listeners and drops
 * target, and it may run only once per binding.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.XTextView;

/**
 * The type parameter lets one binding serve MydetailsActivity or a subclass, writing straight into
 * its package-visible fields.
 */
public class MydetailsActivity_ViewBinding<T extends MydetailsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding is already released.
   */
  protected T target;

  /**
   * Holds the back button only so unbind can detach its listener; the four fields below do the
   * same for the other clickable views.
   */
  private View view7f09008c;

  private View view7f0902d7;

  private View view7f090118;

  private View view7f090082;

  private View view7f090081;

  @UiThread
  public MydetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the layout lacks the id or the view
    // has another type. A layout change therefore fails as soon as the screen opens, not later as
    // a null.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'mBannerLayout'", RelativeLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // Clickable views are first found as plain Views and then cast, so one reference can be both
    // stored in the field and given a listener.
    view = Utils.findRequiredView(source, R.id.titleBack, "field 'mTitleBack' and method 'onViewClicked'");
    target.mTitleBack = Utils.castView(view, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    view7f09008c = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished the
    // current one, so a double tap calls onViewClicked once. All five listeners call the same
    // method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work, "field 'mWork' and method 'onViewClicked'");
    target.mWork = Utils.castView(view, R.id.work, "field 'mWork'", XTextView.class);
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIswork = Utils.findRequiredViewAsType(source, R.id.iswork, "field 'mIswork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adjustClass, "field 'mAdjustClass' and method 'onViewClicked'");
    target.mAdjustClass = Utils.castView(view, R.id.adjustClass, "field 'mAdjustClass'", XTextView.class);
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.mHintText = Utils.findRequiredViewAsType(source, R.id.hintText, "field 'mHintText'", TextView.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target fields lets the views be collected even while the activity object is
    // still referenced.
    target.mNestedScrollView = null;
    target.mBannerLayout = null;
    target.mImage = null;
    target.mTitleBack = null;
    target.mSwipeRefreshLayout = null;
    target.mTitle = null;
    target.mWork = null;
    target.mIswork = null;
    target.mAdjustClass = null;
    target.mtabLayoutItem = null;
    target.mTimeDesc = null;
    target.mClassDescText1 = null;
    target.mClassDescText = null;
    target.mText_kc = null;
    target.mRecyclerView_kc = null;
    target.mClassDescView1 = null;
    target.mClassDescView = null;
    target.mHintText = null;
    target.mAd_view = null;

    // Each listener holds the target, so it is detached before the view reference is dropped.
    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;

    // Cleared last, so the check at the top of this method catches any later call.
    this.target = null;
  }
}
