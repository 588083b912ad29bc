/*
 * Connects the views in FindPayPwdActivity's layout to its annotated fields, and routes clicks on
 * four of them to onViewClicked. The constructor looks up each required view by id and casts it to
 * the field's type. For each clickable view it keeps the view and attaches a listener. unbind
 * nulls the fields, removes the listeners and drops the target, and a second call throws.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class FindPayPwdActivity_ViewBinding<T extends FindPayPwdActivity> implements Unbinder {
  /**
   * Stays non-null until unbind, which uses null as its "already cleared" mark.
   */
  protected T target;

  /**
   * The clickable views are kept in fields so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View sendCodeView;

  private View clearCodeView;

  private View clearPwdView;

  private View buttonView;

  @UiThread
  public FindPayPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    View view;
    // The description names both the field and the click method, because this view is used for
    // both.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.send_code, "field 'mSendCode'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All four listeners forward to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearCode, "field 'mClearCode' and method 'onViewClicked'");
    target.mClearCode = Utils.castView(view, R.id.clearCode, "field 'mClearCode'", ImageView.class);
    clearCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearPwd, "field 'mClearPwd' and method 'onViewClicked'");
    target.mClearPwd = Utils.castView(view, R.id.clearPwd, "field 'mClearPwd'", ImageView.class);
    clearPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mSendCode = null;
    target.mCode = null;
    target.mClearCode = null;
    target.mPassword = null;
    target.mClearPwd = null;
    target.mButton = null;
    target.mToolbar = null;
    target.mAd_view = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous classes.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    clearCodeView.setOnClickListener(null);
    clearCodeView = null;
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;

    this.target = null;
  }
}
