/*
 * Stand-in for the number-auth SDK's LogUtils2, written for this app: the SDK's log and its switch,
 * on (the app never turns it off); while off, the log and monitor items are not uploaded.
 */
package com.mobile.auth.gatewayauth.utils;

import android.util.Log;

public final class LogUtils2 {

    private static final String TAG = "PhoneNumberAuth";
    private static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void debug(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
