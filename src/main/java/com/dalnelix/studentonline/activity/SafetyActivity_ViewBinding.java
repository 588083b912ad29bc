/*
 * Connects SafetyActivity's annotated fields to views found in the given source view, throwing
 * when a required id is missing or has the wrong type. It also wires the payPasswordItem click to
 * onViewClicked and keeps that view so unbind can detach the listener. unbind clears every field
 * it set and may run only once.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class SafetyActivity_ViewBinding<T extends SafetyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener installed here.
   */
  private View payPasswordItemView;

  @UiThread
  public SafetyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPayPasswordText = Utils.findRequiredViewAsType(source, R.id.payPasswordText, "field 'mPayPasswordText'", TextView.class);
    // The description string appears in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.payPasswordItem, "field 'mPayPasswordItem' and method 'onViewClicked'");
    target.mPayPasswordItem = Utils.castView(view, R.id.payPasswordItem, "field 'mPayPasswordItem'", ConstraintLayout.class);
    payPasswordItemView = view;
    // DebouncingOnClickListener ignores clicks that follow too soon after one it has just handled,
    // so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mPayPasswordItem_da = Utils.findRequiredViewAsType(source, R.id.payPasswordItem_da, "field 'mPayPasswordItem_da'", ConstraintLayout.class);
    target.mReset_Password = Utils.findRequiredViewAsType(source, R.id.reset_Password, "field 'mReset_Password'", ConstraintLayout.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.passwordText, "field 'mPasswordText'", TextView.class);
    target.mAmendPassLayout = Utils.findRequiredViewAsType(source, R.id.amend_pass_layout, "field 'mAmendPassLayout'", ConstraintLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPayPasswordText = null;
    target.mPayPasswordItem = null;
    target.mPayPasswordItem_da = null;
    target.mReset_Password = null;
    target.mPasswordText = null;
    target.mAmendPassLayout = null;
    target.mToolbar = null;
    target.mAd_view = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    payPasswordItemView.setOnClickListener(null);
    payPasswordItemView = null;

    this.target = null;
  }
}
