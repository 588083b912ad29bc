/*
 * Screen where the user proves control of an 11-digit phone number before moving on to
 * SettingCarPassActivity. initView binds the views and attaches focus and text listeners that
 * toggle the clear icons and turn the submit button yellow only when the phone has 11 digits and
 * the code has 4. initData sets input limits, hints and click handlers. A valid get-code tap sets
 * isSending, stores the number in studentTelephone, posts SENDMOBILECODE and starts a 60-second
 * TimeCount, and the reply's code is kept in code. Submit passes only when both typed values match
 * those stored fields, and the timer's finish clears code and isSending.
 */
package com.dalnelix.studentonline.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.SettingCarPassVerifyBean;
import com.dalnelix.studentonline.network.model.SettingCarPassVerifyRequest;

import okhttp3.Call;
import okhttp3.Response;

public class SettingCarPassVerifyActivity extends BaseActivity {

    private ImageView back;
    private TextView tv_getVer;
    /**
     * Number the last code was requested for; submit also requires the phone field to still equal
     * it, so editing the number after sending blocks submission.
     */
    private String studentTelephone;
    private ConstraintLayout btn_getVer;
    private EditText edit_phone, edit_verification;
    /**
     * Countdown shared by the get-code, clear-phone and onDestroy paths.
     */
    private TimeCount time;
    /**
     * True from a valid get-code tap until the countdown finishes or the phone is cleared; while
     * true the phone watcher keeps submit gray.
     */
    private boolean isSending;
    private ImageView im_close_phone, im_close_verify;
    private Button btn_submit;
    /**
     * Code from the server reply; it is null before any reply and after the countdown ends, so the
     * equals check at submit fails in those states.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_car_pass_verify;
    }

    @Override
    protected void initView() {
        setImmerseLayout(this);
        tv_getVer = findViewById(R.id.tv_getVer);
        edit_phone = findViewById(R.id.edit_phone);
        edit_verification = findViewById(R.id.edit_verification);
        btn_getVer = findViewById(R.id.btn_getVer);
        btn_submit = findViewById(R.id.btn_submit);
        im_close_phone = findViewById(R.id.im_close_phone);
        im_close_verify = findViewById(R.id.im_close_verify);
        // Each field's listeners act on the other field's clear icon, so both sets are wired only
        // after every findViewById call.
        initPhoneListener(edit_phone,edit_verification,btn_submit);
        initVerrifyListener(edit_verification,edit_phone,btn_submit);
    }

    /**
     * Gaining focus hides the phone clear icon, and losing it shows the icon again if the phone
     * field has text. Text changes toggle the code clear icon and recolour submit: yellow needs
     * exactly 4 code digits and 11 phone digits, e.g. "1234" with "13800000000".
     */
    private void initVerrifyListener(final EditText edit_verification, final EditText edit_phone, final Button btn_submit) {
        edit_verification.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    im_close_phone.setVisibility(View.GONE);
                }else{
                    if(edit_phone.getText().toString().trim().length()>0){
                        im_close_phone.setVisibility(View.VISIBLE);
                    }else{
                        return;
                    }

                }
            }
        });
        edit_verification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().trim().length()>0){
                    im_close_verify.setVisibility(View.VISIBLE);
                }else{
                    im_close_verify.setVisibility(View.GONE);
                }
                // Unlike the phone watcher, this check does not look at isSending.
                if(editable.toString().trim().length()==4&&edit_phone.getText().toString().trim().length()==11){
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                }else{
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));

                }
            }
        });

    }


    /**
     * Mirror of initVerrifyListener for the phone field, but its text check also requires
     * !isSending. While a code is pending, any phone edit turns submit gray even with 11 and 4
     * digits.
     */
    private void initPhoneListener(final EditText edit_phone, final EditText edit_verification, final Button btn_submit) {
        edit_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    im_close_verify.setVisibility(View.GONE);
                }else{
                    if(edit_verification.getText().toString().trim().length()>0){
                        im_close_verify.setVisibility(View.VISIBLE);
                    }else{
                        return;
                    }

                }
            }
        });
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().trim().length()>0){
                    im_close_phone.setVisibility(View.VISIBLE);
                }else{
                    im_close_phone.setVisibility(View.GONE);
                }
                if(editable.toString().trim().length()==11&&!isSending){
                    if(edit_verification.getText().toString().trim().length()==4){
                        btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                    }else{
                        btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                    }
                }else{
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }
        });

    }

    @Override
    protected void initData() {
        // setFilters replaces the whole filter array, capping input at 11 and 4 chars;
        // DigitsKeyListener(false, false) accepts digits only, with no sign or decimal point.
        edit_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});// 最大输入长度
        edit_phone.setKeyListener(new DigitsKeyListener(false, false));
        edit_verification.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});// 最大输入长度
        edit_verification.setKeyListener(new DigitsKeyListener(false, false));
        // The hint gets its own 15sp span, so its size does not follow the field's text size.
        SpannableString ss = new SpannableString("手机号");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit_phone.setHint(new SpannedString(ss));
        SpannableString ss1 = new SpannableString("验证码");//定义hint的值
        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ss1.setSpan(ass1, 0, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit_verification.setHint(new SpannedString(ss1));
        //控制发送验证码显示状态
        time = new TimeCount(60000, 1000);
        time.setTextView(tv_getVer);
        im_close_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_verification.setText("");
            }
        });
        im_close_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the phone abandons the pending send: the timer is cancelled, and the
                // button and label are reset so a new code can be requested at once.
                edit_phone.setText("");
                if(time!=null){
                    time.cancel();
                    btn_getVer.setClickable(true);
                    tv_getVer.setText(R.string.tv_get_verify);
                    isSending = false;
                }
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty, not 11 digits, code or number mismatch, then code
                // length not 4. Only when every check passes does SettingCarPassActivity start
                // with the number as "mobile". If no reply has arrived, code is null, equals
                // returns false and the mismatch toast shows.
                if (TextUtils.isEmpty(edit_phone.getText().toString().trim())) {
                    ToastUtils.showToast(SettingCarPassVerifyActivity.this, "请输入手机号");
                } else if (edit_phone.getText().toString().trim().length()!=11) {
                    ToastUtils.showToast(SettingCarPassVerifyActivity.this, "请输入正确的手机号");
                }else{
                    if(!edit_verification.getText().toString().trim().equals(code) || !edit_phone.getText().toString().trim().equals(studentTelephone)){
                        ToastUtils.showToast(SettingCarPassVerifyActivity.this, "验证码错误");
                    }else{
                        if(edit_verification.getText().toString().trim().length()!=4){
                            ToastUtils.showToast(SettingCarPassVerifyActivity.this, "验证码错误");
                        }else{
                            Intent intent = new Intent(SettingCarPassVerifyActivity.this,SettingCarPassActivity.class);
                            intent.putExtra("mobile",""+edit_phone.getText().toString().trim());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        btn_getVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh request empties the code field; while isSending is still true the typed
                // code is kept.
                if(!isSending){
                    edit_verification.setText("");
                }
                if (TextUtils.isEmpty(edit_phone.getText().toString().trim())) {
                    ToastUtils.showToast(SettingCarPassVerifyActivity.this, "请输入手机号");
                } else if (edit_phone.getText().toString().trim().length()==11) {
                    // Set before sending so the phone watcher keeps submit gray during the
                    // countdown.
                    isSending = true;
                    getFocus(edit_verification);
                    checkPermission();
                }else{
                    ToastUtils.showToast(SettingCarPassVerifyActivity.this, "请输入正确的手机号");
                }
            }
        });

    }

    private void getFocus(EditText view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * Goes straight to sendCode with the phone field and the get-code label.
     */
    private void checkPermission() {
        sendCode(edit_phone,tv_getVer);
    }

    /**
     * Stores the trimmed number, fires the request and starts the countdown without waiting for
     * the reply, so the countdown runs even when the request reports an error.
     */
    private void sendCode(EditText input_phone, TextView getvecode) {
        if (TextUtils.isEmpty(input_phone.getText().toString().trim())) {
            ToastUtils.showToast(SettingCarPassVerifyActivity.this, getString(R.string.tv_phone_empty));
            return;
        } else {
            studentTelephone = input_phone.getText().toString().trim() + "";
            loginOrRegister1(studentTelephone);
            time.setTextView(getvecode);
            time.start();
        }
    }

    private void loginOrRegister1(String mobile) {

        // The request carries the mobile and the current time in whole seconds as strings, e.g.
        // 12345678 ms becomes "12345".
        SettingCarPassVerifyRequest settingCarPassVerifyRequest = new SettingCarPassVerifyRequest(mobile + "", System.currentTimeMillis() / 1000 + "");
        mNetManager.getData(ServerApi.Api.SENDMOBILECODE, settingCarPassVerifyRequest, new JsonCallback<SettingCarPassVerifyBean.DataBean>(SettingCarPassVerifyBean.DataBean.class) {
            @Override
            public void onSuccess(SettingCarPassVerifyBean.DataBean data, Call call, Response response) {
                // The code is held only in memory and compared when submit is tapped.
                code = data.getCode();
            }

            @Override
            public void onErrors(String errcode, String message) {
                super.onErrors(errcode, message);
                // Shows the server message; code keeps its previous value.
                ToastUtils.showToast(SettingCarPassVerifyActivity.this, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * 功能： Phone 验证码时间倒计时
     */
    class TimeCount extends CountDownTimer {
        /**
         * Label the countdown writes to. onTick and onFinish dereference it, so setTextView must
         * run before start; initData and sendCode both do this.
         */
        private TextView textView;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the label and makes the button clickable, and clears isSending and code so
            // an expired code no longer passes submit. It then calls initPhoneListener, which
            // attaches another set of listeners to the phone field.
            textView.setTextColor(Color.WHITE);
            textView.setText(R.string.verify_again);
            tv_getVer.setTextColor(getResources().getColor(R.color.white));
            btn_getVer.setClickable(true);
            isSending = false;
            code = null;
            initPhoneListener(edit_phone,edit_verification,btn_submit);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btn_getVer.setClickable(false);
            // Integer division shows whole seconds left, e.g. 59400 ms becomes "已发送 59s".
            textView.setText("已发送 " + millisUntilFinished / 1000 + "s");
            textView.setTextColor(getResources().getColor(R.color.white));
        }

        private void setTextView(TextView textView) {
            this.textView = textView;
        }
    }

}
