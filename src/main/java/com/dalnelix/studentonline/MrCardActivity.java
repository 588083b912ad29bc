/*
 * Lists the user's membership cards vertically and lets the user reorder them by long-press drag,
 * then sends the new order to the server. initData binds the adapter to newList, calls getCardList
 * to fill newList and the parallel id list zerodata with cards whose balance is not "0", and
 * attaches an ItemTouchHelper. While dragging, onMove swaps entries of newList one step at a time.
 * On release, clearView moves the matching id in zerodata from the start to the end position and
 * getCard1List posts that order. Drag positions index both lists, so newList and zerodata must
 * stay the same length and order.
 */
package com.dalnelix.studentonline;

import android.app.Service;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.dalnelix.studentonline.adapter.MembershipCardAdapter1;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.MembershipCardBean;
import com.dalnelix.studentonline.network.model.MembershipCardRequest1;
import com.dalnelix.studentonline.network.model.MembershipCardRequest2;
import com.dalnelix.studentonline.network.model.MembershipcardList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MrCardActivity extends BaseActivity {

    @BindView(R.id.rv_mrkard)
    RecyclerView rv_mrkard;
    @BindView(R.id.fh_sz)
    ImageView fhsz;

    private MembershipCardAdapter1 membershipCardAdapter1;

    /**
     * Cards with a balance other than "0", in display order; the adapter shows this list object
     * and onMove reorders it in place.
     */
    private List<MembershipCardBean.DataBean> newList = new ArrayList<>();

    /**
     * Course order ids of the cards in newList, kept in the same order; it is reordered on drop
     * and sent by getCard1List.
     */
    private List<String> zerodata = new ArrayList<>();

    private List<String> courseOrderId = new ArrayList<>();

    // 下面的声明作为类的成员变量  
    private ItemTouchHelper mItemTouchHelper;

    // 起始位置  
    private int fromPosition;
    // 结束位置  
    private int toPosition;

    /**
     * Adapter position of the holder last passed to getMovementFlags; the drag and swipe checks
     * read it to decide whether that card is a gift.
     */
    private int selectedPosition;

    private String pendingLabel;

    /**
     * Positions at pick-up and at release, used by clearView to move the id inside zerodata.
     */
    private int dragStartPosition;
    private int dragEndPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mr_card;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white), 66);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_mrkard.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // The adapter gets newList before any data arrives, so the list starts empty and fills
        // when getCardList's callback adds to the same object.
        membershipCardAdapter1 = new MembershipCardAdapter1(this);
        membershipCardAdapter1.setData(newList);
        rv_mrkard.setAdapter(membershipCardAdapter1);

        fhsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Asynchronous; the touch helper below is attached before the cards load, and the bounds
        // checks in the callback cover that empty period.
        getCardList();

        /*
        * Part.1 Drag: 创建并设置ItemTouchHelper
        * Part.2 Drag: Item的操作与交互，主要在Callback
                      记录拖动起始位置; 变背景; 震动反馈
        * Part.3 Drag: 持久化拖动结果
        */
        // 创建并设置ItemTouchHelper
        //这里如果传入的是LinearLayoutManager 则只有上下两个方向的拖拽
        // GridLayoutManager 4个方向的都有
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            // 设置拖动的方向
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

                // Recorded here because isLongPressDragEnabled and isItemViewSwipeEnabled get no
                // view holder to look at.
                selectedPosition = viewHolder.getAdapterPosition();
                int dragFlags;
                // initView installs a LinearLayoutManager, so in this activity only the up/down
                // branch is taken.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                // Zero swipe flags turn swiping off regardless of what isItemViewSwipeEnabled
                // returns.
                int swipeFlags = 0;

                return makeMovementFlags(dragFlags, swipeFlags);
            }

            // 拖动时会不断调用此方法，两个参数包含起始和终点位置
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                fromPosition = viewHolder.getAdapterPosition();
                toPosition = target.getAdapterPosition();
                // Adjacent swaps shift the cards in between by one; e.g. from 1 to 3 swaps (1,2)
                // then (2,3), so the card at 1 ends at 3 and cards 2 and 3 move up to 1 and 2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(newList, i, i + 1);
                    }
                } else if (fromPosition > toPosition) {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(newList, i, i - 1);
                    }
                }
                // Tells the adapter the row moved so it animates without rebinding the whole list.
                membershipCardAdapter1.notifyItemMoved(fromPosition, toPosition);
                //最后的true 拖动成功返回true 失败 返回false
                Log.e("--asdas--", fromPosition + "---" + toPosition);
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                //是否可拖拽
                int pageDataPosition = selectedPosition;
                // Rejects NO_POSITION (-1) and any position past the end, such as before the cards
                // have loaded.
                if (pageDataPosition < 0 || pageDataPosition >= newList.size()) {
                    return false;
                }
                // Cards with isGift equal to 1 cannot be picked up; any other value allows
                // dragging.
                return newList.get(pageDataPosition).getIsGift() != 1;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                //禁按滑动
                int pageDataPosition = selectedPosition;
                if (pageDataPosition < 0 || pageDataPosition >= newList.size()) {
                    return false;
                }

                return newList.get(pageDataPosition).getIsGift() != 1;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            // 长按选中Item的时候开始调用  
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Only a non-idle state means an item was picked up, so the highlight and the
                // start position are set only then.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                    dragStartPosition = viewHolder.getAdapterPosition();
                }
                //获取系统震动服务//震动70毫秒
                Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                // This runs for every state change, so the phone vibrates both on pick-up and on
                // the return to idle at release.
                vib.vibrate(70);
                super.onSelectedChanged(viewHolder, actionState);
            }

            // 手指松开的时候还原  
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Undoes the light-gray highlight set in onSelectedChanged.
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                // After the drop the holder's adapter position is its final place, which matches
                // where onMove moved the card in newList.
                dragEndPosition = viewHolder.getAdapterPosition();
                // Mirrors the drag in the id list; e.g. zerodata [a,b,c] with start 0 and end 2
                // becomes [b,c] after the remove and [b,c,a] after the add.
                final String tempId = zerodata.get(dragStartPosition);
                zerodata.remove(dragStartPosition);
                //在拖动结束的位置插入数据
                zerodata.add(dragEndPosition, tempId);
                // courseOrderId now refers to the same list object as zerodata, not a copy.
                courseOrderId = zerodata;
                // Each release posts the full id order, even if the item was dropped where it
                // started.
                getCard1List(courseOrderId);
            }
        });

        mItemTouchHelper.attachToRecyclerView(rv_mrkard);

    }

    private void getCardList() {
        // Sign is the current Unix time in whole seconds as text; e.g. 12345678 ms gives "12345".
        String sign = String.valueOf(System.currentTimeMillis() / 1000);
        MembershipCardRequest1 request1 = new MembershipCardRequest1(ServerApi.USER_ID, "1", sign);
        mNetManager.getData(ServerApi.Api.MEMBERSHIP_CARD, request1, new JsonCallback<MembershipcardList>(MembershipcardList.class) {

            @Override
            public void onErrors(String err, String msg) {
                LogUtils.d("===error===" + msg);
            }

            @Override
            public void onSuccess(MembershipcardList bean, Call call, Response response) {
                LogUtils.d("===onSuccess===");
                // Nothing changes unless the response holds at least one card.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    if (bean.getData().size() == 0) {
                        newList.clear();
                    }
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Balance is compared as a string, so only the exact text "0" is left out
                        // of newList and zerodata.
                        if (!"0".equals(bean.getData().get(i).getBalance())) {
                            newList.add(bean.getData().get(i));
                            zerodata.add(bean.getData().get(i).getCourseOrderId()
                                    + "");
                        }
                    }
                    // The adapter receives both the full response list and the filtered newList.
                    membershipCardAdapter1.setData(bean.getData(), newList);
                }
            }
        });
    }

    private void getCard1List(List<String> courseIdList) {
        String sign = String.valueOf(System.currentTimeMillis() / 1000);
        // The request is built from zerodata; after a drop, the courseIdList passed in is that
        // same object.
        MembershipCardRequest2 request2 = new MembershipCardRequest2(zerodata, sign);
        mNetManager.getData(ServerApi.Api.MEMBERSHIP_CARD1, request2, new JsonCallback<MembershipcardList>(MembershipcardList.class) {

            @Override
            public void onErrors(String err, String msg) {
                LogUtils.d("===error===" + msg);
                // Shows a short "设置失败" toast so the user knows the new order was not saved; the
                // local order stays as dragged.
                Toast.makeText(MrCardActivity.this, "设置失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(MembershipcardList bean, Call call, Response response) {
                // The response body is not read; any successful response shows the "设置成功" toast.
                Toast.makeText(MrCardActivity.this, "设置成功", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
