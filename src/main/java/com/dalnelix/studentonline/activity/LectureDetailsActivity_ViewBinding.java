/*
 * Connects LectureDetailsActivity's annotated fields to views found under a source view and routes
 * title_back clicks to the activity's onClick. unbind undoes both. The constructor must run before
 * the activity uses any bound field, and unbind can be called only once.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.VoiceView;
import com.dalnelix.studentonline.view.XTextView;

public class LectureDetailsActivity_ViewBinding<T extends LectureDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the title_back view so unbind can remove its click listener.
   */
  private View view2131297737;

  @UiThread
  public LectureDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the quoted field, if the id is absent or the view has
    // another type. The layout and the field types must therefore stay in step.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    view2131297737 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTimeDesc = Utils.findRequiredViewAsType(source, R.id.timedesc, "field 'mTimeDesc'", TextView.class);
    target.mTimedesc_details = Utils.findRequiredViewAsType(source, R.id.timedesc_details, "field 'mTimedesc_details'", TextView.class);
    target.mTimename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'mTimename'", TextView.class);
    target.mDetailstext = Utils.findRequiredViewAsType(source, R.id.detailstext, "field 'mDetailstext'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", XTextView.class);
    target.mButton_layout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButton_layout'", LinearLayout.class);
    target.mButton_iv = Utils.findRequiredViewAsType(source, R.id.button_iv, "field 'mButton_iv'", ImageView.class);
    target.mButton_vov = Utils.findRequiredViewAsType(source, R.id.button_vov, "field 'mButton_vov'", VoiceView.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImage = null;
    target.mTitleBack = null;
    target.mTitle = null;
    target.mTimeDesc = null;
    target.mTimedesc_details = null;
    target.mTimename = null;
    target.mDetailstext = null;
    target.mButton = null;
    target.mButton_layout = null;
    target.mButton_iv = null;
    target.mButton_vov = null;
    target.mAd_view = null;

    // Removing the listener drops its reference to the activity, so the view can no longer call
    // onClick.
    view2131297737.setOnClickListener(null);
    view2131297737 = null;

    this.target = null;
  }
}
