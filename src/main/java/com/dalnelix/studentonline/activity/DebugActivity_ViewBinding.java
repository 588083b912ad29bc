/*
 * Wires DebugActivity's views. The constructor finds each annotated id under the source view,
 * casts it and stores it in the matching field. It gives idItem and the four radio buttons
 * debounced click listeners that call the no-argument onViewClicked. The five clickable views are
 * also kept in private fields so that unbind can detach their listeners after nulling every bound
 * field; unbind then drops the target and fails if called again.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class DebugActivity_ViewBinding<T extends DebugActivity> implements Unbinder {
  /**
   * Activity being bound; null after unbind.
   */
  protected T target;

  /**
   * These five fields hold the views that got click listeners, only so that unbind can remove
   * them.
   */
  private View idItemBinding;

  private View intranetBinding;

  private View extranetBinding;

  private View formalBinding;

  private View localBinding;

  @UiThread
  public DebugActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mUserId = Utils.findRequiredViewAsType(source, R.id.userId, "field 'mUserId'", EditText.class);
    // findRequiredView throws if the id is absent, naming the field and method from this
    // description, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.idItem, "field 'mIdItem' and method 'onViewClicked'");
    target.mIdItem = Utils.castView(view, R.id.idItem, "field 'mIdItem'", RelativeLayout.class);
    idItemBinding = view;
    // onViewClicked takes no arguments here, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mDebuguserId = Utils.findRequiredViewAsType(source, R.id.debuguserId, "field 'mDebuguserId'", TextView.class);
    target.mSelectRadioItem = Utils.findRequiredViewAsType(source, R.id.selectRadioItem, "field 'mSelectRadioItem'", RadioGroup.class);
    // Setting a click listener on a RadioButton does not stop it from being checked, so the
    // group's checked-change listener in DebugActivity still fires.
    view = Utils.findRequiredView(source, R.id.Intranet, "field 'mIntranet' and method 'onViewClicked'");
    target.mIntranet = Utils.castView(view, R.id.Intranet, "field 'mIntranet'", RadioButton.class);
    intranetBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Extranet, "field 'mExtranet' and method 'onViewClicked'");
    target.mExtranet = Utils.castView(view, R.id.Extranet, "field 'mExtranet'", RadioButton.class);
    extranetBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.formal, "field 'mFormal' and method 'onViewClicked'");
    target.mFormal = Utils.castView(view, R.id.formal, "field 'mFormal'", RadioButton.class);
    formalBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.local, "field 'mLocal' and method 'onViewClicked'");
    target.mLocal = Utils.castView(view, R.id.local, "field 'mLocal'", RadioButton.class);
    localBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // BUGbutton and the other field-only views get no listener here.
    target.mBugbutton = Utils.findRequiredViewAsType(source, R.id.BUGbutton, "field 'mBugbutton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mUserId = null;
    target.mIdItem = null;
    target.mDebuguserId = null;
    target.mSelectRadioItem = null;
    target.mIntranet = null;
    target.mExtranet = null;
    target.mFormal = null;
    target.mLocal = null;
    target.mBugbutton = null;

    // Detaching each listener stops clicks on a still-visible view from reaching the unbound
    // activity.
    idItemBinding.setOnClickListener(null);
    idItemBinding = null;
    intranetBinding.setOnClickListener(null);
    intranetBinding = null;
    extranetBinding.setOnClickListener(null);
    extranetBinding = null;
    formalBinding.setOnClickListener(null);
    formalBinding = null;
    localBinding.setOnClickListener(null);
    localBinding = null;
    this.target = null;
  }
}
