/*
 * Shows a student's orders in two tabs that share one RecyclerView: online course orders,
 * requested with statusType "3", and offline expense records. Each tab has its own adapter,
 * backing list and page counter, and the visibility of mOnlineTextBg decides which tab is current,
 * so refresh, the date picker and onResume all check it. A year/month picker sets the shared date
 * string that both requests send as startTime, and any real selection resets both page counters.
 * Results land in the current tab's list through success callbacks, and the page manager switches
 * between loading, success, empty and network-error views.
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
 * Screen state lives in fields: the two order lists, their page indexes, the date filter and the
 * remembered picker position are all read and written by the callbacks below.
 */
public class ExpiredOrderActivity extends BaseActivity {


    @BindView(R.id.titleText)
    TextView mTitleText;
    @BindView(R.id.dateText)
    TextView mDateText;
    @BindView(R.id.calendarImage)
    LinearLayout mCalendarImage;
    @BindView(R.id.onlineText)
    TextView mOnlineText;
    @BindView(R.id.onlineTextBg)
    View mOnlineTextBg;
    @BindView(R.id.onlineClassItem)
    RelativeLayout mOnlineClassItem;
    @BindView(R.id.offlineText)
    TextView mOfflineText;
    @BindView(R.id.offlineTextBg)
    View mOfflineTextBg;
    @BindView(R.id.offlineClassItem)
    RelativeLayout mOfflineClassItem;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    /**
     * Adapter for offline expense rows; it wraps mOfflineList directly, so it is only attached
     * when the offline tab is chosen.
     */
    private BaseQuickAdapter<OfflineOrderBean.DataBean.ExpenseListBean, BaseViewHolder> mOfflineAdapter;

    /**
     * Accumulates offline rows across pages; cleared only when a first page (offlinePage 0)
     * arrives.
     */
    private ArrayList<OfflineOrderBean.DataBean.ExpenseListBean> mOfflineList = new ArrayList<>();//线下课
    /**
     * Accumulates online orders across pages; cleared only when page 0 arrives.
     */
    private ArrayList<OnlineOrderBean.DataBean> mOnlineList = new ArrayList<>();//选课
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Year labels for the picker's first column, built in initData; index i here pairs with index
     * i of mCalendarMonthNewList.
     */
    private ArrayList<String> mCalendarYearList = new ArrayList<>();
    /**
     * Month labels per year for the picker's second column; it ends one entry longer than the year
     * list because initData appends a trailing empty list.
     */
    private ArrayList<ArrayList<String>> mCalendarMonthNewList = new ArrayList<>();
    private BaseQuickAdapter<OnlineOrderBean.DataBean, BaseViewHolder> mOnlineAdapter;
    /**
     * Value sent as startTime by both list requests; empty means no date filter, otherwise it
     * holds the year and month joined by "-".
     */
    private String date = "";
    /**
     * Last parsed online response, kept as a field but only read inside the success callback.
     */
    private OnlineOrderBean onlineOrderBean;
    /**
     * Zero-based page index for the online list, sent through page(page, 10); refresh, tab switch,
     * cancel and resume set it back to 0 and load-more increments it.
     */
    private int page = 0;
    /**
     * Zero-based page index for the offline list, sent as the "index" parameter.
     */
    private int offlinePage = 0;
    /**
     * Shared buffer the online row binder reuses to collect card payment text; it is also appended
     * to by the picker callback.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private StringBuffer stringBuffer1 = new StringBuffer();
    /**
     * Picker indexes remembered from the last real selection; -1 means no year/month is
     * remembered, as after choosing the all entry.
     */
    private int OptionsYear = -1;
    private int OptionsMonth = -1;

    @Override
    protected void initView() {
        // Views must be bound here before initData touches any @BindView field.
        ButterKnife.bind(this);
        setImmerseLayout(this);
    }

    @Override
    protected void initData() {
        // The page manager wraps the swipe layout, so loading, empty and error views replace the
        // list area.
        setPageManage(mSwipeRefreshLayout);
        initSwipeRefreshLayout();
        initOnlineRecyclerView();
        // Built after the online adapter, but this call does not attach it; only the offline tab
        // click attaches it to the RecyclerView.
        initOfflineRecyclerView();
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                // Clicking the floating view calls getConsumer.
                getConsumer();
            }
        });
        // Builds one year entry per year from 1970 through the current year, each with its own
        // list of month labels.
        for (int i = 1970; i <= mCalendar.get(Calendar.YEAR); i++) {
            mCalendarYearList.add(i + "年");

            ArrayList<String> strings = new ArrayList<>();
            for (int j = 0; j < 12; j++) {
                // For the current year the month list stops at the current month; Calendar.MONTH
                // is zero-based, so when it returns 2 only "01月", "02月" and "03月" are added.
                if (i == mCalendar.get(Calendar.YEAR) && j + 1 > mCalendar.get(Calendar.MONTH) + 1)
                    break;
                // Pads one-digit months: j = 8 gives "09月", while j = 9 gives "10月" with no
                // padding.
                strings.add(j + 1 >= 10 ? j + 1 + "月" : "0" + (j + 1) + "月");
            }

            mCalendarMonthNewList.add(strings);
        }
        // Adds a last year entry "全部" whose only month is also "全部"; choosing it clears the date
        // filter in the picker callback.
        mCalendarYearList.add("全部");
        ArrayList<String> strings = new ArrayList<>();
        strings.add("全部");
        mCalendarMonthNewList.add(strings);
        // Extra empty month list with no matching year entry; the picker callback skips its filter
        // update when the chosen month list is empty.
        mCalendarMonthNewList.add(new ArrayList<String>());
    }

    private void initSwipeRefreshLayout() {
        // Spinner colours cycle through the app base colour and four fixed colours.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.baseColor), Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads only the tab that is showing, starting from its first page so the
                // success callback clears the old rows.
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
     * Fetches one page of offline expense records for the current date filter and merges it into
     * mOfflineList.
     */
    private void getOfflineList() {
        // Unlike getOnlineList, this shows the loading view itself on every call, including
        // load-more pages.
        getPageManage().showLoading();
        OkGoUtil.getInstance().oldGET("api/expense/getExpenseRecord.do").addStudentId()
                .params("index", String.valueOf(offlinePage))
                .params("startTime", date)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        // Success view is shown first; the empty-state check at the end can still
                        // replace it.
                        getPageManage().showSuccess();
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        OfflineOrderBean offlineOrderBean = GsonUtil.parseJsonToBean(result, OfflineOrderBean.class);

                        // Clearing only on page 0 lets load-more pages append while refresh and
                        // filter changes replace the list.
                        if (offlinePage == 0) mOfflineList.clear();

                        List<OfflineOrderBean.DataBean.ExpenseListBean> list = offlineOrderBean.getData().getExpenseList();
                        mOfflineList.addAll(list);
                        // A page with fewer than 10 rows is taken as the last page;
                        // loadMoreEnd(true) ends paging and hides the end-of-list footer. For
                        // example, a page of 7 rows ends paging, while a page of exactly 10 keeps
                        // load-more enabled.
                        if (list.size() < 10) {
                            mOfflineAdapter.setNewData(mOfflineList);
                            mOfflineAdapter.loadMoreEnd(true);
                        } else
                            mOfflineAdapter.setNewData(mOfflineList);

                        // Empty after merging means the filter returned nothing at all, so the
                        // empty-order view is shown.
                        if (mOfflineList.size() == 0)
                            getPageManage().showCustomView(LoadViewHelper.CustomView.EMPTY_ORDER_CAR);
                    }

                    @Override
                    public void error() {
                        // The error view's retry reruns the same request with the current
                        // offlinePage and date.
                        getPageManage().showCustomView(LoadViewHelper.CustomView.NET_ERROR, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getOfflineList();
                            }
                        });
                    }
                });
    }

    /**
     * Fetches one page of 10 online orders for the current date filter and merges it into
     * mOnlineList; callers that want a spinner show loading before calling this.
     */
    private void getOnlineList() {

        OkGoUtil.getInstance().mingGET("app/student/booking/getMyOnlineOrderListEdu").addStudentId().page(page, 10)
                .params("startTime", date)
                .params("statusType", "3")
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        // The refresh spinner is stopped before parsing, so a failed parse still
                        // ends the pull-to-refresh gesture.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        onlineOrderBean = GsonUtil.parseJsonToBean(result, OnlineOrderBean.class);

                        // A response that fails to parse leaves the list, page and page view
                        // unchanged.
                        if (onlineOrderBean == null) {
                            return;
                        }
                        // Page 0 replaces the list; later pages append.
                        if (page == 0) mOnlineList.clear();
                        List<OnlineOrderBean.DataBean> data = onlineOrderBean.getData();
                        // An empty page ends load-more; a non-empty page is appended and the whole
                        // list is handed back to the adapter.
                        if (data.size() > 0) {
                            mOnlineList.addAll(data);
                            mOnlineAdapter.setNewData(mOnlineList);
                        } else {
                            mOnlineAdapter.loadMoreEnd();
                        }

                        // With no orders at all, an empty view is shown whose click opens
                        // MainActivity with "index" 1 in the bundle.
                        if (mOnlineList.size() == 0) {
                            getPageManage().showCustomView(LoadViewHelper.CustomView.EMPTY_ORDER,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("index", 1);
                                            startActivity(MainActivity.class, bundle);
                                        }
                                    });
                            return;
                        }
                        // Success view is shown only when at least one order is listed.
                        getPageManage().showSuccess();
                    }

                    @Override
                    public void error() {
                        // Retry reruns the request with the current page and date.
                        getPageManage().showCustomView(LoadViewHelper.CustomView.NET_ERROR, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getOnlineList();
                            }
                        });
                    }
                });
    }

    private void initOfflineRecyclerView() {

        // Both init methods set a layout manager on the same RecyclerView; the one set last stays
        // in place.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each offline row shows name, money, time and order id straight from the bean.
        mOfflineAdapter = new BaseQuickAdapter<OfflineOrderBean.DataBean.ExpenseListBean, BaseViewHolder>(R.layout.order_offline_item_view, mOfflineList) {
            @Override
            protected void convert(BaseViewHolder helper, OfflineOrderBean.DataBean.ExpenseListBean item) {

                helper.setText(R.id.title, item.getExpenseName());
                helper.setText(R.id.money, item.getExpenseMoney());
                helper.setText(R.id.time, item.getExpenseTime());

                // The order id is turned into a string first so setText gets text rather than a
                // resource id.
                helper.setText(R.id.orderId, String.valueOf(item.getOrderId()));
            }
        };
        mOfflineAdapter.setLoadMoreView(new LoadRefreshView());
        // Load-more moves to the next offline page; getOfflineList then appends because
        // offlinePage is no longer 0.
        mOfflineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                offlinePage++;
                getOfflineList();
            }
        }, mRecyclerView);
    }

    private void initOnlineRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Binds one online order per row: status, price lines, action buttons, its courses and
        // each course's teachers.
        mOnlineAdapter = new BaseQuickAdapter<OnlineOrderBean.DataBean, BaseViewHolder>(R.layout.order_online_item_view, mOnlineList) {
            @Override
            protected void convert(BaseViewHolder helper, final OnlineOrderBean.DataBean item) {
                // The buffer is a field shared by all rows, so it is emptied at the start of every
                // bind.
                stringBuffer.setLength(0);
                helper.setText(R.id.time, item.getPayTime());
                // An empty order number is shown as empty text; any other value is shown as it is.
                helper.setText(R.id.orderId, item.getOrderNumber().equals("") ? "" : item.getOrderNumber());

                //订单状态 0：未支付 1：已支付 2：已取消 3：已失效
                switch (item.getPayStatus()) {
                    case 0:
                        helper.setText(R.id.orderStatus, "未支付");
                        helper.setText(R.id.paintv, "剩余应付：");
                        break;
                    case 1:
                        helper.setText(R.id.orderStatus, "已支付");
                        helper.setText(R.id.paintv, "实 付：");
                        break;
                    case 2:
                        helper.setText(R.id.orderStatus, "已取消");
                        helper.setText(R.id.paintv, "应 付：");
                        break;
                    case 3:
                        helper.setText(R.id.orderStatus, "已失效");
                        break;
                }
                // The payment line is hidden when the status is 2 or the status string equals
                // "订单取消", and shown otherwise.
                helper.getView(R.id.linear_text).setVisibility(item.getPayStatus() == 2 || item.getPayStatusStr().equals("订单取消") ? View.GONE : View.VISIBLE);
                // Totals below 1 are shown as the raw double, larger ones go through
                // OutherUtil.doubleToDecimal; 0.5 shows as "合计：￥0.5".
                helper.setText(R.id.total, item.getTotalCoursePrice() < 1 ? "合计：￥" + item.getTotalCoursePrice() : "合计：￥" + OutherUtil.doubleToDecimal(item.getTotalCoursePrice()));

                helper.setText(R.id.tota2, "优惠：￥" + OutherUtil.doubleToDecimal(item.getFavorablePrice()));
                double carTotalMoney = 0;
                // With no payment-type entries the amount shown is the discounted total, formatted
                // by the same below-1 rule.
                if (item.getPayTypeslistList().size() == 0) {
                    helper.setText(R.id.pain, item.getDiscountTotalCoursePrice() < 1 ? "￥" + item.getDiscountTotalCoursePrice() : "￥" + OutherUtil.doubleToDecimal(item.getDiscountTotalCoursePrice()));

                } else {
                    // Otherwise every entry whose type name contains "卡" is summed and taken off
                    // the discounted total; a discounted total of 100 with such entries of 30 and
                    // 20 shows doubleToDecimal(50).
                    for (OnlineOrderBean.DataBean.PayTypeslistListBean bean : item.getPayTypeslistList()) {
                        if (bean.getCoursePayType().contains("卡")) {
                            // Logs the running sum before the current entry is added.
                            Log.d("支付金额1", "convert: " + carTotalMoney);
                            carTotalMoney += bean.getMoney();
                            stringBuffer.append(bean.getCoursePayType() + ":￥" + bean.getMoney());
                        }
                    }
                    helper.setText(R.id.pain, "￥" + OutherUtil.doubleToDecimal(item.getDiscountTotalCoursePrice() - carTotalMoney));
                }
                LinearLayout courseItem = helper.getView(R.id.orderItem);
                //订单状态 0：未支付 1：已支付 2：已取消 3：已失效
                switch (item.getPayStatus()) {
                    case 1:
                        helper.setGone(R.id.cancelOrder, false);
                        helper.setGone(R.id.continuePay, false);
                        helper.setGone(R.id.detailButton, true);
                        break;
                    case 2:
                    case 3:
                        helper.setGone(R.id.cancelOrder, false);
                        helper.setGone(R.id.continuePay, false);
                        helper.setGone(R.id.detailButton, false);
                        break;
                    case 0:
                        helper.setVisible(R.id.cancelOrder, true);
                        helper.setVisible(R.id.continuePay, true);
                        helper.setGone(R.id.detailButton, true);
                        break;

                }

                // Rows are recycled, so course views from the previous order must be removed
                // before this order's courses are added.
                courseItem.removeAllViews();
                // Inflates one course view per course with series name, class intro with lesson
                // count, and price using the same below-1 rule.
                for (OnlineOrderBean.DataBean.CourseListBean courseListBean : item.getCourseList()) {
                    View view = View.inflate(mContext, R.layout.layout_order_item, null);
                        ((TextView) view.findViewById(R.id.title)).setText(courseListBean.getSeriesName());
                        ((TextView) view.findViewById(R.id.content)).setText(courseListBean.getClassTypeIntroduction() + "·共" + courseListBean.getCourseNumber() + "课时");
                        ((TextView) view.findViewById(R.id.money)).setText(courseListBean.getSumPrice() < 1 ? "¥" + courseListBean.getSumPrice() : "¥" + OutherUtil.doubleToDecimal(courseListBean.getSumPrice()));
                    courseItem.addView(view);
                    // Only courses whose arrangement string is "已排课" get a teacher list; the
                    // others show "尚未排课" in text_new.
                    if (courseListBean.getCourseArrangementStr().equals("已排课")) {
                        LinearLayout teacherItem = view.findViewById(R.id.teacher_item);
                        ((TextView) view.findViewById(R.id.tev_time)).setText(courseListBean.getCourseIntroduce());
                        // The teacher container is cleared before one view per teacher is added.
                        teacherItem.removeAllViews();
                        for (OnlineOrderBean.DataBean.CourseListBean.TeacherListBean teacherListBean : courseListBean.getTeacherList()) {
                            View view3 = View.inflate(mContext, R.layout.teacher_item_view, null);
                            ImageView teacherImage = view3.findViewById(R.id.teacherImage);
                            ((TextView) view3.findViewById(R.id.teacherName)).setText(teacherListBean.getTeacherName());
                            // A null or empty file path falls back to the bundled head image; any
                            // other path is loaded as a circular image.
                            if (teacherListBean.getFilePath() == null) {
                                GlideUtil.loadCircleImage(mContext, R.drawable.head_image, teacherImage);
                                teacherItem.addView(view3);
                            } else {
                                GlideUtil.loadCircleImage(mContext, teacherListBean.getFilePath().isEmpty() ? R.drawable.head_image : teacherListBean.getFilePath(), teacherImage);
                                teacherItem.addView(view3);
                            }
                        }
                    } else {
                        ((TextView) view.findViewById(R.id.tev_time)).setText(courseListBean.getCourseIntroduce());
                        ((TextView) view.findViewById(R.id.text_new)).setText("尚未排课");
                    }

                }

                // A new listener is set on every bind so the button always refers to the order
                // bound to this row.
                helper.getView(R.id.detailButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // An order id of 0 shows a toast and does not open the detail screen.
                        if (item.getOnlineCourseOrderId() == 0) {
                            showToast("暂无订单详情");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The id is passed to OrderDetailActivity as a string under
                        // "onlineCourseOrderId".
                        bundle.putString("onlineCourseOrderId", item.getOnlineCourseOrderId() + "");
                        startActivity(OrderDetailActivity.class, bundle);
                    }
                });
            }
        };
        // The online adapter is attached first, making the online tab the starting content of the
        // shared RecyclerView.
        mRecyclerView.setAdapter(mOnlineAdapter);
        mOnlineAdapter.setLoadMoreView(new LoadRefreshView());
        mOnlineAdapter.notifyDataSetChanged();
        // Load-more moves to the next online page; getOnlineList appends because page is no longer
        // 0.
        mOnlineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;

                getOnlineList();
            }
        }, mRecyclerView);
    }

    /**
     * Sends a cancel request for one online order, shows the server message if there is one, then
     * reloads the online list from page 0.
     */
    private void cancelOrder(int onlineCourseOrderId) {
        OkGoUtil.getInstance().GET("app/student/booking/cancelOnlineCourseOrder.do").addStudentId()
                .params("onlineCourseOrderId", onlineCourseOrderId + "")
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        BaseBean baseBean = GsonUtil.parseJsonToBean(result, BaseBean.class);
                        if (baseBean != null && baseBean.message != null)
                            showToast(baseBean.message);
                        page = 0;

                        getOnlineList();
                    }
                });
    }

    /**
     * Handles the back button, the date picker and the two tab headers.
     */
    @OnClick({R.id.back, R.id.calendarImage, R.id.onlineClassItem, R.id.offlineClassItem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.calendarImage:
                // Picker callback: options1 indexes the year list and options2 the month list of
                // that year.
                OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Filter state and page counters change only when the chosen year has a
                        // non-empty month list; the visible tab is reloaded either way.
                        if (!mCalendarMonthNewList.get(options1).isEmpty()) {

                            // Choosing "全部" shows that label, clears the date filter and forgets
                            // the remembered picker position.
                            if (mCalendarYearList.get(options1).equals("全部")) {
                                mDateText.setText(mCalendarYearList.get(options1));
                                stringBuffer1.setLength(0);
                                stringBuffer.append(mCalendarYearList.get(options1));
                                OptionsYear = -1;
                                OptionsMonth = -1;
                                date = "";

                            } else {
                                // The label and date drop the "年" and "月" suffixes and join the
                                // parts with "-", so month "03月" adds "03" after the year.
                                mDateText.setText(mCalendarYearList.get(options1).replace("年", "") + "-" + mCalendarMonthNewList.get(options1).get(options2).replace("月", ""));
                                mDateText.setText(mCalendarYearList.get(options1).replace("年", "") + "-" + mCalendarMonthNewList.get(options1).get(options2).replace("月", ""));
                                stringBuffer1.setLength(0);
                                mDateText.setText(mCalendarYearList.get(options1).replace("年", "") + "-" + mCalendarMonthNewList.get(options1).get(options2).replace("月", ""));
                                date = mCalendarYearList.get(options1).replace("年", "") + "-" + mCalendarMonthNewList.get(options1).get(options2).replace("月", "");
                                stringBuffer.append(mCalendarYearList.get(options1).replace("年", "")).append("-").append(mCalendarMonthNewList.get(options1).get(options2).replace("月", ""));
                                // Remembers the indexes so the next picker opens on this year and
                                // month.
                                OptionsYear = options1;
                                OptionsMonth = options2;

                            }
                            // Both counters reset so the next response for either tab replaces its
                            // list instead of appending.
                            page = 0;
                            offlinePage = 0;
                        }

                        // Only the visible tab's list is reloaded; the other tab reloads when it
                        // is chosen.
                        if (mOnlineTextBg.getVisibility() == View.VISIBLE) {
                            getOnlineList();
                            mOnlineAdapter.notifyDataSetChanged();
                        } else {
                            getOfflineList();
                            mOfflineAdapter.notifyDataSetChanged();
                        }
                    }

                })
                        .build();

                pvCustomOptions.setPicker(mCalendarYearList, mCalendarMonthNewList);
                // When no selection is remembered, the list sizes are passed as the default
                // indexes.
                pvCustomOptions.setSelectOptions(OptionsYear == -1 ? mCalendarYearList.size() : OptionsYear, OptionsMonth == -1 ? mCalendarMonthNewList.size() : OptionsMonth);//设置默认选中项
                pvCustomOptions.show();
                break;
            case R.id.onlineClassItem:
                // Does nothing if the online tab is already showing; otherwise it swaps the
                // indicator, text sizes and styles, attaches the online adapter and reloads from
                // page 0.
                if (mOnlineTextBg.getVisibility() != View.VISIBLE) {
                    mOnlineTextBg.setVisibility(View.VISIBLE);
                    mOnlineText.setTextSize(20);
                    mOfflineTextBg.setVisibility(View.GONE);
                    mOfflineText.setTextSize(18);
                    mRecyclerView.setAdapter(mOnlineAdapter);
                    page = 0;
                    getOnlineList();
                    mOnlineText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mOnlineText.setTextColor(Color.parseColor("#040404"));
                    mOfflineText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mOfflineText.setTextColor(Color.parseColor("#666666"));
                }
                break;
            case R.id.offlineClassItem:
                // Same switch for the offline tab: indicator, sizes and styles swap, the offline
                // adapter is attached and offline page 0 is loaded.
                if (mOfflineTextBg.getVisibility() != View.VISIBLE) {
                    mOfflineTextBg.setVisibility(View.VISIBLE);
                    mOfflineText.setTextSize(20);
                    mOnlineTextBg.setVisibility(View.GONE);
                    mOnlineText.setTextSize(18);
                    mRecyclerView.setAdapter(mOfflineAdapter);
                    offlinePage = 0;
                    getOfflineList();
                    mOfflineText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mOfflineText.setTextColor(Color.parseColor("#040404"));
                    mOnlineText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mOnlineText.setTextColor(Color.parseColor("#666666"));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the online tab is shown, every resume reloads the online list from page 0 after
        // 100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnlineTextBg.getVisibility() == View.VISIBLE) {
                    page = 0;
                    // getOnlineList does not show the loading view itself, so it is shown here
                    // before the reload.
                    getPageManage().showLoading();
                    getOnlineList();
                }
            }
        }, 100);
    }
}
