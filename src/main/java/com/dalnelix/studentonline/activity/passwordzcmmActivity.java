/*
 * When PasswordView3 reports a complete password, shows a success toast, opens
 * Payment_settingsActivity and closes itself. Unlike the other password screens, it does not show
 * the entered value. Its nested OnPasswordInputFinish interface is the callback type given to the
 * view.
 */
package com.dalnelix.studentonline.activity;

import android.widget.Toast;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.view.PasswordView3;

public class passwordzcmmActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passwordzcmm;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {


        final PasswordView3 pwdView = (PasswordView3) findViewById(R.id.pwdd_view1);
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // The toast text is fixed, and the password itself is not read here.
                Toast.makeText(passwordzcmmActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                startActivity(Payment_settingsActivity.class);
                finish();
            }
        });
    }


    public static interface OnPasswordInputFinish {
        void inputFinish();
}

}
