/*
 * Checks a phone number against a four-digit SMS code before opening AmendCarPassActivity with
 * that number. A tap on the get-code area records the number, requests a code through
 * loginOrRegister1 and starts a 60-second TimeCount that blocks resending. The server's reply is
 * stored in code, and onFinish clears it, so an old code stops passing once the countdown ends.
 * The click handlers, text watchers and timer share isSending, code and studentTelephone. initView
 * must run before initData, which uses its views and creates the timer.
 */
package com.dalnelix.studentonline.fragment;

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
import com.dalnelix.studentonline.activity.AmendCarPassActivity;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.AmendPassCodeBean;
import com.dalnelix.studentonline.network.model.AmendPassCodeRequst;

import okhttp3.Call;
import okhttp3.Response;

public class PhoneVerFragment extends BaseFragment {
    private EditText edit_phone;
    private EditText edit_verification;
    private ConstraintLayout btn_getVer;
    private Button btn_submit;
    private TextView tv_getVer;

    /**
     * Holds the code from the last reply. It is null before any reply and after each countdown,
     * and then the submit comparison fails.
     */
    private String code;

    private ImageView im_close_verify;
    private ImageView im_close_phone;
    /**
     * The number the last code was requested for; submit requires the typed number to still equal
     * it.
     */
    private String studentTelephone;
    /**
     * Set when a send starts and reset when the countdown ends or the phone is cleared. While it
     * is true, the phone watcher keeps submit gray and a get-code tap keeps the typed code.
     */
    private boolean isSending;
    @Override
    protected void initView() {
        tv_getVer = activity.findViewById(R.id.tv_getVer);
        edit_phone = activity.findViewById(R.id.edit_phone);
        edit_verification = activity.findViewById(R.id.edit_verification);
        btn_getVer = activity.findViewById(R.id.btn_getVer);
        btn_submit = activity.findViewById(R.id.btn_submit);
        im_close_phone = activity.findViewById(R.id.im_close_phone);
        im_close_verify = activity.findViewById(R.id.im_close_verify);

        initPhoneListener(edit_phone,edit_verification,btn_submit);
        initVerrifyListener(edit_verification,edit_phone,btn_submit);


    }

    /**
     * Gaining focus here hides the phone clear icon, and losing focus shows it again if the phone
     * field is non-blank. The watcher turns submit yellow only for a 4-character code with an
     * 11-character phone; "123" with a full number stays gray. The colour is only a cue, because
     * the click handler runs its own checks.
     */
    private void initVerrifyListener(EditText edit_verification,EditText edit_phone,Button submit) {
        edit_verification.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                if (hasFocus){
                    im_close_phone.setVisibility(View.GONE);
                }else{
                    if (edit_phone.getText().toString().trim().length()>0){
                        im_close_phone.setVisibility(View.VISIBLE);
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
                if (editable.toString().trim().length()>0){
                    im_close_verify.setVisibility(View.VISIBLE);
                }else{
                    im_close_verify.setVisibility(View.GONE);
                }
                if (editable.toString().trim().length() == 4 && edit_phone.getText().toString().trim().length() == 11){
                    submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                }else{
                    submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }
        });
    }

    /**
     * Mirrors the code-field listeners, except that the phone watcher also needs isSending to be
     * false before it can turn submit yellow. TimeCount.onFinish calls this again, which replaces
     * the focus listener and adds one more text watcher.
     */
    private void initPhoneListener(EditText edit_phone,final EditText edit_verification,final Button submit) {
        edit_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                if (hasFocus){
                    im_close_verify.setVisibility(View.GONE);
                }else{
                    if (edit_verification.getText().toString().trim().length()>0){
                        im_close_verify.setVisibility(View.VISIBLE);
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
                if (editable.toString().trim().length()>0){
                    im_close_phone.setVisibility(View.VISIBLE);
                }else{
                    im_close_phone.setVisibility(View.GONE);
                }
                if (editable.toString().trim().length() == 11 && !isSending){
                    if (edit_verification.getText().toString().trim().length() == 4  ){
                        submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                    }else{
                        submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                    }

                }else{
                    submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }
        });
    }

    @Override
    public Integer getLayoutView() {
        return R.layout.phone_ver_fragment;
    }

    @Override
    protected void initData() {
        /***********限制输入框字数**************/
        edit_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        //只允许输入数字
        edit_phone.setKeyListener(new DigitsKeyListener(false, false));

        edit_verification.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        //只允许输入数字
        edit_verification.setKeyListener(new DigitsKeyListener(false, false));

        SpannableString ss = new SpannableString("手机号");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        edit_phone.setHint(new SpannedString(ss));

        SpannableString ssig = new SpannableString("验证码");//定义hint的值
        AbsoluteSizeSpan assipg = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ssig.setSpan(assipg, 0, ssig.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        edit_verification.setHint(new SpannedString(ssig));

        // A single timer, 60000 ms long with 1000 ms ticks, is shared by every send.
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
                // Clearing the number stops the countdown and restores the get-code button, so a
                // new code can be requested at once. code and studentTelephone keep their values.
                edit_phone.setText("");
                if (time!=null){
                    time.cancel();
                    btn_getVer.setClickable(true);
                    tv_getVer.setText(R.string.tv_get_verify);
                    isSending = false;
                }
            }
        });
        // Checks in order: the number is non-blank, then exactly 11 characters, then the typed
        // code equals the stored code and the number equals studentTelephone. While code is null,
        // equals(code) is false, so the code error is shown.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(edit_phone.getText().toString().trim())) {
                    ToastUtils.showToast(activity,"请输入手机号");
                    return;
                }

                if(edit_phone.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(activity,"请输入正确的手机号");
                    return;
                }

                if(!edit_verification.getText().toString().trim().equals(code) || !edit_phone.getText().toString().trim().equals(studentTelephone)){
                    ToastUtils.showToast(activity,"验证码错误");
                    return;
                }
                // Reached only when the typed code equals the stored one, so this passes when that
                // code is 4 characters. The number is passed on as the "mobile" extra.
                if (edit_verification.getText().toString().trim().length() == 4) {
                    Intent intent = new Intent(activity, AmendCarPassActivity.class);
                    intent.putExtra("mobile",""+edit_phone.getText().toString().trim());
                    startActivity(intent);
                }else {
                    ToastUtils.showToast(activity,"验证码错误");
                }
            }
        });
        btn_getVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while no send is pending first clears any earlier code entry.
                if (!isSending){
                    edit_verification.setText("");
                }
                if(TextUtils.isEmpty(edit_phone.getText().toString().trim())){
                    ToastUtils.showToast(activity,"请输入手机号");
                    return;
                }
                // Only an 11-character number starts a send. Any other length shows a toast and
                // leaves isSending unchanged.
                if (edit_phone.getText().toString().trim().length() == 11){
                    isSending = true;
                    getFocus(edit_verification);
                    checkPermission();
                }else{
                    ToastUtils.showToast(activity,"请输入正确的手机号");
                }
            }
        });

    }

    /**
     * Makes the field focusable for both keys and touch before requesting focus, so the request
     * can take effect.
     */
    private void getFocus(EditText edittext) {
        edittext.setFocusable(true);
        edittext.setFocusableInTouchMode(true);
        edittext.requestFocus();
    }

    private void checkPermission() {
        sendCode(edit_phone,tv_getVer);
    }

    /**
     * For a non-blank number, studentTelephone is recorded before the request, so submit compares
     * against the number actually sent. The countdown starts without waiting for the reply.
     */
    private void sendCode(EditText mobile, TextView tv) {
        if (TextUtils.isEmpty(mobile.getText().toString().trim())){
            ToastUtils.showToast(activity,getString(R.string.tv_phone_empty));
        }else{
            studentTelephone = new StringBuilder().append(mobile.getText().toString().trim()).toString();
            loginOrRegister1(studentTelephone);
            time.setTextView(tv);
            time.start();
        }
    }
    /**
     * A countdown that writes the remaining seconds into textView. setTextView must be called
     * before start, or onTick would hit a null view.
     */
    class TimeCount extends CountDownTimer {
        private TextView textView;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            textView.setTextColor(Color.WHITE);
            textView.setText(R.string.verify_again);
            tv_getVer.setTextColor(getResources().getColor(R.color.white));
            btn_getVer.setClickable(true);
            isSending = false;
            code = null;
            initPhoneListener(edit_phone,edit_verification,btn_submit);
        }

        /**
         * Shows whole seconds by integer division, e.g. 59400 ms displays "59s", and keeps the
         * button unclickable on every tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            btn_getVer.setClickable(false);
            textView.setText("已发送 " + millisUntilFinished / 1000 + "s");
        }



        private void setTextView(TextView textView) {
            this.textView = textView;
        }
    }
    /**
     * Sends the number and the current time in seconds. code keeps its earlier value until the
     * asynchronous reply stores the new one. An error shows the server's message while the
     * countdown keeps running.
     */
    private void loginOrRegister1(String mobile) {
        AmendPassCodeRequst rigisterRequest = new AmendPassCodeRequst(""+mobile,""+String.valueOf(System.currentTimeMillis()/1000));
        mNetManager.getData(ServerApi.Api.SENDMOBILECODE,
                rigisterRequest,
                new JsonCallback<AmendPassCodeBean.DataBean>(AmendPassCodeBean.DataBean.class){

                    @Override
                    public void onSuccess(AmendPassCodeBean.DataBean homeBean, Call call, Response response) {
                        code = homeBean.getCode();
                    }

                    @Override
                    public void onErrors(String errorCode, String errorMessage) {
                        super.onErrors(errorCode, errorMessage);
                        ToastUtils.showToast(activity,errorMessage);
                    }
                });
    }
    private TimeCount time ;

    @Override
    public void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
}
