/*
 * Connects ScanActivity's annotated views to ids in the source view, throwing when a required view
 * is missing or has the wrong type. No click methods are bound here, so unbind only clears the
 * fields it set and may run only once. Listeners set by the activity itself stay attached.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.zxinglibrary.view.QrCodeFinderView;
import com.dalnelix.studentonline.R;

public class ScanActivity_ViewBinding<T extends ScanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mQrCodeFinderView = Utils.findRequiredViewAsType(source, R.id.qr_code_view_finder, "field 'mQrCodeFinderView'", QrCodeFinderView.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.qr_code_preview_view, "field 'mSurfaceView'", SurfaceView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvRestart = Utils.findRequiredViewAsType(source, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    // The spacer is a plain View, so no type cast is checked for it.
    target.mStarusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStarusBar'");
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQrCodeFinderView = null;
    target.mSurfaceView = null;
    target.tvResult = null;
    target.tvRestart = null;
    target.llResult = null;
    target.mStarusBar = null;
    target.rlRoot = null;

    // Clearing target drops this binder's reference to the activity.
    this.target = null;
  }
}
