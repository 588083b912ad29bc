/*
 * Assigns WebViewActivity's web view, no-data layout and loading layout from the given root view,
 * and clears them again in unbind. None of these views gets a listener here, because the activity
 * wires the no-data click itself. unbind throws on a second call because it nulls target.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.ProgressWebView;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WebViewActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws an exception naming the field if the id is missing or the view has another type.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", ProgressWebView.class);
        target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
        target.mLayoutLlLoading = Utils.findRequiredViewAsType(source, R.id.layout_ll_loading, "field 'mLayoutLlLoading'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebView = null;
        target.mRlNoData = null;
        target.mLayoutLlLoading = null;

        this.target = null;
    }
}
