/*
 * Shows the student's order history in two tabs that share one RecyclerView: online course orders
 * and offline expense records. The header tabs swap which adapter the list uses. Swipe-refresh,
 * load-more, the calendar picker and onResume each reset the matching page counter and call
 * getOnlineList or getOfflineList, which fetch one page filtered by the shared `date` string and
 * rebuild the list. Every handler reads the visibility of mOnlineTextBg to tell which tab is
 * active. isDropOut records a successful online load not followed by navigation from this screen,
 * and onDestroy reads it to reopen MainActivity.
 */
package com.dalnelix.studentonline.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.BaseBean;
import com.dalnelix.studentonline.network.model.CalendarNewBean;
import com.dalnelix.studentonline.network.model.OfflineOrderBean;
import com.dalnelix.studentonline.network.model.OnlineOrderBean;
import com.dalnelix.studentonline.utils.GlideUtil;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.LoadRefreshView;
import com.dalnelix.studentonline.view.LoadViewHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen holding both order lists; the active tab is never stored in a field and is read back from
 * mOnlineTextBg's visibility.
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.onlineTextBg)
    View mOnlineTextBg;
    @BindView(R.id.onlineClassItem)
    RelativeLayout mOnlineClassItem;
    @BindView(R.id.onlineText)
    TextView mOnlineText;
    @BindView(R.id.offlineTextBg)
    View mOfflineTextBg;
    @BindView(R.id.offlineText)
    TextView mOfflineText;
    @BindView(R.id.offlineClassItem)
    RelativeLayout mOfflineClassItem;
    @BindView(R.id.titleText)
    TextView mTitleText;
    @BindView(R.id.calendarImage)
    LinearLayout mCalendarImage;
    @BindView(R.id.dateText)
    TextView mDateText;
    @BindView(R.id.invalidation)
    TextView mInvalidation;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;

    /**
     * The adapters are built over mOfflineList and mOnlineList, and setNewData is later called
     * with those same lists, so the fetch callbacks fill these lists in place.
     */
    private BaseQuickAdapter<OfflineOrderBean.DataBean.ExpenseListBean, BaseViewHolder> mOfflineAdapter;
    private ArrayList<OfflineOrderBean.DataBean.ExpenseListBean> mOfflineList = new ArrayList<>();
    private BaseQuickAdapter<OnlineOrderBean.DataBean, BaseViewHolder> mOnlineAdapter;
    private ArrayList<OnlineOrderBean.DataBean> mOnlineList = new ArrayList<>();

    /**
     * Captured when the activity is created; its year and month set the last entries the date
     * picker offers.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private ArrayList<CalendarNewBean> mCalendarList = new ArrayList<>();
    /**
     * Parallel picker data: entry i of mCalendarYearList is paired with the month list at index i
     * of mCalendarMonthNewList.
     */
    private ArrayList<String> mCalendarYearList = new ArrayList<>();
    /**
     * After initData this list holds one more entry than mCalendarYearList, an empty list with no
     * matching year.
     */
    private ArrayList<ArrayList<String>> mCalendarMonthNewList = new ArrayList<>();
    /**
     * startTime filter sent with both list requests; an empty string after choosing "全部",
     * otherwise "yyyy-MM" as built in the picker callback.
     */
    private String date = "";
    /**
     * Zero-based page index for online orders; 0 makes the next successful response replace the
     * list instead of appending to it.
     */
    private int page = 0;
    /**
     * Zero-based page index for the offline records, sent as the "index" parameter.
     */
    private int offlinePage = 0;
    private StringBuffer stringBuffer = new StringBuffer();
    private StringBuffer stringBuffer1 = new StringBuffer();
    /**
     * Picker indices of the last chosen year and month; -1 means "全部" or nothing chosen yet.
     */
    private int OptionsYear = -1, OptionsMonth = -1;
    private OnlineOrderBean onlineOrderBean;
    /**
     * Set true by each successful online load and reset by every in-app navigation from this
     * screen; onDestroy reads it.
     */
    private boolean isDropOut = false;

    @Override
    protected void initView() {
        // Binds the @BindView fields, so it must run before initData touches any of them.
        ButterKnife.bind(this);
        setImmerseLayout(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    /**
     * Sets up views and picker data only; the first online fetch comes from the delayed task in
     * onResume.
     */
    @Override
    protected void initData() {
        setPageManage(mSwipeRefreshLayout);
        initSwipeRefreshLayout();
        // initOfflineRecyclerView runs second and replaces the layout manager, but only
        // initOnlineRecyclerView calls setAdapter, so the online list is shown first.
        initOnlineRecyclerView();
        initOfflineRecyclerView();

        // The floating view's click is handed to getConsumer.
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });

        // Builds one year entry per year from 1970 to the current year, each with its own list of
        // selectable months.
        for (int i = 1970; i <= mCalendar.get(Calendar.YEAR); i++) {
            mCalendarYearList.add(i + "年");
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < 12; j++) {
                if (i == mCalendar.get(Calendar.YEAR)) {    //当前年
                    // Calendar.MONTH is zero-based, hence +1: if the current month index is 2, the
                    // current year stops after "03月".
                    if (j + 1 > mCalendar.get(Calendar.MONTH) + 1) {    //超过当前月
                        break;
                    }
                }
                // Zero-pads to two digits: j = 0 gives "01月", j = 9 gives "10月".
                list.add((j + 1) >= 10 ? (j + 1) + "月" : "0" + (j + 1) + "月");
            }
            mCalendarMonthNewList.add(list);
        }
        // Adds a final "全部" year whose only month is "全部"; the picker callback treats this choice
        // as clearing the date filter.
        mCalendarYearList.add("全部");
        ArrayList<String> list2 = new ArrayList<>();
        list2.add("全部");
        mCalendarMonthNewList.add(list2);
        // This empty month list has no year entry beside it.
        mCalendarMonthNewList.add(new ArrayList<String>());

    }

    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.base_yellow),
                Color.RED, Color.GREEN,
                Color.BLUE, Color.BLACK);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshes only the visible tab, restarting it from its first page.
                if (mOnlineTextBg.getVisibility() == View.VISIBLE) {
                    page = 0;
                    getOnlineList();
                } else {
                    offlinePage = 0;
                    getOfflineList();
                }
            }
        });
    }

    /**
     * Requests one page of offline expense records for offlinePage and date, then replaces the
     * list on page 0 or appends on later pages.
     */
    private void getOfflineList() {
        // Unlike getOnlineList, this method shows the loading page itself before each request.
        getPageManage().showLoading();
        OkGoUtil.getInstance().oldGET("api/expense/getExpenseRecord.do")
                .addStudentId()
                .params("index", String.valueOf(offlinePage))
                .params("startTime", date)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String data) {
                        getPageManage().showSuccess();
                        // Stops the pull-to-refresh spinner if this load came from a swipe.
                        if (mSwipeRefreshLayout != null) {
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                        OfflineOrderBean offlineOrderBean = GsonUtil.parseJsonToBean(data, OfflineOrderBean.class);
                        // Page 0 means a refresh, tab switch or date change, so earlier rows are
                        // dropped before adding the new ones.
                        if (offlinePage == 0) {
                            mOfflineList.clear();
                        }
                        List<OfflineOrderBean.DataBean.ExpenseListBean> expenseList = offlineOrderBean.getData().getExpenseList();
                        mOfflineList.addAll(expenseList);
                        // A page with fewer than 10 rows counts as the last; loadMoreEnd(true)
                        // stops further load-more calls and hides the footer. Example: 10 rows
                        // leave load-more on, 7 rows end it.
                        if (expenseList.size() < 10) {
                            mOfflineAdapter.setNewData(mOfflineList);
                            mOfflineAdapter.loadMoreEnd(true);
                        } else {
                            mOfflineAdapter.setNewData(mOfflineList);
                        }
                        // With no rows at all the empty placeholder replaces the list and the link
                        // to invalid orders is hidden.
                        if (mOfflineList.size() == 0) {
                            getPageManage().showCustomView(LoadViewHelper.CustomView.EMPTY_ORDER_CAR);
                            mInvalidation.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void error() {
                        getPageManage().showCustomView(LoadViewHelper.CustomView.NET_ERROR, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                });
    }

    /**
     * Requests page `page` of online orders, 10 per page, filtered by date, and rebuilds
     * mOnlineList from the result.
     */
    private void getOnlineList() {
        OkGoUtil.getInstance().mingGET("app/student/booking/getMyOnlineOrderListEdu")
                .addStudentId()
                .page(page, 10)
                .params("startTime", date)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String data) {
                        // Marks a successful load so that onDestroy reopens MainActivity unless a
                        // navigation clears the flag first.
                        isDropOut = true;
                        if (mSwipeRefreshLayout != null) {
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                        onlineOrderBean = GsonUtil.parseJsonToBean(data, OnlineOrderBean.class);
                        // An unparsable response ends here, after the refresh spinner has been
                        // stopped, with the list left unchanged.
                        if (onlineOrderBean == null) {
                            return;
                        }
                        if (page == 0) {
                            mOnlineList.clear();
                        }


                        List<OnlineOrderBean.DataBean> data1 = onlineOrderBean.getData();
                        // An empty page appends nothing and ends load-more, with the end footer
                        // shown.
                        if (data1.size() > 0) {
                            mOnlineList.addAll(data1);
                            mOnlineAdapter.setNewData(mOnlineList);
                        } else {
                            mOnlineAdapter.loadMoreEnd();
                        }

                        // No orders at all: the invalid-orders link is hidden and the empty view's
                        // button opens MainActivity on index 1.
                        if (mOnlineList.size() == 0) {
                            mInvalidation.setVisibility(View.GONE);
                            getPageManage().showCustomView(LoadViewHelper.CustomView.EMPTY_ORDER, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isDropOut = false;
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("index", 1);
                                    startActivity(MainActivity.class, bundle);
                                }
                            });

                        } else {
                            // Orders exist, so the invalid-orders link is shown and the loading or
                            // error page is cleared.
                            mInvalidation.setVisibility(View.VISIBLE);
                            getPageManage().showSuccess();
                        }
                    }

                    @Override
                    public void error() {
                        getPageManage().showCustomView(LoadViewHelper.CustomView.NET_ERROR, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry repeats the request with the current page value.
                                getOnlineList();
                            }
                        });
                    }
                });


    }

    /**
     * Builds the adapter for offline expense rows; it is attached only when the offline tab is
     * chosen.
     */
    private void initOfflineRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOfflineAdapter = new BaseQuickAdapter<OfflineOrderBean.DataBean.ExpenseListBean, BaseViewHolder>(R.layout.order_offline_item_view, mOfflineList) {
            @Override
            protected void convert(BaseViewHolder helper, OfflineOrderBean.DataBean.ExpenseListBean item) {
                helper.setText(R.id.title, item.getExpenseName());
                helper.setText(R.id.money, item.getExpenseMoney());
                helper.setText(R.id.time, item.getExpenseTime());
                // The order id is turned into text with String.valueOf before being put in the
                // row.
                helper.setText(R.id.orderId, String.valueOf(item.getOrderId()));
            }
        };
        mOfflineAdapter.setLoadMoreView(new LoadRefreshView());
        mOfflineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more moves to the next page; getOfflineList appends because
                // offlinePage is no longer 0.
                offlinePage++;
                getOfflineList();
            }
        }, mRecyclerView);
    }

    /**
     * Builds the online orders adapter, whose rows show totals, payment split, action buttons and
     * a nested course and teacher list.
     */
    private void initOnlineRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOnlineAdapter = new BaseQuickAdapter<OnlineOrderBean.DataBean, BaseViewHolder>(R.layout.order_online_item_view, mOnlineList) {
            @Override
            protected void convert(BaseViewHolder helper, OnlineOrderBean.DataBean item) {
                // Shared buffer, reset at the start of each row's bind.
                stringBuffer.setLength(0);
                helper.setText(R.id.time, item.getPayTime().isEmpty() ? "" : item.getPayTime());
                helper.setText(R.id.orderId, item.getOrderNumber().equals("") ? "" : item.getOrderNumber());
                // Status 0 to 3 sets the status label and the caption before the amount; status 3
                // and unknown codes leave the caption text as it was.
                switch (item.getPayStatus()) {
                    case 0:     //未支付
                        helper.setText(R.id.orderStatus, "未支付");
                        helper.setText(R.id.paintv, "剩余应付：");
                        break;
                    case 1:     //已支付
                        helper.setText(R.id.orderStatus, "已支付");
                        helper.setText(R.id.paintv, "实 付：");
                        break;
                    case 2:     //已取消
                        helper.setText(R.id.orderStatus, "已取消");
                        helper.setText(R.id.paintv, "应 付：");
                        break;
                    case 3:    //已失效
                        helper.setText(R.id.orderStatus, "已失效");
                        break;
                }
                // The amount block is hidden for cancelled orders, found either by status 2 or by
                // the status text "订单取消".
                helper.getView(R.id.linear_text).setVisibility(item.getPayStatus() == 2 || item.getPayStatusStr().equals("订单取消") ? View.GONE : View.VISIBLE);
                // Totals below 1 are printed as the raw double and larger ones go through
                // OutherUtil.doubleToDecimal; e.g. 0.5 shows "合计:￥0.5".
                if (item.getTotalCoursePrice() < 1) {
                    helper.setText(R.id.total, "合计:￥" + item.getTotalCoursePrice());
                } else {
                    helper.setText(R.id.total, "合计:￥" + OutherUtil.doubleToDecimal(item.getTotalCoursePrice()));
                }
                helper.setText(R.id.tota2, "优惠:￥" + OutherUtil.doubleToDecimal(item.getFavorablePrice()));
                // Without payment entries the amount due is the discounted total; with them, card
                // payments are subtracted from it.
                if (item.getPayTypeslistList().size() == 0) {
                    if (item.getDiscountTotalCoursePrice() < 1) {
                        helper.setText(R.id.pain, "￥" + item.getDiscountTotalCoursePrice());
                    } else {
                        helper.setText(R.id.pain, "￥" + OutherUtil.doubleToDecimal(item.getDiscountTotalCoursePrice()));
                    }
                } else {
                    double money = 0;
                    for (OnlineOrderBean.DataBean.PayTypeslistListBean payType : item.getPayTypeslistList()) {
                        // Only payment types whose name contains "卡" count toward money. Example:
                        // discounted total 300 with card 100 and another type 50 gives money = 100
                        // and shows ￥ plus doubleToDecimal(200).
                        if (payType.getCoursePayType().contains("卡")) {
                            Log.d("支付金额1", "convert: " + money);
                            money += payType.getMoney();
                            stringBuffer.append(payType.getCoursePayType() + ":￥" + payType.getMoney());
                        }
                        // tota3 is rewritten on every pass, so it ends up showing the last payment
                        // type in the list.
                        helper.setText(R.id.tota3, payType.getCoursePayType() + ":￥" + OutherUtil.doubleToDecimal(payType.getMoney()));
                    }
                    helper.setText(R.id.pain, "￥" + OutherUtil.doubleToDecimal(item.getDiscountTotalCoursePrice() - money));
                }
                final LinearLayout orderItem = helper.getView(R.id.orderItem);
                // Button visibility by status: 0 shows cancel, continue and detail; 1 shows detail
                // only; 2 and 3 hide all three; other codes leave them as they were.
                switch (item.getPayStatus()) {
                    case 0:     //未支付
                        helper.setVisible(R.id.cancelOrder, true);
                        helper.setVisible(R.id.continuePay, true);
                        helper.setGone(R.id.detailButton, true);
                        break;
                    case 1:     //已支付
                        helper.setGone(R.id.cancelOrder, false);
                        helper.setGone(R.id.continuePay, false);
                        helper.setGone(R.id.detailButton, true);
                        break;
                    case 2:     //已取消
                    case 3:    //已失效
                        helper.setGone(R.id.cancelOrder, false);
                        helper.setGone(R.id.continuePay, false);
                        helper.setGone(R.id.detailButton, false);
                        break;
                }
                // Rows are recycled, so course views added while binding an earlier order are
                // cleared before this order's courses are added.
                orderItem.removeAllViews();
                for (OnlineOrderBean.DataBean.CourseListBean courseListBean : item.getCourseList()) {
                    // One inflated row per course with series name, class type, lesson count and
                    // price; the price uses the same below-1 rule as the order total.
                    final View orderItemView = View.inflate(mContext, R.layout.layout_order_item, null);
                    ((TextView) orderItemView.findViewById(R.id.title)).setText(courseListBean.getSeriesName());
                    ((TextView) orderItemView.findViewById(2131297727)).setText(courseListBean.getClassTypeIntroduction() + "·共" + courseListBean.getCourseNumber() + "课时");
                    if (courseListBean.getSumPrice() < 1) {
                        ((TextView) orderItemView.findViewById(R.id.money)).setText("¥" + courseListBean.getSumPrice());
                    } else {
                        ((TextView) orderItemView.findViewById(R.id.money)).setText("¥" + OutherUtil.doubleToDecimal(courseListBean.getSumPrice()));
                    }
                    orderItem.addView(orderItemView);
                    // Courses marked "已排课" list their teachers in linear_time; all other courses
                    // show "尚未排课" instead.
                    if (courseListBean.getCourseArrangementStr().equals("已排课")) {
                        final LinearLayout linear_time = orderItemView.findViewById(R.id.linear_time);
                        ((TextView) orderItemView.findViewById(R.id.tev_time)).setText(courseListBean.getCourseIntroduce());
                        // Teacher views are removed before adding, so only this course's teachers
                        // are shown.
                        linear_time.removeAllViews();
                        for (OnlineOrderBean.DataBean.CourseListBean.TeacherListBean teacher : courseListBean.getTeacherList()) {
                            final View teacherView = View.inflate(mContext, R.layout.teacher_item_view, null);
                            ImageView teacherImage = teacherView.findViewById(R.id.teacherImage);
                            ((TextView) teacherView.findViewById(R.id.teacherName)).setText(teacher.getTeacherName());
                            // A null or empty file path falls back to the bundled head_image
                            // avatar; otherwise the path is loaded as a circle image.
                            if (teacher.getFilePath() == null) {
                                GlideUtil.loadCircleImage(mContext, R.drawable.head_image, teacherImage);
                                linear_time.addView(teacherView);
                            } else {
                                GlideUtil.loadCircleImage(mContext, teacher.getFilePath().isEmpty() ? R.drawable.head_image : teacher.getFilePath(), teacherImage);
                                linear_time.addView(teacherView);
                            }

                        }
                    } else {
                        ((TextView) orderItemView.findViewById(R.id.tev_time)).setText(courseListBean.getCourseIntroduce());
                        ((TextView) orderItemView.findViewById(R.id.text_new)).setText("尚未排课");
                    }
                }

                // Click listeners are set again on each bind so they act on the order now bound to
                // this recycled row.
                helper.getView(R.id.cancelOrder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isDropOut = false;
                        final CommonDialog dialog = new CommonDialog(OrderActivity.this);
                        showDialog("确定要取消订单吗?", new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                // After confirmation, cancelOrder sends the request and reloads
                                // the online list from page 0.
                                cancelOrder(item.getOnlineCourseOrderId());
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }, dialog);
                    }
                });

                helper.getView(R.id.continuePay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isDropOut = false;
                        Bundle bundle = new Bundle();
                        // The order id is passed as a string together with the course number ids
                        // for the continue-payment screen.
                        bundle.putString("onlineCourseOrderId", item.getOnlineCourseOrderId() + "");
                        bundle.putString("onlineCourseNumberIds", item.getOnlineCourseNumberIds());
                        startActivity(OrderDetailActivity.class, bundle);
                    }
                });

                helper.getView(R.id.detailButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isDropOut = false;
                        // An order id of 0 gets a toast instead of opening the detail screen.
                        if (item.getOnlineCourseOrderId() == 0) {
                           showToast("暂无订单详情");
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("onlineCourseOrderId", item.getOnlineCourseOrderId() + "");
                            startActivity(OrderDetailActivity.class, bundle);
                        }
                    }
                });
            }
        };
        // The only setAdapter call during setup, which makes the online tab the one shown on first
        // display.
        mRecyclerView.setAdapter(mOnlineAdapter);
        mOnlineAdapter.setLoadMoreView(new LoadRefreshView());
        mOnlineAdapter.notifyDataSetChanged();
        mOnlineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page; getOnlineList appends because page is no longer 0.
                page++;
                getOnlineList();
            }
        }, mRecyclerView);
    }

    /**
     * Sends the cancel request for one order, shows the server message if there is one, then
     * reloads online orders from page 0.
     */
    private void cancelOrder(int onlineCourseOrderId) {
        OkGoUtil.getInstance().GET("app/student/booking/cancelOnlineCourseOrderEdu.do")
                .addStudentId()
                .params("onlineCourseOrderId", onlineCourseOrderId + "")
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String data) {
                        BaseBean baseBean = GsonUtil.parseJsonToBean(data, BaseBean.class);
                        if (baseBean != null)
                            if (baseBean.message != null) {
                                showToast(baseBean.message);
                            }
                        page = 0;
                        getOnlineList();
                    }
                });
    }

    /**
     * Handles the two tab headers, the back button, the date picker and the invalid-orders link.
     */
    @OnClick({R.id.onlineClassItem, R.id.offlineClassItem, R.id.calendarImage, R.id.invalidation, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onlineClassItem:      //线上
                // Switching only happens when the online tab is not already active, so tapping the
                // active tab does nothing.
                if (mOnlineTextBg.getVisibility() != View.VISIBLE) {
                    mOnlineTextBg.setVisibility(View.VISIBLE);
                    mOnlineText.setTextSize(20);
                    mOfflineTextBg.setVisibility(View.GONE);
                    mOfflineText.setTextSize(18);
                    // Re-attaches the online adapter, resets to page 0 and fetches, then restyles
                    // both tab titles.
                    mRecyclerView.setAdapter(mOnlineAdapter);
                    page = 0;
                    getOnlineList();
                    mOnlineText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                    mOnlineText.setTextColor(Color.parseColor("#040404"));

                    mOfflineText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常
                    mOfflineText.setTextColor(Color.parseColor("#666666"));
                }
                break;
            case R.id.offlineClassItem:     //教材
                // Same switch for the offline tab, restarting it at offlinePage 0.
                if (mOfflineTextBg.getVisibility() != View.VISIBLE) {
                    mOfflineTextBg.setVisibility(View.VISIBLE);
                    mOfflineText.setTextSize(20);
                    mOnlineTextBg.setVisibility(View.GONE);
                    mOnlineText.setTextSize(18);
                    mRecyclerView.setAdapter(mOfflineAdapter);
                    offlinePage = 0;
                    getOfflineList();
                    mOfflineText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                    mOfflineText.setTextColor(Color.parseColor("#040404"));

                    mOnlineText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常
                    mOnlineText.setTextColor(Color.parseColor("#666666"));
                }
                break;
            case R.id.back:
                // Clears isDropOut so onDestroy does not open MainActivity a second time.
                isDropOut = false;
                Bundle bundle = new Bundle();
                bundle.putInt("index", 4);
                startActivity(MainActivity.class, bundle);
                break;
            case R.id.calendarImage:        //日历选择
                // Builds a two-level year/month picker; a choice updates date and reloads the
                // active tab.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Only acts when the chosen year has months; options1 indexes both
                        // parallel lists.
                        if (!mCalendarMonthNewList.get(options1).isEmpty()) {
                            // "全部" clears the filter: date becomes empty and the stored indices go
                            // back to -1.
                            if (mCalendarYearList.get(options1).equals("全部")) {
                                mDateText.setText(mCalendarYearList.get(options1));
                                stringBuffer1.setLength(0);
                                stringBuffer.append(mCalendarYearList.get(options1));
                                OptionsYear = -1;
                                OptionsMonth = -1;
                                date = "";
                            } else {
                                mDateText.setText(mCalendarYearList.get(options1).replace("年", "") + "-" +
                                        mCalendarMonthNewList.get(options1).get(options2).replace("月", ""));
                                mDateText.setText(mCalendarYearList.get(options1).replace("年", "") + "-" +
                                        mCalendarMonthNewList.get(options1).get(options2).replace("月", ""));
                                stringBuffer1.setLength(0);
                                mDateText.setText(mCalendarYearList.get(options1).replace("年", "") + "-" +
                                        mCalendarMonthNewList.get(options1).get(options2).replace("月", ""));
                                // Removes the unit characters to build the filter; "1970年" with
                                // "03月" gives "1970-03".
                                date = mCalendarYearList.get(options1).replace("年", "") + "-" +
                                        mCalendarMonthNewList.get(options1).get(options2).replace("月", "");
                                stringBuffer.append(mCalendarYearList.get(options1).replace("年", "")).append("-").append(mCalendarMonthNewList.get(options1).get(options2).replace("月", ""));
                                // Stores the indices so that the next opening of the picker starts
                                // on this choice.
                                OptionsYear = options1;
                                OptionsMonth = options2;
                            }

                            // Only the online page is reset inside this branch; the offline branch
                            // below resets offlinePage itself.
                            page = 0;
                        }
                        if (mOnlineTextBg.getVisibility() == View.VISIBLE) {

                            getOnlineList();

                            mOnlineAdapter.notifyDataSetChanged();
                        } else {
                            offlinePage = 0;
                            getOfflineList();
                            mOfflineAdapter.notifyDataSetChanged();
                        }

                    }
                })
                        .build();
                pvOptions.setPicker(mCalendarYearList, mCalendarMonthNewList);
                // Restores the last chosen year and month indices; -1 means none is stored, and
                // then the list sizes are passed in their place.
                pvOptions.setSelectOptions(OptionsYear == -1 ? mCalendarYearList.size() : OptionsYear,
                        OptionsMonth == -1 ? mCalendarMonthNewList.size() : OptionsMonth);
                pvOptions.show();

                break;
            case R.id.invalidation:     //无效订单
                // Clears isDropOut before leaving for the expired orders screen.
                isDropOut = false;
                startActivity(ExpiredOrderActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the online tab is active, reloads the first page of online orders 100 ms after
        // every resume, so changes made on the detail or cancel screens show up when returning.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnlineTextBg.getVisibility() == View.VISIBLE) {
                    page = 0;
                    // getOnlineList shows no loading page itself, unlike getOfflineList, so the
                    // loading page is set here before the fetch.
                    getPageManage().showLoading();
                    getOnlineList();
                }
            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isDropOut is still true only if the last online load succeeded and no in-app navigation
        // followed it; then MainActivity is opened on index 4 and the flag is reset.
        if (isDropOut) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 4);
            startActivity(MainActivity.class, bundle);
            isDropOut = false;
        }
    }
}
