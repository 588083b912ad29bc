// Stand-in for TwinklingRefreshLayout 1.x, written for this app: the listener a
// TwinklingRefreshLayout reports to. Every method does nothing; the app overrides what it needs.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** The content is being pulled down; fraction = pulled distance / header height. */
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** The finger is up after a pull down; fraction falls back towards 0 (or to 1 when it refreshes). */
    public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** A refresh starts: load the first page, then call refreshLayout.finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Loading more starts: load the next page, then call refreshLayout.finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
