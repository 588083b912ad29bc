/*
 * Binds the ten views of a MembershipCardAdapter.ViewHolder. The constructor finds each view by id
 * in the item view and assigns it to the matching holder field. unbind nulls every field and the
 * target, so the holder stops referencing the views.
 */
package com.dalnelix.studentonline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;

public class MembershipCardAdapter$ViewHolder_ViewBinding<T extends MembershipCardAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MembershipCardAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not of the given class. The
    // class follows each field's declared type, so iv_card_kk is looked up as a TextView while
    // iv_card_background is a SimpleDraweeView.
    target.ivCardBackground = Utils.findRequiredViewAsType(source, R.id.iv_card_background, "field 'ivCardBackground'", SimpleDraweeView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.llTopTxt = Utils.findRequiredViewAsType(source, R.id.ll_top_txt, "field 'llTopTxt'", LinearLayout.class);
    target.totalmoney1 = Utils.findRequiredViewAsType(source, R.id.tv_total_money1, "field 'totalmoney1'", TextView.class);
    target.cardname1 = Utils.findRequiredViewAsType(source, R.id.tv_card_name1, "field 'cardname1'", TextView.class);
    target.ivcardkk = Utils.findRequiredViewAsType(source, R.id.iv_card_kk, "field 'ivcardkk'", TextView.class);
    target.tv_effectTimeText = Utils.findRequiredViewAsType(source, R.id.tv_effectTimeText, "field 'tv_effectTimeText'", TextView.class);
    target.tv_failureTimeText = Utils.findRequiredViewAsType(source, R.id.tv_failureTimeText, "field 'tv_failureTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCardBackground = null;
    target.tvCardName = null;
    target.tvTotalMoney = null;
    target.tvCreateTime = null;
    target.llTopTxt = null;
    target.totalmoney1 = null;
    target.cardname1 = null;
    target.ivcardkk = null;
    target.tv_effectTimeText = null;
    target.tv_failureTimeText = null;

    // Clearing target last is what makes a later unbind call fail the null check and throw.
    this.target = null;
  }
}
