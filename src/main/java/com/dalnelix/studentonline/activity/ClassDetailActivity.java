/*
 * Shows one booked class. The booking ID, picture URL and background colour arrive as Intent
 * extras, and the details are fetched from the server. The result fills the header and shows the
 * detail fragment in the content frame. An EventBus message swaps that fragment for the scanning
 * one, and back returns to it. Both swaps run through showCurrentFragment and showFragment and
 * record which one is shown in mFlag. The right-hand toolbar icon opens a popup menu for chat,
 * phone, and a third action that depends on class status. Those actions call the server for
 * contact details or to cancel the booking.
 */
package com.dalnelix.studentonline.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ScreenUtils;
import com.garsanex.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.factory.ClassDetailsFactory;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.CancleClassBeanRequest;
import com.dalnelix.studentonline.network.model.ClassDetailBean;
import com.dalnelix.studentonline.network.model.ClassDetailBeanRequest;
import com.dalnelix.studentonline.network.model.CustomerNumberBean;
import com.dalnelix.studentonline.network.model.CustomerNumberBeanRequest;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.present.ChatHelper;
import com.dalnelix.studentonline.utils.ActivityManagerUtils;
import com.dalnelix.studentonline.utils.StringUtils;
import com.michael.easydialog.EasyDialog;
import com.umeng.analytics.MobclickAgent;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassDetailActivity extends BaseActivity {

    /**
     * Butter Knife fills these annotated fields through ClassDetailActivity_ViewBinding; the
     * toolbar views used below, such as ivRight, come from BaseActivity instead.
     */
    @BindView(R.id.iv_bg)
    SimpleDraweeView mIvBg;
    @BindView(R.id.layout_ll_loading_no_text)
    LinearLayout mLayoutLlLoadingNoText;
    private String picUrl;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.tv_class_status1)
    TextView mTvClassstatus1;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    private String bgColor;

    /**
     * Records which fragment is shown: 0 for the class detail and 1 for scanning. showFragment
     * reads it before showCurrentFragment updates it, so there it holds the previous value.
     */
    private int mFlag = 0;
    @BindView(R.id.vp_content)
    FrameLayout vpContent;
    private FragmentManager fragmentManager;
    /**
     * Read from the "bookingDetailId" extra, defaulting to -1 when the extra is absent. It is then
     * sent as is to both the detail and the cancel requests.
     */
    private int mBookingDetailId = -1;
    private ClassDetailBean mClassDetailBean;
    /**
     * Set from the server response; it picks the third popup item in onShowUiShow and is passed
     * into each fragment. It stays 0 until the detail arrives.
     */
    private int mClassStatus;

    private String mClassStatusText = "";
    @BindView(R.id.tv_class_status)
    TextView tvClassStatus;
    /**
     * Recreated on every click of the right icon; the item listeners in onShowUiShow dismiss
     * whichever popup was built most recently.
     */
    private PopupWindow mCustomPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @Override
    protected void initView() {
        // Registration here pairs with the unregister call in onDestroy; toScan receives events
        // only while the activity is registered.
        EventBus.getDefault().register(this);
        initToolBar("");
        rlToolbar.setBackgroundColor(getResources().getColor(R.color.base_transparent));
        lineHor.setVisibility(View.GONE);
        Glide.with(this).load(R.mipmap.ic_back_white).into(ivBack);
        ivRight.setImageURI("res:///2131624042");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(this);
        // The menu icon stays unclickable until getData succeeds, so onShowUiShow normally has a
        // loaded mClassDetailBean.
        ivRight.setClickable(false);
        setStatusBarBgFull();
        mTvClassstatus1.setOnClickListener(this);

        mBookingDetailId = getIntent().getIntExtra("bookingDetailId", -1);
        picUrl = getIntent().getStringExtra("picUrl");
        bgColor = getIntent().getStringExtra("bgColor");
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so callers
        // must pass a valid "bgColor" extra.
        mRlRoot.setBackgroundColor(Color.parseColor(bgColor));
        mIvBg.setImageURI(picUrl);
        fragmentManager = getSupportFragmentManager();

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // The timestamp is milliseconds multiplied by 1000 and sent as a string; for example, 1500
        // ms becomes "1500000".
        ClassDetailBeanRequest classDetailBeanRequest = new ClassDetailBeanRequest(mBookingDetailId, System.currentTimeMillis() * 1000 + "");
        mNetManager.getData(ServerApi.Api.GET_BOOKING_DETAIL_BY_ID, classDetailBeanRequest, new JsonCallback<ClassDetailBean>(ClassDetailBean.class) {
            @Override
            public void onSuccess(ClassDetailBean classDetailBean, Call call, Response response) {
                ivRight.setClickable(true);
                mClassDetailBean = classDetailBean;
                mTvClassName.setText(classDetailBean.getCourseName());
                Log.e("-----classDetailBean--", classDetailBean.getCourseName());
                tvClassStatus.setText(classDetailBean.getClassStatusText());
                mClassStatus = classDetailBean.getClassStatus();
                // Shows the detail fragment only once the bean is loaded, because the factory
                // receives mClassDetailBean and mClassStatus.
                showCurrentFragment(0);
            }

            @Override
            public void onErrors(String code, String message) {
                // Keeps the popup menu unavailable when the detail could not be loaded; the base
                // callback runs before the toast shows the server message.
                ivRight.setClickable(false);
                super.onErrors(code, message);
                ToastUtils.showToast(ClassDetailActivity.this, message);
            }
        });

    }

    /**
     * Set to false after the first replace, so only the initial detail fragment appears without a
     * slide animation.
     */
    private boolean isFirst = true;

    /**
     * Values of flag other than 0 or 1 show nothing, but still overwrite mFlag.
     */
    private void showCurrentFragment(int flag) {
        BaseFragment fragment;
        if (flag == 0) {
            fragment = ClassDetailsFactory.createFragment(0, bgColor, mBookingDetailId, mClassStatus, mClassDetailBean);
            showFragment(fragment);
        } else if (flag == 1) {
            fragment = ClassDetailsFactory.createFragment(1, bgColor, mBookingDetailId, mClassStatus, mClassDetailBean);
            showFragment(fragment);
        }
        mFlag = flag;

    }

    /**
     * The slide direction comes from the previous mFlag. At first load (mFlag 0, isFirst true) the
     * fragment is replaced with no animation. Moving to scanning (mFlag 0) slides in from the
     * right. Going back (mFlag 1) slides in from the left. commitAllowingStateLoss lets the swap
     * run even after the state has been saved.
     */
    private void showFragment(BaseFragment fragment) {
        if (mFlag == 0) {
            if (isFirst) {
                fragmentManager.beginTransaction().replace(R.id.vp_content, fragment).commitAllowingStateLoss();
                isFirst = false;
            } else {
                fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left).replace(R.id.vp_content, fragment).commitAllowingStateLoss();
            }
        } else {
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right).replace(R.id.vp_content, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_right:
                // A fresh popup is inflated each time; being focusable and touchable outside lets
                // a tap elsewhere close it.
                View contentView = LayoutInflater.from(this).inflate(R.layout.popup_custom, null);

                mCustomPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int dip2px = StringUtils.dip2px(this, 60);
                mCustomPopup.setFocusable(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mCustomPopup.setElevation(20);
                } else {
                    mCustomPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                mCustomPopup.setOutsideTouchable(true);
                // Shifts the popup 60 dp to the left of the icon so it stays under the icon's
                // right edge.
                mCustomPopup.showAsDropDown(ivRight, -dip2px, 0);
                // The popup still opens without a loaded bean, but then its items get no
                // listeners.
                if (mClassDetailBean != null) {
                    onShowUiShow(contentView);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread because it changes views and commits a fragment transaction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toScan(MessageEvent event) {
        String tags = event.getTag();
        // A switch on a null tag would throw NullPointerException, so every MessageEvent sent here
        // must carry a tag.
        switch (tags) {
            case "ClassDetialsFragment_toScan":
                showCurrentFragment(1);
                mTvClassName.setText("请将二维码放入框中");
                startDismissAnim();
                break;
        }
    }

    private void startDismissAnim() {
        // Slides the menu icon up 50 dp and the status text down 30 dp over 300 ms while the scan
        // view is shown.
        ObjectAnimator animator_2 = ObjectAnimator.ofFloat(ivRight, "translationY", new float[]{0, -ScreenUtils.dip2px(this, 50)});
        animator_2.setDuration(300);
        animator_2.start();
        ObjectAnimator animator_1 = ObjectAnimator.ofFloat(tvClassStatus, "translationY", new float[]{0, ScreenUtils.dip2px(this, 30)});
        animator_1.setDuration(300);
        animator_1.start();
    }

    private void startShowAnim() {
        // Animates from each view's current translation back to 0 over 600 ms, so a reversal that
        // interrupts the hide animation still ends in place.
        ObjectAnimator animator_2 = ObjectAnimator.ofFloat(ivRight, "translationY", new float[]{ivRight.getTranslationY(), 0});
        animator_2.setDuration(600);
        animator_2.start();
        ObjectAnimator animator_1 = ObjectAnimator.ofFloat(tvClassStatus, "translationY", new float[]{tvClassStatus.getTranslationY(), 0});
        animator_1.setDuration(600);
        animator_1.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The factory is cleared after super.onDestroy, and then EventBus stops delivering to this
        // instance.
        ClassDetailsFactory.remove();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // On the scan fragment, back returns to the detail fragment and restores the course name
        // instead of leaving the screen.
        if (mFlag == 1) {
            showCurrentFragment(0);
            mTvClassName.setText(mClassDetailBean != null ? mClassDetailBean.getCourseName() : "");
            startShowAnim();
        } else {
            String turnTag = getIntent().getStringExtra("turnTag");
            // Launched from a notification, the activity opens the message centre only when a user
            // ID is set, then finishes. Otherwise it falls back to the base back handling.
            if ("notification".equals(turnTag)) {
                if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
                    startActivity(MsgCenterActivity.class);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                finish();
            } else {
                onSuperBackPressed();
            }
        }
    }

    /**
     * Fills the popup items. Items 1 and 2 show the loading overlay and request contact details
     * for chat or phone. Item 3 depends on mClassStatus. Status 0 offers cancelling the class.
     * Status 300 hides item 3 for fee type 100 and opens the test URL for fee type 99999. Status
     * -100 and 400 leave item 3 as inflated. Any other status hides it along with its divider.
     */
    public void onShowUiShow(View contentView) {

        View tvItem1bt = contentView.findViewById(R.id.tv_item_1);
        tvItem1bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomPopup.dismiss();
                mLayoutLlLoadingNoText.setVisibility(View.VISIBLE);
                getTelephoneNumbers("chat");
            }
        });
        View tvItem2bt = contentView.findViewById(R.id.tv_item_2);
        tvItem2bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomPopup.dismiss();
                mLayoutLlLoadingNoText.setVisibility(View.VISIBLE);

                getTelephoneNumbers("phone");
            }
        });
        TextView tvItem3bt = (TextView) contentView.findViewById(R.id.tv_item_3);
        View view3 = contentView.findViewById(R.id.view3);
        switch (mClassStatus) {
            case 0:
                tvItem3bt.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                tvItem3bt.setText("取消课程");
                tvItem3bt.setTextColor(getResources().getColor(R.color.base_yellow));

                tvItem3bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelClassDialog();
                    }
                });
                break;
            case 300:
                // mClassDetailBean is non-null here because onClick calls this method only after
                // checking it.
                if (100 == mClassDetailBean.getFeeType()) {
                    tvItem3bt.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                } else if (99999 == mClassDetailBean.getFeeType()) {
                    tvItem3bt.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                    tvItem3bt.setText("测试单");

                    tvItem3bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the title and the bean's test URL in a Bundle to
                            // WebViewActivity.
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "测试单");
                            bundle.putString("url", mClassDetailBean.getTestUrl());
                            startActivity(WebViewActivity.class, bundle);
                        }
                    });
                }

                break;
            case -100:
            case 400:

                break;
            default:
                tvItem3bt.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The customer ID is 0 when there is no user ID; a non-numeric ID would make Integer.valueOf
     * throw NumberFormatException before the request is sent.
     */
    private void getTelephoneNumbers(final String type) {
        CustomerNumberBeanRequest customerNumberBeanRequest = new CustomerNumberBeanRequest((ServerApi.USER_ID != null && !TextUtils.isEmpty(ServerApi.USER_ID)) ? Integer.valueOf(ServerApi.USER_ID) : 0, System.currentTimeMillis() * 1000 + "");

        mNetManager.getData(ServerApi.Api.GET_BOOKINGCONS_PHONE, customerNumberBeanRequest, new JsonCallback<CustomerNumberBean>(CustomerNumberBean.class) {
            @Override
            public void onSuccess(CustomerNumberBean customerNumberBean, Call call, Response response) {
                String courseorMobile = customerNumberBean.getCourseorMobile();
                String workTimeTitle = customerNumberBean.getWorkTimeTitle();
                String workTimeDesc = customerNumberBean.getWorkTimeDesc();
                String rongYunId = customerNumberBean.getRongYunId();
                String courseorName = customerNumberBean.getCourseorName();

                // getIsWorkTime() == 0 means act immediately. Any other value shows a dialog with
                // the work-time title and description, and the user can still chat or call from
                // it.
                if (customerNumberBean.getIsWorkTime() == 0) {
                    if ("chat".equals(type)) {
                        ChatHelper.getInstance().startPrivateChat(ClassDetailActivity.this, rongYunId, courseorName);
                    } else if ("phone".equals(type)) {
                        startCall(courseorMobile);
                    }

                } else {
                    noServiceDialog(type, workTimeTitle, workTimeDesc, courseorMobile, rongYunId, courseorName);
                }
                // The loading overlay shown by the popup items is hidden on both success and
                // error.
                mLayoutLlLoadingNoText.setVisibility(View.GONE);

            }

            @Override
            public void onErrors(String code, String error) {
                LogUtils.d("=getTelephoneNumbers==erro===" + error);
                ToastUtils.showToast(ClassDetailActivity.this, error);
                mLayoutLlLoadingNoText.setVisibility(View.GONE);
            }

        });
    }

    private void startCall(String courseorMobile) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + courseorMobile)));
    }

    /**
     * 弹出无客服对话框
     */
    private void noServiceDialog(final String type, String workTimeTitle, String workTimeDesc, final String courseorMobile, final String rongYunId, final String courseorName) {
        View dialogView = getLayoutInflater().inflate(R.layout.no_customer_service, null);
        // Both dialogs here share this EasyDialog setup, only the layout differs. It scales and
        // fades in over 700 ms, fades out over 400 ms, and closes on a touch outside or on back.
        final EasyDialog easyDialog = new EasyDialog(this).setLayout(dialogView).setBackgroundColor(getResources().getColor(android.R.color.transparent)).setGravity(1).setMatchParent(true).setScaleShow(700, 1.f, 0.9f, 1.05f, 1.f).setAnimationAlphaShow(700, 0.3f, 1.f).setAnimationAlphaDismiss(400, 1.f, 0.f).setTouchOutsideDismiss(true).setCancelable(true).setOutsideColor(getResources().getColor(R.color.color_white_trans)).show();
        TextView tvDialogTitle = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
        TextView tvWorkTime = (TextView) dialogView.findViewById(R.id.tv_work_time);
        tvDialogTitle.setText(workTimeTitle);
        tvWorkTime.setText(workTimeDesc);

        Button btCall = (Button) dialogView.findViewById(R.id.btn_call);
        Button btCancle = (Button) dialogView.findViewById(R.id.btn_cancel);

        final EasyDialog finalEasyDialog = easyDialog;

        btCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalEasyDialog.dismiss();
            }
        });
        btCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("chat".equals(type)) {
                    ChatHelper.getInstance().startPrivateChat(ClassDetailActivity.this, rongYunId, courseorName);
                } else if ("phone".equals(type)) {
                    startCall(courseorMobile);
                }
                finalEasyDialog.dismiss();
            }
        });
        View rlRoot = dialogView.findViewById(R.id.rl_root);
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalEasyDialog.dismiss();
            }
        });

    }

    /**
     * Confirms a cancellation using the server-provided prompt text; only the confirm button goes
     * on to call cancelClass.
     */
    private void cancelClassDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog, null);
        final EasyDialog easyDialog = new EasyDialog(this).setLayout(dialogView).setBackgroundColor(getResources().getColor(android.R.color.transparent)).setGravity(1).setMatchParent(true).setScaleShow(700, 1.f, 0.9f, 1.05f, 1.f).setAnimationAlphaShow(700, 0.3f, 1.f).setAnimationAlphaDismiss(400, 1.f, 0.f).setTouchOutsideDismiss(true).setCancelable(true).setOutsideColor(getResources().getColor(R.color.color_white_trans)).show();
        LinearLayout mLlCancle = (LinearLayout) dialogView.findViewById(R.id.ll_cancle_view);
        TextView mTvCancleHint = (TextView) dialogView.findViewById(R.id.tv_cancle_hint);
        mLlCancle.setVisibility(View.VISIBLE);
        TextView mTvCancleClass = (TextView) dialogView.findViewById(R.id.tv_cancle_class);
        mTvCancleClass.setText("确认取消课程吗？");
        mTvCancleHint.setText(mClassDetailBean.getCancelBookingPrompt());
        LinearLayout ll_comment_teacher = (LinearLayout) dialogView.findViewById(R.id.ll_comment_teacher);
        // INVISIBLE rather than GONE, so the comment area keeps its space and the dialog layout
        // does not shift.
        ll_comment_teacher.setVisibility(View.INVISIBLE);
        Button btnComment = (Button) dialogView.findViewById(R.id.btn_comment);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        btnComment.setText("确定");
        btnCancel.setText("取消");

        final EasyDialog finalEasyDialog = easyDialog;
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalEasyDialog.dismiss();
            }
        });

        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalEasyDialog.dismiss();
                cancelClass();
            }
        });
        View rlRoot = dialogView.findViewById(R.id.rl_root);
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalEasyDialog.dismiss();
            }
        });

    }

    private void cancelClass() {
        // Sends the booking ID, the same microsecond-style timestamp and the user ID (0 when
        // unset) to the cancel endpoint.
        CancleClassBeanRequest cancleClassBeanRequest = new CancleClassBeanRequest(mBookingDetailId, System.currentTimeMillis() * 1000 + "", !TextUtils.isEmpty(ServerApi.USER_ID) ? Integer.valueOf(ServerApi.USER_ID) : 0);
        mNetManager.getData(ServerApi.Api.CANCEL_BOOKING_DETAIL, cancleClassBeanRequest, new JsonCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object o, Call call, Response response) {
                LogUtils.d("---cancelClass---onSuccess------");
            }

            // The outcome is read from the response code, not from onSuccess. Code "0" broadcasts
            // the cancel event and closes this activity. The toast uses the application context,
            // so it still appears after the activity is killed.
            @Override
            public void onMessage(String code, String message) {
                super.onMessage(code, message);
                if ("0".equals(code)) {
                    EventBus.getDefault().post(new MessageEvent("ClassDetailActivity_cancelClass", "1"));
                    ActivityManagerUtils.getInstance().killActivity(ClassDetailActivity.this);
                }
                ToastUtils.showToast(StudentApp.getContext(), message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the analytics agent's session timing paired with the activity's resume and pause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
