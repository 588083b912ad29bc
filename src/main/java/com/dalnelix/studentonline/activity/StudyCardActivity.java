/*
 * Shows the student's study cards fetched from the server, and lets the user open a card's details
 * or the card sort screen. initView binds views and sets up page-state handling on the recycler
 * view. initData builds the adapter before getData, because the request's success callback calls
 * mAdapter.notifyDataSetChanged. The adapter and the callback share mList: the callback refills it
 * in place and the adapter renders it. A click on the floating ad view calls getConsumer.
 */
package com.dalnelix.studentonline.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.MembershipCardBean;
import com.dalnelix.studentonline.network.model.MembershipcardList;
import com.dalnelix.studentonline.utils.GlideUtil;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.LoadViewHelper;

import java.util.ArrayList;

public class StudyCardActivity extends BaseActivity {

    @BindView(R.id.titleText)
    TextView mTitleText;
    @BindView(R.id.cardSort)
    TextView mCardSort;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    /**
     * Handed to the adapter by reference, so it must be changed in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<MembershipCardBean.DataBean> mList = new ArrayList<>();
    private BaseQuickAdapter<MembershipCardBean.DataBean, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_card;
    }

    @Override
    protected void initView() {
        // Must come first so the @BindView fields are set before setPageManage and initData use
        // them.
        ButterKnife.bind(this);
        setImmerseLayout(this);
        setPageManage(mRecyclerView);
    }

    @Override
    protected void initData() {
        initRecyclerView();
        getData();
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    /**
     * Sends a GET with the student id added. On success it parses the reply into
     * MembershipcardList and replaces mList's contents, so repeated calls never keep stale cards.
     * With no cards it shows the empty-study-card page and hides the sort entry; otherwise the
     * sort entry is shown. In both cases the adapter is refreshed afterward.
     */
    private void getData() {
        OkGoUtil.getInstance()
                .oldGET("/api/appcard/getCardList.do")
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String data) {
                        MembershipcardList cardList = GsonUtil.parseJsonToBean(data, MembershipcardList.class);
                        mList.clear();
                        mList.addAll(cardList.getData());
                        if (mList.size() == 0) {
                            getPageManage().showCustomView(LoadViewHelper.CustomView.EMPTY_STUDY_CARD);
                            mCardSort.setVisibility(View.GONE);
                        } else {
                            mCardSort.setVisibility(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<MembershipCardBean.DataBean, BaseViewHolder>(R.layout.
                study_card_item_view, mList) {
            @Override
            protected void convert(BaseViewHolder holder, final MembershipCardBean.DataBean item) {
                switch (item.getFeeGradeName()){
                    case "畅学卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.changxueka);
                        break;
                    case "博学卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.boxueka);
                        break;
                    case "V学卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.vxueka);
                        break;
                    case "精学卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.jinxueka);
                        break;
                    case "启学卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.qixueka);
                        break;
                    case "惠学卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.huixueka);
                        break;
                    case "通学卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.tongxueka);
                        break;
                    case "优学卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.youxueka);
                        break;
                    case "艺学卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.yixueka);
                        break;
                    case "优惠卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.vxueka);
                        break;
                    case "趣学卡":
                        holder.setBackgroundRes(R.id.rootView,R.drawable.yixueka);
                        break;                        default:
                        holder.setBackgroundRes(R.id.rootView,R.drawable.yixueka);
                        break;
                }
                holder.setText(R.id.title, item.getSchoolname());
                // A null total is shown as a fixed failure text instead of an empty field.
                holder.setText(R.id.allMoney,item.getTotal() == null ? "获取失败" : item.getTotal());
                // Balance and order price are shown with a yuan sign prepended, and the card id
                // with an "NO:" prefix.
                holder.setText(R.id.money,"¥" + item.getBalance());
                holder.setText(R.id.expend,"¥" + item.getOrderPrice());
                holder.setText(R.id.orderId,"NO:" + item.getCardid());
                // The cover image is loaded with rounded corners into the same rootView whose
                // background was just set.
                GlideUtil.loadFilletImage(mContext,item.getCardCoverUrl(),holder.getView(R.id.rootView));
                // Set again on every bind because holders are reused, so the listener always
                // captures the item now shown; the detail screen gets the course order id as a
                // string under "id".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id",String.valueOf(item.getCourseOrderId()));
                        startActivity(CardDetailActivity.class,bundle);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.backButton,R.id.cardSort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.cardSort:
               startActivity(CardSortActivity.class);
                break;
        }
    }
}
