/*
 * Shows the details of one booked class and, depending on its status and fee type, either a scan
 * area that opens the camera scanner or a prompt to comment on the teacher. newInstance packs the
 * bean, status, background color and booking id into arguments. initView builds the comment
 * dialog, and initData reads the arguments back, fills the text views and picks the status branch.
 * Tapping the scan area checks for a camera and its permission, then starts ScanActivity with the
 * same values, while an animated line bobs over the area.
 */
package com.dalnelix.studentonline.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.CommentTeacherActivity;
import com.dalnelix.studentonline.activity.ScanActivity;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.network.model.ClassDetailBean;
import com.dalnelix.studentonline.utils.StringUtils;
import com.michael.easydialog.EasyDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ClassDetialsFragment extends BaseFragment {

    /**
     * The line image that startScanAnim and startCyclicAnim move up and down; onDestroy stops its
     * animation.
     */
    @BindView(R.id.iv_line)
    SimpleDraweeView mIvLine;

    /**
     * Swipe state text: "not swiped" for status 400 with fee type 100, "swiped" for 300, and empty
     * for 200, 100, 0 and -100.
     */
    @BindView(R.id.tv_sk)
    TextView text1;
    @BindView(R.id.tv_pjzt)
    TextView text2;

    @BindView(R.id.tv_class_pay)
    TextView tvClassPay;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_class_teacher)
    TextView tvClassTeacher;
    @BindView(R.id.tv_class_location)
    TextView tvClassLocation;

    /**
     * Made visible and clickable only for status 400 or 0 with fee type 100.
     */
    @BindView(R.id.ll_scan)
    LinearLayout llScan;

    /**
     * Label inside the scan area: "scan to make up the swipe" for status 400, "scan to attend
     * class" for status 0.
     */
    @BindView(R.id.tv_class_status)
    TextView tvClassStatus;






    private int mClassStatus;
    private String mBgColor;
    private int mBookingDetailId;
    private ClassDetailBean mBean;
    private Button mBtnOk;
    private TextView mClassName;
    private TextView mClassTime;
    private TextView mDialogTitle;
    private View mCommentDialogView;//view
    private EasyDialog mCommentDialog;
    /**
     * Distance in pixels that the scan line travels, converted from 7 dp in initData.
     */
    private int mInt;
    private int mOffsetInt;
    private EasyDialog show;

    /**
     * Arguments are kept when the fragment is recreated, unlike constructor parameters; initData
     * reads them back under the same four keys.
     */
    public static ClassDetialsFragment newInstance(ClassDetailBean bean, int classStatus, String bgcolor, int bookingDetailId) {
        ClassDetialsFragment fragment = new ClassDetialsFragment();
        Bundle args = new Bundle();
        args.putParcelable("mBean", bean);
        args.putInt("classStatus", classStatus);
        args.putString("bgColor", bgcolor);
        args.putInt("mBookingDetailId", bookingDetailId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Integer getLayoutView() {
        return R.layout.fragment_class_details;
    }

    /**
     * ShowCommentDialog writes into the views created here, so this setup has to be done before
     * initData shows the dialog.
     */
    @Override
    protected void initView() {
        initCommentDialog();
    }

    @Override
    protected void initData() {
        // Converted from dp once for each view setup; for example, if 7 dp comes out as 14 px, the
        // line first rises 14 px and then swings between 14 px above and 14 px below its resting
        // place.
        mInt = StringUtils.dip2px(activity, 7);
        mOffsetInt = StringUtils.dip2px(activity, 80);
        Bundle bundle = getArguments();
        mBean = bundle.getParcelable("mBean");
        mClassStatus = bundle.getInt("classStatus", 0);
        mBgColor = bundle.getString("bgColor");
        mBookingDetailId = bundle.getInt("mBookingDetailId");
        // A class already swiped (300) whose bean does not mark it as appraised (isAppraise other
        // than 1) opens the comment prompt straight away.
        if (mClassStatus == 300 && mBean.getIsAppraise() != 1) {
            ShowCommentDialog(mBean);
        }
        if (mBean != null) {
            tvClassPay.setText(mBean.getFeeText());
            tvClassTime.setText(mBean.getCourseTimeText());
            tvClassTeacher.setText(mBean.getTeacherName());
            tvClassLocation.setText(mBean.getClassRoom());
            LogUtils.d("-------------mBean.getFeeType()---------0-----"+mBean.getFeeType()+"===========" +
                    mClassStatus);

        }
        // Statuses without a case of their own hide the scan area; 200, 100 and -100 only blank
        // text1.
        switch (mClassStatus) {
            case 400://应该来的，但是没来。未刷卡
                LogUtils.d("-------------mBean.getFeeType()--------------"+mBean.getFeeType());
                // Fee type 100 shows the make-up scan, fee type 99999 hides the area, and any
                // other fee type leaves the area as the layout defines it.
                if (mBean != null && 100 == mBean.getFeeType()) {// 含费则显示扫码补刷卡
                    tvClassStatus.setText("扫码补刷卡");
                    llScan.setClickable(true);
                    llScan.setVisibility(View.VISIBLE);
                    llScan.setOnClickListener(this);
                    text1.setText("未刷卡");
                    // initAnim is called only in branches that make the scan area visible, so the
                    // line moves only while the area is shown.
                    initAnim();
                } else if (mBean != null && 99999 == mBean.getFeeType()) {// 不含费则隐藏扫码扫码补刷卡
                    llScan.setClickable(false);
                    llScan.setVisibility(View.GONE);
                }
                break;
            case 200:// 没课
                text1.setText("");
                break;
            case 100:// 待上课
                text1.setText("");
                break;
            case 300://已刷卡
                llScan.setClickable(false);
                llScan.setVisibility(View.GONE);
                text1.setText("已刷卡");
                break;
            case 0://未开始
                LogUtils.d("-------------mBean.getFeeType()--------------"+mBean.getFeeType());
                // Same fee type rule as for status 400, but the label asks for a normal scan and
                // text1 stays empty.
                if (mBean != null && 100 == mBean.getFeeType()) {
                    tvClassStatus.setText("扫码上课");
                    llScan.setClickable(true);
                    llScan.setVisibility(View.VISIBLE);
                    llScan.setOnClickListener(this);
                    initAnim();
                } else if (mBean != null && 99999 == mBean.getFeeType()) {
                    llScan.setClickable(false);
                    llScan.setVisibility(View.GONE);
                }
                text1.setText("");
                break;
            case -100:
                text1.setText("");
                break;
            default:
                llScan.setClickable(false);
                llScan.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_scan:
                checkPermission();
                break;


        }
    }

    @Override
    public void onResume() {
        // onPageStart and onPageEnd use the same page name so the Umeng analytics service can pair
        // them.
        super.onResume();
        //友盟统计Fragment页面开始
        MobclickAgent.onPageStart("ClassDetialsFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计Fragment页面结束
        MobclickAgent.onPageEnd("ClassDetialsFragment");

    }

    protected void initAnim() {
        // A Handler made this way posts to the current thread's looper; the 600 ms delay holds the
        // line still before it starts moving.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startScanAnim();
            }
        }, 600);
    }

    private void startScanAnim() {
        // First move, from rest to mInt pixels up over 300 ms; fill-after keeps the line there, so
        // the endless swing, which starts at -mInt, begins without a jump.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, -mInt);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chaining the swing from onAnimationEnd starts it only once the first rise has
                // finished.
                startCyclicAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mIvLine.startAnimation(translateAnimation);
    }

    private void startCyclicAnim() {
        // Swings between mInt above and mInt below rest, 600 ms each way, reversing until
        // onDestroy clears it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, -mInt, mInt);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(600);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        mIvLine.startAnimation(translateAnimation);

    }

    //检查权限申请
    private void checkPermission() {
        LogUtils.d("=============================checkPermission=======================================");
        // Devices without a camera get a toast and never reach the permission request.
        boolean b = checkCameraHardWare(activity);

        if (b) {
            //有相机硬件设备
            String[] perms = {Manifest.permission.CAMERA};
            if (!EasyPermissions.hasPermissions(activity, perms)) {
                //无权限
                LogUtils.d("=============================checkPermission==============无权限=========================");
                // Asks with request code 0 and this rationale text; the same code is passed below
                // when the permission is already held.
                EasyPermissions.requestPermissions(this, "扫描二维码需要照相权限，请确认是否设置开启", 0, perms);
            } else {
                //有权限
                LogUtils.d("=============================checkPermission==================有权限=====================");
                // Calling the grant callback directly keeps a single path to the scanner; the null
                // list is never read there.
                onPermissionsGranted(0, null);
            }
        } else {
            ToastUtils.showToast(activity, "手机无相机功能，无法扫描");

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        LogUtils.d("=============================去扫描=======================================");
        //去扫描页面

        Bundle bundle = new Bundle();
        // Passes on the values this fragment received in newInstance, under the same keys.
        bundle.putString("bgColor", mBgColor);
        bundle.putInt("mBookingDetailId", mBookingDetailId);
        bundle.putParcelable("mBean", mBean);
        startActivity(ScanActivity.class, bundle);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        LogUtils.d("==========================onPermissionsDenied=================================");
        //给出提示申请权限框
        deniedDialog(list, "扫描二维码需要照相权限，请确认是否设置开启");
    }


    //判断是否有相机硬件
    private boolean checkCameraHardWare(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endlessly repeating swing on the line view.
        mIvLine.clearAnimation();
    }

    /**
     * 初始化评论老师dialog
     */
    private void initCommentDialog() {
        // Inflated with no parent view, so the root's layout parameters from the XML are not
        // applied.
        mCommentDialogView = activity.getLayoutInflater().inflate(R.layout.custom_dialog, null);
        // Built once for each view setup and reused by every ShowCommentDialog call.
        mCommentDialog = new EasyDialog(activity).setLayout(mCommentDialogView)
                .setBackgroundColor(activity.getResources().getColor(android.R.color.transparent))
                .setGravity(1)
                .setMatchParent(true)
                .setTouchOutsideDismiss(true)
                .setCancelable(true)
                .setOutsideColor(activity.getResources().getColor(R.color.color_white_trans));

        mClassName = (TextView) mCommentDialogView.findViewById(R.id.tv_class_name);
        mClassTime = (TextView) mCommentDialogView.findViewById(R.id.tv_class_time);
        mDialogTitle = (TextView) mCommentDialogView.findViewById(R.id.tv_dialog_title);
        mBtnOk = (Button) mCommentDialogView.findViewById(R.id.btn_comment);
        Button btnCancel = (Button) mCommentDialogView.findViewById(R.id.btn_cancel);

        //跳过评论
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DismissCommentDialog();
            }
        });

        //点击外部区域，关闭dialog
        View rlRoot = mCommentDialogView.findViewById(R.id.rl_root);
        // A tap on the dialog's root view dismisses it the same way as the cancel button does.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DismissCommentDialog();
            }
        });
    }

    /**
     * 显示评论老师dialog
     */
    private void ShowCommentDialog(final ClassDetailBean mBean) {
        mClassName.setText(mBean.getCourseName());
        mClassTime.setText(mBean.getCourseTimeText());
        // Fee type 100 asks the student to rate the teacher; any other fee type, 99999 included,
        // asks them to view the trial class test sheet. Both buttons open the same comment screen
        // below.
        if (mBean.getFeeType() == 100) {

            mDialogTitle.setText("去评价你的授课教师");
            mBtnOk.setText("去评价");
            Log.e("---name---",mBean.getTeacherName());
        } else {
            mDialogTitle.setText("去查看体验课测试单");
            mBtnOk.setText("去查看");
        }

        //去评价点击
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 去评价进入评价老师页面
                Intent intent = new Intent(activity, CommentTeacherActivity.class);
                intent.putExtra("commentClassBean", mBean);
                startActivity(intent);
                DismissCommentDialog();
            }
        });
        // The show animator is cleared each time before the scale and fade animations are added
        // again.
        mCommentDialog.clearShowAnimator();
        mCommentDialog.setScaleShow(700, 1, (float) 0.9, (float) 1.05, 1)
                .setAnimationAlphaShow(1000, 0.3f, 1.0f)
                .setAnimationAlphaDismiss(400, 1.0f, 0.0f)
                .show();
    }

    private void DismissCommentDialog() {
        // The dismiss animator is reset to a single 400 ms fade, from full to zero opacity, before
        // each dismiss.
        mCommentDialog.clearDismissAnimator();
        mCommentDialog.setAnimationAlphaDismiss(400, 1.0f, 0.0f);
        mCommentDialog.dismiss();
    }


}
