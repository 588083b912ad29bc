/*
 * Shows the details of one of the student's courses: a header with title, time and either a
 * teacher card or no teacher area, a paged list of lessons fetched from the timetable endpoint,
 * and a second tab that shows the course details page in a WebView. initItem copies the intent
 * extras into fields that the adapter, the requests and the click handlers read later, and
 * initData builds the list and refresh control and then fetches page 0. getData runs again on
 * pull-to-refresh, with page reset to 0, and on scrolling to the bottom, with page incremented,
 * guarded by isLoading and isLastPage. When isConsume is "0", scroll paging and lesson actions are
 * off. Otherwise each lesson row's button, chosen by its status string, opens a live class after
 * creating a group, fetches replay info and opens the playback screen, or stays disabled.
 */
package com.dalnelix.studentonline.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.CourseListBean;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.dalnelix.studentonline.network.model.ReplayNewsBean;
import com.dalnelix.studentonline.utils.GlideUtil;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.LoadRefreshView;
import com.dalnelix.studentonline.view.LoadViewHelper;
import com.dalnelix.studentonline.view.XTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程里面数据
 */
public class MydetailsActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(com.dalnelix.studentonline.R.id.title)
    TextView mTitle;
    @BindView(com.dalnelix.studentonline.R.id.time)
    TextView mTimeDesc;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.bannerLayout)
    RelativeLayout mBannerLayout;
    @BindView(R.id.classDescText)
    TextView mClassDescText;
    @BindView(R.id.classDescView)
    View mClassDescView;
    @BindView(R.id.classDescText1)
    TextView mClassDescText1;
    @BindView(R.id.classDescView1)
    View mClassDescView1;
    @BindView(R.id.work)
    XTextView mWork;
    @BindView(R.id.iswork)
    TextView mIswork;
    @BindView(R.id.text_kc)
    WebView mText_kc;
    @BindView(R.id.recyclerView_kc)
    RecyclerView mRecyclerView_kc;
    private String mOnlineStudentCourseStatisticId;
    private String mTeacherName;
    private String mTeacherAvatar;
    /**
     * Zero-based page index sent with a page size of 10. Pull-to-refresh resets it to 0 and the
     * scroll listener increments it; a page 0 response replaces mList rather than appending to it.
     */
    private int page = 0;
    /**
     * True while a getData request is in flight. Success and error both clear it, and the scroll
     * listener won't start another page while it is set.
     */
    private boolean isLoading;
    /**
     * Set when a response brings fewer than 10 rows, which stops scroll paging. It is recomputed
     * on each success, so a refresh that returns a full page clears it again.
     */
    private boolean isLastPage;
    private BaseQuickAdapter<CourseListBean.DataBean.SeriesDetailListBean.ListBean, BaseViewHolder> mAdapter;
    private String onlineCourseSeriesId;
    private String onlineCourseId;
    private String onlineCourseStudentId;
    private String onlineBookingId;
    /**
     * Compared with "0" throughout. In that case rows show only index and title, the adjust button
     * is hidden, scroll paging is off and the hint text may appear.
     */
    private String isConsume;
    private String seriesName;
    private String feeType;
    private String timeStr;
    private String classTypeStr;
    private String categoryName;
    private String nameState;
    private String addressState;
    private String birthdayState;
    /**
     * The latest parsed response, or null until the first success. The tab handlers read the hint
     * count and the details URL from it after a null check.
     */
    private CourseListBean courseListBean;
    /**
     * Backing list handed to the adapter when it is built. getData clears it on page 0 and appends
     * each page, so the adapter renders it directly.
     */
    private ArrayList<CourseListBean.DataBean.SeriesDetailListBean.ListBean> mList = new ArrayList<>();
    @BindView(R.id.tabLayoutItem)
    LinearLayout mtabLayoutItem;
    /**
     * Looked up with findViewById in initItem rather than bound, and filled with one inflated
     * teacher card when the page extra is 1.
     */
    private LinearLayout teacherItem;
    @BindView(R.id.adjustClass)
    XTextView mAdjustClass;
    @BindView(com.dalnelix.studentonline.R.id.title_back)
    ImageView mTitleBack;
    @BindView(com.dalnelix.studentonline.R.id.ad_view)
    AdsorptionView mAd_view;
    /**
     * Which tab is active: 1 for the lesson list, 2 for the web details. The hint text is shown
     * only while it is 1, both after loading and when switching tabs.
     */
    private int istype = 1;
    @BindView(R.id.hintText)
    TextView mHintText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course_details;
    }

    @Override
    protected void initView() {
        initItem();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initItem() {
        // JavaScript, zoom controls, a wide viewport with overview mode, and DOM storage are
        // turned on so the details page loaded in the classDescText tab can run its scripts and
        // fit the screen width.
        WebSettings settings = mText_kc.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);  //设置支持缩放
        settings.setBuiltInZoomControls(true);  //设置出现放大缩小按钮
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);

        settings.setDomStorageEnabled(true);

        nameState = getString("nameState");
        addressState = getString("addressState");
        birthdayState = getString("birthdayState");

        // Every extra is stored in a field because the adapter, the requests and the click
        // handlers read it later; a missing extra leaves its field null.
        Intent intent = getIntent();
        if (intent != null) {
            onlineCourseId = intent.getStringExtra("onlineCourseId");
            onlineBookingId = intent.getStringExtra("onlineBookingId");
            isConsume = intent.getStringExtra("isConsume");
            onlineCourseStudentId = intent.getStringExtra("onlineCourseStudentId");
            seriesName = intent.getStringExtra("seriesName");
            onlineCourseSeriesId = intent.getStringExtra("onlineCourseSeriesId");
            mOnlineStudentCourseStatisticId = intent.getStringExtra("onlineStudentCourseStatisticId");
            feeType = intent.getStringExtra("feeType");
            timeStr = intent.getStringExtra("timeStr");
            mTeacherName = intent.getStringExtra("teacherName");
            mTeacherAvatar = intent.getStringExtra("teacherAvatar");
            classTypeStr = intent.getStringExtra("classTypeStr");
            categoryName = intent.getStringExtra("categoryName");
            // A local that shadows the paging field, so it only picks the header layout and
            // getData still starts at page 0. Value 1 shows the teacher card and hides the work
            // buttons, 2 hides the teacher area and the adjust button, and any other value sets
            // neither title nor time.
            int page = intent.getIntExtra("page", 0);
            teacherItem = findViewById(R.id.teacherItem);
            switch (page) {
                case 1:
                    teacherItem.setVisibility(View.VISIBLE);
                    mIswork.setVisibility(View.GONE);
                    mWork.setVisibility(View.GONE);
                    mTitle.setText(seriesName);
                    mTimeDesc.setText(timeStr);
                    // The container is cleared first so it holds only one teacher card. An empty
                    // avatar string falls back to the bundled head image.
                    teacherItem.removeAllViews();
                    View teacherView = View.inflate(this, R.layout.teacher_item_view, null);
                    ImageView teacherImage = teacherView.findViewById(R.id.teacherImage);
                    TextView teacherName = teacherView.findViewById(R.id.teacherName);
                    teacherName.setText(mTeacherName);
                    GlideUtil.loadCircleImage(this, mTeacherAvatar.isEmpty() ? R.drawable.head_image : mTeacherAvatar, teacherImage);
                    teacherItem.addView(teacherView);
                    break;
                case 2:
                    teacherItem.setVisibility(View.GONE);
                    mAdjustClass.setVisibility(View.GONE);
                    mTitle.setText(seriesName);
                    mTimeDesc.setText(timeStr);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        // The adapter and refresh listener are set up before the first getData, so its response
        // has a list to fill. Tapping the floating view calls getConsumer.
        initRecyclerView();
        initSwipeRefreshLayout();
        setPageManage(mRecyclerView_kc);
        getData();
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView_kc.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<CourseListBean.DataBean.SeriesDetailListBean.ListBean, BaseViewHolder>(R.layout.course_list_item_view1, this.mList) {
            @Override
            protected void convert(BaseViewHolder holder, CourseListBean.DataBean.SeriesDetailListBean.ListBean item) {
                // When isConsume is "0", the row shows only its number and title, hides the button
                // and time, and gets no click listener.
                if (isConsume.equals("0")) {
                    holder.setText(R.id.index, numberFormat(holder.getAdapterPosition() + 1));
                    holder.setText(R.id.title, item.getSeriesDetailName() == null ? "暂无内容" : item.getSeriesDetailName());
                    holder.getView(R.id.adjustClass).setVisibility(View.GONE);
                    holder.getView(R.id.time).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.index, numberFormat(holder.getAdapterPosition() + 1));
                    holder.setText(R.id.title, item.getSeriesDetailName() == null ? "暂无内容" : item.getSeriesDetailName());
                    setDataTextOnline(holder, item);
                    // The lesson time is rebuilt by splitting on spaces and dropping the first
                    // token up to 年, so "Y年M月D日 a b" becomes "M月D日 a b". This needs at least three
                    // space-separated tokens and a 年 in the first one.
                    String timeStr = item.getTimeStr();

                    String[] split = timeStr.split(" ");
                    String[] split1 = split[0].split("年");
                    holder.setText(R.id.time, split1[1] + " " + split[1] + " " + split[2]);
                    // Tapping the row opens the lecture details, passing the series id, the
                    // booking id as text, the status string and the lesson name.
                    holder.itemView.setOnClickListener(v -> {
                        Intent intent = new Intent(MydetailsActivity.this, LectureDetailsActivity.class);
                        intent.putExtra("onlineCourseSeriesId", onlineCourseSeriesId);//课程id
                        intent.putExtra("bookingid", String.valueOf(item.getOnlineBookingId()));//bookingid
                        intent.putExtra("classStatusStr", item.getClassStatusStr());
                        intent.putExtra("CourseName", item.getSeriesDetailName());
                        startActivity(intent);
                    });

                }
            }


            // Pads values below 10 to two digits: the first row shows "01" because the caller adds
            // 1 to position 0, while 12 stays "12".
            private String numberFormat(int adapterPosition) {
                if (adapterPosition < 10) {
                    return "0" + adapterPosition;
                } else {
                    return String.valueOf(adapterPosition);
                }
            }

        };

        mRecyclerView_kc.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new LoadRefreshView());
        // The list is not focusable and has nested scrolling off, so the NestedScrollView scrolls
        // it as one block. That scroll view's listener, not the adapter, decides when to load the
        // next page.
        mRecyclerView_kc.setFocusable(false);
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Skips paging when isConsume is "0", during a pull-to-refresh, while a request is
                // running, or after the last page.
                if (isConsume.equals("0")) return;
                if (mSwipeRefreshLayout.isRefreshing())
                    return;
                if (isLoading || isLastPage)
                    return;
                // Fires only at the exact bottom, where the scroll offset equals the content
                // height minus the viewport height. For example, content 2400 with a viewport of
                // 1800 triggers at scrollY 600.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    page++;
                    getData();
                }
            }
        });
        mRecyclerView_kc.setNestedScrollingEnabled(false);
    }

    private void getData() {
        // Set before sending so that scroll events in the meantime don't request another page.
        isLoading = true;
        // Posts the student id, the page with a size of 10, the course id and the statistic id.
        // The size of 10 matches the isLastPage and loadMoreEnd checks below.
        OkGoUtil.getInstance().EduPOST("app/timeTable/getStudentMyCourseDetails")
                .addStudentId()
                .newPage(page, 10)
                .params("onlineCourseId", onlineCourseId)
                .params("onlineStudentCourseStatisticId", mOnlineStudentCourseStatisticId)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String s) {
                        // The refresh spinner is stopped here on success; the error callback only
                        // clears isLoading.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        isLoading = false;

                        courseListBean = GsonUtil.parseJsonToBean(s, CourseListBean.class);
                        // The adjust button is shown only for consumed courses whose shift count
                        // is present and exactly 0 and whose feeType is not "99999". A null count,
                        // any other count or that fee type hides it.
                        if (isConsume.equals("0")) {
                            mAdjustClass.setVisibility(View.GONE);
                        } else {
                            if (courseListBean.getData().getNumberOfShifts() != null && courseListBean.getData().getNumberOfShifts() == 0) {
                                if (!feeType.equals("99999")) {
                                    mAdjustClass.setVisibility(View.VISIBLE);
                                } else {
                                    mAdjustClass.setVisibility(View.GONE);
                                }
                            } else {
                                mAdjustClass.setVisibility(View.GONE);
                            }
                        }
                        List<CourseListBean.DataBean.SeriesDetailListBean.ListBean> list = courseListBean.getData().getSeriesDetailList().getList();
                        // A null list ends handling here, after the spinner, isLoading and the
                        // adjust button are updated, so the image, the rows and the hint keep
                        // their previous state.
                        if (null == list)
                            return;
                        (courseListBean.getData().getOssFileStr() != null ? Glide.with(MydetailsActivity.this)
                                .load(courseListBean.getData().getOssFileStr().isEmpty() ? R.drawable.head_image
                                        : courseListBean.getData().getOssFileStr()) : Glide.with(MydetailsActivity.this).load(R.drawable.head_image))
                                .into(mImage);
                        // Page 0 replaces the rows and later pages append. With 10 rows and then
                        // 4, mList holds 14 and isLastPage becomes true after the second call.
                        if (page == 0) {
                            mList.clear();
                        }
                        mList.addAll(list);
                        isLastPage = list.size() < 10;
                        // An empty first page shows the COURSE_CAR placeholder, but the adapter is
                        // still updated below.
                        if (page == 0 && courseListBean.getData().getSeriesDetailList().getList().size() == 0) {
                            getPageManage().showCustomView(LoadViewHelper.CustomView.COURSE_CAR);
                        }
                        // A short page ends load-more with its footer hidden, and a full page
                        // hands mList back to the adapter. Either way, notifyDataSetChanged
                        // redraws the rows.
                        if (list.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.setNewData(mList);
                        }
                        mAdapter.notifyDataSetChanged();
                        // The hint appears only for unconsumed courses with a positive count while
                        // the list tab is active; nothing here hides it again.
                        if (courseListBean.getData().getOnlineSeriesDetaiCount() != null) {
                            if (isConsume.equals("0") && courseListBean.getData().getOnlineSeriesDetaiCount() > 0 && istype == 1) {
                                mHintText.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void error() {
                        // Clearing the flag lets a later scroll or refresh start another request.
                        isLoading = false;
                    }
                });
    }

    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(com.dalnelix.studentonline.R.color.baseColor), Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 0 so the response replaces mList instead of appending
                // to it.
                page = 0;
                getData();
            }
        });
    }

    /**
     * ButterKnife routes taps on the listed ids here. The two description tabs toggle each other,
     * swapping underline, text size (20 against 16), weight, colour and whether the list or the
     * WebView is visible. Each does nothing when its own underline is already visible.
     */
    @OnClick({com.dalnelix.studentonline.R.id.work, com.dalnelix.studentonline.R.id.adjustClass, com.dalnelix.studentonline.R.id.title_back, com.dalnelix.studentonline.R.id.classDescText1, com.dalnelix.studentonline.R.id.classDescText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalnelix.studentonline.R.id.titleBack:
                finish();
                break;
            case com.dalnelix.studentonline.R.id.classDescText1:
                // Makes the list tab active, then re-shows the hint under the same rule getData
                // uses.
                istype = 1;
                if (mClassDescView1.getVisibility() != View.VISIBLE) {
                    if (courseListBean != null && courseListBean.getData().getOnlineSeriesDetaiCount() != null) {
                        if (isConsume.equals("0") && courseListBean.getData().getOnlineSeriesDetaiCount() > 0 && istype == 1) {
                            mHintText.setVisibility(View.VISIBLE);
                        }
                    }
                    mClassDescView1.setVisibility(View.VISIBLE);
                    mClassDescText1.setTextSize(20);
                    mClassDescView.setVisibility(View.GONE);
                    mClassDescText.setTextSize(16);
                    mRecyclerView_kc.setVisibility(View.VISIBLE);
                    mText_kc.setVisibility(View.GONE);
                    mClassDescText1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mClassDescText1.setTextColor(Color.parseColor("#040404"));
                    mClassDescText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mClassDescText.setTextColor(Color.parseColor("#FF373737"));
                }
                break;
            case com.dalnelix.studentonline.R.id.classDescText:
                // The details tab hides the hint. Each time it is switched to, it loads
                // courseDetailsUrl into the WebView, provided a response has arrived and the URL
                // is non-empty.
                istype = 2;
                if (mClassDescView.getVisibility() != View.VISIBLE) {
                    if (istype == 2) {
                        mHintText.setVisibility(View.GONE);
                    }
                    mClassDescView.setVisibility(View.VISIBLE);
                    mClassDescText.setTextSize(20);
                    mClassDescView1.setVisibility(View.GONE);
                    mClassDescText1.setTextSize(16);
                    mRecyclerView_kc.setVisibility(View.GONE);
                    mText_kc.setVisibility(View.VISIBLE);
                    if (courseListBean != null && courseListBean.getData().getCourseDetailsUrl() != null && !courseListBean.getData().getCourseDetailsUrl().equals("")) {
                        mText_kc.loadUrl(courseListBean.getData().getCourseDetailsUrl());
                    }
                    mClassDescText1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mClassDescText1.setTextColor(Color.parseColor("#FF373737"));
                    mClassDescText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mClassDescText.setTextColor(Color.parseColor("#040404"));
                }
                break;
            case R.id.work:
            case R.id.adjustClass:
                // Both the work and adjust buttons only show a notice that the feature is being
                // upgraded and that classes are booked through customer service.
                Toast.makeText(this, "该功能升级中，请联系客服进行排课。敬请谅解！！！", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * 按课程状态设置按钮
     *
     * @param holder
     * @param item
     */
    private void setDataTextOnline(BaseViewHolder holder, CourseListBean.DataBean.SeriesDetailListBean.ListBean item) {

        // Chooses the row button by the server's status string. Live states enable it to join the
        // class, the replay state enables playback, and the not-started, generating and finished
        // states disable it. Any other string sets nothing on the button.
        switch (item.getClassStatusStr()) {
            case "进入教室":
            case "直播中":
                holder.setText(R.id.adjustClass, item.getClassStatusStr());
                holder.setBackgroundRes(R.id.adjustClass, R.drawable.shape_pay_button_bg);
                holder.getView(R.id.adjustClass).setEnabled(true);
                holder.getView(R.id.adjustClass).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Creates the chat group for the student, with a dialog shown during the
                        // request. It then opens the live screen with the parsed bean, this
                        // lesson's booking id and a "series-lesson" course name.
                        if (v.isEnabled())
                            OkGoUtil.getInstance().GET("app/online/tim/createTimGroup.do")
                                    .addStudentId().showDialog(MydetailsActivity.this)
                                    .request(true, new RequestCallback() {
                                        @Override
                                        public void success(String s) {
                                            LiveStuBean liveStuBean = GsonUtil.parseJsonToBean(s, LiveStuBean.class);
                                            Intent intent = new Intent(MydetailsActivity.this, LiveNewActivity.class);
                                            intent.putExtra("livestubean", liveStuBean);
                                            intent.putExtra("bookingId", String.valueOf(item.getOnlineBookingId()));
                                            intent.putExtra("courseName", seriesName + "-" + item.getSeriesDetailName());
                                            startActivity(intent);
                                        }
                                    });
                    }
                });
                break;
            case "看回放":
                holder.setText(R.id.adjustClass, item.getClassStatusStr());
                holder.setBackgroundRes(R.id.adjustClass, R.drawable.shape_pay_button_bg);
                TextView viewById = holder.getView(R.id.adjustClass);
                // The video icon is drawn at 50 by 50 pixels to the left of the label.
                // setCompoundDrawables needs explicit bounds, which is why setBounds comes first.
                Drawable drawable = getResources().getDrawable(R.drawable.video);
                drawable.setBounds(0, 0, 50, 50);
                viewById.setCompoundDrawables(drawable, null, null, null);
                holder.getView(R.id.adjustClass).setEnabled(true);
                holder.getView(R.id.adjustClass).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for this lesson's replay, titled with this lesson's name.
                        getReplayNews(String.valueOf(item.getOnlineBookingId()), item.getSeriesDetailName());
                    }
                });
                break;
            case "直播未开始":
            case "回放生成中":
            case "已完成":
                // These three states share the alternative background and a disabled button.
                holder.setText(R.id.adjustClass, item.getClassStatusStr());
                holder.setBackgroundRes(R.id.adjustClass, R.drawable.shape_pay_button_bg6);
                holder.getView(R.id.adjustClass).setEnabled(false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first. ButterKnife then fills the @BindView fields and attaches
        // onViewClicked to the listed ids.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取直播回放数据
     *
     * @param bookId
     * @param roomName
     */
    private void getReplayNews(String bookId, String roomName) {
        // Fetches replay info for one booking. The playback screen opens only when the response,
        // its data, the whiteboard time list and the teacher log time list are all present;
        // otherwise nothing happens.
        OkGoUtil.getInstance().EduPOST("app/timeTable/getPlaybackInfo").params("onlineBookingId", bookId)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String s) {
                        ReplayNewsBean replayNewsBean = GsonUtil.parseJsonToBean(s, ReplayNewsBean.class);
                        System.out.println("8396w: 穿之前: " + replayNewsBean);
                        if (replayNewsBean == null || replayNewsBean.getData() == null
                                || replayNewsBean.getData().getWhiteboardTimeInfoList() == null
                                || replayNewsBean.getData().getLiveTeacherLogTimeList() == null) {
                            return;
                        }
                        // The booking id, the whole parsed bean and the lesson name go into a
                        // Bundle passed to the base class's startActivity overload that takes a
                        // class and a Bundle.
                        Bundle bundle = new Bundle();
                        bundle.putString("bookId", bookId);
                        bundle.putSerializable("mReplayNewsBean", replayNewsBean);
                        bundle.putString("title", roomName);
                        MydetailsActivity.this.startActivity(PlayBackActivity.class, bundle);
                    }
                });
    }

}
