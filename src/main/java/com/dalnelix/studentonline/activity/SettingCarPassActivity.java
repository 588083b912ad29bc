/*
 * Lets the user set a new 6-digit card-swipe password. Two fields accept only digits, up to six,
 * and each has a clear icon whose visibility follows its text and focus. The save button validates
 * both fields and then sends the password, the user id, the phone from the intent and a seconds
 * timestamp to the server. On success it asks the stack manager to close the verify and
 * password-setting screens and then finishes. initView finds the views that initData later wires
 * to clicks, filters and hints.
 */
package com.dalnelix.studentonline.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.InsertCardPassBean;
import com.dalnelix.studentonline.network.model.InsertCardPassRequest;
import com.dalnelix.studentonline.utils.ActivityStackManager;

import okhttp3.Call;
import okhttp3.Response;

//修改刷卡密码
public class SettingCarPassActivity extends BaseActivity {


    private ImageView back;  //返回键
    private TextView tv_save; //保存
    private EditText edit_newpass; //刷卡密码
    private EditText edit_newpasstwo; //确认刷卡密码
    private ImageView im_close_newpass;
    private ImageView im_close_newpasstwo;
    /**
     * The phone number passed in by the opening screen, sent unchanged in the save request.
     */
    private String phone;
    @Override
    protected void initView() {


        setImmerseLayout(this);

        // A missing "mobile" extra leaves phone null, which turns into the text "null" when joined
        // with "" in the request.
        phone=getIntent().getStringExtra("mobile");



        back=findViewById(R.id.back);
        tv_save=findViewById(R.id.tv_save);
        im_close_newpass=findViewById(R.id.im_close_newpass);
        im_close_newpasstwo=findViewById(R.id.im_close_newpasstwo);

        edit_newpass=findViewById(R.id.edit_newpass);
        edit_newpasstwo=findViewById(R.id.edit_newpasstwo);
        // initnewpassListener sets listeners on edit_newpasstwo and initnewpasstwoListener sets
        // them on edit_newpass. Together, each field's focus hides the other field's clear icon,
        // and each field's text switches its own icon.
        initnewpassListener(edit_newpass,edit_newpasstwo);
        initnewpasstwoListener(edit_newpass,edit_newpasstwo);




    }

    /**
     * Listeners on the first field. Gaining focus hides the second field's clear icon. Losing
     * focus shows that icon again only if the second field holds non-blank text, so "12" shows it
     * and an empty field keeps it hidden.
     */
    private void initnewpasstwoListener(final EditText edit_newpass,final EditText edit_newpasstwo) {
        edit_newpass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    im_close_newpasstwo.setVisibility(View.GONE);
                } else {
                    if (edit_newpasstwo.getText().toString().trim().length() <= 0) {
                        return;
                    }
                    im_close_newpasstwo.setVisibility(View.VISIBLE);

                }
            }
        });
        edit_newpass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The first field's clear icon follows its trimmed text: typing one digit shows
                // it, and deleting the last digit hides it.
                if (editable.toString().trim().length() > 0) {
                    im_close_newpass.setVisibility(View.VISIBLE);
                } else {
                    im_close_newpass.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Mirror of the other helper for the second field. Its focus hides the first field's icon, and
     * losing focus shows that icon again only if the first field has text.
     */
    private void initnewpassListener(final EditText edit_newpass,final EditText edit_newpasstwo) {
        edit_newpasstwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    im_close_newpass.setVisibility(View.GONE);
                } else {
                    if (edit_newpass.getText().toString().trim().length() <= 0) {
                        return;
                    }
                    im_close_newpass.setVisibility(View.VISIBLE);

                }
            }
        });
        edit_newpasstwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The second field's clear icon follows its own trimmed text in the same way.
                if (editable.toString().trim().length() > 0) {
                    im_close_newpasstwo.setVisibility(View.VISIBLE);
                } else {
                    im_close_newpasstwo.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void initData() {

        im_close_newpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires the field's watcher, which then hides this icon.
                edit_newpass.setText("");
            }
        });

        im_close_newpasstwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_newpasstwo.setText("");
            }
        });
        //刷卡密码
        edit_newpass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});//输入的长度最大是6个字符串
        edit_newpass.setKeyListener(new DigitsKeyListener(false, false));//只能输入数字
        //确认刷卡密码
        edit_newpasstwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});//输入的长度最大是6个字符串
        edit_newpasstwo.setKeyListener(new DigitsKeyListener(false, false));//只能输入数字
        SpannableString ss = new SpannableString("新刷卡密码(6位数)");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        // The span runs from 0 to the string length, so every hint character is drawn at 15sp.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Wrapping in SpannedString passes setHint a fixed copy of the styled text.
        edit_newpass.setHint(new SpannedString(ss));


        SpannableString st = new SpannableString("确认新刷卡密码(6位数)");//定义hint的值
        AbsoluteSizeSpan asss = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        st.setSpan(asss, 0, st.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit_newpasstwo.setHint(new SpannedString(st));


        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingCarPassActivity.this.finish();
            }
        });


        //保存
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: first field blank, second field blank (both show
                // "请输入更改密码"), first length not 6, second length not 6, then a mismatch. The
                // request is sent only when all checks pass. With the 6-character filter, "12345"
                // fails the length check and "123456" against "123457" fails the mismatch check.
                if (TextUtils.isEmpty(edit_newpass.getText().toString().trim())) {
                    ToastUtils.showToast(SettingCarPassActivity.this,"请输入更改密码");
                } else if (!TextUtils.isEmpty(edit_newpasstwo.getText().toString().trim())) {
                    if (edit_newpass.getText().toString().trim().length() != 6) {
                        ToastUtils.showToast(SettingCarPassActivity.this,"密码不可以少于6位数");
                    } else {
                        if (edit_newpasstwo.getText().toString().trim().length() == 6) {

                            if (edit_newpasstwo.getText().toString().trim().equals(edit_newpass.getText().toString().trim())) {
                                // The timestamp is in seconds by integer division; for example
                                // 1234567890123 ms / 1000 gives 1234567890. The second field's
                                // value is sent, and at this point it equals the first.
                                InsertCardPassRequest insertCardPassRequest = new InsertCardPassRequest(ServerApi.USER_ID + "", phone+ "", edit_newpasstwo.getText().toString().trim() + "", String.valueOf((System.currentTimeMillis()/1000)));

                                mNetManager.getData(ServerApi.Api.INSERTCARDPASS, insertCardPassRequest, new JsonCallback<InsertCardPassBean>(InsertCardPassBean.class) {
                                    @Override
                                    public void onSuccess(InsertCardPassBean insertCardPassBean, Call call, Response response) {
                                        ToastUtils.showToast(SettingCarPassActivity.this,"修改刷卡密码成功");

                                        // Asks the stack manager to kill the two earlier screens
                                        // by class, then finishes this one.
                                        ActivityStackManager.getInstance().killActivity(SettingCarPassVerifyActivity.class);
                                        ActivityStackManager.getInstance().killActivity(SettingPassActivity.class);
                                        SettingCarPassActivity.this.finish();
                                    }

                                    @Override
                                    public void onErrors(String retCode, String retMsg) {
                                        // The base error handling runs first, then the server's
                                        // message is shown as a toast.
                                        super.onErrors(retCode, retMsg);
                                        ToastUtils.showToast(SettingCarPassActivity.this,retMsg);
                                    }
                                });

                            } else {
                                ToastUtils.showToast(SettingCarPassActivity.this,"请跟要更改的密码保持一致");
                            }


                        } else {
                            ToastUtils.showToast(SettingCarPassActivity.this,"密码不可以少于6位数");
                        }
                    }

                } else {
                    ToastUtils.showToast(SettingCarPassActivity.this,"请输入更改密码");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_car_pass;
    }


}
