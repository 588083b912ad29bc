/*
 * Binds the order payment screen's views onto a `ClassOrderPayActivity` with ButterKnife, and
 * releases them again. The constructor finds each view by id and casts it to its field's type. It
 * also attaches debounced click listeners to the card selector, the button and the share link. All
 * three listeners forward to `target.onViewClicked`. `unbind` nulls the activity's fields, removes
 * those three listeners through the saved views, and then clears `target`.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class ClassOrderPayActivity_ViewBinding<T extends ClassOrderPayActivity> implements Unbinder {
  protected T target;

  private View mSelectCardItemView;

  private View mButtonView;

  private View unboundClickView;

  /**
   * Must run on the UI thread. Any missing id or mismatched view class throws during lookup, and
   * the exception message carries the description string.
   */
  @UiThread
  public ClassOrderPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTitleText'", TextView.class);
    // This view is both stored on the activity and made clickable, so it is also kept in
    // `mSelectCardItemView` for detaching in `unbind`.
    view = Utils.findRequiredView(source, R.id.selectCardItem, "field 'mSelectCardItem' and method 'onViewClicked'");
    target.mSelectCardItem = Utils.castView(view, R.id.selectCardItem, "field 'mSelectCardItem'", RelativeLayout.class);
    mSelectCardItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTeacherItem = Utils.findRequiredViewAsType(source, R.id.teacherItem, "field 'mTeacherItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", Button.class);
    mButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderrcyview = Utils.findRequiredViewAsType(source, R.id.orderrcyview, "field 'mOrderrcyview'", RecyclerView.class);
    target.mStudentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'mStudentName'", TextView.class);
    target.mStudentPhone = Utils.findRequiredViewAsType(source, R.id.studentPhone, "field 'mStudentPhone'", TextView.class);
    target.mOrderMoney = Utils.findRequiredViewAsType(source, R.id.orderMoney, "field 'mOrderMoney'", TextView.class);
    target.mCardItem = Utils.findRequiredViewAsType(source, R.id.cardItem, "field 'mCardItem'", LinearLayout.class);
    target.mMoney1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'mMoney1'", TextView.class);
    target.mDiscountMoney = Utils.findRequiredViewAsType(source, R.id.discountMoney, "field 'mDiscountMoney'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    // The share link has no activity field; only its click listener is bound, and the view is held
    // in `unboundClickView` just so that `unbind` can remove it.
    view = Utils.findRequiredView(source, R.id.shareLinkItem, "method 'onViewClicked'");
    unboundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call it. A second call throws, because `target` is already
   * null. Fields are cleared before listeners, and `target` is cleared last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitleText = null;
    target.mSelectCardItem = null;
    target.mTeacherItem = null;
    target.mButton = null;
    target.mOrderrcyview = null;
    target.mStudentName = null;
    target.mStudentPhone = null;
    target.mOrderMoney = null;
    target.mCardItem = null;
    target.mMoney1 = null;
    target.mDiscountMoney = null;
    target.mToolbar = null;
    target.mAd_view = null;

    mSelectCardItemView.setOnClickListener(null);
    mSelectCardItemView = null;
    mButtonView.setOnClickListener(null);
    mButtonView = null;
    unboundClickView.setOnClickListener(null);
    unboundClickView = null;

    this.target = null;
  }
}
