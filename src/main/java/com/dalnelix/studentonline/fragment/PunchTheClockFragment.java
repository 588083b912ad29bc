/*
 * Shows up to three entry tiles, for punch card, zhuli and introduce, depending on which codes the
 * server returns, and opens the matching activity when a tile is tapped. initView finds the views,
 * and initData then fetches the codes once, fetches them again on each pull-to-refresh and sets
 * the tile click handlers. getLog sends the current time in seconds and, on success, hides all
 * three tiles before showing each tile whose code (1, 2 or 3) is in the returned list.
 */
package com.dalnelix.studentonline.fragment;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.IntroduceActivity;
import com.dalnelix.studentonline.activity.PunchcardActivity;
import com.dalnelix.studentonline.activity.ZhuliActivity;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.IfactivityNumBean;
import com.dalnelix.studentonline.network.model.IfactivityNumRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PunchTheClockFragment extends BaseFragment {
    private ConstraintLayout zhuli_layout, punchcard_layout, introduce_layout;
    private RefreshLayout mRefreshLayout;
    /**
     * Holds the codes from the latest successful response and is replaced on every success;
     * nothing else in this class reads it.
     */
    private List<Integer> list;

    @Override
    protected void initView() {
        // These views are looked up through the host activity, not the fragment's own view, so the
        // ids must already be in the activity's view tree when initView runs.
        zhuli_layout = getActivity().findViewById(R.id.zhuli_layout);
        punchcard_layout = getActivity().findViewById(R.id.punchcard_layout);
        mRefreshLayout = getActivity().findViewById(R.id.refreshLayout1);
        introduce_layout = getActivity().findViewById(R.id.Introduce_layout);
    }

    @Override
    public Integer getLayoutView() {
        return R.layout.fragment_punch_the_clock;
    }

    @Override
    protected void initData() {

        // The first fetch; until it succeeds, the tiles keep whatever visibility the layout gives
        // them.
        getLog();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                getLog();

                // Closes the refresh indicator after a fixed 2000 ms, whether or not the request
                // has answered by then.
                refreshLayout.finishRefresh(2000);
            }
        });

        zhuli_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ZhuliActivity.class));
            }
        });
        punchcard_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, PunchcardActivity.class));
            }
        });
        introduce_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, IntroduceActivity.class));
            }
        });

    }

    private void getLog() {
        String timestamp = "";
        // Integer division drops the milliseconds; for example, 12345 ms becomes 12.
        long time = System.currentTimeMillis() / 1000;//获取系统时间的10位的时间戳
        timestamp = String.valueOf(time);
        IfactivityNumRequest model = new IfactivityNumRequest(timestamp + "");
        mNetManager.getData(ServerApi.Api.IFACTIVITY, model, new JsonCallback<IfactivityNumBean>(IfactivityNumBean.class) {
            @Override
            public void onSuccess(IfactivityNumBean ifactivityNumBean, Call call, Response response) {
                list = new ArrayList<>();

                // Hiding all three first means a code missing from a later response hides its tile
                // again, instead of leaving it from an earlier refresh.
                punchcard_layout.setVisibility(View.GONE);
                zhuli_layout.setVisibility(View.GONE);
                introduce_layout.setVisibility(View.GONE);

                // With null data all three tiles stay hidden; codes other than 1 to 3 are ignored,
                // and a repeated code only sets the same visibility again. For example, [3, 1]
                // shows punch card and introduce and leaves zhuli hidden.
                if (ifactivityNumBean.getData() != null) {
                    list = ifactivityNumBean.getData();

                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) == 1) {
                            punchcard_layout.setVisibility(View.VISIBLE);
                        }
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) == 2) {
                        zhuli_layout.setVisibility(View.VISIBLE);
                    }
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) == 3) {
                            introduce_layout.setVisibility(View.VISIBLE);
                        }
                    }

                }

            }
        });
    }
}
