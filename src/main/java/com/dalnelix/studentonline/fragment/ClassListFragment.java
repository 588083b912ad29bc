/*
 * Shows a student's timetable for one chosen date, filtered by an all, online or offline tab, and
 * turns each row's status string into an action such as entering the live classroom or opening a
 * replay. getData posts the date, tab and page to the timetable endpoint and merges the parsed
 * rows into mList, which backs the list adapter; queryGen drops answers to superseded requests. A
 * calendar popup picks the date, fetching per-month day marks through getCalendarMark. A
 * one-second CountDownTimer reloads when a class is near its start; lifecycle callbacks restart or
 * cancel it, and isDropOut decides whether onDestroy reopens MainActivity.
 */
package com.dalnelix.studentonline.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.LectureDetailsActivity;
import com.dalnelix.studentonline.activity.LiveNewActivity;
import com.dalnelix.studentonline.activity.MainActivity;
import com.dalnelix.studentonline.activity.PlayBackActivity;
import com.dalnelix.studentonline.activity.ScanActivity;
import com.dalnelix.studentonline.activity.ShowActivity;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.dialog.ChangeInfoDialog;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.AliasSettingBean;
import com.dalnelix.studentonline.network.model.CalendarBean;
import com.dalnelix.studentonline.network.model.CalendarCheckBean;
import com.dalnelix.studentonline.network.model.ClassListBean;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.MineInfoRequest;
import com.dalnelix.studentonline.network.model.ReplayNewsBean;
import com.dalnelix.studentonline.network.model.UserInfoBean;
import com.dalnelix.studentonline.utils.GlideUtil;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.OutherUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.LoadRefreshView;
import com.dalnelix.studentonline.view.LoadViewHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ClassListFragment extends BaseFragment {
    @BindView(R.id.allClassItem)
    RelativeLayout mAllClassItem;
    @BindView(R.id.allClassText)
    TextView mAllClassText;
    @BindView(R.id.allClassView)
    View mAllClassView;
    @BindView(R.id.onlineClassItem)
    RelativeLayout mOnlineClassItem;
    @BindView(R.id.onlineClassText)
    TextView mOnlineClassText;
    @BindView(R.id.onlineClassView)
    View mOnlineClassView;
    @BindView(R.id.offlineClassItem)
    RelativeLayout mOfflineClassItem;
    @BindView(R.id.offlineClassText)
    TextView mOfflineClassText;
    @BindView(R.id.offlineClassView)
    View mOfflineClassView;
    /**
     * Receives the hint text from the timetable response when the server sends one.
     */
    @BindView(R.id.timelimit)
    TextView mTimelimitt;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.day)
    TextView mDay;
    @BindView(R.id.calendarImage)
    ImageView mCalendarImage;
    @BindView(R.id.week)
    TextView mWeek;
    @BindView(R.id.monthAndYear)
    TextView mMonthAndYear;
    private View mBottomView;
    private PopupWindow mPopupWindow;
    /**
     * Created in initRecyclerView, reached through initPopwindow, so initPopwindow must run before
     * initCalendar, which calls notifyDataSetChanged on it.
     */
    private BaseQuickAdapter<CalendarBean, BaseViewHolder> mCalendarAdapter;
    /**
     * Last parsed timetable response; it stays null until the first successful load, which makes
     * onTick return early and lets the success callback detect the first load to start the timer.
     */
    private ClassListBean classListBean;
    Unbinder unbinder;
    /**
     * Month shown in the popup; the arrow handlers replace it with a fresh instance offset by
     * modifyMonth, because initCalendar moves it back to the last day of the previous month.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Today's values captured once in initData; mMonth is 1-based, unlike Calendar.MONTH.
     */
    private int mYear, mMonth, mToday;
    private TextView mPopupTimeText;
    /**
     * Calendar grid cells: leading blank cells with an empty day, then one cell per day of the
     * month; isChecked and isShowCircleView carry selection and the dot mark.
     */
    private ArrayList<CalendarBean> mCalendarList = new ArrayList<>();
    /**
     * Months away from the current month; the grid marks today's cell only while this is 0.
     */
    private int modifyMonth = 0;
    /**
     * mSelectDate is the "yyyy-MM-dd" sent as dateString, mCurrentSelectDate keeps today's date
     * for the "今日" label, and selectCalendarDate is the popup's "yyyy-MM" month used for marks and
     * for building mSelectDate.
     */
    private String mSelectDate, mCurrentSelectDate, selectCalendarDate;
    /**
     * Rows of every loaded page; cleared when page is 0 and handed to mAdapter as its data list.
     */
    private ArrayList<ClassListBean.DataBean.SortListDataBean.ListBean> mList = new ArrayList<>();
    private BaseQuickAdapter<ClassListBean.DataBean.SortListDataBean.ListBean, BaseViewHolder> mAdapter;
    /**
     * Sent as the status parameter of both timetable requests; onViewClicked sets "0", "1" or "2"
     * for the all, online and offline tabs.
     */
    private String classType = "0";
    /**
     * Page index passed to newPage with a page size of 10; set back to 0 by tab changes,
     * pull-to-refresh and dismissing the calendar popup.
     */
    private int page = 0;
    /**
     * Bumped for each timetable request; a success callback whose captured value no longer matches
     * is ignored, so only the newest request updates the list.
     */
    private int queryGen;
    /**
     * Today at local midnight, recomputed on every row bind to decide whether a row falls on
     * today.
     */
    private long current;
    private CountDownTimer mTimeStart;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    /**
     * Passed as extras to ScanActivity in onPermissionsGranted.
     */
    private String detailBgColor;
    private int bookingDetailId;
    /**
     * User profile kept from the last successful getUserInfo call.
     */
    private UserInfoBean dataBean;

    @Override
    protected void initView() {
        // initData sets the same page manager again before loading.
        setPageManage(mRecyclerView);
    }

    @Override
    public Integer getLayoutView() {
        return R.layout.class_list_fragment;
    }

    @Override
    protected void initData() {
        // Order matters below: initRecyclerViewList creates mAdapter that getData's callback uses,
        // and initPopwindow creates mCalendarAdapter that initCalendar notifies.
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH) + 1;
        mToday = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Both start as today; only the popup's confirm button later changes mSelectDate, while
        // mCurrentSelectDate stays today. formatNum pads single digits, so a day of 5 becomes
        // "05".
        mSelectDate = mYear + "-" + formatNum(mMonth) + "-" + formatNum(mToday);
        mCurrentSelectDate = mYear + "-" + formatNum(mMonth) + "-" + formatNum(mToday);
        selectCalendarDate = mYear + "-" + formatNum(mMonth);
        mDay.setText(String.valueOf(mToday));
        mWeek.setText(getWeek(mCalendar));
        mMonthAndYear.setText(mMonth + "." + mYear);

        setPageManage(mRecyclerView);
        initSwipeRefreshLayout();
        initRecyclerViewList();
        initPopwindow();
        initCalendar();
        initTimeStart();
        getData();
        getUserInfo();
        // Taps on the floating view call getConsumer.
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
        // Prompts for a nickname change when the stored user name is the fixed literal compared in
        // isNickname.
        isNickname();
    }

    private void initTimeStart() {

        // A duration of Integer.MAX_VALUE milliseconds (about 24.8 days) with 1000 ms ticks makes
        // this a practically endless one-second ticker; onFinish does nothing.
        mTimeStart = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {

                if (classListBean == null) return;

                long mTime = System.currentTimeMillis();
                // Walks only the rows of the last response, not all of mList.
                for (ClassListBean.DataBean.SortListDataBean.ListBean item : classListBean.getData().getSortListData().getList()) {

                    // The timestamp is used only in the log line below.
                    long timestamp = OutherUtil.getTimestamp(item);
                    // 1000 * 60 * 9 = 540000 ms, nine minutes; a class that already started also
                    // passes, since the difference is then negative.
                    if (item.getStartTime() - mTime <= 1000 * 60 * 9) {
                        // The five listed statuses need no refresh; any other status within the
                        // window calls getData, and queryGen keeps only the newest of those
                        // reloads.
                        switch (item.getClassStatusStr()) {
                            case "直播中":
                            case "回放生成中":
                            case "进入教室":
                            case "看回放":
                            case "已结束":

                                break;
                            default:
                                //距开课不足9分钟，刷新列表
                                getData();
                                Log.d("获取距离直播开始时间戳", "onTick: " + (timestamp - mTime));
                                break;
                        }
                    }
                }


            }

            @Override
            public void onFinish() {

            }
        };

    }

    private void initRecyclerViewList() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built on mList itself, so changes to mList followed by notifyDataSetChanged are what the
        // list shows.
        mAdapter = new BaseQuickAdapter<ClassListBean.DataBean.SortListDataBean.ListBean, BaseViewHolder>(R.layout.class_list_fragment_item_view, mList) {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            protected void convert(BaseViewHolder helper, ClassListBean.DataBean.SortListDataBean.ListBean item) {

                current = timeToStamp(mCurrentSelectDate);

                //item为未来几天 显示年月日     当天显示 今日
                String startVal = item.getSchoolTime();
                // getSchoolTime is read as a date and a time separated by a space; the first token
                // is parsed as "yyyy-MM-dd" and compared with today's midnight.
                String[] split = startVal.split(" ");
                TextView viewById = helper.getView(R.id.date);

                if (current == timeToStamp(split[0])) {

                    viewById.setVisibility(View.VISIBLE);
                    viewById.setText("今日");

                    // For a today row only the time token is shown next to the "今日" label; other
                    // rows show the whole value.
                    startVal = split[1];

                } else {
                    viewById.setVisibility(View.GONE);
                    startVal = item.getSchoolTime();
                }
                //上课时间
                helper.setText(R.id.time, startVal);

                //直播标题
                if (item.getCourseName() != null && !item.getCourseName().equals("")) {

                    helper.setVisible(R.id.title, true);
                    helper.setText(R.id.title, item.getCourseName());
                } else {
                    helper.setVisible(R.id.title, false);
                }

                //付款标签
                int drawableId;
                // Fee type 100 gets the online formal label, 99999 the online trial label, and any
                // other value gets empty text on a different background.
                switch (item.getFeeType()) {
                    case 100:
                        helper.setText(R.id.course, "线上正式");
                        drawableId = R.drawable.xszs;
                        break;
                    case 99999:
                        helper.setText(R.id.course, "线上试听");
                        drawableId = R.drawable.xsst;
                        break;
                    default:
                        helper.setText(R.id.course, "");
                        drawableId = R.drawable.xxst;
                        break;
                }

                helper.setBackgroundRes(R.id.course, drawableId);

                //课程状态按钮
                setDataTextOnline(helper, item);

                // Opens the lecture details page with series id, booking id, status and course
                // name as strings; clearing isDropOut keeps onDestroy from opening MainActivity,
                // and the timer is cancelled until onResume restarts it.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isDropOut = false;
                        Intent intent = new Intent(mContext, LectureDetailsActivity.class);
                        intent.putExtra("onlineCourseSeriesId", String.valueOf(item.getOnlineCourseSeriesId()));
                        intent.putExtra("bookingid", String.valueOf(item.getOnlineBookingId()));
                        intent.putExtra("classStatusStr", item.getClassStatusStr());
                        intent.putExtra("CourseName", item.getCourseName());
                        startActivity(intent);

                        if (mTimeStart != null) {
                            mTimeStart.cancel();
                        }


                    }
                });

                //老师信息
                LinearLayout layout = helper.getView(R.id.teacherLayout);
                // Recycled holders keep their old child, so the teacher view is cleared before
                // adding a fresh one.
                layout.removeAllViews();
                View view = View.inflate(mContext, R.layout.teacher_item_view, null);
                ImageView imageView = view.findViewById(R.id.teacherImage);
                TextView textView = view.findViewById(R.id.teacherName);
                textView.setText(item.getTeacherName());
                // Declared as Object because the image source is either a path string or, when the
                // path is null or empty, the head_image resource id.
                Object teacherImage = item.getFilePath();

                if (item.getFilePath() == null || item.getFilePath().isEmpty()) {
                    teacherImage = Integer.valueOf(R.drawable.head_image);
                }
                GlideUtil.loadCircleImage(mContext, teacherImage, imageView);
                layout.addView(view);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Turned off so the list scrolls together with its NestedScrollView parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter.setLoadMoreView(new LoadRefreshView());

    }


    private void getData() {

        // With no user id, a toast is shown, any running refresh spinner stops, and no request is
        // sent.
        if (ServerApi.USER_ID.isEmpty()) {
            showToast("请先登录!");
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else {


            if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            // Captured per request; the success callback below compares it with queryGen.
            final int gen = ++queryGen;
            OkGoUtil.getInstance()
                    .EduPOST("app/timeTable/getStudentTimeTable")
                    .addStudentId()
                    .params("status", classType)
                    .newPage(page, 10)
                    .params("dateString", mSelectDate)
                    .request(true, new RequestCallback() {
                        @Override
                        public void success(String json) {
                            if (gen != queryGen) return;

                            //数据加载成功
                            getPageManage().showSuccess();
                            // Marks a completed load; row and button clicks clear it again before
                            // leaving the page.
                            isDropOut = true;
                            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }

                            // The timer is started only on the first successful load, since
                            // classListBean is still null at this point; later restarts come from
                            // onResume and onHiddenChanged.
                            if (mTimeStart != null) {
                                if (classListBean == null) {
                                    mTimeStart.cancel();
                                    mTimeStart.start();
                                }
                            }

                            classListBean = GsonUtil.parseJsonToBean(json, ClassListBean.class);
                            if (mTimelimitt != null && classListBean.getData() != null && classListBean.getData().getHint() != null) {
                                mTimelimitt.setText(classListBean.getData().getHint());
                            }

                            // Page 0 replaces the list; other pages append to it.
                            if (page == 0) {
                                mList.clear();
                            }

                            mList.addAll(classListBean.getData().getSortListData().getList());

                            // Fewer than 10 rows means this is the last page, so load-more is
                            // ended; otherwise the adapter is pointed at mList again. Either way
                            // the final notifyDataSetChanged redraws from mList.
                            if (classListBean.getData().getSortListData().getList().size() < 10) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.setNewData(mList);
                            }

                            // An empty result shows the empty-class view, whose button opens
                            // MainActivity at index 1 (ShowActivity.jumpToFragment does the same;
                            // this page is also MainActivity's first tab).
                            if (mList.size() == 0) {
                                getPageManage().showCustomView(LoadViewHelper.CustomView.EMPTY_CLASS, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        isDropOut = false;
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("index", 1);
                                        startActivity(MainActivity.class, bundle);
                                    }
                                });
                            } else {
                                //数据加载成功
                                getPageManage().showSuccess();
                            }

                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void error() {
                            //数据加载失败
                            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }

                            // On failure the spinner stops and a network error view appears whose
                            // tap retries getData with the same tab, date and page.
                            getPageManage().showCustomView(LoadViewHelper.CustomView.NET_ERROR, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //重新加载
                                    getData();
                                }
                            });

                        }
                    });
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The timer is cancelled while hidden so it does not reload in the background; when shown
        // it is cancelled and started again so it begins a fresh countdown.
        if (hidden) {
            mTimeStart.cancel();
        } else {
            if (mTimeStart != null) {
                mTimeStart.cancel();
                mTimeStart.start();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the view the base class inflated;
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    private void initPopwindow() {
        // The popup hosts the calendar grid; initBottomView wires its buttons and creates
        // mCalendarAdapter.
        mBottomView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_calendar_view, null);
        initBottomView(mBottomView);
        mPopupWindow = new PopupWindow(mBottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置焦点
        mPopupWindow.setFocusable(true);
        //设置背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部取消
        mPopupWindow.setOutsideTouchable(true);
        //设置触摸
        mPopupWindow.setTouchable(true);
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);

        // Showing the popup dims the window to 0.6 in onViewClicked; dismissing restores full
        // opacity and resets page to 0, so the next getData replaces the list.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复背景透明度
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
                //重置页码
                page = 0;
            }
        });
    }

    private void initBottomView(View view) {
        // This local RecyclerView is the popup's grid and shadows the timetable list field.
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayout previousImageItem = (LinearLayout) view.findViewById(R.id.previousImageItem);
        LinearLayout nextImageItem = (LinearLayout) view.findViewById(R.id.nextImageItem);
        View closeImage = view.findViewById(R.id.cancelButton);
        View complete = view.findViewById(R.id.commitButton);

        initRecyclerView(mRecyclerView);

        //关闭弹窗
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        //选择日历之后的时间
        complete.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                // Finds the checked cell and builds mSelectDate from the popup month and that day;
                // if no cell is checked the date stays as it was, but getData still runs.
                Iterator<CalendarBean> iterator1 = mCalendarList.iterator();
                while (iterator1.hasNext()) {
                    CalendarBean next = iterator1.next();
                    if (next.isChecked) {
                        //选择好日期
                        mSelectDate = selectCalendarDate.split("-")[0] + "-" + formatNum(Integer.parseInt(selectCalendarDate.split("-")[1])) + "-" + formatNum(Integer.parseInt(next.day));
                        mDay.setText(next.day);

                        //计算所选日期的星期
                        try {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar calendar = Calendar.getInstance();
                            // The day is parsed unpadded here, which the "yyyy-MM-dd" pattern
                            // accepts, to get the weekday for the header.
                            calendar.setTime(simpleDateFormat.parse(selectCalendarDate.split("-")[0] + "-" + selectCalendarDate.split("-")[1] + "-" + next.day));
                            mWeek.setText(getWeek(calendar));
                        } catch (ParseException e) {

                            e.printStackTrace();
                        }
                        // Uses the padded month from selectCalendarDate, so the header reads "07."
                        // plus the year, whereas initData shows "7." plus the year.
                        mMonthAndYear.setText(selectCalendarDate.split("-")[1] + "." + selectCalendarDate.split("-")[0]);
                    }
                }
                // Dismissing runs the dismiss listener, which resets page to 0, so the following
                // getData loads the first page for the new date.
                mPopupWindow.dismiss();

                getData();

            }
        });

        mPopupTimeText = view.findViewById(R.id.time);
        // The popup title starts at the current month, since mCalendar is still today when this
        // runs.
        mPopupTimeText.setText(mCalendar.get(Calendar.YEAR) + "年" + (mCalendar.get(Calendar.MONTH) + 1) + "月");

        //上个月
        previousImageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset is applied to a fresh Calendar for now, not to the previous
                // mCalendar, because initCalendar left that one on the last day of an earlier
                // month.
                --modifyMonth;

                mCalendar = Calendar.getInstance();
                mCalendar.add(Calendar.MONTH, modifyMonth);
                mPopupTimeText.setText(mCalendar.get(Calendar.YEAR) + "年" + (mCalendar.get(Calendar.MONTH) + 1) + "月");
                // Keeps the "yyyy-MM" month used by getCalendarMark and by the confirm button in
                // step with the popup title.
                selectCalendarDate = mCalendar.get(Calendar.YEAR) + "-" + formatNum(mCalendar.get(Calendar.MONTH) + 1);

                // Rebuilds the grid for the new month and then requests its day marks.
                initCalendar();
                getCalendarMark();
            }
        });
        //下个月
        nextImageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ++modifyMonth;

                mCalendar = Calendar.getInstance();
                mCalendar.add(Calendar.MONTH, modifyMonth);
                mPopupTimeText.setText(mCalendar.get(Calendar.YEAR) + "年" + (mCalendar.get(Calendar.MONTH) + 1) + "月");
                selectCalendarDate = mCalendar.get(Calendar.YEAR) + "-" + formatNum(mCalendar.get(Calendar.MONTH) + 1);

                initCalendar();
                getCalendarMark();
            }
        });
    }

    private void initCalendar() {
        // One cell per day, from 1 to the month's actual maximum, so February gets 28 or 29 cells.
        mCalendarList.clear();
        for (int i = 1; i < mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) + 1; i++) {
            mCalendarList.add(new CalendarBean(String.valueOf(i), mCalendar.get(Calendar.DAY_OF_WEEK), false));
        }
        System.out.println("学生端时间戳:1111 " + mCalendar.getTime().getTime());

        // Day 0 rolls back to the last day of the previous month; its DAY_OF_WEEK minus 1 is the
        // number of blank cells placed before day 1.
        mCalendar.set(Calendar.DAY_OF_MONTH, 0);  //上个月最后一天
        System.out.println("学生端时间戳:3333 " + mCalendar.getTime().getTime());

        // Example: if the previous month ends on a Tuesday (DAY_OF_WEEK 3), two blanks are added
        // and day 1 lands in the third column, which fits a Monday-first week: a Sunday ending
        // gives no blanks, a Saturday ending gives six.
        int index = mCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < index; i++) {
            mCalendarList.add(0, new CalendarBean("", mCalendar.get(Calendar.DAY_OF_WEEK), false));
        }
        mCalendarAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView(RecyclerView mRecyclerView) {
        // Seven columns, one per weekday, so the blank cells from initCalendar shift day 1 into
        // its column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        mCalendarAdapter = new BaseQuickAdapter<CalendarBean, BaseViewHolder>(R.layout.sign_in_item, mCalendarList) {
            @Override
            protected void convert(BaseViewHolder helper, CalendarBean item) {
                // Today's cell shows "今" on a highlighted background only while viewing the
                // current month.
                if (modifyMonth == 0 && String.valueOf(mToday).equals(item.day)) {

                    helper.setText(R.id.day, "今");
                    helper.setTextColor(R.id.day, Color.WHITE);
                    helper.setBackgroundRes(R.id.day, R.drawable.shape_calendar_text_bg);
                } else {
                    helper.setText(R.id.day, item.day);
                    helper.setTextColor(R.id.day, Color.BLACK);
                    helper.setBackgroundColor(R.id.day, Color.WHITE);
                }

                // A checked cell shows its number in the highlight style, overriding the today
                // label.
                if (item.isChecked) {
                    helper.setText(R.id.day, item.day);
                    helper.setTextColor(R.id.day, Color.WHITE);
                    helper.setBackgroundRes(R.id.day, R.drawable.shape_calendar_text_bg);
                }

                // Shows the dot under a day only when getCalendarMark flagged it.
                helper.setGone(R.id.circleView, item.isShowCircleView);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank leading cells ignore taps.
                        if (item.day.equals("")) {
                            return;
                        }
                        // Single selection: every cell is unchecked before the tapped one is
                        // checked.
                        Iterator<CalendarBean> iterator = mCalendarList.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().isChecked = false;
                        }

                        mCalendarList.get(helper.getAdapterPosition()).isChecked = true;
                        notifyDataSetChanged();
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mCalendarAdapter);
        mCalendarAdapter.openLoadAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views and cancelling the timer stops onTick from calling
        // getData after the views are gone.
        unbinder.unbind();
        mTimeStart.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancel then start gives a fresh one-second ticker each time the page returns, for
        // example after the lecture details page cancelled it.
        if (mTimeStart != null) {
            mTimeStart.cancel();
            mTimeStart.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isDropOut is true only after a successful load and until a row, a button, the empty-view
        // link, or binding a row with a live, classroom or replay status clears it; then
        // MainActivity is opened at index 4.
        if (isDropOut) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 4);
            startActivity(MainActivity.class, bundle);
            isDropOut = false;
        }
    }

    /**
     * Shared by getData, the click handlers, setDataTextOnline and onDestroy to decide whether
     * leaving this page should reopen MainActivity.
     */
    private boolean isDropOut = false;

    @OnClick({R.id.allClassItem, R.id.onlineClassItem, R.id.offlineClassItem, R.id.calendarImage, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close button opens MainActivity at index 4, the same target onDestroy uses.
            case R.id.close:
                Bundle bundle = new Bundle();
                bundle.putInt("index", 4);
                startActivity(MainActivity.class, bundle);
                break;
            case R.id.allClassItem:
                // A tab acts only when its indicator is not already visible, so tapping the
                // selected tab does not reload; selecting resets page and sets classType before
                // getData.
                if (mAllClassView.getVisibility() != View.VISIBLE) {
                    setSelectTitle(mAllClassItem, mAllClassView, mAllClassText);
                    setNormalTitle(mOnlineClassItem, mOnlineClassView, mOnlineClassText);
                    setNormalTitle(mOfflineClassItem, mOfflineClassView, mOfflineClassText);
                    page = 0;
                    classType = "0";
                    getData();
                }
                break;
            case R.id.onlineClassItem:
                if (mOnlineClassView.getVisibility() != View.VISIBLE) {
                    setNormalTitle(mAllClassItem, mAllClassView, mAllClassText);
                    setSelectTitle(mOnlineClassItem, mOnlineClassView, mOnlineClassText);
                    setNormalTitle(mOfflineClassItem, mOfflineClassView, mOfflineClassText);
                    page = 0;
                    classType = "1";
                    getData();
                }
                break;
            case R.id.offlineClassItem:
                if (mOfflineClassView.getVisibility() != View.VISIBLE) {
                    setNormalTitle(mAllClassItem, mAllClassView, mAllClassText);
                    setNormalTitle(mOnlineClassItem, mOnlineClassView, mOnlineClassText);
                    setSelectTitle(mOfflineClassItem, mOfflineClassView, mOfflineClassText);
                    page = 0;
                    classType = "2";
                    getData();
                }
                break;
            case R.id.calendarImage:
                // Shows the calendar at the bottom, dims the window to 0.6 until the dismiss
                // listener restores it, and fetches the dot marks for the popup month.
                mPopupWindow.showAtLocation(mBottomView, Gravity.BOTTOM, 0, 0);
                //设置背景透明度
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 0.6f;
                getActivity().getWindow().setAttributes(attributes);
                getCalendarMark();
                break;
            default:
                break;
        }
    }


    private void getCalendarMark() {
        // Same login check as getData: no request without a user id.
        if (ServerApi.USER_ID.isEmpty()) {
            showToast("请先登录!");
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else {

            // Asks for the days of selectCalendarDate that have classes for the current tab.
            OkGoUtil.getInstance()
                    .EduPOST("app/timeTable/getStudentCalendarPrompt")
                    .params("status", classType)
                    .addStudentId()
                    .params("searchTime", selectCalendarDate)
                    .request(true, new RequestCallback() {
                        @Override
                        public void success(String json) {
                            CalendarCheckBean bean = GsonUtil.parseJsonToBean(json, CalendarCheckBean.class);

                            // All dots are cleared first so marks from a previously shown month do
                            // not remain.
                            Iterator<CalendarBean> iterator = mCalendarList.iterator();
                            while (iterator.hasNext()) {
                                iterator.next().isShowCircleView = false;
                            }

                            // Returned day strings and cell days are compared as integers, so "05"
                            // matches "5"; blank cells are skipped because an empty string cannot
                            // be parsed.
                            for (String date : bean.getData().getDateList()) {
                                Iterator<CalendarBean> beanIterator = mCalendarList.iterator();
                                while (beanIterator.hasNext()) {
                                    CalendarBean next = beanIterator.next();
                                    if (next.day.isEmpty()) {
                                        continue;
                                    }
                                    if (Integer.parseInt(date) == Integer.parseInt(next.day)) {
                                        next.isShowCircleView = true;
                                    }
                                }
                            }

                            mCalendarAdapter.notifyDataSetChanged();
                        }
                    });

        }


    }


    /**
     * The selected tab gets 20sp bold dark text and a visible indicator; onViewClicked uses that
     * indicator's visibility as the selected state.
     */
    private void setSelectTitle(RelativeLayout mItem, View mView, TextView mText) {

        mView.setVisibility(View.VISIBLE);
        mText.setTextSize(20);
        mItem.setVisibility(View.VISIBLE);
        mText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mText.setTextColor(Color.parseColor("#040404"));

    }

    /**
     * An unselected tab gets 18sp normal gray text and a hidden indicator.
     */
    private void setNormalTitle(RelativeLayout mItem, View mView, TextView mText) {

        mView.setVisibility(View.GONE);

        mText.setTextSize(18);
        mText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mText.setTextColor(Color.parseColor("#666666"));
    }


    private void initSwipeRefreshLayout() {
        //设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.base_yellow), Color.RED, Color.GREEN, Color.BLUE, Color.BLACK);
        // Pull-to-refresh reloads from the first page for the current tab and date.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getData();
            }
        });
    }

    private String getWeek(Calendar calendar) {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; each maps to its Chinese
        // weekday name, with a failure text for any other value.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
            default:
                return "获取失败";
        }
    }

    private void setDataTextOnline(BaseViewHolder helper, ClassListBean.DataBean.SortListDataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.button_iv);
        View view = null;
        View.OnClickListener listener = null;
        // The icon is hidden first because recycled holders may still show it from an earlier
        // replay row.
        imageView.setVisibility(View.GONE);

        switch (item.getClassStatusStr()) {

            case "回放生成中":
            case "已结束":
            case "直播未开始":
                // These statuses only display text on a muted background, and the button is
                // disabled so a listener left over from recycling cannot fire.
                helper.setText(R.id.button, item.getClassStatusStr());
                helper.setBackgroundRes(R.id.button_layout, R.drawable.shape_pay_button_bg6);
                helper.getView(R.id.button).setEnabled(false);
                break;
            case "看回放":
                isDropOut = false;
                helper.setText(R.id.button, item.getClassStatusStr());
                helper.setBackgroundRes(R.id.button_layout, R.drawable.shape_pay_button_bg);
                // This is the same view as imageView; it shows the video icon for replay rows.
                ImageView videoImage = helper.getView(R.id.button_iv);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.video).into(videoImage);
                helper.getView(R.id.button).setEnabled(true);
                view = helper.getView(R.id.button);
                // Tapping fetches the replay data and opens the playback page.
                listener = v1 -> {
                    String courseName = item.getCourseName();
                    getReplayNews(String.valueOf(item.getOnlineBookingId()), courseName);
                };
                break;
            case "进入教室":
                isDropOut = false;
                helper.setText(R.id.button, item.getClassStatusStr());
                helper.setBackgroundRes(R.id.button_layout, R.drawable.shape_pay_button_bg);
                helper.getView(R.id.button).setEnabled(true);
                view = helper.getView(R.id.button);
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean enabled = v.isEnabled();

                        String CourseName = item.getCourseName();
                        // The classroom name passed on is the course name and site joined by "-".
                        String name = CourseName + "-" + item.getSite();
                        UpStudio(enabled, String.valueOf(item.getOnlineBookingId()), name);

                        // The timer stops once the user heads into the classroom.
                        mTimeStart.cancel();
                    }
                };
                break;
            case "直播中":
                isDropOut = false;
                helper.setText(R.id.button, item.getClassStatusStr());
                helper.setBackgroundRes(R.id.button_layout, R.drawable.shape_pay_button_bg);
                helper.getView(R.id.button).setEnabled(true);
                view = helper.getView(R.id.button);

                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean enabled = v.isEnabled();

                        // When the user name still equals the fixed literal, the button opens the
                        // nickname dialog instead of the classroom; a successful change updates
                        // ServerApi.USER_NAME so the next tap enters the live class.
                        if (ServerApi.USER_NAME.equals("桔子树学员")) {
                            new ChangeInfoDialog(getActivity(), (name, i) -> {
                                OkGoUtil.getInstance().mingGET("api/information/modifyStudentInformation.do")
                                        .addStudentId()
                                        .params("nickName", name)
                                        .params("gender", String.valueOf(i))
                                        .request(true, new RequestCallback() {
                                            @Override
                                            public void success(String json) {
                                                ServerApi.USER_NAME = name;
                                                showToast("修改成功");
                                            }
                                        });
                            });
                        } else {

                            String CourseName = item.getCourseName();
                            UpStudio(enabled, String.valueOf(item.getOnlineBookingId()), CourseName);

                            mTimeStart.cancel();
                        }
                    }
                };
                break;
            default:
                break;

        }

        // Only the three tappable statuses set a listener; the others leave view null.
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * EasyPermissions runs this again after request code 0 is granted. With a camera and the
     * permission already held, it calls onPermissionsGranted directly; otherwise it asks for the
     * permission or toasts that there is no camera.
     */
    @AfterPermissionGranted(0)
    private void checkPermission() {
        LogUtils.d("=============================checkPermission=======================================");
        //检测手机是否有相机硬件
        if (checkCameraHardWare(activity)) {
            String[] permissions = new String[]{Manifest.permission.CAMERA};
            if (!EasyPermissions.hasPermissions(activity, permissions)) {
                LogUtils.d("=============================checkPermission==============无权限=========================");
                //请求权限
                EasyPermissions.requestPermissions(this, "扫描二维码需要照相权限，请确认是否设置开启", 0, permissions);
            } else {
                LogUtils.d("=============================checkPermission==================有权限=====================");
                onPermissionsGranted(0, null);
            }
        } else {
            ToastUtils.showToast(activity, "手机无相机功能，无法扫描");
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d("=============================去扫描=======================================");
        // Opens the scanner with the background color, booking detail id and a null bean, then
        // applies a slide transition.
        Bundle bundle = new Bundle();
        bundle.putString("bgColor", detailBgColor);
        bundle.putInt("mBookingDetailId", bookingDetailId);
        bundle.putParcelable("mBean", null);
        startActivity(ScanActivity.class, bundle);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d("==========================onPermissionsDenied=================================");
        // A denial shows the same camera rationale through deniedDialog.
        deniedDialog(perms, "扫描二维码需要照相权限，请确认是否设置开启");
    }

    //检测是否有相机功能
    private boolean checkCameraHardWare(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Reports whether the device declares the camera feature.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }

    }

    //日期字符串转时间戳
    @RequiresApi(api = Build.VERSION_CODES.N)
    public long timeToStamp(String time) {

        // Starts from now, so input that fails to parse yields the current instant; a parsed
        // "yyyy-MM-dd" gives local midnight, which lets two times on the same day compare equal.
        Date date = new Date();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timeStamp = date.getTime();
        return timeStamp;
    }

    //    进入教室
    public void UpStudio(boolean enabled, String BookingStr, String CourseName) {

        // Disabled buttons do nothing; otherwise the live room info is fetched with a progress
        // dialog and LiveNewActivity gets the course name, booking id and parsed LiveStuBean.
        if (enabled) {
            OkGoUtil.getInstance().EduPOST("app/live/getStudentLiveInfo")
                    .addStudentId()
                    .params("onlineBookingId", BookingStr)
                    .showDialog(getActivity())
                    .request(true, new RequestCallback() {
                        @Override
                        public void success(String json) {
                            //获取教室信息
                            LiveStuBean stuBean = GsonUtil.parseJsonToBean(json, LiveStuBean.class);
                            Intent intent = new Intent(getActivity(), LiveNewActivity.class);
                            intent.putExtra("courseName", CourseName);
                            intent.putExtra("bookingId", BookingStr);
                            intent.putExtra("livestubean", stuBean);
                            startActivity(intent);
                        }
                    });
        }
    }

    public void getPreservation(final String userName, final String gender, String BookingStr, boolean enabled) {
        int genders;
        // Gender "男" is sent as 1 and anything else as 0.
        if (gender.equals("男")) {
            genders = 1;
        } else {
            genders = 0;
        }
        OkGoUtil.getInstance()
                .showDialog(getActivity())
                .mingGET("api/information/modifyStudentInformation.do")
                .addStudentId()
                .params("nickName", userName)
                .params("gender", String.valueOf(genders))
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String json) {
                        // On success the new name is stored and broadcast over EventBus, then the
                        // classroom is entered with an empty course name.
                        ServerApi.USER_NAME = userName;
                        EventBus.getDefault().post(new MessageEvent("EditNicknameActivity_nickname", "1"));
                        //进入教室
                        UpStudio(enabled, BookingStr, "");
                    }
                });
    }


    private void getUserInfo() {
        // The request carries the user id and the current time in seconds (milliseconds divided by
        // 1000).
        MineInfoRequest requestBody = new MineInfoRequest(ServerApi.USER_ID, String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.USER_INFO, requestBody, new JsonCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            public void onSuccess(UserInfoBean data, Call call, Response response) {
                LogUtils.d("===onSuccess===");
                if (data != null) {
                    dataBean = data;
                }
            }

            @Override
            public void onErrors(String code, String error) {
                LogUtils.d("===error===" + error);
                // Error code "14" clears the push alias and stored login, broadcasts a logout
                // event and calls onStart again.
                if ("14".equals(code)) {
                    setAlias("");
                    mStudentApp.clearLogin();
                    EventBus.getDefault().post(new MessageEvent("SettingActivity_logout", "1"));
                    onStart();
                }
            }
        });
    }

    private void setAlias(String phone) {
        // The alias change is not done here; it is posted on EventBus for a subscriber to handle.
        AliasSettingBean bean = new AliasSettingBean(1008, phone);
        MessageEvent event = new MessageEvent("setAlias", bean);
        EventBus.getDefault().post(event);
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void tineCompared(ClassListBean.DataBean.SortListDataBean.ListBean item) {
        long currentTimeMillis = System.currentTimeMillis();
        String startVal = item.getSchoolTime();
        String[] split = startVal.split("-");
        SimpleDateFormat formartDate = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        Date date = new Date();
        try {
            Date parse = formartDate.parse(split[0]);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void getReplayNews(String BookingStr, String title) {

        // Loads playback info for the booking behind a progress dialog.
        OkGoUtil.getInstance().showDialog(getActivity())
                .EduPOST("app/timeTable/getPlaybackInfo")
                .params("onlineBookingId", BookingStr)
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String json) {

                        ReplayNewsBean replayNewsBean = GsonUtil.parseJsonToBean(json, ReplayNewsBean.class);
                        //判断接收的数据是否为空
                        System.out.println("8396w: 穿之前: " + replayNewsBean);
                        // Returns silently when the response, its data, or either the whiteboard
                        // or teacher time list is null; otherwise PlayBackActivity gets the
                        // booking id, the bean and the title.
                        if (replayNewsBean == null || replayNewsBean.getData() == null || replayNewsBean.getData().getWhiteboardTimeInfoList() == null || replayNewsBean.getData().getLiveTeacherLogTimeList() == null) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("bookId", BookingStr);
                        bundle.putSerializable("mReplayNewsBean",replayNewsBean);
                        bundle.putString("title",title);
                        startActivity(PlayBackActivity.class,bundle);
                    }
                });
    }

    private String formatNum(int number) {
        String result;
        // Pads to two digits for the date strings: 7 gives "07", 12 stays "12".
        if (number < 10) {
            result = "0" + number;
        } else {
            result = String.valueOf(number);
        }
        return result;
    }

    private void isNickname() {
        // Same nickname prompt as the live button, shown once when the page loads; success updates
        // ServerApi.USER_NAME and shows a toast.
        if (ServerApi.USER_NAME.equals("桔子树学员")) {
            new ChangeInfoDialog(getActivity(), (name, i) -> {
                OkGoUtil.getInstance().mingGET("api/information/modifyStudentInformation.do")
                        .addStudentId()
                        .params("nickName", name)
                        .params("gender", String.valueOf(i))
                        .request(true, new RequestCallback() {
                            @Override
                            public void success(String json) {
                                ServerApi.USER_NAME = name;
                                showToast("修改成功");
                            }
                        });
            });
        }
    }

}
