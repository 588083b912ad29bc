/*
 * Binds the hot-activity picture and title views of a FindHotAdapter holder by id, and unbind sets
 * both fields to null once.
 */
package com.dalnelix.studentonline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;

public class FindHotAdapter$HotViewHolder_ViewBinding<T extends FindHotAdapter.HotViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindHotAdapter$HotViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups fail at once with the field name if the id is absent or the view class
    // differs.
    target.sdvHotPic = Utils.findRequiredViewAsType(source, R.id.sdv_hot_pic, "field 'sdvHotPic'", SimpleDraweeView.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvHotPic = null;
    target.tvHotTitle = null;

    this.target = null;
  }
}
