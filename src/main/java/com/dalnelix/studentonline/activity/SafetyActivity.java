/*
 * Shows the account security screen. On each resume it asks the server whether a card-swipe
 * password and a pay password exist, relabels the matching rows, and stores the returned types in
 * passwordType and mPayPwdType. The click handlers read those two fields to choose which screen to
 * open, so a tap before a reply arrives uses the starting values (1 for passwordType, 0 for
 * mPayPwdType). Views are bound by ButterKnife, and initData attaches the remaining listeners.
 */
package com.dalnelix.studentonline.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.CheckPayPwdBean;
import com.dalnelix.studentonline.network.model.IfSetIsAmendBean;
import com.dalnelix.studentonline.network.model.IfSetIsAmendRequest;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.AdsorptionView;

import okhttp3.Call;
import okhttp3.Response;

public class SafetyActivity extends BaseActivity {
    @BindView(R.id.payPasswordText)
    TextView mPayPasswordText;
    @BindView(R.id.payPasswordItem)
    ConstraintLayout mPayPasswordItem;
    @BindView(R.id.payPasswordItem_da)
    ConstraintLayout mPayPasswordItem_da;
    @BindView(R.id.reset_Password)
    ConstraintLayout mReset_Password;
    @BindView(R.id.passwordText)
    TextView mPasswordText;
    @BindView(R.id.amend_pass_layout)
    ConstraintLayout mAmendPassLayout;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    RelativeLayout mToolbar;
    private ConstraintLayout amend_pass_layout;
    /**
     * Pay password type from the last isSetCardPassword reply; 0 makes the row open
     * ChangePayPwdActivity, any other value opens SetPayPwdActivity.
     */
    private int mPayPwdType;

    @Override
    protected void initView() {
        // Fills the @BindView fields; mToolbar must be set before setToolbar uses it.
        ButterKnife.bind(this);
        setToolbar(this, mToolbar, "安全管理");
        // Same id as mAmendPassLayout. initData attaches its click listener through this field, so
        // initView must run before initData.
        amend_pass_layout = (ConstraintLayout) findViewById(R.id.amend_pass_layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks run on every resume, so labels and click targets reflect changes made on the
        // screens this one opens.
        initIsPwd();
        initIsPayPwd();
    }

    /**
     * 判断是否设置了支付密码
     */
    private void initIsPayPwd() {
        // addStudentId adds the student's id to the GET. The reply JSON is parsed into
        // CheckPayPwdBean, and its data type decides the row's visibility and label.
        OkGoUtil.getInstance()
                .GET("app/student/isSetCardPassword.do")
                .addStudentId()
                .request(true, new RequestCallback() {
                    @Override
                    public void success(String object) {
                        CheckPayPwdBean checkPayPwdBean = GsonUtil.parseJsonToBean(object, CheckPayPwdBean.class);
                        mPayPwdType = checkPayPwdBean.getData().getType();
                        // The recover row stays visible only when a pay password exists. Each
                        // reply sets its visibility again.
                        if(mPayPwdType!=0){
                            mPayPasswordItem_da.setVisibility(View.GONE);
                        } else {
                            mPayPasswordItem_da.setVisibility(View.VISIBLE);
                        }

                        // Type 0 picks the change label and any other value the set label,
                        // matching the screen that onViewClicked opens.
                        mPayPasswordText.setText(mPayPwdType == 0 ? "修改支付密码" : "设置支付密码");
                    }
                });
    }

    /**
     * Card-swipe password type. It starts at 1, so until the reply arrives the row opens
     * SwipingCardPassActivity.
     */
    private int passwordType = 1;

    private void initIsPwd() {
        // The timestamp is whole seconds since the epoch, sent as text; for example, 1700000000123
        // ms becomes "1700000000".
        IfSetIsAmendRequest ifSetIsAmendRequest = new IfSetIsAmendRequest(ServerApi.USER_ID + "", System.currentTimeMillis() / 1000 + "");
        mNetManager.getData(ServerApi.Api.ISSETCARDPASS, ifSetIsAmendRequest, new JsonCallback<IfSetIsAmendBean.DataBean>(IfSetIsAmendBean.DataBean.class) {

            @Override
            public void onSuccess(IfSetIsAmendBean.DataBean dataBean, Call call, Response response) {
                passwordType = dataBean.getType();
                // Only type 1 shows the change label and, in initData, opens
                // SwipingCardPassActivity; any other type shows the set label and opens
                // SettingPassActivity.
                mPasswordText.setText(passwordType == 1 ? "修改刷卡密码" : "设置刷卡密码");
            }
        });
    }


    @Override
    protected void initData() {
        amend_pass_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordType == 1) {
                    startActivity(SwipingCardPassActivity.class);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else {
                    startActivity(SettingPassActivity.class);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

        mPayPasswordItem_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FindPayPwdActivity.class);
            }
        });
        // Tapping the floating view calls getConsumer.
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
        //重置登录密码
        mReset_Password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ResetPasswordActivity.class);
            }
        });
    }


    @OnClick(R.id.payPasswordItem)
    public void onViewClicked() {
        // Reached through the debouncing listener in SafetyActivity_ViewBinding, so a quick double
        // tap opens one screen.
        startActivity(mPayPwdType == 0 ? ChangePayPwdActivity.class : SetPayPwdActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
}
