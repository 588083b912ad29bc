/*
 * Fills PayRecordActivity's five view fields from the inflated layout and clears them on unbind.
 * No click listeners are attached here, because the activity registers the no-data panel's click
 * itself.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PayRecordActivity_ViewBinding<T extends PayRecordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PayRecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rvRecordList'", RecyclerView.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_ll_loading, "field 'mLayoutLoading'", LinearLayout.class);
        target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws because the first one leaves target null; only the target's fields
        // are cleared, since this binding added no listeners.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.rvRecordList = null;
        target.mTvNoData = null;
        target.mRlNoData = null;
        target.mLayoutLoading = null;
        target.trlRefresh = null;

        this.target = null;
    }
}
