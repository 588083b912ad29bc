/*
 * Binds QrCodeFragment's five views from the given root view into its fields by id, and unbind
 * sets the same fields back to null.
 */
package com.dalnelix.studentonline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.zxinglibrary.view.QrCodeFinderView;
import com.dalnelix.studentonline.R;

public class QrCodeFragment_ViewBinding<T extends QrCodeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QrCodeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field text names the field in that error.
    target.mQrCodeFinderView = Utils.findRequiredViewAsType(source, R.id.qr_code_view_finder, "field 'mQrCodeFinderView'", QrCodeFinderView.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.qr_code_preview_view, "field 'mSurfaceView'", SurfaceView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvRestart = Utils.findRequiredViewAsType(source, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQrCodeFinderView = null;
    target.mSurfaceView = null;
    target.tvResult = null;
    target.tvRestart = null;
    target.llResult = null;

    // Clearing target marks these bindings as released and lets the fragment be collected apart
    // from this object.
    this.target = null;
  }
}
