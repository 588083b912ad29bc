/*
 * Lets the student set a six-character payment password by typing it twice and posting it to the
 * server with their student id. Validation runs in a fixed order: both fields filled, each exactly
 * six characters, then both equal. The first failure stops with a toast. Only a full pass sends
 * the request, and a successful response closes the screen. The floating view's click calls
 * getConsumer.
 */
package com.dalnelix.studentonline.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.AdsorptionView;

public class SetPayPwdActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.clearPwd)
    ImageView mClearPwd;
    @BindView(R.id.checkPassword)
    EditText mCheckPassword;
    @BindView(R.id.clearCheckPwd)
    ImageView mClearCheckPwd;
    @BindView(R.id.button)
    Button mButton;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setToolbar(this, mToolbar, "设置支付密码");
    }

    @Override
    protected void initData() {
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    /**
     * Handles the two clear icons, which empty their own field, and the submit button.
     */
    @OnClick({R.id.clearCheckPwd, R.id.clearPwd, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearCheckPwd:
                mCheckPassword.setText("");
                break;
            case R.id.clearPwd:
                mPassword.setText("");
                break;
            case R.id.button:
                if (checkTextEmpty(mPassword, 0, "支付密码")) {
                    return;
                }
                if (checkTextEmpty(mCheckPassword, 0, "确认支付密码")) {
                    return;
                }

                // Each length is checked before the two fields are compared, so only six-character
                // inputs reach the equality test. For example, 12345 stops here, while 123456
                // against 123457 passes this step and is then rejected as a mismatch.
                if (getText(mPassword).length() != 6) {
                    showToast("支付密码必须为6位!");
                    return;
                }
                if (getText(mCheckPassword).length() != 6) {
                    showToast("确认支付密码必须为6位!");
                    return;
                }

                if (getText(mPassword).equals(getText(mCheckPassword))) {
                    // Sends the first field's text as newPayPassWord; the screen stays open unless
                    // success is called.
                    OkGoUtil.getInstance()
                            .newPOST("app/student/settingPayPassWord.do")
                            .addStudentId()
                            .params("newPayPassWord", getText(mPassword))
                            .request(true, new RequestCallback() {
                                @Override
                                public void success(String s) {
                                    showToast("设置支付密码成功");
                                    finish();
                                }
                            });
                } else {
                    showToast("两次输入密码不一致!");
                }
                break;
        }
    }
}
