/*
 * Confirms an online-course purchase and pays for it. getData reads the intent extras, then
 * getOrderDetail fills the order rows, buyer and price views, while getMembership decides whether
 * the card-selection row is shown. Cards returned by SelectPayCardActivity are summed by
 * updateCard into mDisconut, and the amount due is mSumPrice minus that sum, floored at zero. The
 * confirm button either opens a WeChat/Alipay popup or, when the shown total is "¥0", calls
 * createOrder directly. createOrder then goes to cashPay for a positive balance or to the card
 * password flow for zero, and results arrive through the Alipay handler or an EventBus
 * MessageEvent.
 */
package com.dalnelix.studentonline.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.dalnelix.studentonline.network.model.AliPayBean;
import com.dalnelix.studentonline.network.model.BaseBean;
import com.dalnelix.studentonline.network.model.CardPayBean;
import com.dalnelix.studentonline.network.model.CheckPayPwdBean;
import com.dalnelix.studentonline.network.model.CreateOrderBean;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.OrderInfoBean;
import com.dalnelix.studentonline.network.model.PayTypeBean;
import com.dalnelix.studentonline.network.model.SelectPayBean;
import com.dalnelix.studentonline.network.model.ShopOrderBean;
import com.dalnelix.studentonline.network.model.WxPayBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.utils.PayResult;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.LoadRefreshView;
import com.dalnelix.studentonline.view.PayPasswordView;
import com.dalnelix.studentonline.view.XTextView;
import com.rey.material.app.BottomSheetDialog;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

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

/**
 * 订单确认界面
 */
public class ClassOrderPayActivity extends BaseActivity {

    @BindView(R.id.titleText)
    TextView mTitleText;
    @BindView(R.id.cardItem)
    LinearLayout mCardItem;
    @BindView(R.id.selectCardItem)
    RelativeLayout mSelectCardItem;
    @BindView(R.id.studentName)
    TextView mStudentName;
    @BindView(R.id.studentPhone)
    TextView mStudentPhone;
    @BindView(2131296370)
    AdsorptionView mAd_view;

    @BindView(R.id.orderrcyview)
    RecyclerView mOrderrcyview;

    @BindView(R.id.discountMoney)
    TextView mDiscountMoney;
    @BindView(R.id.money1)
    TextView mMoney1;
    @BindView(R.id.orderMoney)
    TextView mOrderMoney;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    RelativeLayout mToolbar;

    @BindView(2131297678)
    LinearLayout mTeacherItem;

    @BindView(R.id.button)
    Button mButton;

    TextView mEmpty_view;
    private BaseQuickAdapter<ShopOrderBean.DataBean.OrderBean, BaseViewHolder> mAdapter;

    /**
     * The two payment choices shown in the popup; after any row click exactly one of them has
     * isChecked set.
     */
    private ArrayList<PayTypeBean> mPayList = new ArrayList<>();

    private PopupWindow mPopupWindow;

    /**
     * 2 selects WeChat and 3 selects Alipay, derived from the clicked row position plus 2;
     * getOrderInfo sends it as isPayStatus and treats any value other than 2 as Alipay.
     */
    private int mPayType = 2;

    /**
     * Content view of the payment popup, also used as the anchor when the popup is shown at the
     * bottom.
     */
    private View mBottomView;

    /**
     * Amount label inside the popup, written when the popup opens and set to "0" on the
     * zero-balance path.
     */
    private TextView viewdmoney;

    /**
     * Request code that ties the SelectPayCardActivity result back to onActivityResult.
     */
    private final int REQUSET_CODE = 999;

    /**
     * Cards returned from SelectPayCardActivity; entries with isCheck set become mCardIds, and
     * every entry's balance counts toward mDisconut.
     */
    private ArrayList<SelectPayBean.DataBean> mCardList = new ArrayList<>();

    /**
     * After updateCard this holds the summed balance of mCardList, which is subtracted from
     * mSumPrice to get the amount due.
     */
    private double mDisconut = 0;

    /**
     * Discounted course total from the settlement, the base from which card balances are deducted.
     */
    private double mSumPrice;

    /**
     * Order id produced by createOrder; cardPayEdu and cashPay both need it, so payment requests
     * must come after createOrder succeeds.
     */
    private String onlineCourseOrderId;


    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built during construction on the main thread, so handleMessage runs on the UI thread even
     * though the Alipay result is produced on a worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    aliPayResultCallBack(msg);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Set only by createOrder; goPaySuccess, toOrderDetails and toSuccessPage read the order id
     * from it, so none of them may run before the order exists.
     */
    private CreateOrderBean mCreateOrderBean;

    /**
     * Order number from createOrder, forwarded to cashPay.
     */
    private String mOrderNumber;

    private boolean isSuccess;

    /**
     * Backing list handed to mAdapter; it is changed in place with clear and addAll so the adapter
     * keeps seeing the same list.
     */
    private List<ShopOrderBean.DataBean.OrderBean> mList = new ArrayList<>();

    private List<ShopOrderBean.DataBean.OrderBean> order;
    /**
     * Null until getOrderDetail succeeds, yet createOrder, getOrderInfo and toSuccessPage read the
     * student name from it.
     */
    private ShopOrderBean.DataBean.PurchaseBean purchase;
    private ShopOrderBean.DataBean.SettlementBean settlement;

    StringBuffer stringBuffer = new StringBuffer();

    private String onlineShopTrolleyId;
    private String mOnlineCourseId;
    private int mOnlineDiscountTypeId;
    private String mOnlineCourseNumberIds;
    private ShopOrderBean shopOrderBean;
    private Bundle mBundle;


    private List<ShopOrderBean.DataBean.SettlementBean.FavorablePriceListBean> favorablePriceList;
    private int ispa = 0;
    /**
     * Used by the order adapter; each bind appends the series id and a comma, then drops that
     * comma, so ids join with no separator, e.g. binding 12 then 34 leaves "1234".
     */
    private StringBuffer classTimeStringBuffer = new StringBuffer();

    DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Both booking ids stay "0" in this class and are only passed to toPayOnlineCourse.
     */
    private String bookingDetaiIdOne = "0";
    private String bookingDetaiIdTwo = "0";

    /**
     * Read with an empty-string default, so getMembership's equals call has a non-null receiver
     * when the extra is absent.
     */
    private String feeType;
    private String mOnlineCourseSeriesId;
    private int mClassTime;
    private boolean isWxPayError;

    @Override
    public void initView() {
        setToolbar(this, mToolbar, "确认订单");
    }

    @Override
    protected void initData() {
        // The adapter and popup are built before getData because the detail callback calls
        // mAdapter.notifyDataSetChanged and the confirm button uses mPopupWindow and viewdmoney.
        initRecyclerView();
        initPopwindow();
        mList.clear();
        getData();
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    /**
     * Each order row shows the series detail name, class type, lesson count and the formatted sum
     * price of one OrderBean.
     */
    private void initRecyclerView() {
        mOrderrcyview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ShopOrderBean.DataBean.OrderBean, BaseViewHolder>(R.layout.activity_orderinformation, mList) {
            @Override
            protected void convert(BaseViewHolder holder, ShopOrderBean.DataBean.OrderBean bean) {
                holder.setText(2131296535, bean.getSeriesDetailName());
                holder.setText(2131297727, bean.getClassTypeName());
                holder.setText(R.id.TalkTimeDesc, String.valueOf(bean.getCourseNumber()));
                double d = 0;
                if (bean.getSumPrice() < 1) {
                    d = bean.getSumPrice();
                } else {
                    d = bean.getSumPrice();
                }
                holder.setText(R.id.curriculumMoney, OutherUtil.doubleToDecimal(d));

                classTimeStringBuffer.append(bean.getOnlineCourseSeriesId() + ",");
                int i = classTimeStringBuffer.length();
                classTimeStringBuffer.deleteCharAt(i - 1);
                mOnlineCourseSeriesId = classTimeStringBuffer.toString();
            }
        };
        mOrderrcyview.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new LoadRefreshView());
    }

    private StringBuilder mCardIds;

    private void getData() {
        mBundle = getIntent().getExtras();
        // Without extras nothing is requested, so the screen stays empty and every later step that
        // needs the course id is unreachable.
        if (mBundle == null) {
            return;
        }
        onlineShopTrolleyId = mBundle.getString("onlineShopTrolleyId");
        mOnlineCourseId = mBundle.getString("onlineCourseId");
        // getInt yields 0 when the extra is missing, and that 0 is sent as onlineDiscountTypeId.
        mOnlineDiscountTypeId = mBundle.getInt("onlineDiscountTypeId");
        mOnlineCourseNumberIds = mBundle.getString("onlineCourseNumberIds");
        feeType = mBundle.getString("feeType", "");
        mClassTime = mBundle.getInt("classTime", 0);
        // getMembership and getOrderDetail run concurrently; they touch different views, so their
        // completion order does not matter.
        getMembership();
        mBundle.getBoolean("is_presence", false);

        getOrderDetail();
    }

    public void getOrderDetail() {
        // Loads the confirm-order data for the course, discount type and selected lesson numbers,
        // then rebuilds the discount rows, totals, buyer and order list before recomputing the
        // card deduction.
        OkGoUtil.getInstance().yuGET("app/online/shop/getOnlineConfirmOrderEdu")
                .addStudentId()
                .params("onlineCourseId", mOnlineCourseId)

                .params("onlineDiscountTypeId", String.valueOf(mOnlineDiscountTypeId))

                .params("onlineCourseNumberIds", mOnlineCourseNumberIds)

                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        shopOrderBean = GsonUtil.parseJsonToBean(result, ShopOrderBean.class);
                        order = shopOrderBean.getData().getOrder();
                        purchase = shopOrderBean.getData().getPurchase();
                        settlement = shopOrderBean.getData().getSettlement();
                        favorablePriceList = shopOrderBean.getData().getSettlement().getFavorablePriceList();
                        // Discount rows are only built for a non-empty list; removeAllViews first
                        // keeps a second load, such as the reload after getDelete, from
                        // duplicating rows.
                        if (favorablePriceList != null && favorablePriceList.size() > 0) {
                            mTeacherItem.setVisibility(View.VISIBLE);
                            mTeacherItem.removeAllViews();
                            for (ShopOrderBean.DataBean.SettlementBean.FavorablePriceListBean listBean : favorablePriceList) {
                                View favorView = View.inflate(ClassOrderPayActivity.this, R.layout.activity_orderdiscount, null);
                                TextView DiscountMoney = (TextView) favorView.findViewById(R.id.DiscountMoney);
                                TextView discount = (TextView) favorView.findViewById(R.id.discount);
                                DiscountMoney.setText("-￥" + OutherUtil.doubleToDecimal(listBean.getFavorPrice()));
                                discount.setText(listBean.getFavorName());
                                mTeacherItem.addView(favorView);
                            }
                        }
                        settlement = shopOrderBean.getData().getSettlement();
                        // A total below 1 is concatenated as the raw double, e.g. 0.5 shows
                        // "￥0.5"; larger totals go through doubleToDecimal.
                        if (settlement.getTotalCoursePrice() < 1) {
                            mOrderMoney.setText("￥" + settlement.getTotalCoursePrice());
                        } else {
                            mOrderMoney.setText("￥" + OutherUtil.doubleToDecimal(settlement.getTotalCoursePrice()));
                        }

                        if (settlement.getDiscountTotalCoursePrice() < 1) {
                            mMoney1.setText(OutherUtil.doubleToDecimal(settlement.getDiscountTotalCoursePrice()));
                        } else {
                            mMoney1.setText(OutherUtil.doubleToDecimal(settlement.getDiscountTotalCoursePrice()));
                        }
                        // mSumPrice must be set before updateCard runs, because updateCard derives
                        // the amount due from it.
                        mSumPrice = settlement.getDiscountTotalCoursePrice();
                        // This value does not last: updateCard resets mDisconut to 0 and sums card
                        // balances, so with favorablePrice 10 and no cards it ends as 0.
                        mDisconut = settlement.getFavorablePrice();
                        mList.clear();
                        mList.addAll(order);
                        mStudentName.setText(purchase.getStudentName());
                        mStudentPhone.setText(purchase.getMobile());
                        mAdapter.notifyDataSetChanged();
                        // Recomputes the deduction and writes the final amount-due text, replacing
                        // the plain value written above.
                        updateCard();


                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_order_pay;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so the WeChat MessageEvent is only delivered while
        // this screen is started; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void cancelOrder(int orderId) {
        OkGoUtil.getInstance().mingGET("app/student/booking/cancelOnlineCourseOrder.do")
                .addStudentId()
                .params("onlineCourseOrderId", String.valueOf(orderId))
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        BaseBean baseBean = GsonUtil.parseJsonToBean(result, BaseBean.class);
                        if (baseBean != null && baseBean.message != null) {
                            showToast(baseBean.message);
                        }
                    }
                });
    }

    @OnClick({R.id.back, R.id.selectCardItem, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.selectCardItem:
                // The current card list is passed as a Serializable extra, and the edited list
                // comes back through onActivityResult under REQUSET_CODE.
                Intent intent = new Intent(this, SelectPayCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", mCardList);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUSET_CODE);
                break;

            case R.id.button:
                // Rebuilt on every press as a comma-separated list of checked cards' course order
                // ids, e.g. checked ids 5 and 9 give "5,9"; createOrder and getOrderInfo both read
                // it.
                mCardIds = new StringBuilder();
                for (int i = 0; i < mCardList.size(); i++) {
                    if (mCardList.get(i).isCheck) {
                        if (mCardIds.length() > 0) {
                            mCardIds.append(",");
                        }
                        mCardIds.append(mCardList.get(i).getCourseOrderId());
                    }
                }

                // updateCard writes the exact text "¥0" when nothing remains to pay, so this check
                // separates the popup path from the direct card-only order.
                if (!mMoney1.getText().toString().equals("¥0")) {
                    ispa = 1;
                    mPopupWindow.showAtLocation(mBottomView, Gravity.BOTTOM, 0, 0);
                    // Dims the activity window to 0.6 while the popup is open; the popup's dismiss
                    // listener restores 1.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.6f;
                    getWindow().setAttributes(lp);
                    // Amount due floored at zero, e.g. mSumPrice 120 and mDisconut 50 give 70,
                    // while mDisconut 150 gives 0.
                    double v = mSumPrice - mDisconut >= 0 ? mSumPrice - mDisconut : 0;
                    v = v < 1 ? mSumPrice - mDisconut >= 0 ? mSumPrice - mDisconut : 0 : mSumPrice - mDisconut >= 0 ? mSumPrice - mDisconut : 0;
                    viewdmoney.setText(OutherUtil.doubleToDecimal(v));
                } else {
                    // Nothing is left to pay, so the order is created without picking a payment
                    // method.
                    createOrder();
                }
                break;
        }
    }

    private void createOrder() {
        // Creates the order with the chosen cards and lesson numbers, stores its id and number,
        // then routes to cash payment or to the card password flow depending on the remaining
        // amount.
        OkGoUtil.getInstance().mingGET("app/online/courseOrder/toPayOnlineCourse")
                .addStudentId()
                .params("onlineCourseId", mOnlineCourseId)
                .params("studentName", purchase.getStudentName())
                .params("courseOrderIds", mCardIds.toString())
                .params("bookingDetaiIdOne", bookingDetaiIdOne)
                .params("bookingDetaiIdTwo", bookingDetaiIdTwo)
                .params("onlineCourseNumberIds", String.valueOf(mOnlineCourseNumberIds))
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        mCreateOrderBean = GsonUtil.parseJsonToBean(result, CreateOrderBean.class);
                        onlineCourseOrderId = String.valueOf(mCreateOrderBean.getData().getOnlineCourseOrderId());

                        // Only when the purchase came from a shopping-trolley entry is that entry
                        // removed; getDelete also reloads the order details.
                        if (onlineShopTrolleyId != null && !onlineShopTrolleyId.equals("")) {
                            getDelete(onlineShopTrolleyId);
                        }

                        mOrderNumber = mCreateOrderBean.getData().getOrderNumber();


                        //1.判断支付金额是否为0
                        double v = mSumPrice - mDisconut >= 0 ? mSumPrice - mDisconut : 0;

                        if (v > 0) {
                            //调用支付接口
                            if (mCardIds.toString().equals("")) {
                                getOrderInfo();
                            } else {
                                // With cards, the card part is charged first through cardPayEdu
                                // with isCardPay 1 and a fixed password literal, then cashPay
                                // covers the rest; the two requests are started one after another
                                // without waiting.
                                toPwdPay("000000", 1);
                                getOrderInfo();
                            }

                        } else {
                            // Zero balance: the card covers everything, so the user must confirm
                            // with the payment password.
                            viewdmoney.setText("0");
                            getIsPayPwd();

                        }
                    }
                });
    }

    /**
     * 获取是否设置
     */
    private void getIsPayPwd() {
        // A data type of 0 opens the password sheet; any other value shows a toast asking the user
        // to set a payment password and opens SetPayPwdActivity.
        OkGoUtil.getInstance().mingGET("app/student/isSetCardPassword.do")
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {

                        CheckPayPwdBean checkPayPwdBean = GsonUtil.parseJsonToBean(result, CheckPayPwdBean.class);

                        if (checkPayPwdBean.getData().getType() == 0) {
                            showPayDialog();
                        } else {
                            showToast("您还没有支付密码,请先设置支付密码");
                            startActivity(SetPayPwdActivity.class);
                        }
                    }
                });
    }

    /**
     * 支付密码
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Set by getOrderInfo through showLoading and hidden in both getOrderInfo's and toPwdPay's
     * callbacks.
     */
    private AlertDialog loadingDialog;

    private void showPayDialog() {
        // Text entered in the password view is submitted as an ordinary password payment,
        // isCardPay 0.
        PayPasswordView dialogView = new PayPasswordView(this, new PayPwdCallBack() {
            @Override
            public void inputText(String s) {
                toPwdPay(s, 0);
            }
        });

        // A new sheet is created on every call and stored in the field, so toPwdPay dismisses the
        // most recent one.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
    }


    /**
     * 密码支付
     *
     * @param pwd 密码
     */
    private void toPwdPay(String pwd, Integer isCardPay) {
        // Charges the order against the selected cards; isCardPay 1 marks the automatic card part
        // of a mixed payment, 0 a user-entered password.
        OkGoUtil.getInstance().mingGET("app/online/courseOrder/cardPayEdu")
                .params("onlineCourseId", String.valueOf(mOnlineCourseId))
                .params("password", pwd)
                .params("onlineCourseNumberIds", String.valueOf(mOnlineCourseNumberIds))
                .addStudentId()
                .showDialog(this)
                .params("onlineCourseOrderId", onlineCourseOrderId)
                .params("isCardPay", isCardPay + "")
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        hideLoading(loadingDialog);
                        // card-only payments reach here without the password dialog having been shown
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog.dismiss();
                        }
                        CardPayBean cardPayBean = GsonUtil.parseJsonToBean(result, CardPayBean.class);
                        // Non-null data counts as success; a mixed payment stays on this screen
                        // here because the cash payment that follows decides where to navigate.
                        if (cardPayBean.getData() != null) {
                            if (isCardPay != 1) {
                                goPaySuccess();
                            }
                        } else {
                            // Null data is treated as a wrong password, and the sheet is reopened
                            // so the user can retry.
                            showToast("支付密码错误");
                            showPayDialog();
                        }
                    }
                });
    }

    private void goPaySuccess() {
        // Opens PaySuccessActivity with the order id from the created order, so it needs
        // mCreateOrderBean.
        Bundle bundle = new Bundle();
        bundle.putString("id", mCreateOrderBean.getData().getOnlineCourseOrderId());
        startActivity(PaySuccessActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the card-selection request changes the card list; cancelled or
        // other results leave it as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUSET_CODE) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                ArrayList<SelectPayBean.DataBean> arrayList = (ArrayList<SelectPayBean.DataBean>) bundle.getSerializable("bean");
                // An empty returned list clears every chosen card and recomputes the totals,
                // dropping the deduction to zero.
                if (arrayList.size() == 0) {
                    mCardList.clear();
                    updateCard();
                    return;
                }
                mCardList.clear();
                mCardList.addAll(arrayList);
                updateCard();
            }
        }
    }


    private void updateCard() {

        // Reset before summing so repeated calls rebuild the deduction instead of adding to it.
        mDisconut = 0;

        mCardItem.removeAllViews();
        // Each card adds its balance and a grey 12sp label with its fee grade name to the card
        // area.
        for (SelectPayBean.DataBean item : mCardList) {
            mDisconut += item.getBalance();
            TextView tv = new TextView(this);
            tv.setText(item.getFeeGradeName());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(Color.parseColor("#ff8c8c8c"));
            mCardItem.addView(tv);

            stringBuffer.append(item.getOrderId() + "");
        }
        // The shown deduction is capped at the course total, e.g. mSumPrice 80 with cards worth
        // 100 shows a deduction of 80.
        mDiscountMoney.setText("-¥" + OutherUtil.doubleToDecimal(Math.min(mSumPrice, mDisconut)));
        //“应付总额” = mSumPrice-mDisconut
        double v = mSumPrice - mDisconut >= 0 ? mSumPrice - mDisconut : 0;
        // Writes exactly "¥0", the text onViewClicked checks to skip the payment popup.
        if (v == 0) {
            mMoney1.setText("¥0");
            return;
        }
        v = v < 1 ? mSumPrice - mDisconut >= 0 ? mSumPrice - mDisconut : 0 : mSumPrice - mDisconut >= 0 ? mSumPrice - mDisconut : 0;

        // A positive amount due is prefixed with the moneySign string resource.
        if (v < 1) {
            mMoney1.setText(getString(R.string.moneySign) + OutherUtil.doubleToDecimal(mSumPrice - mDisconut >= 0 ? mSumPrice - mDisconut : 0));
        } else {
            mMoney1.setText(getString(R.string.moneySign) + OutherUtil.doubleToDecimal(mSumPrice - mDisconut >= 0 ? mSumPrice - mDisconut : 0));
        }
    }

    private void initPopwindow() {
        // Builds the payment popup once; it is reused for every confirm press.
        mBottomView = LayoutInflater.from(this).inflate(R.layout.popupwindow_pay_view, null);
        RecyclerView payRecyclerView = mBottomView.findViewById(R.id.payRecyclerView);

        viewdmoney = mBottomView.findViewById(R.id.money);

        // Closing dismisses the popup, which runs the dismiss listener that re-enables the pay
        // button and restores the window alpha.
        mBottomView.findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        XTextView payButton = mBottomView.findViewById(R.id.payButton);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so a second press cannot create another order while the popup is open;
                // it is only re-enabled when the popup is dismissed.
                payButton.setEnabled(false);
                createOrder();
            }
        });
        initRecycelrView(payRecyclerView);

        mPopupWindow = new PopupWindow(mBottomView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow获取焦点
        mPopupWindow.setFocusable(true);
        //设置PopupWindow背景颜色
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow外可触摸
        mPopupWindow.setOutsideTouchable(true);
        //设置PopupWindow可触摸
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // Undoes what the confirm button did: restores full window alpha and re-enables the pay
        // button.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                payButton.setEnabled(true);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * -----------------支付 开始 ----------------------
     */

    private void getOrderInfo() {
        // The loading dialog is kept in loadingDialog so the request callbacks can hide it.
        loadingDialog = showLoading();
        // Asks the server for the cash payment data for the remaining amount, using the order id
        // and number from createOrder, the checked card ids, the selected method and the device's
        // IPv4 address as spbillCreateIp.
        OkGoUtil.getInstance().mingGET("app/online/courseOrder/cashPay.do")
                .addStudentId()
                .showDialog(this, "加载中")
                .params("isIphone", String.valueOf(0))
                .params("cashPrice", OutherUtil.doubleToDecimal(mSumPrice - mDisconut >= 0 ? mSumPrice - mDisconut : 0))
                .params("onlineCourseId", String.valueOf(mOnlineCourseId))
                .params("courseOrderIds", mCardIds.toString())
                .params("isPayStatus", String.valueOf(mPayType))
                .params("onlineCourseOrderId", onlineCourseOrderId)
                .params("className", purchase.getStudentName())
                .params("orderNumber", mOrderNumber)
                .params("spbillCreateIp", getIpAddressString())
                .params("onlineCourseNumberIds", mOnlineCourseNumberIds)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        hideLoading(loadingDialog);
                        // The response has a different shape for each method: 2 is parsed as
                        // WeChat payment data, any other value as an Alipay order string.
                        if (mPayType == 2) {
                            WxPayBean wxPayBean = GsonUtil.parseJsonToBean(result, WxPayBean.class);
                            wxPay(wxPayBean);
                        } else {
                            AliPayBean aliPayBean = GsonUtil.parseJsonToBean(result, AliPayBean.class);
                            aliPay(aliPayBean.getData().getBody());
                        }
                    }
                });
    }

    /**
     * 检查是否支付成功
     */
    private void checkIsSuccess() {
        OkGoUtil.getInstance().mingGET("app/student/booking/isPayOnlineOrderDetail.do")
                .addStudentId()
                .params("onlineCourseOrderId", onlineCourseOrderId)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        OrderInfoBean orderInfoBean = GsonUtil.parseJsonToBean(result, OrderInfoBean.class);
                        if (orderInfoBean.getData().getOurseOrderRes().getPayStatus() == 1) {
                            //支付成功
                            toSuccessPage();
                        } else {
                            System.out.println("我走了1");
                            toOrderDetails();
                        }
                    }
                });
    }

    //微信支付
    private void wxPay(WxPayBean wxPayBean) {
        // Copies the server-signed WeChat fields into a PayReq; packageValue and signType are
        // fixed literals sent with them.
        WxPayBean.DataBean dataBean = wxPayBean.getData();
        PayReq req = new PayReq();
        req.appId = dataBean.getAppid();        //应用ID
        req.partnerId = dataBean.getMch_id();        //商户ID
        req.prepayId = dataBean.getPrepay_id();        //预支付码
        req.nonceStr = dataBean.getNonce_str();        //随机字符串
        req.timeStamp = dataBean.getTimestamp();        //时间
        req.packageValue = "Sign=WXPay";        //暂填写固定值
        req.sign = dataBean.getSign();        //签名
        req.extData = "订单支付"; // optional
        req.signType = "HMAC-SHA256";        //微信签名方式设置
        // sendReq returns whether the request was handed to WeChat; the payment result arrives
        // later as a MessageEvent.
        isWxPayError = StudentApp.api.sendReq(req);
    }

    //接收回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Runs on the main thread; a tag of "0" goes to the success page and any other tag to the
        // order detail page.
        isWxPayError = false;
        if (messageEvent.getTag().equals("0")) {
            toSuccessPage();
        } else {
            toOrderDetails();
        }
    }


    /**
     * 支付宝支付
     *
     * @param orderInfo 订单信息
     */
    private void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; its second argument
        // true lets the SDK show its own loading UI, and the result map goes to mHandler under
        // SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ClassOrderPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝结果回调
     *
     * @param msg
     */
    private void aliPayResultCallBack(Message msg) {
        String msg1 = "";
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            msg1 = "支付成功";
            toSuccessPage();
        } else {
            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
            // 判断用户是不是取消支付
            msg1 = "支付失败";
            // Status "6001" only changes the toast to the cancel message; every non-success status
            // ends on the order detail page.
            if ("6001".equals(resultStatus)) {
                msg1 = "取消支付";
                toOrderDetails();
            } else {
                toOrderDetails();
            }
        }
        // The toast is shown after navigation has started, with the text chosen above.
        showToast(msg1);
    }

    /**
     * 跳转订单详情
     */
    private void toOrderDetails() {
        Bundle bundle = new Bundle();

        // Passes the created order id, so this needs createOrder to have succeeded.
        bundle.putString("onlineCourseOrderId", mCreateOrderBean.getData().getOnlineCourseOrderId());
        startActivity(OrderDetailActivity.class, bundle);

        // finish removes this confirm screen from the back stack after the detail page opens.
        finish();
    }

    //去支付成功页面
    private void toSuccessPage() {
        // Shows a non-cancelable 200dp dialog for 2000 ms, then opens PaySuccessActivity with the
        // student name as title, the order id and the feeType value; this screen itself is not
        // finished.
        isSuccess = true;
        //停留两秒
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("等待支付结果...").show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DensityUtil.dp2px(200);
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        // The Handler is created on the main thread, so the delayed block runs there and can
        // dismiss the dialog and start the activity.
        new Handler().postDelayed(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", purchase.getStudentName());
            bundle.putString("id", mCreateOrderBean.getData().getOnlineCourseOrderId());
            bundle.putString("feeType", getString("feeType"));
            startActivity(PaySuccessActivity.class, bundle);
        }, 2000);
    }

    /**
     * 获取ip
     *
     * @return
     */
    public static String getIpAddressString() {
        try {

            for (Enumeration<NetworkInterface> enNetI = NetworkInterface
                    .getNetworkInterfaces(); enNetI.hasMoreElements(); ) {

                NetworkInterface netI = enNetI.nextElement();

                for (Enumeration<InetAddress> enumIpAddr = netI
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {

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


    private void initRecycelrView(RecyclerView payRecyclerView) {
        // WeChat is listed first and checked by default, matching the initial mPayType of 2.
        mPayList.clear();
        mPayList.add(new PayTypeBean(R.drawable.wxpay_icon, "微信支付", true));
        mPayList.add(new PayTypeBean(R.drawable.alipay_icon, "支付宝支付", false));
        payRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        payRecyclerView.setAdapter(new BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.pay_type_item_view, mPayList) {
            @Override
            protected void convert(BaseViewHolder helper, PayTypeBean item) {
                //设置支付图片
                Glide.with(ClassOrderPayActivity.this).load(item.icon).into((ImageView) helper.getView(R.id.payImage));
                //设置支付名称
                helper.setText(R.id.name, item.payName);

                Glide.with(ClassOrderPayActivity.this).load(item.isChecked ? R.drawable.pay_item_checked_icon : R.drawable.pay_card_narmal_icon)
                        .into((ImageView) helper.getView(R.id.checkImage));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //清理所有的状态
                        for (PayTypeBean bean : mPayList) {
                            bean.isChecked = false;
                        }
                        // Row position 0 gives 2, WeChat, and row 1 gives 3, Alipay.
                        mPayType = helper.getAdapterPosition() + 2;
                        mPayList.get(helper.getAdapterPosition()).isChecked = true;
                        // Redraws every row so the checked icon moves to the clicked method.
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private String getDelete(String Id) {
        // Deletes the trolley entry on the server and, on success, reloads the order details; the
        // returned value is not used by createOrder.
        OkGoUtil.getInstance().mingGET("/app/online/shop/delShopTrolley.do")
                .addStudentId()
                .params("onlineShopTrolleyId", Id)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        getOrderDetail();
                        Log.d("666666666", "success: " + result.toString());
                    }
                });
        return null;
    }

    private void getMembership() {
        // Only decides whether the card-selection row is shown; mCardList is filled from
        // SelectPayCardActivity's result, not from this response.
        OkGoUtil.getInstance().mingGET("app/student/order/getOrderListByStudentId")
                .addPageManage(getPageManage())
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        SelectPayBean selectCardBean = GsonUtil.parseJsonToBean(result, SelectPayBean.class);

                        // The row is visible only when the student has at least one order and
                        // feeType is not "99999"; otherwise it is hidden.
                        if (selectCardBean.getData().size() > 0) {
                            if (!feeType.equals("99999")) {
                                mSelectCardItem.setVisibility(View.VISIBLE);
                            } else {
                                mSelectCardItem.setVisibility(View.GONE);
                            }
                        } else {
                            mSelectCardItem.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
