/*
 * Shows the user's messages in a RecyclerView with pull-to-refresh, load-more, drag-to-reorder and
 * swipe-to-delete. getMsg fetches one page by index: index 0 replaces the list and resets the page
 * counter, and any other index appends to it. The page counter then gives the index that the next
 * load-more asks for. A swipe removes the row locally at once and sends a delete request for its
 * msg_id without waiting for the answer. onStart creates the list and adapter only the first time,
 * but it sets the adapter and reloads page 0 on every start.
 */
package com.dalnelix.studentonline.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.NewsCenterAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.DeleteMsgRequest;
import com.dalnelix.studentonline.network.model.MsgBean;
import com.dalnelix.studentonline.network.model.MsgCenterRequest;
import com.dalnelix.studentonline.network.model.MsgListBean;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.BottomRefreshView;
import com.dalnelix.studentonline.view.HeadRefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 消息列表Activity
 */
public class MsgCenterActivity extends BaseActivity {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    private NewsCenterAdapter notificationAdapter;
    private List<MsgBean> msgBeanList;
    /**
     * Counts the non-empty pages loaded since the last refresh. A page-0 success resets it to 0
     * and then adds one, so it becomes 1; load-more then requests index 1, and a non-empty answer
     * raises it to 2.
     */
    private int page = 0;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.layout_ll_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white), 0x42);
        initToolBar(getString(R.string.msg_center));
        mRlNoData.setOnClickListener(this);
        // The loading view stays in front until the first response arrives; getMsg's success and
        // error paths both hide it.
        mLayoutLoading.setVisibility(View.VISIBLE);
        rvNews.setVisibility(View.GONE);
        rvNews.setLayoutManager(new LinearLayoutManager(this));
        rvNews.setItemAnimator(new DefaultItemAnimator());
        //下拉刷新
        HeadRefreshView headView = new HeadRefreshView(this);
        trlRefresh.setHeaderView(headView);
        BottomRefreshView mBottomView = new BottomRefreshView(this);
        trlRefresh.setBottomView(mBottomView);
        trlRefresh.setOverScrollRefreshShow(false);

        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                getMsg(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // If the first load came back empty or failed, page is still 0, so this load-more
                // actually works as a refresh and replaces the list.
                getMsg(page);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list and adapter survive a stop and start because they are created only when still
        // null. The fetch below runs on every start, so coming back to the screen reloads from the
        // top.
        if (msgBeanList == null) {
            msgBeanList = new ArrayList<>();
        }
        if (notificationAdapter == null) {
            notificationAdapter = new NewsCenterAdapter(this);
        }

        rvNews.setAdapter(notificationAdapter);
        getMsg(0);
    }

    @Override
    protected void initData() {
        // 初始化一个用于移动，删除操作的ItemTouchHelper
        initItemToucheHelper();
        // A tap on the floating view is passed on to getConsumer.
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Tapping the empty-state view retries the first page and shows the loading view again
            // until the answer arrives.
            case R.id.rl_no_data:
                mLayoutLoading.setVisibility(View.VISIBLE);
                rvNews.setVisibility(View.GONE);
                getMsg(0);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟页面统计
        MobclickAgent.onPageStart("MsgCenterActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面统计
        MobclickAgent.onPageEnd("MsgCenterActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化一个用于移动，删除操作的ItemTouchHelper
     */
    private void initItemToucheHelper() {
        // 为RecyclerView绑定增加拖动，滑动删除事件
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Moves the item by swapping neighbours one step at a time, so the rows in between
                // each shift by one. For example, from 1 to 4 swaps (1,2), (2,3) and (3,4): the
                // item ends at 4 and the old items 2 to 4 move up to 1 to 3.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(msgBeanList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(msgBeanList, i, i - 1);
                    }
                }
                // 交换位置
                notificationAdapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true accepts the move, so the helper keeps tracking the drag from the
                // new position.
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // The rows' taps read the position of their last bind, so all rows are bound
                // again once the drag has ended (posted: this may run while the list lays out).
                recyclerView.post(() -> notificationAdapter.notifyDataSetChanged());
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                // The id is read before the item is removed, because removal shifts the items
                // after it and the position would then name a different message.
                String msg_id = msgBeanList.get(position).getMsg_id();
                deleteMsg(msg_id);
                // The row is removed whether the server later accepts or rejects the delete,
                // because deleteMsg's callbacks only log or toast.
                msgBeanList.remove(position);
                notificationAdapter.notifyItemRemoved(position);
                // The full rebind follows the removal so that each row after it refreshes the
                // position it captured at bind time, for the same reason given in clearView.
                notificationAdapter.notifyDataSetChanged();
            }
        };
        // 使用ItemTouchHelper和RecyclerView关联
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(rvNews);
    }

    private void getMsg(final int index) {
        // The request carries the user id, the page index and the current time in whole seconds.
        MsgCenterRequest request = new MsgCenterRequest(ServerApi.USER_ID, String.valueOf(100),
                index, String.valueOf(System.currentTimeMillis() / 1000));

        mNetManager.getData(ServerApi.Api.GET_MSG_LIST
                , request, new JsonCallback<MsgListBean>(MsgListBean.class) {
                    @Override
                    public void onSuccess(MsgListBean msgListBean, Call call, Response response) {
                        LogUtils.d("===onSuccess===");
                        // A null response, null data and an empty data list are all treated alike
                        // as "no data".
                        if (msgListBean != null && msgListBean.getData() != null
                                && msgListBean.getData().size() > 0) {
                            if (index == 0) {
                                msgBeanList.clear();
                                page = 0;
                            }
                            msgBeanList.addAll(msgListBean.getData());
                            // This overload of the adapter's notifyDataSetChanged takes the whole
                            // list, so the adapter receives the updated contents after each page.
                            notificationAdapter.notifyDataSetChanged(msgBeanList);
                            rvNews.setVisibility(View.VISIBLE);
                            mRlNoData.setVisibility(View.GONE);
                            page++;

                        } else {
                            // An empty first page switches to the empty-state view. An empty later
                            // page only shows a toast and leaves the list and page unchanged, so
                            // the next load-more asks for the same index again.
                            if (index == 0) {
                                rvNews.setVisibility(View.GONE);
                                mRlNoData.setVisibility(View.VISIBLE);
                                mTvNoData.setText(R.string.message_no_data);
                            } else {
                                ToastUtils.showToast(MsgCenterActivity.this, "没有更多数据啦");
                            }
                        }
                        mLayoutLoading.setVisibility(View.GONE);
                        // Both finish calls run after every response because the callback does not
                        // know whether a refresh or a load-more started it.
                        trlRefresh.finishRefreshing();
                        trlRefresh.finishLoadmore();
                    }

                    @Override
                    public void onErrors(String errorCode, String errorMsg) {
                        LogUtils.d("===error===" + errorMsg);
                        // On error only the loading view is hidden; the list and the empty-state
                        // view keep whatever visibility they had.
                        mLayoutLoading.setVisibility(View.GONE);
                        ToastUtils.showToast(MsgCenterActivity.this, errorMsg);
                        trlRefresh.finishRefreshing();
                        trlRefresh.finishLoadmore();
                    }
                });
    }

    /**
     * Sends the delete for one message. Success and error are only logged, and any message passed
     * to onMessage is shown as a toast after the base handling runs.
     */
    private void deleteMsg(String msg_id) {
        DeleteMsgRequest request = new DeleteMsgRequest(ServerApi.USER_ID, 100, msg_id,
                String.valueOf(System.currentTimeMillis() / 1000));

        mNetManager.getData(ServerApi.Api.DELETE_NOTIFICATION
                , request, new JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object result, Call call, Response response) {
                        LogUtils.d("===onSuccess===");
                    }

                    @Override
                    public void onErrors(String errorCode, String errorMsg) {
                        LogUtils.d("===error===" + errorMsg);
                    }

                    @Override
                    public void onMessage(String id, String msg) {
                        super.onMessage(id, msg);
                        ToastUtils.showToast(MsgCenterActivity.this, msg);
                    }
                });
    }
}
