/*
 * Connects the views of a ClassArrangeActivity layout to its fields and routes clicks on five of
 * them to target.onViewClicked. The constructor looks up each id in the source hierarchy and casts
 * it to the field's type. For clickable views it also installs a debouncing listener and remembers
 * the view in a private field. unbind reverses this: it nulls every bound field on the target,
 * removes the five listeners and drops the target, so it may be called only once.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.XButton;
import com.luck.picture.lib.R;

public class ClassArrangeActivity_ViewBinding<T extends ClassArrangeActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each of these five fields keeps one clickable view (explanation text, date item, time item,
   * cancel and commit buttons) so unbind can remove its listener.
   */
  private View view2131296672;

  private View view2131297594;

  private View view2131297597;

  private View view2131296491;

  private View view2131296566;

  /**
   * Must run on the UI thread. Any required id that is absent from source, or whose view has the
   * wrong type, makes the Utils lookup throw with the quoted field description in the message.
   */
  @UiThread
  public ClassArrangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    // findRequiredView followed by castView, instead of one typed lookup, keeps the raw View so it
    // can also receive the click listener.
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.explanaText, "field 'mExplanaText' and method 'onViewClicked'");
    target.mExplanaText = Utils.castView(view, com.dalnelix.studentonline.R.id.explanaText, "field 'mExplanaText'", TextView.class);
    view2131296672 = view;
    // All five listeners call the same onViewClicked, which must tell the views apart by the View
    // it receives. Debouncing drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.selectDateItem, "field 'mSelectDateItem' and method 'onViewClicked'");
    target.mSelectDateItem = Utils.castView(view, com.dalnelix.studentonline.R.id.selectDateItem, "field 'mSelectDateItem'", LinearLayout.class);
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.selectTimeItem, "field 'mSelectTimeItem' and method 'onViewClicked'");
    target.mSelectTimeItem = Utils.castView(view, com.dalnelix.studentonline.R.id.selectTimeItem, "field 'mSelectTimeItem'", LinearLayout.class);
    view2131297597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second toolbar is only bound and gets no listener.
    target.mToolbar1 = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.toolbar1, "field 'mToolbar1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.cancelButton, "field 'mCancelButton' and method 'onViewClicked'");
    target.mCancelButton = Utils.castView(view, com.dalnelix.studentonline.R.id.cancelButton, "field 'mCancelButton'", XButton.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.commitButton, "field 'mCommitButton' and method 'onViewClicked'");
    target.mCommitButton = Utils.castView(view, com.dalnelix.studentonline.R.id.commitButton, "field 'mCommitButton'", XButton.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and get no click handling, so unbind has nothing to
    // detach from them.
    target.mSeriesName = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.seriesName, "field 'mSeriesName'", TextView.class);
    target.mClassTypeStr = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.classTypeStr, "field 'mClassTypeStr'", TextView.class);
    target.mTimeStr = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.timeStr, "field 'mTimeStr'", TextView.class);
    target.mSchedule_date = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.Schedule_date, "field 'mSchedule_date'", TextView.class);
    target.mSchedule_week = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.Schedule_week, "field 'mSchedule_week'", TextView.class);
    target.mTime_slot = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.time_slot, "field 'mTime_slot'", TextView.class);
    target.mPrompttime = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.prompttime, "field 'mPrompttime'", TextView.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, com.dalnelix.studentonline.R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind fails fast instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the activity's references to views of this layout so they are not kept after
    // unbinding.
    target.mToolbar = null;
    target.mExplanaText = null;
    target.mSelectDateItem = null;
    target.mSelectTimeItem = null;
    target.mToolbar1 = null;
    target.mCancelButton = null;
    target.mCommitButton = null;
    target.mSeriesName = null;
    target.mClassTypeStr = null;
    target.mTimeStr = null;
    target.mSchedule_date = null;
    target.mSchedule_week = null;
    target.mTime_slot = null;
    target.mPrompttime = null;
    target.mAd_view = null;

    // Each listener is cleared before its reference is dropped, so the views no longer hold
    // listeners that capture the target.
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131297597.setOnClickListener(null);
    view2131297597 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;

    // Cleared last; after this, any further unbind call throws.
    this.target = null;
  }
}
