/*
 * Connects SearchClassActivity's annotated view fields and its onViewClicked handler to views
 * found under a source view, and undoes this in unbind. The constructor looks up each view as
 * required and casts it to the field's type. It gives the clear, delete-history and finish views a
 * DebouncingOnClickListener that forwards the clicked view to onViewClicked. Those three views are
 * kept in fields so unbind can remove their listeners later.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class SearchClassActivity_ViewBinding<T extends SearchClassActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the finish view, assigned in the constructor, so unbind can detach its listener.
   */
  private View view2131297737;

  /**
   * Holds the clear-text view so unbind can detach its listener.
   */
  private View view2131296549;

  /**
   * Holds the delete-history view so unbind can detach its listener.
   */
  private View view2131296606;

  @UiThread
  public SearchClassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup goes through findRequiredView, so a missing id raises an error, and the
    // description argument names the field or method in that error.
    view = Utils.findRequiredView(source, R.id.searchEditText, "field 'mSearchEditText'");
    target.mSearchEditText = Utils.castView(view, R.id.searchEditText, "field 'mSearchEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearText, "field 'mClearText' and method 'onViewClicked'");
    target.mClearText = Utils.castView(view, R.id.clearText, "field 'mClearText'", ImageView.class);
    view2131296549 = view;
    // The listener forwards the clicked view, so onViewClicked can tell the three views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'mSearchRecyclerView'", RecyclerView.class);
    target.mSearchAfterItem = Utils.findRequiredViewAsType(source, R.id.searchAfterItem, "field 'mSearchAfterItem'", LinearLayout.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.deleteHistory, "field 'mDeleteHistory' and method 'onViewClicked'");
    target.mDeleteHistory = Utils.castView(view, R.id.deleteHistory, "field 'mDeleteHistory'", ImageView.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecyclerView, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.mSearchBeforeItem = Utils.findRequiredViewAsType(source, R.id.searchBeforeItem, "field 'mSearchBeforeItem'", LinearLayout.class);
    target.mEmpty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmpty_view'", TextView.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    // The finish view has no field on the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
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
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are nulled so it no longer refers to the bound views.
    target.mSearchEditText = null;
    target.mClearText = null;
    target.mSearchRecyclerView = null;
    target.mSearchAfterItem = null;
    target.mFlexboxLayout = null;
    target.mDeleteHistory = null;
    target.mHistoryRecyclerView = null;
    target.mSearchBeforeItem = null;
    target.mEmpty_view = null;
    target.mAd_view = null;

    // Listeners are removed before the view references are dropped, since these fields are the
    // binding's only handles on those views.
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;

    this.target = null;
  }
}
