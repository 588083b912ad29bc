/*
 * Activity that shows a ClassListFragment in fragment_container and can hand off to MainActivity,
 * passing an index of 1 in the extras bundle.
 */
package com.dalnelix.studentonline.activity;

import android.os.Bundle;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.fragment.ClassListFragment;

public class ShowActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_show;
    }

    @Override
    protected void initView() {
        // Adds the list fragment to fragment_container unless one is already there.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // When the activity is recreated the fragment manager restores the fragment by itself,
            // so adding again here would stack a second copy.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,new ClassListFragment()).commit();
        }
    }

    @Override
    protected void initData() {

    }

    public void jumpToFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("index",1);
        startActivity(MainActivity.class,bundle);
    }
}
