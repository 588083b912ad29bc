// Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this app. The load-more footer row
// of a BaseQuickAdapter: a centred TextView built in code whose text follows the load-more status.
// Subclasses may override createView / convert to draw the footer differently.
package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    /** Idle: the next bind of the last item asks for more. */
    public static final int STATUS_DEFAULT = 1;
    /** The listener has been asked and no answer has come yet. */
    public static final int STATUS_LOADING = 2;
    /** Everything is loaded (loadMoreEnd). */
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /** Builds the footer row. */
    public View createView(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        int padding = (int) (14 * density + 0.5f);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(Color.GRAY);
        text.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    /** Shows the current status on the footer row made by createView. */
    public void convert(BaseViewHolder holder) {
        ((TextView) holder.itemView).setText(loadMoreStatus == STATUS_END ? "没有更多了" : "加载中...");
    }
}
