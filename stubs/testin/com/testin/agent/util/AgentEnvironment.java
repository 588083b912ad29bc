/*
 * Stand-in for the Testin crash agent's AgentEnvironment, written for this app: the app and device
 * facts every report carries, and where the report cache lives.
 */
package com.testin.agent.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.testin.agent.core.Agent;
import com.testin.agent.report.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public final class AgentEnvironment {

    private static JSONObject environment = new JSONObject();

    public static void init(Context context) {
        Constants.STORAGE_DIR = context.getFilesDir().getPath();
        JSONObject env = new JSONObject();
        try {
            env.put("ak", Agent.config.getAppKey());
            env.put("ch", Agent.config.getAppChannel());
            env.put("ui", Agent.config.getUserInfo());
            env.put("pkg", context.getPackageName());
            try {
                env.put("ver", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                env.put("ver", "");
            }
            env.put("os", Build.VERSION.RELEASE);
            env.put("model", Build.MODEL);
            env.put("did", IoUtils.getDeviceId(context));
        } catch (JSONException e) {
            Logger.log("environment: " + e);
        }
        environment = env;
    }

    /** A copy of the facts gathered by init (empty before it). */
    public static JSONObject toJson() {
        try {
            return new JSONObject(environment.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
