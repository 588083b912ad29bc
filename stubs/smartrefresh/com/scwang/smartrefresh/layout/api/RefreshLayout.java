/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (the served 2.x renamed the package), written
 * for this app: what a refresh listener gets to end the refresh.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Ends the refresh after delayed ms. */
    RefreshLayout finishRefresh(int delayed);
}
