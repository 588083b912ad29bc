/*
 * Looks up PaymentpasswordActivity's two buttons in a source view and assigns them to its fields,
 * with no click wiring. unbind nulls both fields and the target and throws if called again.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class PaymentpasswordActivity_ViewBinding<T extends PaymentpasswordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PaymentpasswordActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not a Button.
        target.bjd = Utils.findRequiredViewAsType(source, R.id.bjd, "field 'bjd'", Button.class);
        target.hjd = Utils.findRequiredViewAsType(source, R.id.hjd, "field 'hjd'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bjd = null;
        target.hjd = null;

        this.target = null;
    }
}
