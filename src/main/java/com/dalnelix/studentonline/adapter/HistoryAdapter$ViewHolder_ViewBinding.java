/*
 * Finds the title, time and status TextViews of a HistoryAdapter.ViewHolder in the item view and
 * stores them in its fields. unbind sets those fields and its own target to null, so a second
 * unbind throws IllegalStateException.
 */
package com.dalnelix.studentonline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class HistoryAdapter$ViewHolder_ViewBinding<T extends HistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView.
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
    target.tvHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_history_time, "field 'tvHistoryTime'", TextView.class);
    target.tvHistoryStatus = Utils.findRequiredViewAsType(source, R.id.tv_history_status, "field 'tvHistoryStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHistoryTitle = null;
    target.tvHistoryTime = null;
    target.tvHistoryStatus = null;

    this.target = null;
  }
}
