/*
 * Stand-in for the Testin crash agent's ReportSender, written for this app: posts one payload to
 * the report address (/cpi/crash, tagged in the Upload-Json header).
 */
package com.testin.agent.report.sender;

import android.text.TextUtils;

import com.testin.agent.core.Agent;
import com.testin.agent.core.HttpClient;
import com.testin.agent.report.cache.ReportCache;
import com.testin.agent.util.DeviceInfo;
import com.testin.agent.util.Logger;
import com.testin.agent.util.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportSender {

    /** True when the server took it ("en" 0); else, with keepOnFail, it goes back to the cache. */
    public boolean send(String reqTag, String payload, boolean keepOnFail) {
        String response = HttpClient.post(NetworkUtils.buildUrl("/cpi/crash"), payload, reqTag, DeviceInfo.getTimeout(Agent.appContext));
        boolean sent = false;
        try {
            sent = !TextUtils.isEmpty(response) && new JSONObject(response).optInt("en", -1) == 0;
        } catch (JSONException e) {
            Logger.debug("report reply: " + e);
        }
        if (!sent && keepOnFail) {
            ReportCache.getInstance().writeCacheFile(payload);
        }
        return sent;
    }
}
