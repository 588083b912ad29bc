/*
 * Lets a user send written feedback and reach a complaints hotline. At setup, and again on each
 * tap of the floating view, getConsumer posts a request and stores the returned number in
 * telephoneNum; it also fills the hotline label and the tip text. Tapping the hotline opens a
 * confirm dialog that goes through checkPermission, and on to call() once the phone permission is
 * held or granted. The send button checks the trimmed text length before sendComplain posts it. On
 * success the screen closes itself. onResume and onPause report page views and time on page to
 * Umeng.
 */
package com.dalnelix.studentonline.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.ComplainMobileBean;
import com.dalnelix.studentonline.network.model.ConsumerBean;
import com.dalnelix.studentonline.network.model.RongyunTokenRequest;
import com.dalnelix.studentonline.network.model.SendFeedBackRequest;
import com.dalnelix.studentonline.utils.ActivityManagerUtils;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.michael.easydialog.EasyDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 建议反馈
 */

public class SuggestionFeedbackActivity extends BaseActivity {

    @BindView(R.id.et_suggestion_feedback)
    EditText etSuggestionFeedback;

    @BindView(R.id.btn_send_suggestion)
    Button btnSendSuggestion;

    @BindView(R.id.tv_complaints_hotline)
    TextView tvComplaintsHotline;

    @BindView(R.id.tv_explain)
    TextView tvExplain;

    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    private String telephoneNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion_feedback;
    }

    @Override
    protected void initView() {
        // Sets a white status bar before the toolbar and listeners are built.
        setStatusBarColor(getResources().getColor(R.color.color_white), 66);
        initToolBar(getString(R.string.feeedback));
        initListener();
    }

    private void initListener() {
        // Both views pass this as their listener, so their clicks land in the onClick override
        // below.
        btnSendSuggestion.setOnClickListener(this);
        tvComplaintsHotline.setOnClickListener(this);
        etSuggestionFeedback.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void afterTextChanged(Editable editable) {
                // Only recolours the button; it does not disable it. It uses the raw length, so
                // text made only of spaces turns the button yellow even though the send check
                // trims it and rejects it.
                if (editable.length() > 0) {
                    btnSendSuggestion.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                } else {
                    btnSendSuggestion.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Fetches the hotline number once at start; the floating-view listener below repeats the
        // same fetch on demand.
        getConsumer();
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int  msg;
        switch (v.getId()) {
            case R.id.btn_send_suggestion:
                // The trimmed length picks one of three cases. A length of 0 shows the empty-text
                // toast. A length of 1 to 499 sends the text and returns before any toast. A
                // length of 500 or more, for example exactly 500, shows the word-limit toast.
                if(etSuggestionFeedback.getText().toString().trim().length() == 0){
                     msg = R.string.please_no_empty;
                }else if( etSuggestionFeedback.getText().toString().trim().length()<500){
                    sendComplain();
                    return;
                }else{
                    msg = R.string.feedback_number_words_limit;
                    }
                ToastUtils.showToast(this, getString(msg));
                break;
            case R.id.tv_complaints_hotline:
               dialog();
                break;
        }
    }
    /**
     * Reuses a shared dialog layout: it hides the comment row and shows the hint line with the
     * call prompt. Confirm, cancel and the root area each dismiss the dialog, and only confirm
     * goes on to the permission check.
     */
    private void dialog(){
        View inflate = getLayoutInflater().inflate(R.layout.custom_dialog, null);
        final EasyDialog easyDialog = new EasyDialog(this)
                .setLayout(inflate)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent))
                .setGravity(1)
                .setMatchParent(true)// 是否让内容撑满
                .setScaleShow(700, 1f, 0.9f, 1.05f, 1f)
                .setAnimationAlphaShow(700, 0.3f, 1.0f)
                .setAnimationAlphaDismiss(400, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setCancelable(true)
                .setOutsideColor(getResources().getColor(R.color.color_white_trans))
                .show();
        TextView tvHint = (TextView) inflate.findViewById(R.id.tv_login_out);
        LinearLayout llcommentTeacher = (LinearLayout) inflate.findViewById(R.id.ll_comment_teacher);
        // INVISIBLE, rather than GONE, keeps the row's space in the layout.
        llcommentTeacher.setVisibility(View.INVISIBLE);
        tvHint.setVisibility(View.VISIBLE);
        // Reads telephoneNum at the moment the dialog opens, so it shows whatever the last
        // getConsumer reply stored.
        tvHint.setText(getString(R.string.call_ok) + "\n" + telephoneNum);
        Button mBtnYes = (Button) inflate.findViewById(R.id.btn_comment);
        Button mBtnNo = (Button) inflate.findViewById(R.id.btn_cancel);
        mBtnYes.setText("确定");
        mBtnNo.setText("取消");
        mBtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismiss();
            }
        });
        mBtnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check runs before dismiss, so any rationale dialog or system
                // prompt is raised while this dialog is still closing.
                checkPermission();
                easyDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismiss();
            }
        });

    }

    private void call() {
        // An empty or unset number opens nothing, which covers a hotline reply that carries an
        // empty number.
        if (!TextUtils.isEmpty(telephoneNum)) {
            // ACTION_DIAL opens the dialer with the number already filled in; the user still
            // places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephoneNum)));
        }
    }

    private void sendComplain() {
        // Sends the user id, the trimmed text and the current time in whole seconds, for example
        // 1700000000123 ms becomes 1700000000.
        SendFeedBackRequest sendFeedBackRequest = new SendFeedBackRequest(ServerApi.USER_ID, etSuggestionFeedback.getText().toString().trim(), String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.SEND_COMPLAIN, sendFeedBackRequest, new JsonCallback<Object>(Object.class) {

            @Override
            public void onSuccess(Object info, Call call, Response response) {
                LogUtils.d("===onSuccess===");
                // Success removes this activity through the shared activity manager instead of
                // calling finish directly.
                ActivityManagerUtils.getInstance().killActivity(SuggestionFeedbackActivity.this);
            }

            @Override
            public void onMessage(String errorCode, String error) {
                // The error code "0" is treated as a successful commit and shows the success
                // toast; any other code shows the server's message.
                if ("0".equals(errorCode)) {
                    ToastUtils.showToast(SuggestionFeedbackActivity.this, getString(R.string.commit_success));
                } else {
                    ToastUtils.showToast(SuggestionFeedbackActivity.this, error);
                }
            }
        });
    }

    /**
     * Assigns telephoneNum, the number that call() dials, and fills the hotline label and the tip.
     */
    private void getPhoneNum() {
        //获取当前时间戳，转成秒，再转成字符串
        RongyunTokenRequest rongyunTokenRequest = new RongyunTokenRequest(String.valueOf(System.currentTimeMillis() / 1000));
        // Requests the complaint phone number with only a seconds timestamp.
        mNetManager.getData(ServerApi.Api.GET_COMPLAIN_PHONE, rongyunTokenRequest, new JsonCallback<ComplainMobileBean>(ComplainMobileBean.class) {

            @Override
            public void onSuccess(ComplainMobileBean info, Call call, Response response) {
                LogUtils.d("===onSuccess===");
                // A null body leaves the label, the number and the tip unchanged.
                if (info != null) {
                    tvComplaintsHotline.setText("投诉电话：" + info.getMobile());
                    telephoneNum = info.getMobile();
                    tvExplain.setText(info.getTip());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Base error handling runs first, then the exception message is logged and shown
                // as a toast.
                super.onError(call, response, e);
                LogUtils.d("===error===" + e.getMessage());
                ToastUtils.showToast(SuggestionFeedbackActivity.this, e.getMessage());
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        final String[] perms = {Manifest.permission.CALL_PHONE};
        // If the permission is already held, the dialer opens at once. Otherwise a rationale
        // dialog appears, and only its positive button asks the system, with request code 0. The
        // negative button does nothing, so no call follows.
        if (EasyPermissions.hasPermissions(this, perms)) {
            call();
        } else {
            showDialog("", "为方便拨打客服电话,我们需要申请您的拨打电话权限", "确定", "取消", new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    EasyPermissions.requestPermissions(SuggestionFeedbackActivity.this, "为方便拨打客服电话,我们需要申请您的拨打电话权限", 0, perms);
                }

                @Override
                public void onNegtiveClick() {

                }
            });

        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions calls this after the request is granted, which completes the path that
        // started at the dialog's confirm button.
        call();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial shows a dialog with the call-permission text instead of dialing.
        deniedDialog(perms, getString(R.string.request_call_pemission));
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onPageStart("SuggestionFeedbackActivity");
        //统计时长
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SuggestionFeedbackActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void getConsumer() {
        // This fills the hotline label and the tip, and telephoneNum, the number that call()
        // dials.
        OkGoUtil.getInstance().POST("app/booking/getCustomerServiceTel")
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String data) {
                        // The reply is parsed into ConsumerBean, and the number is read from its
                        // data object.
                        ConsumerBean consumerBean = GsonUtil.parseJsonToBean(data, ConsumerBean.class);
                        // Every successful reply overwrites the tip with a fixed text.
                        tvExplain.setText("感谢您的建议，我们回第一时间回复您。");
                        String hint = consumerBean.getData().getComplaintTel();
                        String substring = hint;
                        // The number is stored even when it is empty; call() then does nothing for
                        // it.
                        telephoneNum = hint;
                        // An empty number clears the label instead of showing the prefix with
                        // nothing after it.
                        if (substring.isEmpty()) {
                            tvComplaintsHotline.setText("");
                        } else {
                            tvComplaintsHotline.setText("投诉电话：" + consumerBean.getData().getComplaintTel());
                        }
                    }
                });
    }
}
