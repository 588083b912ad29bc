/*
 * Drives a phone-number plus four-digit-code login screen. Text and focus listeners decide when
 * the get-code link and the login button become active. sendCode requests a code and starts a
 * 60-second countdown, and loginOrRegister sends the phone and code to the server. On success the
 * session fields are copied into static ServerApi fields and SharedPreferencesUtils, a push alias
 * is set through an EventBus round trip handled by dealWithMsg, and a "LoginActivity_login" event
 * reports the outcome. codeType alternates on every code request and picks both the request
 * sendCode makes and the codeType value sent at login; isSending, shared by the click handler, the
 * phone watcher and the countdown, keeps the link disabled while a countdown runs.
 */
package com.dalnelix.studentonline.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ScreenUtils;
import com.garsanex.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.AliasSettingBean;
import com.dalnelix.studentonline.network.model.LoginBean;
import com.dalnelix.studentonline.network.model.LoginRequest1;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.StudentStatusBean;
import com.dalnelix.studentonline.network.model.StudentStatusBeanRequest;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
@Deprecated
public class LoginActivity extends BaseActivity {
    @BindView(R.id.sdv_login_back)
    SimpleDraweeView sdvLoginBack;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_verify)
    EditText etLoginVerify;
    @BindView(R.id.iv_close_login)
    ImageView ivCloseLogin;
    @BindView(R.id.iv_close_verify)
    ImageView ivCloseVerify;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.sdv_hand_Left)
    SimpleDraweeView sdvHandLeft;
    @BindView(R.id.sdv_hand_right)
    SimpleDraweeView sdvHandRight;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.sdv_login_bg)
    SimpleDraweeView sdvLoginBg;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    /**
     * Countdown for the get-code link. It is created in initData, started by sendCode, and
     * cancelled either when the phone field is cleared or in onDestroy.
     */
    private TimeCount time;
    /**
     * Set true when a valid number requests a code, and cleared by TimeCount.onFinish or by the
     * clear-phone icon. While it is true the phone watcher keeps the link gray and unclickable.
     */
    private boolean isSending;
    /**
     * Kept as a field so stopSmileLoading can cancel the endlessly repeating animators that
     * startSmileLoading started.
     */
    private AnimatorSet smileSet;
    /**
     * Every sendCode call flips this value. Login sends the opposite value: "0" is sent as "1" and
     * "1" as "0".
     */
    private String codeType = "0";//0为获取短信验证码， 1为语音验证码
    /**
     * Filled only on the "1" branch of sendCode, just before loginOrRegister1.
     */
    private String studentTelephone;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Taken from a separately inflated activity_main layout in initView; judgeStatus changes its
     * visibility from the student type.
     */
    private RadioButton rb_punch_the_clock;

    @Override
    protected void initView() {
        //注册EventBus
        EventBus.getDefault().register(this);
        setStatusBarFull(LoginActivity.this, 0, null);
        sdvLoginBack.setOnClickListener(this);
        btLogin.setOnClickListener(this);
        tvGetVerify.setOnClickListener(this);
        // The link starts unclickable. The phone watcher enables it only once 11 trimmed
        // characters are entered and no countdown is running.
        tvGetVerify.setClickable(false);
        tvAgreement.setOnClickListener(this);
        ivCloseLogin.setOnClickListener(this);
        ivCloseVerify.setOnClickListener(this);
        // initPhoneListener is called again from TimeCount.onFinish once a countdown ends.
        initPhoneListener(etLoginPhone, etLoginVerify, btLogin);
        initVerrifyListener(etLoginVerify, etLoginPhone, btLogin);

        // The inflated activity_main tree exists here only to give rb_punch_the_clock a view for
        // judgeStatus to change.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        rb_punch_the_clock = (RadioButton) inflate.findViewById(R.id.rb_punch_the_clock);

    }

    /**
     * On focus, the code field swaps the head image, shows both hands and starts the bobbing
     * animation; losing focus reverses each step. Its watcher shows the clear icon for any
     * non-blank text and paints the login button yellow only for a 4-character code alongside an
     * 11-character phone. The color is only a hint, because onClick checks the same lengths again.
     */
    private void initVerrifyListener(final EditText etLoginVerify, final EditText etLoginPhone, final Button btLogin) {
        etLoginVerify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Hides the phone field's clear icon so only the focused field shows one.
                    ivCloseLogin.setVisibility(View.GONE);
                    sdvHead.setImageURI("res:///2131624024");
                    sdvHandLeft.setVisibility(View.VISIBLE);
                    sdvHandRight.setVisibility(View.VISIBLE);
                    startSmileLoading();
                } else {
                    // The phone clear icon returns only if the phone field still holds non-blank
                    // text.
                    if (etLoginPhone.getText().toString().trim().length() > 0) {
                        ivCloseLogin.setVisibility(View.VISIBLE);
                    }
                    sdvHead.setImageURI("res:///2131624023");
                    sdvHandLeft.setVisibility(View.GONE);
                    sdvHandRight.setVisibility(View.GONE);
                    stopSmileLoading();
                }
            }
        });
        etLoginVerify.addTextChangedListener(new TextWatcher() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    ivCloseVerify.setVisibility(View.VISIBLE);
                } else {
                    ivCloseVerify.setVisibility(View.GONE);
                }
                // For example, "1234" with an 11-digit phone gives yellow, while "123" or a
                // 10-digit phone gives gray.
                if (editable.toString().trim().length() == 4 && etLoginPhone.getText().toString().trim().length() == 11) {
                    btLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));

                } else {
                    btLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

    }

    /**
     * Mirrors initVerrifyListener for the phone field. Focus only moves the code field's clear
     * icon. The watcher enables the get-code link and works out the button color only when 11
     * trimmed characters are entered outside a countdown.
     */
    private void initPhoneListener(final EditText etLoginPhone, final EditText etLoginVerify, final Button btLogin) {
        etLoginPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ivCloseVerify.setVisibility(View.GONE);
                } else {
                    if (etLoginVerify.getText().toString().trim().length() > 0) {
                        ivCloseVerify.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    ivCloseLogin.setVisibility(View.VISIBLE);
                } else {
                    ivCloseLogin.setVisibility(View.GONE);
                }
                // isSending stays true during the countdown, so editing the number then does not
                // re-enable the link.
                if (editable.toString().trim().length() == 11 && !isSending) {
                    tvGetVerify.setTextColor(getResources().getColor(R.color.base_yellow));
                    tvGetVerify.setClickable(true);
                    if (etLoginVerify.getText().toString().trim().length() == 4) {
                        btLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                    } else {
                        btLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                    }
                } else {
                    // Any other length, or a running countdown, disables the link and forces the
                    // gray button even when the code has 4 characters.
                    tvGetVerify.setTextColor(getResources().getColor(R.color.color_text_content));
                    tvGetVerify.setClickable(false);
                    btLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

    }

    /**
     * Cancels the loop, then eases each view from its current translationY back to 0: the head
     * over 400 ms and the hands over 200 ms. Starting from the current offset avoids a jump when
     * focus leaves mid-swing.
     */
    private void stopSmileLoading() {
        // smileSet is null if the code field never gained focus, so cancel is skipped then.
        if (smileSet != null) {
            smileSet.cancel();
        }
        ObjectAnimator headY = ObjectAnimator.ofFloat(sdvHead, "translationY", sdvHead.getTranslationY(), 0);
        headY.setDuration(400);
        headY.start();
        ObjectAnimator handLeftY = ObjectAnimator.ofFloat(sdvHandLeft, "translationY", sdvHandLeft.getTranslationY(), 0);
        handLeftY.setDuration(200);
        handLeftY.start();
        ObjectAnimator handRightY = ObjectAnimator.ofFloat(sdvHandRight, "translationY", sdvHandRight.getTranslationY(), 0);
        handRightY.setDuration(200);
        handRightY.start();
    }

    /**
     * Builds a new AnimatorSet on each focus gain and replaces the previous reference. The head
     * drops from 0 to 42 dp and then bobs between 42 and 34 dp; both hands swing between 0 and 14
     * dp. Each step lasts 400 ms.
     */
    private void startSmileLoading() {
        smileSet = new AnimatorSet();
        ObjectAnimator headFirstY = ObjectAnimator.ofFloat(sdvHead, "translationY", 0, ScreenUtils.dip2px(this, 42));
        headFirstY.setDuration(400);
        ObjectAnimator headY = ObjectAnimator.ofFloat(sdvHead, "translationY", ScreenUtils.dip2px(this, 42), ScreenUtils.dip2px(this, 34));
        headY.setDuration(400);
        // INFINITE with REVERSE makes the animator oscillate back and forth until smileSet.cancel
        // stops it.
        headY.setRepeatCount(ValueAnimator.INFINITE);
        headY.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator handLeftY = ObjectAnimator.ofFloat(sdvHandLeft, "translationY", 0, ScreenUtils.dip2px(this, 14));
        handLeftY.setDuration(400);
        handLeftY.setRepeatCount(ValueAnimator.INFINITE);
        handLeftY.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator handRightY = ObjectAnimator.ofFloat(sdvHandRight, "translationY", 0, ScreenUtils.dip2px(this, 14));
        handRightY.setDuration(400);
        handRightY.setRepeatCount(ValueAnimator.INFINITE);
        handRightY.setRepeatMode(ValueAnimator.REVERSE);

        smileSet.playSequentially(headFirstY, handLeftY);
        smileSet.playTogether(handLeftY, handRightY, headY);
        smileSet.start();
    }

    @Override
    protected void initData() {
        // 60000 ms in total with a tick every 1000 ms. onTick divides the remaining milliseconds
        // by 1000 with integer division, so 59400 ms shows as 59 s.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        time.setTextView(tvGetVerify);
        // Must run before SMSSDK.getVerificationCode in sendCode can be used.
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        // Results of SMS SDK requests are delivered to eh.
        SMSSDK.registerEventHandler(eh);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.sdv_login_back:
                onBackPressed();
                break;
            case R.id.bt_login:
                LogUtils.d( "===登录===");
                // Checks run in order: empty phone, phone length other than 11, empty code, code
                // length other than 4. Both code failures show the same toast, and only input that
                // passes every check reaches loginOrRegister.
                if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())) {
                    ToastUtils.showToast(LoginActivity.this, "请输入手机号");
                } else if (etLoginPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(LoginActivity.this, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(etLoginVerify.getText().toString().trim())) {
                    ToastUtils.showToast(LoginActivity.this, "验证码错误");
                } else if (etLoginVerify.getText().toString().trim().length() != 4) {
                    ToastUtils.showToast(LoginActivity.this, "验证码错误");
                } else {
                    // For example, after one code request codeType is "1", so the login sends
                    // codeType "0".
                    loginOrRegister(etLoginPhone.getText().toString().trim(), etLoginVerify.getText().toString().trim(), codeType.equals("0") ? "1" : "0");
                }
                break;
            case R.id.tv_get_verify:
                //获取验证码
                if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())) {
                    ToastUtils.showToast(LoginActivity.this, "请输入手机号");
                } else if (etLoginPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(LoginActivity.this, "请输入正确的手机号");
                } else {
                    // isSending is set before the request so the phone watcher cannot re-enable
                    // the link during the countdown.
                    isSending = true;
                    // Moving focus to the code field also triggers its focus animation.
                    getFocus(etLoginVerify);
                    // checkPermission calls sendCode directly, which is the same call
                    // onPermissionsGranted makes.
                    checkPermission();
                }
                break;
            case R.id.tv_agreement:
                //用户条款
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户条款");
                // A value from 0 to 99 is appended as a query, for example "?&42", so repeated
                // opens of the terms page get a differing URL.
                int random = (int) (Math.random() * 100);
                bundle.putString("url", ServerApi.returnUrl(ServerApi.Api.AGREEMENT)+"?&"+random);
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.iv_close_login:
                //清空输入框
                etLoginPhone.setText("");
                // CountDownTimer.cancel does not call onFinish, so this block restores the label
                // and clears isSending itself. That lets a new number request a code once 11
                // digits are typed.
                if (time!=null){
                    time.cancel();
                    tvGetVerify.setText(R.string.tv_get_verify);
                    isSending = false;
                }
                break;
            case R.id.iv_close_verify:
                etLoginVerify.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * An empty trimmed number stops here with a toast. Otherwise codeType picks the route: "0"
     * asks the SMS SDK for a code with country code "86", and "1" asks the server through
     * loginOrRegister1. Each route starts the countdown and flips codeType.
     */
    private void sendCode(final EditText etLoginPhone, final TextView tvGetVerify) {
        String num = etLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtils.showToast(LoginActivity.this, getString(R.string.tv_phone_empty));
            return;
        }
        if (codeType.equals("0")) {
            // 请求验证码，其中country表示国家代码，如“86”；phone表示手机号码
            SMSSDK.getVerificationCode("86", num);

            // 开启倒数60秒
            time.setTextView(tvGetVerify);
            time.start();
            // The next request takes the server route.
            codeType = "1";
        } else if (codeType.equals("1")) {
            // Concatenating with "" yields a plain String copy of the trimmed number.
            studentTelephone = "" + etLoginPhone.getText().toString().trim();
            loginOrRegister1(studentTelephone);
            // 开启倒数60秒
            time.setTextView(tvGetVerify);
            time.start();
            codeType = "0";
        }

    }

    /**
     * The first argument is the phone number, sent as mobileAccount. The second, named phone,
     * carries the verification code and is sent as "code".
     */
    private void loginOrRegister(final String num, final String phone, String type) {
        OkGoUtil.getInstance().oldGET(ServerApi.Api.LOGIN_REGISTER.toString())
                .params("mobileAccount", num)
                .params("codeType", type)
                .params("code", phone)
                .request(true,new RequestCallback() {
                    @Override
                    public void success(String result) {
                        // Session fields are stored only when the response parses to a bean.
                        // getStudentStatus below runs either way.
                        LoginBean bean = GsonUtil.parseJsonToBean(result, LoginBean.class);
                        if (bean != null) {
                            ToastUtils.showToast(LoginActivity.this, getString(R.string.login_successful));
                            Log.e("okgo","登录啦: : "+bean.getData().toString());
                            // The static ServerApi fields hold the session for the running
                            // process; the same values are also written under the keys listed
                            // below.
                            ServerApi.USER_ID = bean.getData().getStudentId();
                            ServerApi.TOKEN = bean.getData().getToken();
                            // Concatenating with "" turns a null rongyuntoken into the text "null"
                            // rather than null.
                            ServerApi.RONGYUN_TOKEN = "" + bean.getData().getRongyuntoken();
                            ServerApi.AVATAR_URL = bean.getData().getAvatar();
                            ServerApi.USER_NAME = bean.getData().getNickName();
                            ServerApi.ENCRYP_ID = bean.getData().getStudentEncryptId();
                            ServerApi.ENCRYP = bean.getData().getCustomerService();//客服的encrptId
                            SharedPreferencesUtils.put(LoginActivity.this, "studentId", bean.getData().getStudentId());
                            SharedPreferencesUtils.put(LoginActivity.this, "token", bean.getData().getToken());
                            SharedPreferencesUtils.put(LoginActivity.this, "rongyuntoken", bean.getData().getRongyuntoken());
                            SharedPreferencesUtils.put(LoginActivity.this, "userName", bean.getData().getNickName());
                            SharedPreferencesUtils.put(LoginActivity.this, "avetarUrl", bean.getData().getAvatar());
                            SharedPreferencesUtils.put(LoginActivity.this, "encrypid", bean.getData().getStudentEncryptId());
                            saveString("customerService", bean.getData().getCustomerService());
                            saveString("isGuide", String.valueOf(bean.getData().getIsGuide()));//是否引导过
                            //调用接口实现极光推送的登录绑定
                            setAlias(ServerApi.USER_ID);
                            // "1" marks a successful login for subscribers, while the error paths
                            // post "0".
                            EventBus.getDefault().post(new MessageEvent("LoginActivity_login", "1"));
                            // Finishes this screen with the slide-down transition from
                            // onBackPressed.
                            onBackPressed();
                        }
                        getStudentStatus();
                    }

                    @Override
                    public void error() {
                        EventBus.getDefault().post(new MessageEvent("LoginActivity_login", "0"));
                    }
                });
    }

    /**
     * 查询学生状态
     */
    private void getStudentStatus() {
        // An empty USER_ID is sent as 0; a non-numeric one makes Integer.valueOf throw
        // NumberFormatException.
        StudentStatusBeanRequest topStatusBeanRequest = new StudentStatusBeanRequest(!TextUtils.isEmpty(ServerApi.USER_ID) ? Integer.valueOf(ServerApi.USER_ID) : 0, System.currentTimeMillis() * 1000 + "");
        mNetManager.getData(ServerApi.Api.GET_ENTRY_STATUS, topStatusBeanRequest, new JsonCallback<StudentStatusBean>(StudentStatusBean.class) {
            @Override
            public void onSuccess(StudentStatusBean data, Call call, Response response) {
                int studentType = data.getStudentType();
                // The student type from the response decides the visibility of rb_punch_the_clock.
                judgeStatus(studentType);
                LogUtils.d( "==getStudentStatus==onSuccess===");
            }

            @Override
            public void onErrors(String code, String msg) {
                LogUtils.d( "=getStudentStatus==erro===" + msg);
                // The server's message is shown as-is when the request fails.
                ToastUtils.showToast(LoginActivity.this,  msg);
            }
        });
    }
    /**
     * Types -1 and 0 hide rb_punch_the_clock and 1 shows it. Any other value leaves it as it was.
     */
    private void judgeStatus(int code)
    {
        switch (code)
        {
            case -1:
                rb_punch_the_clock.setVisibility(View.GONE);
                break;
            case 0:
                rb_punch_the_clock.setVisibility(View.GONE);

                break;
            case 1:
                rb_punch_the_clock.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * Sends the number with the current time in whole seconds, so 123456789 ms becomes "123456".
     * The response body is not used; the user sees only the onMessage toast.
     */
    private void loginOrRegister1(String telephone) {
        LoginRequest1 loginRequest = new LoginRequest1(telephone,
                String.valueOf(System.currentTimeMillis() / 1000));

        mNetManager.getData(ServerApi.Api.LOGIN_REGISTER1, loginRequest, new JsonCallback<LoginBean>(LoginBean.class) {
            @Override
            public void onSuccess(LoginBean loginBean, Call call, Response response) {
                // Only the code was sent: the login waits for it to be entered (onMessage shows
                // the toast).
                LogUtils.d("===onSuccess===");
            }

            @Override
            public void onErrors(String code, String msg) {
                LogUtils.d("===error===" + msg);
                // A failed code request posts the same "0" login event as a failed login.
                EventBus.getDefault().post(new MessageEvent("LoginActivity_login", "0"));
            }

            // Code "0" shows a fixed sent-successfully toast; any other code shows the server's
            // text.
            @Override
            public void onMessage(String code, String msg) {
                //msg可以显示提示信息
                if (code.equals("0")) {
                    ToastUtils.showToast(LoginActivity.this,"发送验证码成功");
                } else {
                    ToastUtils.showToast(LoginActivity.this, msg);
                }
            }

            private View getActivity() {
                return null;
            }
        });
    }


    /**
     * Completed results trigger no action for either event. Any other result treats data as a
     * Throwable and prints its stack trace.
     */
    private EventHandler eh = new EventHandler() {

        @Override
        public void afterEvent(int event, int result, Object data) {
            super.afterEvent(event, result, data);
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {// 提交验证码成功

                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {

                }
            } else {
                ((Throwable) data).printStackTrace();
            }
        }
    };

    /**
     * Making the view focusable, also in touch mode, before requestFocus matters because Android
     * refuses focus to a view that is not focusable.
     */
    private void getFocus(EditText inputUserName) {
        inputUserName.setFocusable(true);// 设置输入框可聚集
        inputUserName.setFocusableInTouchMode(true);// 设置触摸聚焦
        inputUserName.requestFocus();// 请求焦点
    }

    /**
     * Reached from the back key, the back image and a successful login. Every path finishes with
     * the none/down transition pair.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.translate_none, R.anim.translate_down);//页面跳转动画
    }

    /**
     * setTextView must be called before start, because both callbacks write to textView. onFinish
     * also writes to the tvGetVerify field, which setTextView is given in this activity.
     */
    class TimeCount extends CountDownTimer {
        private TextView textView;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        private void setTextView(TextView v) {
            textView = v;
        }

        @Override
        public void onFinish() {
            // Restores the link to its "verify again" text in yellow, makes it clickable, clears
            // isSending and re-runs initPhoneListener.
            textView.setText(R.string.verify_again);
            tvGetVerify.setTextColor(getResources().getColor(R.color.base_yellow));
            tvGetVerify.setClickable(true);
            isSending = false;
            initPhoneListener(etLoginPhone, etLoginVerify, btLogin);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Each tick keeps the link disabled and gray while it shows the seconds left.
            textView.setClickable(false);
            textView.setText("已发送 " + millisUntilFinished / 1000 + "s");
            textView.setTextColor(getResources().getColor(R.color.color_text_content));
        }
    }

    /**
     * Calls sendCode directly, the same call onPermissionsGranted makes.
     */
    private void checkPermission() {
        sendCode(etLoginPhone, tvGetVerify);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        //短信权限成功
        sendCode(etLoginPhone, tvGetVerify);
    }
    /**
     * A refusal opens deniedDialog with the SMS permission message instead of sending a code.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //短信权限拒绝
        deniedDialog(perms, getString(R.string.request_sms_pemission));
    }

    /**
     * 极光推送
     */

    private void setAlias(String alias) {
        // The value 1008 is the msgWhat that dealWithMsg matches before calling the push SDK.
        AliasSettingBean bean = new AliasSettingBean(1008, alias);
        MessageEvent messageEvent = new MessageEvent("setAlias", bean);
        EventBus.getDefault().post(messageEvent);
    }


    /**
     * Code 0 logs success. Code 6002 schedules the same alias event to be posted again after 60 s
     * and returns early; any other code logs the number.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.e("TAG",logs);
                    // A Handler built with no arguments posts to the Looper of the thread running
                    // this callback.
                    Handler delayHandler = new Handler();
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Re-posting goes back through dealWithMsg and calls setAliasAndTags
                            // again, so another 6002 schedules one more retry.
                            AliasSettingBean bean = new AliasSettingBean(1008, alias);
                            MessageEvent messageEvent = new MessageEvent("setAlias", bean);
                            EventBus.getDefault().post(messageEvent);
                        }
                    }, 1000 * 60);
                    return;
                default:
                    logs = "Failed with errorCode = " + code;
                    break;
            }
            Log.e("TAG", logs);
        }

    };
    /**
     * 设置别名和标签回调
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealWithMsg(MessageEvent messageEvent) {
        // Only the "setAlias" tag is handled here, so the "LoginActivity_login" events this
        // activity posts pass through unchanged. The payload is cast to AliasSettingBean, and only
        // msgWhat 1008 reaches the push SDK call.
        if ("setAlias".equals(messageEvent.getTag())) {
            String text;
            AliasSettingBean bean = (AliasSettingBean) messageEvent.getT();
            switch (bean.getMsgWhat()) {
                case 1008:
                    LogUtils.e("Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), bean.getAlias(), null, mAliasCallback);
                    text = "setAlias" + "--------》" + "alias：" + bean.getAlias();
                    break;
                default:
                    text = "Unhandled msg - " + bean.getMsgWhat();
            }
            LogUtils.e(text);
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before teardown so no tick writes to the views after destruction.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and resume here pair with the page end and pause calls in onPause.
        MobclickAgent.onPageStart("LoginActivity");   //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
    }

}
