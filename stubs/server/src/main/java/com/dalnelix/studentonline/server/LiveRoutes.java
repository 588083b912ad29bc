// Stand-in for the school's API server: the routes of live classes, replays and chat (Rong tokens
// and user info, replay messages, sign-in and teaching confirmation in the live room).
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class LiveRoutes {

    static final int NO_RONG_USER = 3001;

    private final Store store;

    private LiveRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        LiveRoutes r = new LiveRoutes(store);
        t.put("/api/rongyun/getDefaultToken.do", r::defaultToken);
        t.put("/api/rongyunInformation/rongyunInformation.do", r::rongyunInformation);
    }

    /** A new Rong token for a visitor who is not logged in (RongyunTokenBean). */
    private Object defaultToken(ApiRequest request) {
        synchronized (store) {
            JsonArray tokens = store.area("live").getAsJsonArray("guestTokens");
            String token = "rytokenguest" + (tokens.size() + 1);
            tokens.add(token);
            JsonObject data = new JsonObject();
            data.addProperty("rongyunToken", token);
            return data;
        }
    }

    /** rongyunId: name and avatar of an advisor, or of a student ("s" + studentId) (RongyunInfo). */
    private Object rongyunInformation(ApiRequest request) throws ApiException {
        String id = request.str("rongyunId");
        JsonObject data = new JsonObject();
        data.addProperty("rongyunId", id);
        Store.Student s = id != null && id.startsWith("s") ? store.studentById(id.substring(1)) : null;
        if (s != null) {
            data.addProperty("nickName", s.nickName);
            data.addProperty("avatarUrl", s.avatar);
            return data;
        }
        synchronized (store) {
            for (JsonElement e : store.area("live").getAsJsonArray("advisors")) {
                JsonObject advisor = e.getAsJsonObject();
                if (advisor.get("rongyunId").getAsString().equals(id)) {
                    data.add("nickName", advisor.get("nickName"));
                    data.add("avatarUrl", advisor.get("avatarUrl"));
                    return data;
                }
            }
        }
        throw new ApiException(NO_RONG_USER, "用户不存在");
    }
}
