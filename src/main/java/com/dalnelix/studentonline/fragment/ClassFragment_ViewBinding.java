/*
 * Connects ClassFragment's view fields to its layout. The constructor finds nineteen views by id
 * under the source view and stores each in the fragment, and unbind clears the same nineteen
 * fields and its own target reference. The fragment can rely on these fields only between
 * construction and unbind; afterwards they are null.
 */
package com.dalnelix.studentonline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ClassFragment_ViewBinding<T extends ClassFragment> implements Unbinder {
  protected T target;

  /**
   * Marked for the UI thread because it reads the view hierarchy and writes the found views into
   * the fragment.
   */
  @UiThread
  public ClassFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitle'", TextView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    // The toolbar id is taken from the picture library's R class rather than the app's own, so it
    // resolves to the value that class holds for toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.sdvAboutClass = Utils.findRequiredViewAsType(source, R.id.sdv_about_class, "field 'sdvAboutClass'", SimpleDraweeView.class);
    target.btEmptyLogin = Utils.findRequiredViewAsType(source, R.id.bt_empty_login, "field 'btEmptyLogin'", Button.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", CoordinatorLayout.class);
    target.mSdvSeasonBg = Utils.findRequiredViewAsType(source, R.id.sdv_season_bg, "field 'mSdvSeasonBg'", SimpleDraweeView.class);
    target.empytView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empytView'", LinearLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_ll_loading, "field 'mLayoutLoading'", LinearLayout.class);
    target.mRlGetData = Utils.findRequiredViewAsType(source, R.id.rl_get_data, "field 'mRlGetData'", RelativeLayout.class);
    target.mLayoutLlLoadingNoText = Utils.findRequiredViewAsType(source, R.id.layout_ll_loading_no_text, "field 'mLayoutLlLoadingNoText'", LinearLayout.class);
    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvListView'", RecyclerView.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    // The two plain views use findRequiredView, which only checks that the id exists and returns a
    // View without a cast.
    target.topBackground = Utils.findRequiredView(source, R.id.top_background, "field 'topBackground'");
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the target is set to null at the end, so a repeated call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to this view hierarchy.
    target.tvTitle = null;
    target.trlRefresh = null;
    target.toolbar = null;
    target.mAppbar = null;
    target.tvMonth = null;
    target.sdvAboutClass = null;
    target.btEmptyLogin = null;
    target.mMainContent = null;
    target.mSdvSeasonBg = null;
    target.empytView = null;
    target.mTvNoData = null;
    target.mRlNoData = null;
    target.mLayoutLoading = null;
    target.mRlGetData = null;
    target.mLayoutLlLoadingNoText = null;
    target.rvListView = null;
    target.collapsingToolBar = null;
    target.topBackground = null;
    target.topLine = null;

    // Cleared last, so the guard above only takes effect once each field has been reset.
    this.target = null;
  }
}
