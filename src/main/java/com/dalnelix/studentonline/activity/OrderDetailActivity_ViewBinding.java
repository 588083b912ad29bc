/*
 * Connects the order detail screen's views to fields of an OrderDetailActivity. Most are plain
 * lookups that only fill a field, but five views (cancel, saveImage, continuef, refund and
 * line_ima) also forward clicks to the activity's one onViewClicked handler. The constructor keeps
 * each of those five in a private field as well, because unbind needs them to detach the listener.
 * unbind nulls all twenty-six target fields, removes the five listeners and clears the target; a
 * second call throws.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.XTextView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Only the five clickable views are kept here, and only so that unbind can clear their
     * listeners.
     */
    private View view2131296490;

    private View view2131297542;

    private View view2131296576;

    private View view2131297477;

    private View view2131296882;

    /**
     * Runs on the UI thread. Every lookup is required, so the layout behind source must hold each
     * id with a view of the stated class; otherwise the lookup throws with the quoted field
     * description in its message.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mPayTypeImage = Utils.findRequiredViewAsType(source, R.id.payTypeImage, "field 'mPayTypeImage'", ImageView.class);
        target.mBackImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'mBackImage'", ImageView.class);
        target.mPayType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'mPayType'", TextView.class);
        target.mTeacherItem = Utils.findRequiredViewAsType(source, R.id.teacherItem, "field 'mTeacherItem'", LinearLayout.class);
        target.mClassMoney = Utils.findRequiredViewAsType(source, R.id.classMoney, "field 'mClassMoney'", TextView.class);
        target.mCardMoney = Utils.findRequiredViewAsType(source, R.id.cardMoney, "field 'mCardMoney'", TextView.class);
        target.mAllMoney = Utils.findRequiredViewAsType(source, R.id.allMoney, "field 'mAllMoney'", TextView.class);
        target.mOrderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'mOrderId'", TextView.class);
        target.mPayTimeDesc = Utils.findRequiredViewAsType(source, R.id.payTimeDesc, "field 'mPayTimeDesc'", TextView.class);
        View view;
        // Cancel, saveImage, continuef and refund are all bound as XTextView. Each is found as a
        // plain View first, so one object gets both the cast field and the click listener.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", XTextView.class);
        view2131296490 = view;
        // All five listeners call the same onViewClicked, so the activity must branch on the
        // clicked view's id. The debouncing base ignores a click that arrives while an earlier one
        // is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveImage, "field 'mSaveImage' and method 'onViewClicked'");
        target.mSaveImage = Utils.castView(view, R.id.saveImage, "field 'mSaveImage'", XTextView.class);
        view2131297542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id and field names differ here: look for this view as continuef in the layout and as
        // mCOntinuefd in the activity.
        view = Utils.findRequiredView(source, R.id.continuef, "field 'mCOntinuefd' and method 'onViewClicked'");
        target.mCOntinuefd = Utils.castView(view, R.id.continuef, "field 'mCOntinuefd'", XTextView.class);
        view2131296576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund, "field 'mRefund' and method 'onViewClicked'");
        target.mRefund = Utils.castView(view, R.id.refund, "field 'mRefund'", XTextView.class);
        view2131297477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBonn_tv = Utils.findRequiredViewAsType(source, R.id.bonn_tv, "field 'mBonn_tv'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
        target.mCommodity = Utils.findRequiredViewAsType(source, R.id.commodity, "field 'mCommodity'", LinearLayout.class);
        target.mMerchant = Utils.findRequiredViewAsType(source, R.id.merchant, "field 'mMerchant'", TextView.class);
        target.mPayTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'mPayTime'", TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
        target.mMerchantId = Utils.findRequiredViewAsType(source, R.id.merchantId, "field 'mMerchantId'", TextView.class);
        // mPay_TypeItem, mPayTypeItem and mPayTypeItem_top are three separate views bound from
        // three separate ids.
        target.mPay_TypeItem = Utils.findRequiredViewAsType(source, R.id.pay_TypeItem, "field 'mPay_TypeItem'", LinearLayout.class);
        target.mPayTypeItem = Utils.findRequiredViewAsType(source, R.id.payTypeItem, "field 'mPayTypeItem'", LinearLayout.class);
        target.mCertificateLayout = Utils.findRequiredViewAsType(source, R.id.certificateLayout, "field 'mCertificateLayout'", CardView.class);
        target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", LinearLayout.class);
        // line_ima is the one clickable view bound after the plain lookups; its reference is kept
        // like the other four so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.line_ima, "field 'mLine_ima' and method 'onViewClicked'");
        target.mLine_ima = Utils.castView(view, R.id.line_ima, "field 'mLine_ima'", LinearLayout.class);
        view2131296882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPayTypeItem_top = Utils.findRequiredViewAsType(source, R.id.payTypeItem_top, "field 'mPayTypeItem_top'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws if called after an earlier unbind, since that call leaves target null.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mPayTypeImage = null;
        target.mBackImage = null;
        target.mPayType = null;
        target.mTeacherItem = null;
        target.mClassMoney = null;
        target.mCardMoney = null;
        target.mAllMoney = null;
        target.mOrderId = null;
        target.mPayTimeDesc = null;
        target.mCancel = null;
        target.mSaveImage = null;
        target.mCOntinuefd = null;
        target.mRefund = null;
        target.mBonn_tv = null;
        target.mStatus = null;
        target.mCommodity = null;
        target.mMerchant = null;
        target.mPayTime = null;
        target.mNumber = null;
        target.mMerchantId = null;
        target.mPay_TypeItem = null;
        target.mPayTypeItem = null;
        target.mCertificateLayout = null;
        target.mCard = null;
        target.mLine_ima = null;
        target.mPayTypeItem_top = null;

        // The listeners capture target, so detaching them stops the views from keeping the
        // activity alive after unbind.
        view2131296490.setOnClickListener(null);
        view2131296490 = null;
        view2131297542.setOnClickListener(null);
        view2131297542 = null;
        view2131296576.setOnClickListener(null);
        view2131296576 = null;
        view2131297477.setOnClickListener(null);
        view2131297477 = null;
        view2131296882.setOnClickListener(null);
        view2131296882 = null;

        // Nulling target last is what the guard at the top of unbind checks on a second call.
        this.target = null;
    }
}
