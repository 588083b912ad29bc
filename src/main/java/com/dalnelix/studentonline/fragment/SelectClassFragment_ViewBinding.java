/*
 * Binds SelectClassFragment's recycler views, pager, scroll view, tab views and buttons into its
 * fields by id. It also sends clicks on six of them (search, scroll-top, the all, small and big
 * class items, and shopping) to target.onViewClicked through debouncing listeners. It keeps those
 * six views so that unbind can remove their listeners as well as set the fields to null.
 */
package com.dalnelix.studentonline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class SelectClassFragment_ViewBinding<T extends SelectClassFragment> implements Unbinder {
  protected T target;

  /**
   * These six fields hold the clickable views in the order they are bound; they exist only so that
   * unbind can detach each listener.
   */
  private View view2131297575;

  private View view2131297552;

  private View view2131296377;

  private View view2131297620;

  private View view2131296424;

  private View view2131297611;

  @UiThread
  public SelectClassFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for each clickable lookup, and each value is copied into its own field
    // before the next lookup replaces it.
    View view;
    target.mOpenClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.openClassRecyclerView, "field 'mOpenClassRecyclerView'", RecyclerView.class);
    target.mLiveClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.liveClassRecyclerView, "field 'mLiveClassRecyclerView'", RecyclerView.class);
    // The lookup and the cast are two separate steps because the raw view is needed both for the
    // field and as the listener host; the message names the field and the method so that a
    // missing-id error reports both.
    view = Utils.findRequiredView(source, R.id.searchItem, "field 'mSearchItem' and method 'onViewClicked'");
    target.mSearchItem = Utils.castView(view, R.id.searchItem, "field 'mSearchItem'", RelativeLayout.class);
    view2131297575 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, which must tell them apart by the clicked
        // view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scrollTop, "field 'mScrollTop' and method 'onViewClicked'");
    target.mScrollTop = Utils.castView(view, R.id.scrollTop, "field 'mScrollTop'", ImageView.class);
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    // The three marker views for all, small and big class are bound as plain View with no cast, so
    // any view type fits.
    target.mAllClassView = Utils.findRequiredView(source, R.id.allClassView, "field 'mAllClassView'");
    target.mAllClassText = Utils.findRequiredViewAsType(source, R.id.allClassText, "field 'mAllClassText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allClassItem, "field 'mAllClassItem' and method 'onViewClicked'");
    target.mAllClassItem = Utils.castView(view, R.id.allClassItem, "field 'mAllClassItem'", RelativeLayout.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmallClassView = Utils.findRequiredView(source, R.id.smallClassView, "field 'mSmallClassView'");
    target.mSmallClassText = Utils.findRequiredViewAsType(source, R.id.smallClassText, "field 'mSmallClassText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.smallClassItem, "field 'mSmallClassItem' and method 'onViewClicked'");
    target.mSmallClassItem = Utils.castView(view, R.id.smallClassItem, "field 'mSmallClassItem'", RelativeLayout.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBigClassView = Utils.findRequiredView(source, R.id.bigClassView, "field 'mBigClassView'");
    target.mBigClassText = Utils.findRequiredViewAsType(source, R.id.bigClassText, "field 'mBigClassText'", TextView.class);
    // mLive_tv sits between the big class text and the big class item, but it gets no listener.
    target.mLive_tv = Utils.findRequiredViewAsType(source, R.id.live_tv, "field 'mLive_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bigClassItem, "field 'mBigClassItem' and method 'onViewClicked'");
    target.mBigClassItem = Utils.castView(view, R.id.bigClassItem, "field 'mBigClassItem'", RelativeLayout.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound to the AdsorptionView class from this app's view package; a view of another type at
    // this id makes binding throw.
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    view = Utils.findRequiredView(source, R.id.shopping, "field 'mShopping' and method 'onViewClicked'");
    target.mShopping = Utils.castView(view, R.id.shopping, "field 'mShopping'", ImageView.class);
    view2131297611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'mBubble'", TextView.class);
    // The last field bound; every lookup above is required, so a layout missing any of these ids
    // fails here, in the constructor.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is set to null, so the fragment no longer holds the
    // destroyed views.
    target.mOpenClassRecyclerView = null;
    target.mLiveClassRecyclerView = null;
    target.mSearchItem = null;
    target.mScrollTop = null;
    target.mTypeRecyclerView = null;
    target.mViewPager = null;
    target.mNestedScrollView = null;
    target.mAllClassView = null;
    target.mAllClassText = null;
    target.mAllClassItem = null;
    target.mSmallClassView = null;
    target.mSmallClassText = null;
    target.mSmallClassItem = null;
    target.mBigClassView = null;
    target.mBigClassText = null;
    target.mLive_tv = null;
    target.mBigClassItem = null;
    target.mAd_view = null;
    target.mShopping = null;
    target.mBubble = null;
    target.mSwipeRefreshLayout = null;

    // Removing each listener breaks the link from the view back to target; this needs all six
    // fields to have been set by a constructor that finished.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;

    // Clearing target last is what makes a second unbind fail.
    this.target = null;
  }
}
