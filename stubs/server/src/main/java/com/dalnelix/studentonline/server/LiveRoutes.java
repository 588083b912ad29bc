// Stand-in for the school's API server: the routes of live classes, replays and chat (Rong tokens
// and user info, replay messages, sign-in and teaching confirmation in the live room).
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Registers five handlers on the shared route table that read or change the "live" and "courses"
 * areas of the store, holding a lock on the store while they do. Visitor tokens and replay
 * messages are numbered from their array's size plus one. Replay messages are kept oldest first
 * and reversed when read. A sign-in or teaching confirmation adds one to a counter on the lesson
 * whose onlineBookingId equals bookingDetailId, and returns a copy of that lesson.
 */
final class LiveRoutes {

    static final int NO_RONG_USER = 3001;
    static final int EMPTY_MESSAGE = 3002;
    static final int NO_LESSON = 3003;

    private final Store store;

    private LiveRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        LiveRoutes r = new LiveRoutes(store);
        t.put("/api/rongyun/getDefaultToken.do", r::defaultToken);
        t.put("/api/rongyunInformation/rongyunInformation.do", r::rongyunInformation);
        t.put("/app/leaveMessage/getStudentLeaveMessageList", r::leaveMessages);
        t.put("/app/leaveMessage/addStudentLeaveMessage", r::addLeaveMessage);
        t.put("/app/student/booking/verifyUploadPlanAndSignIn", r::signIn);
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

    /** studentId, onlineBookingId: the student's messages on that lesson's replay, newest first. */
    private Object leaveMessages(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String bookingId = request.str("onlineBookingId");
        JsonArray data = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.area("live").getAsJsonArray("leaveMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("studentId").getAsString().equals(s.studentId)
                        && m.get("bookingId").getAsString().equals(bookingId)) {
                    data.add(m.deepCopy());
                }
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = data.size() - 1; i >= 0; i--) {
            newestFirst.add(data.get(i));
        }
        return newestFirst;
    }

    /** studentId, onlineBookingId, message: keeps a new message on that lesson's replay. */
    private Object addLeaveMessage(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String bookingId = request.str("onlineBookingId");
        String message = request.str("message");
        if (message == null || message.trim().isEmpty()) {
            throw new ApiException(EMPTY_MESSAGE, "留言内容不能为空");
        }
        if (bookingId == null || !bookingId.matches("\\d+")) {
            throw new ApiException(ApiException.PARAMS, "参数错误");
        }
        synchronized (store) {
            JsonArray messages = store.area("live").getAsJsonArray("leaveMessages");
            JsonObject m = new JsonObject();
            m.addProperty("onlineMessageId", messages.size() + 1);
            m.addProperty("bookingId", Integer.parseInt(bookingId));
            m.addProperty("studentId", Integer.parseInt(s.studentId));
            m.addProperty("message", message);
            m.addProperty("messageType", 1);
            m.addProperty("createTime", System.currentTimeMillis());
            messages.add(m);
            return m.deepCopy();
        }
    }

    /**
     * bookingDetailId (the live lesson, seed-courses.json), type: "2" a sign-in, "1" a confirmation
     * of the teaching plan, answered in the live room; each is counted on the lesson.
     */
    private Object signIn(ApiRequest request) throws ApiException {
        String type = request.str("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ApiException(ApiException.PARAMS, "参数错误");
        }
        String id = request.str("bookingDetailId");
        synchronized (store) {
            for (JsonElement e : store.area("courses").getAsJsonArray("lessons")) {
                JsonObject lesson = e.getAsJsonObject();
                if (lesson.get("onlineBookingId").getAsString().equals(id)) {
                    String key = "2".equals(type) ? "signIns" : "teachingConfirms";
                    lesson.addProperty(key, (lesson.has(key) ? lesson.get(key).getAsInt() : 0) + 1);
                    return lesson.deepCopy();
                }
            }
        }
        throw new ApiException(NO_LESSON, "课程不存在");
    }
}
