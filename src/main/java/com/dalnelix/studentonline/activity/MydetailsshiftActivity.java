/*
 * Shows one student's booking for an online course: a header image, plus a title and time from the
 * intent extras. It also shows a paged list of lessons and a teacher card from the server, and a
 * web page with the course description. initView reads the extras and sets up the WebView, and
 * initData sets up the adapter and pull-to-refresh and then asks for page 0. Each response reaches
 * getData's callback, which appends rows to mList (the list the adapter draws) and keeps the
 * parsed response in courseShiftListBean for the description tab. Two header labels switch between
 * the lesson list and the web page through onViewClicked.
 */
package com.dalnelix.studentonline.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.CourseShiftListBean;
import com.dalnelix.studentonline.utils.GlideUtil;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.LoadRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MydetailsshiftActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tabLayoutItem)
    LinearLayout mtabLayoutItem;
    @BindView(R.id.timeDesc)
    TextView mTimeDesc;
    @BindView(R.id.classDescText1)
    TextView mClassDescText1;
    @BindView(R.id.classDescText)
    TextView mClassDescText;
    @BindView(R.id.text_kc)
    WebView mText_kc;
    @BindView(R.id.recyclerView_kc)
    RecyclerView mRecyclerView_kc;
    @BindView(R.id.classDescView1)
    View mClassDescView1;
    @BindView(R.id.classDescView)
    View mClassDescView;
    /**
     * The last parsed response; the description tab reads its URL from here, so it always reflects
     * the newest page received.
     */
    private CourseShiftListBean courseShiftListBean;
    /**
     * Zero-based page index sent with each request; swipe refresh sets it back to 0 and load-more
     * adds one.
     */
    private int page = 0;
    /**
     * Read from the intent extras and sent with the page. It stays null when there are no extras.
     */
    private String onlineCourseStudentId;
    private String timeStr;
    private String seriesName;
    /**
     * Rows drawn by the adapter; a page-0 response replaces them and later pages append to them.
     */
    private ArrayList<CourseShiftListBean.DataBean.SeriesDetailListBean> mList = new ArrayList<>();
    private BaseQuickAdapter<CourseShiftListBean.DataBean.SeriesDetailListBean, BaseViewHolder> mAdapter;
    /**
     * Container for the teacher card, looked up in initItem only when the intent has extras.
     */
    private LinearLayout teacherItem;

    @Override
    protected int getLayoutId() {
        // This layout must hold every @BindView id above, or binding fails when the screen opens.
        return R.layout.activity_mycoursedetails;
    }

    @Override
    protected void initView() {
        initItem();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initItem() {
        // These settings prepare mText_kc for the course description page: scripts, pinch zoom, a
        // page scaled to fit the screen width, and DOM storage and app cache for the page's own
        // data.
        WebSettings settings = mText_kc.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        // The extras carry the id sent with every request, plus the title and time shown in the
        // header.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            onlineCourseStudentId = extras.getString("onlineCourseStudentId"); //当前courseStudentId
            seriesName = extras.getString("seriesName");//课程名称
            mTitle.setText(seriesName);
            timeStr = extras.getString("timeStr");//时间
            mTimeDesc.setText(timeStr);
            teacherItem = findViewById(R.id.teacherItem);
        }
    }

    @Override
    protected void initData() {
        // The adapter and refresh listener are set up before the first fetch, so the first
        // response has a list to fill and a spinner to stop.
        initRecyclerView();
        initSwipeRefreshLayout();
        getData();
    }

    private void initRecyclerView() {
        mRecyclerView_kc.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<CourseShiftListBean.DataBean.SeriesDetailListBean,
                BaseViewHolder>(R.layout.course_list_item_view1, mList) {
            @Override
            protected void convert(BaseViewHolder helper, CourseShiftListBean.DataBean.SeriesDetailListBean item) {
                // Every row's status label starts disabled; setDataTextOnline may enable it again
                // for some statuses.
                helper.getView(R.id.adjustClass).setEnabled(false);
                // Positions are 1-based and padded to two digits, so the third row reads "03" and
                // the twelfth "12".
                helper.setText(R.id.index, numberFormat(helper.getAdapterPosition() + 1));
                helper.setText(R.id.title, item.getSeriesDetailName() == null ? "暂无内容" : item.getSeriesDetailName());
                setDataTextOnline(helper, item);
                // getTimeStr must hold at least three space-separated parts, with "年" in the
                // first. The row shows what follows "年" in that first part, then the second and
                // third parts.
                String[] split = item.getTimeStr().split(" ");
                String str = split[0].split("年")[1] + " " + split[1] + " " + split[2];
                helper.setText(R.id.time, str);
            }

            private String numberFormat(int i) {
                // Pads one-digit numbers with a leading zero: 7 gives "07", while 10 and above
                // stay as they are.
                if (i < 10) {
                    return "0" + i;
                } else {
                    return String.valueOf(i);
                }
            }

        };
        mRecyclerView_kc.setAdapter(mAdapter);
        // LoadRefreshView is the footer shown while the next page loads.
        mAdapter.setLoadMoreView(new LoadRefreshView());
        mRecyclerView_kc.setFocusable(false);
        // Fires when the list scrolls to its load-more footer; it moves to the next page and
        // fetches it.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        }, mRecyclerView_kc);

        // Nested scrolling is turned off for the list, so it does not pass nested scroll events to
        // a parent.
        mRecyclerView_kc.setNestedScrollingEnabled(false);
    }

    private void getData() {
        // Requests one page of ten rows for the current onlineCourseStudentId and page. The size
        // of 10 here must match the check against 10 in success.
        OkGoUtil.getInstance().mingGET("/app/student/booking/getStudentOnlineBookingDetail.do")
                .params("onlineCourseStudentId", onlineCourseStudentId)
                .page(page, 10)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String s) {
                        // The field is null once bindings are cleared, so a response arriving
                        // after that skips the spinner, and the header image too.
                        if (mSwipeRefreshLayout != null) {
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                        // The parsed response replaces the previous one before any of its fields
                        // are read.
                        courseShiftListBean = GsonUtil.parseJsonToBean(s, CourseShiftListBean.class);
                        List<CourseShiftListBean.DataBean.SeriesDetailListBean> list = courseShiftListBean.getData().getSeriesDetailList();
                        // The Glide load is skipped once the activity is destroyed, because Glide
                        // refuses to load into a destroyed activity. An empty OSS file string
                        // falls back to the bundled head image.
                        if (courseShiftListBean != null && !isDestroyed()) {
                            Glide.with(MydetailsshiftActivity.this).load(courseShiftListBean.getData().getOssFileStr().isEmpty() ? R.drawable.head_image : courseShiftListBean.getData().getOssFileStr()).into(mImage);
                        }

                        // Only page 0 clears the rows, so a refresh replaces the list while
                        // load-more extends it.
                        if (page == 0) {
                            mList.clear();
                        }
                        mList.addAll(list);
                        // A short page marks the end. With 10 rows, more may follow; with 4 rows,
                        // load-more ends and the footer stops asking for page+1.
                        if (list.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.setNewData(mList);
                        }
                        // The teacher card is rebuilt on each response, and removeAllViews keeps
                        // repeated refreshes from stacking cards.
                        CourseShiftListBean.DataBean.TeacherBean teacher = courseShiftListBean.getData().getTeacher();
                        if (teacher != null) {
                            teacherItem.removeAllViews();
                            View view = View.inflate(MydetailsshiftActivity.this, R.layout.teacher_item_view, null);
                            ImageView mTeacherImage = view.findViewById(R.id.teacherImage);
                            TextView mTeacherName = view.findViewById(R.id.teacherName);
                            mTeacherName.setText(teacher.getTeacherName());
                            // A null or an empty avatar string both fall back to the bundled head
                            // image, drawn as a circle.
                            if (teacher.getTeacherAvtarStr() == null) {
                                GlideUtil.loadCircleImage(MydetailsshiftActivity.this, R.drawable.head_image, mTeacherImage);
                            } else {
                                GlideUtil.loadCircleImage(MydetailsshiftActivity.this, teacher.getTeacherAvtarStr().isEmpty() ? R.drawable.head_image : teacher.getTeacherAvtarStr(), mTeacherImage);
                            }
                            teacherItem.addView(view);
                        }
                        // Redraws all rows after mList has changed, in both the end and the
                        // non-end branch.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initSwipeRefreshLayout() {
        // The spinner cycles through the app's base color and four fixed colors.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.baseColor), Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 0, which makes success clear mList before adding the
                // new rows; the spinner stops when that response arrives.
                page = 0;
                getData();
            }
        });
    }

    @OnClick({R.id.titleBack, R.id.classDescText1, R.id.classDescText})
    public void onViewClicked(View view) {
        // The two labels act as tabs. Each case changes state only when its own underline view is
        // hidden, so tapping the active tab does nothing.
        switch (view.getId()) {
            case R.id.titleBack:
                finish();
                break;
            case R.id.classDescText1:
                // Showing the list: its label grows to 20 and turns bold and dark, the other label
                // shrinks to 16 with normal weight, and the WebView is hidden.
                if (mClassDescView1.getVisibility() != View.VISIBLE) {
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
            case R.id.classDescText:
                // The URL comes from the last response; before the first one the page stays
                // blank. The page is loaded again on each switch.
                if (mClassDescView.getVisibility() != View.VISIBLE) {
                    mClassDescView.setVisibility(View.VISIBLE);
                    mClassDescText.setTextSize(20);
                    mClassDescView1.setVisibility(View.GONE);
                    mClassDescText1.setTextSize(16);
                    mRecyclerView_kc.setVisibility(View.GONE);
                    mText_kc.setVisibility(View.VISIBLE);
                    if (courseShiftListBean != null) {
                        mText_kc.loadUrl(courseShiftListBean.getData().getCourseDetailsUrl());
                    }
                    mClassDescText1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mClassDescText1.setTextColor(Color.parseColor("#FF373737"));
                    mClassDescText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mClassDescText.setTextColor(Color.parseColor("#040404"));
                }
                break;
        }
    }

    /**
     * 渲染主播直播状态
     */
    private void setDataTextOnline(BaseViewHolder view, CourseShiftListBean.DataBean.SeriesDetailListBean item) {
        // The video icon is hidden first because rows are recycled; only the replay case shows it
        // again.
        view.getView(R.id.button_iv).setVisibility(View.GONE);
        // Matches the status text exactly. A status not listed changes nothing, so the label keeps
        // the text and background that the layout or a recycled row left.
        switch (item.getClassStatusStr()) {
            case "直播未开始":
                // The not-started case styles the label itself, while the other cases set the
                // background of button_layout around it.
                view.setText(R.id.adjustClass, item.getClassStatusStr());
                view.setBackgroundRes(R.id.adjustClass, R.drawable.shape_pay_button_bg6);
                view.getView(R.id.adjustClass).setEnabled(false);
                view.getView(R.id.adjustClass).setEnabled(true);
                break;
            case "直播中":
                view.setText(R.id.adjustClass, item.getClassStatusStr());
                view.setBackgroundRes(R.id.button_layout, R.drawable.shape_pay_button_bg);
                break;
            case "进入教室":
                view.setText(R.id.adjustClass, item.getClassStatusStr());
                view.setBackgroundRes(R.id.button_layout, R.drawable.shape_pay_button_bg);
                break;
            case "回放生成中":
                view.setText(R.id.adjustClass, item.getClassStatusStr());
                view.setBackgroundRes(R.id.button_layout, R.drawable.shape_pay_button_bg6);
                view.getView(R.id.adjustClass).setEnabled(true);
                break;
            case "看回放":
                view.setText(R.id.adjustClass, item.getClassStatusStr());
                view.setBackgroundRes(R.id.button_layout, R.drawable.shape_pay_button_bg);
                ImageView button_iv = view.getView(R.id.button_iv);
                button_iv.setVisibility(View.VISIBLE);
                // The replay row loads the video icon into button_iv with Glide.
                Glide.with(this).load(R.drawable.video).into(button_iv);
                break;
            default:
                break;
        }

    }

}
