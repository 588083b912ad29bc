/*
 * Connects a CardDetailActivity instance to the views of its inflated layout. The constructor
 * finds fourteen views by id in source and stores each one in a field of the target, and unbind
 * sets those same fields back to null. Every lookup is required, so a missing id or a view of a
 * different type makes the Butter Knife helper throw, and the quoted field name appears in the
 * error message. A binding can be released only once, because unbind drops its own reference to
 * the target at the end.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class CardDetailActivity_ViewBinding<T extends CardDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  protected T target;

  @UiThread
  public CardDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The fields are written directly into the target, so CardDetailActivity must declare them
    // non-private for this same-package class to assign them.
    target.mTitleCardName = Utils.findRequiredViewAsType(source, R.id.titleCardName, "field 'mTitleCardName'", TextView.class);
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'mCardName'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mAllMoney = Utils.findRequiredViewAsType(source, R.id.allMoney, "field 'mAllMoney'", TextView.class);
    target.mExpend = Utils.findRequiredViewAsType(source, R.id.expend, "field 'mExpend'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'mOrderId'", TextView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'mSchoolName'", TextView.class);
    target.mPayTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'mPayTime'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'mStartTime'", TextView.class);
    target.mAvailableTime = Utils.findRequiredViewAsType(source, R.id.availableTime, "field 'mAvailableTime'", TextView.class);
    target.mAvailableMoney = Utils.findRequiredViewAsType(source, R.id.availableMoney, "field 'mAvailableMoney'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target null and fails here instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleCardName = null;
    target.mTitleBack = null;
    target.mCardName = null;
    target.mMoney = null;
    target.mAllMoney = null;
    target.mExpend = null;
    target.mOrderId = null;
    target.mSchoolName = null;
    target.mPayTime = null;
    target.mStartTime = null;
    target.mAvailableTime = null;
    target.mAvailableMoney = null;
    target.mRootView = null;
    target.mCard = null;

    this.target = null;
  }
}
