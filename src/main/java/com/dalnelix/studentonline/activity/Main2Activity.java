/*
 * Shows a draggable list of membership cards and sends the chosen card order to the server.
 * initData creates the adapter over newList and starts getCardList. That load keeps only cards
 * whose balance is not "0", adding each to newList and its course order id to zerodata at the same
 * index. It also passes the positions of gift cards to the list view. zhi moves one id inside
 * zerodata and posts the whole order through getCard1List, which reports the result in a toast.
 */
package com.dalnelix.studentonline.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.MyAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.MembershipCardBean;
import com.dalnelix.studentonline.network.model.MembershipCardRequest1;
import com.dalnelix.studentonline.network.model.MembershipCardRequest2;
import com.dalnelix.studentonline.network.model.MembershipcardList;
import com.dalnelix.studentonline.view.DragListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Main2Activity extends BaseActivity {

    /**
     * Looked up in initView; initData and both callbacks use it, so initView must run first.
     */
    private DragListView mRvMrkard;
    private MyAdapter myAdapter;
    /**
     * Cards kept after the balance filter, in display order; the adapter is built over this list.
     */
    private List<MembershipCardBean.DataBean> newList = new ArrayList<>();
    @BindView(R.id.fh_aa)
    ImageView fhaa;
    /**
     * Course order ids matching newList index for index; zhi reorders this list and it is what
     * gets sent.
     */
    private List<String> zerodata = new ArrayList<>();
    /**
     * zhi points this at the zerodata list itself, so both names share one list afterwards.
     */
    private List<String> courseOrderId = new ArrayList<>();
    private int index = 0;

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white),66);
        mRvMrkard = (DragListView) findViewById(R.id.rv_mrkard);
        mRvMrkard.setDragViewId(R.id.lay);
        //初始化数据给adapter
        mRvMrkard.setAdapter(new MyAdapter(newList, this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initData() {
        // Replaces the adapter set in initView with one kept in myAdapter, because the load
        // callback calls setData on it.
        myAdapter = new MyAdapter(newList, this);
        mRvMrkard.setAdapter(myAdapter);

        fhaa.setOnClickListener( new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
       // Loading starts only after myAdapter exists, since onSuccess uses it.
       getCardList();
    }

    /**
     * Removes before inserting. With zerodata [A,B,C], moving 0 to 2 gives [B,C] then [B,C,A].
     * Positions outside the list throw IndexOutOfBoundsException.
     */
    public void zhi(int fromPosition, int toPosition) {
        //获取想要交换位子的item
        String s = zerodata.get(fromPosition);
        //然后把这个item从原来的位置移除掉
        zerodata.remove(fromPosition);
        //再把这个移除掉的item插入到想要交换位子的位置
        zerodata.add(toPosition,s);
        //设置最新的数据
        courseOrderId=zerodata;
        getCard1List(courseOrderId);
        // The toast appears once the server replies.


    }

    private void getCardList() {
        // The request carries the user id, "1", and the current time in whole seconds
        // (milliseconds / 1000).
        MembershipCardRequest1 membershipCardRequest1 = new MembershipCardRequest1(ServerApi.USER_ID, "1", String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.MEMBERSHIP_CARD, membershipCardRequest1, new JsonCallback<MembershipcardList>(MembershipcardList.class) {
            @Override
            public void onSuccess(MembershipcardList model, Call call, Response response) {
                LogUtils.d("===onSuccess===");
                if (model != null && model.getData() != null) {
                    if (model.getData().size() > 0) {
                        if (model.getData().size() == 0){
                            newList.clear();
                        }
                        for (int i = 0; i < model.getData().size(); i++) {
                            // Compares the balance as text, so only a balance of exactly "0" is
                            // skipped; "0.00" would be kept.
                            if (!"0".equals(model.getData().get(i).getBalance())) {
                                newList.add(model.getData().get(i));
                                // Adding to both lists in the same step keeps each id at the same
                                // index as its card.
                                zerodata.add(model.getData().get(i).getCourseOrderId() + "");


                            }

                        }
                        // Positions are taken in newList, after filtering. With newList [gift,
                        // normal, gift], this collects 0 and 2.
                        List<Integer> zhi = new ArrayList<>();
                        for (int i = 0; i < newList.size(); i++) {
                            if (newList.get(i).getIsGift() == 1) {
                                zhi.add(i);

                            }
                        }
                        // setPosi takes an int array, so the boxed Integers are copied out one by
                        // one.
                        int[] ints = new int[zhi.size()];
                        for (int i = 0; i < zhi.size(); i++) {
                            ints[i] = (int) zhi.get(i);
                        }
                        mRvMrkard.setPosi(ints);
                        // The adapter gets both the full response and the filtered list.
                        myAdapter.setData(model.getData(),newList);
                    }
                }
            }

            @Override
            public void onErrors(String code, String msg) {
                LogUtils.d("===error===" + msg);
            }
        });
    }

    private void getCard1List(List<String> courseOrderId1) {
        // The body is built from zerodata, the current order, plus a timestamp in seconds.
        MembershipCardRequest2 membershipCardRequest2 = new MembershipCardRequest2(zerodata, String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.MEMBERSHIP_CARD1, membershipCardRequest2, new JsonCallback<MembershipcardList>(MembershipcardList.class) {
            @Override
            public void onSuccess(MembershipcardList model, Call call, Response response) {
                Toast.makeText(Main2Activity.this, "设置成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onErrors(String code, String msg) {

                LogUtils.d("===error===" + msg);
                // A failure is both logged and shown to the user.
                Toast.makeText(Main2Activity.this, "设置失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
