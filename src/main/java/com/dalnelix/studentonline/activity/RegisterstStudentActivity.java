/*
 * Runs the screen that registers an introduced student from a name, an 11-digit phone number and a
 * 4-digit code. Tapping the get-code button asks the server for a code for the current phone,
 * keeps the returned code and that phone in fields, and starts a 60-second TimeCount that locks
 * the button and then clears the code. Submit compares the typed code and phone against those
 * stored values on the device, so a code has to be requested and answered first. Only after that
 * comparison does it call the submit API. The three text watchers share the field state to turn
 * the submit button yellow or gray.
 */
package com.dalnelix.studentonline.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.smssdk.EventHandler;

import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.RegisterstVerifyBean;
import com.dalnelix.studentonline.network.model.RegisterstVerifyRequest;
import com.dalnelix.studentonline.network.model.SubmitInStuBean;
import com.dalnelix.studentonline.network.model.SubmitInStuRequest;
import com.dalnelix.studentonline.network.model.TitleBean;
import com.dalnelix.studentonline.network.model.TitleRequest;
import com.dalnelix.studentonline.utils.ActivityStackManager;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @des 登记介绍学员
 */
public class RegisterstStudentActivity extends BaseActivity {
    private ImageView back;
    private EditText edit_name;
    private EditText edit_phone;
    private EditText edit_verification;
    private TextView tv_getVer;
    private ConstraintLayout btn_getVer;
    private Button btn_submit;
    private ImageView im_close_name;
    private ImageView im_close_phone;
    private ImageView im_close_verify;
    private TextView text_title;

    /**
     * Countdown on the get-code button. It is created in initData, started by sendCode, and
     * cancelled when the phone is cleared or the screen is destroyed.
     */
    private TimeCount time;
    private String codeType = "0";
    /**
     * Phone number the last code was requested for. Submit requires the typed phone to equal it,
     * so changing the number after requesting makes the code check fail.
     */
    private String studentTelephone;
    /**
     * Code returned by the server for studentTelephone. It is null until a response arrives and is
     * set back to null in TimeCount.onFinish, so submitting after the countdown ends gives 验证码错误.
     */
    private String code;
    /**
     * True from a valid get-code tap until the countdown finishes or the phone is cleared. While
     * true, the phone watcher keeps the submit button gray, and repeat get-code taps do not clear
     * the code field.
     */
    private boolean isSending;
    private List<SubmitInStuBean> mData;

    //事件监听接口，result 为 -1 表示成功
    private EventHandler eh = new EventHandler() {

        @Override
        public void afterEvent(int event, int result, Object data) {
            super.afterEvent(event, result, data);
            // A result of -1 does nothing further for any event, because events 3 and 2 return and
            // other events fall through. Any other result assumes data is a Throwable and prints
            // its stack trace.
            if (result == -1) {
                if (event == 3) {
                    return;
                }
                if (event == 2) {
                    return;
                }
            } else {
                ((Throwable) data).printStackTrace();
            }
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registerst_student;
    }


    @Override
    protected void initView() {
        setImmerseLayout(this);
        // Prefills name and phone from the "name" and "phone" extras, the same keys this screen
        // puts on the intent it sends to RepairStudentActivity.
        Intent intent = getIntent();
        text_title = findViewById(R.id.text_title);
        back = findViewById(R.id.back);
        tv_getVer = findViewById(R.id.tv_getVer);
        edit_name = findViewById(R.id.edit_name);
        edit_phone = findViewById(R.id.edit_phone);
        edit_verification = findViewById(R.id.edit_verification);
        btn_getVer = findViewById(R.id.btn_getVer);
        btn_submit = findViewById(R.id.btn_submit);
        im_close_name = findViewById(R.id.im_close_name);
        im_close_phone = findViewById(R.id.im_close_phone);
        im_close_verify = findViewById(R.id.im_close_verify);

        String name = intent.getStringExtra("name");
        String phone = intent.getStringExtra("phone");
        // The literal-first equals handles a null extra, so both null and empty strings leave the
        // field untouched.
        if (!"".equals(name) && name != null) {
            edit_name.setText(intent.getStringExtra("name"));
        }
        if (!"".equals(phone) && phone != null) {
            edit_phone.setText(intent.getStringExtra("phone"));
        }
        //判断输入是否为空
        initNameListener(edit_name, edit_phone, edit_verification, btn_submit);
        // Each field gets a focus listener and a watcher. The submit button is yellow only when
        // the name is non-empty, the phone is 11 characters and the code is 4 characters. The
        // colour is only a hint, because the submit click repeats its own checks.
        initPhoneListener(edit_phone, edit_name, edit_verification, btn_submit);
        initVerrifyListener(edit_verification, edit_name, edit_phone, btn_submit);

    }

    private void initPhoneListener(EditText edit_phone, EditText edit_name, EditText Ed_verifey, Button btn_submit) {
        edit_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While this field has focus, the other two clear icons are hidden, so only this
                // field's icon, driven by its watcher, can show. On blur, the icons come back for
                // whichever other fields are non-empty.
                if (hasFocus) {
                    im_close_verify.setVisibility(View.GONE);
                    im_close_name.setVisibility(View.GONE);
                } else {
                    if (Ed_verifey.getText().toString().trim().length() > 0) {
                        im_close_verify.setVisibility(View.VISIBLE);
                    }
                    if (edit_name.getText().toString().trim().length() > 0) {
                        im_close_name.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    im_close_phone.setVisibility(View.VISIBLE);
                } else {
                    im_close_phone.setVisibility(View.GONE);
                }
                // Unlike the other two watchers, this one also needs !isSending. An 11-digit
                // phone, a non-empty name and a 4-digit code with no code request pending gives
                // yellow. The same input during a countdown stays gray.
                if (s.toString().trim().length() == 11 && !isSending && edit_name.getText().toString().trim().length() != 0) {
                    if (Ed_verifey.getText().toString().trim().length() == 4) {
                        btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));

                    } else {
                        btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                    }
                } else {
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }
        });
    }

    /**
     * Same focus and colour logic as the phone listener, but keyed on the code field and without
     * the isSending condition.
     */
    private void initVerrifyListener(EditText Ed_verifey, EditText edit_name, EditText edit_phone, Button btn_submit) {
        Ed_verifey.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    im_close_phone.setVisibility(View.GONE);
                    im_close_name.setVisibility(View.GONE);
                } else {
                    if (edit_phone.getText().toString().trim().length() > 0) {
                        im_close_phone.setVisibility(View.VISIBLE);
                    }
                    if (edit_name.getText().toString().trim().length() > 0) {
                        im_close_name.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        Ed_verifey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    im_close_verify.setVisibility(View.VISIBLE);
                } else {
                    im_close_verify.setVisibility(View.GONE);
                }
                // For example, a code of "1234" with an 11-digit phone and a name gives yellow,
                // while "123" or a 10-digit phone gives gray.
                if (s.toString().trim().length() == 4 && edit_phone.getText().toString().trim().length() == 11 && edit_name.getText().toString().trim().length() != 0) {
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                } else {
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }
        });
    }

    /**
     * Same pattern for the name field. Any non-blank name counts as filled.
     */
    private void initNameListener(EditText edit_name, EditText edit_phone, EditText Ed_verifey, Button btn_submit) {
        edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    im_close_phone.setVisibility(View.GONE);
                    im_close_verify.setVisibility(View.GONE);
                } else {
                    if (edit_phone.getText().toString().trim().length() > 0) {
                        im_close_phone.setVisibility(View.VISIBLE);
                    }
                    if (Ed_verifey.getText().toString().trim().length() > 0) {
                        im_close_verify.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    im_close_name.setVisibility(View.VISIBLE);
                } else {
                    im_close_name.setVisibility(View.GONE);
                }
                if (s.toString().trim().length() != 0 && edit_phone.getText().toString().trim().length() == 11 && Ed_verifey.getText().toString().trim().length() == 4) {
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                } else {
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }
        });
    }

    @Override
    protected void initData() {
        title();
        // Phone input is capped at 11 characters and code input at 4. DigitsKeyListener(false,
        // false) allows only digits, with no sign and no decimal point, so the length checks
        // elsewhere are the only format test.
        edit_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edit_phone.setKeyListener(new DigitsKeyListener(false, false));
        edit_verification.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        edit_verification.setKeyListener(new DigitsKeyListener(false, false));
        // 60000 ms in total, ticking every 1000 ms. onTick shows whole seconds remaining by
        // integer division, so 42500 ms shows "已发送 42s".
        time = new TimeCount(60000, 1000);
        time.setTextView(tv_getVer);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: name, then phone present, then phone length. The first
                // failure shows its toast and stops.
                if (TextUtils.isEmpty(edit_name.getText().toString().trim())) {
                    ToastUtils.showToast(RegisterstStudentActivity.this, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(edit_phone.getText().toString().trim())) {
                    ToastUtils.showToast(RegisterstStudentActivity.this, "请输入手机号");
                    return;
                }
                if (edit_phone.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(RegisterstStudentActivity.this, "请输入正确的手机号");
                    return;
                }

                // The typed code must equal the code the server returned, and the typed phone must
                // equal the phone it was requested for. If no code was requested, or the countdown
                // has expired, code is null, equals is false, and 验证码错误 is shown.
                if (edit_verification.getText().toString().trim().equals(code) && edit_phone.getText().toString().trim().equals(studentTelephone)) {
                    if (edit_verification.getText().toString().trim().length() == 4) {
                        SubmitVerify(edit_phone.getText().toString().trim(), edit_name.getText().toString().trim());
                    } else {
                        ToastUtils.showToast(RegisterstStudentActivity.this, "验证码错误");
                    }
                } else {
                    ToastUtils.showToast(RegisterstStudentActivity.this, "验证码错误");
                }
            }
        });
        btn_getVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code field is cleared only when no request is pending. A tap during a
                // countdown leaves the typed code in place.
                if (!isSending) {
                    edit_verification.setText("");
                }
                if (TextUtils.isEmpty(edit_phone.getText().toString().trim())) {
                    ToastUtils.showToast(RegisterstStudentActivity.this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(edit_name.getText().toString().trim())) {
                    ToastUtils.showToast(RegisterstStudentActivity.this, "请输入姓名");
                    return;
                }
                // isSending is set before the request goes out. Focusing the code field fires its
                // focus listener, which hides the other clear icons.
                if (edit_phone.getText().toString().trim().length() == 11) {
                    isSending = true;
                    getFocus(edit_verification);
                    checkPermission();
                } else {
                    ToastUtils.showToast(RegisterstStudentActivity.this, "请输入正确的手机号");
                }
            }
        });
        im_close_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_verification.setText("");
            }
        });
        // Clearing the phone stops the countdown early and restores the button. onFinish does not
        // run, so code and studentTelephone keep their last values.
        im_close_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_phone.setText("");
                if (time != null) {
                    time.cancel();
                    btn_getVer.setClickable(true);
                    tv_getVer.setText(getResources().getString(R.string.tv_get_verify));
                    isSending = false;
                }
            }
        });
        im_close_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_name.setText("");
            }
        });
    }

    private void title() {
        // The request carries the current time in whole seconds as a string. The same stamp is
        // built for every request on this screen.
        TitleRequest titleRequest = new TitleRequest("" + String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.TITLE, titleRequest, new JsonCallback<TitleBean.DataBean>(TitleBean.DataBean.class) {
            @Override
            public void onSuccess(TitleBean.DataBean dataBean, Call call, Response response) {
                if (dataBean != null) {
                    // The title text comes from the response's explainTwo value. A null payload
                    // only shows a network toast.
                    text_title.setText(dataBean.getExplainTwo());
                } else {
                    ToastUtils.showToast(RegisterstStudentActivity.this, "请检查网络");
                }
            }
        });
    }

    //提交登记介绍学员接口
    private void SubmitVerify(String strUserTelephone, String strUserName) {
        // Builds the request from ServerApi.USER_ID, the name, the phone and a seconds timestamp.
        // Each is turned into a String by concatenating "".
        SubmitInStuRequest submitInStuRequest = new SubmitInStuRequest(
                ServerApi.USER_ID + "",
                strUserName + "",
                strUserTelephone + "",
                String.valueOf(System.currentTimeMillis() / 1000) + ""
        );
        mNetManager.getData(ServerApi.Api.SUBMITVERIUFY, submitInStuRequest, new JsonCallback<SubmitInStuBean.DataBean>(SubmitInStuBean.DataBean.class) {
            @Override
            public void onSuccess(SubmitInStuBean.DataBean dataBean, Call call, Response response) {
                if (dataBean != null) {
                    // A non-null payload with type 1 means the student already exists, and the
                    // dialog offers to open the back-registration screen. Other types with a
                    // non-null payload show nothing. A null payload is taken as success, shows
                    // 登记成功 and closes the screen.
                    if (dataBean.getType() == 1) {
                        AlertDialog dialog1 = new AlertDialog.Builder(RegisterstStudentActivity.this)
                                .setTitle("登记介绍学员")//标题
                                .setMessage("该学员已存在，是否要进行跳转到补登记页面")//内容
                                .setIcon(R.mipmap.jixiangwu)//图标
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(RegisterstStudentActivity.this, RepairStudentActivity.class);
                                        intent.putExtra("name", edit_name.getText().toString().trim() + "");
                                        intent.putExtra("phone", edit_phone.getText().toString().trim() + "");
                                        //销毁注册登记的页面
                                        ActivityStackManager.getInstance().killActivity(RegisterstStudentActivity.class);
                                        // This screen is asked to close through
                                        // ActivityStackManager before the back-registration screen
                                        // is started with the trimmed name and phone.
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).create();
                        dialog1.show();
                    }
                } else {
                    ToastUtils.showToast(RegisterstStudentActivity.this, "登记成功");
                    finish();
                }
            }

            @Override
            public void onErrors(String errCode, String errMessage) {
                super.onErrors(errCode, errMessage);
                // Runs the base error handling and then shows the server's message as a toast.
                ToastUtils.showToast(RegisterstStudentActivity.this, errMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating views after the activity is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Makes the code field focusable by key and touch and then requests focus, so the user can
     * type the code right away.
     */
    private void getFocus(EditText edit_verification) {
        edit_verification.setFocusable(true);
        edit_verification.setFocusableInTouchMode(true);
        edit_verification.requestFocus();
    }


    private void checkPermission() {
        // Only forwards to sendCode.
        sendCode(edit_phone, edit_name, tv_getVer);
    }

    /**
     * Repeats the empty checks, because sendCode can be reached only through checkPermission. It
     * records the phone, fires the code request and starts the countdown right away. The code
     * arrives later through the callback, so submitting before the response fails the code check.
     */
    private void sendCode(EditText edit_phone, EditText edit_name, TextView tv_getVer) {
        String phone = edit_phone.getText().toString().trim();
        String name = edit_name.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(RegisterstStudentActivity.this, getString(R.string.tv_phone_empty));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(RegisterstStudentActivity.this, "姓名不能为空");
            return;
        }
        studentTelephone = edit_phone.getText().toString().trim() + "";
        loginOrRegister1(studentTelephone);
        time.setTextView(tv_getVer);
        time.start();
    }

    /**
     * Asks the server for a code for this phone and stores it in code. A null payload leaves the
     * previous value in place.
     */
    private void loginOrRegister1(String studentTelephone) {
        RegisterstVerifyRequest registerstVerifyRequest = new RegisterstVerifyRequest(studentTelephone + "", String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.INTRODUCEVERUFY, registerstVerifyRequest, new JsonCallback<RegisterstVerifyBean.DataBean>(RegisterstVerifyBean.DataBean.class) {
            @Override
            public void onSuccess(RegisterstVerifyBean.DataBean s, Call call, Response response) {
                if (s != null) {
                    code = s.getCode();
                }
            }
        });
    }

    //按钮倒计时
    class TimeCount extends CountDownTimer {
        /**
         * Target label set through setTextView. It must be set before start(), because onTick and
         * onFinish use it without a null check, which is why initData and sendCode both set it.
         */
        private TextView textView;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Restores the label and white colour, makes the button clickable, ends the pending state
         * and drops the code, so the old code can no longer be submitted.
         */
        public void onFinish() {//计时完毕时触发
            textView.setTextColor(Color.WHITE);
            textView.setText(R.string.verify_again);
            tv_getVer.setTextColor(getResources().getColor(R.color.white));
            btn_getVer.setClickable(true);
            isSending = false;
            code = null;

        }

        /**
         * Keeps the get-code button unclickable on every tick and shows the remaining seconds in
         * the content colour.
         */
        public void onTick(long millisUntilFinished) {//计时过程显示
            btn_getVer.setClickable(false);
            textView.setText("已发送 " + millisUntilFinished / 1000 + "s");
            textView.setTextColor(getResources().getColor(R.color.color_text_content));
        }

        private void setTextView(TextView view) {
            textView = view;
        }
    }

}
