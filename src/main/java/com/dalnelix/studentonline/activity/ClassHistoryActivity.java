/*
 * Shows a paged list of past classes fetched from the server, with pull-to-refresh and load-more
 * handled by a twinkling refresh layout. initView sets the loading state and the refresh
 * listeners, initData attaches an empty list to the adapter and requests page 0, and every fetch
 * goes through getPayRecord. The page counter and mList hold the paging state: a fetch with flag 0
 * resets them, and any other flag appends. Both server callbacks hide the loading view and close
 * any running refresh or load-more animation.
 */
package com.dalnelix.studentonline.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.ClassHistoryAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.ClassHistory;
import com.dalnelix.studentonline.network.model.ClassHistoryBean;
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

public class ClassHistoryActivity extends BaseActivity {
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
    /**
     * Same instance the adapter displays; it is cleared only when a page-0 request returns rows,
     * otherwise new rows are appended.
     */
    private List<ClassHistoryBean> mList;
    private ClassHistoryAdapter classHistoryAdapter;

    /**
     * Page index sent on load-more; it is incremented only after a page returns rows, so after the
     * first successful load it is 1.
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_record;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white), 66);
        initToolBar(getString(R.string.class_history));
        mRlNoData.setOnClickListener(this);
        mLayoutLoading.setVisibility(View.VISIBLE);
        rvRecordList.setVisibility(View.GONE);
        rvRecordList.setLayoutManager(new LinearLayoutManager(this));
        rvRecordList.setItemAnimator(new DefaultItemAnimator());
        HeadRefreshView headerView = new HeadRefreshView(this);
        trlRefresh.setHeaderView(headerView);
        BottomRefreshView bottomView = new BottomRefreshView(this);
        trlRefresh.setBottomView(bottomView);
        trlRefresh.setOverScrollRefreshShow(false);
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getPayRecord(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Sends the current counter, e.g. after two successful loads page is 2, so page
                // "2" is requested.
                getPayRecord(page);
            }
        });
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        classHistoryAdapter = new ClassHistoryAdapter(this);
        classHistoryAdapter.setData(mList);
        rvRecordList.setAdapter(classHistoryAdapter);
        getPayRecord(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Tapping the empty-state panel retries from page 0, showing the loading view again
            // while the request runs.
            case R.id.rl_no_data:
                mLayoutLoading.setVisibility(View.VISIBLE);
                rvRecordList.setVisibility(View.GONE);
                getPayRecord(0);
                break;
        }
    }

    /**
     * 获取上课记录
     */
    private void getPayRecord(final int flag) {
        // The request carries the user id, the page number as a string, and the current time in
        // whole seconds (milliseconds divided by 1000).
        PayRecordRequest request = new PayRecordRequest(ServerApi.USER_ID, String.valueOf(flag), String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.CLASS_HISTORY, request, new JsonCallback<ClassHistory>(ClassHistory.class) {
            @Override
            public void onSuccess(ClassHistory res, Call call, Response response) {
                LogUtils.d("===onSuccess===");
                // Only a non-null response with at least one row counts as data; a null body, null
                // list or empty list falls to the branches below.
                if (res != null && res.getData() != null && res.getData().size() > 0) {
                    Log.e("-----log----", res.getData().get(0).getCourseFileUrl());
                    // A refresh drops old rows and resets the counter before appending, so a
                    // page-0 reply of 5 rows leaves exactly 5 rows and page at 1.
                    if (flag == 0) {
                        mList.clear();
                        page = 0;
                    }
                    mList.addAll(res.getData());
                    classHistoryAdapter.setData(mList);
                    rvRecordList.setVisibility(View.VISIBLE);
                    mRlNoData.setVisibility(View.GONE);
                    page++;
                } else if (flag == 0) {
                    rvRecordList.setVisibility(View.GONE);
                    mRlNoData.setVisibility(View.VISIBLE);
                    mTvNoData.setText(R.string.class_no_history);
                } else {
                    ToastUtils.showToast(ClassHistoryActivity.this, "没有更多数据啦");
                }
                mLayoutLoading.setVisibility(View.GONE);
                trlRefresh.finishRefreshing();
                trlRefresh.finishLoadmore();
            }

            @Override
            public void onErrors(String code, String errorMsg) {
                // On failure the list, the page counter and the list and empty-panel visibility
                // stay as they were.
                LogUtils.d("===error===" + errorMsg);
                mLayoutLoading.setVisibility(View.GONE);
                ToastUtils.showToast(ClassHistoryActivity.this, errorMsg);
                trlRefresh.finishRefreshing();
                trlRefresh.finishLoadmore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ClassHistoryActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ClassHistoryActivity");
        MobclickAgent.onPause(this);
    }
}
