/*
 * Binds ExpiredOrderActivity's layout views to the target's fields and sends clicks on four views
 * to target.onViewClicked. The constructor looks up each view by id; for clickable ones it keeps
 * the view in a field and attaches a DebouncingOnClickListener that forwards the clicked view.
 * unbind must come after construction and only once: it nulls every bound field on the target and
 * removes the four listeners. The back view has only a click binding and no target field.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.dalnelix.studentonline.view.AdsorptionView;

public class ExpiredOrderActivity_ViewBinding<T extends ExpiredOrderActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind sees that and throws.
   */
  protected T target;

  /**
   * Clickable views are held here so unbind can remove their listeners.
   */
  private View view2131297044;

  private View view2131297029;

  private View view2131296487;

  private View view2131297737;

  @UiThread
  public ExpiredOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field in the string if the id is missing from the
    // layout.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onlineClassItem, "field 'mOnlineClassItem' and method 'onViewClicked'");
    target.mOnlineClassItem = Utils.castView(view, R.id.onlineClassItem, "field 'mOnlineClassItem'", RelativeLayout.class);
    view2131297044 = view;
    // The debouncing listener drops a click that comes right after another, so rapid taps do not
    // call onViewClicked twice.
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mOnlineTextBg = Utils.findRequiredView(source, R.id.onlineTextBg, "field 'mOnlineTextBg'");
    target.mOnlineText = Utils.findRequiredViewAsType(source, R.id.onlineText, "field 'mOnlineText'", TextView.class);
    target.mOfflineTextBg = Utils.findRequiredView(source, R.id.offlineTextBg, "field 'mOfflineTextBg'");
    target.mOfflineText = Utils.findRequiredViewAsType(source, R.id.offlineText, "field 'mOfflineText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'mDateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calendarImage, "field 'mCalendarImage' and method 'onViewClicked'");
    target.mCalendarImage = Utils.castView(view, R.id.calendarImage, "field 'mCalendarImage'", LinearLayout.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    // No field is bound to back; it is only found to attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitleText = null;
    target.mOnlineClassItem = null;
    target.mOfflineClassItem = null;
    target.mRecyclerView = null;
    target.mOnlineTextBg = null;
    target.mOnlineText = null;
    target.mOfflineTextBg = null;
    target.mOfflineText = null;
    target.mDateText = null;
    target.mCalendarImage = null;
    target.mSwipeRefreshLayout = null;
    target.mAd_view = null;

    // Removing each listener drops the view's reference to target, whose fields were nulled above.
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;

    this.target = null;
  }
}
