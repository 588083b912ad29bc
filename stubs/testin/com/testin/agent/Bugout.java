/*
 * Stand-in for the Testin crash agent's entry point (SDK not served), written for this app: init
 * hands the config to the agent (com.testin.agent.core) and starts it; keeps the shake switch.
 */
package com.testin.agent;

import android.content.Context;

import com.testin.agent.core.Agent;
import com.testin.agent.core.Bootstrap;

public class Bugout {

    static BugoutConfig config;
    static boolean shakeStatus = true;

    public static void init(BugoutConfig bugoutConfig) {
        config = bugoutConfig;
        // Bootstrap and QAMaster read Agent.config, so it is set before the start
        Agent.config = bugoutConfig;
        Agent.appContext = bugoutConfig.context.getApplicationContext();
        new Bootstrap().start2(Agent.appContext);
    }

    public static void setShakeStatus(Context context, boolean status) {
        shakeStatus = status;
    }
}
