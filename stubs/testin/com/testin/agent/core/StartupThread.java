/*
 * Stand-in for the Testin crash agent's start-up thread, written for this app: marks the start and
 * keeps it in starttable, from where CacheUploader (or the next crash report) sends it.
 */
package com.testin.agent.core;

import com.testin.agent.model.RecordStore;
import com.testin.agent.util.AgentEnvironment;
import com.testin.agent.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class StartupThread extends Thread {

    StartupThread(Agent agent) {
    }

    @Override
    public void run() {
        Agent.startTime = System.currentTimeMillis();
        Agent.endTime = System.nanoTime();
        if (Agent.appContext == null) {
            return;
        }
        JSONObject start = AgentEnvironment.toJson();
        try {
            start.put("tm", Agent.startTime);
        } catch (JSONException e) {
            Logger.log("start: " + e);
        }
        RecordStore.saveStart(start);
    }
}
