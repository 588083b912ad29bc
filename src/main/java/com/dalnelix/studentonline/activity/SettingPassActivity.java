/*
 * Settings menu screen: initView binds the back icon and the change-driving-password row, and
 * initData makes back finish the activity and the row open SettingCarPassVerifyActivity, where the
 * phone number is verified first.
 */
package com.dalnelix.studentonline.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;

public class SettingPassActivity extends BaseActivity {

    ConstraintLayout amend_pass_layout;
    ImageView back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pass;
    }

    @Override
    protected void initView() {
        setImmerseLayout(this);
        amend_pass_layout=findViewById(R.id.amend_pass_layout);
        back = findViewById(R.id.back);

    }

    @Override
    protected void initData() {
        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //修改驾车密码
        amend_pass_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are passed, because the verify screen collects the phone number
                // itself.
                Intent intent = new Intent(SettingPassActivity.this,SettingCarPassVerifyActivity.class);
                startActivity(intent);
            }
        });
    }

}
