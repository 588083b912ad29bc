/*
 * Connects the views of a MsgCenterActivity to its fields when constructed and disconnects them in
 * unbind. Each field is looked up by id under the source view and cast to its declared type
 * through Butter Knife's Utils, so a missing or mistyped view fails right then. unbind sets the
 * same fields to null and then drops the target, so bind and unbind pair one to one.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MsgCenterActivity_ViewBinding<T extends MsgCenterActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; a null value here means the bindings have already been
     * cleared.
     */
    protected T target;

    @UiThread
    public MsgCenterActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_ll_loading, "field 'mLayoutLoading'", LinearLayout.class);
        target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
        target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvNews = null;
        target.mTvNoData = null;
        target.mRlNoData = null;
        target.mLayoutLoading = null;
        target.trlRefresh = null;
        target.mAd_view = null;

        this.target = null;
    }
}
