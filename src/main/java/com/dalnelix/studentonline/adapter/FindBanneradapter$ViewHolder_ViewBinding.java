/*
 * Binds the banner picture and title views of a FindBanneradapter holder by id from the inflated
 * item, and unbind nulls both fields once.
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

public class FindBanneradapter$ViewHolder_ViewBinding<T extends FindBanneradapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindBanneradapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup, so a missing id or a mismatched view class fails here naming the field.
    target.sdvBannerPic = Utils.findRequiredViewAsType(source, R.id.sdv_banner_pic, "field 'sdvBannerPic'", SimpleDraweeView.class);
    target.tvBannerTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'tvBannerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvBannerPic = null;
    target.tvBannerTitle = null;

    this.target = null;
  }
}
