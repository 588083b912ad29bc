/*
 * Lets a student book a recurring weekly slot for an online course: pick a first class date and a
 * time slot, then submit both. initView reads the course details from the launching Intent, styles
 * the header, and works out a default first date, storing it in several text forms. initData loads
 * the available dates and slots, fills TimelistString and Timelist1 with the slots for the default
 * date, and shows the first slot and a summary line. The date picker in selectDate and the slot
 * picker in onViewClicked both rewrite the same shared fields (mDtaString, mTimeString, xinqs,
 * startCalendar), and getData sends mDtaString and mTimeString when the user commits. A month-grid
 * popup (initPopwindow, initBottomView, initCalendar, initRecyclerView) writes the same date
 * fields in its own way.
 */
package com.dalnelix.studentonline.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.dialog.TipsDialog;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.CalendarBean;
import com.dalnelix.studentonline.network.model.CourseArrangementBean;
import com.dalnelix.studentonline.network.model.DateTimeBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.XButton;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 课程安排
 */
public class ClassArrangeActivity extends BaseActivity {
    /**
     * Floating view; the listener set at the end of initView passes its clicks to getConsumer.
     */
    @BindView(2131296370)
    AdsorptionView mAd_view;
    @BindView(R.id.explanaText)
    TextView mExplanaText;
    @BindView(R.id.classTypeStr)
    TextView mClassTypeStr;
    @BindView(R.id.seriesName)
    TextView mSeriesName;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.toolbar1)
    RelativeLayout mToolbar1;
    @BindView(R.id.timeStr)
    TextView mTimeStr;
    @BindView(R.id.time_slot)
    TextView mTime_slot;
    @BindView(R.id.Schedule_date)
    TextView mSchedule_date;
    @BindView(R.id.Schedule_week)
    TextView mSchedule_week;
    @BindView(R.id.selectDateItem)
    LinearLayout mSelectDateItem;
    @BindView(R.id.selectTimeItem)
    LinearLayout mSelectTimeItem;
    @BindView(R.id.prompttime)
    TextView mPrompttime;
    @BindView(R.id.cancelButton)
    XButton mCancelButton;
    @BindView(R.id.commitButton)
    XButton mCommitButton;

    /**
     * Page counter for the popup; its dismiss listener resets it to 0.
     */
    private int page = 0;//弹窗页数
    private PopupWindow mPopupWindow;//弹窗本身
    /**
     * Month offset from the current month for the popup calendar. The prev/next buttons change it,
     * and the adapter shows "今" only while it is 0.
     */
    private int modifyMonth = 0;
    private TextView mPopupTimeText;
    /**
     * Month shown in the popup calendar. The prev/next buttons replace it, and initCalendar moves
     * it to the previous month's last day.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private View mBottomView;
    private int mYear;
    private int mMonth;
    /**
     * Day of the current month, used to mark today in the popup grid.
     */
    private int mToday;
    private ArrayList<CalendarBean> mCalendarList = new ArrayList<>();
    private String addressState;
    private String birthdayState;
    private BaseQuickAdapter<CalendarBean, BaseViewHolder> mCalendarAdapter;
    /**
     * Unpadded date "year-month-day", for example "...-3-5" for the 5th of March.
     */
    private String selectDate;
    /**
     * Unpadded "year-month" of the month the popup is showing; the popup's commit button adds a
     * day to it.
     */
    private String selectCalendarDate;
    private Calendar calendar;
    private Calendar datawe;
    private String nameState;
    private String seriesName;
    private List<CourseArrangementBean.DataBean.OnlineoptionTimeListBean> onlineoptionTimeList;
    private List<CourseArrangementBean.DataBean.DateTimeListBean> dateTimeList;
    /**
     * Slot entries for the current date. They are kept in step with TimelistString, which holds
     * the same slot texts.
     */
    private ArrayList<DateTimeBean> Timelist1 = new ArrayList<>();
    /**
     * Slot texts shown by the slot picker. A click on the date item clears it, and loading or
     * picking a date appends to it.
     */
    private ArrayList<String> TimelistString = new ArrayList<>();
    /**
     * Day offset from today to the default first class date, set by the same weekday table in
     * initView and selectDate.
     */
    private int startDate;
    /**
     * Unpadded dash form of the default first date.
     */
    private String mDtaString2;
    /**
     * Default first class date. selectDate moves it to the picked date, and the slot picker
     * rebuilds datastring1 from it.
     */
    private Calendar startCalendar;
    private String classTypeStr;
    private String timeStr;
    /**
     * Chosen slot text, sent as timeFrame. It stays null until initData finds a slot or the user
     * picks one.
     */
    private String mTimeString;
    private String timestring;
    private String s;
    /**
     * Zero-padded date in Chinese form without the trailing "日", which the summary line adds.
     */
    private String datastring1;
    /**
     * Result of splitting a getWeek name on "星期": index 0 is empty and index 1 is the single
     * weekday character used in the summary line.
     */
    private String[] xinqs;
    /**
     * Hour-only picker built in initTimePicker; the slot picker in onViewClicked uses a local
     * variable of the same name.
     */
    private TimePickerView pvTime;
    private String onlineCourseId1;
    private String onlineCourseId;
    private String onlineCourseStudentId;
    /**
     * Index of the last picked entry in TimelistString, used to preselect it the next time the
     * slot picker opens.
     */
    private int mHours;
    private int minutes;
    /**
     * Date last confirmed in selectDate's picker. The picker also opens on this date.
     */
    private Calendar calendar1 = Calendar.getInstance();
    /**
     * Zero-padded "yyyy-MM-dd" first class date. It is sent as firstClassDate and compared with
     * each server date entry.
     */
    private String mDtaString;
    private String[] split;
    /**
     * Zero-padded slash form of the default date, the second form initData accepts when matching
     * server dates.
     */
    private String mDataStringDate;

    /**
     * Binds the views, reads the course extras, and computes the default first date in three
     * padded forms and one unpadded form. initData compares server dates against mDtaString and
     * mDataStringDate and builds its summary line from datastring1, so these must be set before
     * its callback runs.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setToolbar(this, mToolbar, "课程安排");

        nameState = getString("nameState");
        addressState = getString("addressState");
        birthdayState = getString("birthdayState");

        // Calendar months are 0-based, hence the +1. These parts stay unpadded, so the 5th of
        // March gives "...-3-5".
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH) + 1;
        mToday = mCalendar.get(Calendar.DAY_OF_MONTH);
        selectDate = mYear + "-" + mMonth + "-" + mToday;
        selectCalendarDate = mYear + "-" + mMonth;


        //在线课程id
        Intent intent = getIntent();
        // The same extra is read twice. onlineCourseId1 is the copy that the load and submit
        // requests send.
        onlineCourseId1 = intent.getStringExtra("onlineCourseId");
        onlineCourseStudentId = intent.getStringExtra("onlineCourseStudentId");
        onlineCourseId = intent.getStringExtra("onlineCourseId");

        // 系列名称
        seriesName = intent.getStringExtra("seriesName");
        // When the extra is absent, a fixed literal text is shown instead of a series name.
        if (seriesName == null) {
            mSeriesName.setText("啊但是大所多");
        } else {
            mSeriesName.setText(seriesName);
        }
        // 课程种类人数

        classTypeStr = intent.getStringExtra("classTypeStr");
        // No extra gives empty text. A label that setBackgroundResText does not know maps to 0,
        // and setBackgroundResource(0) removes the background.
        if (classTypeStr == null) {
            mClassTypeStr.setText("");
        } else {
            mClassTypeStr.setText(classTypeStr);
            String s = classTypeStr;
            mClassTypeStr.setBackgroundResource(setBackgroundResText(s));
        }

        //课程安排时长
        timeStr = intent.getStringExtra("timeStr");
        mTimeStr.setText(timeStr);

        String categoryName = intent.getStringExtra("categoryName");
        // A missing category is treated as empty, so the layout keeps its own background.
        if (categoryName == null) {
            categoryName = "";
        }
        // Context.getDrawable(int) needs API 21, hence the version checks. On older devices, or
        // for any other category, the header keeps its layout background.
        switch (categoryName) {
            case "舞蹈":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mToolbar1.setBackground(getDrawable(R.drawable.wudao));
                }
                break;
            case "美术":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mToolbar1.setBackground(getDrawable(R.drawable.meishu));
                }
                break;
            case "声乐":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mToolbar1.setBackground(getDrawable(R.drawable.shengyue));
                }
                break;
            case "器乐":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mToolbar1.setBackground(getDrawable(R.drawable.qiyue));
                }
                break;
        }


        // Offset in days from today, by DAY_OF_WEEK: Sun 15, Mon 14, Tue 13, Wed 12, Thu 11, Fri
        // 10, Sat 9. Every day lands on the Monday of the week after next
        // (Wednesday + 12 is a Monday).
        // selectDate repeats the same table, so change both together.
        startCalendar = Calendar.getInstance();
        switch (startCalendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                startDate = 8 - startCalendar.get(Calendar.DAY_OF_WEEK) + 8;
                break;
            case 2:
                startDate = (8 - startCalendar.get(Calendar.DAY_OF_WEEK) + 6) + startCalendar.get(Calendar.DAY_OF_WEEK);
                break;
            case 3:
                startDate = (8 - startCalendar.get(Calendar.DAY_OF_WEEK) + 5) + startCalendar.get(Calendar.DAY_OF_WEEK);
                break;
            case 4:
                startDate = (8 - startCalendar.get(Calendar.DAY_OF_WEEK) + 4) + startCalendar.get(Calendar.DAY_OF_WEEK);
                break;
            case 5:
                startDate = (8 - startCalendar.get(Calendar.DAY_OF_WEEK) + 3) + startCalendar.get(Calendar.DAY_OF_WEEK);
                break;
            case 6:
                startDate = (8 - startCalendar.get(Calendar.DAY_OF_WEEK) + 2) + startCalendar.get(Calendar.DAY_OF_WEEK);
                break;
            case 7:
                startDate = (8 - startCalendar.get(Calendar.DAY_OF_WEEK) + 1) + startCalendar.get(Calendar.DAY_OF_WEEK);
                break;
        }

        // Calendar.add carries over month and year ends. For example, day 25 of a 30-day month
        // plus 12 becomes day 7 of the next month.
        startCalendar.add(Calendar.DATE, startDate);
        // Unpadded dash form, built before the padding branches below.
        mDtaString2 = startCalendar.get(Calendar.YEAR) + "-" + (startCalendar.get(Calendar.MONTH) + 1) + "-" + startCalendar.get(Calendar.DATE);
        // Unpadded slash form; each padding branch below overwrites it.
        mDataStringDate = startCalendar.get(Calendar.YEAR) + "/" + (startCalendar.get(Calendar.MONTH) + 1) + "/" + startCalendar.get(Calendar.DATE);
        // Pads month and day to two digits separately. Month 3, day 5 gives "年03月05", "-03-05" and
        // "/03/05"; month 11, day 20 needs no padding.
        if (startCalendar.get(Calendar.MONTH) + 1 < 10) {
            if (startCalendar.get(Calendar.DATE) >= 10) {
                datastring1 = startCalendar.get(Calendar.YEAR) + "年0" + (startCalendar.get(Calendar.MONTH) + 1) + "月" + startCalendar.get(Calendar.DATE);

                mDtaString = startCalendar.get(Calendar.YEAR) + "-0" + (startCalendar.get(Calendar.MONTH) + 1) + "-" + startCalendar.get(Calendar.DATE);
                mDataStringDate = startCalendar.get(Calendar.YEAR) + "/0" + (1 + startCalendar.get(Calendar.MONTH)) + "/" + startCalendar.get(Calendar.DATE);
            } else {
                datastring1 = startCalendar.get(Calendar.YEAR) + "年0" + (startCalendar.get(Calendar.MONTH) + 1) + "月0" + startCalendar.get(Calendar.DATE);
                mDtaString = startCalendar.get(Calendar.YEAR) + "-0" + (startCalendar.get(Calendar.MONTH) + 1) + "-0" + startCalendar.get(Calendar.DATE);
                mDataStringDate = startCalendar.get(Calendar.YEAR) + "/0" + (1 + startCalendar.get(Calendar.MONTH)) + "/0" + startCalendar.get(Calendar.DATE);
            }
        } else {
            if (startCalendar.get(Calendar.DATE) >= 10) {
                datastring1 = startCalendar.get(Calendar.YEAR) + "年" + (startCalendar.get(Calendar.MONTH) + 1) + "月" + startCalendar.get(Calendar.DATE);
                mDtaString = startCalendar.get(Calendar.YEAR) + "-" + (startCalendar.get(Calendar.MONTH) + 1) + "-" + startCalendar.get(Calendar.DATE);
                mDataStringDate = startCalendar.get(Calendar.YEAR) + "/" + (1 + startCalendar.get(Calendar.MONTH)) + "/" + startCalendar.get(Calendar.DATE);

            } else {
                datastring1 = startCalendar.get(Calendar.YEAR) + "年" + (startCalendar.get(Calendar.MONTH) + 1) + "月0" + startCalendar.get(Calendar.DATE);
                mDtaString = startCalendar.get(Calendar.YEAR) + "-" + (startCalendar.get(Calendar.MONTH) + 1) + "-0" + startCalendar.get(Calendar.DATE);
                mDataStringDate = startCalendar.get(Calendar.YEAR) + "/" + (1 + startCalendar.get(Calendar.MONTH)) + "/0" + startCalendar.get(Calendar.DATE);
            }
        }
        mSchedule_date.setText(mDtaString);
        // Builds the hour picker; nothing here shows it.
        initTimePicker();

        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_arrange;
    }

    @Override
    protected void initData() {
        // Posts the course id with the student id, a page manager and a loading dialog. On error
        // the activity closes; on success the response drives the slot lists and the summary.
        OkGoUtil.getInstance().EduPOST("app/student/booking/getCourseArrangement")
                .addStudentId().addPageManage(getPageManage(), true).showDialog(this)
                .params("onlineCourseId", onlineCourseId1).request(true, new RequestCallback() {
            @Override
            public void success(String data) {
                // The rest of the callback reads getData() from the parsed bean without a null
                // check.
                courseArrangementBean = GsonUtil.parseJsonToBean(data, CourseArrangementBean.class);

                onlineoptionTimeList = courseArrangementBean.getData().getOnlineoptionTimeList();
                dateTimeList = courseArrangementBean.getData().getDateTimeList();
                //获取可用时间
                Timelist1.clear();

                // With no dates at all, a dialog is shown and both of its buttons close the
                // activity. Timelist1 then stays empty, so the check after this block returns
                // early.
                if (courseArrangementBean.getData().getDateTimeList().size() == 0) {
                    showDialog("本课程暂无可用时间，请稍后再试。", new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            ClassArrangeActivity.this.finish();
                        }

                        @Override
                        public void onNegtiveClick() {
                            ClassArrangeActivity.this.finish();
                        }

                    });
                } else {
                    for (CourseArrangementBean.DataBean.DateTimeListBean dateTimeListBean : dateTimeList) {
                        //根据选择日期展示可选时间段
                        if (dateTimeListBean.getDatelist().equals(mDtaString) || dateTimeListBean.getDatelist().equals(mDataStringDate)) {
                            List<String> timeList = dateTimeListBean.getTimeList();
                            for (int i = 0; i < timeList.size(); i++) {
                                DateTimeBean dateTimeBean = new DateTimeBean();
                                dateTimeBean.setIsState("");
                                dateTimeBean.setTime(timeList.get(i));
                                TimelistString.add(timeList.get(i));
                                Timelist1.add(dateTimeBean);
                            }
                        }
                    }
                }
                // 没有可用时间段时不再往下取第一项
                if (Timelist1.isEmpty()) {
                    return;
                }
                // The first slot becomes the default, so committing works without opening the slot
                // picker.
                mTime_slot.setText(Timelist1.get(0).getTime());
                mTimeString = Timelist1.get(0).getTime();
                // i3 = 7 + (8 − DAY_OF_WEEK) + 1 = 16 − DAY_OF_WEEK: 15 on Sunday and 12 on
                // Wednesday. This matches the startDate table, so it reaches the same Monday and
                // the weekday here is always "星期一".
                int amount = 8;
                Calendar calendar = Calendar.getInstance();
                int i1 = amount - calendar.get(Calendar.DAY_OF_WEEK);
                int i3 = 7 + i1 + 1;
                calendar.add(calendar.DATE, i3);
                String week = getWeek(calendar);
                // Splitting "星期一" on "星期" gives ["", "一"], so xinqs[1] is "一".
                xinqs = week.split("星期");
                // Summary line: the padded date, "日起,每周", the weekday character, then the first
                // slot text.
                mPrompttime.setText(datastring1 + "日起,每周" + xinqs[1] + TimelistString.get(0));

                // getDialogExplanation reads courseArrangementBean, which is assigned only at the
                // start of this callback.
                getDialogExplanation();
            }

            @Override
            public void error() {
                ClassArrangeActivity.this.finish();
            }
        });

    }


    @OnClick({R.id.explanaText, R.id.selectDateItem, R.id.selectTimeItem, R.id.cancelButton, R.id.commitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.explanaText:
                setClickAnimal(mExplanaText);
                getDialogExplanation();

                break;
            case R.id.selectDateItem:
                // Emptying the slot list before the date picker opens means the time item shows a
                // toast until a date is confirmed and its slots are appended. A date with no slots
                // leaves the list empty.
                TimelistString.clear();
                selectDate();
                break;
            case R.id.selectTimeItem:
                if (TimelistString.size() == 0) {
                    showToast("加载中请稍后");
                    return;
                }
                // A single-level picker over TimelistString; options1 is the index of the chosen
                // slot.
                OptionsPickerView pvTime = new OptionsPickerBuilder(ClassArrangeActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        mTime_slot.setText(TimelistString.get(options1));
                        // Keeping the index lets the picker open on the same entry next time (see
                        // setSelectOptions below).
                        mHours = options1;
                        mTimeString = TimelistString.get(options1);


                        // calendar1 is assigned at its declaration, so this branch always runs.
                        // The date text is rebuilt from startCalendar, which selectDate moves to
                        // the picked date.
                        if (calendar1 != null) {
                            if (startCalendar.get(Calendar.MONTH) + 1 < 10) {
                                if (startCalendar.get(Calendar.DATE) >= 10) {
                                    datastring1 = startCalendar.get(Calendar.YEAR) + "年0" + (startCalendar.get(Calendar.MONTH) + 1) + "月" + startCalendar.get(Calendar.DATE);
                                } else {
                                    datastring1 = startCalendar.get(Calendar.YEAR) + "年0" + (startCalendar.get(Calendar.MONTH) + 1) + "月0" + startCalendar.get(Calendar.DATE);
                                }
                            } else {
                                if (startCalendar.get(Calendar.DATE) >= 10) {
                                    datastring1 = startCalendar.get(Calendar.YEAR) + "年" + (startCalendar.get(Calendar.MONTH) + 1) + "月" + startCalendar.get(Calendar.DATE);
                                } else {
                                    datastring1 = startCalendar.get(Calendar.YEAR) + "年" + (startCalendar.get(Calendar.MONTH) + 1) + "月0" + startCalendar.get(Calendar.DATE);

                                }
                            }
                        }
                        // xinqs[1] comes from the latest date picked in selectDate or the popup,
                        // or from initData if no date has been picked.
                        mPrompttime.setText(datastring1 + "日起,每周" + xinqs[1] + mTimeString);
                    }
                }).build();

                pvTime.setPicker(TimelistString);
                pvTime.setSelectOptions(mHours);
                pvTime.show();
                break;
            case R.id.cancelButton:///选择时间取消
                finish();
                break;
            case R.id.commitButton:///选择时间确认

                getData();

                break;
        }
    }


    //提交安排课程
    private void getData() {
        // Sends the course id, student-course id, first class date and slot as query parameters.
        // The "" + value concatenation turns a null id into the text "null". On success the
        // activity finishes before the result is logged.
        OkGoUtil.getInstance().mingGET("app/student/booking/addCourseArrangement")
                .addPageManage(getPageManage(), false).params("onlineCourseId", "" + onlineCourseId1)
                .params("onlineCourseStudentId", "" + onlineCourseStudentId).params("firstClassDate", mDtaString)
                .params("timeFrame", mTimeString).request(true, new RequestCallback() {
            @Override
            public void success(String data) {
                finish();
                Log.d("排课的结果", "success: " + data.toString());
            }
        });

    }

    /**
     * Builds the popup that hosts the month grid. The BitmapDrawable background together with
     * outside-touchable lets a tap outside dismiss it.
     */
    private void initPopwindow() {
        mBottomView = LayoutInflater.from(this).inflate(R.layout.popupwindow_calendar_view, null);

        mPopupWindow = new PopupWindow(mBottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);// 取得焦点
        // 点击弹窗外部焦点消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击外部可消失
        mPopupWindow.setOutsideTouchable(true);
        //设置可以点击
        mPopupWindow.setTouchable(true);
        //进入、退出的动画
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // Dismissal restores the window alpha to fully opaque and resets page to 0.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//弹窗消失的监听
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                page = 0;
            }
        });
    }

    /**
     * Wires the popup's controls. Cancel dismisses it. Commit copies the checked day into the date
     * fields and the summary line. Prev and next move the shown month by changing modifyMonth.
     */
    private void initBottomView(View view) {
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayout previousImageItem = (LinearLayout) view.findViewById(R.id.previousImageItem);
        LinearLayout nextImageItem = (LinearLayout) view.findViewById(R.id.nextImageItem);
        view.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.commitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter's click handler leaves at most one entry checked, so this runs once
                // or not at all. With none checked, nothing is updated, but the popup is still
                // dismissed.
                for (CalendarBean calendarBean : mCalendarList) {
                    if (calendarBean.isChecked) {
                        selectDate = selectCalendarDate.split("-")[0] + "-" + selectCalendarDate.split("-")[1] + "-" + calendarBean.day;

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            calendar = Calendar.getInstance();
                            // SimpleDateFormat ignores field width when parsing numbers, so
                            // unpadded parts such as "3" and "5" parse under "yyyy-MM-dd".
                            calendar.setTime(simpleDateFormat.parse(selectCalendarDate.split("-")[0] + "-" + selectCalendarDate.split("-")[1] + "-" + calendarBean.day));
                            mSchedule_week.setText(getWeek(calendar));
                            mSchedule_date.setText(selectDate);
                            split = selectDate.split("-");
                            String week = getWeek(calendar);
                            xinqs = week.split("星期");
                            // Only the month is padded here: month 3, day 5 gives "-03-5".
                            if (Integer.parseInt(split[1]) < 10) {
                                mDtaString = split[0] + "-0" + split[1] + "-" + split[2];
                            } else {
                                mDtaString = split[0] + "-" + split[1] + "-" + split[2];

                            }
                            // A fixed slot text fills the summary until a slot has been chosen.
                            if (mTimeString == null) {
                                s = split[0] + "年" + split[1] + "月" + split[2] + "日起,每周" + xinqs[1] + "09:00-10:00";
                            } else {
                                s = split[0] + "年" + split[1] + "月" + split[2] + "日起,每周" + xinqs[1] + mTimeString;
                            }
                            mPrompttime.setText(s);


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                mPopupWindow.dismiss();
            }
        });
        mPopupTimeText = (TextView) view.findViewById(R.id.time);
        mPopupTimeText.setText(mCalendar.get(Calendar.YEAR) + "年" + (mCalendar.get(Calendar.MONTH) + 1) + "月");


        previousImageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month is recomputed from today plus the running offset instead of stepping
                // the previous value. Two prev clicks therefore show today minus 2 months.
                modifyMonth--;
                mCalendar = Calendar.getInstance();
                mCalendar.add(Calendar.MONTH, modifyMonth);
                mPopupTimeText.setText(mCalendar.get(Calendar.YEAR) + "年" + (mCalendar.get(Calendar.MONTH) + 1) + "月");
                selectCalendarDate = mCalendar.get(Calendar.YEAR) + "-" + (mCalendar.get(Calendar.MONTH) + 1);
            }
        });
        nextImageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyMonth++;
                mCalendar = Calendar.getInstance();
                mCalendar.add(Calendar.MONTH, modifyMonth);
                mPopupTimeText.setText(mCalendar.get(Calendar.YEAR) + "年" + (mCalendar.get(Calendar.MONTH) + 1) + "月");
                selectCalendarDate = mCalendar.get(Calendar.YEAR) + "-" + (mCalendar.get(Calendar.MONTH) + 1);

            }
        });
    }

    /**
     * Fills mCalendarList with one entry per day of mCalendar's month, then adds blank entries at
     * the front. mCalendarAdapter must already exist (see initRecyclerView) before
     * notifyDataSetChanged is called.
     */
    private void initCalendar() {
        mCalendarList.clear();
        for (int i = 1; i < mCalendar.getActualMaximum(Calendar.DATE) + 1; i++) {
            mCalendarList.add(new CalendarBean(String.valueOf(i), mCalendar.get(Calendar.DAY_OF_WEEK), false));
        }
        // Day 0 rolls back to the last day of the previous month, whose DAY_OF_WEEK − 1 gives the
        // number of blanks. If the 1st is a Wednesday, the day before is Tuesday (3), so 2 blanks
        // put the 1st in the third column of a grid that starts on Monday.
        mCalendar.set(Calendar.DAY_OF_MONTH, 0);
        int firstDayToWeek = mCalendar.get(Calendar.DAY_OF_WEEK) - 1; //第一天到星期的时间(空item)
        for (int i = 0; i < firstDayToWeek; i++) {
            mCalendarList.add(0, new CalendarBean("", mCalendar.get(Calendar.DAY_OF_WEEK), false));
        }
        mCalendarAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView(RecyclerView mRecyclerView) {
        // Seven columns, one per weekday, matching the blanks added in initCalendar.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        mCalendarAdapter = new BaseQuickAdapter<CalendarBean, BaseViewHolder>(R.layout.sign_in_item, mCalendarList) {
            @Override
            protected void convert(final BaseViewHolder helper, final CalendarBean item) {
                // "今" appears only in the current month, on the entry whose day equals mToday.
                if (modifyMonth == 0 && String.valueOf(mToday).equals(item.day)) {//只有在本月并且当天才显示"今"
                    helper.setText(R.id.day, "今");
                    helper.setTextColor(R.id.day, Color.WHITE);
                    helper.setBackgroundRes(R.id.day, R.drawable.shape_calendar_text_bg);
                } else {
                    helper.setText(R.id.day, item.day);
                    helper.setTextColor(R.id.day, Color.BLACK);
                    helper.setBackgroundColor(R.id.day, Color.WHITE);
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                if (item.isChecked) {
                    // A checked day is highlighted only if it is not earlier than split[2], the
                    // day of the last date committed from the popup; an earlier day shows a toast
                    // instead.
                    if (Integer.parseInt(item.day) >= Integer.parseInt(split[2])) {
                        helper.setText(R.id.day, item.day);
                        helper.setTextColor(R.id.day, Color.WHITE);
                        helper.setBackgroundRes(R.id.day, R.drawable.shape_calendar_text_bg);
                    } else {
                        ToastUtils.showToast(ClassArrangeActivity.this,"选择时间不正确");
                    }
                }
                helper.setGone(R.id.circleView, item.isShowCircleView);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single selection: all entries are cleared before the clicked one is
                        // checked.
                        for (CalendarBean calendarBean : mCalendarList) {//遍历被点击对象(用做单选)
                            calendarBean.isChecked = false;
                        }
                        // getAdapterPosition reads the holder's current position rather than the
                        // one captured when it was bound.
                        mCalendarList.get(helper.getAdapterPosition()).isChecked = true;//把被点击的对象改为true

                        mCalendarAdapter.notifyDataSetChanged();
                    }
                });
            }
        };

        mRecyclerView.setAdapter(mCalendarAdapter);
        mCalendarAdapter.openLoadAnimation();
    }


    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // Builds a dialog-style picker that shows only the hour column (the fourth flag). Its
        // select callback is empty, and its change and cancel callbacks only log.
        pvTime = new TimePickerBuilder(ClassArrangeActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged" + date.toString());
                    }
                })
                .setBgColor(Color.BLACK)
                .setTextColorCenter(Color.parseColor("#FFFAE01C"))
                .setTitleBgColor(Color.DKGRAY)
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Guards against a null dialog, then pins the picker to the bottom at full width with a
        // slide animation and 0.3 dimming.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /*
    判断星期
     */
    private String getWeek(Calendar calendar) {
        // Calendar uses 1 for Sunday through 7 for Saturday. Every known value returns a name
        // starting with "星期", which xinqs splitting depends on.
        int x = calendar.get(calendar.DAY_OF_WEEK);
        switch (x) {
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

        }
        return "获取失败";
    }

    public static String getNWeekTimeInterval(int intervalTime, SimpleDateFormat sdf) {
        return null;
    }

    /**
     * day runs 0 (Sunday) to 6 (Saturday). With centerDay 0 the date moves to the Monday of that
     * week (the next day when the date is a Sunday), then back value − 1 + nWeek weeks; otherwise
     * it moves to the coming Sunday (day 7), then back nWeek weeks. For a Wednesday with value 1
     * and nWeek 0: −2 days gives Monday, or +4 days gives Sunday.
     */
    public static String getFromToDate(SimpleDateFormat sdf, Date date, int value, int centerDay, int nWeek) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int minus = 0;
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (centerDay == 0) {
            minus = (1 - day) - (7 * (value - 1 + nWeek));
        } else {
            minus = (7 - day) - 7 * (nWeek);
        }
        cal.add(Calendar.DATE, minus);
        return sdf.format(cal.getTime());
    }

    //选择日期
    private void selectDate() {

        // instance becomes the start of the allowed range, the same Monday initView uses.
        Calendar instance = Calendar.getInstance();
        switch (instance.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                startDate = 8 - instance.get(Calendar.DAY_OF_WEEK) + 8;
                break;
            case 2:
                startDate = (8 - instance.get(Calendar.DAY_OF_WEEK) + 6) + instance.get(Calendar.DAY_OF_WEEK);
                break;
            case 3:
                startDate = (8 - instance.get(Calendar.DAY_OF_WEEK) + 5) + instance.get(Calendar.DAY_OF_WEEK);
                break;
            case 4:
                startDate = (8 - instance.get(Calendar.DAY_OF_WEEK) + 4) + instance.get(Calendar.DAY_OF_WEEK);
                break;
            case 5:
                startDate = (8 - instance.get(Calendar.DAY_OF_WEEK) + 3) + instance.get(Calendar.DAY_OF_WEEK);
                break;
            case 6:
                startDate = (8 - instance.get(Calendar.DAY_OF_WEEK) + 2) + instance.get(Calendar.DAY_OF_WEEK);
                break;
            case 7:
                startDate = (8 - instance.get(Calendar.DAY_OF_WEEK) + 1) + instance.get(Calendar.DAY_OF_WEEK);
                break;
        }
        instance.add(Calendar.DATE, startDate);

        Calendar instance1 = Calendar.getInstance();
        // The range ends 6 days after that Monday, so only that Monday-to-Sunday week can be
        // picked. On a Wednesday that is today +12 to today +18.
        instance1.add(Calendar.DATE, startDate + -1 + 7);


        // A date-only picker (year, month, day). Confirming a date moves calendar1 and
        // startCalendar to it, rewrites the date fields and the summary line, then appends that
        // date's slots.
        TimePickerView MpvTime = new TimePickerBuilder(ClassArrangeActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                calendar1.setTime(date);    //用于设置时间的对象
                startCalendar.setTime(date);
                //在这里就可以从date里获取想要的数据啦
                if (calendar1.get(Calendar.MONTH) + 1 < 10) {
                    if (calendar1.get(Calendar.DATE) >= 10) {
                        mDtaString = calendar1.get(Calendar.YEAR) + "-0" + (calendar1.get(Calendar.MONTH) + 1) + "-" + calendar1.get(Calendar.DATE);
                    } else {
                        mDtaString = calendar1.get(Calendar.YEAR) + "-0" + (calendar1.get(Calendar.MONTH) + 1) + "-0" + calendar1.get(Calendar.DATE);
                    }
                } else {
                    if (calendar1.get(Calendar.DATE) >= 10) {
                        mDtaString = calendar1.get(Calendar.YEAR) + "-" + (calendar1.get(Calendar.MONTH) + 1) + "-" + calendar1.get(Calendar.DATE);
                    } else {
                        mDtaString = calendar1.get(Calendar.YEAR) + "-" + (calendar1.get(Calendar.MONTH) + 1) + "-0" + calendar1.get(Calendar.DATE);
                    }
                }

                mSchedule_date.setText(mDtaString);
                String week = getWeek(calendar1);
                xinqs = week.split("星期");
                mSchedule_week.setText(week);
                if (mTimeString == null) {
                    // A fixed slot text fills the summary until a slot is chosen. The date here is
                    // unpadded, unlike the padded mDtaString above.
                    mPrompttime.setText(calendar1.get(Calendar.YEAR) + "年" + (calendar1.get(Calendar.MONTH) + 1) + "月" + calendar1.get(Calendar.DATE) + "日起,每周" + xinqs[1] + "10:00-10:30");
                } else {
                    mPrompttime.setText(calendar1.get(Calendar.YEAR) + "年" + (calendar1.get(Calendar.MONTH) + 1) + "月" + calendar1.get(Calendar.DATE) + "日起,每周" + xinqs[1] + mTimeString);
                }

                // Timelist1 is cleared here, but TimelistString relies on the clear done when the
                // date item was clicked.
                Timelist1.clear();

                // Reads dateTimeList from initData's response and matches only the zero-padded
                // dash form of the date.
                for (CourseArrangementBean.DataBean.DateTimeListBean dateTimeListBean : dateTimeList) {
                    //根据选择日期展示可选时间段
                    if (dateTimeListBean.getDatelist().equals(mDtaString)) {
                        List<String> timeList = dateTimeListBean.getTimeList();
                        for (int i = 0; i < timeList.size(); i++) {
                            DateTimeBean dateTimeBean = new DateTimeBean();
                            dateTimeBean.setIsState("");
                            dateTimeBean.setTime(timeList.get(i));
                            TimelistString.add(timeList.get(i));
                            Timelist1.add(dateTimeBean);
                        }
                    }
                }

            }
        })
                .setRangDate(instance, instance1)//设置起始时间
                .setDate(calendar1)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        MpvTime.show();
    }

    //课程安排说明弹框
    private void getDialogExplanation() {

        // A new TipsDialog is created on every call and kept in the dialog field. Its message is
        // the server's explanation text.
        dialog = new TipsDialog(this);
        dialog.setMessage(courseArrangementBean.getData().getExplain());
        dialog.show();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is set through the window attributes after show(), and converted from dp to
        // pixels for the screen.
        params.width = DensityUtil.dp2px(280);  // 此处设置宽度为280dp
        dialog.getWindow().setAttributes(params);
        dialog.setNoOnclickListener("", new TipsDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });

    }

    private TipsDialog dialog;
    private CourseArrangementBean courseArrangementBean;
    /**
     * 根据班级人数加载背景
     */
    private int setBackgroundResText(String s) {
        int a = 0;
        switch (s) {
            case "4人班":
                a = R.drawable.si;
                break;
            case "6人班":
                a = R.drawable.liu;
                break;
            case "8人班":
                a = R.drawable.ba;
                break;
            case "10人班":
                a = R.drawable.shi;
                break;
            case "12人班":
                a = R.drawable.shier;
                break;
            case "14人班":
                a = R.drawable.shisi;
                break;
            case "20人班":
                a = R.drawable.ershi;
                break;
        }
        return a;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a result with RESULT_OK comes back for request code 180, the arrangement is
        // submitted again through getData.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 180:
                    getData();
                    break;
            }
        }
    }

}
