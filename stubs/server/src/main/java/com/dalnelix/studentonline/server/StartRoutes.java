// Stand-in for the school's API server: the routes of the timetable tab (课表).
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Data: the timetable's rows are the lessons of the courses area (store.area("courses")), by
 * studentId, schoolTime "yyyy-MM-dd HH:mm"; feeType 100 (线上正式) and 99999 (线上试听) are
 * online, others offline. seed-start.json (store.area("start")): the timetable's "hint" and
 * "appVersion": the app's latest version, its changes and its apk (a text here).
 */
final class StartRoutes {

    /**
     * Serves the timetable, its calendar marks and the version check from the Store's JSON areas,
     * reading them under synchronized (store). timeTable and calendarPrompt share rows(), which
     * keeps one student's lessons, filtered by status (1 online, 2 offline, else all), with
     * startTime as epoch milliseconds in the system zone. timeTable keeps the days from dateString
     * on, sorts by schoolTime and pages from pageNum 0, so pageNum 1 with pageSize 10 gives rows
     * 10 to 19. calendarPrompt lists each lesson day of the month once, "05" as "5". checkVersion
     * compares dotted versions part by part as numbers, a missing part counting as 0, and apk()
     * answers only the latest version's path.
     */
    static final int BAD_DATE = 3201;
    static final int BAD_VERSION = 3202;
    /** The apk of a version is served unsigned at APK_PATH + versionName + ".apk". */
    static final String APK_PATH = "/app/version/download/studentonline-";
    private static final DateTimeFormatter SCHOOL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Store store;

    private StartRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        StartRoutes r = new StartRoutes(store);
        t.put("/app/timeTable/getStudentTimeTable", r::timeTable);
        t.put("/app/timeTable/getStudentCalendarPrompt", r::calendarPrompt);
        t.put("/app/version/checkNewVersion", r::checkVersion);
    }

    /** studentId, dateString (yyyy-MM-dd), status, pageNum, pageSize: the lessons from that day on. */
    private Object timeTable(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        String date = request.str("dateString");
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new ApiException(BAD_DATE, "日期格式不正确");
        }
        int pageNum = num(request.str("pageNum"), 0);
        int pageSize = num(request.str("pageSize"), 10);
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : rows(studentId, request.str("status"))) {
                if (row.get("schoolTime").getAsString().substring(0, 10).compareTo(date) >= 0) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing(o -> o.get("schoolTime").getAsString()));
            JsonArray list = new JsonArray();
            for (int i = pageNum * pageSize; i < Math.min(rows.size(), (pageNum + 1) * pageSize); i++) {
                list.add(rows.get(i).deepCopy());
            }
            JsonObject sort = new JsonObject();
            sort.add("list", list);
            JsonObject data = new JsonObject();
            data.addProperty("hint", store.area("start").get("hint").getAsString());
            data.add("sortListData", sort);
            return data;
        }
    }

    /** studentId, status, searchTime (yyyy-MM): the days of that month that have lessons. */
    private Object calendarPrompt(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        String month = request.str("searchTime");
        if (month == null || !month.matches("\\d{4}-\\d{2}")) {
            throw new ApiException(BAD_DATE, "日期格式不正确");
        }
        synchronized (store) {
            JsonArray days = new JsonArray();
            for (JsonObject row : rows(studentId, request.str("status"))) {
                String time = row.get("schoolTime").getAsString();
                String day = String.valueOf(Integer.parseInt(time.substring(8, 10)));
                if (time.startsWith(month) && !days.contains(new JsonPrimitive(day))) {
                    days.add(day);
                }
            }
            JsonObject data = new JsonObject();
            data.add("dateList", days);
            return data;
        }
    }

    /** nowVersion (appType, platformStyle not checked): whether a newer version is out and where its apk is. */
    private Object checkVersion(ApiRequest request) throws ApiException {
        String now = request.str("nowVersion");
        if (now == null || !now.matches("\\d+(\\.\\d+)*")) {
            throw new ApiException(BAD_VERSION, "版本号不正确");
        }
        synchronized (store) {
            JsonObject app = store.area("start").getAsJsonObject("appVersion");
            String latest = app.get("versionName").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("hasUpdate", compare(latest, now) > 0);
            data.addProperty("versionName", latest);
            data.addProperty("modifyContent", app.get("modifyContent").getAsString());
            data.addProperty("downloadUrl", "http://" + ApiServer.HOST + ":" + ApiServer.PORTS[1] + APK_PATH + latest + ".apk");
            return data;
        }
    }

    /** The latest version's apk for its path, else null. */
    static byte[] apk(Store store, String path) {
        synchronized (store) {
            JsonObject app = store.area("start").getAsJsonObject("appVersion");
            return path.equals(APK_PATH + app.get("versionName").getAsString() + ".apk")
                    ? app.get("apk").getAsString().getBytes(StandardCharsets.UTF_8) : null;
        }
    }

    // "1.10" > "1.9"
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // 学员的课节；status 1 只要线上课，2 只要线下课，其余全部
    private List<JsonObject> rows(String studentId, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.area("courses").getAsJsonArray("lessons")) {
            JsonObject lesson = e.getAsJsonObject();
            int feeType = lesson.get("feeType").getAsInt();
            boolean online = feeType == 100 || feeType == 99999;
            if (studentId.equals(lesson.get("studentId").getAsString())
                    && !("1".equals(status) && !online) && !("2".equals(status) && online)) {
                JsonObject row = new JsonObject();
                row.addProperty("onlineBookingId", lesson.get("onlineBookingId").getAsInt());
                row.addProperty("onlineCourseSeriesId", lesson.get("onlineCourseId").getAsInt());
                row.add("courseName", lesson.get("seriesDetailName"));
                for (String key : new String[]{"teacherName", "feeType", "classStatusStr", "schoolTime", "site"}) {
                    row.add(key, lesson.get(key));
                }
                row.addProperty("filePath", "");
                row.addProperty("startTime", LocalDateTime.parse(lesson.get("schoolTime").getAsString(), SCHOOL_TIME)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                rows.add(row);
            }
        }
        return rows;
    }

    private static int num(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
