/*
 * Resets the login password through a verification code sent to a phone number. The number is
 * prefilled from the stored "TleNumber" value when a user id is set, otherwise from the "Tel"
 * extra. Sending a code checks the number, calls sendCode.do and starts a 60-second countdown that
 * disables the send button. Submitting checks the phone, password length, confirmation match and
 * non-numeric content, then posts to setupPassword and closes the screen on success. The countdown
 * timer is shared between TimeCount and onDestroy.
 */
package com.dalnelix.studentonline.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.XTextView;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.Tel)
    EditText mTel;
    @BindView(R.id.enterVerification)
    EditText mEnterVerification;
    @BindView(R.id.new_Password)
    EditText mNew_Password;
    @BindView(R.id.confirm_Password)
    EditText mConfirm_Password;
    @BindView(R.id.passwordStrength)
    ImageView mPasswordStrength;
    @BindView(R.id.passwordButton)
    XTextView mPasswordButton;
    @BindView(R.id.sendCode)
    TextView mSendCode;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;

    /**
     * Only one countdown runs at a time. TimeCount replaces this timer and onDestroy cancels it.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initView() {
        setToolbar(this, mToolbar, "重置登录密码");
        String tel = "";
        // A logged-in user (non-empty USER_ID) gets the stored number. Otherwise the "Tel" extra
        // is used, defaulting to an empty string.
        if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
            tel = getString("TleNumber");
            if (tel != null && !tel.isEmpty()) {
                String str = tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                mTel.setText(tel);
            }
        } else {
            tel = getIntent().getExtras().getString("Tel", "");
            if (!tel.isEmpty()) {
                mTel.setText(tel);
            }
        }

        mNew_Password.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        mConfirm_Password.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码

    }

    @Override
    protected void initData() {
        //监听密码输入框
        mNew_Password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The strength icon appears only while the new password is non-empty, and
            // checkPassword then picks its image.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //显示密码强度小图标
                mPasswordStrength.setVisibility(mNew_Password.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
                checkPassword(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPasswordButton.setOnClickListener(view -> {
            //确认密码提交
            if (checkTextEmpty(getText(mTel), 11, "手机号")) ;
            else if (!getText(mTel).startsWith("1")) {
                showToast("请输入正确的手机号");
            } else if (getText(mNew_Password).length() < 8) {
                showToast("当前密码长度低于8位，请重新输入");
            } else if (!getText(mNew_Password).equals(getText(mConfirm_Password))) {
                showToast("两次密码不一致");
            } else if (getText(mNew_Password).matches("\\d*")) {
                showToast("密码不能为纯数字");
            } else {
                setPassword(getText(mTel), getText(mNew_Password), getText(mEnterVerification));
            }

        });

        mSendCode.setOnClickListener(view -> sendCode());
        // When the code field gains focus while the phone check fails, focus and the soft keyboard
        // return to the phone field.
        mEnterVerification.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (checkTextEmpty(mTel.getText().toString().trim(), 11, "手机号")) {
                    mTel.setFocusable(true);
                    mTel.setFocusableInTouchMode(true);
                    mTel.requestFocus();
                    InputMethodManager inputManager =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

    }

    /***
     * 检查密码强度并显示对应图标
     *
     * @param password 密码
     */
    public void checkPassword(String password) {
        // Delegates to the inherited three-argument checkPassword, which receives the context and
        // the icon view to update.
        checkPassword(this, password, mPasswordStrength);
    }

    /***
     * 获取验证码
     */
    private void sendCode() {
        // Nothing is sent unless the phone check passes.
        if (checkTextEmpty(mTel, 11, "手机号")) return;
        Captcha();
    }

    /***
     * 发送验证码
     */
    private void Captcha() {
        OkGoUtil.getInstance().oldGET("api/appVersionMobile/sendCode.do").params("studentTelephone", mTel.getText().toString().trim())
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        showToast("验证码发送成功,请注意查收");
                        // The countdown starts only after the server reports success. It runs
                        // 60,000 ms in 1,000 ms steps.
                        TimeCount(60000, 1000);

                    }
                });
    }

    /***
     * 倒计时
     *
     * @param millisInFuture    时间
     * @param countDownInterval 步长
     */
    private void TimeCount(long millisInFuture, long countDownInterval) {
        // Any running countdown is cancelled first so two timers never update the label together.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, for example 59,400 ms shows 59. The button
                // stays disabled until onFinish.
                mSendCode.setText("重新发送" + millisUntilFinished / 1000);
                mSendCode.setEnabled(false);

            }

            @Override
            public void onFinish() {
                mSendCode.setText("重新发送");
                mSendCode.setEnabled(true);
            }
        }.start();

    }

    /***
     * 设置密码
     *
     * @param mobile         登录手机号
     * @param password       密码
     * @param validationCode 验证码
     */
    private void setPassword(String mobile, String password, String validationCode) {
        // Sends the phone, new password, verification code and type "2". On success it shows a
        // toast and finishes the screen.
        OkGoUtil.getInstance().POST("app/login/setupPassword").params("mobile", mobile)
                .params("password", password).params("validationCode", validationCode).params("type", "2")
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        showToast("修改成功");
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops later ticks from touching views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
