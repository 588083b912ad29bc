/*
 * Waits for the PasswordView to report a complete password. It then shows the entered value in a
 * toast, opens zcpasswordActivity and closes itself. The nested OnPasswordInputFinish interface is
 * the callback type passed to the view's setOnFinishInput.
 */
package com.dalnelix.studentonline.activity;

import android.widget.Toast;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.view.PasswordView;

public class passwordActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    protected void initView() {


        setStatusBarColor(getResources().getColor(R.color.color_white), 66);

        final PasswordView pwdView = (PasswordView) findViewById(R.id.pwd_view);
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                Toast.makeText(passwordActivity.this, pwdView.getStrPassword(), Toast.LENGTH_SHORT).show();
                startActivity(zcpasswordActivity.class);
                // Finishing removes this screen from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
            }
        });



    }

    @Override
    protected void initData() {

    }



    public static interface OnPasswordInputFinish {
        void inputFinish();
    }
}
