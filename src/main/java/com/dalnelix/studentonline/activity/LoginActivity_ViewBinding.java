/*
 * Fills a LoginActivity's view fields from a view hierarchy and clears them again. The constructor
 * looks up each view by its resource id with Utils.findRequiredViewAsType, which checks that the
 * view exists and has the expected class, then stores it on the target. unbind nulls those same
 * fields and drops the held target, so a binding can be cleared once only.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;

/**
 * T can be LoginActivity or any subclass of it, so the same binding fills fields that a subclass
 * inherits.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes into the failure message if the id is missing or the view has
    // another type, so a layout mismatch fails here and not later.
    target.sdvLoginBg = Utils.findRequiredViewAsType(source, R.id.sdv_login_bg, "field 'sdvLoginBg'", SimpleDraweeView.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.etLoginVerify = Utils.findRequiredViewAsType(source, R.id.et_login_verify, "field 'etLoginVerify'", EditText.class);
    target.tvGetVerify = Utils.findRequiredViewAsType(source, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.sdvLoginBack = Utils.findRequiredViewAsType(source, R.id.sdv_login_back, "field 'sdvLoginBack'", SimpleDraweeView.class);
    target.sdvHandLeft = Utils.findRequiredViewAsType(source, R.id.sdv_hand_Left, "field 'sdvHandLeft'", SimpleDraweeView.class);
    target.sdvHandRight = Utils.findRequiredViewAsType(source, R.id.sdv_hand_right, "field 'sdvHandRight'", SimpleDraweeView.class);
    target.sdvHead = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.ivCloseLogin = Utils.findRequiredViewAsType(source, R.id.iv_close_login, "field 'ivCloseLogin'", ImageView.class);
    target.ivCloseVerify = Utils.findRequiredViewAsType(source, R.id.iv_close_verify, "field 'ivCloseVerify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.sdvLoginBg = null;
    target.btLogin = null;
    target.etLoginVerify = null;
    target.tvGetVerify = null;
    target.etLoginPhone = null;
    target.sdvLoginBack = null;
    target.sdvHandLeft = null;
    target.sdvHandRight = null;
    target.sdvHead = null;
    target.llInput = null;
    target.tvAgreement = null;
    target.ivCloseLogin = null;
    target.ivCloseVerify = null;

    // Clearing the reference last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
