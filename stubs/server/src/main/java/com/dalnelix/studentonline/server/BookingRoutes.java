// Stand-in for the school's API server: the routes of offline bookings: class detail, check-in, rating, history.
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Data: seed-bookings.json (store.area("bookings")). A booking keeps its date and time; the
 * day, week and status texts the app shows are worked out from them on each reply.
 */
final class BookingRoutes {

    static final int NO_BOOKING = 3001;
    static final int NOT_ALLOWED = 3002;
    static final int QR_CODE = 3003;
    static final int APPRAISE = 3004;

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final Store store;

    private BookingRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        BookingRoutes r = new BookingRoutes(store);
        t.put("/api/appBooking/getBookingList.do", r::bookingList);
        t.put("/api/appBooking/getBookingHistoryList.do", r::historyList);
        t.put("/api/appBooking/getBookingDetailById.do", r::detail);
        t.put("/api/appBooking/getBookingConsPhone.do", r::advisor);
        t.put("/api/bookingDetail/cancelBookingDetail.do", r::cancel);
        t.put("/api/mofifybookingatschool/mofifyBookingAtSchool.do", r::checkIn);
        t.put("/api/appappraise/getAppraiseCategoryList.do", r::appraiseCategories);
        t.put("/api/appsubmitappraise/submitAppraise.do", r::submitAppraise);
    }

    /** studentId, index: one page of the student's bookings, latest first. */
    private Object bookingList(ApiRequest request) throws ApiException {
        return page(request, false);
    }

    /** studentId, index: one page of the classes the student had (checked in or missed). */
    private Object historyList(ApiRequest request) throws ApiException {
        return page(request, true);
    }

    private Object page(ApiRequest request, boolean history) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        int index = request.str("index") == null ? 0 : Integer.parseInt(request.str("index"));
        synchronized (store) {
            JsonObject area = store.area("bookings");
            int size = area.get("pageSize").getAsInt();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : area.getAsJsonArray("bookings")) {
                JsonObject b = e.getAsJsonObject();
                int status = b.get("classStatus").getAsInt();
                if (studentId.equals(b.get("studentId").getAsString())
                        && (!history || status == 300 || status == 400)) {
                    mine.add(b);
                }
            }
            mine.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
            JsonArray data = new JsonArray();
            for (int i = index * size; i < Math.min(mine.size(), (index + 1) * size); i++) {
                data.add(view(area, mine.get(i)));
            }
            return data;
        }
    }

    /** bookingDetailId: the booking with its teacher, room, fee and the advisor. */
    private Object detail(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonObject area = store.area("bookings");
            JsonObject data = view(area, booking(area, request.str("bookingDetailId")));
            JsonObject advisor = area.getAsJsonObject("advisor");
            for (String k : new String[]{"courseorId", "courseorName", "courseorMobile", "rongYunId"}) {
                data.add(k, advisor.get(k));
            }
            return data;
        }
    }

    /** studentId (0 when logged out): the course advisor and whether it is working time now. */
    private Object advisor(ApiRequest request) throws ApiException {
        if (!"0".equals(request.str("studentId"))) {
            Routes.studentById(store, request);
        }
        synchronized (store) {
            JsonObject a = store.area("bookings").getAsJsonObject("advisor");
            int start = a.get("workStart").getAsInt();
            int end = a.get("workEnd").getAsInt();
            int hour = LocalTime.now(ZoneId.of("Asia/Shanghai")).getHour();
            JsonObject data = new JsonObject();
            data.add("courseorId", a.get("courseorId"));
            data.add("courseorName", a.get("courseorName"));
            data.add("courseorMobile", a.get("courseorMobile"));
            data.add("rongYunId", a.get("rongYunId"));
            data.addProperty("isWorkTime", hour >= start && hour < end ? 0 : 1);
            data.addProperty("WorkTimeTitle", "课程顾问已下班");
            data.addProperty("WorkTimeDesc", String.format("工作时间 %02d:00-%02d:00，仍要联系吗？", start, end));
            data.addProperty("onlineMessage", "在线咨询");
            data.addProperty("phoneMessage", "电话咨询");
            return data;
        }
    }

    /** bookingDetailId, studentId: cancels a class that has not started. */
    private Object cancel(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonObject b = own(request);
            if (b.get("classStatus").getAsInt() != 0) {
                throw new ApiException(NOT_ALLOWED, "该课程不能取消");
            }
            b.addProperty("classStatus", -100);
            return new JsonObject();
        }
    }

    /** bookingDetailId, studentId, scanning (the QR code's text): checks in at school. */
    private Object checkIn(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonObject b = own(request);
            if (!store.area("bookings").get("schoolQrCode").getAsString().equals(request.str("scanning"))) {
                throw new ApiException(QR_CODE, "二维码无效，请扫描校区签到二维码");
            }
            int status = b.get("classStatus").getAsInt();
            if (status == 300) {
                throw new ApiException(NOT_ALLOWED, "该课程已签到");
            }
            if (status == -100) {
                throw new ApiException(NOT_ALLOWED, "该课程已取消");
            }
            b.addProperty("classStatus", 300);
            return new JsonObject();
        }
    }

    /** feeType: the rating categories (one per face) with their tags. */
    private Object appraiseCategories(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonElement list = store.area("bookings").getAsJsonObject("appraiseCategories").get(request.str("feeType"));
            if (list == null) {
                throw new ApiException(APPRAISE, "暂无评价分类");
            }
            return list.deepCopy();
        }
    }

    /**
     * searchData {bookingDetailId, appraiseCategoryId, content, listAppraiseCategoryId}: rates a
     * class that was checked in, once; the tags must be the category's.
     */
    private Object submitAppraise(ApiRequest request) throws ApiException {
        JsonObject s = request.data.getAsJsonObject("searchData");
        if (s == null) {
            throw new ApiException(ApiException.PARAMS, "参数错误");
        }
        synchronized (store) {
            JsonObject area = store.area("bookings");
            JsonObject b = booking(area, s.get("bookingDetailId").getAsString());
            if (b.get("classStatus").getAsInt() != 300) {
                throw new ApiException(APPRAISE, "上课签到后才能评价");
            }
            if (b.get("isAppraise").getAsInt() == 1) {
                throw new ApiException(APPRAISE, "该课程已评价");
            }
            JsonObject category = null;
            for (JsonElement c : area.getAsJsonObject("appraiseCategories").getAsJsonArray(b.get("feeType").getAsString())) {
                if (c.getAsJsonObject().get("appraiseCategoryId").getAsInt() == s.get("appraiseCategoryId").getAsInt()) {
                    category = c.getAsJsonObject();
                }
            }
            if (category == null) {
                throw new ApiException(APPRAISE, "评价分类无效");
            }
            JsonArray tags = s.has("listAppraiseCategoryId") ? s.getAsJsonArray("listAppraiseCategoryId") : new JsonArray();
            for (JsonElement tag : tags) {
                boolean found = false;
                for (JsonElement o : category.getAsJsonArray("listOption")) {
                    found |= o.getAsJsonObject().get("appraiseCategoryId").getAsInt() == tag.getAsInt();
                }
                if (!found) {
                    throw new ApiException(APPRAISE, "评价标签无效");
                }
            }
            String content = s.has("content") ? s.get("content").getAsString() : "";
            if (content.length() >= 500) {
                throw new ApiException(APPRAISE, "评价请限制在500字以内");
            }
            JsonObject appraise = new JsonObject();
            appraise.add("appraiseCategoryId", s.get("appraiseCategoryId"));
            appraise.add("tags", tags);
            appraise.addProperty("content", content);
            b.add("appraise", appraise);
            b.addProperty("isAppraise", 1);
            JsonObject test = new JsonObject();
            test.add("testURL", b.get("testUrl"));
            JsonArray data = new JsonArray();
            data.add(test);
            return data;
        }
    }

    private JsonObject own(ApiRequest request) throws ApiException {
        JsonObject b = booking(store.area("bookings"), request.str("bookingDetailId"));
        if (!b.get("studentId").getAsString().equals(request.str("studentId"))) {
            throw new ApiException(NOT_ALLOWED, "无权操作该课程");
        }
        return b;
    }

    private static JsonObject booking(JsonObject area, String id) throws ApiException {
        for (JsonElement e : area.getAsJsonArray("bookings")) {
            if (e.getAsJsonObject().get("bookingDetailId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException(NO_BOOKING, "课程不存在");
    }

    /** What the app reads of a booking (MyClassBean, ClassHistoryBean, ClassDetailBean). */
    private static JsonObject view(JsonObject area, JsonObject b) {
        JsonObject v = b.deepCopy();
        v.remove("appraise");
        LocalDate date = LocalDate.parse(b.get("date").getAsString());
        String time = b.get("time").getAsString();
        int status = b.get("classStatus").getAsInt();
        boolean regular = b.get("feeType").getAsInt() == 100;
        v.addProperty("year", date.getYear());
        v.addProperty("month", date.getMonthValue());
        v.addProperty("day", date.getDayOfMonth());
        v.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);
        v.addProperty("monthZH", date.getMonthValue() + "月");
        v.addProperty("courseTimeText", time);
        v.addProperty("starttime", date + " " + time.substring(0, time.indexOf('-')));
        v.addProperty("classStatusText", status == 0 ? "未开始" : status == 300 ? "已刷卡" : status == 400 ? "未刷卡" : "已取消");
        v.addProperty("feeTypeText", regular ? "正式课" : "体验课");
        v.addProperty("feeText", regular ? "正式课：扣1课时" : "体验课：免费");
        v.addProperty("isAppraiseText", b.get("isAppraise").getAsInt() == 1 ? "已评价" : "未评价");
        v.addProperty("cancelBookingPrompt", area.get("cancelPrompt").getAsString());
        v.addProperty("courseFileUrl", "");
        v.addProperty("courseMaskUrl", "");
        v.addProperty("teacherAvatar", "");
        return v;
    }
}
