/*
 * Binds the course detail screen's views onto a `ClassNewDetailActivity` using ButterKnife, and
 * later releases them. The constructor looks up each view in `source` by resource id and casts it
 * to the type of the activity's field. Every clickable view gets a debounced listener that
 * forwards to the one method `target.onViewClicked`, so the activity must tell the clicks apart by
 * the view it receives. The clickable views are also kept in private fields, because `unbind`
 * needs them to detach the listeners. `unbind` clears the activity's fields and the listeners,
 * then drops `target`, so a second call fails.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.XTextView;

public class ClassNewDetailActivity_ViewBinding<T extends ClassNewDetailActivity> implements Unbinder {
  /**
   * The activity being bound; it stays non-null from construction until `unbind` finishes, and
   * `unbind` uses a null value here to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these private `View` fields holds a view whose click listener was set in the
   * constructor; none of them is read except in `unbind`, where each listener is removed and the
   * field cleared.
   */
  private View mButtonView;

  private View mClassDescItemView;

  private View mTopClassOutlineItemView;

  private View mTopClassDescItemView;

  private View mServiceItemView;

  private View mAddCarButtonView;

  private View mBuyButtonView;

  private View mImageClickView;

  private View unboundClickView;

  private View mShopCarItemView;

  /**
   * Must run on the UI thread. Any id missing from `source`, or any view whose class does not
   * match its field, makes the ButterKnife lookup throw, so a layout change that drops or retypes
   * one of these ids breaks binding for the whole screen.
   */
  @UiThread
  public ClassNewDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message when the lookup fails; it names
    // both the field and the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.btn_book_now, "field 'mButton' and method 'onViewClicked'");
    // The same `View` is stored in the activity as a typed `Button` and kept here as a plain
    // `View`, so the listener can be cleared later without the cast.
    target.mButton = Utils.castView(view, R.id.btn_book_now, "field 'mButton'", Button.class);
    mButtonView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before its re-enable
    // step has run on the main thread, so a double tap reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast are combined here because this view only needs a field and gets no listener.
    target.mClassDescText = Utils.findRequiredViewAsType(source, R.id.classDescText, "field 'mClassDescText'", TextView.class);
    // This field is a plain `View`, so it is looked up without a cast.
    target.mClassDescView = Utils.findRequiredView(source, R.id.classDescView, "field 'mClassDescView'");
    view = Utils.findRequiredView(source, R.id.classDescItem, "field 'mClassDescItem' and method 'onViewClicked'");
    target.mClassDescItem = Utils.castView(view, R.id.classDescItem, "field 'mClassDescItem'", LinearLayout.class);
    mClassDescItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mTabLayoutItem = Utils.findRequiredViewAsType(source, R.id.tabLayoutItem, "field 'mTabLayoutItem'", LinearLayout.class);
    target.mOnline_registration = Utils.findRequiredViewAsType(source, R.id.online_registration, "field 'mOnline_registration'", RelativeLayout.class);
    target.mBook_now = Utils.findRequiredViewAsType(source, R.id.book_now, "field 'mBook_now'", RelativeLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'mBannerLayout'", RelativeLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    target.mTopTabLayout = Utils.findRequiredViewAsType(source, R.id.topTabLayout, "field 'mTopTabLayout'", LinearLayout.class);
    target.mTopClassOutlineText = Utils.findRequiredViewAsType(source, R.id.topClassOutlineText, "field 'mTopClassOutlineText'", TextView.class);
    target.mTopClassOutlineView = Utils.findRequiredView(source, R.id.topClassOutlineView, "field 'mTopClassOutlineView'");
    view = Utils.findRequiredView(source, R.id.topClassOutlineItem, "field 'mTopClassOutlineItem' and method 'onViewClicked'");
    target.mTopClassOutlineItem = Utils.castView(view, R.id.topClassOutlineItem, "field 'mTopClassOutlineItem'", LinearLayout.class);
    mTopClassOutlineItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFle_xboxLayout = Utils.findRequiredViewAsType(source, R.id.fleLayout, "field 'mFle_xboxLayout'", FlexboxLayout.class);
    target.mTopClassDescText = Utils.findRequiredViewAsType(source, R.id.topClassDescText, "field 'mTopClassDescText'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
    target.mDiscountmoney = Utils.findRequiredViewAsType(source, R.id.discountmoney, "field 'mDiscountmoney'", TextView.class);
    target.mWeb_view_tv = Utils.findRequiredViewAsType(source, R.id.web_view_tv, "field 'mWeb_view_tv'", WebView.class);
    target.mTopClassDescView = Utils.findRequiredView(source, R.id.topClassDescView, "field 'mTopClassDescView'");
    view = Utils.findRequiredView(source, R.id.topClassDescItem, "field 'mTopClassDescItem' and method 'onViewClicked'");
    target.mTopClassDescItem = Utils.castView(view, R.id.topClassDescItem, "field 'mTopClassDescItem'", LinearLayout.class);
    mTopClassDescItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceItem, "field 'mServiceItem' and method 'onViewClicked'");
    target.mServiceItem = Utils.castView(view, R.id.serviceItem, "field 'mServiceItem'", LinearLayout.class);
    mServiceItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mlinear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'mlinear1'", LinearLayout.class);
    target.mlinear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'mlinear2'", LinearLayout.class);
    target.mlinear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'mlinear3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addCarButton, "field 'mAddCarButton' and method 'onViewClicked'");
    target.mAddCarButton = Utils.castView(view, R.id.addCarButton, "field 'mAddCarButton'", XTextView.class);
    mAddCarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyButton, "field 'mBuyButton' and method 'onViewClicked'");
    target.mBuyButton = Utils.castView(view, R.id.buyButton, "field 'mBuyButton'", XTextView.class);
    mBuyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLectures = Utils.findRequiredViewAsType(source, R.id.lectures, "field 'mLectures'", TextView.class);
    target.mBubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'mBubble'", TextView.class);
    target.mDescriptiondetails = Utils.findRequiredViewAsType(source, R.id.Descriptiondetails, "field 'mDescriptiondetails'", TextView.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    // The image view gets both a typed field and a click listener, so taps on it also reach
    // `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.image, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.image, "field 'imageView'", ImageView.class);
    mImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWebViewProgressItem = Utils.findRequiredViewAsType(source, R.id.webViewProgressItem, "field 'mWebViewProgressItem'", LinearLayout.class);
    // `shareLinkItem` has no field on the activity, so only its listener is bound. The view is
    // kept in `unboundClickView` solely so that `unbind` can remove that listener.
    view = Utils.findRequiredView(source, R.id.shareLinkItem, "method 'onViewClicked'");
    unboundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like `shareLinkItem`, this view binds only a click listener, and the reference is held just
    // for `unbind`.
    view = Utils.findRequiredView(source, R.id.shopCarItem, "method 'onViewClicked'");
    mShopCarItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it. The activity fields are cleared first, then each
   * listener is detached through its saved view, and `this.target` is dropped last, so a second
   * call hits the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once a first `unbind` has run, `target` is null, so a repeated call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only views that were stored on the activity are cleared here; `shareLinkItem` and
    // `shopCarItem` have no activity field and are handled just through their listeners below.
    target.mButton = null;
    target.mClassDescText = null;
    target.mClassDescView = null;
    target.mClassDescItem = null;
    target.mTitle = null;
    target.mMoney = null;
    target.mTabLayoutItem = null;
    target.mOnline_registration = null;
    target.mBook_now = null;
    target.mNestedScrollView = null;
    target.mBannerLayout = null;
    target.mContentLayout = null;
    target.mTopTabLayout = null;
    target.mTopClassOutlineText = null;
    target.mTopClassOutlineView = null;
    target.mTopClassOutlineItem = null;
    target.mFle_xboxLayout = null;
    target.mTopClassDescText = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mDiscountmoney = null;
    target.mWeb_view_tv = null;
    target.mTopClassDescView = null;
    target.mTopClassDescItem = null;
    target.mServiceItem = null;
    target.mlinear1 = null;
    target.mlinear2 = null;
    target.mlinear3 = null;
    target.mAddCarButton = null;
    target.mBuyButton = null;
    target.mLectures = null;
    target.mBubble = null;
    target.mDescriptiondetails = null;
    target.mAd_view = null;
    target.imageView = null;
    target.mWebViewProgressItem = null;

    // Setting a null listener releases the anonymous listener, which holds a reference to the
    // activity, from each view that was given one.
    mButtonView.setOnClickListener(null);
    mButtonView = null;
    mClassDescItemView.setOnClickListener(null);
    mClassDescItemView = null;
    mTopClassOutlineItemView.setOnClickListener(null);
    mTopClassOutlineItemView = null;
    mTopClassDescItemView.setOnClickListener(null);
    mTopClassDescItemView = null;
    mServiceItemView.setOnClickListener(null);
    mServiceItemView = null;
    mAddCarButtonView.setOnClickListener(null);
    mAddCarButtonView = null;
    mBuyButtonView.setOnClickListener(null);
    mBuyButtonView = null;
    mImageClickView.setOnClickListener(null);
    mImageClickView = null;
    unboundClickView.setOnClickListener(null);
    unboundClickView = null;
    mShopCarItemView.setOnClickListener(null);
    mShopCarItemView = null;

    // Cleared last, so that any exception thrown above leaves `target` set.
    this.target = null;
  }
}
