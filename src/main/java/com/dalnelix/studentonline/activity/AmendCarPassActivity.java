/*
 * Screen for setting a new six-digit card-swipe password. initView finds the views and wires focus
 * and text listeners on the two entry fields. initData limits both fields to six digits and sets
 * the back and save actions, using the views initView found, so initView must run first. Saving
 * checks that both entries are present, six digits long and equal. It then sends the user id, the
 * phone number from the "mobile" extra, the password and a timestamp in seconds through
 * mNetManager, and on success closes this screen and SwipingCardPassActivity.
 */
package com.dalnelix.studentonline.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.UpCardPassVerBean;
import com.dalnelix.studentonline.network.model.UpCardPassVerRequest;
import com.dalnelix.studentonline.utils.ActivityStackManager;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Description 修改刷卡密码
 */
public class AmendCarPassActivity extends BaseActivity {
    private ImageView back;
    private ImageView im_close_newpass;
    private ImageView im_close_newpasstwo;
    private TextView tv_save;
    private EditText edit_newpass;
    private EditText edit_newpasstwo;
    /**
     * Taken from the "mobile" intent extra; if the extra is absent it is null, and the request
     * below turns that into the text "null".
     */
    private String phone; //手机号

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("mobile");
        setImmerseLayout(this);
        back = findViewById(R.id.back);
        tv_save = findViewById(R.id.tv_save);


        im_close_newpass = findViewById(R.id.im_close_newpass);
        im_close_newpasstwo = findViewById(R.id.im_close_newpasstwo);
        edit_newpass = findViewById(R.id.edit_newpass);
        edit_newpasstwo = findViewById(R.id.edit_newpasstwo);

        // initnewpassListener attaches its listeners to edit_newpasstwo, and
        // initnewpasstwoListener attaches them to edit_newpass. The net effect is that each
        // field's own clear icon shows while it holds non-blank text. Focusing a field hides the
        // other field's icon, and leaving a field shows that other icon again if the other field
        // has text.
        initnewpassListener(edit_newpass, edit_newpasstwo);
        initnewpasstwoListener(edit_newpass, edit_newpasstwo);
    }

    /**
     * edit_normal is the field that receives the listeners and edit_result is the other field.
     * Here edit_normal is edit_newpass, so its focus changes drive im_close_newpasstwo and its
     * text drives im_close_newpass.
     */
    private void initnewpasstwoListener(EditText edit_normal, EditText edit_result) {
        edit_normal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    im_close_newpasstwo.setVisibility(View.GONE);
                } else {
                    // When focus leaves, the other field's icon comes back only if that field
                    // holds non-blank text; an empty field keeps its icon hidden.
                    if (edit_result.getText().toString().trim().length() > 0) {
                        im_close_newpasstwo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        edit_normal.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of the trim, text made only of spaces counts as empty and hides the
                // icon.
                if (s.toString().trim().length() > 0) {
                    im_close_newpass.setVisibility(View.VISIBLE);
                } else {
                    im_close_newpass.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * The parameters come in the opposite order here, so edit_normal receives edit_newpasstwo. Its
     * focus changes drive im_close_newpass and its text drives im_close_newpasstwo.
     */
    private void initnewpassListener(EditText edit_result, EditText edit_normal) {
        edit_normal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    im_close_newpass.setVisibility(View.GONE);
                } else {
                    if (edit_result.getText().toString().trim().length() > 0) {
                        im_close_newpass.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        edit_normal.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    im_close_newpasstwo.setVisibility(View.VISIBLE);
                } else {
                    im_close_newpasstwo.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    protected void initData() {
        // LengthFilter(6) stops input beyond six characters, and DigitsKeyListener(false, false)
        // accepts only 0–9, with no sign or decimal point. The save handler's length check
        // therefore only has to catch entries shorter than six.
        edit_newpass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        edit_newpass.setKeyListener(new DigitsKeyListener(false, false));
        edit_newpasstwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        edit_newpasstwo.setKeyListener(new DigitsKeyListener(false, false));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //保存新密码
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure: empty first field, empty
                // second field, either entry not six long, then a mismatch. For example, "12345"
                // in both fields fails the length check and never reaches the comparison.
                if (TextUtils.isEmpty(edit_newpass.getText().toString().trim())) {
                    ToastUtils.showToast(AmendCarPassActivity.this, "请输入更改密码");
                    return;
                }
                if (TextUtils.isEmpty(edit_newpasstwo.getText().toString().trim())) {
                    ToastUtils.showToast(AmendCarPassActivity.this, "请输入更改密码");
                    return;
                }
                if (edit_newpass.getText().toString().trim().length() != 6) {
                    ToastUtils.showToast(AmendCarPassActivity.this, "密码不可以少于6位数");
                    return;
                }
                if (edit_newpasstwo.getText().toString().trim().length() != 6) {
                    ToastUtils.showToast(AmendCarPassActivity.this, "密码不可以少于6位数");
                    return;
                }
                if (!edit_newpasstwo.getText().toString().trim().equals(edit_newpass.getText().toString().trim())) {
                    ToastUtils.showToast(AmendCarPassActivity.this, "请跟要更改的密码保持一致");
                    return;
                }
                // The timestamp is whole seconds, because integer division of
                // System.currentTimeMillis() by 1000 drops the remainder: 1234567 ms becomes
                // "1234". The "" prefix turns a null USER_ID or phone into "null".
                UpCardPassVerRequest mUpCardPassVerRequest = new UpCardPassVerRequest("" + ServerApi.USER_ID, "" + phone,
                        "" + edit_newpasstwo.getText().toString().trim(), String.valueOf(System.currentTimeMillis()/1000));
                // The request goes to ServerApi.Api.UPCARDPASSVERIFTYCODE, and the reply is parsed
                // into UpCardPassVerBean before onSuccess runs.
                mNetManager.getData(ServerApi.Api.UPCARDPASSVERIFTYCODE, mUpCardPassVerRequest, new JsonCallback<UpCardPassVerBean>(UpCardPassVerBean.class) {

                    @Override
                    public void onSuccess(UpCardPassVerBean upCardPassVerBean, Call call, Response response) {
                        ToastUtils.showToast(AmendCarPassActivity.this, "修改刷卡密码成功");
                        // SwipingCardPassActivity is removed from the stack as well, so finishing
                        // here does not return the user to that screen.
                        ActivityStackManager.getInstance().killActivity(SwipingCardPassActivity.class);
                        finish();

                    }
                    @Override
                    public void onErrors(String errorCode, String msg) {
                        // The superclass handling runs first, then the server's message is shown
                        // as a toast.
                        super.onErrors(errorCode, msg);
                        ToastUtils.showToast(AmendCarPassActivity.this, msg);

                    }
                });


            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_car_pass;
    }

}
