/*
 * Stand-in for the Testin crash agent's entry point (SDK not served): keeps the config and the
 * shake switch. Issue "Crash agent and number-auth SDK pieces" joins it to com.testin.agent.*.
 */
package com.testin.agent;

import android.content.Context;

public class Bugout {

    static BugoutConfig config;
    static boolean shakeStatus = true;

    public static void init(BugoutConfig bugoutConfig) {
        config = bugoutConfig;
    }

    public static void setShakeStatus(Context context, boolean status) {
        shakeStatus = status;
    }
}
