/*
 * Creates one page per bottom radio button and caches it in a static map keyed by the button's
 * resource id. createFragment builds a page on its first request and returns that same instance
 * afterwards; getFragmentList rebuilds a shared list from the cache, and remove empties both the
 * map and the list.
 */
package com.dalnelix.studentonline.factory;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.fragment.ClassListFragment;
import com.dalnelix.studentonline.fragment.FindFragment;
import com.dalnelix.studentonline.fragment.MineFragment;
import com.dalnelix.studentonline.fragment.PunchTheClockFragment;
import com.dalnelix.studentonline.fragment.SelectClassFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//fragment的创建工厂
public class FragmentFactory {

    private static Map<Integer, BaseFragment> fragmentMap = new HashMap<>();
    private static ArrayList<BaseFragment> fragmentList = new ArrayList<>();


    public static BaseFragment createFragment(int position) {
        //获取对应的Fragment
        BaseFragment baseFragment = fragmentMap.get(position);
        // Only a cache miss builds a page; an id outside the five radio buttons leaves
        // baseFragment null, and that null is stored and returned, so every later call with that
        // id gets null again.
        if (baseFragment == null) {
            switch (position) {
                case R.id.rb_class:
                    baseFragment = new ClassListFragment();
                    break;
                case R.id.rb_punch_the_clock:
                    baseFragment = new PunchTheClockFragment();
                    break;
                case R.id.rb_select:
                    baseFragment = new SelectClassFragment();
                    break;
                case R.id.rb_find:
                    baseFragment = new FindFragment();
                    break;
                case R.id.rb_mine:
                    baseFragment = new MineFragment();
                    break;
            }
            fragmentMap.put(position, baseFragment);
        }
        return baseFragment;
    }

    public static ArrayList<BaseFragment> getFragmentList() {

        // Clearing and refilling one static list means every caller holds the same list object,
        // whose order follows the HashMap's iteration.
        fragmentList.clear();
        for (BaseFragment f : fragmentMap.values()) {
            fragmentList.add(f);
        }
        return fragmentList;
    }


    public static void remove() {

        fragmentMap.clear();
        fragmentList.clear();

    }
}
