/*
 * Shows a two-tab password change screen. One tab hosts OriginalPassFragment and the other hosts
 * PhoneVerFragment, in a ViewPager linked to a TabLayout. initView must run before initData,
 * because initData uses the views that initView finds.
 */
package com.dalnelix.studentonline.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.fragment.OriginalPassFragment;
import com.dalnelix.studentonline.fragment.PhoneVerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 更改密码
 */

public class SwipingCardPassActivity extends BaseActivity {

    TabLayout mytab;
    ViewPager mViewPager;
    ImageView back;
    List<Fragment> mFragment;
    List<String> mTitle;

    @Override
    protected void initView() {
        setImmerseLayout(this);
        mytab=(TabLayout) findViewById(R.id.mytab);
        back=(ImageView) findViewById(R.id.back);
        mViewPager=(ViewPager) findViewById(R.id.mViewPager);
        // These manual tabs are replaced once setupWithViewPager rebuilds the tabs from the
        // adapter's page titles.
        mytab.addTab(mytab.newTab().setText("通过原密码进行修改"));
        mytab.addTab(mytab.newTab().setText("通过手机验证码修改"));
    }

    @Override
    protected void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipingCardPassActivity.this.finish();
            }
        });
        // mTitle and mFragment are read by the same position, so both lists must keep the same
        // order and length.
        mTitle=new ArrayList<>();
        mTitle.add("通过原密码进行修改");
        mTitle.add("通过手机验证码修改");
        mFragment=new ArrayList<>();
        mFragment.add(new OriginalPassFragment());
        mFragment.add(new PhoneVerFragment());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The same fragment instances are returned each time, so each tab keeps its own
                // fragment object.
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });
       mytab.setupWithViewPager(mViewPager);
        // A limit of 1 with two pages keeps both fragments alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_swiping_card_pass;
    }
}
