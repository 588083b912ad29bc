/*
 * Lets the student change the six-digit payment password by entering the old password and the new
 * one twice. The submit button checks the input locally and then posts the old and new passwords
 * to the server together with the student id. A small clear icon next to each field empties that
 * field. Every click, whether clear or submit, goes through onViewClicked, which dispatches on the
 * view id.
 */
package com.dalnelix.studentonline.activity;

import android.os.Bundle;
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
import com.dalnelix.studentonline.network.model.BaseBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.AdsorptionView;

public class ChangePayPwdActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.oldPwd)
    EditText mOldPwd;
    @BindView(R.id.clearOldPwd)
    ImageView mClearOldPwd;
    @BindView(R.id.newPwd)
    EditText mNewPwd;
    @BindView(R.id.clearNewPwd)
    ImageView mClearNewPwd;
    @BindView(R.id.checkPwd)
    EditText mCheckPwd;
    @BindView(R.id.clearCheckPwd)
    ImageView mClearCheckPwd;
    @BindView(R.id.button)
    Button mButton;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;

    /*布局资源id*/
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay_pwd;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // setToolbar needs mToolbar, so it must run after the bind call above has filled it.
        this.setToolbar(this, mToolbar, "修改支付密码");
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

    @OnClick({R.id.clearOldPwd, R.id.clearNewPwd, R.id.clearCheckPwd, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearOldPwd:
                mOldPwd.setText("");
                break;
            case R.id.clearNewPwd:
                mNewPwd.setText("");
                break;
            case R.id.clearCheckPwd:
                mCheckPwd.setText("");
                break;
            case R.id.button:
                // Empty fields are checked first, in screen order, and the first empty one stops
                // the submit.
                if (checkTextEmpty(mOldPwd, 0, "旧支付密码")) return;
                if (checkTextEmpty(mNewPwd, 0, "新支付密码")) return;
                if (checkTextEmpty(mCheckPwd, 0, "确认支付密码")) return;

                // Each failed check leaves the switch with break. The request below is sent only
                // when all three fields have exactly six characters and the new and confirmed
                // values match. For example, old 123456, new 654321 and confirm 654320 pass every
                // length check and stop at the mismatch toast.
                String errorMessage = "旧支付密码必须为6位";
                if (getText(mOldPwd).length() != 6) {
                    showToast(errorMessage);
                    break;
                }
                errorMessage = "新支付密码必须为6位";
                if (getText(mNewPwd).length() != 6) {
                    showToast(errorMessage);
                    break;
                }
                errorMessage = "确认支付密码必须为6位";
                if (getText(mCheckPwd).length() != 6) {
                    showToast(errorMessage);
                    break;
                }
                errorMessage = "两次输入密码不一致";
                if (!getText(mNewPwd).equals(getText(mCheckPwd))) {
                    showToast(errorMessage);
                    break;
                }
                // The confirmation field is not sent. It is used only for the local match check
                // above.
                OkGoUtil.getInstance().newPOST("app/student/updateOldPayPassWord.do")
                        .addStudentId()
                        .params("oldPayPassWord", getText(mOldPwd))
                        .params("newPayPassWord", getText(mNewPwd))
                        .request(true, new RequestCallback() {
                            @Override
                            public void success(String response) {
                                // Whatever message the server returns is shown as a toast, and
                                // then the screen closes.
                                BaseBean baseBean = GsonUtil.parseJsonToBean(response, BaseBean.class);
                                showToast(baseBean.message);
                                finish();
                            }
                        });
                break;
        }
    }
}
