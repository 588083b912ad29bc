/*
 * Connects PaySuccessActivity's annotated fields to views found in a source view and routes clicks
 * on four of them to onViewClicked. The constructor looks up each required view by id and casts it
 * to the field's type. The four clickable views are also kept in private fields so unbind can
 * detach their listeners. unbind nulls the target's fields, removes those listeners, and drops the
 * target; a second call throws.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. Null marks the bindings as already cleared.
     */
    protected T target;

    /**
     * These views are held only so unbind can remove the click listeners set in the constructor.
     */
    private View view2131296404;
    private View view2131297056;
    private View view2131296527;
    private View view2131297685;

    @UiThread
    public PaySuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the source view. The description
        // string names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.backImage, "field 'mBackImage' and method 'onViewClicked'");
        target.mBackImage = Utils.castView(view, R.id.backImage, "field 'mBackImage'", ImageView.class);
        view2131296404 = view;
        // The debouncing listener ignores further clicks until its re-enable post runs, so a quick
        // double tap triggers one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderDetailButton, "field 'mOrderDetailButton' and method 'onViewClicked'");
        target.mOrderDetailButton = Utils.castView(view, R.id.orderDetailButton, "field 'mOrderDetailButton'", Button.class);
        view2131297056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.classButton, "field 'mClassButton' and method 'onViewClicked'");
        target.mClassButton = Utils.castView(view, R.id.classButton, "field 'mClassButton'", Button.class);
        view2131296527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.testclassButton, "field 'mTestclassButton' and method 'onViewClicked'");
        target.mTestclassButton = Utils.castView(view, R.id.testclassButton, "field 'mTestclassButton'", Button.class);
        view2131297685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views get no listener, so a single lookup-and-cast call suffices.
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        target.mOrderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'mOrderId'", TextView.class);
        target.mTimeDesc = Utils.findRequiredViewAsType(source, R.id.timeDesc, "field 'mTimeDesc'", TextView.class);
        target.mPayTypeItem = Utils.findRequiredViewAsType(source, R.id.payTypeItem, "field 'mPayTypeItem'", LinearLayout.class);
        target.mOrderclasslinea = Utils.findRequiredViewAsType(source, R.id.orderclasslinea, "field 'mOrderclasslinea'", LinearLayout.class);
        target.mTestclasslinea = Utils.findRequiredViewAsType(source, R.id.testclasslinea, "field 'mTestclasslinea'", LinearLayout.class);
        target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already-nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBackImage = null;
        target.mOrderDetailButton = null;
        target.mClassButton = null;
        target.mTestclassButton = null;
        target.mMoney = null;
        target.mOrderId = null;
        target.mTimeDesc = null;
        target.mPayTypeItem = null;
        target.mOrderclasslinea = null;
        target.mTestclasslinea = null;
        target.mAd_view = null;

        // Removing each listener drops the view's reference to the activity before the reference
        // to the view is cleared.
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
        view2131297056.setOnClickListener(null);
        view2131297056 = null;
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
        view2131297685.setOnClickListener(null);
        view2131297685 = null;

        this.target = null;
    }
}
