/*
 * Payment-password screen with two buttons. Each button opens a different screen,
 * passwordyzmActivity or passwordmmActivity, and finishes this one, so back never returns here.
 */
package com.dalnelix.studentonline.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;

public class PaymentpasswordActivity extends BaseActivity {
    @BindView(R.id.bjd)
    Button bjd;
    @BindView(R.id.hjd)
    Button hjd;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_paymentpassword;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white), 0x42);
    }

    @Override
    protected void initData() {
        // Listeners are attached after binding, since initData relies on bjd and hjd being
        // non-null.
        bjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(passwordyzmActivity.class);
                // Finishing removes this screen from the back stack once the next one starts.
                finish();
            }
        });
        hjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(passwordmmActivity.class);
                // Same back-stack behaviour as the other button.
                finish();

            }
        });
    }

}
