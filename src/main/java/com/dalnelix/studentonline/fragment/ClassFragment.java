/*
 * Shows the signed-in student's booked classes in a list under a collapsing header, and offers a
 * chat or phone consultation popup. A first-page load runs from initData, from
 * onHiddenChanged(false) and from EventBus messages, always as getMyClassList(0) together with
 * getStudentStatus. Responses build mMyClassList, which the adapter shows and the scroll listener
 * reads to set the month label, the collapsed title and the seasonal background. The app bar
 * offset listener and the list touch listener share the isExpanded and isActionUp flags to decide
 * whether pull-down refresh or bottom load-more is enabled. The consultation flow fetches the
 * consultant's details, then opens chat or the dialer at once or shows a working-hours dialog
 * first.
 */
package com.dalnelix.studentonline.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ScreenUtils;
import com.garsanex.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.LoginActivity;
import com.dalnelix.studentonline.adapter.ClassListAdapter;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.listener.AppBarStateChangeListener;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.CustomerNumberBean;
import com.dalnelix.studentonline.network.model.CustomerNumberBeanRequest;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.MyClassBean;
import com.dalnelix.studentonline.network.model.MyClassListRequest;
import com.dalnelix.studentonline.network.model.StudentStatusBean;
import com.dalnelix.studentonline.network.model.StudentStatusBeanRequest;
import com.dalnelix.studentonline.present.ChatHelper;
import com.dalnelix.studentonline.utils.StringUtils;
import com.dalnelix.studentonline.view.BottomRefreshView;
import com.dalnelix.studentonline.view.HeadRefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.michael.easydialog.EasyDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound by ButterKnife ids from fragment_class. activity, mNetManager and the click
 * dispatch through onClick come from BaseFragment, since every view here registers this fragment
 * as its click listener.
 */
public class ClassFragment extends BaseFragment {

    @BindView(R.id.sdv_about_class)
    SimpleDraweeView sdvAboutClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.rv_list)
    RecyclerView rvListView;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.top_background)
    View topBackground;
    @BindView(R.id.tv_title_time)
    TextView tvTitle;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.bt_empty_login)
    Button btEmptyLogin;
    @BindView(R.id.empty_view)
    LinearLayout empytView;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.rl_get_data)
    RelativeLayout mRlGetData;
    @BindView(R.id.sdv_season_bg)
    SimpleDraweeView mSdvSeasonBg;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.layout_ll_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    @BindView(R.id.layout_ll_loading_no_text)
    LinearLayout mLayoutLlLoadingNoText;

    /**
     * A new popup is built on every tap of the consultation icon, and the item click listeners
     * dismiss it through this field.
     */
    private PopupWindow mCustomPopup;
    /**
     * Next page index for load-more. A non-empty first-page response resets it to 0 and then
     * increments it, so after the first load it is 1, and a non-empty load-more of page 1 makes it
     * 2. Empty responses and errors leave it unchanged.
     */
    private int page = 0;
    private ClassListAdapter mClassListAdapter;
    /**
     * The list the adapter shows and the scroll listener indexes. It is created in initData, so
     * the listeners below rely on initData having run before the list scrolls.
     */
    private List<MyClassBean.DataBean> mMyClassList;
    /**
     * Stays -1 until the status request succeeds. judgeStatus gives -1 and 0 one icon, gives 1
     * another, and leaves the icon alone for other values.
     */
    private int mStudentStatus = -1;//学员状态, 默认为-1
    /**
     * Set when a login message starts a load and cleared the next time the fragment becomes
     * visible.
     */
    private boolean isLogin;
    private Button mBtnOk;
    private HeadRefreshView headerView;
    /**
     * Top margin in pixels of the month label when the header is fully expanded. Pull and offset
     * changes add to it or subtract from it.
     */
    private int marginTop;
    /**
     * True after the finger leaves the list, and reset by any move. Together with isExpanded it
     * re-enables pull-down refresh only once the header is expanded and the finger has lifted,
     * whichever of the two happens last.
     */
    private boolean isActionUp;
    private boolean isExpanded;

    @Override
    public Integer getLayoutView() {
        return R.layout.fragment_class;
    }

    @Override
    protected void initView() {
        // getDimension returns pixels as a float, and the cast truncates them.
        marginTop = (int) activity.getResources().getDimension(R.dimen.class_month_margin_top);
        //注册EventBus
        EventBus.getDefault().register(this);
        activity.setStatusBarFull(this, 0, toolbar);
        toolbar.setTitle("");
        // The toolbar becomes the action bar with an empty title, no up arrow and no elevation
        // shadow. The header artwork and tvTitle stand in for the title.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setElevation(0);
        sdvAboutClass.setOnClickListener(this);
        btEmptyLogin.setOnClickListener(this);
        // Kept as a field because the pull callbacks add its current height to the month label's
        // margin.
        headerView = new HeadRefreshView(activity);
        trlRefresh.setHeaderView(headerView);
        BottomRefreshView bottomView = new BottomRefreshView(activity);
        bottomView.setBackgroundResource(R.color.color_white);
        trlRefresh.setBottomView(bottomView);
        // Start with overscroll off, refresh on and load-more off. The app bar listener then
        // switches the last two as the header expands or collapses.
        trlRefresh.setOverScrollRefreshShow(false);
        trlRefresh.setOverScrollHeight(0);
        trlRefresh.setEnableLoadmore(false);
        trlRefresh.setEnableRefresh(true);
        mRlNoData.setOnClickListener(this);
        // onScrolled casts the layout manager back to LinearLayoutManager, so this must stay a
        // LinearLayoutManager.
        rvListView.setLayoutManager(new LinearLayoutManager(activity));
        initListener();
        mRlNoData.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
    }

    private void initListener() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh always asks for page 0, and a non-empty reply replaces the list.
                getMyClassList(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for the stored next page, and a non-empty reply is appended.
                getMyClassList(page);
            }

            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
                // During the pull the month label is pushed down by the header height so it stays
                // below the refresh header. With marginTop 100 and a header 150 px high, the
                // margin becomes 250.
                trlRefresh.setEnableRefresh(true);
                RelativeLayout.LayoutParams tvLP = (RelativeLayout.LayoutParams) tvMonth.getLayoutParams();
                tvLP.topMargin = marginTop + headerView.getHeight();
                tvMonth.setLayoutParams(tvLP);
            }

            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDownReleasing(refreshLayout, fraction);
                // The same shift applies while the header retracts. Once the app bar reports
                // EXPANDED, the margin goes back to marginTop.
                RelativeLayout.LayoutParams tvLP = (RelativeLayout.LayoutParams) tvMonth.getLayoutParams();
                tvLP.topMargin = marginTop + headerView.getHeight();
                tvMonth.setLayoutParams(tvLP);
            }
        });

        // There are three branches. Fully expanded shows the month label and hides the title.
        // Fully collapsed does the reverse. Any offset in between cross-fades the two and turns
        // both refresh gestures off.
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                Log.d("STATE", state.name());
                float ff = 0;
                // The top background and divider become fully transparent, so the seasonal image
                // shows through behind the status bar.
                if (state == State.EXPANDED) {
                    //展开状态
                    tvTitle.setVisibility(View.GONE);
                    LogUtils.e("-----------AppBarLayout监听------ 展开状态");
                    RelativeLayout.LayoutParams tvLP = (RelativeLayout.LayoutParams) tvMonth.getLayoutParams();
                    tvLP.topMargin = marginTop;
                    tvMonth.setLayoutParams(tvLP);
                    tvMonth.setVisibility(View.VISIBLE);
                    tvMonth.setAlpha(1);
                    topBackground.setAlpha(ff);
                    topLine.setAlpha(ff);
                    isExpanded = true;

                    // If the finger has already lifted, pull-down refresh is re-enabled here.
                    // Otherwise the touch listener does it on ACTION_UP.
                    if (isActionUp && isExpanded) {
                        trlRefresh.setEnableLoadmore(false);
                        trlRefresh.setEnableRefresh(true);
                        isActionUp = false;
                        isExpanded = false;
                    }

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    tvMonth.setVisibility(View.GONE);
                    tvMonth.setAlpha(ff);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setAlpha(1);
                    topBackground.setAlpha(1);
                    topLine.setAlpha(1);

                    LogUtils.e("-----------AppBarLayout监听------ 折叠状态");
                    // With the header collapsed, only bottom load-more works, and pulling down
                    // scrolls the list back instead of refreshing.
                    trlRefresh.setEnableRefresh(false);
                    trlRefresh.setEnableLoadmore(true);

                    isExpanded = false;
                } else {
                    // Any running refresh or load animation is finished and both gestures are
                    // disabled, so a drag while the header is moving only moves the app bar.
                    isExpanded = false;
                    //中间状态
                    trlRefresh.finishLoadmore();
                    trlRefresh.finishRefreshing();
                    trlRefresh.setEnableLoadmore(false);
                    trlRefresh.setEnableRefresh(false);
                    LogUtils.e("-----------AppBarLayout监听------ 中间状态--->" + verticalOffset + "//" + (float) (Math.abs(verticalOffset)) / (float) (255));
                    LogUtils.e("-----------AppBarLayout监听------ margin--->" + ((int) (ScreenUtils.getDensity(activity) * 100) + verticalOffset));
                    RelativeLayout.LayoutParams tvLP = (RelativeLayout.LayoutParams) tvMonth.getLayoutParams();
                    // AppBarLayout offsets are zero or negative, so the label rises with the
                    // header. With marginTop 100 and an offset of -40, the margin is 60.
                    tvLP.topMargin = marginTop + verticalOffset;
                    LogUtils.e("-----------AppBarLayout监听------ topMargin--->" + tvLP.topMargin);
                    tvMonth.setLayoutParams(tvLP);
                    if (tvTitle.getVisibility() == View.GONE) {
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                    if (tvMonth.getVisibility() == View.GONE) {
                        tvMonth.setVisibility(View.VISIBLE);
                    }
                    // The fade ratio is |offset|/255. At offset -51 the ratio is 0.2, so the month
                    // label has alpha 0.8 and the title and background have 0.2. Past 255 px of
                    // collapse the alphas keep their last values until the COLLAPSED branch sets
                    // them.
                    if ((float) (1) >= (float) (Math.abs(verticalOffset)) / (float) (255)) {
                        tvMonth.setAlpha((float) (1) - (float) (Math.abs(verticalOffset)) / (float) (255));
                        tvTitle.setAlpha((float) (Math.abs(verticalOffset)) / (float) (255));
                        topBackground.setAlpha((float) (Math.abs(verticalOffset)) / (float) (255));
                    }
                    topLine.setAlpha(ff);

                }
            }
        });

        // Returning false lets the RecyclerView still handle the touch and scroll normally.
        rvListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtils.d("---onTouch--rvListView-按下------");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move cancels a pending lift, so refresh waits for the next ACTION_UP.
                        isActionUp = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        LogUtils.d("---onTouch--rvListView-抬起------");
                        isActionUp = true;
                        // Handles the case where the header reached EXPANDED before the finger
                        // lifted.
                        if (isActionUp && isExpanded) {
                            trlRefresh.setEnableLoadmore(false);
                            trlRefresh.setEnableRefresh(true);
                            isActionUp = false;
                            isExpanded = false;
                        }
                        break;
                }
                return false;
            }
        });
        rvListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.e("-----------onScrollStateChanged-----------newState:" + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The first visible row drives the collapsed title, the month label and the
                // background. The bounds check skips -1, which means no rows are visible, and any
                // position beyond the current list.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvListView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                LogUtils.e("-----------onScrollStateChanged-----------firstVisiblePosition:" + firstVisibleItem + "/dy:" + dy);
                if (firstVisibleItem >= 0 && mMyClassList.size() > firstVisibleItem) {
                    // A row with month 3 and day 8 gives "3月8日 " followed by its week value.
                    tvTitle.setText(mMyClassList.get(firstVisibleItem).getMonth() + "月" + mMyClassList.get(firstVisibleItem).getDay() + "日 " + mMyClassList.get(firstVisibleItem).getWeek());
                    changeSeasonBg(mMyClassList.get(firstVisibleItem).getMonth());
                }
                if (firstVisibleItem >= 0 && mMyClassList.size() > firstVisibleItem) {
                    tvMonth.setText(mMyClassList.get(firstVisibleItem).getMonth() + "月");
                }

            }
        });
    }

    @Override
    protected void initData() {
        // The adapter and the list are created before any request, so callbacks and listeners
        // always find them non-null.
        mClassListAdapter = new ClassListAdapter(activity);
        mMyClassList = new ArrayList<>();
        //设置适配器
        rvListView.setAdapter(mClassListAdapter);

        // A non-empty ServerApi.USER_ID is treated as signed in. Without it only the login prompt
        // is shown and no request is sent.
        if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
            empytView.setVisibility(View.GONE);
            mLayoutLoading.setVisibility(View.VISIBLE);
            getMyClassList(0);
            getStudentStatus();
        } else {
            empytView.setVisibility(View.VISIBLE);
            mLayoutLoading.setVisibility(View.GONE);
            mRlGetData.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.GONE);
        }
    }

    private void getMyClassList(int lidx) {
        int index = lidx;
        long timeHead = System.currentTimeMillis();
        // The request carries the user id parsed as an integer, the page index, and the current
        // millisecond time multiplied by 1000 as a string.
        MyClassListRequest request = new MyClassListRequest(Integer.valueOf(ServerApi.USER_ID), index, "" + timeHead * 1000);
        mNetManager.getData(ServerApi.Api.GET_BOOKING_LIST,
                request,
                new JsonCallback<MyClassBean>(MyClassBean.class) {
                    @Override
                    public void onSuccess(MyClassBean myClassBean, Call call, Response response) {
                        // A non-empty reply on page 0 replaces the list and restarts paging. On
                        // later pages it is appended.
                        if (myClassBean.getData() != null && myClassBean.getData().size() > 0) {
                            if (index == 0) {
                                mMyClassList.clear();
                                page = 0;
                            }
                            mMyClassList.addAll(myClassBean.getData());
                            mClassListAdapter.setDataList(mMyClassList);
                            // The header labels take the first item of this reply. For a
                            // load-more, that is the first item of the new page.
                            MyClassBean.DataBean dataBean = myClassBean.getData().get(0);
                            int month = dataBean.getMonth();
                            changeSeasonBg(month);
                            tvMonth.setText(dataBean.getMonth() + "月");
                            tvTitle.setText(dataBean.getMonth() + "月" + dataBean.getDay() + "日");
                            mRlGetData.setVisibility(View.VISIBLE);
                            mRlNoData.setVisibility(View.GONE);
                            // Runs after the possible reset, so a first page leaves page at 1.
                            page++;
                            LogUtils.d("-----------------index---------------------" + index);
                        } else {
                            // An empty first page shows the no-data panel. An empty later page
                            // only shows a toast and keeps the current list.
                            if (index == 0) {
                                mRlGetData.setVisibility(View.GONE);
                                mRlNoData.setVisibility(View.VISIBLE);
                                mTvNoData.setText(R.string.class_fragment_tv_get_no_data);
                            } else {
                                ToastUtils.showToast(activity, "没有更多数据啦");
                            }
                        }
                        // Both finish calls run whichever gesture started the request, so neither
                        // spinner stays open.
                        mLayoutLoading.setVisibility(View.GONE);
                        trlRefresh.finishRefreshing();
                        trlRefresh.finishLoadmore();
                    }

                    @Override
                    public void onErrors(String errCode, String errMsg) {
                        LogUtils.d("===erro===" + errMsg);
                        ToastUtils.showToast(activity, errMsg);
                        mLayoutLoading.setVisibility(View.GONE);
                        trlRefresh.finishRefreshing();
                        trlRefresh.finishLoadmore();
                    }
                });
    }

    /*
     * 根据月份切换背景图片
     * */
    private void changeSeasonBg(int month) {
        LogUtils.d("--month-->" + month);
        switch (month) {
            case 1:
                mSdvSeasonBg.setImageURI("res:///2131623993");
                break;
            case 2:
                mSdvSeasonBg.setImageURI("res:///2131623994");
                break;
            case 3:
                mSdvSeasonBg.setImageURI("res:///2131623995");
                break;
            case 4:
                mSdvSeasonBg.setImageURI("res:///2131623996");
                break;
            case 5:
                mSdvSeasonBg.setImageURI("res:///2131623997");
                break;
            case 6:
                mSdvSeasonBg.setImageURI("res:///2131623998");
                break;
            case 7:
                mSdvSeasonBg.setImageURI("res:///2131623999");
                break;
            case 8:
                mSdvSeasonBg.setImageURI("res:///2131624000");
                break;
            case 9:
                mSdvSeasonBg.setImageURI("res:///2131624001");
                break;
            case 10:
                mSdvSeasonBg.setImageURI("res:///2131623990");
                break;
            case 11:
                mSdvSeasonBg.setImageURI("res:///2131623991");
                break;
            case 12:
                mSdvSeasonBg.setImageURI("res:///2131623992");
                break;

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_time:
                mAppbar.setExpanded(true);
                rvListView.smoothScrollToPosition(0);
                break;
            //关于课程
            case R.id.sdv_about_class:
                onShowPopupWindow();
                break;
            //登录
            case R.id.bt_empty_login:
                startActivity(LoginActivity.class);
                break;
            case R.id.rl_no_data:
                // Tapping the no-data panel reuses onHiddenChanged(false) as a reload, which shows
                // the loading view and requests page 0 again when signed in.
                mLayoutLoading.setVisibility(View.VISIBLE);
                mRlGetData.setVisibility(View.GONE);
                onHiddenChanged(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑定EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isLogin) {
            isLogin = false;
        }
        if (!hidden) {
            activity.setStatusBarFull(this, 0, toolbar);
            if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
                mLayoutLoading.setVisibility(View.VISIBLE);
                // The no-data panel stays visible until the reply decides between it and the list.
                mRlNoData.setVisibility(View.VISIBLE);
                empytView.setVisibility(View.GONE);
                getMyClassList(0);
                getStudentStatus();
            } else {
                empytView.setVisibility(View.VISIBLE);
                mRlNoData.setVisibility(View.GONE);
                mRlGetData.setVisibility(View.GONE);
                mMyClassList.clear();
                mClassListAdapter.setDataList(mMyClassList);
            }
        }
    }

    /**
     * The popup wraps its content and is anchored below the consultation icon, shifted left by 27
     * dp converted to pixels.
     */
    private void onShowPopupWindow() {
        //加载布局
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_custom, null);
        //创建窗口
        mCustomPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //偏移量
        int xOff = StringUtils.dip2px(activity, 27);
        //设置焦点
        mCustomPopup.setFocusable(true);
        //设置背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mCustomPopup.setElevation(20);
        } else {
            mCustomPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        //设置点击外部的时候取消，必须要设置背景
        mCustomPopup.setOutsideTouchable(true);
        mCustomPopup.showAsDropDown(sdvAboutClass, -xOff, 0);

        onShowUiShow(popupView);
    }

    /**
     * Only the first two items remain. The first starts chat and the second starts a phone
     * consultation, and each dismisses the popup and shows the text-less loading view until the
     * request ends.
     */
    public void onShowUiShow(View popupView) {
        View item3 = popupView.findViewById(R.id.tv_item_3);
        View view3 = popupView.findViewById(R.id.view3);
        //隐藏第三项及分隔线
        item3.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        popupView.findViewById(R.id.tv_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopup.dismiss();
                //网络请求，聊天
                mLayoutLlLoadingNoText.setVisibility(View.VISIBLE);
                getTelephoneNumbers("chat");
            }
        });
        popupView.findViewById(R.id.tv_item_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopup.dismiss();
                //网络请求，电话咨询
                mLayoutLlLoadingNoText.setVisibility(View.VISIBLE);
                getTelephoneNumbers("phone");
            }
        });

    }

    private void getTelephoneNumbers(String type) {
        long timeHead = System.currentTimeMillis();
        // The user id falls back to 0 when nobody is signed in.
        CustomerNumberBeanRequest request = new CustomerNumberBeanRequest(!TextUtils.isEmpty(ServerApi.USER_ID) ? Integer.valueOf(ServerApi.USER_ID) : 0,
                "" + timeHead * 1000);
        mNetManager.getData(ServerApi.Api.GET_BOOKINGCONS_PHONE,
                request,
                new JsonCallback<CustomerNumberBean>(CustomerNumberBean.class) {
                    @Override
                    public void onSuccess(CustomerNumberBean customerNumberBean, Call call, Response response) {
                        String phone = customerNumberBean.getCourseorMobile();
                        String workTimeTitle = customerNumberBean.getWorkTimeTitle();
                        String workTimeDesc = customerNumberBean.getWorkTimeDesc();
                        String targetId = customerNumberBean.getRongYunId();
                        String title = customerNumberBean.getCourseorName();

                        //根据是否在工作时间决定直接跳转还是弹窗
                        if (customerNumberBean.getIsWorkTime() == 0) {
                            //跳转聊天、打电话
                            if ("chat".equals(type)) {
                                ChatHelper.getInstance().startPrivateChat(activity, targetId, title);
                            } else if ("phone".equals(type)) {
                                startCall(phone);
                            }
                        } else {
                            noServiceDialog(type, workTimeTitle, workTimeDesc, phone, targetId, title);
                        }
                        // The loading view is hidden after either path, but only on success.
                        // onErrors hides it separately.
                        mLayoutLlLoadingNoText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onErrors(String errCode, String errMsg) {
                        LogUtils.d("=getTelephoneNumbers==erro===" + errMsg);
                        ToastUtils.showToast(activity, errMsg);
                        mLayoutLlLoadingNoText.setVisibility(View.GONE);
                    }
                });
    }

    private void startCall(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * The dialog shows the working-hours title and description from the response. Its call button
     * repeats the chosen chat or dial action, and cancel or a tap on the root view only dismisses
     * it.
     */
    private void noServiceDialog(String type, String workTimeTitle, String workTimeDesc, String phone, String targetId, String title) {
        View view = activity.getLayoutInflater().inflate(R.layout.no_customer_service, null);
        final EasyDialog show = new EasyDialog(activity)
                .setLayout(view)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent))
                .setGravity(1)
                .setMatchParent(true)
                .setScaleShow(700, 1, 0.9f, 1.05f, 1)
                .setAnimationAlphaShow(700, 0.3f, 1.0f)
                .setAnimationAlphaDismiss(400, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setCancelable(true)
                .setOutsideColor(getResources().getColor(R.color.color_white_trans))
                .show();
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tvWorkTime = (TextView) view.findViewById(R.id.tv_work_time);
        tvDialogTitle.setText(workTimeTitle);
        tvWorkTime.setText(workTimeDesc);
        //按钮
        Button btnCall = (Button) view.findViewById(R.id.btn_call);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("chat".equals(type)) {
                    ChatHelper.getInstance().startPrivateChat(activity, targetId, title);
                } else if ("phone".equals(type)) {
                    startCall(phone);
                }
                show.dismiss();
            }
        });
        // A tap anywhere on the root view that reaches its click listener also dismisses the
        // dialog.
        View childAt = view.findViewById(R.id.rl_root);
        childAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
            }
        });
    }

    /**
     * Only the status icon depends on this request. On error, mStudentStatus and the icon stay
     * unchanged.
     */
    private void getStudentStatus() {
        long timeHead = System.currentTimeMillis();
        StudentStatusBeanRequest request = new StudentStatusBeanRequest(!TextUtils.isEmpty(ServerApi.USER_ID) ? Integer.valueOf(ServerApi.USER_ID) : 0,
                "" + timeHead * 1000);
        mNetManager.getData(ServerApi.Api.GET_ENTRY_STATUS,
                request,
                new JsonCallback<StudentStatusBean>(StudentStatusBean.class) {
                    @Override
                    public void onSuccess(StudentStatusBean studentStatusBean, Call call, Response response) {
                        mStudentStatus = studentStatusBean.getStudentType();
                        judgeStatus();

                        LogUtils.d("==getStudentStatus==onSuccess===");
                    }

                    @Override
                    public void onErrors(String errCode, String errMsg) {
                        LogUtils.d("=getStudentStatus==erro===" + errMsg);
                        ToastUtils.showToast(activity, errMsg);
                    }
                });
    }

    private void judgeStatus() {
        // -1 is the unloaded default and shares the icon with 0. Values other than -1, 0 and 1
        // keep whatever icon is already set.
        switch (mStudentStatus) {
            case -1:
            case 0:
                sdvAboutClass.setImageURI("res:///2131624045");

                break;
            case 1:
                sdvAboutClass.setImageURI("res:///2131624044");
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because every branch touches views. Each tag acts only when the
     * payload is the string "1", and unlisted tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(MessageEvent messageEvent) {
        switch (messageEvent.getTag()) {
            //登录成功的EventBus
            case "LoginActivity_login":
                if ("1".equals((String) messageEvent.getT())) {
                    // Login loads directly instead of calling onHiddenChanged and marks isLogin.
                    // The other tags reload through onHiddenChanged(false), which also handles the
                    // signed-out state after logout.
                    mLayoutLoading.setVisibility(View.VISIBLE);
                    mRlNoData.setVisibility(View.VISIBLE);
                    empytView.setVisibility(View.GONE);
                    getMyClassList(0);
                    getStudentStatus();
                    isLogin = true;
                }
                break;
            //退出成功的EventBus
            case "SettingActivity_logout":
                if ("1".equals((String) messageEvent.getT())) {
                    onHiddenChanged(false);
                }
                break;
            //扫描成功
            case "QrCodeFragment_toClass":
                if ("1".equals((String) messageEvent.getT())) {
                    onHiddenChanged(false);
                }
                break;
            //评论后刷新
            case "CommentContentFragment_refresh":
                if ("1".equals((String) messageEvent.getT())) {
                    onHiddenChanged(false);
                }
                break;
            //预约/取消预约课程
            case "ClassDetailActivity_cancelClass":
                if ("1".equals((String) messageEvent.getT())) {
                    onHiddenChanged(false);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start and end are paired under the same name in onResume and onPause, so
        // analytics can measure time on this screen.
        MobclickAgent.onPageStart("ClassFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ClassFragment");
    }
}
