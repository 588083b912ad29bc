/*
 * Looks up Payment_settingsActivity's two rows in a source view and assigns them to its fields,
 * with no click wiring. unbind nulls both fields and the target and throws if called again.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class Payment_settingsActivity_ViewBinding<T extends Payment_settingsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public Payment_settingsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not a RelativeLayout.
        target.rlclearkkkh = Utils.findRequiredViewAsType(source, R.id.rl_clear_kkkh, "field 'rlclearkkkh'", RelativeLayout.class);
        target.rlclearzfmm = Utils.findRequiredViewAsType(source, R.id.rl_clear_zfmm, "field 'rlclearzfmm'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlclearkkkh = null;
        target.rlclearzfmm = null;

        this.target = null;
    }
}
