/*
 * Binds the ImageView field fhaa of Main2Activity by id from the root view and clears it in
 * unbind. A missing or mistyped view fails at bind time, and calling unbind twice throws
 * IllegalStateException because the target is already null.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class Main2Activity_ViewBinding<T extends Main2Activity> implements Unbinder {
    protected T target;

    @UiThread
    public Main2Activity_ViewBinding(T target, View source) {
        this.target = target;

        target.fhaa = Utils.findRequiredViewAsType(source, R.id.fh_aa, "field 'fhaa'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fhaa = null;

        this.target = null;
    }
}
