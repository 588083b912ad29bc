package com.dalnelix.studentonline.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsanex.fancycoverflow.FancyCoverFlow;
import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ScreenUtils;
import com.garsanex.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.CommonDialog;
import com.dalnelix.studentonline.activity.MsgCenterActivity;
import com.dalnelix.studentonline.activity.NewsDetailsActivity;
import com.dalnelix.studentonline.adapter.FindBanneradapter;
import com.dalnelix.studentonline.adapter.FindHotAdapter;
import com.dalnelix.studentonline.adapter.FindNewsAdapter;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.ConsumerBean;
import com.dalnelix.studentonline.network.model.CustomerNumberBean;
import com.dalnelix.studentonline.network.model.CustomerNumberBeanRequest;
import com.dalnelix.studentonline.network.model.DeleteMsgRequest;
import com.dalnelix.studentonline.network.model.HomeBean;
import com.dalnelix.studentonline.network.model.HomeBeanRequset;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.NewsBean;
import com.dalnelix.studentonline.network.model.NewsBeanRequest;
import com.dalnelix.studentonline.network.model.NewsNumBean;
import com.dalnelix.studentonline.network.model.StudentStatusBean;
import com.dalnelix.studentonline.network.model.StudentStatusBeanRequest;
import com.dalnelix.studentonline.present.ChatHelper;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.StringUtils;
import com.dalnelix.studentonline.view.BottomRefreshView;
import com.dalnelix.studentonline.view.FullyLinearLayoutManager;
import com.dalnelix.studentonline.view.HeadRefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.michael.easydialog.EasyDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Function:发现界面
 */
public class FindFragment extends BaseFragment {

    @BindView(R.id.fcf_banner)
    FancyCoverFlow mFancy;
    @BindView(R.id.sdv_center)
    SimpleDraweeView sdvCenter;
    private PopupWindow mMCustomPopup;
    @BindView(R.id.rv_find_hot)
    RecyclerView rvFindHot;
    @BindView(R.id.rv_find_news)
    RecyclerView rvFindNews;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    private int index = 1;// 默认页码
    private FindNewsAdapter newsAdapter;
    private FindHotAdapter hotAdapter;
    private List<HomeBean.ActivityListBean> activityList;
    private List<HomeBean.NewsListBean> newsList;
    private List<HomeBean.BannerListBean> bannerList;
    private int mStudentStatus = -1;
    private RunnableTask runnableTask;

    @BindView(R.id.layout_ll_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.layout_ll_loading_no_text)
    LinearLayout mLayoutLlLoadingNoText;//加载中View
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;//没有网络View

    @Override
    public Integer getLayoutView() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {

        EventBus.getDefault().register(this);
        activity.setStatusBarFull(this, 0, null);
        initToolBar("");

        sdvCenter.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(getResources().getColor(R.color.base_yellow));
        ivBack.setImageURI(Uri.parse("res:///"+R.mipmap.ic_msg_default));
        int margin=ScreenUtils.dip2px(activity,17);
        ivBack.setPadding(margin,margin,margin,margin);

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.base_yellow));
        Drawable drawable_one = getResources().getDrawable(R.mipmap.ic_call_y_main);
        drawable_one.setBounds(0, 0, ScreenUtils.dip2px(activity, 20), ScreenUtils.dip2px(activity, 17));
        tvRight.setCompoundDrawables(drawable_one, null, null, null);
        tvRight.setCompoundDrawablePadding(ScreenUtils.dip2px(activity, 6));
        // 热门活动
        rvFindHot.setLayoutManager(new FullyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        hotAdapter = new FindHotAdapter(activity);
        rvFindHot.setItemAnimator(new DefaultItemAnimator());
        rvFindHot.setAdapter(hotAdapter);
        //最新资讯
        FullyLinearLayoutManager llm = new FullyLinearLayoutManager(activity);
        llm.setSmoothScrollbarEnabled(true);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvFindNews.setLayoutManager(llm);
        newsAdapter = new FindNewsAdapter(activity);
        rvFindNews.setItemAnimator(new DefaultItemAnimator());
        rvFindNews.setAdapter(newsAdapter);
        //下拉刷新，上拉刷新

        HeadRefreshView headview = new HeadRefreshView(activity);
        mRefreshLayout.setHeaderView(headview);
        BottomRefreshView bottomview = new BottomRefreshView(activity);
        bottomview.setBackgroundColor(getResources().getColor(R.color.color_white));
        mRefreshLayout.setBottomView(bottomview);
        //是否开启越界回弹效果
        mRefreshLayout.setOverScrollRefreshShow(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getAllData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getNewsData(index);
            }
        });
        mFancy.setSoundEffectsEnabled(false);
        mRlNoData.setOnClickListener(this);
        runnableTask = new RunnableTask();
    }

    @Override
    protected void initData() {
        getAllData(false);
        if (!TextUtils.isEmpty(ServerApi.USER_ID)){
            getNewsNum();
        }
    }

    /**
     * 获取未读消息数
     */
    private void getNewsNum() {
        DeleteMsgRequest deleteMsgRequest = new DeleteMsgRequest(
                ServerApi.USER_ID, 100, "",
                String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.GET_NOTIFICATION_NUM, deleteMsgRequest, new JsonCallback<NewsNumBean>(NewsNumBean.class) {
            @Override
            public void onSuccess(NewsNumBean newsNumBean, Call call, Response response) {
                if (newsNumBean!=null){
                    if (newsNumBean.getNotRead()!=0){
                        ivBack.setImageURI(Uri.parse("res:///"+R.mipmap.ic_msg_red_default));
                    }else
                        ivBack.setImageURI(Uri.parse("res:///"+R.mipmap.ic_msg_default));
                }
            }

            @Override
            public void onErrors(String errorCode, String errorMsg) {
                LogUtils.d("=getTelephoneNumbers==erro===" + errorMsg);
            }
        });
    }

    /**
     * 最新资讯接口
     */
    private void getNewsData(final int flag) {
        NewsBeanRequest newsBeanRequest = new NewsBeanRequest(flag,System.currentTimeMillis() * 1000 + "");
        mNetManager.getData(ServerApi.Api.GET_NEWS_LIST, newsBeanRequest, new JsonCallback<NewsBean>(NewsBean.class) {
            @Override
            public void onSuccess(NewsBean newsBean, Call call, Response response) {
                if (newsBean.getData() == null || newsBean.getData().size() <= 0) {
                    ToastUtils.showToast(activity,"没有更多数据");
                } else {
                    if (flag==0){
                        newsList.clear();
                        index = 0;
                    }
                    newsList.addAll(newsBean.getData());
                    newsAdapter.setData(newsList);
                    LogUtils.d("===onSuccess===");
                    index++;
                }

                if (flag==0){
                    mRefreshLayout.finishRefreshing();
                }else{
                    mRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onErrors(String errorCode, String errorMsg) {
                LogUtils.d("===erro===" + errorMsg);
                ToastUtils.showToast(activity, errorMsg);
                if (flag==0){
                    mRefreshLayout.finishRefreshing();
                }else{
                    mRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * 获取首页数据
     */
    private void getAllData(final boolean isRefrash) {
        index=1;

        HomeBeanRequset homeBeanRequset = new HomeBeanRequset(TextUtils.isEmpty(ServerApi.USER_ID) ? 0 : Integer.valueOf(ServerApi.USER_ID), System.currentTimeMillis() * 1000 + "");
        mNetManager.getData(ServerApi.Api.GET_INDEX_INFO, homeBeanRequset, new JsonCallback<HomeBean>(HomeBean.class) {
            @Override
            public void onSuccess(HomeBean homeBean, Call call, Response response) {
                mRefreshLayout.setVisibility(View.VISIBLE);
                mLayoutLoading.setVisibility(View.GONE);
                mRlNoData.setVisibility(View.GONE);
                showView(homeBean);
                LogUtils.d("===onSuccess===");
                if (isRefrash){
                    mRefreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onErrors(String errorCode, String errorMsg) {
                LogUtils.d("===erro===" + errorMsg);
                if (isRefrash){
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    mLayoutLoading.setVisibility(View.GONE);
                    mRlNoData.setVisibility(View.GONE);
                    mRefreshLayout.finishRefreshing();
                }else{
                    mRefreshLayout.setVisibility(View.GONE);
                    mLayoutLoading.setVisibility(View.GONE);
                    mRlNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 刷新完毕之后UI显示
     */
    private void showView(HomeBean homeBean) {
        bannerList = homeBean.getBannerList();
        activityList = homeBean.getActivityList();
        newsList = homeBean.getNewsList();
        mStudentStatus = homeBean.getStudentStatus();
        judgeStatus();// 状态判断
        if (bannerList!=null){
            initGallery(bannerList);
        }
        if (activityList!=null){
            hotAdapter.setData(activityList);
        }
        if (newsList!=null){
            newsAdapter.setData(newsList);
        }
    }
    private void judgeStatus() {
        switch (mStudentStatus) {
            case -1:// 游客
            case 0:
                tvRight.setText("咨询");
                break;
            case 1:
                tvRight.setText("客服");
                break;
            default:
                break;
        }
    }
    /**
     * 处理EventBus事件
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(MessageEvent messageEvent) {
        Intent intent;
        Bundle bundle;
        switch (messageEvent.getTag()) {
            case "FindHotAdapter":
                final HomeBean.ActivityListBean activityListBean = (HomeBean.ActivityListBean) messageEvent.getT();
                intent = new Intent(activity, NewsDetailsActivity.class);
                bundle = new Bundle();
                bundle.putString("newsUrl",activityListBean.getNewsUrl());
                bundle.putString("summary",activityListBean.getSummary());
                bundle.putString("newsShareUrl",activityListBean.getNewsShareUrl());
                bundle.putString("title",activityListBean.getTitle());
                bundle.putString("picUrl",activityListBean.getFileUrl());
                intent.putExtras(bundle);
                intent.putExtra("turnTag", "normal");
                startActivity(intent);
                break;
            case "FindNewsAdapter":
                final HomeBean.NewsListBean newsListBean= (HomeBean.NewsListBean) messageEvent.getT();
                intent = new Intent(activity, NewsDetailsActivity.class);
                bundle = new Bundle();
                bundle.putString("newsUrl",newsListBean.getNewsUrl());
                bundle.putString("summary",newsListBean.getSummary());
                bundle.putString("newsShareUrl",newsListBean.getNewsShareUrl());
                bundle.putString("title",newsListBean.getTitle());
                bundle.putString("picUrl",newsListBean.getFileUrl());
                intent.putExtras(bundle);
                intent.putExtra("turnTag", "normal");
                startActivity(intent);
                break;
            case "FindFragment_RunnableTask":
                LogUtils.d("----------轮播任务----------");
                mFancy.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
                break;
            case "MainActivity_connect_status"://登陆回调
                if ("FindFragment_connect".equals(messageEvent.getParams1()) &&
                    "1".equals(messageEvent.getParams2())) {
                    getTelephoneNumbers("chat");
                }
                break;
            case "UpdateMsgStatus"://更新未读消息数量
                LogUtils.d("----------更细未读消息数量----------");
                if (!TextUtils.isEmpty(ServerApi.USER_ID)){
                    getNewsNum();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_no_data://没有网络，点击刷新
                mLayoutLoading.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                mRlNoData.setVisibility(View.GONE);
                getAllData(false);
                break;
            case R.id.iv_back://消息中心
                if (!TextUtils.isEmpty(ServerApi.USER_ID)){
                    startActivity(MsgCenterActivity.class);
                }else {
                    saveString("Code", "");
                    initOneLogin();
                }
                break;
            case R.id.tv_right:// 右边咨询
                View inflate = LayoutInflater.from(activity).inflate(R.layout.popup_custom, null);
                mMCustomPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int size = StringUtils.dip2px(activity, 20);
                mMCustomPopup.setFocusable(true);//加了才会自动关闭掉
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mMCustomPopup.setElevation(20.0f);
                } else {
                    mMCustomPopup.setBackgroundDrawable(new ColorDrawable(0));
                }
                mMCustomPopup.setOutsideTouchable(true);
                mMCustomPopup.showAsDropDown(tvRight, -size, 0);
                onShowUiShow(inflate);
                break;
            default:
                break;
        }
    }

    private void initGallery(final List<HomeBean.BannerListBean> bannerList) {
        FindBanneradapter myGallery = new FindBanneradapter(activity,bannerList);
        mFancy.setAdapter(myGallery);
        mFancy.setSelection(bannerList.size() * 1000);
        mFancy.setUnselectedAlpha(1.0f);
        mFancy.setUnselectedSaturation(0.0f);
        mFancy.setUnselectedScale(0.85f);
        mFancy.setSpacing((int) activity.getResources().getDimension(R.dimen.banner_child_padding));
        mFancy.setMaxRotation(0);
        mFancy.setScaleDownGravity(0.5f);
        mFancy.setActionDistance(Integer.MAX_VALUE);
        mFancy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        runnableTask.stop();
                        LogUtils.d("---motionevent----按下");
                        return false;
                    case MotionEvent.ACTION_UP:
                        runnableTask.start();
                        LogUtils.d("---motionevent----抬起事件");
                        return false;
                    default:
                        break;
                }
                return false;
            }
        });
        mFancy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mFancy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, NewsDetailsActivity.class);
                Bundle bundle = new Bundle();
                HomeBean.BannerListBean bannerListBean = bannerList.get(position % bannerList.size());
                bundle.putString("newsUrl",bannerListBean.getNewsUrl());
                bundle.putString("summary",bannerListBean.getSummary());
                bundle.putString("newsShareUrl",bannerListBean.getNewsShareUrl());
                bundle.putString("title",bannerListBean.getTitle());
                bundle.putString("picUrl",bannerListBean.getFileUrl());
                intent.putExtras(bundle);
                intent.putExtra("turnTag", "normal");
                startActivity(intent);
            }
        });
        runnableTask.start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            activity.setStatusBarFull(this, 0, null);
            if (!TextUtils.isEmpty(ServerApi.USER_ID)){
                getStudentStatus();
                getNewsNum();
            }else{
                ivBack.setImageURI(Uri.parse("res:///"+R.mipmap.ic_msg_default));
                mStudentStatus = -1;
                judgeStatus();
            }
            runnableTask.start();
        } else {
            runnableTask.stop();
        }
    }


    private void getStudentStatus() {
        StudentStatusBeanRequest studentStatusBeanRequest = new StudentStatusBeanRequest(TextUtils.isEmpty(ServerApi.USER_ID) ? 0 : Integer.valueOf(ServerApi.USER_ID), System.currentTimeMillis() * 1000 + "");
        mNetManager.getData(ServerApi.Api.GET_ENTRY_STATUS, studentStatusBeanRequest, new JsonCallback<StudentStatusBean>(StudentStatusBean.class) {
            @Override
            public void onSuccess(StudentStatusBean studentStatusBean, Call call, Response response) {
                mStudentStatus = studentStatusBean.getStudentType();
                judgeStatus();
                LogUtils.d("==getStudentStatus==onSuccess===");
            }

            @Override
            public void onErrors(String errorCode, String errorMsg) {
                LogUtils.d("=getStudentStatus==erro===" + errorMsg);
            }
        });
    }

    /**
     * 显示popupwindow
     */
    public void onShowUiShow(View popupView) {
        View tvThree = popupView.findViewById(R.id.tv_item_3);
        View v_three_line = popupView.findViewById(R.id.view3);
        tvThree.setVisibility(View.GONE);
        v_three_line.setVisibility(View.GONE);
        popupView.findViewById(R.id.tv_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMCustomPopup.dismiss();
                mLayoutLlLoadingNoText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(ServerApi.USER_ID)){
                    EventBus.getDefault().post(new MessageEvent("FindFragment_connect","1"));
                }else{
                    getTelephoneNumbers("chat");
                }

            }
        });
        popupView.findViewById(R.id.tv_item_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMCustomPopup.dismiss();
                getConsumer();
            }
        });
    }

    private void getTelephoneNumbers(final String type) {
        CustomerNumberBeanRequest customerNumberBeanRequest = new CustomerNumberBeanRequest(TextUtils.isEmpty(ServerApi.USER_ID) ? 0 : Integer.valueOf(ServerApi.USER_ID), System.currentTimeMillis() * 1000 + "");
        mNetManager.getData(ServerApi.Api.GET_BOOKINGCONS_PHONE, customerNumberBeanRequest, new JsonCallback<CustomerNumberBean>(CustomerNumberBean.class) {
            @Override
            public void onSuccess(CustomerNumberBean bean, Call call, Response response) {
                final String courseorMobile = bean.getCourseorMobile();
                bean.getWorkTimeTitle();
                bean.getWorkTimeDesc();
                final String rongYunId = bean.getRongYunId();
                final String courseorName = bean.getCourseorName();
                final String onlineMessage = bean.getOnlineMessage();
                final String courseorMobile1 = bean.getCourseorMobile();
                final String phoneMessage = bean.getPhoneMessage();
                if (bean.getIsWorkTime() == 0) {
                    if ("chat".equals(type)) {//在线客服
                        if (rongYunId!=null){
                            if (rongYunId.equals("0")) {
                                ToastUtils.showToast(activity,onlineMessage.isEmpty() ? "在线客服功能维护升级中，暂无法使用，给您带来不便非常抱歉。期待很快能与您再次相见":onlineMessage);
                            }else {
                                ChatHelper.getInstance().startPrivateChat(activity, rongYunId, courseorName);
                            }
                        }
                    }else if ("phone".equals(type)) {//电话客服
                        if (courseorMobile1.isEmpty() && courseorMobile.isEmpty()) {
                            ToastUtils.showToast(activity,phoneMessage.isEmpty() ? "暂时没有空闲客服坐席，请您稍后再试":phoneMessage);
                        }
                    }
                }
                mLayoutLlLoadingNoText.setVisibility(View.GONE);
            }

            @Override
            public void onErrors(String errorCode, String errorMsg) {
                LogUtils.d("=getTelephoneNumbers==erro===" + errorMsg);
                ToastUtils.showToast(activity, errorMsg);
                mLayoutLlLoadingNoText.setVisibility(View.GONE);
            }
        });
    }

    private void startCall(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * 无客服弹框
     *
     * @param courseorMobile
     * @param courseorName
     */

    private void noServiceDialog(final String type, String workTimeTitle, String workTimeDesc, final String courseorMobile, final String chatDialogId, final String courseorName) {
        View inflate = activity.getLayoutInflater().inflate(R.layout.no_customer_service, null);
        final EasyDialog show = new EasyDialog(activity)
                .setLayout(inflate)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent))
                .setGravity(1)
                .setMatchParent(true)
                .setScaleShow(700, 1f, 0.9f, 1.05f, 1f)
                .setAnimationAlphaShow(700, 0.3f, 1.0f)
                .setAnimationAlphaDismiss(400, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setCancelable(true)
                .setOutsideColor(getResources().getColor(R.color.color_white_trans))
                .show();
        TextView tvDialogTitle = inflate.findViewById(R.id.tv_dialog_title);
        TextView tvWorkTime = inflate.findViewById(R.id.tv_work_time);
        tvDialogTitle.setText(workTimeTitle);
        tvWorkTime.setText(workTimeDesc);
        Button btnCall = inflate.findViewById(R.id.btn_call);
        Button btnCancel = inflate.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("chat".equals(type)){
                    if (chatDialogId != null) {
                        ChatHelper.getInstance().startPrivateChat(activity, chatDialogId, courseorName);
                    } else {
                        ToastUtils.showToast(activity,"连接失败");
                    }
                }else if ("phone".equals(type)){
                    startCall(courseorMobile);
                }

                show.dismiss();
            }
        });
        inflate.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("------------onResume-----------");
        if (bannerList != null && bannerList.size() != 0) {
            if (!isHidden()) {
                runnableTask.start();
            }
        }
        MobclickAgent.onPageStart("FindFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("------------onPause-----------");
        runnableTask.stop();
        MobclickAgent.onPageEnd("FindFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        runnableTask.stop();
        runnableTask = null;
    }
    private String teacherTel;
    @Override
    public void getConsumer() {
        OkGoUtil.getInstance().POST("app/booking/getCustomerServiceTel")
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String json) {
                        ConsumerBean consumerBean = GsonUtil.parseJsonToBean(json, ConsumerBean.class);
                        teacherTel = consumerBean.getData().getTeacherTel();
                        if (consumerBean.getData().getIsWorkTime().equals("1")){
                            if (teacherTel.isEmpty()){
                                showDialog(consumerBean.getData().getPhoneMessage(), "确定", "取消", new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                    }
                                    @Override
                                    public void onNegtiveClick() {
                                    }
                                });
                            }else {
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
                        }else {//非工作时段
                            if (consumerBean.getData().getTeacherTel().isEmpty()){
                                showDialog(consumerBean.getData().getWorkTimeTitle(), consumerBean.getData().getWorkTimeDesc(), "确定", "取消", new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {

                                    }

                                    @Override
                                    public void onNegtiveClick() {

                                    }
                                });
                            }else{
                                showDialog(consumerBean.getData().getWorkTimeTitle(), consumerBean.getData().getWorkTimeDesc() + "\n" +
                                                "电话：" + teacherTel, "呼叫", "取消",
                                        new CommonDialog.OnClickBottomListener() {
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
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        final String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            // 已经获得了拨打电话的权限
            call();
        } else {
            // 请求权限
            showDialog("", "为方便拨打客服电话,我们需要申请您的拨打电话权限", "确定", "取消", new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    EasyPermissions.requestPermissions(FindFragment.this, "为方便拨打客服电话,我们需要申请您的拨打电话权限", 0, perms);
                }
                @Override
                public void onNegtiveClick() {
                }
            });
        }
    }

    /**
     * 拨打电话
     */
    private void call() {
        if (!TextUtils.isEmpty(teacherTel)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + teacherTel));
            startActivity(intent);
        }
    }

    static class RunnableTask implements Runnable {
        private Handler mHandler = new Handler();

        public void start() {
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 4000);
        }

        @Override
        public synchronized void run() {
            EventBus.getDefault().post(new MessageEvent("FindFragment_RunnableTask", 1));
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 4000);
        }

        public void stop() {
            mHandler.removeCallbacks(this);
        }
    }

}
