// Stand-in for the servers the app's SDKs report to: the crash agent's reports (/cpi/crash) and
// the number-auth SDK's log and monitor uploads (/pns/upload), kept in store.area("reports").
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The SDKs send their own JSON, unsigned, and read their own reply: ApiServer answers these paths
 * plainly (no sign check, the route's object as the whole reply). request.str("body") is the body
 * as sent, request.str("header") the Upload-Json header.
 */
final class ReportRoutes {

    static final Set<String> PLAIN = new HashSet<>(Arrays.asList("/cpi/crash", "/pns/upload"));

    private final Store store;

    private ReportRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        ReportRoutes r = new ReportRoutes(store);
        t.put("/cpi/crash", r::crash);
        t.put("/pns/upload", r::upload);
    }

    /**
     * A JSON array of entries (or one object), kept in the list the header's "tag" names (submore:
     * crashes and starts, sdkcatch: the agent's own errors, subapm: traces). {"en": 0} when kept.
     */
    private Object crash(ApiRequest request) {
        JsonObject reply = new JsonObject();
        try {
            JsonElement tag = new JsonParser().parse(String.valueOf(request.str("header"))).getAsJsonObject().get("tag");
            JsonElement body = new JsonParser().parse(request.str("body"));
            synchronized (store) {
                JsonArray list = tag == null ? null : store.area("reports").getAsJsonArray(tag.getAsString());
                if (list == null || body.isJsonNull()) {
                    throw new IllegalStateException("unknown report");
                }
                if (body.isJsonArray()) {
                    list.addAll(body.getAsJsonArray());
                } else {
                    list.add(body);
                }
            }
            reply.addProperty("en", 0);
        } catch (JsonParseException | IllegalStateException e) {
            reply.addProperty("en", ApiException.PARAMS);
            reply.addProperty("em", "bad report");
        }
        return reply;
    }

    /** {"uploadLogDTOList": [...]} and/or {"uploadMonitorDTOList": [...]}, kept in "logs" and "monitors". */
    private Object upload(ApiRequest request) {
        JsonArray logs;
        JsonArray monitors;
        try {
            JsonObject body = new JsonParser().parse(request.str("body")).getAsJsonObject();
            logs = body.getAsJsonArray("uploadLogDTOList");
            monitors = body.getAsJsonArray("uploadMonitorDTOList");
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return uploadReply("isv.INVALID_PARAMETERS", "参数错误");
        }
        if ((logs == null || logs.size() == 0) && (monitors == null || monitors.size() == 0)) {
            return uploadReply("isv.INVALID_PARAMETERS", "上传内容为空");
        }
        synchronized (store) {
            JsonObject reports = store.area("reports");
            if (logs != null) {
                reports.getAsJsonArray("logs").addAll(logs);
            }
            if (monitors != null) {
                reports.getAsJsonArray("monitors").addAll(monitors);
            }
        }
        return uploadReply("OK", "success");
    }

    private static JsonObject uploadReply(String code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.add("result", result);
        JsonObject reply = new JsonObject();
        reply.add("alibaba_aliqin_psc_info_upload_response", response);
        return reply;
    }
}
