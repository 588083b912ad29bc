/*
 * Wires ChangePayPwdActivity to its layout. The constructor looks up nine views by id, stores them
 * in the activity's fields, and gives the three clear icons and the submit button a click listener
 * that forwards the clicked view to onViewClicked. Those four views are also kept in this binding
 * so that unbind can detach their listeners after clearing the activity's fields. Every lookup is
 * required, so a missing or wrongly typed view throws during binding, with the quoted description
 * in the message.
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

public class ChangePayPwdActivity_ViewBinding<T extends ChangePayPwdActivity> implements Unbinder {
  protected T target;

  private View clearOldPwdView;

  private View clearNewPwdView;

  private View clearCheckPwdView;

  private View buttonView;

  @UiThread
  public ChangePayPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.oldPwd, "field 'mOldPwd'", EditText.class);
    // Each clickable view is fetched once as a plain View and then cast. The same object then
    // serves both as the activity's typed field and as the view that receives the listener.
    view = Utils.findRequiredView(source, R.id.clearOldPwd, "field 'mClearOldPwd' and method 'onViewClicked'");
    target.mClearOldPwd = Utils.castView(view, R.id.clearOldPwd, "field 'mClearOldPwd'", ImageView.class);
    clearOldPwdView = view;
    // The debouncing listener drops clicks that arrive in quick succession. Passing p0 through
    // lets onViewClicked tell the four views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.newPwd, "field 'mNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearNewPwd, "field 'mClearNewPwd' and method 'onViewClicked'");
    target.mClearNewPwd = Utils.castView(view, R.id.clearNewPwd, "field 'mClearNewPwd'", ImageView.class);
    clearNewPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckPwd = Utils.findRequiredViewAsType(source, R.id.checkPwd, "field 'mCheckPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearCheckPwd, "field 'mClearCheckPwd' and method 'onViewClicked'");
    target.mClearCheckPwd = Utils.castView(view, R.id.clearCheckPwd, "field 'mClearCheckPwd'", ImageView.class);
    clearCheckPwdView = view;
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
    // The first unbind call leaves target null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOldPwd = null;
    target.mClearOldPwd = null;
    target.mNewPwd = null;
    target.mClearNewPwd = null;
    target.mCheckPwd = null;
    target.mClearCheckPwd = null;
    target.mButton = null;
    target.mToolbar = null;
    target.mAd_view = null;

    // Removing each listener stops later clicks from calling into an activity whose view fields
    // are now null.
    clearOldPwdView.setOnClickListener(null);
    clearOldPwdView = null;

    clearNewPwdView.setOnClickListener(null);
    clearNewPwdView = null;

    clearCheckPwdView.setOnClickListener(null);
    clearCheckPwdView = null;

    buttonView.setOnClickListener(null);
    buttonView = null;

    this.target = null;
  }
}
