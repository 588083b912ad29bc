/*
 * Looks up MrCardActivity's RecyclerView and back ImageView in a source view, assigns them to the
 * activity's fields, and sets them to null on unbind.
 */
package com.dalnelix.studentonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MrCardActivity_ViewBinding<T extends MrCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MrCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.rv_mrkard = Utils.findRequiredViewAsType(source, R.id.rv_mrkard, "field 'rv_mrkard'", RecyclerView.class);
    target.fhsz = Utils.findRequiredViewAsType(source, R.id.fh_sz, "field 'fhsz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run only once; target is set to null at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_mrkard = null;
    target.fhsz = null;

    this.target = null;
  }
}
