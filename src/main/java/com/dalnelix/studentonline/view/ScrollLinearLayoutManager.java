/*
 * A LinearLayoutManager whose scrolling on both axes can be switched off at runtime with one flag.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可关掉自身滚动的 LinearLayoutManager（列表放在外层滚动视图里时用）
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * Defaults to true, so the manager scrolls normally until setScrollEnable(false) is called.
     */
    private boolean scrollEnable = true;

    public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    @Override
    public boolean canScrollVertically() {
        // With the flag off, RecyclerView sees no scrollable axis and does not scroll itself.
        return scrollEnable && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnable && super.canScrollHorizontally();
    }
}
