/*
 * Stand-in for the Testin crash agent's DeviceInfo, written for this app: how a report goes out
 * and the limits of the record tables.
 */
package com.testin.agent.util;

import android.content.Context;

public final class DeviceInfo {

    /** A record is dropped after this many failed uploads. */
    private static final int UPLOAD_LIMIT = 3;
    /** At most this many crashes (counting repeats) are kept. */
    private static final int CRASH_LIMIT = 20;

    /** 0: a network is up, the report goes out at once; 1: no network, it is only kept. */
    public static int getStorageState(Context context) {
        return NetworkUtils.isAvailable(context) ? 0 : 1;
    }

    /** Connect and read timeout in ms: shorter on Wi-Fi. */
    public static int getTimeout(Context context) {
        return IoUtils.isWifi() ? 10 * 1000 : 30 * 1000;
    }

    public static int getUploadLimit(Context context) {
        return UPLOAD_LIMIT;
    }

    public static int getCrashLimit(Context context) {
        return CRASH_LIMIT;
    }
}
