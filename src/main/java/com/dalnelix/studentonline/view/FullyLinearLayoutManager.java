/*
 * Adds no behaviour of its own: both constructors pass straight to LinearLayoutManager, so any
 * measuring comes from the parent class.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在外层滚动视图里的列表用：高度（宽度）为 wrap_content 时量出全部条目（LinearLayoutManager 的自动测量）
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
