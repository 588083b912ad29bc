/*
 * Stand-in for the Testin crash agent's Logger, written for this app: log always, debug only with
 * withDebugModel(true).
 */
package com.testin.agent.util;

import android.util.Log;

import com.testin.agent.core.Agent;

public final class Logger {

    private static final String TAG = "Bugout";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        if (Agent.config != null && Agent.config.isDebugModel()) {
            Log.d(TAG, message);
        }
    }
}
