/*
 * Connects SelectPayCardActivity's @BindView fields and its onViewClicked handler to the views
 * under a given root. The constructor looks up each view by id and casts it to the field's type.
 * The check icon, the confirm button and the back control each get a debouncing click listener
 * that forwards to onViewClicked. Those three views are kept so that unbind can detach their
 * listeners before it clears every bound field and the target.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class SelectPayCardActivity_ViewBinding<T extends SelectPayCardActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  private View view2131296519;

  private View view2131296480;

  private View view2131297737;

  @UiThread
  public SelectPayCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTitleText'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'mSchoolName'", TextView.class);
    target.mPayTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'mPayTime'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'mStartTime'", TextView.class);
    // The check icon is both a bound field and a click source, so it is looked up once and the
    // same view serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.checked, "field 'mChecked' and method 'onViewClicked'");
    target.mChecked = Utils.castView(view, R.id.checked, "field 'mChecked'", ImageView.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    // The back control has no field, only a listener, so it is kept here just so unbind can clear
    // that listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of reaching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleText = null;
    target.mViewPager = null;
    target.mSchoolName = null;
    target.mPayTime = null;
    target.mStartTime = null;
    target.mChecked = null;
    target.mButton = null;
    target.mRootView = null;

    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;

    this.target = null;
  }
}
