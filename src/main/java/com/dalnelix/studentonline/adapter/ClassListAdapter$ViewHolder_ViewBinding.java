/*
 * Binds the eleven views of a ClassListAdapter row holder: each field is found by id in the source
 * view and cast to its declared type, and unbind sets all of them back to null. The constructor
 * needs a view containing every id and runs on the UI thread. Unbind works once per binding.
 */
package com.dalnelix.studentonline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;

public class ClassListAdapter$ViewHolder_ViewBinding<T extends ClassListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a missing id or a wrong view class fails at construction with a
   * message naming the field.
   */
  @UiThread
  public ClassListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvIsComment = Utils.findRequiredViewAsType(source, R.id.tv_is_comment, "field 'mTvIsComment'", TextView.class);
    // This field is cast to a plain ImageView while the two mask fields are cast to
    // SimpleDraweeView; each class given here has to match the holder's declaration.
    target.mSdvItem = Utils.findRequiredViewAsType(source, R.id.iv_item_bg, "field 'mSdvItem'", ImageView.class);
    target.mIvItemMaskClass = Utils.findRequiredViewAsType(source, R.id.iv_item_mask_class, "field 'mIvItemMaskClass'", SimpleDraweeView.class);
    target.mIvItemMaskComment = Utils.findRequiredViewAsType(source, R.id.iv_item_mask_comment, "field 'mIvItemMaskComment'", SimpleDraweeView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'mTvClassTime'", TextView.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mLlClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'mLlClass'", LinearLayout.class);
    target.mIvGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'mIvGo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDay = null;
    target.mTvMonth = null;
    target.mTvIsComment = null;
    target.mSdvItem = null;
    target.mIvItemMaskClass = null;
    target.mIvItemMaskComment = null;
    target.mTvClassName = null;
    target.mTvClassTime = null;
    target.mLlRoot = null;
    target.mLlClass = null;
    target.mIvGo = null;

    this.target = null;
  }
}
