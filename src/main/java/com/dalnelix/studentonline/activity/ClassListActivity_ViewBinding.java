/*
 * Binds ClassListActivity's views into its fields and routes clicks on four of them to its
 * onViewClicked method. The constructor looks up each id in the source view, casting where a
 * concrete type is needed, and gives the online item, the offline item, the no-data image and
 * tv_common_other a debouncing click listener. Those four views are also kept in private fields so
 * unbind can detach their listeners after nulling the activity's fields; unbind is valid only
 * once.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class ClassListActivity_ViewBinding<T extends ClassListActivity> implements Unbinder {
  protected T target;

  /**
   * Online class item, kept only so unbind can remove its click listener; the three fields below
   * do the same for the offline item, the no-data image and tv_common_other.
   */
  private View view2131297044;

  private View view2131297029;

  private View view2131297568;

  private View view2131297737;

  @UiThread
  public ClassListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: found once, cast into the
    // field, stored, then given the listener.
    View view;
    // Looked up without a type, so the field receives a plain View.
    target.mOnlineTextBg = Utils.findRequiredView(source, R.id.onlineTextBg, "field 'mOnlineTextBg'");
    target.mOnlineText = Utils.findRequiredViewAsType(source, R.id.onlineText, "field 'mOnlineText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onlineClassItem, "field 'mOnlineClassItem' and method 'onViewClicked'");
    // castView checks the already-found view against RelativeLayout and names the field in the
    // error if it does not match.
    target.mOnlineClassItem = Utils.castView(view, R.id.onlineClassItem, "field 'mOnlineClassItem'", RelativeLayout.class);
    view2131297044 = view;
    // The debouncing listener suppresses rapid repeat clicks; all four listeners call the same
    // onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mOfflineTextBg = Utils.findRequiredView(source, R.id.offlineTextBg, "field 'mOfflineTextBg'");
    target.mOfflineText = Utils.findRequiredViewAsType(source, R.id.offlineText, "field 'mOfflineText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.offlineClassItem, "field 'mOfflineClassItem' and method 'onViewClicked'");
    target.mOfflineClassItem = Utils.castView(view, R.id.offlineClassItem, "field 'mOfflineClassItem'", RelativeLayout.class);
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    // The field name says online, but the view comes from the id recyclerView; the online refresh
    // field is likewise bound to swipeRefreshLayout.
    target.mOnlineRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mOnlineRecyclerView'", RecyclerView.class);
    target.mOnlineClassLayout = Utils.findRequiredViewAsType(source, R.id.onlineClassLayout, "field 'mOnlineClassLayout'", LinearLayout.class);
    target.mOnLineRootView = Utils.findRequiredViewAsType(source, R.id.onLineRootView, "field 'mOnLineRootView'", LinearLayout.class);
    target.mOfflineRecyclerView = Utils.findRequiredViewAsType(source, R.id.offlineRecyclerView, "field 'mOfflineRecyclerView'", RecyclerView.class);
    target.mOfflineClassLayout = Utils.findRequiredViewAsType(source, R.id.offlineClassLayout, "field 'mOfflineClassLayout'", NestedScrollView.class);
    target.mCardBg = Utils.findRequiredViewAsType(source, R.id.cardBg, "field 'mCardBg'", ImageView.class);
    target.mMonthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'mMonthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sdv_no_data, "field 'mSdvNoData' and method 'onViewClicked'");
    target.mSdvNoData = Utils.castView(view, R.id.sdv_no_data, "field 'mSdvNoData'", SimpleDraweeView.class);
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mOnlineSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mOnlineSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mOfflineSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.offlineSwipeRefresh, "field 'mOfflineSwipeRefresh'", SwipeRefreshLayout.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    // tv_common_other only gets a click listener. No field holds it, so the kept reference is the only
    // way to detach it.
    view = Utils.findRequiredView(source, R.id.tv_common_other, "method 'onViewClicked'");
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // As in the other binding, a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnlineTextBg = null;
    target.mOnlineText = null;
    target.mOnlineClassItem = null;
    target.mOfflineTextBg = null;
    target.mOfflineText = null;
    target.mOfflineClassItem = null;
    target.mTabLayout = null;
    target.mOnlineRecyclerView = null;
    target.mOnlineClassLayout = null;
    target.mOnLineRootView = null;
    target.mOfflineRecyclerView = null;
    target.mOfflineClassLayout = null;
    target.mCardBg = null;
    target.mMonthText = null;
    target.mSdvNoData = null;
    target.mTvNoData = null;
    target.mRlNoData = null;
    target.mToolbar = null;
    target.mOnlineSwipeRefreshLayout = null;
    target.mOfflineSwipeRefresh = null;
    target.mAd_view = null;

    // Each listener captures target, so clearing it before dropping the kept view stops the view
    // from keeping the activity reachable.
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;
  }
}
