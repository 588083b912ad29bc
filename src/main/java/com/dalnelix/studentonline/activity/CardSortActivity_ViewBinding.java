/*
 * Wires CardSortActivity to its layout: it looks up the recycler view into the activity's field
 * and gives the back arrow a click listener that calls onViewClicked. That listener filters out
 * rapid repeat clicks. unbind removes the listener and drops every reference, and it throws if the
 * binding has already been cleared.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * The back arrow's view is kept in titleBackView so that unbind can later remove its listener.
 */
public class CardSortActivity_ViewBinding<T extends CardSortActivity> implements Unbinder {
  protected T target;

  private View titleBackView;

  @UiThread
  public CardSortActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.dalnelix.studentonline.R.id.titleBack, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
