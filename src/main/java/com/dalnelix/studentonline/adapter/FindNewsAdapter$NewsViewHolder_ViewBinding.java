/*
 * Binds and clears the five views of a FindNewsAdapter.NewsViewHolder. The constructor finds each
 * view by id in the item view and stores it in the holder's fields. unbind sets those fields and
 * the target to null, so a second unbind throws IllegalStateException.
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

public class FindNewsAdapter$NewsViewHolder_ViewBinding<T extends FindNewsAdapter.NewsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindNewsAdapter$NewsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.sdvNewsPic = Utils.findRequiredViewAsType(source, R.id.sdv_news_pic, "field 'sdvNewsPic'", SimpleDraweeView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsStatus = Utils.findRequiredViewAsType(source, R.id.tv_news_status, "field 'tvNewsStatus'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.tvNewsActivity = Utils.findRequiredViewAsType(source, R.id.tv_news_activity, "field 'tvNewsActivity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvNewsPic = null;
    target.tvNewsTitle = null;
    target.tvNewsStatus = null;
    target.tvNewsTime = null;
    target.tvNewsActivity = null;

    this.target = null;
  }
}
