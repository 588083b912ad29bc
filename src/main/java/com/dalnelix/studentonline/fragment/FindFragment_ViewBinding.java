/*
 * Binds FindFragment's banner, its two lists, the center image, the loading, refresh and no-data
 * layouts to views found by id, and clears them again on unbind. Every lookup is required, so a
 * missing id or wrong view class fails when the binding is built, and unbind may run only once.
 */
package com.dalnelix.studentonline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.fancycoverflow.FancyCoverFlow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FindFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the given class, naming the
    // quoted field in the error.
    target.mFancy = Utils.findRequiredViewAsType(source, R.id.fcf_banner, "field 'mFancy'", FancyCoverFlow.class);
    target.rvFindHot = Utils.findRequiredViewAsType(source, R.id.rv_find_hot, "field 'rvFindHot'", RecyclerView.class);
    target.rvFindNews = Utils.findRequiredViewAsType(source, R.id.rv_find_news, "field 'rvFindNews'", RecyclerView.class);
    target.sdvCenter = Utils.findRequiredViewAsType(source, R.id.sdv_center, "field 'sdvCenter'", SimpleDraweeView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_ll_loading, "field 'mLayoutLoading'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    target.mLayoutLlLoadingNoText = Utils.findRequiredViewAsType(source, R.id.layout_ll_loading_no_text, "field 'mLayoutLlLoadingNoText'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFancy = null;
    target.rvFindHot = null;
    target.rvFindNews = null;
    target.sdvCenter = null;
    target.mLayoutLoading = null;
    target.mRefreshLayout = null;
    target.mRlNoData = null;
    target.mLayoutLlLoadingNoText = null;

    // Releasing the target last lets the check above detect a repeated call.
    this.target = null;
  }
}
