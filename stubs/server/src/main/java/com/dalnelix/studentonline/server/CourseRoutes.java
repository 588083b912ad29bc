// Stand-in for the school's API server: the routes of my online courses, their lessons, live rooms and replays.
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * Data: seed-courses.json (store.area("courses")). A lesson (onlineBookingId) belongs to one
 * student; it has a live room while it is on and a replay once it is recorded. Scheduling a course
 * and booking a trial add lessons, which the timetable (StartRoutes) lists.
 */
final class CourseRoutes {

    static final int NO_LESSON = 3101;
    static final int NOT_READY = 3102;

    private final Store store;

    private CourseRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        CourseRoutes r = new CourseRoutes(store);
        t.put("/app/timeTable/getStudentSectionInfo", r::sectionInfo);
        t.put("/app/live/getStudentLiveInfo", r::liveInfo);
        t.put("/app/timeTable/getPlaybackInfo", r::playbackInfo);
        t.put("/app/timeTable/getStudentMyCourseDetails", r::courseDetails);
        t.put("/app/online/tim/createTimGroup.do", r::timGroup);
        t.put("/app/student/booking/getStudentOnlineBookingDetail.do", r::bookingDetail);
        t.put("/app/student/booking/getCourseArrangement", r::arrangement);
        t.put("/app/student/booking/addCourseArrangement", r::addArrangement);
        t.put("/app/student/booking/getChangeStudentOnlineBookingList", r::changeableClasses);
        t.put("/app/student/booking/changeStudentOnlineBookingDetail.do", r::changeClass);
        t.put("/app/timeTable/getStudentMyCourse", r::myCourses);
        t.put("/app/student/booking/getTestCourseList", r::trialCourses);
        t.put("/app/student/booking/getTestCourseTime", r::trialTimes);
        t.put("/app/student/booking/TestCourseArrangement", r::bookTrial);
        t.put("/app/schedule/getTrialLesson", r::trialLesson);
    }

    /** studentId, onlineBookingId: the lesson's header, times, description and cover. */
    private Object sectionInfo(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        synchronized (store) {
            JsonObject lesson = lesson(request.str("onlineBookingId"), studentId);
            JsonObject data = lesson.deepCopy();
            data.addProperty("courseSeriesName", lesson.get("seriesDetailName").getAsString());
            data.remove("room");
            data.remove("replay");
            return data;
        }
    }

    /** studentId, onlineBookingId: the live room of a lesson that is on. */
    private Object liveInfo(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        synchronized (store) {
            JsonObject lesson = lesson(request.str("onlineBookingId"), studentId);
            if (!lesson.has("room")) {
                throw new ApiException(NOT_READY, "直播未开始");
            }
            return lesson.getAsJsonObject("room").deepCopy();
        }
    }

    /** onlineBookingId: the recorded videos and time lists of a lesson. */
    private Object playbackInfo(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonObject lesson = lesson(request.str("onlineBookingId"), null);
            if (!lesson.has("replay")) {
                throw new ApiException(NOT_READY, "回放生成中");
            }
            return lesson.getAsJsonObject("replay").deepCopy();
        }
    }

    /** studentId, onlineCourseId, pageNum, pageSize: the course with one page of its lessons. */
    private Object courseDetails(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        int page = Integer.parseInt(request.str("pageNum"));
        int size = Integer.parseInt(request.str("pageSize"));
        synchronized (store) {
            JsonObject area = store.area("courses");
            JsonObject data = null;
            for (JsonElement e : area.getAsJsonArray("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("onlineCourseId").getAsString().equals(request.str("onlineCourseId"))
                        && c.get("studentId").getAsString().equals(studentId)) {
                    data = c.deepCopy();
                }
            }
            if (data == null) {
                throw new ApiException(NO_LESSON, "课程不存在");
            }
            JsonArray mine = new JsonArray();
            for (JsonElement e : area.getAsJsonArray("lessons")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("onlineCourseId").equals(data.get("onlineCourseId"))) {
                    mine.add(l);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
                JsonObject l = mine.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"onlineBookingId", "seriesDetailName", "timeStr", "classStatusStr"}) {
                    row.add(key, l.get(key));
                }
                list.add(row);
            }
            JsonObject series = new JsonObject();
            series.add("list", list);
            data.add("seriesDetailList", series);
            return data;
        }
    }

    /** onlineCourseStudentId, start (page, 10 a page): a course's cover, teacher, details page and its lessons. */
    private Object bookingDetail(ApiRequest request) throws ApiException {
        String start = request.str("start");
        int page = start == null || start.isEmpty() ? 0 : Integer.parseInt(start);
        synchronized (store) {
            JsonObject area = store.area("courses");
            for (JsonElement e : area.getAsJsonArray("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("onlineCourseStudentId").getAsString().equals(request.str("onlineCourseStudentId"))) {
                    JsonObject data = c.deepCopy();
                    JsonArray list = new JsonArray();
                    int n = 0;
                    for (JsonElement l : area.getAsJsonArray("lessons")) {
                        if (l.getAsJsonObject().get("onlineCourseId").equals(c.get("onlineCourseId"))
                                && n++ >= page * 10 && list.size() < 10) {
                            JsonObject row = new JsonObject();
                            row.addProperty("bookingId", l.getAsJsonObject().get("onlineBookingId").getAsInt());
                            for (String key : new String[]{"seriesDetailName", "timeStr", "classStatusStr"}) {
                                row.add(key, l.getAsJsonObject().get(key));
                            }
                            list.add(row);
                        }
                    }
                    data.add("seriesDetailList", list);
                    return data;
                }
            }
            throw new ApiException(NO_LESSON, "课程不存在");
        }
    }

    /** studentId, onlineCourseId: the explanation and the free time slots of the next four weeks. */
    private Object arrangement(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        synchronized (store) {
            JsonObject course = course("onlineCourseId", request.str("onlineCourseId"), studentId);
            JsonArray dates = new JsonArray();
            for (int i = 1; i <= 28; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("datelist", LocalDate.now().plusDays(i).toString());
                day.add("timeList", course.get("slots"));
                dates.add(day);
            }
            JsonObject data = new JsonObject();
            data.add("explain", course.get("explain"));
            data.add("dateTimeList", dates);
            data.add("onlineoptionTimeList", new JsonArray());
            return data;
        }
    }

    /**
     * onlineCourseId, onlineCourseStudentId, firstClassDate, timeFrame: keeps the course's schedule
     * and adds the lessons it lacks of its courseNumber, one a week from that date.
     */
    private Object addArrangement(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonObject course = course("onlineCourseStudentId", request.str("onlineCourseStudentId"));
            String date = request.str("firstClassDate");
            boolean offered = false;
            for (int i = 1; i <= 28; i++) {
                offered |= LocalDate.now().plusDays(i).toString().equals(date);
            }
            if (!offered || !course.getAsJsonArray("slots").toString().contains("\"" + request.str("timeFrame") + "\"")) {
                throw new ApiException(NOT_READY, "所选时间不可用，请重新选择");
            }
            JsonObject arrangement = new JsonObject();
            arrangement.addProperty("firstClassDate", date);
            arrangement.addProperty("timeFrame", request.str("timeFrame"));
            course.add("arrangement", arrangement);
            String studentId = course.get("studentId").getAsString();
            int held = 0;
            for (JsonElement e : store.area("courses").getAsJsonArray("lessons")) {
                JsonObject l = e.getAsJsonObject();
                held += l.get("onlineCourseId").equals(course.get("onlineCourseId")) && l.get("studentId").getAsString().equals(studentId) ? 1 : 0;
            }
            int total = course.has("courseNumber") ? course.get("courseNumber").getAsInt() : held;
            for (int k = held + 1; k <= total; k++) {
                addLesson(studentId, course.get("onlineCourseId").getAsString(), course.get("seriesName").getAsString() + " 第" + k + "课",
                        LocalDate.parse(date).plusWeeks(k - held - 1) + " " + request.str("timeFrame"), 100,
                        course.get("teacherName").getAsString(), "第" + k + "课 / 共" + total + "课");
            }
            return new JsonObject();
        }
    }

    /** onlineCourseStudentId, week (0 Sunday ... 6): the student's class and the other classes of the course that day. */
    private Object changeableClasses(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonObject area = store.area("courses");
            JsonObject course = course("onlineCourseStudentId", request.str("onlineCourseStudentId"));
            JsonObject data = new JsonObject();
            JsonArray others = new JsonArray();
            for (JsonElement e : area.getAsJsonArray("classes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("OnlineCourseStudentBookingId").equals(course.get("classBookingId"))) {
                    data.add("ChoiceCourseDetailsMap", c);
                } else if (c.get("onlineCourseId").getAsString().equals(course.get("onlineCourseId").getAsString())
                        && c.get("week").getAsString().equals(request.str("week"))) {
                    others.add(c);
                }
            }
            data.add("CourseDescription", area.get("courseDescription"));
            data.add("OldonlineCourseStudentId", course.get("onlineCourseStudentId"));
            data.addProperty("count", others.size());
            data.add("SureCourseMapList", others);
            return data;
        }
    }

    /** studentId, oldOnlineCourseStudentBookingId, newOnlineCourseStudentBookingId: moves the student's course to the new class, once. */
    private Object changeClass(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        synchronized (store) {
            JsonObject course = course("classBookingId", request.str("oldOnlineCourseStudentBookingId"));
            if (!course.get("studentId").getAsString().equals(studentId)) {
                throw new ApiException(NO_LESSON, "课程不存在");
            }
            if (course.get("numberOfShifts").getAsInt() > 0) {
                throw new ApiException(NOT_READY, "每门课程只能调班一次");
            }
            for (JsonElement e : store.area("courses").getAsJsonArray("classes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("OnlineCourseStudentBookingId").getAsString().equals(request.str("newOnlineCourseStudentBookingId"))
                        && c.get("onlineCourseId").getAsString().equals(course.get("onlineCourseId").getAsString())) {
                    course.add("classBookingId", c.get("OnlineCourseStudentBookingId"));
                    course.addProperty("numberOfShifts", 1);
                    return new JsonObject();
                }
            }
            throw new ApiException(NO_LESSON, "班级不存在");
        }
    }

    /** studentId, status ("" all, "0" not started, "200" on, "300" finished), pageNum, pageSize: my courses. */
    private Object myCourses(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        String status = request.str("status") == null ? "" : request.str("status");
        int page = Integer.parseInt(request.str("pageNum"));
        int size = Integer.parseInt(request.str("pageSize"));
        synchronized (store) {
            JsonArray mine = new JsonArray();
            for (JsonElement e : store.area("courses").getAsJsonArray("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("studentId").getAsString().equals(studentId)
                        && (status.isEmpty() || status.equals(c.get("courseStatus").getAsString()))) {
                    mine.add(c);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
                list.add(mine.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        }
    }

    /** studentId: the trial courses by subject, and what the student has filled in (state 0: set, not editable). */
    private Object trialCourses(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonObject data = new JsonObject();
            data.add("resCourse", store.area("courses").get("trialCourses"));
            data.add("resStudent", student(s));
            return data;
        }
    }

    /**
     * studentId: what the student has filled in, whether the service tips are shown (isGuide), and
     * the catalog's trial course (feeType 99999, store.area("orders")) they open, with its picture.
     */
    private Object trialLesson(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonObject data = new JsonObject();
            data.add("Studentinformation", student(s));
            data.addProperty("isGuide", s.isGuide);
            for (JsonElement e : store.area("orders").getAsJsonArray("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("feeType") && c.get("feeType").getAsInt() == 99999 && !c.has("invalid")) {
                    data.add("onlineCourseSeriesId", c.get("onlineCourseId"));
                    data.add("pictureUrl", c.get("pictureUrl"));
                }
            }
            return data;
        }
    }

    /** The student's name, birthday and address ("省-市-区"), each with its state (1: still to fill in, 0: set). */
    private JsonObject student(Store.Student s) {
        JsonObject student = new JsonObject();
        String address = store.regionPath(s.addressId);
        student.addProperty("studentName", blank(s.studentName) == null ? "" : s.studentName);
        student.addProperty("studentNameState", blank(s.studentName) == null ? 1 : 0);
        student.addProperty("birthday", blank(s.birthday) == null ? "" : s.birthday);
        student.addProperty("birthdayState", blank(s.birthday) == null ? 1 : 0);
        student.addProperty("address", address == null ? "" : address);
        student.addProperty("addressState", address == null ? 1 : 0);
        return student;
    }

    /** onlineCourseId: the trial slots of the next seven days. */
    private Object trialTimes(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonArray dates = new JsonArray();
            for (int i = 1; i <= 7; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("datelist", LocalDate.now().plusDays(i).toString());
                day.add("timeList", store.area("courses").get("trialSlots"));
                dates.add(day);
            }
            JsonObject data = new JsonObject();
            data.add("dateTimeList", dates);
            return data;
        }
    }

    /** studentId, onlineCourseId, starTime, endTime (an offered slot), studentName, birthday, addressId, onlineCourseStudentId: books a trial lesson, once. */
    private Object bookTrial(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonObject area = store.area("courses");
            String name = null;
            for (JsonElement subject : area.getAsJsonArray("trialCourses")) {
                for (JsonElement c : subject.getAsJsonObject().getAsJsonArray("courseList")) {
                    if (c.getAsJsonObject().get("onlineCourseId").getAsString().equals(request.str("onlineCourseId"))) {
                        name = c.getAsJsonObject().get("seriesName").getAsString();
                    }
                }
            }
            if (name == null) {
                throw new ApiException(NO_LESSON, "课程不存在");
            }
            for (JsonElement e : area.getAsJsonArray("trials")) {
                if (e.getAsJsonObject().get("studentId").getAsString().equals(s.studentId)) {
                    throw new ApiException(NOT_READY, "您已预约过试听课");
                }
            }
            // 只能约 getTestCourseTime 给出的时段
            boolean offered = false;
            for (int i = 1; i <= 7; i++) {
                for (JsonElement slot : area.getAsJsonArray("trialSlots")) {
                    String day = LocalDate.now().plusDays(i) + " ";
                    String[] times = slot.getAsString().split("-");
                    offered |= (day + times[0]).equals(request.str("starTime")) && (day + times[1]).equals(request.str("endTime"));
                }
            }
            if (!offered) {
                throw new ApiException(NOT_READY, "所选时间不可用，请重新选择");
            }
            // 未填的项（空、地区 "0"）保留原值
            store.updateInformation(s.studentId, blank(request.str("studentName")),
                    blank(request.str("birthday")), request.str("addressId"));
            JsonObject trial = new JsonObject();
            trial.addProperty("bookingDetailId", 6001 + area.getAsJsonArray("trials").size());
            trial.addProperty("studentId", s.studentId);
            trial.addProperty("onlineCourseId", request.str("onlineCourseId"));
            trial.addProperty("starTime", request.str("starTime"));
            trial.addProperty("endTime", request.str("endTime"));
            trial.addProperty("onlineCourseStudentId", request.str("onlineCourseStudentId"));
            area.getAsJsonArray("trials").add(trial);
            addLesson(s.studentId, request.str("onlineCourseId"), name,
                    request.str("starTime") + "-" + request.str("endTime").substring(11), 99999, "", "试听课");
            JsonObject data = new JsonObject();
            data.add("bookingDetaiIdOne", trial.get("bookingDetailId"));
            data.addProperty("bookingDetaiIdTwo", 0);
            data.add("configurationList", area.get("trialArrangements"));
            data.addProperty("isSuccess", 1);
            return new ApiReply("预约成功", data);
        }
    }

    /** null for a missing or empty value. */
    private static String blank(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /**
     * Adds a not started lesson of the student at time ("yyyy-MM-dd HH:mm-HH:mm") to the lessons
     * that the timetable lists. Call inside synchronized (store).
     */
    private void addLesson(String studentId, String courseId, String name, String time, int feeType, String teacher, String detail) {
        JsonObject area = store.area("courses");
        LocalDate day = LocalDate.parse(time.substring(0, 10));
        JsonObject l = new JsonObject();
        l.addProperty("onlineBookingId", area.get("nextBookingId").getAsString());
        area.addProperty("nextBookingId", area.get("nextBookingId").getAsInt() + 1);
        l.addProperty("onlineCourseId", courseId);
        l.addProperty("studentId", studentId);
        l.addProperty("seriesDetailName", name);
        l.addProperty("timeStr", day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日 EEE ", Locale.CHINA)) + time.substring(11));
        l.addProperty("classStatusStr", "直播未开始");
        l.addProperty("detailStr", detail);
        l.addProperty("schoolTime", time.substring(0, 16));
        l.addProperty("feeType", feeType);
        l.addProperty("teacherName", teacher);
        l.addProperty("site", "线上教室");
        l.addProperty("describe", "");
        l.addProperty("appOssFileStr", "");
        area.getAsJsonArray("lessons").add(l);
    }

    private JsonObject course(String key, String value) throws ApiException {
        return course(key, value, null);
    }

    /** The course with key = value (of that student, unless null). */
    private JsonObject course(String key, String value, String studentId) throws ApiException {
        for (JsonElement e : store.area("courses").getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)
                    && (studentId == null || studentId.equals(e.getAsJsonObject().get("studentId").getAsString()))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException(NO_LESSON, "课程不存在");
    }

    /** studentId: the live room of the student's lesson that is on. */
    private Object timGroup(ApiRequest request) throws ApiException {
        String studentId = Routes.studentById(store, request).studentId;
        synchronized (store) {
            for (JsonElement e : store.area("courses").getAsJsonArray("lessons")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("studentId").getAsString().equals(studentId) && l.has("room")) {
                    return l.getAsJsonObject("room").deepCopy();
                }
            }
            throw new ApiException(NOT_READY, "直播未开始");
        }
    }

    /** The lesson with that id (of that student, unless null). */
    private JsonObject lesson(String bookingId, String studentId) throws ApiException {
        for (JsonElement e : store.area("courses").getAsJsonArray("lessons")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("onlineBookingId").getAsString().equals(bookingId)
                    && (studentId == null || studentId.equals(l.get("studentId").getAsString()))) {
                return l;
            }
        }
        throw new ApiException(NO_LESSON, "课节不存在");
    }
}
