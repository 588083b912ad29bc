// Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this app. A RecyclerView adapter
// over a list: it inflates the item layout, binds each row through convert(), and can show a
// load-more footer that asks a RequestLoadMoreListener for the next page.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the load-more footer; far from the small numbers used for item types. */
    static final int LOADING_VIEW = 0x10000222;

    /** Set when the first row is created (or the adapter is attached); convert() may use it. */
    protected Context mContext;

    List<T> mData;
    int mLayoutResId;

    private LoadMoreView mLoadMoreView = new LoadMoreView() {
    };
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEndGone;
    /** Bumped whenever the load-more state is reset, so a request posted earlier is dropped. */
    private int mLoadMoreGeneration;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Fills one row with one item. */
    protected abstract void convert(K helper, T item);

    /**
     * Shows this list (the adapter keeps the list object itself, so later changes to it are seen
     * after a notify) and makes load-more idle again.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        resetLoadMore();
        notifyDataSetChanged();
    }

    /**
     * The footer drawn while loading more or after the end.
     */
    public void setLoadMoreView(LoadMoreView loadMoreView) {
        loadMoreView.setLoadMoreStatus(mLoadMoreView.getLoadMoreStatus());
        mLoadMoreView = loadMoreView;
    }

    /**
     * Turns load-more on: when the last item is bound, the listener is called (posted to the main
     * thread), once until setNewData or loadMoreEnd. The RecyclerView that shows the list is
     * taken for the 2.x signature only: the adapter is placed in it by RecyclerView.setAdapter.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        int footerBefore = getLoadMoreViewCount();
        mRequestLoadMoreListener = requestLoadMoreListener;
        resetLoadMore();
        if (getLoadMoreViewCount() != footerBefore) {
            notifyDataSetChanged();
        }
    }

    /** As setOnLoadMoreListener(listener, recyclerView), for an adapter already set on its list. */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        setOnLoadMoreListener(requestLoadMoreListener, null);
    }

    /** Same as loadMoreEnd(false): the footer stays and reads "没有更多了". */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * No more pages: load-more stops until setNewData. With gone true the footer is removed,
     * otherwise it reads "没有更多了".
     */
    public void loadMoreEnd(boolean gone) {
        mLoadMoreGeneration++;
        mLoadMoreEndGone = gone;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        // The callers change the list in place before calling this, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Asks for the 2.x item appearance animation. Accepted but not played: rows appear at once
     * (the fade-in is cosmetic, and an unfinished animation would leave rows transparent).
     */
    public void openLoadAnimation() {
    }

    @Override
    public int getItemCount() {
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == LOADING_VIEW) {
            return createHolder(mLoadMoreView.createView(parent));
        }
        return onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == LOADING_VIEW) {
            mLoadMoreView.convert(holder);
            return;
        }
        autoLoadMore(position);
        convert(holder, mData.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mContext == null) {
            mContext = recyclerView.getContext();
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The footer takes a whole row of a grid.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup itemSpans = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == LOADING_VIEW
                            ? grid.getSpanCount() : itemSpans.getSpanSize(position);
                }
            });
        }
    }

    /** The view type of the data item at this position; one type unless a subclass says otherwise. */
    int getDefItemViewType(int position) {
        return 0;
    }

    /** Inflates a data row for this view type. */
    K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createHolder(inflate(mLayoutResId, parent));
    }

    View inflate(@LayoutRes int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    K createHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    /** 1 while the footer is shown: a listener is set, there is data, and it is not ended-and-gone. */
    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || mData.isEmpty()) {
            return 0;
        }
        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_END && mLoadMoreEndGone) {
            return 0;
        }
        return 1;
    }

    private void resetLoadMore() {
        mLoadMoreGeneration++;
        mLoadMoreEndGone = false;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** Binding the last data item while idle asks the listener for more, after the layout pass. */
    private void autoLoadMore(int position) {
        if (position != mData.size() - 1 || getLoadMoreViewCount() == 0
                || mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        final int generation = mLoadMoreGeneration;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == mLoadMoreGeneration && mRequestLoadMoreListener != null
                        && mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING) {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }

    /** Called when the list wants its next page. */
    public interface RequestLoadMoreListener {

        void onLoadMoreRequested();
    }
}
