/*
 * Hosts the password-setup screen: once PasswordView1 reports that the whole password is entered,
 * a success toast is shown and the user moves on to payment settings.
 */
package com.dalnelix.studentonline.activity;

import android.widget.Toast;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.view.PasswordView1;

public class zcpasswordActivity extends BaseActivity {

    @Override
    protected void initView() {
        //设置状态栏颜色
        setStatusBarColor(getResources().getColor(R.color.color_white), 0x42);

        final PasswordView1 pwdView = (PasswordView1) findViewById(R.id.pwd_view1);
        //设置密码输完成的监听
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                Toast.makeText(zcpasswordActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                startActivity(Payment_settingsActivity.class);
                // finish removes this screen, so going back from payment settings does not return
                // to password entry.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zcpassword;
    }

    @Override
    protected void initData() {

    }
    /**
     * The callback that PasswordView1 accepts through setOnFinishInput.
     */
    public interface OnPasswordInputFinish {
        void inputFinish();
    }

}
