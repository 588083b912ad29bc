/*
 * Connects the six annotated view fields of MembershipCardActivity to views found in a source
 * view, and disconnects them on unbind. The constructor looks up each id and assigns the result to
 * the target's field. unbind nulls those fields and the stored target, so a second unbind throws.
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
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MembershipCardActivity_ViewBinding<T extends MembershipCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MembershipCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type. Any layout change must keep these ids and types.
    target.rvMembersipCard = Utils.findRequiredViewAsType(source, R.id.rv_membersip_card, "field 'rvMembersipCard'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_ll_loading, "field 'mLayoutLoading'", LinearLayout.class);
    target.xsok = Utils.findRequiredViewAsType(source, R.id.xsok, "field 'xsok'", Button.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.tr_ref, "field 'trlRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and repeating it is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMembersipCard = null;
    target.mTvNoData = null;
    target.mRlNoData = null;
    target.mLayoutLoading = null;
    target.xsok = null;
    target.trlRefresh = null;

    this.target = null;
  }
}
