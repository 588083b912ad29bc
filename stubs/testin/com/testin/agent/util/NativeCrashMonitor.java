/*
 * Stand-in for the Testin crash agent's NativeCrashMonitor (a native library that catches crashes
 * in C code), written for this app: there is no native library here, so nothing is caught.
 */
package com.testin.agent.util;

import android.content.Context;

public final class NativeCrashMonitor {

    static boolean started;

    public static void start(Context context) {
        started = true;
        Logger.log("Native crash monitor: no native library, native crashes are not caught.");
    }
}
