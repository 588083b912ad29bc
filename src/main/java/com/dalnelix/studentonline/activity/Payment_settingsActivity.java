/*
 * Payment settings screen with two rows. One opens Main2Activity and keeps this screen on the back
 * stack; the other opens PaymentpasswordActivity and finishes this screen. Both rows are bound by
 * Payment_settingsActivity_ViewBinding before initData attaches the listeners.
 */
package com.dalnelix.studentonline.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;

public class Payment_settingsActivity extends BaseActivity {
    @BindView(R.id.rl_clear_kkkh)
    RelativeLayout rlclearkkkh;
    @BindView(R.id.rl_clear_zfmm)
    RelativeLayout rlclearzfmm;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_settings;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white), 0x42);
    }

    @Override
    protected void initData() {
        // Listeners are set here, not through an annotation, so the binding class only looks the
        // rows up.
        rlclearkkkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not finishing means back from Main2Activity returns here.
                startActivity(Main2Activity.class);
            }
        });
        rlclearzfmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(PaymentpasswordActivity.class);
                // Finishing means back from the password screen skips this settings page.
                finish();
            }
        });

    }

}
