/*
 * Shows the name and phone of the person being introduced, taken from Intent extras, and asks for
 * a 7-character check code. Save sends the stored id, the code and a seconds timestamp to the
 * ADDINTRODUCESTUCODE endpoint. On success it closes RepairStudentActivity through
 * ActivityStackManager and then closes itself. If the server answers that the code is wrong, the
 * field is cleared and an inline hint is shown instead of a toast.
 */
package com.dalnelix.studentonline.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.dalnelix.studentonline.network.model.AddInStuCodeBean;
import com.dalnelix.studentonline.network.model.AddInStuCodeRequest;
import com.dalnelix.studentonline.utils.ActivityStackManager;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 验证码码
 */

public class VerifyCheckdigitActivity extends BaseActivity {
    private EditText edit_checkdigit;
    private ImageView back, im_close_checkdigit;
    private TextView text_name, text_telephone, text_jiaoyan, text_save;
    private String id;
    private Button btn_seel;

    @Override
    protected void initView() {
        setImmerseLayout(this);
        Intent intent = getIntent();

        text_save = (TextView) findViewById(R.id.text_save);
        text_jiaoyan = (TextView) findViewById(R.id.text_jiaoyan);
        text_name = (TextView) findViewById(R.id.text_name);
        text_telephone = (TextView) findViewById(R.id.text_telephone);
        back = (ImageView) findViewById(R.id.back);
        edit_checkdigit = (EditText) findViewById(R.id.edit_checkdigit);
        im_close_checkdigit = (ImageView) findViewById(R.id.im_close_checkdigit);
        // The name, phone and id extras must all be present: a missing extra gives null, and
        // equals then throws. An empty extra leaves the layout's default text, and for id it
        // leaves the field unset.
        if (!intent.getStringExtra("name").equals("")) {
            text_name.setText(intent.getStringExtra("name"));
        }
        if (!intent.getStringExtra("phone").equals("")) {
            text_telephone.setText(intent.getStringExtra("phone"));
        }

        if (!intent.getStringExtra("id").equals("")) {
            id = intent.getStringExtra("id");
        }
        String htmlStr = "请输入被介绍人的获取的校验码";
        SpannableString spannableString = new SpannableString(htmlStr);
        // A size of 15 dip applies only to the hint, so the hint size is independent of the
        // entered text size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString spanStr = new SpannedString(spannableString);
        edit_checkdigit.setHint(spanStr);
    }

    @Override
    protected void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyCheckdigitActivity.this.finish();
            }
        });
        edit_checkdigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-blank input shows the clear icon and hides the wrong-code hint. Clearing the
                // field hides only the icon, so a hint shown after a failed attempt stays visible
                // until the user types.
                if (s.toString().trim().length() > 0) {
                    im_close_checkdigit.setVisibility(View.VISIBLE);
                    text_jiaoyan.setVisibility(View.GONE);
                } else {
                    im_close_checkdigit.setVisibility(View.GONE);
                }
                // Save takes the accent colour only at exactly 7 trimmed characters; for example,
                // 6 or 8 characters stay grey.
                if (s.toString().trim().length() == 7) {
                    text_save.setTextColor(Color.parseColor("#FFA827"));
                } else {
                    text_save.setTextColor(Color.parseColor("#999999"));
                }

            }
        });
        im_close_checkdigit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_checkdigit.setText("");
            }
        });
        text_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank code shows the enter-code toast, and a non-blank code of any length
                // other than 7 shows the correct-code toast; only 7 characters reach the request.
                if (TextUtils.isEmpty(edit_checkdigit.getText().toString().trim())) {
                    ToastUtils.showToast(VerifyCheckdigitActivity.this, "请输入验证码");
                    return;
                }
                if (edit_checkdigit.getText().toString().trim().length() != 7) {
                    ToastUtils.showToast(VerifyCheckdigitActivity.this, "请输入正确的验证码");
                    return;
                }
                AddInStuCodeRequest addInStuCodeRequest = new AddInStuCodeRequest(
                        "" + id,
                        "" + edit_checkdigit.getText().toString().trim(),
                        "" + String.valueOf(System.currentTimeMillis() / 1000));
                // Success toasts, closes the repair screen and then finishes this one.
                mNetManager.getData(ServerApi.Api.ADDINTRODUCESTUCODE, addInStuCodeRequest, new JsonCallback<AddInStuCodeBean>(AddInStuCodeBean.class) {
                    @Override
                    public void onSuccess(AddInStuCodeBean info, Call call, Response response) {
                        ToastUtils.showToast(VerifyCheckdigitActivity.this, "绑定成功");
                        ActivityStackManager.getInstance().killActivity(RepairStudentActivity.class);
                        VerifyCheckdigitActivity.this.finish();
                    }

                    @Override
                    public void onErrors(String errorCode, String errorMsg) {
                        super.onErrors(errorCode, errorMsg);
                        // The error message is matched exactly against the wrong-code text: only
                        // that text clears the field and shows the inline hint, and every other
                        // message becomes a toast.
                        if (errorMsg.equals("校验码错误")) {
                            text_jiaoyan.setVisibility(View.VISIBLE);
                            // Clearing the field triggers afterTextChanged, which hides the clear
                            // icon while the hint stays shown.
                            edit_checkdigit.setText("");
                        } else {
                            ToastUtils.showToast(VerifyCheckdigitActivity.this, errorMsg);
                        }
                    }

                });
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_checkdigit;
    }
}
