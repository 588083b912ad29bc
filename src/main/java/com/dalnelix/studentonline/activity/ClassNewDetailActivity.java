/*
 * Shows one course's detail page and lets the user pick a class type, then buy it, add it to the
 * cart, book it or call customer service. initData reads the "id" and "feeType" extras, sets up
 * the WebView and the scroll listener, and calls getData. getData's response fills the title,
 * tags, teacher avatar, price and a FlexboxLayout of class-type chips, then loads the returned
 * content URL into the WebView. A chosen chip (or the only entry, when there is one) sets
 * mOnlineCourseId, mOnlineCourseNumberId and the price display, which the buy, cart and book-now
 * handlers in onViewClicked read later. The service item stores a phone number in teacherTel, and
 * dialing it goes through a CALL_PHONE permission check.
 */
package com.dalnelix.studentonline.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.ClassNewDetailBean;
import com.dalnelix.studentonline.network.model.ConsumerBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.XTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 新课程详情
 */
public class ClassNewDetailActivity extends BaseActivity {
    private static final String TAG = "ClassNewDetailActivity";
    @BindView(R.id.bannerLayout)
    RelativeLayout mBannerLayout;
    @BindView(R.id.fleLayout)
    FlexboxLayout mFle_xboxLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.topClassDescItem)
    LinearLayout mTopClassDescItem;
    @BindView(R.id.lectures)
    TextView mLectures;
    @BindView(R.id.Descriptiondetails)
    TextView mDescriptiondetails;
    @BindView(R.id.topTabLayout)
    LinearLayout mTopTabLayout;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.text3)
    TextView mText3;
    @BindView(R.id.linear2)
    LinearLayout mlinear2;
    @BindView(R.id.linear3)
    LinearLayout mlinear3;
    @BindView(R.id.linear1)
    LinearLayout mlinear1;
    @BindView(R.id.classDescItem)
    LinearLayout mClassDescItem;
    @BindView(R.id.web_view_tv)
    WebView mWeb_view_tv;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.discountmoney)
    TextView mDiscountmoney;
    @BindView(R.id.topClassOutlineText)
    TextView mTopClassOutlineText;
    @BindView(R.id.topClassOutlineItem)
    LinearLayout mTopClassOutlineItem;
    @BindView(R.id.topClassOutlineView)
    View mTopClassOutlineView;
    @BindView(R.id.classDescText)
    TextView mClassDescText;
    @BindView(R.id.classDescView)
    View mClassDescView;
    @BindView(R.id.topClassDescText)
    TextView mTopClassDescText;
    @BindView(R.id.topClassDescView)
    View mTopClassDescView;
    @BindView(R.id.serviceItem)
    LinearLayout mServiceItem;
    @BindView(R.id.tabLayoutItem)
    LinearLayout mTabLayoutItem;
    @BindView(R.id.online_registration)
    RelativeLayout mOnline_registration;
    @BindView(R.id.book_now)
    RelativeLayout mBook_now;
    @BindView(R.id.btn_book_now)
    Button mButton;

    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;


    /**
     * Never null once initData has read it, because the bundle default is "". It is compared with
     * "99999" to choose both the bottom bar and the single-chip branch in getData.
     */
    private String feeType;
    /**
     * Set from the chosen course entry, either automatically in getData or by a chip tap. Buy and
     * add-to-cart show a toast instead of proceeding while it is null or empty.
     */
    private String mOnlineCourseId;//课程id
    private String mId;
    /**
     * Null until getData succeeds; the book-now case checks it. mOnlineCourseId is assigned only
     * after this field, inside the same success callback, so a non-empty id in the buy case means
     * this is already set.
     */
    private ClassNewDetailBean classNewDetailBean;
    private ClassNewDetailBean.DataBean mDataBean;
    private ArrayList<ClassNewDetailBean.DataBean.CourseNumberListBean> mList = new ArrayList<>();
    LinearLayout mShopCarItem;

    @BindView(R.id.webViewProgressItem)
    LinearLayout mWebViewProgressItem;
    @BindView(R.id.bubble)
    TextView mBubble;

    @BindView(R.id.buyButton)
    XTextView mBuyButton;

    @BindView(R.id.addCarButton)
    XTextView mAddCarButton;

    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;


    private int mContentHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_new_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Applies the immersive layout and routes taps on the floating AdsorptionView to getConsumer.
     */
    @Override
    protected void initView() {
        setImmerseLayout(this);

        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    /**
     * Appended to on every getData success. Chip click handlers read entry i from it for the
     * course number, number id and prices, while the course id and introduction come from the
     * response list passed to the handler.
     */
    private ArrayList<ClassNewDetailBean.DataBean.CourseNumberListBean> mList1 = new ArrayList<>();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {

        // The cart count is only requested when a user id is present; onResume makes the same
        // check, so both calls can fire while the activity starts.
        if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
            getShopClassData();
        }

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing below runs: no WebView setup, no scroll listener and no getData
        // call, so the page stays empty.
        if (null == bundle) {
            return;
        }

        // Bundle.getString with a default returns "" for a missing or null value, so the
        // feeType.equals checks here and in getData cannot meet null.
        mId = bundle.getString("id", "");
        feeType = bundle.getString("feeType", "");

        saveString("feeType", feeType);
        // The value "99999" shows the book-now bar and hides online registration. Any other value,
        // including the empty default, does the reverse.
        if (feeType.equals("99999")) {
            mOnline_registration.setVisibility(View.GONE);
            mBook_now.setVisibility(View.VISIBLE);
        } else {
            mOnline_registration.setVisibility(View.VISIBLE);
            mBook_now.setVisibility(View.GONE);
        }

        WebSettings webSettings = mWeb_view_tv.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //加载缓存数据
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The progress placeholder stays up through every intermediate progress value. Only
        // reaching 100 swaps it for the WebView.
        mWeb_view_tv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (newProgress == 100) {
                    mWeb_view_tv.setVisibility(View.VISIBLE);
                    mWebViewProgressItem.setVisibility(View.GONE);
                }
            }
        });
        // Runs after the WebView is configured, because the success callback calls loadUrl on it.
        getData();

        // This runs after a 500 ms delay so the layouts have been measured. Until it runs,
        // mContentHeight stays 0 and the top tab bar stays hidden. For example, a
        // banner of 600 px and content of 900 px give 1500, so the bar appears once scrollY
        // reaches 1500.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mContentHeight = mBannerLayout.getMeasuredHeight() + mContentLayout.getMeasuredHeight();
            }
        }, 500);

        // The second argument (i1) is the new vertical scroll offset. The top tab bar shows only
        // once the height has been measured and the offset has reached it, and hides again when
        // the user scrolls back above it.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                System.out.println(i1 + "     " + mContentHeight);
                if (mContentHeight > 0 && i1 >= mContentHeight) {
                    mTopTabLayout.setVisibility(View.VISIBLE);
                } else {
                    mTopTabLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    private String stringOnlineCourseId;
    private int state;
    /**
     * Boxed, so it can stay null. In the "99999" branch and before any chip is tapped it is never
     * assigned, and String.valueOf then sends the text "null" to the server.
     */
    private Integer mOnlineCourseNumberId;
    /**
     * Stays 0 unless a chip is tapped, so the buy bundle carries classTime 0 for single-entry
     * courses.
     */
    private int mClassTime;

    /**
     * 加载数据
     */
    private void getData() {
        // mId comes from the extras with a "" default, so by the time initData calls this it is
        // not null. The request posts the course id together with the flags isOfficialAccounts and
        // isWeb set to "0".
        if (null == mId) {
            return;
        }
        OkGoUtil.getInstance().EduPOST("app/course/getOnlineCourseDetail").params("isOfficialAccounts", "0").params("isWeb", "0").params("onlineCourseId", mId)
                .addStudentId().request(true, new RequestCallback() {
            @Override
            public void success(String response) {
                classNewDetailBean = GsonUtil.parseJsonToBean(response, ClassNewDetailBean.class);
                // Only a failed parse is caught here, with a toast. The data object itself is used
                // without a null check.
                if (null == classNewDetailBean) {
                    showToast("数据异常");
                    return;
                }
                ClassNewDetailBean.DataBean dataBean = classNewDetailBean.getData();
                // This first price comes from onlineOrderPrice. Both single-entry branches below
                // overwrite it with the entry's coursePrice.
                mMoney.setText("￥" + classNewDetailBean.getData().getOnlineOrderPrice());//课程购买价格
                mDataBean = classNewDetailBean.getData();
                mTitle.setText(mDataBean.getSeriesName());
                mLectures.setText(mDataBean.getIntroduce());
                mDescriptiondetails.setText(classNewDetailBean.getData().getShoppingExplain());
                List<ClassNewDetailBean.DataBean.TagsBean> tags = dataBean.getTags();
                // There are three fixed tag slots, and tags past the third are ignored. For
                // example, tags ["A", ""] show "A" in slot 1, hide slot 2 because its text is
                // empty, and hide slot 3 because the size is below 3.
                if (tags.size() == 0) {
                    mlinear1.setVisibility(View.GONE);
                    mlinear2.setVisibility(View.GONE);
                    mlinear3.setVisibility(View.GONE);
                } else {
                    if (tags.get(0).getTag().isEmpty()) {
                        mlinear1.setVisibility(View.GONE);
                    } else {
                        mText1.setText(tags.get(0).getTag());
                    }
                    // The size test comes first, so the short-circuit keeps get(1) from running on
                    // a one-element list.
                    if (tags.size() < 2 || tags.get(1).getTag().isEmpty()) {
                        mlinear2.setVisibility(View.GONE);
                    } else {
                        mText2.setText(tags.get(1).getTag());
                    }
                    if (tags.size() < 3 || tags.get(2).getTag().isEmpty()) {
                        mlinear3.setVisibility(View.GONE);
                    } else {
                        mText3.setText(tags.get(2).getTag());
                    }
                }
                //加载老师头像
                Glide.with(ClassNewDetailActivity.this).load(classNewDetailBean.getData().getAvatarUrl()).into(imageView);
                final List<ClassNewDetailBean.DataBean.CourseNumberListBean> onlineCourseList = dataBean.getCourseNumberList();
                mList1.addAll(onlineCourseList);
                // Clearing first keeps child index i equal to list index i, which setTextViewClick
                // relies on through getChildAt(i).
                mFle_xboxLayout.removeAllViews();
                state = 2;

                // Builds a single chip from the first entry, already styled as selected. It sets
                // only mOnlineCourseId; the number id and class time are left unset.
                if (feeType.equals("99999")) {
                    LinearLayout inflate = (LinearLayout) LayoutInflater.from(ClassNewDetailActivity.this).inflate(R.layout.search_text_view, null);
                    TextView view = inflate.findViewById(R.id.textview);
                    view.setText(onlineCourseList.get(0).getTypeText());
                    view.setBackground(getResources().getDrawable(R.drawable.class_type_bg));
                    mMoney.setText("￥" + OutherUtil.doubleToDecimal(onlineCourseList.get(0).getCoursePrice()));//课程购买价格
                    view.setTextColor(getResources().getColor(R.color.base_yellow));
                    mFle_xboxLayout.addView(inflate);
                    mOnlineCourseId = String.valueOf(onlineCourseList.get(0).getOnlineCourseId());
                } else {
                    // With exactly one entry it is preselected: the chip gets the selected style
                    // and the ids are filled in, so the user can buy without tapping.
                    if (onlineCourseList.size() < 2) {
                        mOnlineCourseNumberId = onlineCourseList.get(0).getOnlineCourseNumberId();
                        LinearLayout inflate = (LinearLayout) LayoutInflater.from(ClassNewDetailActivity.this).inflate(R.layout.search_text_view, null);
                        TextView view = inflate.findViewById(R.id.textview);
                        view.setText(onlineCourseList.get(0).getTypeText());
                        view.setBackground(getResources().getDrawable(R.drawable.class_type_bg));
                        mMoney.setText("￥" + OutherUtil.doubleToDecimal(onlineCourseList.get(0).getCoursePrice()));//课程购买价格
                        view.setTextColor(getResources().getColor(R.color.base_yellow));
                        mFle_xboxLayout.addView(inflate);
                        mOnlineCourseId = String.valueOf(onlineCourseList.get(0).getOnlineCourseId());

                        // A null cost price means there is one price, shown bold and without a
                        // strike-through. Otherwise mMoney shows coursePrice struck through and
                        // mDiscountmoney shows courseCostPrice.
                        if (onlineCourseList.get(0).getCourseCostPrice() == null) {
                            mDiscountmoney.setVisibility(View.GONE);
                            mMoney.setTextColor(Color.parseColor("#D12323"));
                            mMoney.setTextSize(14);
                            mMoney.setText("¥" + OutherUtil.doubleToDecimal(onlineCourseList.get(0).getCoursePrice()));
                            // AND with the inverted flag clears only the strike-through bit and
                            // keeps the other paint flags. This matters because the same TextView
                            // may have been struck through by an earlier selection.
                            mMoney.setPaintFlags(mMoney.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                            mMoney.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        } else {
                            // The strike-through bit is added to the paint's existing flags
                            // rather than replacing them.
                            mMoney.setPaintFlags(mMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            mMoney.setTextColor(Color.parseColor("#8C8C8C"));
                            mMoney.setTextSize(12);
                            mDiscountmoney.setVisibility(View.VISIBLE);   //折扣后的价格
                            mDiscountmoney.setText("￥" + OutherUtil.doubleToDecimal(onlineCourseList.get(0).getCourseCostPrice()));
                        }
                    } else {
                        // With two or more entries the chips keep the layout's default style and
                        // no id is set, so buy and add-to-cart show "请先选择班型" until a chip is
                        // tapped.
                        for (int i = 0; i < onlineCourseList.size(); i++) {

                            LinearLayout inflate = (LinearLayout) LayoutInflater.from(ClassNewDetailActivity.this).inflate(R.layout.search_text_view, null);
                            TextView view = inflate.findViewById(R.id.textview);
                            view.setText(onlineCourseList.get(i).getTypeText());
                            mFle_xboxLayout.addView(inflate);
                            // Called after addView, so getChildAt(i) already refers to this chip's
                            // inflated layout.
                            setTextViewClick(i, onlineCourseList, view);
                        }
                    }
                }
                // The content field is treated as a URL and loaded into the WebView. When loading
                // reaches 100, the progress listener set up in initData reveals it.
                mWeb_view_tv.loadUrl(classNewDetailBean.getData().getContent());
                mList.addAll(onlineCourseList);
            }

            // The listener goes on the chip's container at index i. A tap first resets every chip
            // to the normal background and text colour, then highlights the tapped one, so exactly
            // one chip looks selected afterwards.
            private void setTextViewClick(final int i, final List<ClassNewDetailBean.DataBean.CourseNumberListBean> onlineCourseList, final TextView textView) {
                mFle_xboxLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        for (int j = 0; j < mFle_xboxLayout.getChildCount(); j++) {
                            TextView view1 = mFle_xboxLayout.getChildAt(j).findViewById(R.id.textview);
                            view1.setBackgroundResource(R.drawable.shape_gray_class_desc_text_normal_bg);
                            view1.setTextColor(getResources().getColor(R.color.color_666666));
                        }
                        textView.setBackground(getResources().getDrawable(R.drawable.class_type_bg));
                        textView.setTextColor(getResources().getColor(R.color.base_yellow));
                        mOnlineCourseId = String.valueOf(onlineCourseList.get(i).getOnlineCourseId());
                        mLectures.setText(onlineCourseList.get(i).getIntroduce());
                        // Course number and number id come from mList1, the accumulated list,
                        // while the course id above comes from this response's list.
                        mClassTime = mList1.get(i).getCourseNumber();

                        mOnlineCourseNumberId = mList1.get(i).getOnlineCourseNumberId();
                        //课程价格
                        if (mList1.get(i).getCoursePrice() < 1) {
                            mMoney.setText("￥" + mList1.get(i).getCoursePrice());
                        } else {
                            mMoney.setText("￥" + OutherUtil.doubleToDecimal(mList1.get(i).getCoursePrice()));
                        }
                        if (null == mList1.get(i).getCourseCostPrice()) {
                            mDiscountmoney.setVisibility(View.GONE);
                            mMoney.setTextColor(Color.parseColor("#D12323"));
                            mMoney.setTextSize(14);
                            mMoney.setText("¥" + OutherUtil.doubleToDecimal(mList1.get(i).getCoursePrice()));
                            mMoney.setPaintFlags(mMoney.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                            mMoney.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        } else {
                            // Strike-through is added to the existing flags, mirroring the initial
                            // single-entry display, so switching chips toggles it correctly in
                            // both directions.
                            mMoney.setPaintFlags(mMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            //中划线
                            mMoney.setTextColor(Color.parseColor("#8C8C8C"));
                            mMoney.setTextSize(12);
                            mDiscountmoney.setVisibility(View.VISIBLE);
                            mDiscountmoney.setText("￥" + OutherUtil.doubleToDecimal(mList1.get(i).getCourseCostPrice()));
                        }

                    }
                });
            }
        });
    }

    /**
     * One handler serves all ten bound ids. The classDescItem, topClassDescItem and image cases do
     * nothing, and unknown ids fall to default.
     */
    @OnClick({R.id.close, R.id.btn_book_now, R.id.classDescItem, R.id.image, R.id.topClassOutlineItem, R.id.shopCarItem,
            R.id.topClassDescItem, R.id.serviceItem, R.id.buyButton, R.id.addCarButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.addCarButton:
                // Nothing happens unless isLogin() returns true, and then a class type must
                // already be chosen.
                if (isLogin()) {
                    if (mOnlineCourseId == null || mOnlineCourseId.isEmpty()) {
                        showToast("请先选择班型");
                    } else {
                        getAddShop(mOnlineCourseId);
                    }
                }
                break;
            case R.id.shopCarItem:
                //ShopCarActivity
                String access = ServerApi.USER_ID;
                if (TextUtils.isEmpty(access)) {
                    saveString("Code", "");
                    initOneLogin();
                    String code1 = getString("Code");
                    if (code1.equals("600008")) {
                        showToast("移动网络未开启,请开启移动网络");
                    }
                } else {
                    startActivity(ShopCarActivity.class);
                }
                break;
            case R.id.buyButton:
                if (isLogin()) {
                    if (mOnlineCourseId == null || mOnlineCourseId.isEmpty()) {
                        showToast("请先选择班型");
                    } else {
                        // onlineShopTrolleyId carries the discount as a string here but as an int
                        // in the book-now case, so the receiving screen sees a different type
                        // depending on the button.
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("onlineCourseId", mOnlineCourseId);
                        bundle3.putString("onlineShopTrolleyId", classNewDetailBean.getData().getDiscount() + "");
                        bundle3.putString("feeType", feeType);
                        bundle3.putInt("classTime", mClassTime);
                        bundle3.putString("onlineCourseNumberIds", String.valueOf(mOnlineCourseNumberId));
                        startActivity(ClassOrderPayActivity.class, bundle3);
                    }
                }
                break;
            case R.id.btn_book_now:
                // Booking needs the loaded bean but does not check mOnlineCourseId, which the
                // "99999" branch of getData sets from the first entry.
                if (isLogin() && classNewDetailBean != null) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("onlineCourseId", mOnlineCourseId);
                    bundle3.putInt("onlineShopTrolleyId", classNewDetailBean.getData().getDiscount());
                    bundle3.putString("feeType", feeType);
                    startActivity(ClassOrderPayActivity.class, bundle3);
                }
                break;
            case R.id.classDescItem:

                break;
            case R.id.topClassDescItem:

                break;

            case R.id.topClassOutlineItem:
                topClassOutline();
                break;
            case R.id.image:

                break;
            case R.id.serviceItem:
                getConsumerText();
                break;
            default:
                break;
        }
    }

    /**
     * 顶部课程大纲点击事件处理
     */
    private void topClassOutline() {
        // Acts only when the outline indicator is hidden: it makes the outline tab bold, large and
        // dark and the description tab normal, smaller and grey. Nothing here switches back to the
        // description tab.
        if (mTopClassOutlineView.getVisibility() != View.VISIBLE) {
            mTopClassOutlineView.setVisibility(View.VISIBLE);
            mTopClassOutlineText.setTextSize(18);
            mTopClassDescText.setTextSize(14);
            mTopClassDescView.setVisibility(View.GONE);
            mTopClassOutlineText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTopClassOutlineText.setTextColor(Color.parseColor("#ff373737"));
            mTopClassDescText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTopClassDescText.setTextColor(Color.parseColor("#ff999999"));
        }
    }

    /**
     * Picks one of four dialogs based on whether isWorkTime is "1" and whether a phone number was
     * returned. Only the dialogs that have a number offer "呼叫", which leads to checkPermission.
     */
    private void getConsumerText() {
        OkGoUtil.getInstance().POST("app/booking/getCustomerServiceTelEdu").addStudentId().request(true, new RequestCallback() {
            @Override
            public void success(String response) {
                ConsumerBean consumerBean = GsonUtil.parseJsonToBean(response, ConsumerBean.class);
                // Stored in the field before branching, because call() reads teacherTel later,
                // after the permission flow finishes.
                teacherTel = consumerBean.getData().getTeacherTel();
                if (consumerBean.getData().getIsWorkTime().equals("1")) {
                    if (teacherTel.isEmpty()) {
                        showDialog(consumerBean.getData().getPhoneMessage(), "确定", "取消", new CommonDialog.OnClickBottomListener() {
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
                    if (consumerBean.getData().getTeacherTel().isEmpty()) {
                        // Outside working hours the title and description come from the response.
                        // The number is appended on a new line only when it is non-empty.
                        showDialog(consumerBean.getData().getWorkTimeTitle(), consumerBean.getData().getWorkTimeDesc(), "确定", "取消", new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {

                            }

                            @Override
                            public void onNegtiveClick() {

                            }
                        });
                    } else {
                        showDialog(consumerBean.getData().getWorkTimeTitle(), consumerBean.getData().getWorkTimeDesc() + "\n" + "电话：" + teacherTel, "呼叫", "取消", new CommonDialog.OnClickBottomListener() {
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


    private String teacherTel;

    /**
     * The parameter shadows the field of the same name. The method always returns null right away,
     * and the outcome only shows up in the success callback.
     */
    private String getAddShop(final String mOnlineCourseId) {

        OkGoUtil.getInstance().mingGET("/app/online/shop/addShopTrolley.do").addStudentId().params("onlineCourseId", mOnlineCourseId).params("onlineCourseNumberId", String.valueOf(mOnlineCourseNumberId)).request(true, new RequestCallback() {
                    @Override
                    public void success(String response) {
                        showToast("已加入购物车");
                        // The badge text is parsed as an int and increased by one, so "3" becomes
                        // "4". This requires the text to be numeric, as getShopClassData or the
                        // layout sets it.
                        String string = mBubble.getText().toString();
                        int i = Integer.parseInt(string) + 1;
                        string = String.valueOf(i);
                        mBubble.setText(string);
                        mBubble.setVisibility(View.VISIBLE);
                    }
                });
        return null;
    }

    /**
     * Reads the integer "data" from the response and writes it into the badge, 0 included. A JSON
     * error is printed and leaves the badge unchanged.
     */
    private void getShopClassData() {
        Log.d(TAG, "getShopClassData: 12222222222");
        OkGoUtil.getInstance().mingGET("app/student/booking/getStudentOnlineShopCount").addStudentId().request(true, new RequestCallback() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int data = jsonObject.getInt("data");
                    if (data == 0) {
                        mBubble.setText(String.valueOf(data));
                    } else {
                        mBubble.setText(String.valueOf(data));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Refreshes the cart badge every time the activity resumes, then reports the page start and
     * resume to the Umeng analytics agent.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
            getShopClassData();
        }
        MobclickAgent.onPageStart("SuggestionFeedbackActivity");
        MobclickAgent.onResume(this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        //判断有没有这个权限
        if (EasyPermissions.hasPermissions(this, perms)) {
            call();
        } else {
            showDialog("", "为方便拨打客服电话,我们需要申请您的拨打电话权限", "确定", "取消", new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    EasyPermissions.requestPermissions(ClassNewDetailActivity.this, "为方便拨打客服电话,我们需要申请您的拨打电话权限", 0, perms);
                }

                @Override
                public void onNegtiveClick() {

                }
            });
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Dials for any granted request, whatever the request code.
        call();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Passes the denied permissions and the call-permission message to the base class's
        // deniedDialog.
        deniedDialog(perms, getString(R.string.request_call_pemission));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. An empty
     * or null teacherTel does nothing.
     */
    private void call() {
        if (!TextUtils.isEmpty(teacherTel)) {
            //调起系统拨打电话界面
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + teacherTel)));
        }
    }


}
