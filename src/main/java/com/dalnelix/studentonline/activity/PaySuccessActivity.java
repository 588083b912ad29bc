/*
 * Shows the result page for a paid online course order. It reads the order id and fee type from
 * the launching intent, fetches the order detail, and fills in the amount, order number, order
 * time and one text row per pay-type entry. If the response has a test course whose student-course
 * id is still null or zero, it re-requests up to three times, one second apart, before rendering.
 * Once that id is present and the test course's fee type is 99999, it shows the test-class button
 * group and opens ReservationClassInfoActivity. The back key and back image both open MainActivity
 * instead of returning.
 */
package com.dalnelix.studentonline.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.PaymentBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.view.AdsorptionView;

/**
 * 支付成功页
 */

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    @BindView(R.id.backImage)
    ImageView mBackImage;
    @BindView(R.id.orderDetailButton)
    Button mOrderDetailButton;
    @BindView(R.id.classButton)
    Button mClassButton;
    @BindView(R.id.testclassButton)
    Button mTestclassButton;
    /**
     * Intent extras. When they are null, initData stops before fetching and before wiring the
     * floating view.
     */
    private Bundle mBundle;
    /**
     * Most recent parsed response, replaced on every request. onViewClicked later reads the order
     * id from it.
     */
    private PaymentBean paymentBean;
    /**
     * Order id from extra "id", or "" when absent; sent as the onlineCourseOrderId request
     * parameter.
     */
    private String mId;
    private String mTitle;
    /**
     * Read without a default, so it is null when the extra is missing. It is compared with "99999"
     * only after retries are exhausted.
     */
    private String feeType;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.orderId)
    TextView mOrderId;
    @BindView(R.id.timeDesc)
    TextView mTimeDesc;
    @BindView(R.id.payTypeItem)
    LinearLayout mPayTypeItem;
    private String mTimeDesc1;
    @BindView(R.id.orderclasslinea)
    LinearLayout mOrderclasslinea;
    @BindView(R.id.testclasslinea)
    LinearLayout mTestclasslinea;
    /**
     * The no-argument constructor ties it to the thread creating the activity, so each retry
     * runnable runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * The most recently scheduled retry, kept so removeCallbacks can drop a pending one.
     */
    private Runnable runnable;
    /**
     * Retries already run. It starts at 0 and the shown code never resets it; reaching 3 stops
     * further retries.
     */
    private int mTiming = 0;//第○次

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        setImmerseLayout(this);
    }

    @Override
    protected void initData() {
        // Without extras nothing is fetched, so the page keeps its layout defaults.
        mBundle = getIntent().getExtras();
        if (mBundle == null) {
            return;
        }
        // An empty default keeps the request parameter non-null.
        mId = mBundle.getString("id", "");
        feeType = mBundle.getString("feeType");
        getData();

        // A tap on the floating view calls getConsumer; this listener is attached only when extras
        // exist.
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // GET for the order detail, with the student id and the order id attached. The callback
        // below chooses one of five render paths.
        OkGoUtil.getInstance()
                .mingGET("app/student/booking/isPayOnlineOrderDetailEdu.do")
                .addStudentId()
                .params("onlineCourseOrderId", mId)
                .request(true, new RequestCallback() {

                    @Override
                    public void success(String response) {
                        paymentBean = GsonUtil.parseJsonToBean(response, PaymentBean.class);
                        // No test course: skip all retry logic and render the plain order (the
                        // else branch below).
                        if (paymentBean.getData().getTestCourse() != null) {
                            // A null or zero id means the test course has no student record yet,
                            // so the response is treated as not ready.
                            if (paymentBean.getData().getTestCourse().getOnlineCourseStudentId() == null || paymentBean.getData().getTestCourse().getOnlineCourseStudentId() == 0) {
                                // Trace: responses at mTiming 0, 1 and 2 schedule a retry. The
                                // response seen at 3 renders, so at most four requests go out over
                                // roughly three seconds.
                                if (mTiming < 3) {
                                    // Each run bumps mTiming and refetches; a run is posted 1000
                                    // ms after each such response.
                                    runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            mTiming++;
                                            getData();
                                        }
                                    };
                                    handler.postDelayed(runnable, 1000);
                                } else {
                                    // Retries are exhausted; this branch renders from this last
                                    // response even though the id is still missing.
                                    getPageManage().showSuccess();
                                    handler.removeCallbacks(runnable);

                                    // This branch uses the intent's feeType string, while the
                                    // ready path below uses the response's numeric test course fee
                                    // type.
                                    if (feeType.equals("99999")) {
                                        // Fee type 99999 hides the order/class buttons and shows
                                        // the test-class button group.
                                        mOrderclasslinea.setVisibility(View.GONE);
                                        mTestclasslinea.setVisibility(View.VISIBLE);
                                        handler.removeCallbacks(runnable);

                                        mMoney.setText(OutherUtil.doubleToDecimal(paymentBean.getData().getOurseOrderRes().getDiscountTotalCoursePrice()));
                                        mOrderId.setText(paymentBean.getData().getStudentOnlineBookingExt().getOnlineOrderNum());
                                        mTimeDesc.setText(paymentBean.getData().getStudentOnlineBookingExt().getOrderTime());
                                        // Clearing first keeps repeated renders from stacking
                                        // duplicate pay-type rows.
                                        mPayTypeItem.removeAllViews();
                                        List<PaymentBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean> list = paymentBean.getData().getStudentOnlineBookingExt().getPayTypeList();
                                        // One 13sp dark-grey TextView per pay-type entry, showing
                                        // its name and amount separated by a space.
                                        for (PaymentBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean payTypeBean : list) {
                                            TextView tv = new TextView(PaySuccessActivity.this);
                                            tv.setText(payTypeBean.getFeeGradeName() + " " + OutherUtil.doubleToDecimal(payTypeBean.getFeeGradeMoney()));
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                                            tv.setTextColor(Color.parseColor("#333333"));
                                            mPayTypeItem.addView(tv);
                                        }
                                    } else {
                                        // Same fields as the 99999 case, but the default button
                                        // group stays visible.
                                        mMoney.setText(OutherUtil.doubleToDecimal(paymentBean.getData().getOurseOrderRes().getDiscountTotalCoursePrice()));
                                        mOrderId.setText(paymentBean.getData().getStudentOnlineBookingExt().getOnlineOrderNum());
                                        mTimeDesc.setText(paymentBean.getData().getStudentOnlineBookingExt().getOrderTime());
                                        mPayTypeItem.removeAllViews();
                                        List<PaymentBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean> list = paymentBean.getData().getStudentOnlineBookingExt().getPayTypeList();
                                        for (PaymentBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean payTypeBean : list) {
                                            TextView tv = new TextView(PaySuccessActivity.this);
                                            // Unlike the other branches, this one appends the
                                            // amount as-is rather than through doubleToDecimal.
                                            tv.setText(payTypeBean.getFeeGradeName() + " " + payTypeBean.getFeeGradeMoney());
                                            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                                            tv.setTextColor(Color.parseColor("#333333"));
                                            mPayTypeItem.addView(tv);
                                        }
                                    }
                                }
                            } else {
                                // The id is present. The response's own fee type decides whether
                                // this is a test class.
                                if(paymentBean.getData().getTestCourse().getFeeType() == 99999){
                                    mOrderclasslinea.setVisibility(View.GONE);
                                    mTestclasslinea.setVisibility(View.VISIBLE);
                                    mMoney.setText(OutherUtil.doubleToDecimal(paymentBean.getData().getOurseOrderRes().getDiscountTotalCoursePrice()));
                                    mOrderId.setText(paymentBean.getData().getStudentOnlineBookingExt().getOnlineOrderNum());
                                    mTimeDesc.setText(paymentBean.getData().getStudentOnlineBookingExt().getOrderTime());
                                    mPayTypeItem.removeAllViews();
                                    List<PaymentBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean> list = paymentBean.getData().getStudentOnlineBookingExt().getPayTypeList();
                                    for (PaymentBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean payTypeBean : list) {
                                        TextView tv = new TextView(PaySuccessActivity.this);
                                        tv.setText(payTypeBean.getFeeGradeName() + " " + OutherUtil.doubleToDecimal(payTypeBean.getFeeGradeMoney()));
                                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                                        tv.setTextColor(Color.parseColor("#333333"));
                                        mPayTypeItem.addView(tv);
                                    }
                                    // Opens the reservation detail with the id passed as a string.
                                    // This page is not finished, so it stays below.
                                    Intent intent = new Intent(PaySuccessActivity.this, ReservationClassInfoActivity.class);
                                    intent.putExtra("onlineCourseStudentId", String.valueOf(paymentBean.getData().getTestCourse().getOnlineCourseStudentId()));
                                    startActivity(intent);
                                }else{
                                    // Not a test class: render the order fields with the default
                                    // buttons and open nothing further.
                                    mMoney.setText(OutherUtil.doubleToDecimal(paymentBean.getData().getOurseOrderRes().getDiscountTotalCoursePrice()));
                                    mOrderId.setText(paymentBean.getData().getStudentOnlineBookingExt().getOnlineOrderNum());
                                    mTimeDesc.setText(paymentBean.getData().getStudentOnlineBookingExt().getOrderTime());
                                    mPayTypeItem.removeAllViews();
                                    List<PaymentBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean> list = paymentBean.getData().getStudentOnlineBookingExt().getPayTypeList();
                                    for (PaymentBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean payTypeBean : list) {
                                        TextView tv = new TextView(PaySuccessActivity.this);
                                        tv.setText(payTypeBean.getFeeGradeName() + " " + OutherUtil.doubleToDecimal(payTypeBean.getFeeGradeMoney()));
                                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                                        tv.setTextColor(Color.parseColor("#333333"));
                                        mPayTypeItem.addView(tv);
                                    }

                                }
                            }
                        } else {
                            // Order without a test course: render at once with the default button
                            // group.
                            mMoney.setText(OutherUtil.doubleToDecimal(paymentBean.getData().getOurseOrderRes().getDiscountTotalCoursePrice()));
                            mOrderId.setText(paymentBean.getData().getStudentOnlineBookingExt().getOnlineOrderNum());
                            mTimeDesc.setText(paymentBean.getData().getStudentOnlineBookingExt().getOrderTime());
                            mPayTypeItem.removeAllViews();
                            List<PaymentBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean> list = paymentBean.getData().getStudentOnlineBookingExt().getPayTypeList();
                            for (PaymentBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean payTypeBean : list) {
                                TextView tv = new TextView(PaySuccessActivity.this);
                                tv.setText(payTypeBean.getFeeGradeName() + " " + OutherUtil.doubleToDecimal(payTypeBean.getFeeGradeMoney()));
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                                tv.setTextColor(Color.parseColor("#333333"));
                                mPayTypeItem.addView(tv);
                            }
                        }
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate because it looks up views in the activity's current
        // content.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key down and returning true stops the default back handling. The user
        // lands on MainActivity instead of the previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            startActivity(MainActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.backImage, R.id.orderDetailButton, R.id.classButton, R.id.testclassButton})
    public void onViewClicked(View view) {
        // Only the order-detail case fills the bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.backImage:
                startActivity(MainActivity.class);
                break;
            case R.id.orderDetailButton:
                // Appending "" turns the order id into the string extra that OrderDetailActivity
                // receives.
                bundle.putString("onlineCourseOrderId", paymentBean.getData().getStudentOnlineBookingExt().getOnlineCourseOrderId() + "");
                startActivity(OrderDetailActivity.class, bundle);
                break;
            case R.id.classButton:
                startActivity(ClassListActivity.class);
                break;

            case R.id.testclassButton:
                // The test-class button goes to the same class list as classButton.
                startActivity(ClassListActivity.class);
                break;
        }
    }
}
