/*
 * Binds each view field of CommentSelectFragment to a view found by id in the inflated layout, and
 * releases those fields again. The constructor must run after the layout exists, since every
 * lookup is required and fails if a view is absent or has another type. unbind clears every field
 * and then the target, so a second call throws instead of silently doing nothing.
 */
package com.dalnelix.studentonline.fragment;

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

public class CommentSelectFragment_ViewBinding<T extends CommentSelectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommentSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name goes into that error message. mIvAngry is taken from the view with id sdv.
    target.mIvAngry = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'mIvAngry'", ImageView.class);
    target.mIvSoSo = Utils.findRequiredViewAsType(source, R.id.iv_so_so, "field 'mIvSoSo'", ImageView.class);
    target.mIvGreat = Utils.findRequiredViewAsType(source, R.id.iv_great, "field 'mIvGreat'", ImageView.class);
    target.mLlAngry = Utils.findRequiredViewAsType(source, R.id.ll_angry, "field 'mLlAngry'", LinearLayout.class);
    target.mLlSoSo = Utils.findRequiredViewAsType(source, R.id.ll_so_so, "field 'mLlSoSo'", LinearLayout.class);
    target.mLlGreat = Utils.findRequiredViewAsType(source, R.id.ll_great, "field 'mLlGreat'", LinearLayout.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mSdvTeacherPic = Utils.findRequiredViewAsType(source, R.id.sdv_teacher_pic, "field 'mSdvTeacherPic'", SimpleDraweeView.class);
    target.mTvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'mTvClassTime'", TextView.class);
    target.mLlOfficial = Utils.findRequiredViewAsType(source, R.id.ll_official, "field 'mLlOfficial'", LinearLayout.class);
    target.mLlTestClass = Utils.findRequiredViewAsType(source, R.id.ll_text_class, "field 'mLlTestClass'", LinearLayout.class);
    target.mIvNoSign = Utils.findRequiredViewAsType(source, R.id.iv_no_sign, "field 'mIvNoSign'", ImageView.class);
    target.mLlNoSign = Utils.findRequiredViewAsType(source, R.id.ll_no_sign, "field 'mLlNoSign'", LinearLayout.class);
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
    target.mLlSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views, so they can be collected
    // once the layout is gone.
    target.mIvAngry = null;
    target.mIvSoSo = null;
    target.mIvGreat = null;
    target.mLlAngry = null;
    target.mLlSoSo = null;
    target.mLlGreat = null;
    target.mTvTeacherName = null;
    target.mTvClassName = null;
    target.mSdvTeacherPic = null;
    target.mTvClassTime = null;
    target.mLlOfficial = null;
    target.mLlTestClass = null;
    target.mIvNoSign = null;
    target.mLlNoSign = null;
    target.mIvSign = null;
    target.mLlSign = null;
    target.tvExplain = null;

    // Clearing the target last marks the bindings as released for the check above.
    this.target = null;
  }
}
