/*
 * Binds StudyCardActivity's four view fields and its two click targets, cardSort and backButton,
 * to the views under source. Both clicks go to target.onViewClicked through debouncing listeners.
 * unbind nulls the fields, detaches both listeners and clears target; a second call throws
 * IllegalStateException.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class StudyCardActivity_ViewBinding<T extends StudyCardActivity> implements Unbinder {
  protected T target;

  private View view2131296499;

  private View view2131297737;

  @UiThread
  public StudyCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTitleText'", TextView.class);
    // cardSort is both a field and a click target, so one lookup serves both and the same view
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.cardSort, "field 'mCardSort' and method 'onViewClicked'");
    target.mCardSort = Utils.castView(view, R.id.cardSort, "field 'mCardSort'", TextView.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    // backButton has no field in target; only its view is kept, so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onViewClicked'");
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated unbind, since the view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleText = null;
    target.mCardSort = null;
    target.mRecyclerView = null;
    target.mAd_view = null;

    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;

    this.target = null;
  }
}
