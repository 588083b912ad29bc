/*
 * Shows the user's membership cards in a pull-to-refresh list, with a loading view until the first
 * reply and a tappable no-data view that retries. initView sets up the list and the refresh
 * layout. initData attaches an empty adapter and starts the first getCardList request, and each
 * later pull-down, pull-up or no-data tap repeats that request. A successful non-empty reply fills
 * the adapter and collects the cards whose balance is exactly "0" into zerodata, which the xsok
 * button can swap into the adapter. Umeng page tracking runs in onResume and onPause.
 */
package com.dalnelix.studentonline.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.MembershipCardAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.MembershipCardBean;
import com.dalnelix.studentonline.network.model.MembershipCardRequest;
import com.dalnelix.studentonline.network.model.MembershipcardList;
import com.dalnelix.studentonline.view.BottomRefreshView;
import com.dalnelix.studentonline.view.HeadRefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MembershipCardActivity extends BaseActivity {
    @BindView(R.id.rv_membersip_card)
    RecyclerView rvMembersipCard;

    //无数据布局
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.layout_ll_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.xsok)
    Button xsok;
    @BindView(R.id.tr_ref)
    TwinklingRefreshLayout trlRefresh;
    private MembershipCardAdapter membershipCardAdapter;
    /**
     * Holds the cards from the latest non-empty reply whose balance string equals "0". It is
     * rebuilt on each such reply and shown through the xsok button.
     */
    private List<MembershipCardBean.DataBean> zerodata;
    /**
     * Passed to the adapter together with each reply's list, and cleared before that whenever
     * index is 0.
     */
    private List<MembershipCardBean.DataBean> newList = new ArrayList<>();
    private int index = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_membersip_card;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white), 66);
        //添加返回按钮
        initToolBar(getString(R.string.membership_card));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.membership_card1));
        lineHor.setVisibility(View.INVISIBLE);
        mRlNoData.setOnClickListener(this);
        // Until the first reply arrives, only the loading layout is visible. onSuccess hides it
        // and then chooses between the list and the no-data view.
        mLayoutLoading.setVisibility(View.VISIBLE);
        rvMembersipCard.setVisibility(View.GONE);
        rvMembersipCard.setLayoutManager(new LinearLayoutManager(this));
        rvMembersipCard.setItemAnimator(new DefaultItemAnimator());
        //设置下拉刷新
        HeadRefreshView headerView = new HeadRefreshView(this);
        trlRefresh.setHeaderView(headerView);
        BottomRefreshView bottomRefreshView = new BottomRefreshView(this);
        trlRefresh.setBottomView(bottomRefreshView);
        trlRefresh.setOverScrollRefreshShow(false);
        // Pull-down and pull-up both run the same getCardList request, and that request carries no
        // page value. Load-more therefore fetches the whole list again rather than a next page.
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getCardList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getCardList();
            }
        });

    }

    @Override
    protected void initData() {
        //设置适配器数据
        List<MembershipCardBean.DataBean> data = new ArrayList<>();
        // The adapter starts with an empty list so the RecyclerView has an adapter before the
        // first reply replaces its data.
        membershipCardAdapter = new MembershipCardAdapter(this);
        membershipCardAdapter.setData(data);
        rvMembersipCard.setAdapter(membershipCardAdapter);
        getCardList();
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(Main2Activity.class);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_no_data:
                // Tapping the no-data view retries: it restores the loading state set in initView
                // and fetches again.
                mLayoutLoading.setVisibility(View.VISIBLE);
                rvMembersipCard.setVisibility(View.GONE);
                getCardList();
                break;
            default:
                break;
        }
    }


    /*
     * 获取会员卡列表
     * */
    private void getCardList() {
        // The request carries the user id and the current time in whole seconds, e.g. 12,345 ms
        // becomes "12".
        MembershipCardRequest membershipCardRequest = new MembershipCardRequest(ServerApi.USER_ID, String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.MEMBERSHIP_CARD, membershipCardRequest, new JsonCallback<MembershipcardList>(MembershipcardList.class) {
            @Override
            public void onSuccess(MembershipcardList membershipBean, Call call, Response response) {
                LogUtils.d("===onSuccess===");
                if (membershipBean != null && membershipBean.getData() != null && membershipBean.getData().size() > 0) {
                    zerodata = new ArrayList<>();
                    if (index == 0) {
                        newList.clear();
                    }
                    for (int i = 0; i < membershipBean.getData().size(); i++) {
                        // The match is on the exact string, so a balance written as "0.00" is not
                        // counted.
                        if ("0".equals(membershipBean.getData().get(i).getBalance())) {
                            zerodata.add(membershipBean.getData().get(i));
                        }
                    }
                    if (zerodata.size() == 0) {
                        xsok.setVisibility(View.INVISIBLE);
                    } else {
                        xsok.setVisibility(View.VISIBLE);
                        // A new listener is set on every reply. It reads the zerodata field when
                        // clicked, so it shows the zero-balance cards from the latest reply. It
                        // then hides the button until a later reply finds zero-balance cards
                        // again.
                        xsok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View ok) {
                                membershipCardAdapter.setNewData(zerodata);
                                xsok.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                    // Hands the adapter both the full reply list and newList; the list is then
                    // shown and the no-data view hidden.
                    membershipCardAdapter.setData(membershipBean.getData(), newList);
                    rvMembersipCard.setVisibility(View.VISIBLE);
                    mRlNoData.setVisibility(View.GONE);
                } else {
                    // This branch handles a null body, a null list and an empty list alike. It
                    // sets the no-data text and shows mRlNoData.
                    rvMembersipCard.setVisibility(View.GONE);
                    mRlNoData.setVisibility(View.VISIBLE);
                    mTvNoData.setText(R.string.no_card);
                    xsok.setVisibility(View.GONE);
                }
                // Both refresh states are ended whichever gesture started the request, and the
                // loading layout is hidden after any reply.
                trlRefresh.finishRefreshing();
                trlRefresh.finishLoadmore();
                mLayoutLoading.setVisibility(View.GONE);
            }

            @Override
            public void onErrors(String code, String msg) {
                // Errors end the refresh states and show msg as a toast, but leave the list and
                // no-data views as they were.
                mLayoutLoading.setVisibility(View.GONE);
                LogUtils.d("===error===" + msg);
                trlRefresh.finishRefreshing();
                trlRefresh.finishLoadmore();
                ToastUtils.showToast(MembershipCardActivity.this, msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("MembershipCardActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("MembershipCardActivity");
        MobclickAgent.onPause(this);
    }


}
