/*
 * Wraps android.util.Log with a fixed tag and a global minimum level; each method logs only when
 * mDebuggable is at or below its own level.
 */
package com.garsanex.utils;

import android.util.Log;

/**
 * 日志：只输出级别不低于 mDebuggable 的日志
 */
public class LogUtils {

    private static final String TAG = "StudentOnline";

    /**
     * Public and mutable; the default VERBOSE lets every level through, while setting it to ERROR
     * leaves only e.
     */
    public static int mDebuggable = Log.VERBOSE;

    public static void d(String msg) {
        if (mDebuggable <= Log.DEBUG) {
            // String.valueOf turns a null message into the text null.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (mDebuggable <= Log.INFO) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        if (mDebuggable <= Log.WARN) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (mDebuggable <= Log.ERROR) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
