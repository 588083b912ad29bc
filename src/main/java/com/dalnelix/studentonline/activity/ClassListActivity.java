/*
 * Shows a student's courses in two switchable sections: an online list filtered by status tabs and
 * an offline booking list. Each list is loaded page by page over the network into an adapter built
 * over the activity's own list. initData wires the tabs, swipe-refresh controls and recycler
 * views, and starts a schedule query whose saved fields may open a scheduling dialog. onResume
 * creates the load-state helpers and, when isNext() allows, loads the first online page. Refresh,
 * tab selection and section switching reset the page counter to 0 and refetch, while load-more
 * increments it and appends.
 */
package com.dalnelix.studentonline.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.ChatAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.ClassListOnlineBean;
import com.dalnelix.studentonline.network.model.MyClassBean;
import com.dalnelix.studentonline.network.model.SchedulingBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.LoadRefreshView;
import com.dalnelix.studentonline.view.LoadViewHelper;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 我的课程界面
 */

public class ClassListActivity extends BaseActivity {
    @BindView(R.id.cardBg)
    ImageView mCardBg;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.monthText)
    TextView mMonthText;
    @BindView(R.id.offlineRecyclerView)
    RecyclerView mOfflineRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.sdv_no_data)
    SimpleDraweeView mSdvNoData;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.offlineClassLayout)
    NestedScrollView mOfflineClassLayout;
    @BindView(R.id.onlineClassLayout)
    LinearLayout mOnlineClassLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mOnlineRecyclerView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.onlineTextBg)
    View mOnlineTextBg;
    @BindView(R.id.onlineText)
    TextView mOnlineText;
    @BindView(R.id.onlineClassItem)
    RelativeLayout mOnlineClassItem;
    @BindView(R.id.offlineTextBg)
    View mOfflineTextBg;
    @BindView(R.id.offlineText)
    TextView mOfflineText;
    @BindView(R.id.offlineClassItem)
    RelativeLayout mOfflineClassItem;
    @BindView(R.id.onLineRootView)
    LinearLayout mOnLineRootView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mOnlineSwipeRefreshLayout;
    @BindView(R.id.offlineSwipeRefresh)
    SwipeRefreshLayout mOfflineSwipeRefresh;
    /**
     * Tab titles; each index matches the status value at the same index of mStatus, so the tab at
     * position 2 sends status "200".
     */
    private String[] mTitleTabs = {"全部", "未开课", "已开课", "已完成"};
    /**
     * Status value sent with the online request for each tab position; the empty string for the
     * first tab is also the initial value of status.
     */
    private String[] mStatus = {"", "0", "200", "300"};
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;

    /**
     * Adapter for the online list, built over mOnlineList, which getOnlineList fills and then
     * notifies.
     */
    private ChatAdapter chatAdapter;
    private BaseQuickAdapter<MyClassBean.DataBean, BaseViewHolder> mOfflineAdapter;
    /**
     * Load-state helpers for the two sections, created lazily in onResume. Both list requests use
     * them to show loading, success, empty and error views, so those requests expect onResume to
     * have run.
     */
    private LoadViewHelper mOnlineLoadViewHelper;
    private LoadViewHelper mOfflineLoadViewHelper;
    /**
     * Rows behind both adapters; a page-0 response clears its list, later pages append to it.
     */
    private ArrayList<ClassListOnlineBean.DataBean.ListBean> mOnlineList = new ArrayList<>();
    private ArrayList<MyClassBean.DataBean> mOfflineList = new ArrayList<>();
    /**
     * Current online status filter, set from mStatus when a tab is selected and sent as the status
     * parameter.
     */
    private String status = "";
    /**
     * Zero-based page counters, reset to 0 by refresh, tab selection, section switches and
     * onResume, and incremented by the load-more listeners. A response for page 0 replaces the
     * list; any other page appends.
     */
    private int onlinePage = 0;
    private int offlinePage = 0;
    /**
     * Set true by each successful online response and cleared by the empty-view button or
     * onDestroy; when true at destruction, onDestroy opens MainActivity with index 4.
     */
    private boolean isDropOut = false;
    /**
     * Profile flags Classcheck checks; if any of them is "1", the student is sent to complete
     * their information.
     */
    private String nameState;
    private String addressState;
    private String birthdayState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_list;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields and the @OnClick handler; every later use of those views
        // depends on this running first.
        ButterKnife.bind(this);
        setToolbar(this, mToolbar, "我的课程");
    }

    @Override
    protected void initData() {
        // Tabs, refresh controls and recycler views are set up before any request, so the
        // callbacks find their adapters in place.
        initTabLayout();
        initOnlineSwipeRefresh();
        initOnlineRecyclerView();
        initOfflineSwipeRefresh();
        initOfflineRecyclerView();
        //请求信息
        Bulletbox();
        //第一次取数据
        nameState = getString("nameState");
        addressState = getString("addressState");
        birthdayState = getString("birthdayState");
        //广告
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                //浮窗点击后动作
                getConsumer();

            }
        });
    }

    /**
     * 初始化线上课程的刷新控件
     */
    private void initOnlineSwipeRefresh() {
        mOnlineSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.baseColor), Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        mOnlineSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh restarts at page 0, so the response replaces the online list
                // instead of appending to it.
                onlinePage = 0;
                getOnlineList();
            }
        });
    }

    //初始化线下课程的刷新控件
    private void initOfflineSwipeRefresh() {
        mOfflineSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.baseColor), Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        mOfflineSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh restarts at page 0, so the response replaces the offline list
                // instead of appending to it.
                offlinePage = 0;
                getOfflineList();
            }
        });
    }

    private void getOnlineList() {
        // Requests one page of 10 online courses for the current student, with status set to the
        // current tab's filter (empty for the first tab).
        OkGoUtil.getInstance()
                .EduPOST("app/timeTable/getStudentMyCourse")
                .addStudentId()
                .newPage(onlinePage, 10)
                .params("status", status)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        // Any successful response, even an empty one, marks the screen so
                        // onDestroy will open MainActivity.
                        isDropOut = true;
                        // Stops the pull-to-refresh spinner only when this load came from a swipe.
                        if (mOnlineSwipeRefreshLayout != null && mOnlineSwipeRefreshLayout.isRefreshing()) {
                            mOnlineSwipeRefreshLayout.setRefreshing(false);
                        }
                        ClassListOnlineBean classListOnlineBean = GsonUtil.parseJsonToBean(result, ClassListOnlineBean.class);
                        mOnlineLoadViewHelper.showSuccess();
                        // A page-0 response replaces the old rows; later pages are appended after
                        // them.
                        if (onlinePage == 0) mOnlineList.clear();
                        // When parsing yields no bean or no data, no rows are added, but the type
                        // loop and notify below still run over whatever the list already holds.
                        if (classListOnlineBean != null && !(classListOnlineBean.getData() == null)) {
                            mOnlineList.addAll(classListOnlineBean.getData().getList());
                            // An empty first page shows the empty-class view. Its button clears
                            // isDropOut and opens MainActivity with index 1, so destroying this
                            // screen afterwards does not also open index 4.
                            if (classListOnlineBean.getData().getList().size() == 0 && onlinePage == 0) {
                                mOnlineLoadViewHelper.showCustomView(LoadViewHelper.CustomView.EMPTY_CLASS, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        isDropOut = false;
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("index", 1);
                                        startActivity(MainActivity.class, bundle);
                                    }
                                });
                            }
                            // A page shorter than 10 rows means there are no further pages, so
                            // load-more is ended; a full page hands the accumulated list to the
                            // adapter and leaves load-more open for the next page.
                            if (classListOnlineBean.getData().getList().size() < 10) {
                                chatAdapter.loadMoreEnd(true);
                            } else {
                                chatAdapter.setNewData(mOnlineList);
                            }
                        }

                        // Maps each row's server state to the adapter view type: states 2 and 5
                        // give type 0, 1 gives 1, 0 gives 2, and 3 gives 3; any other state leaves
                        // the type unchanged. For example, a row with isState 5 is shown as type
                        // 0.
                        for (int i = 0; i < mOnlineList.size(); i++) {
                            switch (mOnlineList.get(i).getIsState()) {
                                case 2:
                                case 5://待开课
                                    mOnlineList.get(i).setItemType(0);
                                    break;
                                case 1://已开课
                                    mOnlineList.get(i).setItemType(1);
                                    break;
                                case 0://未开课
                                    mOnlineList.get(i).setItemType(2);
                                    break;
                                case 3://已完成
                                    mOnlineList.get(i).setItemType(3);
                                    break;
                                default:
                                    break;
                            }
                        }
                        chatAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error() {
                        if (mOnlineSwipeRefreshLayout != null && mOnlineSwipeRefreshLayout.isRefreshing()) {
                            mOnlineSwipeRefreshLayout.setRefreshing(false);
                        }
                        // A failed load shows the network-error view, whose click retries with the
                        // same page and filter.
                        mOnlineLoadViewHelper.showCustomView(LoadViewHelper.CustomView.NET_ERROR, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getOnlineList();
                            }
                        });
                    }
                });
    }

    private void getOfflineList() {
        // Shows the loading view before every offline request, including retries and load-more
        // pages.
        mOfflineLoadViewHelper.showLoading();
        OkGoUtil.getInstance()
                .oldGET("api/appBooking/getBookingList.do")
                .params("index", String.valueOf(offlinePage))
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void errorClick() {
                        getOfflineList();
                    }

                    @Override
                    public void success(String result) {
                        if (mOfflineSwipeRefresh != null && mOfflineSwipeRefresh.isRefreshing()) {
                            mOfflineSwipeRefresh.setRefreshing(false);
                        }
                        MyClassBean bean = GsonUtil.parseJsonToBean(result, MyClassBean.class);
                        // Only a response for index 0 clears the offline list and sets the
                        // header. Responses for later index values are appended.
                        if (offlinePage == 0) {
                            mOfflineList.clear();
                            // An empty first page shows the course view and returns early, so the
                            // month header and adapter stay as they were and showSuccess is not
                            // called.
                            if (bean.getData().size() == 0) {
                                mOfflineLoadViewHelper.showCustomView(LoadViewHelper.CustomView.COURSE_CAR);
                                return;
                            }
                            // Calendar.MONTH is zero-based, so 1 is added: in March the value 2
                            // becomes 3, which selects bg_3_720 and the text 3月.
                            Calendar c = Calendar.getInstance();
                            int month = c.get(Calendar.MONTH);
                            changeSeasonBg(month + 1);
                            mMonthText.setText(month + 1 + "月");
                        }

                        mOfflineList.addAll(bean.getData());
                        // Fewer than 10 rows ends load-more; a full page hands the whole
                        // accumulated list back to the adapter so the next page can be requested.
                        if (bean.getData().size() < 10) {
                            mOfflineAdapter.loadMoreEnd(true);
                        } else {
                            mOfflineAdapter.setNewData(mOfflineList);
                        }
                        mOfflineAdapter.notifyDataSetChanged();
                        // The content view is shown only after the adapter has been notified of
                        // the new rows.
                        mOfflineLoadViewHelper.showSuccess();
                    }

                    @Override
                    public void error() {
                        if (mOfflineSwipeRefresh != null && mOfflineSwipeRefresh.isRefreshing()) {
                            mOfflineSwipeRefresh.setRefreshing(false);
                        }
                        mOfflineLoadViewHelper.showCustomView(LoadViewHelper.CustomView.NET_ERROR, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getOfflineList();
                            }
                        });
                    }
                });
    }



    private void initOfflineRecyclerView() {
        mOfflineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adapter built over mOfflineList; each row shows the day, month, course name, and week
        // plus time text.
        mOfflineAdapter = new BaseQuickAdapter<MyClassBean.DataBean, BaseViewHolder>(R.layout.class_list_offline_item_view, mOfflineList) {
            @Override
            protected void convert(final BaseViewHolder helper, final MyClassBean.DataBean item) {

                helper.setText(R.id.day, item.getDay() + "日");
                helper.setText(R.id.month, item.getMonthZH());
                // A missing course name is shown as an empty string instead of the text null.
                helper.setText(R.id.title, item.getCourseName() != null ? item.getCourseName() : "");
                helper.setText(R.id.time, item.getWeek() + " " + item.getCourseTimeText());

                // The row background is loaded asynchronously only when a URL is present;
                // otherwise this call sets no background.
                if (item.getCourseFileUrl() != null && !item.getCourseFileUrl().isEmpty()) {
                    Glide.with(mContext).load(item.getCourseFileUrl()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The drawable is applied to the row's itemView child once Glide
                            // delivers it, which can be after the row is first drawn.
                            helper.getView(R.id.itemView).setBackground(resource);
                        }
                    });
                }

                // Opens the course detail screen with turnTag "normal" and this row's booking id,
                // picture URL, background color and class status fields.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ClassDetailActivity.class);
                        intent.putExtra("turnTag", "normal");
                        intent.putExtra("picUrl", item.getCourseFileUrl());
                        intent.putExtra("bookingDetailId", item.getBookingDetailId());
                        intent.putExtra("bgColor", item.getDetailBgColor());
                        intent.putExtra("classStatus", item.getClassStatus());
                        intent.putExtra("classStatusText", item.getClassStatusText());
                        startActivity(intent);
                    }
                });
            }
        };
        mOfflineRecyclerView.setAdapter(mOfflineAdapter);
        mOfflineRecyclerView.setNestedScrollingEnabled(false);
        mOfflineRecyclerView.setFocusable(false);
        mOfflineAdapter.setLoadMoreView(new LoadRefreshView());
        // When the list nears its end, the adapter calls this listener, which moves to the next
        // page and requests it; the response appends to mOfflineList.
        mOfflineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                offlinePage++;
                getOfflineList();
            }
        }, mOfflineRecyclerView);
    }

    private void initOnlineRecyclerView() {
        chatAdapter = new ChatAdapter(this, mOnlineList);
        mOnlineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOnlineRecyclerView.setAdapter(chatAdapter);
        chatAdapter.setLoadMoreView(new LoadRefreshView());
        // Load-more moves to the next online page with the same status filter; its response
        // appends to mOnlineList.
        chatAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onlinePage++;
                getOnlineList();
            }
        }, mOnlineRecyclerView);
    }

    //初始化Tab
    private void initTabLayout() {
        // Each tab gets a custom TextView. The first title is styled as selected (16sp, bold,
        // #ECAB0D) and the rest as unselected (14sp, normal, #343537), the same styles the
        // listener applies later.
        for (String title : mTitleTabs) {
            TextView textView = new TextView(this);
            textView.setText(title);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.equals(mTitleTabs[0]) ? 16 : 14);//设置文字大小
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(Color.parseColor(title.equals(mTitleTabs[0]) ? "#ECAB0D" : "#343537"));
            textView.setTypeface(Typeface.defaultFromStyle(title.equals(mTitleTabs[0]) ? Typeface.BOLD : Typeface.NORMAL));
            textView.setPadding(10, 0, 10, 0);
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(textView));
        }
        // The listener is added after the tabs, so adding them fires no request from this
        // listener.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab here carries one of the TextViews added above, so the cast holds.
                TextView tabTextView = (TextView) tab.getCustomView();
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tabTextView.setTextColor(Color.parseColor("#ECAB0D"));
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Selecting a tab sets the filter from the parallel mStatus array and reloads from
                // page 0; for example, position 3 sends "300".
                status = mStatus[tab.getPosition()];
                onlinePage = 0;
                getOnlineList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView();
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tabTextView.setTextColor(Color.parseColor("#343537"));
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Maps a 1-based month to its background image; values outside 1 to 12 leave the image
     * unchanged.
     */
    private void changeSeasonBg(int month) {
        switch (month) {
            case 1:
                mCardBg.setImageResource(R.mipmap.bg_1_720);
                break;
            case 2:
                mCardBg.setImageResource(R.mipmap.bg_2_720);
                break;
            case 3:
                mCardBg.setImageResource(R.mipmap.bg_3_720);
                break;
            case 4:
                mCardBg.setImageResource(R.mipmap.bg_4_720);
                break;
            case 5:
                mCardBg.setImageResource(R.mipmap.bg_5_720);
                break;
            case 6:
                mCardBg.setImageResource(R.mipmap.bg_6_720);
                break;
            case 7:
                mCardBg.setImageResource(R.mipmap.bg_7_720);
                break;
            case 8:
                mCardBg.setImageResource(R.mipmap.bg_8_720);
                break;
            case 9:
                mCardBg.setImageResource(R.mipmap.bg_9_720);
                break;
            case 10:
                mCardBg.setImageResource(R.mipmap.bg_10_720);
                break;
            case 11:
                mCardBg.setImageResource(R.mipmap.bg_11_720);
                break;
            case 12:
                mCardBg.setImageResource(R.mipmap.bg_12_720);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the two section switch items, the empty-data image and the other-action text.
     */
    @OnClick({R.id.sdv_no_data, R.id.offlineClassItem, R.id.onlineClassItem,R.id.tv_common_other})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.offlineClassItem:
                // The switch only happens when the offline section is not already highlighted, so
                // tapping the active section does not reload.
                if (mOfflineTextBg.getVisibility() != View.VISIBLE) {
                    mOfflineTextBg.setVisibility(View.VISIBLE);
                    mOfflineText.setTextSize(20);

                    mOnlineTextBg.setVisibility(View.GONE);
                    mOnlineText.setTextSize(18);
                    mOnlineClassLayout.setVisibility(View.GONE);
                    mOfflineClassLayout.setVisibility(View.VISIBLE);

                    if (mRlNoData.getVisibility() == View.VISIBLE) {
                        mOfflineClassLayout.setVisibility(View.VISIBLE);
                    } else {
                        mRlNoData.setVisibility(View.VISIBLE);
                    }

                    // The offline list restarts at page 0 each time the section is opened.
                    offlinePage = 0;
                    getOfflineList();

                    mOfflineText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mOfflineText.setTextColor(Color.parseColor("#040404"));
                    mOnlineText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mOnlineText.setTextColor(Color.parseColor("#666666"));
                }
                break;
            case R.id.onlineClassItem:
                // The switch only happens when the online section is not already highlighted;
                // opening it reloads from page 0 with the current tab's filter.
                if (mOnlineTextBg.getVisibility() != View.VISIBLE) {
                    mOnlineTextBg.setVisibility(View.VISIBLE);
                    mOnlineText.setTextSize(20);
                    mOfflineTextBg.setVisibility(View.GONE);
                    mOfflineText.setTextSize(18);
                    mOnlineClassLayout.setVisibility(View.VISIBLE);
                    mOfflineClassLayout.setVisibility(View.GONE);
                    onlinePage = 0;
                    getOnlineList();

                    mOnlineText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mOnlineText.setTextColor(Color.parseColor("#040404"));
                    mOfflineText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mOfflineText.setTextColor(Color.parseColor("#666666"));
                }
                break;
            case R.id.sdv_no_data:
                // Retries the offline request without resetting offlinePage.
                getOfflineList();
                break;
            // Opens MainActivity with index 4, the same target onDestroy uses.
            case R.id.tv_common_other:
                bundle = new Bundle();
                bundle.putInt("index", 4);
                startActivity(MainActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The load-state helpers are created only on the first resume and reused afterwards.
        if (mOnlineLoadViewHelper == null) {
            mOnlineLoadViewHelper = setPageManage(mOnlineSwipeRefreshLayout);
        }
        if (mOfflineLoadViewHelper == null) {
            mOfflineLoadViewHelper = setPageManage(mOfflineClassLayout);
        }

        // When isNext() returns true, the online list is shown loading and refetched from page 0
        // on every resume. Otherwise the page's own load view shows the logged-out state with a
        // button to LoginActivity.
        if (isNext()) {
            mOnlineLoadViewHelper.showLoading();
            onlinePage = 0;
            getOnlineList();
        } else {
            getPageManage().showCustomView(LoadViewHelper.CustomView.UNLOGIN, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(LoginActivity.class);
                }
            });
        }
    }

    /**
     * 排课提示弹窗
     */
    private void Classcheck() {
        // The dialog text includes the saved series name, and the positive button routes on values
        // saved by Bulletbox.
        showDialog(null, "您购买的"
                        + getString("seriesName") + "课程尚未排课，排课后才能正常上课哦",
                "立即排课", null, true,
                new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        Intent intent;
                        // A saved fee_type of "99999" goes to the reservation screen, which
                        // receives only the course-student id.
                        if (getString("fee_type").equals("99999")) {
                            intent = new Intent(ClassListActivity.this, ReservationClassInfoActivity.class);
                            intent.putExtra("onlineCourseStudentId", getString("onlineCourseStudentId"));
                            startActivity(intent);
                        } else {
                            if (nameState != null && addressState != null) {
                                String state = birthdayState;
                            }
                            // Otherwise, if none of the three profile flags is "1", the student
                            // goes to class arrangement; if any is "1", they go to complete their
                            // information first. Both screens get the same six extras.
                            if (!(nameState.equals("1")
                                    || addressState.equals("1")
                                    || birthdayState.equals("1"))) {
                                intent = new Intent(ClassListActivity.this, ClassArrangeActivity.class);
                                intent.putExtra("onlineCourseId", getString("onlineCourseId"));
                                intent.putExtra("onlineCourseStudentId", getString("onlineCourseStudentId"));
                                intent.putExtra("seriesName", getString("seriesName"));
                                // The saved keys and the extra names differ: classtypeName travels
                                // as classTypeStr and courseNumber as timeStr.
                                intent.putExtra("classTypeStr", getString("classtypeName"));
                                intent.putExtra("timeStr", getString("courseNumber"));
                                intent.putExtra("categoryName", getString("categoryName"));
                                startActivity(intent);
                            } else {
                                intent = new Intent(ClassListActivity.this, PerfectInformationActivity.class);
                                intent.putExtra("onlineCourseId", getString("onlineCourseId"));
                                intent.putExtra("onlineCourseStudentId", getString("onlineCourseStudentId"));
                                intent.putExtra("seriesName", getString("seriesName"));
                                intent.putExtra("classTypeStr", getString("classtypeName"));
                                intent.putExtra("timeStr", getString("courseNumber"));
                                intent.putExtra("categoryName", getString("categoryName"));
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                });
    }

    //请求信息
    private void Bulletbox() {
        // Fetches the student's teaching-schedule summary and saves its fields as strings under
        // fixed keys, which Classcheck later reads.
        OkGoUtil.getInstance().EduPOST("app/schedule/getWorkOutTeachingSchedule")
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        SchedulingBean bean = GsonUtil.parseJsonToBean(result, SchedulingBean.class);
                        // Numeric fields are saved with String.valueOf, so Classcheck compares
                        // fee_type as text.
                        saveString("onlineCourseId", String.valueOf(bean.getData().getOnlineCourseId()));
                        saveString("classtypeName", bean.getData().getClasstypeName());
                        saveString("courseNumber", String.valueOf(bean.getData().getCourseNumber()));
                        saveString("seriesName", bean.getData().getSeriesName());
                        saveString("onlineCourseStudentId", String.valueOf(bean.getData().getOnlineCourseStudentId()));
                        saveString("fee_type", String.valueOf(bean.getData().getFeeType()));
                        saveString("categoryName", bean.getData().getCategoryName());
                        // This stores the flag as exactly "1" or "0", which is the form the
                        // check below compares against.
                        if (bean.getData().getIsWorkOutTeachingSchedule() == 1) {
                            String isData = String.valueOf(bean.getData().getIsWorkOutTeachingSchedule());
                            saveString("isWorkOutTeachingSchedule", isData);
                        } else {
                            saveString("isWorkOutTeachingSchedule", String.valueOf(0));
                        }
                        // Only the exact string "1" opens the scheduling dialog, and a missing key
                        // skips it.
                        String isOut = getString("isWorkOutTeachingSchedule");
                        if (isOut != null) {
                            if (isOut.equals("1")) {
                                Classcheck();
                            }
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If an online load has succeeded and the empty-view button was not used since, leaving
        // this screen opens MainActivity with index 4; the flag is then cleared.
        if (isDropOut) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 4);
            startActivity(MainActivity.class, bundle);
            isDropOut = false;
        }
    }
}
