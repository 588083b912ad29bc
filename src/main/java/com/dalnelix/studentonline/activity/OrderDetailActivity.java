/*
 * Shows one online-course order, fetched by its order id, and lets the student act on it according
 * to its status: cancel it, continue paying, contact support, or save the paid certificate card as
 * an image. initData loads the order into mOrderInfoBean, and the click handlers later read that
 * object, so they depend on the detail request having succeeded first. Continuing payment takes
 * one of two routes. If some cash amount remains, a popup lets the student pick WeChat or Alipay
 * (mPayTyped 2 or 3), and the server is asked for a cash-pay order. If the card covers the whole
 * price, the card password is collected through getIsPayPwd, showPayDialog and toPwdPay. Each
 * success route opens PaySuccessActivity with the order id: the Alipay result handler, an EventBus
 * MessageEvent tagged "0", and a card-pay response with data.
 */
package com.dalnelix.studentonline.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.PayPwdCallBack;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.AliPayBean;
import com.dalnelix.studentonline.network.model.BaseBean;
import com.dalnelix.studentonline.network.model.CardPayBean;
import com.dalnelix.studentonline.network.model.CheckPayPwdBean;
import com.dalnelix.studentonline.network.model.ConsumerBean;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.OrderInfoBean;
import com.dalnelix.studentonline.network.model.PayTypeBean;
import com.dalnelix.studentonline.network.model.WxPayBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.utils.PayResult;
import com.dalnelix.studentonline.view.PayPasswordView;
import com.dalnelix.studentonline.view.XTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.backImage)
    ImageView mBackImage;
    @BindView(R.id.payType)
    TextView mPayType;
    @BindView(R.id.payTypeImage)
    ImageView mPayTypeImage;
    @BindView(R.id.payTime)
    TextView mPayTime;
    @BindView(2131297678)
    LinearLayout mTeacherItem;
    @BindView(R.id.classMoney)
    TextView mClassMoney;
    @BindView(R.id.orderId)
    TextView mOrderId;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.payTypeItem_top)
    LinearLayout mPayTypeItem_top;
    @BindView(R.id.payTypeItem)
    LinearLayout mPayTypeItem;
    @BindView(R.id.pay_TypeItem)
    LinearLayout mPay_TypeItem;
    @BindView(R.id.payTimeDesc)
    TextView mPayTimeDesc;
    @BindView(R.id.allMoney)
    TextView mAllMoney;
    @BindView(R.id.cancel)
    XTextView mCancel;
    @BindView(R.id.continuef)
    XTextView mCOntinuefd;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.cardMoney)
    TextView mCardMoney;
    @BindView(R.id.merchantId)
    TextView mMerchantId;
    @BindView(R.id.card)
    LinearLayout mCard;
    @BindView(R.id.merchant)
    TextView mMerchant;
    @BindView(R.id.line_ima)
    LinearLayout mLine_ima;
    @BindView(R.id.refund)
    XTextView mRefund;
    @BindView(R.id.commodity)
    LinearLayout mCommodity;
    @BindView(R.id.bonn_tv)
    TextView mBonn_tv;
    @BindView(R.id.saveImage)
    XTextView mSaveImage;
    @BindView(R.id.certificateLayout)
    CardView mCertificateLayout;
    /**
     * Order id taken from the launching intent. It is sent with every order request and passed as
     * "id" to PaySuccessActivity.
     */
    private String mId;
    /**
     * Stays null until the detail request parses successfully. The cancel, continue and save paths
     * all read it without checking.
     */
    private OrderInfoBean mOrderInfoBean;
    /**
     * Bottom popup for choosing WeChat or Alipay. It is built once in initPopwindow and shown from
     * the continue click.
     */
    private PopupWindow mPopupWindow;
    /**
     * Content view of the payment popup. It also serves as the anchor passed to showAtLocation.
     */
    private View mBottomView;
    /**
     * Amount label inside the popup. The continue click copies the displayed order total into it.
     */
    private TextView mMoney;
    /**
     * Holds exactly two entries, WeChat then Alipay. An entry's adapter position plus 2 gives the
     * value stored in mPayTyped.
     */
    private ArrayList<PayTypeBean> mPayList = new ArrayList<PayTypeBean>();
    /**
     * Selected cash payment channel: 2 means WeChat (the default, matching the first entry being
     * checked) and 3 means Alipay. It is sent as isPayStatus, and getOrderInfo parses the reply as
     * WxPayBean only when it is 2.
     */
    private int mPayTyped = 2;
    /**
     * Course number ids from the intent, forwarded unchanged to both the card-pay and cash-pay
     * requests.
     */
    private String mOnlineCourseNumberIds;
    /**
     * Fee amounts of all payment entries joined with a trailing comma. It is rebuilt on every
     * continue click.
     */
    private StringBuffer stringBuffer;
    /**
     * Course order ids of the payment entries joined with a trailing comma, for example "12,15,".
     * Sent as courseOrderIds, so getOrderInfo relies on a continue click having built it first.
     */
    private StringBuffer stringBuffer1;
    /**
     * Text of the payment breakdown, one "name:￥amount" line per payment entry.
     */
    private StringBuffer mStringBufferText;
    /**
     * Sent as isCardPay. It is 1 when a cash remainder is left and the popup opens, and 0 when the
     * card covers the order and the password flow starts.
     */
    private int ispa = 0;
    /**
     * Sum of the fee amounts of payment entries whose payType is 1. It is shown as the card amount
     * and subtracted from the order total.
     */
    private double moay;
    /**
     * Password sheet kept in a field so that toPwdPay can dismiss it once the card-pay response
     * arrives.
     */
    private BottomSheetDialog bottomSheetDialog;

    @Override
    protected int getLayoutId() {
        // Layout that supplies all the @BindView targets above.
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        setImmerseLayout(this);
        // The back arrow simply closes this screen.
        mBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The popup is built before the extras check so that mPopupWindow and mMoney exist
        // whenever the continue button is pressed.
        initPopwindow();
        Bundle extras = getIntent().getExtras();
        // Without extras no request is made, and the screen keeps the layout's default texts.
        if (extras == null) {
            return;
        }
        mId = extras.getString("onlineCourseOrderId", "");
        mOnlineCourseNumberIds = extras.getString("onlineCourseNumberIds", "");
        // Fetches the order detail. The callback fills every view from the response and decides
        // which buttons the current pay status allows.
        OkGoUtil.getInstance().mingGET("app/student/booking/isPayOnlineOrderDetailEdu.do")
                .addStudentId()
                .params("onlineCourseOrderId", mId)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        mOrderInfoBean = GsonUtil.parseJsonToBean(response, OrderInfoBean.class);
                        // An unparsable response leaves the views untouched.
                        if (mOrderInfoBean == null) {
                            return;
                        }
                        mPayTime.setText(mOrderInfoBean.getData().getStudentOnlineBookingExt().getPayTime().isEmpty() ? "" : mOrderInfoBean.getData().getStudentOnlineBookingExt().getPayTime());
                        int payStatus = mOrderInfoBean.getData().getOurseOrderRes().getPayStatus();
                        // Pay status 0 is unpaid, 1 paid, 2 cancelled and 3 expired. Only unpaid
                        // shows the cancel and continue buttons, and only paid shows the refund
                        // button and the saveable certificate. Any other value leaves the layout's
                        // visibility as it is.
                        switch (payStatus) {
                            case 0:
                                mPayType.setText("未支付");
                                mStatus.setText("未支付");
                                mCertificateLayout.setVisibility(View.GONE);
                                mPayTypeImage.setVisibility(View.GONE);
                                mCancel.setVisibility(View.VISIBLE);
                                mCOntinuefd.setVisibility(View.VISIBLE);
                                mPayTypeItem_top.setVisibility(View.GONE);
                                mSaveImage.setVisibility(View.GONE);
                                break;
                            case 1:
                                mPayType.setText("已支付");
                                mStatus.setText("已支付");
                                mPayTypeImage.setImageResource(R.drawable.pay_success_white_icon);
                                mCancel.setVisibility(View.GONE);
                                mCOntinuefd.setVisibility(View.GONE);
                                mLine_ima.setVisibility(View.GONE);
                                mRefund.setVisibility(View.VISIBLE);
                                mBonn_tv.setVisibility(View.VISIBLE);
                                mPayTypeItem_top.setVisibility(View.VISIBLE);
                                mCertificateLayout.setVisibility(View.VISIBLE);
                                mSaveImage.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                mPayType.setText("已取消");
                                mStatus.setText("已取消");
                                mPayTypeImage.setVisibility(View.GONE);
                                mCancel.setVisibility(View.GONE);
                                mCOntinuefd.setVisibility(View.GONE);
                                mPayTypeItem_top.setVisibility(View.VISIBLE);
                                mCertificateLayout.setVisibility(View.GONE);
                                mSaveImage.setVisibility(View.GONE);
                                break;
                            case 3:
                                mPayType.setText("已失效");
                                mStatus.setText("已失效");
                                mPayTypeImage.setVisibility(View.GONE);
                                mCancel.setVisibility(View.GONE);
                                mCOntinuefd.setVisibility(View.GONE);
                                mPayTypeItem_top.setVisibility(View.VISIBLE);
                                mCertificateLayout.setVisibility(View.GONE);
                                mSaveImage.setVisibility(View.GONE);
                                break;
                        }
                        // Both containers are cleared first so that a repeated load does not
                        // append duplicate course rows.
                        mTeacherItem.removeAllViews();
                        mCommodity.removeAllViews();
                        // With an empty course list the callback stops here, so totals, order
                        // numbers and the merchant are never filled in.
                        if (mOrderInfoBean.getData().getOurseOrderRes().getCourseList().size() == 0) {
                            return;
                        }
                        for (OrderInfoBean.DataBean.OurseOrderResBean.CourseListBean listBean : mOrderInfoBean.getData().getOurseOrderRes().getCourseList()) {
                            // Each course adds a full detail row to mTeacherItem and a plain
                            // title-only TextView to the commodity list.
                            View view = View.inflate(OrderDetailActivity.this, R.layout.order_details, null);
                            TextView Commodity=new TextView(OrderDetailActivity.this);
                            TextView title = view.findViewById(R.id.title);
                            TextView subTitle = view.findViewById(R.id.subTitle);
                            TextView brief = view.findViewById(R.id.brief);
                            TextView money = view.findViewById(R.id.money);
                            title.setText(listBean.getSeriesName() + "  (共" + listBean.getCourseNumber() + ")");
                            subTitle.setText(listBean.getClassTypeIntroduction());
                            brief.setText(listBean.getCourseIntroduce() == null || listBean.getCourseIntroduce().isEmpty() ? "暂无课程介绍" : listBean.getCourseIntroduce());
                            Commodity.setText(listBean.getSeriesName() + "  (共" + listBean.getCourseNumber() + ")");
                            // Prices below 1 are printed with Java's default double text, for
                            // example 0.5 gives "0.5", because "#.00" would drop the leading zero
                            // and give ".50". Larger prices always get two decimals: 12.5 gives
                            // "12.50" and 100 gives "100.00".
                            money.setText(listBean.getSumPrice() < 1 ? listBean.getSumPrice() + "" : new DecimalFormat("#.00").format(listBean.getSumPrice()));
                            mCommodity.addView(Commodity);
                            mTeacherItem.addView(view);
                        }
                        // The merchant order number is taken only from the first payment entry,
                        // and only when it is non-null.
                        if (mOrderInfoBean.getData().getStudentOnlineBookingExt().getPayTypeList().size() > 0 && mOrderInfoBean.getData().getStudentOnlineBookingExt().getPayTypeList().get(0).getMerchantsOrderNum() != null) {
                            mMerchantId.setText((String) mOrderInfoBean.getData().getStudentOnlineBookingExt().getPayTypeList().get(0).getMerchantsOrderNum());
                        }
                        mClassMoney.setText("合计优惠：" + getString(R.string.moneySign) + OutherUtil.doubleToDecimal(mOrderInfoBean.getData().getOurseOrderRes().getFavorablePrice()));
                        mOrderId.setText(mOrderInfoBean.getData().getStudentOnlineBookingExt().getOnlineOrderNum());
                        mNumber.setText(mOrderInfoBean.getData().getStudentOnlineBookingExt().getOnlineOrderNum());
                        mPayTimeDesc.setText(mOrderInfoBean.getData().getStudentOnlineBookingExt().getOrderTime());
                        List<OrderInfoBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean> payTypeList = mOrderInfoBean.getData().getStudentOnlineBookingExt().getPayTypeList();
                        // Without payment entries, the total is the discounted price as is, the
                        // merchant is blank, and the card row and breakdown are skipped.
                        if (payTypeList.size() == 0) {
                            mAllMoney.setText(getString(R.string.moneySign) + OutherUtil.doubleToDecimal(mOrderInfoBean.getData().getOurseOrderRes().getDiscountTotalCoursePrice()));
                            mMerchant.setText("");
                            return;
                        }
                        mMerchant.setText(payTypeList.get(0).getCompanyName());
                        // Entries with payType 1 are treated as card payments. For example, a 300
                        // total with one card entry of 100 shows a 200 total and a card row
                        // reading "会员卡：￥100.0".
                        for (OrderInfoBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean list : mOrderInfoBean.getData().getStudentOnlineBookingExt().getPayTypeList()) {
                            if (list.getPayType() == 1) {
                                moay += list.getFeeGradeMoney();
                            }
                        }
                        mAllMoney.setText(getString(R.string.moneySign) + OutherUtil.doubleToDecimal(mOrderInfoBean.getData().getOurseOrderRes().getDiscountTotalCoursePrice() - moay));
                        // The card row is shown only when a card amount exists. The continue click
                        // later parses the amount back out of this row's text.
                        if (moay > 0) {
                            mCard.setVisibility(View.VISIBLE);
                            mCardMoney.setText("会员卡：￥" + moay);
                        }
                        mPayTypeItem.removeAllViews();
                        mPay_TypeItem.removeAllViews();
                        // Builds the breakdown with one line per payment entry, for example
                        // "name:￥50.0\n". The same text goes into two containers, and only the
                        // first one gets the 13sp size.
                        mStringBufferText = new StringBuffer();
                        for (int i = 0; i < payTypeList.size(); i++) {
                            String moneyString = payTypeList.get(i).getFeeGradeName() + ":￥" + payTypeList.get(i).getFeeGradeMoney() + "\n";
                            mStringBufferText.append(moneyString);
                        }
                        TextView money = new TextView(OrderDetailActivity.this);
                        TextView money1= new TextView(OrderDetailActivity.this);
                        money.setText(mStringBufferText.toString());
                        money1.setText(mStringBufferText.toString());
                        money1.setTextColor(Color.parseColor("#333333"));
                        money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        money.setTextColor(Color.parseColor("#333333"));
                        mPayTypeItem.addView(money);
                        mPay_TypeItem.addView(money1);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Subscribes only while the screen is started, so the WeChat payment result event reaches
        // onEventMainThread in that window. onStop removes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The support-contact row and the refund button both open the customer-service flow.
     */
    @OnClick({2131296490, 2131296576, 2131297477, 2131296882, 2131297542})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_ima:
            case R.id.refund:
                getConsumer();
                break;
            case R.id.cancel://取消订单
                // The dialog is created here and handed to showDialog so the listener can dismiss
                // the same instance. The screen finishes right after the cancel request is sent,
                // without waiting for its response.
                CommonDialog dialog = new CommonDialog(OrderDetailActivity.this);
                showDialog("确定要取消订单吗?", new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        cancelOrder(mOrderInfoBean.getData().getStudentOnlineBookingExt().getOnlineCourseOrderId());
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }, dialog);
                break;
            case R.id.continuef:
                // The popup shows the same total text as the order screen.
                mMoney.setText(mAllMoney.getText().toString());
                stringBuffer = new StringBuffer();
                stringBuffer1 = new StringBuffer();
                for (OrderInfoBean.DataBean.StudentOnlineBookingExtBean.PayTypeListBean playList : mOrderInfoBean.getData().getStudentOnlineBookingExt().getPayTypeList()) {
                    stringBuffer.append(playList.getFeeGradeMoney() + ",");
                    stringBuffer1.append(playList.getCourseOrderId() + ",");
                }
                // The cash still due is the discounted total minus the number after "￥" in the
                // card row. For example, 300 minus "会员卡：￥100.0" gives 200, so the popup opens. A
                // total of 100 with a card of 100 gives 0, so the password flow starts instead.
                // Negative results are clamped to 0.
                double pricrd = mOrderInfoBean.getData().getOurseOrderRes().getDiscountTotalCoursePrice() - Double.parseDouble(mCardMoney.getText().toString().split("￥")[1]);
                if (pricrd <= 0) {
                    pricrd = 0;
                }
                if (pricrd > 0) {
                    ispa = 1;
                    // Dims the activity to 0.6 alpha while the popup is open. The popup's dismiss
                    // listener restores it to 1.
                    mPopupWindow.showAtLocation(mBottomView, android.view.Gravity.BOTTOM, 0, 0);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.6f;
                    getWindow().setAttributes(lp);
                } else {
                    ispa = 0;
                    getIsPayPwd();
                }
                break;
            case R.id.saveImage://保存
                // Saving requires the storage permission to be checked first.
                checkScreenshot();
                break;
        }
    }

    /**
     * Asks the server whether a card password exists. Type 0 opens the password sheet; any other
     * value sends the student to SetPayPwdActivity to create one.
     */
    private void getIsPayPwd() {
        OkGoUtil.getInstance().mingGET("app/student/isSetCardPassword.do")
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        CheckPayPwdBean payPwdBean = GsonUtil.parseJsonToBean(response, CheckPayPwdBean.class);

                        if (payPwdBean.getData().getType() == 0) {
                            showPayDialog();

                        } else {
                            showToast("您还没有支付密码,请先设置支付密码");
                            startActivity(SetPayPwdActivity.class);

                        }
                    }
                });
    }

    /**
     * PayPasswordView reports the entered password through PayPwdCallBack.inputText, which starts
     * the card-pay request.
     */
    private void showPayDialog() {
        PayPasswordView view = new PayPasswordView(this, new PayPwdCallBack() {
            @Override
            public void inputText(String pwd) {
                toPwdPay(pwd);
            }
        });

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Pays the order with the member card and password. Any successful response closes the sheet.
     * A response whose data is non-null counts as paid; a null data is reported as a wrong
     * password.
     */
    private void toPwdPay(String pwd) {
        OkGoUtil.getInstance().mingGET("app/online/courseOrder/cardPayEdu")
                .params("onlineCourseId", mOrderInfoBean.getData().getStudentOnlineBookingExt().getOnlineCourseId())
                .params("password", pwd)
                .params("onlineCourseNumberIds", mOnlineCourseNumberIds)
                .addStudentId()
                .params("onlineCourseOrderId", mId)//订单id
                .params("isCardPay",ispa+"")
                .params("isIphone","0")
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        bottomSheetDialog.dismiss();
                        CardPayBean payBean = GsonUtil.parseJsonToBean(response, CardPayBean.class);
                        if (payBean.getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mId);
                            startActivity(PaySuccessActivity.class, bundle);
                        } else {
                            showToast("支付密码错误");
                        }

                    }
                });
    }

    /**
     * Builds the channel-choice popup. The close icon dismisses it, and the pay button requests a
     * cash-pay order for the selected channel.
     */
    private void initPopwindow() {
        mBottomView = LayoutInflater.from(this).inflate(R.layout.popupwindow_pay_view, null);
        RecyclerView recyclerView = mBottomView.findViewById(R.id.payRecyclerView);
        mMoney = mBottomView.findViewById(R.id.money);
        mBottomView.findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        XTextView payButton = mBottomView.findViewById(R.id.payButton);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOrderInfo();
            }
        });
        initRecycelrView(recyclerView);
        // Full width and only as tall as its content, so the popup sits along the bottom edge.
        mPopupWindow = new PopupWindow(mBottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable and outside-touchable with a background set, so that a tap outside closes it.
        // Closing it runs the dismiss listener that undims the window.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Asks the server to create a cash-pay order for the chosen channel, sending the order's
     * identifiers, the device IPv4 address and isPayStatus. A value of 2 parses the reply as
     * WeChat payment parameters; any other value parses it as an Alipay order string.
     */
    private void getOrderInfo() {
        OkGoUtil.getInstance().mingGET("app/online/courseOrder/cashPay.do")
                .addStudentId()
                .showDialog(this, "正在获取订单信息...")
                .params("isIphone", String.valueOf(0))
                .params("cashPrice", "" + mOrderInfoBean.getData().getOurseOrderRes().getDiscountTotalCoursePrice())
                .params("onlineCourseId", mOrderInfoBean.getData().getStudentOnlineBookingExt().getOnlineCourseId())
                .params("courseOrderIds", stringBuffer1.toString())
                .params("isPayStatus", String.valueOf(mPayTyped))
                .params("onlineCourseOrderId", mId)
                .params("className", ServerApi.USER_NAME)
                .params("orderNumber", mOrderInfoBean.getData().getStudentOnlineBookingExt().getOnlineOrderNum())
                .params("spbillCreateIp", getIpAddressString())
                .params("onlineCourseNumberIds", mOnlineCourseNumberIds)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        if (mPayTyped == 2) {
                            WxPayBean wxPayBean = GsonUtil.parseJsonToBean(response, WxPayBean.class);
                            wxPay(wxPayBean);
                        } else {
                            AliPayBean aliPayBean = GsonUtil.parseJsonToBean(response, AliPayBean.class);
                            aliPay(aliPayBean.getData().getBody());
                        }
                    }
                });
    }

    /**
     * 调起微信
     */
    private void wxPay(WxPayBean wxPayBean) {
        // Copies the server-signed fields into a WeChat PayReq and sends it through the shared
        // StudentApp.api. The outcome does not come back here; it arrives as a MessageEvent.
        WxPayBean.DataBean data = wxPayBean.getData();
        PayReq payReq = new PayReq();
        payReq.appId = data.getAppid();
        payReq.partnerId = data.getMch_id();
        payReq.prepayId = data.getPrepay_id();
        payReq.nonceStr = data.getNonce_str();
        payReq.timeStamp = data.getTimestamp();
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = data.getSign();
        payReq.extData = "订单支付";//自定义信息
        payReq.signType = "HMAC-SHA256";//签名类型
        StudentApp.api.sendReq(payReq);
    }

    /**
     * Delivered on the main thread. Only the tag "0" is treated as a successful payment; all other
     * tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.getTag().equals("0")) {
            toSuccessPage();
        }
    }

    /**
     * 阿里支付
     */
    private void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to mHandler with what = 1 so the result is handled on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created by the no-argument constructor while the activity is being constructed, so it
     * handles messages on the main looper. Only what = 1 is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    aliPayResultCallBack(msg);
                    break;
                }
            }
        }
    };

    /**
     * Turns the Alipay result map into a toast. Only the success status also opens the success
     * page.
     */
    private void aliPayResultCallBack(Message msg) {
        @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        /**
         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
        String resultStatus = payResult.getResultStatus();
        String result;
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            result = "支付成功";
            toSuccessPage();

        } else {
            // 6001为取消支付，其余视为支付失败
            if ("6001".equals(resultStatus)) {
                result = "取消支付";
            } else {
                result = "支付失败";
            }
        }
        showToast(result);

    }

    /**
     * Shared success exit for the Alipay and WeChat routes, passing the order id as "id".
     */
    private void toSuccessPage() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        startActivity(PaySuccessActivity.class, bundle);
    }

    public static String getIpAddressString() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "0.0.0.0";
    }

    /**
     * Fills the two payment channels and renders each with its icon, its name and a checked or
     * unchecked mark. WeChat starts checked, matching the default mPayTyped of 2.
     */
    private void initRecycelrView(RecyclerView recyclerView) {
        mPayList.clear();
        mPayList.add(new PayTypeBean(R.drawable.wxpay_icon, "微信支付", true));
        mPayList.add(new PayTypeBean(R.drawable.alipay_icon, "支付宝支付", false));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.pay_type_item_view, mPayList) {
            @Override
            protected void convert(BaseViewHolder helper, PayTypeBean item) {
                Glide.with(OrderDetailActivity.this).load(item.icon).into((ImageView) helper.getView(R.id.payImage));
                helper.setText(R.id.name, item.payName);
                Glide.with(OrderDetailActivity.this).load(item.isChecked ? R.drawable.pay_item_checked_icon : R.drawable.pay_card_narmal_icon).into((ImageView) helper.getView(R.id.checkImage));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Single selection: all entries are unchecked first, so exactly one ends
                        // up checked.
                        for (PayTypeBean payTypeBean : mPayList) {
                            payTypeBean.isChecked = false;
                        }
                        // Position 0 becomes 2 (WeChat) and position 1 becomes 3 (Alipay).
                        mPayTyped = helper.getAdapterPosition() + 2;
                        mPayList.get(helper.getAdapterPosition()).isChecked = true;
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Sends the cancel request and shows the server's message. A null bean or a null message shows
     * nothing.
     */
    private void cancelOrder(int id) {
        OkGoUtil.getInstance().mingGET("app/student/booking/cancelOnlineCourseOrderEdu.do")
                .addStudentId()
                .params("onlineCourseOrderId", String.valueOf(id))
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        BaseBean bean = GsonUtil.parseJsonToBean(response, BaseBean.class);
                        if (bean == null || bean.message == null) {
                            return;
                        }
                        showToast(bean.message);
                    }
                });
    }

    /**
     * Writing the PNG needs external storage write access. Without it, the method only requests
     * the permission with request code 0 and saves nothing this time.
     */
    private void checkScreenshot() {
        String[] perms = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            screenshot();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_sms_pemission),
                    0, perms);
        }
    }

    /**
     * The dialer is opened directly when CALL_PHONE is already granted. Otherwise an explanation
     * dialog is shown first, and the permission is requested only if the user confirms.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            call();
        } else {
            showDialog("", "为方便拨打客服电话,我们需要申请您的拨打电话权限", "确定", "取消", new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    EasyPermissions.requestPermissions(OrderDetailActivity.this, "为方便拨打客服电话,我们需要申请您的拨打电话权限",
                            0, perms);
                }

                @Override
                public void onNegtiveClick() {

                }
            });
        }
    }

    /**
     * Renders the certificate card from its drawing cache. A null bitmap ends the method silently.
     */
    private void screenshot() {
        mCertificateLayout.setDrawingCacheEnabled(true);
        // 调用此方法，系统会重新生成图片缓存
        mCertificateLayout.buildDrawingCache();
        Bitmap bitmap = mCertificateLayout.getDrawingCache();
        if (bitmap != null) {
            try { // 获取内置SD卡路径

                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                // 图片文件路径
                String filePath = sdCardPath + File.separator +mOrderInfoBean.getData().getStudentOnlineBookingExt().getOnlineOrderNum()  + ".png";
                File file = new File(filePath);
                FileOutputStream os = new FileOutputStream(file);
                try {
                    // Quality 100 is passed, but PNG is lossless and ignores it. The finally block
                    // closes the stream even when compress or flush throws.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    os.close();
                }
                // Makes the new file visible to the media index: KitKat and later use
                // MediaScannerConnection, while older versions receive a scan broadcast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
                } else {
                    Intent intent;
                    if (file.isDirectory()) {
                        intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                        intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                        intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                    } else {
                        intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                    }
                    sendBroadcast(intent);
                }
                try {
                    // Also inserts a copy into the MediaStore image collection. If this throws
                    // FileNotFoundException, the error is only logged and the success toast is
                    // still shown.
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), filePath, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                showToast("保存成功 " + filePath);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("保存失败");
            }
        }
    }
    private void call() {
        // Opens the dialer with the number prefilled and does nothing when no number is known.
        if (!TextUtils.isEmpty(teacherTel)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + teacherTel)));
        }
    }

    /**
     * Support phone number set by getConsumer. Both call and the call dialogs read it.
     */
    private String teacherTel;

    /**
     * Fetches the support contact and picks one of four dialogs. isWorkTime "1" means within
     * working hours: the dialog shows either the phone message or the number with a call button.
     * Outside hours, the working-time title and description are shown, with the number and a call
     * button appended when a number exists.
     */
    @Override
    public void getConsumer() {
        OkGoUtil.getInstance().POST("app/booking/getCustomerServiceTel")
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        final ConsumerBean bean = GsonUtil.parseJsonToBean(response, ConsumerBean.class);
                        teacherTel = bean.getData().getTeacherTel();
                        if (bean.getData().getIsWorkTime().equals("1")) {
                            if (teacherTel.isEmpty()) {
                                showDialog(bean.getData().getPhoneMessage(), "确定", "取消", new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {

                                    }

                                    @Override
                                    public void onNegtiveClick() {

                                    }
                                });
                            } else {
                                showDialog(teacherTel, "呼叫", "取消", new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        checkPermission();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                    }
                                });
                            }

                        } else {
                            if (bean.getData().getTeacherTel().isEmpty()) {
                                showDialog(bean.getData().getWorkTimeTitle(), bean.getData().getWorkTimeDesc(),
                                        "确定", "取消", new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {

                                    }

                                    @Override
                                    public void onNegtiveClick() {

                                    }
                                });
                            } else {
                                showDialog(bean.getData().getWorkTimeTitle(), bean.getData().getWorkTimeDesc() + "\n电话：" + teacherTel,
                                        "呼叫", "取消", new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        checkPermission();
                                    }

                                    @Override
                                    public void onNegtiveClick() {

                                    }
                                });
                            }

                        }
                    }
                });
    }
}
