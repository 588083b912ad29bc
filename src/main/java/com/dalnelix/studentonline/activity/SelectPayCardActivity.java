/*
 * Shows the student's purchased payment cards in a swipeable pager, lets the user tick any of
 * them, and returns the ticked cards to the calling screen. initData reads the cards the caller
 * already chose from the "bean" extra. getData then fetches the student's orders and marks each
 * order whose courseOrderId matches one of those cards. The header texts, check icon and confirm
 * button follow the card at the pager's current position. The isCheck flag on each fetched
 * DataBean is the state that the pages, the icon toggle and the confirm result all read.
 */
package com.dalnelix.studentonline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.SelectPayBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择付款卡页面
 */
public class SelectPayCardActivity extends BaseActivity {
    @BindView(R.id.titleText)
    TextView mTitleText;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.schoolName)
    TextView mSchoolName;
    @BindView(R.id.payTime)
    TextView mPayTime;
    @BindView(R.id.startTime)
    TextView mStartTime;
    @BindView(R.id.checked)
    ImageView mChecked;
    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.rootView)
    LinearLayout mRootView;

    /**
     * Cards the caller passed in as already selected; used only to seed isCheck on the fetched
     * list.
     */
    private ArrayList<SelectPayBean.DataBean> mSerializableList;

    private PagerAdapter mPagerAdapter;
    /**
     * Orders returned by the server. The pages, header texts and confirm result are all indexed
     * into this list, so it stays null until the first successful response.
     */
    private List<SelectPayBean.DataBean> mDataBeanList;
    private SelectPayBean selectPayBean;
    private boolean ischeckcard = false;

    StringBuffer stringBuffer = new StringBuffer();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_pay_card;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setImmerseLayout(this);
        setPageManage(mRootView);
    }

    @Override
    protected void initData() {
        // Read before fetching because the success callback compares the fetched orders against
        // this list.
        mSerializableList = (ArrayList<SelectPayBean.DataBean>)getIntent().getExtras().getSerializable("bean");
        getData();
    }

    private void getData() {
        // Loads the student's orders; errorClick re-runs this same request.
        OkGoUtil
                .getInstance()
                .mingGET("app/student/order/getOrderListByStudentId")
                .addPageManage(getPageManage())
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String s) {
                        int index = 0;
                        selectPayBean = GsonUtil.parseJsonToBean(s, SelectPayBean.class);
                        mDataBeanList = selectPayBean.getData();

                        // Seeding runs only when the caller passed at least one card. For example,
                        // two passed cards that both match fetched orders set index to 2, which
                        // gives the active background and the label 确认使用(2). If none match, index
                        // stays 0, the grey background is used and the label reads 确认使用(0).
                        if (mSerializableList.size()!=0 && mDataBeanList != null) {
                            for (SelectPayBean.DataBean bean: mSerializableList) {
                                for (SelectPayBean.DataBean dateBean:mDataBeanList){
                                    if(bean.getCourseOrderId() == dateBean.getCourseOrderId()){
                                        dateBean.isCheck = true;
                                        index++;
                                    }
                                }
                            }
                            if(index>0){
                                mButton.setBackgroundResource(R.drawable.shape_pay_button_bg);
                            }else {
                                mButton.setBackgroundResource(R.drawable.shape_pay_button_gray_bg);
                            }
                            mButton.setText("确认使用("+index+")");
                        }
                        // The header is filled from the first card here because the page-change
                        // listener only updates it when the page changes.
                        if (mDataBeanList != null && !mDataBeanList.isEmpty()) {
                            initViewPager();
                            mSchoolName.setText(mDataBeanList.get(0).getSchoolName());
                            mPayTime.setText(mDataBeanList.get(0).getCostTime());
                            Glide.with(SelectPayCardActivity.this).load(mDataBeanList.get(0).isCheck ? R.drawable.pay_card_checked_icon : R.drawable.pay_card_narmal_icon).into(mChecked);
                            mStartTime.setText(mDataBeanList.get(0).getEffectTime());
                        }
                    }

                    @Override
                    public void errorClick() {
                        getData();
                    }
                });

    }

    private void initViewPager() {
        // Keeps the header texts and check icon in step with whichever card is swiped into view.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSchoolName.setText(mDataBeanList.get(position).getSchoolName());
                mPayTime.setText(mDataBeanList.get(position).getCostTime());
                Glide.with(SelectPayCardActivity.this).load(mDataBeanList.get(position).isCheck ? R.drawable.pay_card_checked_icon : R.drawable.pay_card_narmal_icon).into(mChecked);
                mStartTime.setText(mDataBeanList.get(position).getEffectTime());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return mDataBeanList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = View.inflate(container.getContext(), R.layout.select_pay_card_view, null);
                TextView cardName = view.findViewById(R.id.cardName);
                TextView money = view.findViewById(R.id.money);
                TextView allMoney = view.findViewById(R.id.allMoney);
                TextView expend = view.findViewById(R.id.expend);
                TextView availableTime = view.findViewById(R.id.availableTime);
                TextView orderId = view.findViewById(R.id.orderId);
                View topView = view.findViewById(R.id.topView);
                View bottomView = view.findViewById(R.id.bottomView);

                SelectPayBean.DataBean dataBean = mDataBeanList.get(position);

                cardName.setText(dataBean.getFeeGradeName());
                money.setText("¥" + dataBean.getBalance());
                allMoney.setText("¥" + dataBean.getOrderPrice());
                expend.setText("待确认");
                // A validTime of 0 means no expiry; any other value is shown in months, so 12
                // becomes 12个月.
                availableTime.setText((dataBean.getValidTime() == 0) ? "长期有效" : (dataBean.getValidTime() + "个月"));
                orderId.setText("NO:" + dataBean.getOrderId());
                view.findViewById(R.id.rootView).setBackgroundResource(getCardBg(dataBean.getFeeGradeName()));
                // A checked card shows the bottom strip instead of the top one. After a toggle
                // this refreshes only because getItemPosition forces every page to be rebuilt.
                if (dataBean.isCheck) {
                    topView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.VISIBLE);
                } else {
                    topView.setVisibility(View.VISIBLE);
                    bottomView.setVisibility(View.GONE);
                }


                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            // Returning POSITION_NONE makes notifyDataSetChanged drop and re-instantiate every
            // page, which is how a toggled isCheck reaches the visible card.
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
    }

    /**
     * Maps a card's fee-grade name to its background drawable. 优学卡 and any unrecognised name fall
     * through to the same youxueka background, and V学卡 shares its drawable with 优惠卡. The name must
     * not be null, because switching on a null String throws NullPointerException.
     */
    public int getCardBg(String orderName) {
        switch (orderName) {
            case "启学卡":
                return R.drawable.qixueka;
            case "V学卡":
            case "优惠卡":
                return R.drawable.vxueka;
            case "优学卡":
            default:
                return R.drawable.youxueka;
            case "通学卡":
                return R.drawable.tongxueka;
            case "博学卡":
                return R.drawable.boxueka;
            case "精学卡":
                return R.drawable.jinxueka;
            case "惠学卡":
                return R.drawable.huixueka;
            case "畅学卡":
                return R.drawable.changxueka;
        }
    }

    @OnClick({R.id.back, R.id.button, R.id.checked})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.button:
                // Collects only the ticked cards into a new list and returns it under the same
                // "bean" key that initData reads, so reopening the screen with this result
                // restores the selection.
                ArrayList<SelectPayBean.DataBean> list = new ArrayList<>();
                for (SelectPayBean.DataBean dataBean : mDataBeanList) {
                    if (dataBean.isCheck) {
                        list.add(dataBean);
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", list);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.checked:
                if (mDataBeanList == null || mDataBeanList.isEmpty()) {
                    break;
                }
                // Toggles the card currently shown in the pager, then rebuilds the pages and
                // reloads the icon from the new flag.
                mDataBeanList.get(mViewPager.getCurrentItem()).isCheck = !mDataBeanList.get(mViewPager.getCurrentItem()).isCheck;
                mPagerAdapter.notifyDataSetChanged();
                Glide.with(SelectPayCardActivity.this).load(mDataBeanList.get(mViewPager.getCurrentItem()).isCheck ? R.drawable.pay_card_checked_icon : R.drawable.pay_card_narmal_icon).into(mChecked);
                // The count is recomputed over the whole list rather than adjusted, so it matches
                // the flags however they were set. With three cards ticked the label reads
                // 确认使用(3). At zero the bare label and the grey background return.
                int index = 0;
                for (SelectPayBean.DataBean dataBean:mDataBeanList) {
                    if (dataBean.isCheck){
                        index++;
                    }
                }
                if(index>0){
                    mButton.setText("确认使用("+index+")");
                    mButton.setBackgroundResource(R.drawable.shape_pay_button_bg);
                }else {
                    mButton.setBackgroundResource(R.drawable.shape_pay_button_gray_bg);
                    mButton.setText("确认使用");
                }
                break;
            default:
                break;
        }
    }
}
