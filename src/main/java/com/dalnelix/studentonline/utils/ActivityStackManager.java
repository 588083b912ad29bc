/*
 * Singleton that forwards closing activities by class to ActivityManagerUtils; it keeps no list of
 * its own.
 */
package com.dalnelix.studentonline.utils;

/**
 * 关闭页面，同 ActivityManagerUtils
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void killActivity(Class<?> cls) {
        ActivityManagerUtils.getInstance().killActivity(cls);
    }
}
