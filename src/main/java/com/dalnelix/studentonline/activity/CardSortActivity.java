/*
 * Shows the student's membership cards as an overlapping stack and lets the user reorder them by
 * dragging up or down. initData first builds the adapter and the drag handling over the shared
 * list mList, then loads the cards from the server. The load callback refills that same list in
 * place, so the adapter, which holds a reference to it, picks up the new rows. Each drag step
 * swaps two neighbouring entries, and when the drag ends sort sends the resulting order of course
 * order ids to the server.
 */
package com.dalnelix.studentonline.activity;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsanex.utils.GsonUtils;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.MembershipCardBean;
import com.dalnelix.studentonline.network.model.MembershipcardList;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.Collections;

public class CardSortActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /*布局资源id*/
    @Override
    protected int getLayoutId() {
        return com.dalnelix.studentonline.R.layout.activity_card_sort;
    }

    @Override
    protected void initView() {
        // Binding has to come first because mRecyclerView stays null until Butter Knife fills it.
        ButterKnife.bind(this);
        this.setImmerseLayout(this);
        setPageManage(mRecyclerView);
    }

    @Override
    protected void initData() {
        // Order matters here: the request callback calls mAdapter.notifyDataSetChanged, so the
        // adapter must exist before getData starts.
        initRecyclerView();
        getData();
    }

    private BaseQuickAdapter<MembershipCardBean.DataBean, BaseViewHolder> mAdapter;
    /**
     * This list is shared by the adapter and the drag callback. It is only cleared and refilled,
     * never replaced, so the adapter keeps rendering the same list object.
     */
    private ArrayList<MembershipCardBean.DataBean> mList = new ArrayList<>();

    private void getData() {
        OkGoUtil.getInstance()
                .oldGET("/api/appcard/getCardList.do")
                .addPageManage(getPageManage())
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        final MembershipcardList membershipcardList = GsonUtil.parseJsonToBean(response, MembershipcardList.class);
                        // Clearing and then adding all replaces every old row with the server's
                        // list, and notifyDataSetChanged then redraws all items.
                        mList.clear();
                        mList.addAll(membershipcardList.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<MembershipCardBean.DataBean, BaseViewHolder>(com.dalnelix.studentonline.R.layout.card_sort_item_view, mList) {
            @Override
            protected void convert(BaseViewHolder helper, MembershipCardBean.DataBean item) {
                // The card name is first mapped to a small code, and the code then picks the
                // background drawable; for example 博学卡 gives code 2 and the boxueka background. A
                // name that is not listed keeps code -1 and sets no background here.
                int code = -1;
                switch (item.getFeeGradeName()) {
                    case "V学卡":
                        code = 1;
                        break;
                    case "博学卡":
                        code = 2;
                        break;
                    case "精学卡":
                        code = 3;
                        break;
                    case "启学卡":
                        code = 4;
                        break;
                    case "惠学卡":
                        code = 5;
                        break;
                    case "通学卡":
                        code = 6;
                        break;
                    case "优学卡":
                        code = 7;
                        break;
                    case "优惠卡":
                        code = 8;
                        break;
                    case "畅学卡":
                        code = 0;
                        break;
                }

                switch (code) {
                    case 0:
                        helper.setBackgroundRes(com.dalnelix.studentonline.R.id.rootView, com.dalnelix.studentonline.R.drawable.changxueka);
                        break;
                    case 1:
                        helper.setBackgroundRes(com.dalnelix.studentonline.R.id.rootView, com.dalnelix.studentonline.R.drawable.vxueka);
                        break;
                    case 2:
                        helper.setBackgroundRes(com.dalnelix.studentonline.R.id.rootView, com.dalnelix.studentonline.R.drawable.boxueka);
                        break;
                    case 3:
                        helper.setBackgroundRes(com.dalnelix.studentonline.R.id.rootView, com.dalnelix.studentonline.R.drawable.jinxueka);
                        break;
                    case 4:
                        helper.setBackgroundRes(com.dalnelix.studentonline.R.id.rootView, com.dalnelix.studentonline.R.drawable.qixueka);
                        break;
                    case 5:
                        helper.setBackgroundRes(com.dalnelix.studentonline.R.id.rootView, com.dalnelix.studentonline.R.drawable.huixueka);
                        break;
                    case 6:
                        helper.setBackgroundRes(com.dalnelix.studentonline.R.id.rootView, com.dalnelix.studentonline.R.drawable.tongxueka);
                        break;
                    case 7:
                        helper.setBackgroundRes(com.dalnelix.studentonline.R.id.rootView, com.dalnelix.studentonline.R.drawable.youxueka);
                        break;
                }
                helper.setText(com.dalnelix.studentonline.R.id.title, item.getFeeGradeName());
                helper.setText(com.dalnelix.studentonline.R.id.balance, "¥" + item.getBalance());
                helper.setText(com.dalnelix.studentonline.R.id.schoolName, item.getSchoolname());
                // An empty expiry text is treated as a card that has not been activated yet, and
                // the 尚未激活 label is shown in its place.
                helper.setText(com.dalnelix.studentonline.R.id.endTime, item.getFailureTimeText().isEmpty() ? "尚未激活" : item.getFailureTimeText());

                helper.setText(com.dalnelix.studentonline.R.id.orderId, "NO:" + item.getCardid());
            }
        };

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each card after the first is pulled 120 dp upward, so it covers the lower part
                // of the card above it.
                super.getItemOffsets(outRect, view, parent, state);
                // negative offset makes the cards overlap like a stack
                outRect.bottom = DensityUtil.dp2px(CardSortActivity.this, -120.0F);
            }
        });

        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only vertical dragging is allowed. The swipe flags are 0, so items can never be
                // swiped away and onSwiped has nothing to handle.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Each step of a drag arrives as a separate onMove that swaps the dragged position
                // with its target. For example, moving the first card down two rows swaps 0 with
                // 1, then 1 with 2. The list and the adapter are updated together so positions
                // stay in step with the data.
                int adapterPosition = viewHolder.getAdapterPosition();
                int adapterPosition1 = target.getAdapterPosition();
                Collections.swap(mList, adapterPosition, adapterPosition1);
                mAdapter.notifyItemMoved(adapterPosition, adapterPosition1);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // clearView runs once the user lets go and the item has settled, so the order is
                // sent once per drag rather than on every swap. It also runs after a drag that
                // moved nothing.
                super.clearView(recyclerView, viewHolder);
                sort();
            }
        });
        touchHelper.attachToRecyclerView(mRecyclerView);
    }

    private void sort() {
        // Collects the course order ids in current display order, top card first, and sends them
        // as one JSON-encoded parameter. For example, cards with ids 12 and then 7 are sent as a
        // list holding "12" and "7" in that order.
        ArrayList<String> cardList = new ArrayList<>();
        for (MembershipCardBean.DataBean datum : mList) {
            cardList.add(String.valueOf(datum.getCourseOrderId()));
        }
        OkGoUtil.getInstance()
                .oldGET("api/appcard/setDefaultCard.do")
                .addPageManage(null)
                .params("courseOrderId", GsonUtils.toJson(cardList))
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        // The reply is only printed. The list on screen already shows the new
                        // order, so nothing is redrawn.
                        System.out.println("拖动完毕: " + response);
                    }
                });
    }

    @OnClick(com.dalnelix.studentonline.R.id.titleBack)
    public void onViewClicked() {
        finish();
    }
}
