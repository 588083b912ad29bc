/*
 * Binds the five views of a ClassHistoryAdapter row holder by finding each one by id in the given
 * root view and casting it to the holder field's type, then sets those same fields back to null on
 * unbind. The constructor runs on the UI thread with a view that must contain every id. Unbind may
 * only be called once.
 */
package com.dalnelix.studentonline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class ClassHistoryAdapter$ViewHolder_ViewBinding<T extends ClassHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so an absent id or a view of another type fails here with an error
   * that names the holder field.
   */
  @UiThread
  public ClassHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.tvRecordPrice = Utils.findRequiredViewAsType(source, R.id.tv_record_price, "field 'tvRecordPrice'", TextView.class);
    target.ivTurn = Utils.findRequiredViewAsType(source, R.id.iv_turn, "field 'ivTurn'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRecordTitle = null;
    target.tvRecordTime = null;
    target.tvRecordPrice = null;
    target.ivTurn = null;
    target.rlRoot = null;

    this.target = null;
  }
}
