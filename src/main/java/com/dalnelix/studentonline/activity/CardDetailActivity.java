/*
 * Shows one card order. initView binds the views and the back button, initData reads the "id"
 * extra, and getData fetches the order with that id. The JSON reply is parsed into CardDetailBean,
 * and its fields fill the text views. The card name also picks a background image, which setCard
 * loads asynchronously into the card layout.
 */
package com.dalnelix.studentonline.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.CardDetailBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;

/**
 * @Description 卡片详情
 */
public class CardDetailActivity extends BaseActivity {
    @BindView(R.id.cardName)
    TextView mCardName;
    @BindView(R.id.schoolName)
    TextView mSchoolName;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.allMoney)
    TextView mAllMoney;
    @BindView(R.id.expend)
    TextView mExpend;
    @BindView(R.id.orderId)
    TextView mOrderId;
    @BindView(R.id.payTime)
    TextView mPayTime;
    @BindView(R.id.startTime)
    TextView mStartTime;
    @BindView(R.id.availableTime)
    TextView mAvailableTime;
    @BindView(R.id.availableMoney)
    TextView mAvailableMoney;
    @BindView(R.id.card)
    LinearLayout mCard;
    @BindView(R.id.titleCardName)
    TextView mTitleCardName;
    @BindView(R.id.rootView)
    LinearLayout mRootView;
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    /**
     * Order id from the "id" extra, or "" when the extra is missing; it is sent as courseOrderId.
     */
    private String mId;

    @Override
    protected void initView() {
        // Binding must happen before the listener below, because mTitleBack is null until
        // ButterKnife fills the annotated fields.
        ButterKnife.bind(this);
        setImmerseLayout(this);
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested, and the screen keeps its layout defaults.
        if (bundle == null)
            return;
        mId = bundle.getString("id", "");
        getData();
    }


    private void getData() {
        OkGoUtil.getInstance().mingGET("app/student/order/getOrderByOrderId")
                .params("courseOrderId", mId)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String string) {
                        System.out.println("卡片详情: " + string);
                        // The text views below are all filled from the single DataBean inside the
                        // parsed reply, within this success callback.
                        CardDetailBean cardDetailBean = GsonUtil.parseJsonToBean(string, CardDetailBean.class);
                        CardDetailBean.DataBean data = cardDetailBean.getData();

                        mTitleCardName.setText(data.getFeeGradeName());
                        mCardName.setText(data.getFeeGradeName());
                        mMoney.setText("¥" + OutherUtil.doubleToDecimal(data.getBalance()));

                        mAllMoney.setText("¥" + OutherUtil.doubleToDecimal(data.getOrderPrice()));
                        // The spent amount is worked out here rather than sent: order price minus
                        // balance, so 1000 - 350 gives 650 before OutherUtil formats it.
                        mExpend.setText("¥" + OutherUtil.doubleToDecimal(data.getOrderPrice() - data.getBalance()));
                        mOrderId.setText(data.getOrderId() + "");
                        mSchoolName.setText(data.getSchoolName());
                        mPayTime.setText(data.getCostTime());
                        mStartTime.setText(data.getEffectTime());
                        // A validity of 0 is shown as long-term; any other value is shown as a
                        // number of months, so 12 gives "12个月".
                        mAvailableTime.setText(data.getValidTime() == 0 ? "长期有效" : data.getValidTime() + "个月");
                        mAvailableMoney.setText("¥" + OutherUtil.doubleToDecimal(data.getBalance()));
                        // Maps the card name to its artwork. "优惠卡" and "V学卡" share the same
                        // drawable, and a name not listed leaves the card background as it was.
                        switch (data.getFeeGradeName()) {
                            case "优惠卡":
                                setCard(R.drawable.vxueka);
                                break;
                            case "V学卡":
                                setCard(R.drawable.vxueka);
                                break;
                            case "通学卡":
                                setCard(R.drawable.tongxueka);
                                break;
                            case "优学卡":
                                setCard(R.drawable.youxueka);
                                break;
                            case "精学卡":
                                setCard(R.drawable.jinxueka);
                                break;
                            case "启学卡":
                                setCard(R.drawable.qixueka);
                                break;
                            case "惠学卡":
                                setCard(R.drawable.huixueka);
                                break;
                            case "畅学卡":
                                setCard(R.drawable.changxueka);
                                break;
                            case "博学卡":
                                setCard(R.drawable.boxueka);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    public void setCard(int resourceId) {
        // Glide loads the drawable asynchronously, and onResourceReady sets it as the layout's
        // background. A SimpleTarget is used because the image goes to a background rather than
        // into an ImageView.
        Glide.with(this).load(resourceId).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mCard.setBackgroundDrawable(resource);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_detail;
    }

}
