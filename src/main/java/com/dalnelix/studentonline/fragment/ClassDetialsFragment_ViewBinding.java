/*
 * Connects ClassDetialsFragment's annotated view fields to the views of its inflated layout, and
 * disconnects them again. The constructor looks up each id under the given root view and assigns
 * the view to the matching field. unbind sets each of those fields back to null and drops the
 * target, so a binding can be unbound only once.
 */
package com.dalnelix.studentonline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;

public class ClassDetialsFragment_ViewBinding<T extends ClassDetialsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClassDetialsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message, so each id here must exist in the source layout.
    target.tvClassPay = Utils.findRequiredViewAsType(source, R.id.tv_class_pay, "field 'tvClassPay'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.tvClassTeacher = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher, "field 'tvClassTeacher'", TextView.class);
    target.tvClassLocation = Utils.findRequiredViewAsType(source, R.id.tv_class_location, "field 'tvClassLocation'", TextView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.mIvLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'mIvLine'", SimpleDraweeView.class);
    target.tvClassStatus = Utils.findRequiredViewAsType(source, R.id.tv_class_status, "field 'tvClassStatus'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.tv_sk, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.tv_pjzt, "field 'text2'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClassPay = null;
    target.tvClassTime = null;
    target.tvClassTeacher = null;
    target.tvClassLocation = null;
    target.llScan = null;
    target.mIvLine = null;
    target.tvClassStatus = null;
    target.text1 = null;
    target.text2 = null;

    this.target = null;
  }
}
