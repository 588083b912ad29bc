/*
 * Fills the load-more footer row with text matching the adapter's current load-more status.
 */
package com.dalnelix.studentonline.view;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 列表加载更多的底部行：上拉加载更多 / 正在加载... / 没有更多了
 */
public class LoadRefreshView extends LoadMoreView {

    @Override
    public void convert(BaseViewHolder holder) {
        // The footer layout's root must be a TextView, since itemView is cast to one; any status
        // other than loading or end shows the pull-up prompt.
        String text;
        switch (getLoadMoreStatus()) {
            case STATUS_LOADING:
                text = "正在加载...";
                break;
            case STATUS_END:
                text = "没有更多了";
                break;
            default:
                text = "上拉加载更多";
                break;
        }
        ((TextView) holder.itemView).setText(text);
    }
}
