/*
 * Binds the xyb button of a passwordyzmActivity to its view, found by R.id.xyb in the source tree,
 * and clears it again; unbind must come after the constructor and only once.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class passwordyzmActivity_ViewBinding<T extends passwordyzmActivity> implements Unbinder {
    protected T target;

    @UiThread
    public passwordyzmActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.xyb = Utils.findRequiredViewAsType(source, R.id.xyb, "field 'xyb'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xyb = null;

        // Dropping the reference lets the activity be collected once its views are released.
        this.target = null;
    }
}
