/*
 * A one-step screen whose xyb button opens passwordActivity and closes this screen, so the
 * password entry screen replaces it on the back stack.
 */
package com.dalnelix.studentonline.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;

public class passwordyzmActivity extends BaseActivity {



    /**
     * Filled in by the view binding from the layout's xyb id; it stays null until that binding
     * runs.
     */
    @BindView(R.id.xyb)
    Button xyb;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_passwordyzm;
    }

    @Override
    protected void initView() {

        setStatusBarColor(getResources().getColor(R.color.color_white), 66);

    }

    @Override
    protected void initData() {



        xyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(passwordActivity.class);
                finish();
            }
        });

    }

}
