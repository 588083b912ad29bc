// Stand-in for the school's API server: the routes of the find tab (banners, activities, news) and the message center.
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Data: seed-find.json (store.area("find")). A message keeps its content as an object; the app
 * reads msg_content as a JSON string, so it is sent as one.
 */
final class FindRoutes {

    static final int NO_MESSAGE = 4001;

    private final Store store;

    private FindRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        FindRoutes r = new FindRoutes(store);
        t.put("/api/appNews/getIndexInfo.do", r::indexInfo);
        t.put("/api/appNews/getNewsList.do", r::newsList);
        t.put("/api/messageCenter/getMessageCount.do", r::messageCount);
        t.put("/api/message/getPushMessageList.do", r::messageList);
        t.put("/api/messageCenter/deletePushStatus.do", r::deleteMessage);
        t.put("/api/messageCenter/savePushStatus.do", r::readMessage);
    }

    /** studentId (0 when logged out): banners, activities, the first news page and the student's status (-1 visitor). */
    private Object indexInfo(ApiRequest request) throws ApiException {
        int status = "0".equals(request.str("studentId")) ? -1 : Routes.studentById(store, request).studentType;
        synchronized (store) {
            JsonObject area = store.area("find");
            JsonObject data = new JsonObject();
            data.add("bannerList", area.get("banners").deepCopy());
            data.add("activityList", area.get("activities").deepCopy());
            data.add("newsList", page(area, list(area.getAsJsonArray("news")), 0));
            data.addProperty("studentStatus", status);
            return data;
        }
    }

    /** index: one page of the news (page 0 comes with getIndexInfo). */
    private Object newsList(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonObject area = store.area("find");
            return page(area, list(area.getAsJsonArray("news")), index(request));
        }
    }

    /** studentId: how many of the student's messages are unread and read. */
    private Object messageCount(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        int notRead = 0;
        int isRead = 0;
        synchronized (store) {
            for (JsonObject m : messages(studentId)) {
                if ("0".equals(m.get("msg_status").getAsString())) {
                    notRead++;
                } else {
                    isRead++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("notRead", notRead);
        data.addProperty("isRead", isRead);
        return data;
    }

    /** userId, index: one page of the student's messages, latest first. */
    private Object messageList(ApiRequest request) throws ApiException {
        Store.Student s = store.studentById(request.str("userId"));
        if (s == null) {
            throw new ApiException(ApiException.NO_STUDENT, "学生不存在");
        }
        synchronized (store) {
            List<JsonObject> mine = messages(s.studentId);
            mine.sort((a, b) -> b.get("msg_time").getAsString().compareTo(a.get("msg_time").getAsString()));
            JsonArray data = new JsonArray();
            for (JsonElement e : page(store.area("find"), mine, index(request))) {
                JsonObject m = e.getAsJsonObject();
                m.remove("studentId");
                m.addProperty("msg_content", m.remove("content").toString());
                data.add(m);
            }
            return data;
        }
    }

    /** studentId, msgId: deletes one of the student's messages. */
    private Object deleteMessage(ApiRequest request) throws ApiException {
        synchronized (store) {
            store.area("find").getAsJsonArray("messages").remove(own(request));
            return new JsonObject();
        }
    }

    /** studentId, msgId: marks one of the student's messages read. */
    private Object readMessage(ApiRequest request) throws ApiException {
        synchronized (store) {
            own(request).addProperty("msg_status", "1");
            return new JsonObject();
        }
    }

    private JsonObject own(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        for (JsonObject m : messages(studentId)) {
            if (m.get("msg_id").getAsString().equals(request.str("msgId"))) {
                return m;
            }
        }
        throw new ApiException(NO_MESSAGE, "消息不存在");
    }

    private List<JsonObject> messages(String studentId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : list(store.area("find").getAsJsonArray("messages"))) {
            if (studentId.equals(m.get("studentId").getAsString())) {
                mine.add(m);
            }
        }
        return mine;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static int index(ApiRequest request) {
        String index = request.str("index");
        return index == null ? 0 : Integer.parseInt(index);
    }

    /** Copies of page index (0 first) of list, pageSize rows a page. */
    private static JsonArray page(JsonObject area, List<JsonObject> list, int index) {
        int size = area.get("pageSize").getAsInt();
        JsonArray page = new JsonArray();
        for (int i = index * size; i >= 0 && i < Math.min(list.size(), (index + 1) * size); i++) {
            page.add(list.get(i).deepCopy());
        }
        return page;
    }
}
