/*
 * Keeps a list of open activities so one can be finished by instance or by class. Callers add and
 * remove entries themselves, and killActivity both removes and finishes.
 */
package com.dalnelix.studentonline.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的页面（BaseActivity 登记），可按类关闭
 */
public class ActivityManagerUtils {

    private static final ActivityManagerUtils INSTANCE = new ActivityManagerUtils();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManagerUtils getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void killActivity(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    public void killActivity(Class<?> cls) {
        // Iterates over a copy, because killActivity removes from the list, and removing during a
        // direct for-each would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match, so an instance of a subclass of cls is not finished.
            if (activity.getClass().equals(cls)) {
                killActivity(activity);
            }
        }
    }
}
