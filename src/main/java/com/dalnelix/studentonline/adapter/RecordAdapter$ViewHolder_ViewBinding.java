/*
 * Binds the four TextView fields of RecordAdapter.ViewHolder to views in a row and clears them
 * again. The constructor looks each view up by id and fails with a message naming the field if a
 * view is missing or of the wrong type. unbind sets the fields to null and may be called only
 * once.
 */
package com.dalnelix.studentonline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class RecordAdapter$ViewHolder_ViewBinding<T extends RecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Held until unbind. It becomes null afterwards, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public RecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.tvRecordPrice = Utils.findRequiredViewAsType(source, R.id.tv_record_price, "field 'tvRecordPrice'", TextView.class);
    target.tvrecordkh = Utils.findRequiredViewAsType(source, R.id.tv_record_kh, "field 'tvrecordkh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRecordTitle = null;
    target.tvRecordTime = null;
    target.tvRecordPrice = null;
    target.tvrecordkh = null;

    this.target = null;
  }
}
