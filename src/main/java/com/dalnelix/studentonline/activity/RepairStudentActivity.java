/*
 * Runs a screen for re-registering an introduced student from a name and an 11-digit phone number,
 * optionally prefilled from the "name" and "phone" intent extras. Text watchers and focus
 * listeners on the two fields show or hide each field's clear icon and switch the submit button
 * between the yellow and gray backgrounds. The checkbox listener decides what the submit button
 * does: checked means validate and call passInStu, unchecked means only a reminder toast.
 * passInStu sends the request to ADDINTRODUCESTU, and the returned type picks the next screen:
 * RegisterstStudentActivity after a confirm dialog, or VerifyCheckdigitActivity with the returned
 * id. initData also fetches a title text from the TITLE endpoint.
 */
package com.dalnelix.studentonline.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.InStuSubmitBean;
import com.dalnelix.studentonline.network.model.InStuSubmitRequest;
import com.dalnelix.studentonline.network.model.TitleBean;
import com.dalnelix.studentonline.network.model.TitleRequest;
import com.dalnelix.studentonline.utils.ActivityStackManager;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Registers itself as the checkbox's change listener; until the checkbox first changes, this class
 * sets no click handler on the submit button.
 */
public class RepairStudentActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    private EditText edit_name;//学员姓名
    private EditText edit_phone;//学员手机号
    private ImageView im_close_name; //清空姓名
    private ImageView im_close_phone;//清空学生电话
    private ImageView back;
    private Button btn_sumbit;//提交补登记
    private TextView text_title;
    private CheckBox check_select;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_student;
    }

    /**
     * Finds the views and copies non-empty extras into the fields. The text is set before the
     * watchers are attached, so prefilled text changes neither the clear icons nor the button
     * colour until the next edit.
     */
    @Override
    protected void initView() {
        setImmerseLayout(this);
        back = findViewById(R.id.back);
        text_title = findViewById(R.id.text_title);
         btn_sumbit = findViewById(R.id.btn_submit);
        edit_name = findViewById(R.id.edit_name);
        edit_phone = findViewById(R.id.edit_phone);
        im_close_name = findViewById(R.id.im_close_name);
        im_close_phone = findViewById(R.id.im_close_phone);
        check_select = findViewById(R.id.check_select);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String tel = intent.getStringExtra("phone");
        // "".equals(null) is false, so a missing extra reaches the null check and is skipped.
        // Empty and missing extras both leave the field untouched.
        if(!"".equals(name)&&name!=null){
            edit_name.setText(intent.getStringExtra("name"));
        }
        if(!"".equals(tel)&&tel!=null){
            edit_phone.setText(intent.getStringExtra("phone"));
        }
        // The name and phone listeners each read the other field and the checkbox, so both must be
        // installed for the button colour to follow edits in either field.
        initNameListener(edit_name,edit_phone,btn_sumbit,check_select);
        initPhoneListener(edit_phone,edit_name,btn_sumbit,check_select);
        // Attached last, after any prefilled text, so setting up the screen does not fire
        // onCheckedChanged.
        check_select.setOnCheckedChangeListener(this);
    }
    /**
     * The focus listener hides the name field's clear icon while the phone field is focused, so
     * only the focused field's icon shows. The text watcher also recomputes the submit button's
     * colour.
     */
    private void initPhoneListener(EditText edit_phone, EditText edit_name, Button btn_sumbit, CheckBox check_select) {
        edit_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus with an empty name, the method returns and the icon keeps
                // whatever state it had.
                if (hasFocus) {
                    // 此処为得到焦点时的处理内容
                    im_close_name.setVisibility(View.GONE);
                } else {
                    // 此处为失去焦点时的处理内容
                    if (edit_name.getText().toString().trim().length() > 0) {
                        im_close_name.setVisibility(View.VISIBLE);
                    } else {
                        return;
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
                // Yellow needs all three conditions at once. For example, ten digits, a name and a
                // ticked box stay gray, and the eleventh digit turns the button yellow.
                if(s.toString().trim().length()==11&&edit_name.getText().toString().trim().length()>0&&check_select.isChecked()){
                    btn_sumbit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                }else{
                    btn_sumbit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }

            }
        });
    }
    /**
     * Mirror of initPhoneListener with the roles swapped: name focus hides the phone clear icon,
     * and name edits recompute the same three-part colour rule.
     */
    private void initNameListener(EditText edit_name, EditText edit_phone, Button btn_sumbit, CheckBox check_select) {
        edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 此処为得到焦点时的处理内容
                    im_close_phone.setVisibility(View.GONE);
                } else {
                    // 此处为失去焦点时的处理内容
                    if (edit_phone.getText().toString().trim().length() > 0) {
                        im_close_phone.setVisibility(View.VISIBLE);
                    } else {
                        return;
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
                // Same rule as the phone watcher, written from the name side, so either field's
                // edit gives the same result.
                if (s.toString().trim().length()!=0&&edit_phone.getText().toString().trim().length()==11&&check_select.isChecked()){
                    btn_sumbit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                }else{
                    btn_sumbit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }
        });
    }

    /**
     * Fetches the title, restricts phone input, and wires the clear icons and back button. The
     * icons only empty their fields; the watchers then hide the icons and gray the button.
     */
    @Override
    protected void initData() {
        title();
        // setFilters replaces the filter array, so at most 11 characters are accepted. This makes
        // a length of exactly 11 the full-length case checked elsewhere.
        edit_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // DigitsKeyListener(false, false) accepts only digits, with no sign and no decimal point.
        edit_phone.setKeyListener(new DigitsKeyListener(false, false));
        im_close_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_name.setText("");
            }
        });
        im_close_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_phone.setText("");
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
    /**
     * Loads the explanatory title text. A null bean shows a "please check the network" toast
     * instead.
     */
    private void title() {
        // The request carries the current time in whole seconds. For example, 12,345 ms becomes
        // "12".
        TitleRequest titleRequest = new TitleRequest(""+(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.TITLE, titleRequest, new JsonCallback<TitleBean.DataBean>(TitleBean.DataBean.class) {
            @Override
            public void onSuccess(TitleBean.DataBean bean, Call call, Response response) {
                if (bean != null) {
                    text_title.setText(bean.getExplainTwo());


                } else {
                    ToastUtils.showToast(RepairStudentActivity.this,"请检查网络");
                }
            }

        });
    }

    /**
     * Parameters are taken as (phone, name) but passed to InStuSubmitRequest as (user id, name,
     * phone, seconds), so the argument order differs between the two.
     */
    private void passInStu(String phone,String name) {
        InStuSubmitRequest request = new InStuSubmitRequest("" + ServerApi.USER_ID, name, phone, (System.currentTimeMillis() / 1000)+"");
        mNetManager.getData(ServerApi.Api.ADDINTRODUCESTU, request, new JsonCallback<InStuSubmitBean.DataBean>(InStuSubmitBean.DataBean.class) {
            @Override
            public void onSuccess(InStuSubmitBean.DataBean dataBean, Call call, Response response) {
                // Type 1 means the student is not a formal student. The dialog offers to go to the
                // introduced-student registration page instead; "cancel" just closes it.
                if(dataBean.getType() == 1){
                    new AlertDialog.Builder(RepairStudentActivity.this)
                            .setTitle("补登记介绍学员")
                            .setMessage("该学员不是正式学员，是否要进行跳转到登记介绍学员页面")
                            .setIcon(R.mipmap.jixiangwu)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //按下按钮后的操作
                                    Intent intent = new Intent(RepairStudentActivity.this,RegisterstStudentActivity.class);
                                    // The trimmed field values are read into the extras before
                                    // this activity is killed, so the next screen gets the same
                                    // name and phone.
                                    intent.putExtra("name",edit_name.getText().toString().trim());
                                    intent.putExtra("phone",edit_phone.getText().toString().trim());
                                    // ActivityStackManager is asked to kill this activity class
                                    // before the registration screen is started.
                                    ActivityStackManager.getInstance().killActivity(RepairStudentActivity.class);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //取消按钮操作
                                }
                            })
                            .create().show();
                }else{
                    // For any type other than 1, the flow continues to VerifyCheckdigitActivity
                    // with the name, phone and the returned student id.
                    Intent intent = new Intent();
                    intent.setClass(RepairStudentActivity.this, VerifyCheckdigitActivity.class);
                    intent.putExtra("name", "" + edit_name.getText().toString().trim());
                    intent.putExtra("phone", "" + edit_phone.getText().toString().trim());
                    // String concatenation turns the id into text, for example 42 becomes "42".
                    intent.putExtra("id",""+dataBean.getIntroduceStudentId()+"");
                    startActivity(intent);

                }

            }

            // The base handling runs first, then the server's message is shown as a toast.
            @Override
            public void onErrors(String Code, String message) {
                super.onErrors(Code, message);
                ToastUtils.showToast(RepairStudentActivity.this,message);
            }
        });
    }

    /**
     * Each change installs a new click listener, replacing the previous one, and sets the matching
     * background. Checking yields yellow even if the fields are not yet valid, because validation
     * happens on click.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if(isChecked){
        btn_sumbit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
        btn_sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty name, empty phone, then a phone length other than 11.
                // The first failure shows its toast and stops the submission.
                if (TextUtils.isEmpty(edit_name.getText().toString().trim())) {
                    ToastUtils.showToast(RepairStudentActivity.this, "请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(edit_phone.getText().toString().trim())) {
                    ToastUtils.showToast(RepairStudentActivity.this, "请输入手机号");
                    return;
                }else if (edit_phone.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(RepairStudentActivity.this, "请输入正确的手机号");
                    return;
                }else {
                    passInStu(edit_phone.getText().toString().trim(),edit_name.getText().toString().trim());
                }
            }
        });

    }else{
        btn_sumbit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
        // When unchecked, clicks only ask the user to tick the box first.
        btn_sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(RepairStudentActivity.this,"请进行勾选之后再进行操作");
            }
        });
    }

    }
}
