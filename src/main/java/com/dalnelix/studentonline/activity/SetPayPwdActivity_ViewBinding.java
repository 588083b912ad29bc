/*
 * Connects SetPayPwdActivity's @BindView fields and click handler to the views under a given root.
 * Each view is looked up by id and cast to its field type. The two clear icons and the submit
 * button also get a debouncing click listener that forwards to onViewClicked, and those three
 * views are kept so unbind can remove the listeners. unbind clears every bound field, detaches the
 * listeners and drops the target, and it fails if called again.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class SetPayPwdActivity_ViewBinding<T extends SetPayPwdActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null.
   */
  protected T target;

  private View view2131296548;

  private View view2131296544;

  private View view2131296480;

  @UiThread
  public SetPayPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    // Clear icon for the first password field; the view found once serves as both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.clearPwd, "field 'mClearPwd' and method 'onViewClicked'");
    target.mClearPwd = Utils.castView(view, R.id.clearPwd, "field 'mClearPwd'", ImageView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckPassword = Utils.findRequiredViewAsType(source, R.id.checkPassword, "field 'mCheckPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearCheckPwd, "field 'mClearCheckPwd' and method 'onViewClicked'");
    target.mClearCheckPwd = Utils.castView(view, R.id.clearCheckPwd, "field 'mClearCheckPwd'", ImageView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", Button.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar and the floating view are bound as plain fields only; the activity attaches the
    // floating view's listener itself in initData.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPassword = null;
    target.mClearPwd = null;
    target.mCheckPassword = null;
    target.mClearCheckPwd = null;
    target.mButton = null;
    target.mToolbar = null;
    target.mAd_view = null;

    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;

    this.target = null;
  }
}
