/*
 * Connects ResetPasswordActivity's eight annotated view fields to their layout views. The
 * constructor looks up each id in the source view, checks its type and assigns it into the
 * target's field. unbind nulls every field and drops the target reference, so a second unbind
 * throws IllegalStateException.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.XTextView;

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, where it also serves as the already-unbound
   * marker.
   */
  protected T target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another view type. The field name
    // string only labels that error.
    target.mTel = Utils.findRequiredViewAsType(source, R.id.Tel, "field 'mTel'", EditText.class);
    target.mEnterVerification = Utils.findRequiredViewAsType(source, R.id.enterVerification, "field 'mEnterVerification'", EditText.class);
    target.mNew_Password = Utils.findRequiredViewAsType(source, R.id.new_Password, "field 'mNew_Password'", EditText.class);
    target.mConfirm_Password = Utils.findRequiredViewAsType(source, R.id.confirm_Password, "field 'mConfirm_Password'", EditText.class);
    target.mPasswordStrength = Utils.findRequiredViewAsType(source, R.id.passwordStrength, "field 'mPasswordStrength'", ImageView.class);
    target.mPasswordButton = Utils.findRequiredViewAsType(source, R.id.passwordButton, "field 'mPasswordButton'", XTextView.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.sendCode, "field 'mSendCode'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTel = null;
    target.mEnterVerification = null;
    target.mNew_Password = null;
    target.mConfirm_Password = null;
    target.mPasswordStrength = null;
    target.mPasswordButton = null;
    target.mSendCode = null;
    target.mToolbar = null;

    // Cleared last, after all the fields are nulled, so a later call sees the cleared state.
    this.target = null;
  }
}
