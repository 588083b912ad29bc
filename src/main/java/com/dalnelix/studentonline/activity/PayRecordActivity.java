/*
 * Shows the user's expense records in a paged list with pull-to-refresh and load-more. initView
 * sets up the list, the header and footer refresh views and the refresh listener; initData creates
 * the shared list and adapter and requests page 0. getPayRecord sends a page index to the pay
 * record API. A non-empty reply appends its items and advances the page counter, while an empty
 * reply shows a no-data panel on the first page or a toast on later pages. Tapping the no-data
 * panel requests page 0 again.
 */
package com.dalnelix.studentonline.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.RecordAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.PayRecordBean;
import com.dalnelix.studentonline.network.model.PayRecordRequest;
import com.dalnelix.studentonline.view.BottomRefreshView;
import com.dalnelix.studentonline.view.HeadRefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 消费纪录
 */


public class PayRecordActivity extends BaseActivity {

    @BindView(R.id.rv_record_list)
    RecyclerView rvRecordList;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.layout_ll_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    private RecordAdapter recordAdapter;
    /**
     * Backs the adapter: a non-empty page 0 reply replaces its contents, and later pages are
     * appended.
     */
    private List<PayRecordBean.ExpenseListBean> mList;
    /**
     * Index of the next page to request; it is reset to 0 and then incremented by each non-empty
     * reply.
     */
    private int page;
    private PayRecordBean mData;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_record;

    }
    /**
     * Set after the first cached reply has been shown, so later cache hits from any request are
     * only logged.
     */
    private boolean isInitCache = false;
    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white), 66);
        initToolBar(getString(R.string.expense_record));
        mRlNoData.setOnClickListener(this);
        // The loading view stays up until the first reply or error hides it.
        mLayoutLoading.setVisibility(View.VISIBLE);
        rvRecordList.setLayoutManager(new LinearLayoutManager(this));
        rvRecordList.setItemAnimator(new DefaultItemAnimator());

        final HeadRefreshView headRefreshView = new HeadRefreshView(this);
        trlRefresh.setHeaderView(headRefreshView);
        final BottomRefreshView bottomRefreshView = new BottomRefreshView(this);
        trlRefresh.setBottomView(bottomRefreshView);
        trlRefresh.setOverScrollRefreshShow(false);
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh always asks for page 0, which clears the list once non-empty
                // data arrives.
                getPayRecord( 0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for the current page counter; after the first non-empty page 0
                // reply, that counter is 1.
                getPayRecord(page);
            }
        });
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        recordAdapter = new RecordAdapter(this);
        recordAdapter.setData(mList);
        rvRecordList.setAdapter(recordAdapter);
        getPayRecord(0);

    }

    @Override
    public void onClick(View p0) {
        super.onClick(p0);
        switch (p0.getId()) {
            case R.id.rl_no_data:
                // Hides the list and shows loading before reloading, so the retry looks like a
                // fresh load.
                mLayoutLoading.setVisibility(View.VISIBLE);
                rvRecordList.setVisibility(View.GONE);
                getPayRecord(0);
                break;
        }
    }
    /**
     * flag is the page index; it is sent as a string along with the current time in whole seconds.
     */
    private void getPayRecord(final int flag) {
        PayRecordRequest mPayRecordRequest = new PayRecordRequest(ServerApi.USER_ID, String.valueOf(flag), String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.PAY_RECORD, mPayRecordRequest, new JsonCallback<PayRecordBean>(PayRecordBean.class) {
            @Override
            public void onSuccess(PayRecordBean bean, Call call, Response response) {
                LogUtils.d("===onSuccess===");
                if (bean != null && bean.getExpenseList() != null && bean.getExpenseList().size() > 0) {
                    // Only a page 0 reply clears the old items and resets the counter, so a
                    // refresh replaces the list. For example, if page was 3 and a refresh returns
                    // items, the list is cleared, page is set to 0 and then incremented to 1.
                    if (flag == 0) {
                        mList.clear();
                        page = 0;
                    }
                    mList.addAll(bean.getExpenseList());
                    recordAdapter.setData(mList);
                    rvRecordList.setVisibility(View.VISIBLE);
                    mRlNoData.setVisibility(View.GONE);
                    page++;
                } else {
                    // An empty first page shows the no-data message, while an empty later page
                    // means there is nothing more; in both cases the items already in the list
                    // stay.
                    if (flag == 0) {
                        mRlNoData.setVisibility(View.VISIBLE);
                        mTvNoData.setText("当前无消费记录\n点击刷新重试");
                    } else {
                        ToastUtils.showToast(PayRecordActivity.this, "没有更多数据啦");
                    }
                }
                // Both branches end here, so the loading view is hidden and whichever of refresh
                // or load-more triggered the call stops its animation.
                mLayoutLoading.setVisibility(View.GONE);
                trlRefresh.finishLoadmore();
                trlRefresh.finishRefreshing();
            }

            @Override
            public void onErrors(String code, String errorMessage) {
                LogUtils.d("===error===" + errorMessage);
                // Errors stop the same indicators as success but leave the list and the page
                // counter unchanged.
                mLayoutLoading.setVisibility(View.GONE);
                ToastUtils.showToast(PayRecordActivity.this, errorMessage);
                trlRefresh.finishLoadmore();
                trlRefresh.finishRefreshing();
            }

            @Override
            public void onCacheSuccess(PayRecordBean bean, Call call) {
                if (!isInitCache) {
                    // The first cached reply is passed to onSuccess with a null Response, so
                    // onSuccess must keep not using its response argument.
                    onSuccess(bean,call,null);
                    isInitCache = true;
                }
                LogUtils.d("===onCacheSuccess===");
            }

            @Override
            public void onCacheError(Call call, Exception e) {
                super.onCacheError(call, e);
                LogUtils.d("===onCacheError===" + e.getMessage());
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // The page name given to onPageStart matches the one given to onPageEnd in onPause, so the
        // analytics calls pair up.
        MobclickAgent.onPageStart("PayRecordActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PayRecordActivity");
        MobclickAgent.onPause(this);
    }

}
