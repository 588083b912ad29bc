/*
 * Binds the order screen's views to fields of an OrderActivity and sends clicks on five of them to
 * its single onViewClicked method. The constructor looks up each view in source and stores it on
 * the target. For clickable views it also keeps a private reference, so unbind can later detach
 * the listener. unbind reverses this: it nulls every target field, removes each stored click
 * listener and drops the target, so it can run only once per binding.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
    protected T target;

    /**
     * These fields hold the clickable views only so that unbind can clear their listeners; the
     * target's own fields are nulled separately.
     */
    private View view2131297044;

    private View view2131297029;

    private View view2131296771;

    private View view2131296487;

    private View view2131297737;

    /**
     * Runs on the UI thread, and source must already hold every id below. If an id is missing or
     * its view has the wrong class, the lookup throws, and the quoted description names the field
     * or method in that error.
     */
    @UiThread
    public OrderActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTitleText'", TextView.class);
        View view;
        // A clickable view is found once as a plain View and then cast for the field, so one
        // object both fills the field and gets the listener.
        view = Utils.findRequiredView(source, R.id.onlineClassItem, "field 'mOnlineClassItem' and method 'onViewClicked'");
        target.mOnlineClassItem = Utils.castView(view, R.id.onlineClassItem, "field 'mOnlineClassItem'", RelativeLayout.class);
        view2131297044 = view;
        // Every listener calls the same onViewClicked with the clicked view, so the activity must
        // tell the five views apart by id. The debouncing base drops a click that arrives while an
        // earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.offlineClassItem, "field 'mOfflineClassItem' and method 'onViewClicked'");
        target.mOfflineClassItem = Utils.castView(view, R.id.offlineClassItem, "field 'mOfflineClassItem'", RelativeLayout.class);
        view2131297029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id comes from com.luck.picture.lib's R class instead of the app's R, so the layout
        // must contain a view with that library id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mOnlineTextBg = Utils.findRequiredView(source, R.id.onlineTextBg, "field 'mOnlineTextBg'");
        target.mOnlineText = Utils.findRequiredViewAsType(source, R.id.onlineText, "field 'mOnlineText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invalidation, "field 'mInvalidation' and method 'onViewClicked'");
        target.mInvalidation = Utils.castView(view, R.id.invalidation, "field 'mInvalidation'", TextView.class);
        view2131296771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOfflineTextBg = Utils.findRequiredView(source, R.id.offlineTextBg, "field 'mOfflineTextBg'");
        target.mOfflineText = Utils.findRequiredViewAsType(source, R.id.offlineText, "field 'mOfflineText'", TextView.class);
        target.mDateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'mDateText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.calendarImage, "field 'mCalendarImage' and method 'onViewClicked'");
        target.mCalendarImage = Utils.castView(view, R.id.calendarImage, "field 'mCalendarImage'", LinearLayout.class);
        view2131296487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
        // back only gets a click handler and no field, so unbind has no target field to clear for
        // it.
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
        // A second call finds target null and throws, so callers must unbind exactly once.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTitleText = null;
        target.mOnlineClassItem = null;
        target.mOfflineClassItem = null;
        target.mRecyclerView = null;
        target.mOnlineTextBg = null;
        target.mOnlineText = null;
        target.mInvalidation = null;
        target.mOfflineTextBg = null;
        target.mOfflineText = null;
        target.mDateText = null;
        target.mCalendarImage = null;
        target.mSwipeRefreshLayout = null;
        target.mAd_view = null;

        // Listeners are removed as well as the fields cleared, because each anonymous listener
        // captures target and would otherwise keep the activity reachable from views that outlive
        // it.
        view2131297044.setOnClickListener(null);
        view2131297044 = null;
        view2131297029.setOnClickListener(null);
        view2131297029 = null;
        view2131296771.setOnClickListener(null);
        view2131296771 = null;
        view2131296487.setOnClickListener(null);
        view2131296487 = null;
        view2131297737.setOnClickListener(null);
        view2131297737 = null;

        // Clearing target last is what makes a repeat call fail the null check above.
        this.target = null;
    }
}
