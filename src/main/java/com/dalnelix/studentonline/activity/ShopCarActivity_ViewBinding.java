/*
 * Wires a ShopCarActivity's view fields and click handling to a layout tree, and later undoes that
 * wiring. The constructor looks up each required view under source, casts it to the field's type
 * and stores it in target. Six of those views also get a debouncing click listener that forwards
 * to target.onViewClicked, and each of them is kept in its own field so the listener can be
 * removed later. unbind clears every target field, every listener and then target itself, so it
 * works once per binding; a second call throws IllegalStateException.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.XButton;
import com.luck.picture.lib.R;

public class ShopCarActivity_ViewBinding<T extends ShopCarActivity> implements Unbinder {
  /**
   * Activity that receives the looked-up views; set by the constructor and nulled by unbind, which
   * uses null as its already-cleared marker.
   */
  protected T target;

  /**
   * Keeps the view given a click listener so unbind can detach it; the other view fields below do
   * the same for their own views.
   */
  private View view2131296632;

  private View view2131297592;

  private View view2131296514;

  private View view2131296714;

  private View view2131296644;

  private View view2131296295;

  /**
   * Every lookup goes through findRequired..., which throws if the id is not found under source or
   * the view is not of the requested class, and the quoted text names the field or method in that
   * error. So a layout that drops one of these ids fails here instead of leaving a null field
   * behind.
   */
  @UiThread
  public ShopCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The toolbar and recyclerView ids are taken from the imported R class and the rest from the
    // app's own R class, so each id must exist in the class it is read from.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mInvalid = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.invalid, "field 'mInvalid'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mExpiredRecyclerView = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.expiredRecyclerView, "field 'mExpiredRecyclerView'", RecyclerView.class);
    // For a view that is both a field and a click target, the view is found once and then cast for
    // the field, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.editText, "field 'mEditText' and method 'onViewClicked'");
    target.mEditText = Utils.castView(view, com.dalnelix.studentonline.R.id.editText, "field 'mEditText'", TextView.class);
    view2131296632 = view;
    // Rapid repeat taps are debounced rather than each being forwarded, and all six listeners call
    // the same onViewClicked, which must tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mDiscount_tv = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.discount_tv, "field 'mDiscount_tv'", TextView.class);
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.selecalltcheckImage, "field 'mSelecalltcheckImage' and method 'onViewClicked'");
    target.mSelecalltcheckImage = Utils.castView(view, com.dalnelix.studentonline.R.id.selecalltcheckImage, "field 'mSelecalltcheckImage'", ImageView.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.checkItem, "field 'mCheckItem' and method 'onViewClicked'");
    target.mCheckItem = Utils.castView(view, com.dalnelix.studentonline.R.id.checkItem, "field 'mCheckItem'", LinearLayout.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAllMoney = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.allMoney, "field 'mAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.goBuyButton, "field 'mGoBuyButton' and method 'onViewClicked'");
    target.mGoBuyButton = Utils.castView(view, com.dalnelix.studentonline.R.id.goBuyButton, "field 'mGoBuyButton'", XButton.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSelectItem = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.selectItem, "field 'mSelectItem'", LinearLayout.class);
    target.mRootView_shop = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.rootView_shop, "field 'mRootView_shop'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.empty, "field 'mEmpty' and method 'onViewClicked'");
    target.mEmpty = Utils.castView(view, com.dalnelix.studentonline.R.id.empty, "field 'mEmpty'", LinearLayout.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTopRootView = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.topRootView, "field 'mTopRootView'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    target.mCarTopText = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.carTopText, "field 'mCarTopText'", TextView.class);
    target.mTestMoney = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.testMoney, "field 'mTestMoney'", TextView.class);
    // Coursetext is bound only for its click and has no field in target, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.Coursetext, "method 'onViewClicked'");
    view2131296295 = view;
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
    // Reads target into a local once; the null check makes a repeated unbind fail with a clear
    // message, since the view fields would already be null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, activity code that reads any of these fields gets null.
    target.mToolbar = null;
    target.mInvalid = null;
    target.mRecyclerView = null;
    target.mNestedScrollView = null;
    target.mExpiredRecyclerView = null;
    target.mEditText = null;
    target.mDiscount_tv = null;
    target.mSelecalltcheckImage = null;
    target.mCheckItem = null;
    target.mAllMoney = null;
    target.mGoBuyButton = null;
    target.mSelectItem = null;
    target.mRootView_shop = null;
    target.mEmpty = null;
    target.mTopRootView = null;
    target.mSwipeRefreshLayout = null;
    target.mAd_view = null;
    target.mCarTopText = null;
    target.mTestMoney = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, each of
    // which holds target.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296295.setOnClickListener(null);
    view2131296295 = null;

    // Cleared last so the binding counts as spent only after every field and listener has been
    // released.
    this.target = null;
  }
}
