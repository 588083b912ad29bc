/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (the served 2.x renamed the package),
 * written for this app.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
