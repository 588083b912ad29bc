// Stand-in for the school's API server: the route table and what each route does on the Store.
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Paths are the normalised ones (no "/onlineeducation" or "/eduCourse" prefix, no double slashes).
 * A handler returns the reply's "data", or throws ApiException for an error reply.
 */
final class Routes {

    interface Route {
        Object handle(ApiRequest request) throws ApiException;
    }

    private static final String[] CHILD_KEYS = {"province", "city", "area"};

    private final Store store;

    private Routes(Store store) {
        this.store = store;
    }

    static Map<String, Route> table(Store store) {
        Routes r = new Routes(store);
        Map<String, Route> t = new HashMap<>();
        t.put("/api/appVersionMobile/sendCode.do", r::sendCode);
        t.put("/api/appLogin/StudentLogin.do", r::studentLogin);
        t.put("/api/entrystatus/getEntryStatus.do", r::entryStatus);
        t.put("/app/login/getOneClickLoginKey", r::loginKey);
        t.put("/app/login/studentPassLogin", r::passwordLogin);
        t.put("/app/login/setupPassword", r::setupPassword);
        t.put("/app/schedule/getWorkOutTeachingSchedule", r::schedule);
        t.put("/app/student/booking/UpdateStudentInformation", r::updateInformation);
        t.put("/app/region/getRegionChildrenByPid.do", r::regionChildren);
        // the other areas of the app, one class each
        MineRoutes.register(t, store);
        CardRoutes.register(t, store);
        PunchRoutes.register(t, store);
        BookingRoutes.register(t, store);
        ReportRoutes.register(t, store);
        FindRoutes.register(t, store);
        LiveRoutes.register(t, store);
        OrderRoutes.register(t, store);
        CourseRoutes.register(t, store);
        StartRoutes.register(t, store);
        // the live room's sign-in cancel asks the course detail under the shop's path
        t.put("/app/online/shop/getOnlineCourseDetail", t.get("/app/course/getOnlineCourseDetail"));
        return t;
    }

    /** studentTelephone: issues a new 4-digit SMS code for that phone. */
    private Object sendCode(ApiRequest request) throws ApiException {
        String phone = phone(request, "studentTelephone");
        String code = store.issueCode(phone);
        if (ApiServer.verbose) {
            System.out.println("SMS to " + phone + ": " + code);
        }
        JsonObject data = new JsonObject();
        data.addProperty("studentTelephone", phone);
        return data;
    }

    /** mobileAccount, code (codeType is not checked): SMS login, registering an unknown phone. */
    private Object studentLogin(ApiRequest request) throws ApiException {
        String phone = phone(request, "mobileAccount");
        if (!store.useCode(phone, request.str("code"))) {
            throw new ApiException(ApiException.CODE, "验证码错误");
        }
        store.register(phone);
        return loginData(store.newSession(phone));
    }

    /** studentId: the student's studentType. */
    private Object entryStatus(ApiRequest request) throws ApiException {
        Store.Student s = studentById(store, request);
        JsonObject data = new JsonObject();
        data.addProperty("studentType", s.studentType);
        data.addProperty("studentTypeText",
                s.studentType == 1 ? "在读学员" : s.studentType == 0 ? "未入学" : "已停课");
        return data;
    }

    /** mobile: a one-time key for the password login of that phone. */
    private Object loginKey(ApiRequest request) throws ApiException {
        String phone = phone(request, "mobile");
        if (store.student(phone) == null) {
            throw new ApiException(ApiException.NOT_REGISTERED, "手机号未注册");
        }
        JsonObject data = new JsonObject();
        data.addProperty("loginKey", store.issueLoginKey(phone));
        return data;
    }

    /** loginKey, mobile, password: uses up the key, then checks the password. */
    private Object passwordLogin(ApiRequest request) throws ApiException {
        String phone = phone(request, "mobile");
        if (!store.useLoginKey(request.str("loginKey"), phone)) {
            throw new ApiException(ApiException.LOGIN_KEY, "登录已失效,请重新登录");
        }
        Store.Student s = store.student(phone);
        if (s == null) {
            throw new ApiException(ApiException.NOT_REGISTERED, "手机号未注册");
        }
        if (s.password == null) {
            throw new ApiException(ApiException.NO_PASSWORD, "该账号未设置密码,请使用验证码登录后设置密码");
        }
        if (!s.password.equals(request.str("password"))) {
            throw new ApiException(ApiException.PASSWORD, "密码错误");
        }
        return loginData(store.newSession(phone));
    }

    /**
     * mobile, password, type, and validationCode when sent (then it must be the phone's last
     * code). Without a code only a first password can be set (right after the SMS login).
     */
    private Object setupPassword(ApiRequest request) throws ApiException {
        String phone = phone(request, "mobile");
        String password = request.str("password");
        Store.Student s = store.student(phone);
        if (s == null) {
            throw new ApiException(ApiException.NOT_REGISTERED, "手机号未注册");
        }
        if (password == null || password.isEmpty()) {
            throw new ApiException(ApiException.PARAMS, "请输入密码");
        }
        if (password.matches("\\d*")) {
            throw new ApiException(ApiException.PARAMS, "密码不能为纯数字");
        }
        if (request.data.has("validationCode")) {
            if (!store.useCode(phone, request.str("validationCode"))) {
                throw new ApiException(ApiException.CODE, "验证码错误");
            }
        } else if (s.password != null) {
            throw new ApiException(ApiException.CODE, "请输入验证码");
        }
        store.setPassword(phone, password);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", phone);
        data.addProperty("promptSetupPass", 1);
        return data;
    }

    /** studentId: the student's schedule (SchedulingBean.DataBean). */
    private Object schedule(ApiRequest request) throws ApiException {
        return store.schedule(studentById(store, request).studentId);
    }

    /** studentId, studentName, birthday, addressId ("0" keeps the address): updates the student. */
    private Object updateInformation(ApiRequest request) throws ApiException {
        Store.Student s = studentById(store, request);
        String addressId = request.str("addressId");
        if (addressId != null && !"0".equals(addressId) && store.regionPath(addressId) == null) {
            throw new ApiException(ApiException.NO_REGION, "地区不存在");
        }
        s = store.updateInformation(s.studentId, request.str("studentName"),
                request.str("birthday"), addressId);
        JsonObject data = new JsonObject();
        data.addProperty("studentId", s.studentId);
        data.addProperty("studentName", s.studentName);
        data.addProperty("birthday", s.birthday);
        data.addProperty("addressId", s.addressId);
        String address = store.regionPath(s.addressId);
        data.addProperty("address", address == null ? "" : address);
        return data;
    }

    /**
     * id (default 100000, the root), needTree: the node's children under "province", "city" or
     * "area"; with needTree "true" each child keeps its own children.
     */
    private Object regionChildren(ApiRequest request) throws ApiException {
        String id = request.str("id");
        JsonObject node = store.region(id == null || id.isEmpty() ? "100000" : id);
        if (node == null) {
            throw new ApiException(ApiException.NO_REGION, "地区不存在");
        }
        boolean tree = "true".equalsIgnoreCase(request.str("needTree"));
        JsonObject data = new JsonObject();
        data.add("id", node.get("id"));
        data.add("name", node.get("name"));
        for (String key : CHILD_KEYS) {
            JsonElement children = node.get(key);
            if (children instanceof JsonArray) {
                if (!tree) {
                    for (JsonElement child : (JsonArray) children) {
                        for (String k : CHILD_KEYS) {
                            child.getAsJsonObject().remove(k);
                        }
                    }
                }
                data.add(key, children);
            }
        }
        return data;
    }

    /** What LoginBean's callers read from "data". */
    private static JsonObject loginData(Store.Student s) {
        JsonObject data = new JsonObject();
        data.addProperty("studentId", s.studentId);
        data.addProperty("token", s.token);
        data.addProperty("rongyuntoken", s.rongyuntoken);
        data.addProperty("avatar", s.avatar);
        data.addProperty("nickName", s.nickName);
        data.addProperty("studentEncryptId", s.studentEncryptId);
        data.addProperty("customerService", s.customerService);
        data.addProperty("isGuide", s.isGuide);
        data.addProperty("promptSetupPass", s.password == null ? 0 : 1);
        data.addProperty("mobile", s.phone);
        data.addProperty("studentType", s.studentType);
        return data;
    }

    static String phone(ApiRequest request, String name) throws ApiException {
        String phone = request.str(name);
        if (phone == null || phone.isEmpty()) {
            throw new ApiException(ApiException.PARAMS, "请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiException(ApiException.PARAMS, "请输入正确的手机号");
        }
        return phone;
    }

    /** The student named by the request's "studentId" (OkGoUtil.addStudentId), else an error reply. */
    static Store.Student studentById(Store store, ApiRequest request) throws ApiException {
        String id = request.str("studentId");
        Store.Student s = id == null ? null : store.studentById(id);
        if (s == null) {
            throw new ApiException(ApiException.NO_STUDENT, "学生不存在");
        }
        return s;
    }
}
