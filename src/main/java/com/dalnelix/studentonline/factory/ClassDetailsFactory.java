/*
 * Builds and caches the two pages of a class detail screen, keyed by position 0 or 1, in static
 * maps that live as long as the process. createFragment hands back a cached page when one exists,
 * getFragmentList copies the cache into a list, and remove empties both so the next screen gets
 * fresh pages.
 */
package com.dalnelix.studentonline.factory;

import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.fragment.ClassDetialsFragment;
import com.dalnelix.studentonline.fragment.QrCodeFragment;
import com.dalnelix.studentonline.network.model.ClassDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClassDetailsFactory {
    private static Map<Integer, BaseFragment> fragmentMap = new HashMap<>();
    private static ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    public static BaseFragment createFragment(int position, String mBgcolor, int mBookingDetailId, int classStatus, ClassDetailBean bean) {

        //获取对应的Fragment
        BaseFragment baseFragment = fragmentMap.get(position);

        // A cached page is returned as it is, so the status, color, booking id and bean passed on
        // this call are ignored until remove() is called.
        if (baseFragment != null) {
            return baseFragment;
        }

        switch (position) {
            case 0:
                baseFragment = ClassDetialsFragment.newInstance(bean, classStatus, mBgcolor, mBookingDetailId);
                break;
            case 1:
                baseFragment = QrCodeFragment.newInstance(mBgcolor, bean, mBookingDetailId);
                break;
        }
        fragmentMap.put(position, baseFragment);
        return baseFragment;
    }

    public static ArrayList<BaseFragment> getFragmentList() {

        // The same static list is cleared and refilled on each call, so a list returned earlier
        // changes too; its order follows the HashMap's iteration.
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
