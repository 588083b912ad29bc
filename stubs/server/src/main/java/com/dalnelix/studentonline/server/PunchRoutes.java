// Stand-in for the school's API server: the routes of punch-in, boost activities and referrals.
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Data in seed-punch.json: "punches" (all students' punch records, oldest first), "cards" (per
 * student: sex, schoolAge, classTimes, shareTimes, claimed prize ids), "zhuli" (the boost activity
 * and who joined) and "introductions" (referrals: bound ones are in the referrer's list, unbound
 * ones wait for the referred student's check code).
 */
final class PunchRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String PICTURE_URL = "http://" + ApiServer.HOST + ":" + ApiServer.PORTS[0] + "/upload/punch/";

    private final Store store;

    private PunchRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        PunchRoutes r = new PunchRoutes(store);
        t.put("/api/app/activitystudent/activityPutawaySoldout.do", request -> r.copy("activities"));
        t.put("/api/punch/getStudentInformation.do", r::studentInformation);
        t.put("/api/punch/getPrizeList.do", r::prizeList);
        t.put("/api/punch/quickLanguage.do", request -> r.copy("quickLanguage"));
        t.put("/api/punch/punchingList.do", r::punchingList);
        t.put("/api/punch/addPunchingList.do", r::addPunching);
        t.put("/api/punch/shareTimes.do", r::shareTimes);
        t.put("/api/app/activitystudent/getParticipationQualification.do", r::zhuli);
        t.put("/api/app/activitystudent/getToParticipate.do", r::joinZhuli);
        t.put("/api/introduceStudent/getIntroduceStudentList.do", r::introduceList);
        t.put("/api/introduceStudent/getIntroduceStudentExplain.do", r::explain);
        t.put("/api/introduceStudent/sendMobileCode.do", r::sendCode);
        t.put("/api/introduceStudent/addStudent.do", r::addStudent);
        t.put("/api/introduceStudent/addIntroduceStudent.do", r::addIntroduceStudent);
        t.put("/api/introduceStudent/toIntroduceStudentCodeOrRegister.do", r::codeOrRegister);
        t.put("/api/introduceStudent/toIntroduceStudentCodePage.do", r::codePage);
        t.put("/api/introduceStudent/getIntroduceStudentCode.do", r::introduceCode);
        t.put("/api/introduceStudent/addIntroduceStudentCode.do", r::bindCode);
    }

    private JsonObject area() {
        return store.area("punch");
    }

    /** The area's list under key (the tiles put up: 1 punch card, 2 boost, 3 referral; the quick phrases). */
    private JsonElement copy(String key) {
        synchronized (store) {
            return area().get(key).deepCopy();
        }
    }

    // ---------------------------------------------------------------- punch card

    /** studentId: name, avatar, sex, school age, classes, punches and whether punched today. */
    private Object studentInformation(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonObject card = card(s.studentId);
            JsonObject data = new JsonObject();
            data.addProperty("studentName", s.studentName);
            data.addProperty("avatar", s.avatar);
            data.add("sex", card.get("sex"));
            data.add("schoolAge", card.get("schoolAge"));
            data.add("classTimes", card.get("classTimes"));
            data.addProperty("punchingTimes", punches(s.studentId).size());
            data.addProperty("nowPunchingType", punchedToday(s.studentId) ? "已打卡" : "未打卡");
            return data;
        }
    }

    /** studentId: share count, rules and each prize with its state (已领取 / 未领取 / 未达成). */
    private Object prizeList(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonObject card = card(s.studentId);
            int shareTimes = card.get("shareTimes").getAsInt();
            JsonArray prizes = new JsonArray();
            StringBuilder myPrize = new StringBuilder();
            for (JsonElement e : area().getAsJsonArray("prizes")) {
                JsonObject prize = e.getAsJsonObject().deepCopy();
                boolean reached = prize.get("share").getAsInt() <= shareTimes;
                boolean claimed = card.getAsJsonArray("claimed").contains(prize.get("prizeId"));
                prize.addProperty("isPrize", claimed ? "已领取" : reached ? "未领取" : "未达成");
                if (reached) {
                    myPrize.append(myPrize.length() == 0 ? "" : "、").append(prize.get("prizeName").getAsString());
                }
                prizes.add(prize);
            }
            JsonObject data = new JsonObject();
            data.add("prizeRules", area().get("prizeRules"));
            data.addProperty("myPrize", myPrize.toString());
            data.addProperty("shareTimes", shareTimes);
            data.add("prize", prizes);
            return data;
        }
    }

    /** studentId, start: the student's punches from index start, oldest first. */
    private Object punchingList(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String start = request.str("start");
        synchronized (store) {
            JsonArray all = punches(s.studentId);
            JsonArray list = new JsonArray();
            for (int i = start == null ? 0 : Integer.parseInt(start); i < all.size(); i++) {
                JsonObject p = all.get(i).getAsJsonObject().deepCopy();
                p.remove("studentId");
                list.add(p);
            }
            return list;
        }
    }

    /** studentId, content, picture files "1" to "3": today's punch (one a day); the pictures are served at their urls. */
    private Object addPunching(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String content = request.str("content");
        if (content == null || content.isEmpty()) {
            throw new ApiException(ApiException.PARAMS, "请输入打卡内容");
        }
        synchronized (store) {
            if (punchedToday(s.studentId)) {
                throw new ApiException(ApiException.PARAMS, "今天已经打过卡了");
            }
            int id = nextId(area().getAsJsonArray("punches"), "punchingCardRecordId");
            StringBuilder urls = new StringBuilder();
            for (String key : new String[] {"1", "2", "3"}) {
                List<ApiRequest.FilePart> parts = request.files.get(key);
                if (parts != null && !parts.isEmpty() && parts.get(0).bytes.length > 0) {
                    String name = parts.get(0).fileName;
                    String url = PICTURE_URL + id + '_' + key + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                    store.putFile(ApiServer.pathOf(url), parts.get(0).bytes);
                    urls.append(urls.length() == 0 ? "" : ",").append(url);
                }
            }
            if (urls.length() == 0) {
                throw new ApiException(ApiException.PARAMS, "请选择图片");
            }
            JsonObject punch = new JsonObject();
            punch.addProperty("punchingCardRecordId", id);
            punch.addProperty("studentId", s.studentId);
            punch.addProperty("content", content);
            punch.addProperty("pictureAddressUrls", urls.toString());
            punch.addProperty("punchingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            area().getAsJsonArray("punches").add(punch);
            JsonObject data = new JsonObject();
            data.addProperty("punchingCardRecordId", id);
            return data;
        }
    }

    /** studentId, punchingCardRecordId (one of the student's punches): counts one share. */
    private Object shareTimes(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String recordId = request.str("punchingCardRecordId");
        synchronized (store) {
            boolean found = false;
            for (JsonElement e : punches(s.studentId)) {
                found |= e.getAsJsonObject().get("punchingCardRecordId").getAsString().equals(recordId);
            }
            if (!found) {
                throw new ApiException(ApiException.PARAMS, "打卡记录不存在");
            }
            JsonObject card = card(s.studentId);
            card.addProperty("shareTimes", card.get("shareTimes").getAsInt() + 1);
            JsonObject data = new JsonObject();
            data.add("shareTimes", card.get("shareTimes"));
            return data;
        }
    }

    /** The student's card, made with zeros when the seed has none. */
    private JsonObject card(String studentId) {
        JsonObject cards = area().getAsJsonObject("cards");
        if (!cards.has(studentId)) {
            JsonObject card = new JsonObject();
            for (String key : new String[] {"sex", "schoolAge", "classTimes", "shareTimes"}) {
                card.addProperty(key, 0);
            }
            card.add("claimed", new JsonArray());
            cards.add(studentId, card);
        }
        return cards.getAsJsonObject(studentId);
    }

    private JsonArray punches(String studentId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : area().getAsJsonArray("punches")) {
            if (e.getAsJsonObject().get("studentId").getAsString().equals(studentId)) {
                list.add(e);
            }
        }
        return list;
    }

    private boolean punchedToday(String studentId) {
        String today = today();
        for (JsonElement e : punches(studentId)) {
            if (e.getAsJsonObject().get("punchingTime").getAsString().startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- boost activity

    /** studentId: the activity and the student's qualification (students studying here may join). */
    private Object zhuli(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonObject zhuli = area().getAsJsonObject("zhuli");
            boolean qualified = s.studentType == 1;
            boolean joined = zhuli.getAsJsonArray("joined").contains(new JsonPrimitive(s.studentId));
            JsonObject results = zhuli.getAsJsonObject("results").getAsJsonObject(s.studentId);
            JsonObject data = new JsonObject();
            data.add("time", zhuli.get("time"));
            data.add("rules", zhuli.get("rules"));
            data.add("prizeList", zhuli.get("prizeList"));
            data.addProperty("cause", qualified ? "在读学员可参与助力活动" : "仅在读学员可参与助力活动");
            data.addProperty("participationQualification", !qualified ? "无资格" : joined ? "有资格已参与" : "有资格未参与");
            data.addProperty("activityTimes", results == null ? "0" : results.get("activityTimes").getAsString());
            data.addProperty("experienceNums", results == null ? "0" : results.get("experienceNums").getAsString());
            data.addProperty("upMoney", results == null ? "0元" : results.get("upMoney").getAsString());
            return data;
        }
    }

    /** studentId: joins the boost activity. */
    private Object joinZhuli(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        if (s.studentType != 1) {
            throw new ApiException(ApiException.PARAMS, "暂无资格");
        }
        synchronized (store) {
            JsonArray joined = area().getAsJsonObject("zhuli").getAsJsonArray("joined");
            if (joined.contains(new JsonPrimitive(s.studentId))) {
                throw new ApiException(ApiException.PARAMS, "您已参与该活动");
            }
            joined.add(s.studentId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("message", "参与成功");
        return data;
    }

    // ---------------------------------------------------------------- referrals

    /** studentId: the rules and the students this one referred (bound referrals). */
    private Object introduceList(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonArray list = new JsonArray();
            for (JsonElement e : area().getAsJsonArray("introductions")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("bound").getAsBoolean() && i.get("introducerId").getAsString().equals(s.studentId)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[] {"studentName", "mobile", "type", "award", "introduceTime"}) {
                        row.add(key, i.get(key));
                    }
                    list.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("activityRules", area().getAsJsonObject("introduce").get("activityRules"));
            data.add("basicInformationList", list);
            return data;
        }
    }

    private Object explain(ApiRequest request) {
        synchronized (store) {
            JsonObject data = new JsonObject();
            data.add("explainTwo", area().getAsJsonObject("introduce").get("explainTwo"));
            return data;
        }
    }

    /** studentTelephone: sends a 4-digit code to the referred student; the app checks it itself. */
    private Object sendCode(ApiRequest request) throws ApiException {
        String phone = Routes.phone(request, "studentTelephone");
        String code = store.issueCode(phone);
        if (ApiServer.verbose) {
            System.out.println("SMS to " + phone + ": " + code);
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        return data;
    }

    /**
     * studentId, studentName, studentTelephone (sent a code): registers a new referred student;
     * no data when done, type 1 when the phone is already a student's.
     */
    private Object addStudent(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String name = name(request);
        String phone = Routes.phone(request, "studentTelephone");
        if (store.lastCode(phone) == null) {
            throw new ApiException(ApiException.CODE, "请先获取验证码");
        }
        if (store.student(phone) != null) {
            return type(1);
        }
        synchronized (store) {
            if (introduction("mobile", phone) != null) {
                throw new ApiException(ApiException.PARAMS, "该学员已被登记");
            }
            JsonObject i = newIntroduction(s.studentId, "", name, phone);
            i.addProperty("type", "登记");
            i.add("award", area().getAsJsonObject("introduce").get("registerAward"));
            i.addProperty("bound", true);
            return null;
        }
    }

    /**
     * studentId, studentName, studentTelephone: asks to be recorded as the referrer of a student
     * studying here (type 2 and the referral id); type 1 when the phone is no student's.
     */
    private Object addIntroduceStudent(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String name = name(request);
        Store.Student referred = store.student(Routes.phone(request, "studentTelephone"));
        if (referred == null) {
            return type(1);
        }
        if (referred.studentId.equals(s.studentId)) {
            throw new ApiException(ApiException.PARAMS, "不能介绍自己");
        }
        synchronized (store) {
            JsonObject i = introduction("studentId", referred.studentId);
            if (i != null && (i.get("bound").getAsBoolean() || !i.get("introducerId").getAsString().equals(s.studentId))) {
                throw new ApiException(ApiException.PARAMS, "该学员已有介绍人");
            }
            if (i == null) {
                i = newIntroduction(s.studentId, referred.studentId, name, referred.phone);
                i.addProperty("bound", false);
            }
            JsonObject data = type(2);
            data.add("introduceStudentId", i.get("introduceStudentId"));
            return data;
        }
    }

    /** studentId: 2 when someone waits for this student's check code, else 1 (go late-register). */
    private Object codeOrRegister(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            return type(pending(s.studentId) != null ? 2 : 1);
        }
    }

    /** studentId: the referral waiting for this student's check code and the referrer's name. */
    private Object codePage(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonObject i = pending(s.studentId);
            if (i == null) {
                throw new ApiException(ApiException.PARAMS, "暂无介绍申请");
            }
            Store.Student referrer = store.studentById(i.get("introducerId").getAsString());
            JsonObject data = new JsonObject();
            data.add("introduceStudentId", i.get("introduceStudentId"));
            data.addProperty("studentName", referrer == null ? "" : referrer.studentName);
            return data;
        }
    }

    /** introduceStudentId (waiting): a new 7-digit check code for the referred student to give. */
    private Object introduceCode(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonObject i = introduction("introduceStudentId", request.str("introduceStudentId"));
            if (i == null || i.get("bound").getAsBoolean()) {
                throw new ApiException(ApiException.PARAMS, "介绍记录不存在");
            }
            String code = String.valueOf(1000000 + RANDOM.nextInt(9000000));
            i.addProperty("code", code);
            JsonObject data = new JsonObject();
            data.addProperty("code", code);
            return data;
        }
    }

    /** introduceStudentId, code: binds the referral when code is its check code. */
    private Object bindCode(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonObject i = introduction("introduceStudentId", request.str("introduceStudentId"));
            if (i == null || i.get("bound").getAsBoolean()) {
                throw new ApiException(ApiException.PARAMS, "介绍记录不存在");
            }
            String code = request.str("code");
            if (code == null || code.isEmpty() || !code.equals(i.get("code").getAsString())) {
                throw new ApiException(ApiException.CODE, "校验码错误");
            }
            i.addProperty("bound", true);
            i.addProperty("type", "补登记");
            i.add("award", area().getAsJsonObject("introduce").get("bindAward"));
            i.addProperty("introduceTime", today());
            i.addProperty("code", "");
            JsonObject data = new JsonObject();
            data.add("introduceStudentId", i.get("introduceStudentId"));
            return data;
        }
    }

    private static String name(ApiRequest request) throws ApiException {
        String name = request.str("studentName");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiException(ApiException.PARAMS, "请输入姓名");
        }
        return name.trim();
    }

    private static JsonObject type(int type) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        return data;
    }

    /** The first referral whose key has value, or null. */
    private JsonObject introduction(String key, String value) {
        for (JsonElement e : area().getAsJsonArray("introductions")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The unbound referral of this student, or null. */
    private JsonObject pending(String studentId) {
        JsonObject i = introduction("studentId", studentId);
        return i != null && !i.get("bound").getAsBoolean() ? i : null;
    }

    private JsonObject newIntroduction(String introducerId, String studentId, String name, String phone) {
        JsonArray all = area().getAsJsonArray("introductions");
        JsonObject i = new JsonObject();
        i.addProperty("introduceStudentId", nextId(all, "introduceStudentId"));
        i.addProperty("introducerId", introducerId);
        i.addProperty("studentId", studentId);
        i.addProperty("studentName", name);
        i.addProperty("mobile", phone);
        i.addProperty("type", "");
        i.addProperty("award", "");
        i.addProperty("introduceTime", today());
        i.addProperty("code", "");
        all.add(i);
        return i;
    }

    private static int nextId(JsonArray list, String key) {
        int max = 0;
        for (JsonElement e : list) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
