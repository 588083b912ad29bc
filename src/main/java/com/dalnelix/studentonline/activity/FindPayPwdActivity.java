/*
 * Lets a student reset the six-digit payment password using an SMS code sent to their phone.
 * sendCode requests a code for the typed number, then keeps the returned code and that number in
 * fields and starts a 60-second countdown on the send button. The submit branch of onViewClicked
 * checks the phone, the code and the password in order, then compares the typed code and phone
 * with the stored ones. Only if all checks pass does it send the new password and close the
 * screen. The timer is replaced on each resend and cancelled in onDestroy.
 */
package com.dalnelix.studentonline.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.model.BaseBean;
import com.dalnelix.studentonline.network.model.CaptchaBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.AdsorptionView;

public class FindPayPwdActivity extends BaseActivity {


    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.send_code)
    TextView mSendCode;
    @BindView(R.id.code)
    EditText mCode;
    @BindView(R.id.clearCode)
    ImageView mClearCode;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.clearPwd)
    ImageView mClearPwd;
    @BindView(R.id.button)
    Button mButton;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    /**
     * Set together with captchaPhone in sendCode's success callback, and null until a code has
     * been requested.
     */
    private CaptchaBean captchaBean;
    /**
     * Submit also requires the current phone field to equal this value, so changing the number
     * after sending forces a new code.
     */
    private String captchaPhone;
    /**
     * Held so a resend or onDestroy can cancel the running countdown.
     */
    private MyCountDownTimer myCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Must come before setToolbar, because mToolbar is only filled in by the binding.
        ButterKnife.bind(this);
        setToolbar(this, mToolbar, "忘记支付密码");
    }

    @Override
    protected void initData() {
        // Tapping the floating view calls getConsumer, the same as in the other activities that
        // have an ad_view.
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    @OnClick({R.id.send_code, R.id.clearCode, R.id.clearPwd, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code:
                sendCode();
                break;
            case R.id.clearCode:
                mCode.setText("");
                break;
            case R.id.clearPwd:
                mPassword.setText("");
                break;
            case R.id.button:
                // The checks run in order: phone, code, code and phone match, password not empty,
                // password length. The first one that fails stops the submit.
                if (!checkTextEmpty(mPhone, 11, "手机号")) {
                    if (!checkTextEmpty(mCode, 4, "验证码")) {
                        // no code has been requested yet counts as a wrong code
                        if (captchaBean != null && captchaBean.getData().getCode().equals(getText(mCode)) && getText(mPhone).equals(captchaPhone)) {
                            if (!checkTextEmpty(mPassword, 0, "支付密码")) {
                                // Only an exact length of 6 is accepted; for example, "12345" or
                                // "1234567" shows the six-digit toast and sends nothing.
                                if (getText(mPassword).length() == 6) {
                                    // The request carries the student id, the new password and the
                                    // phone number.
                                    OkGoUtil.getInstance().mingGET("app/student/forgetThePassword.do")
                                            .addStudentId()
                                            .params("newPayPassWord", getText(mPassword))
                                            .params("mobile", getText(mPhone)).request(true, new RequestCallback() {
                                        @Override
                                        public void success(String text) {
                                            BaseBean baseBean = GsonUtil.parseJsonToBean(text, BaseBean.class);
                                            // The toast depends on the exact message text, but
                                            // finish() runs on any success callback whatever the
                                            // message says.
                                            if (baseBean.message.equals("修改刷卡密码成功")) {
                                                showToast("修改刷卡密码成功");
                                            }
                                            finish();
                                        }
                                    });

                                } else {
                                    showToast("支付密码必须为6位");
                                }
                            }
                        } else {
                            showToast("验证码不正确");
                        }
                    }
                }
                break;
        }
    }

    private void sendCode() {
        if (!checkTextEmpty(mPhone, 11, "手机号")) {
            // Copied into a final local before the request, so captchaPhone records the number the
            // code was actually sent to even if the field is edited while the request is in
            // flight.
            final String mobile = getText(mPhone);
            OkGoUtil.getInstance().mingGET("app/student/sendMobileCode.do")
                    .params("mobile", mobile).request(true, new RequestCallback() {
                @Override
                public void success(String text) {
                    showToast("验证码已发送!");
                    /*开启定时*/
                    if (myCountDownTimer != null) {
                        myCountDownTimer.cancel();
                    }
                    // Sixty seconds in total, with a tick every second.
                    myCountDownTimer = new MyCountDownTimer(60000, 1000);
                    myCountDownTimer.start();
                    // Replaces any earlier code, so only the most recently sent code is accepted.
                    captchaBean = GsonUtil.parseJsonToBean(text, CaptchaBean.class);
                    captchaPhone = mobile;
                }
            });
        }
    }

    /*定时器*/
    private class MyCountDownTimer extends CountDownTimer {
        /*
        构造方法
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable while ticks arrive. Integer division truncates, so
            // 45500 ms remaining shows "45秒".
            mSendCode.setClickable(false);
            mSendCode.setText(millisUntilFinished / 1000 + "秒");
            mSendCode.setTextColor(getResources().getColor(R.color.baseColor));
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again and restores the grey colour, so another code can
            // be requested.
            mSendCode.setText("重新获取");
            mSendCode.setClickable(true);
            mSendCode.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected void onDestroy() {
        // Without this, pending ticks could still update mSendCode after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pay_pwd;
    }
}
