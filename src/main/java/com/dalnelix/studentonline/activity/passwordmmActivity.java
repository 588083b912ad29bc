/*
 * Follows the same flow with PasswordView2: when the password is complete, it shows the value in a
 * toast, opens zcpasswordActivity and finishes. The listener is attached in initData rather than
 * initView. The nested OnPasswordInputFinish interface is the callback type passed to the view.
 */
package com.dalnelix.studentonline.activity;

import android.widget.Toast;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.view.PasswordView2;

public class passwordmmActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passwordmm;
    }

    @Override
    protected void initView() {

        setStatusBarColor(getResources().getColor(R.color.color_white), 66);


    }

    @Override
    protected void initData() {

        // The view is found directly by the pwdd_view id rather than through an annotation
        // binding.
        final PasswordView2 pwdView = (PasswordView2) findViewById(R.id.pwdd_view);
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                Toast.makeText(passwordmmActivity.this, pwdView.getStrPassword(), Toast.LENGTH_SHORT).show();
                startActivity(zcpasswordActivity.class);
                finish();
            }
        });

    }



    public static interface OnPasswordInputFinish {
        void inputFinish();
    }

}
