/*
 * Stand-in for the Testin crash agent's ReportHelper, written for this app: makes a crash record,
 * keeps it in CrashDb and builds the JSON that goes to the report address.
 */
package com.testin.agent.util;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.testin.agent.core.Agent;
import com.testin.agent.crash.CrashDb;
import com.testin.agent.crash.CrashRecord;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportHelper {

    /**
     * reportType 0 is an uncaught crash (type 11, sent as "exception"), any other a report the app
     * hands in (type 10, sent as "submit"); both are kept under tag 11, the rows CacheUploader
     * sends. logLines: how many of the newest log lines go with it when withLogCat is on.
     * activity: the screen, or "" for the screens visited so far (Agent.statistics).
     */
    public static CrashRecord createRecord(Context context, int reportType, int logLines, String activity, String trace, String addition) {
        CrashRecord r = new CrashRecord();
        r.setType(reportType == 0 ? "11" : "10");
        r.setTag("11");
        r.setTime(String.valueOf(System.currentTimeMillis()));
        r.setEt(trace);
        r.setMsg(trace == null ? "" : trace.split("\n", 2)[0].trim());
        r.setOti(addition);
        r.setAct(TextUtils.isEmpty(activity) ? Agent.statistics.toJsonArray().toString() : activity);
        NetworkInfo network = NetworkUtils.activeNetwork(context);
        r.setNwt(network == null ? "UNCONNECTED" : network.getTypeName());
        r.setDei(IoUtils.getDeviceId(context));
        r.setPro(context.getPackageName());
        r.setMach(Build.MODEL);
        r.setLog(Agent.config != null && Agent.config.isLogCat() ? readLog(logLines) : "");
        r.setUuid(UUID.randomUUID().toString());
        r.setCrashedNum(1);
        return r;
    }

    /** The newest lines of the device log ("" where there is no logcat). */
    private static String readLog(int lines) {
        StringBuilder log = new StringBuilder();
        try {
            Process process = Runtime.getRuntime().exec(new String[] {"logcat", "-d", "-t", String.valueOf(lines)});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                log.append(line).append('\n');
            }
            reader.close();
        } catch (Exception e) {
            Logger.debug("logcat: " + e);
        }
        return log.toString();
    }

    /** Kept in CrashDb; a repeat of the same crash only counts up. */
    public static void saveRecord(Context context, CrashRecord record) {
        new CrashDb(context).upsert(record);
    }

    /** The Upload-Json header: what is sent (reqTag) and by which app. */
    public static String buildUploadHeader(String reqTag) {
        JSONObject header = AgentEnvironment.toJson();
        try {
            header.put("tag", reqTag);
        } catch (JSONException e) {
            Logger.log("header: " + e);
        }
        return header.toString();
    }

    public static String buildSubmitPayload(CrashRecord record) {
        return payload(record, "submit");
    }

    public static String buildExceptionPayload(CrashRecord record) {
        return payload(record, "exception");
    }

    private static String payload(CrashRecord r, String kind) {
        JSONObject json = AgentEnvironment.toJson();
        try {
            json.put("kind", kind);
            json.put("tm", r.getTime());
            json.put("msg", r.getMsg());
            json.put("et", r.getEt());
            json.put("oti", r.getOti());
            json.put("act", r.getAct());
            json.put("nwt", r.getNwt());
            json.put("mach", r.getMach());
            json.put("log", r.getLog());
            json.put("uuid", r.getUuid());
            json.put("ct", r.getCt());
        } catch (JSONException e) {
            Logger.log("payload: " + e);
        }
        return json.toString();
    }
}
