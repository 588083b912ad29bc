/*
 * Stand-in for Testin's QAMaster (an in-app feedback tool on a cloud, not served), written for this
 * app: keeps the session the crash agent starts; shows nothing and sends nothing.
 */
package com.qamaster.android;

import android.content.Context;

public final class QAMaster {

    static String appKey;
    static String deviceId;
    static boolean closeOption;

    public static void startNewSession(Context context, String key, String device, boolean enableCloseOption) {
        appKey = key;
        deviceId = device;
        closeOption = enableCloseOption;
    }
}
