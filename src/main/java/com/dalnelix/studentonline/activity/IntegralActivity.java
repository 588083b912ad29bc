/*
 * Shows the points screen: it tints the status bar, titles the toolbar from a string resource and
 * opens getConsumer when the floating view is tapped. onResume and onPause report page start and
 * end, plus session resume and pause, to Umeng analytics.
 */
package com.dalnelix.studentonline.activity;

import butterknife.BindView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.umeng.analytics.MobclickAgent;

public class IntegralActivity extends BaseActivity {


    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;

    @Override
    protected void initView() {
        // The status bar is set to the white colour resource, with 0x42 as the second argument.
        setStatusBarColor(this.getResources().getColor(R.color.color_white), 0x42);
        initToolBar(getString(R.string.integral_activity_title));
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so each visit is
        // recorded as one page view.
        MobclickAgent.onPageStart("IntegralActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IntegralActivity");
        MobclickAgent.onPause(this);
    }
}
