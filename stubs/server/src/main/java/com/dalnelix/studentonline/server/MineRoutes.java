// Stand-in for the school's API server: the routes of the mine side: profile, settings, feedback.
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Profile fields the Store's Student lacks (gender, and the nickname and avatar once changed here)
 * live in store.area("mine") under "profiles", by studentId.
 */
final class MineRoutes {

    /** The longest feedback the app lets through (it refuses 500 characters and more). */
    private static final int FEEDBACK_MAX = 499;

    private final Store store;

    private MineRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        MineRoutes r = new MineRoutes(store);
        t.put("/api/information/studentInformation.do", r::userInfo);
        t.put("/api/information/modifyStudentInformation.do", r::modifyInformation);
        t.put("/api/upload/uploadAvatar.do", r::uploadAvatar);
        t.put("/api/comment/addComment.do", r::addComment);
        t.put("/app/booking/getCustomerServiceTel", r::customerService);
        t.put("/api/bug/repairBug.do", r::repairBug);
    }

    /** studentId: the profile (UserInfoBean). */
    private Object userInfo(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            return userInfo(s, profile(s.studentId));
        }
    }

    /** studentId, nickName (absent: kept), gender ("1" 男, "0" 女; absent: kept). */
    private Object modifyInformation(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String nickName = request.str("nickName");
        String gender = request.str("gender");
        if (nickName != null && nickName.trim().isEmpty()) {
            throw new ApiException(ApiException.PARAMS, "昵称不能为空");
        }
        if (gender != null && !gender.matches("[01]")) {
            throw new ApiException(ApiException.PARAMS, "性别错误");
        }
        synchronized (store) {
            JsonObject profile = profile(s.studentId);
            if (nickName != null) {
                profile.addProperty("nickName", nickName.trim());
            }
            if (gender != null) {
                profile.addProperty("gender", Integer.parseInt(gender));
            }
            return userInfo(s, profile);
        }
    }

    /** studentId and the image file "avatar": the new avatar's url, where it is served. */
    private Object uploadAvatar(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        ApiRequest.FilePart image = image(request, "avatar", "请选择头像图片");
        synchronized (store) {
            String fileId = nextFileId();
            String url = "http://" + ApiServer.HOST + ":" + ApiServer.PORTS[0] + "/upload/avatar/"
                    + s.studentId + "_" + fileId + "_" + image.fileName;
            store.putFile(ApiServer.pathOf(url), image.bytes);
            profile(s.studentId).addProperty("avatarUrl", url);
            JsonObject data = new JsonObject();
            data.addProperty("avatar_img_url", url);
            data.addProperty("avatar_file_id", fileId);
            return data;
        }
    }

    /** studentId, content (1 to 499 characters): keeps the feedback. */
    private Object addComment(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String content = request.str("content");
        content = content == null ? "" : content.trim();
        if (content.isEmpty()) {
            throw new ApiException(ApiException.PARAMS, "反馈内容不能为空");
        }
        if (content.length() > FEEDBACK_MAX) {
            throw new ApiException(ApiException.PARAMS, "反馈内容不能超过500字");
        }
        synchronized (store) {
            JsonArray feedbacks = store.area("mine").getAsJsonArray("feedbacks");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("commentId", feedbacks.size() + 1);
            feedback.addProperty("studentId", s.studentId);
            feedback.addProperty("content", content);
            feedbacks.add(feedback);
            return feedback.deepCopy();
        }
    }

    /** studentId: the service and complaint phones (ConsumerBean.DataBean). */
    private Object customerService(ApiRequest request) throws ApiException {
        Routes.studentById(store, request);
        synchronized (store) {
            return store.area("mine").getAsJsonObject("customerService").deepCopy();
        }
    }

    /** userid, usermessage, platform, appversion, systemversion, mobilemodel and the screenshot "avatar". */
    private Object repairBug(ApiRequest request) throws ApiException {
        ApiRequest.FilePart screenshot = image(request, "avatar", "请上传截图");
        synchronized (store) {
            JsonArray reports = store.area("mine").getAsJsonArray("bugReports");
            JsonObject report = new JsonObject();
            report.addProperty("bugId", reports.size() + 1);
            for (String key : new String[] {"userid", "usermessage", "platform", "appversion",
                    "systemversion", "mobilemodel"}) {
                String value = request.str(key);
                report.addProperty(key, value == null ? "" : value);
            }
            report.addProperty("screenshotBytes", screenshot.bytes.length);
            reports.add(report);
            JsonObject data = new JsonObject();
            data.addProperty("bugId", report.get("bugId").getAsInt());
            return data;
        }
    }

    /** The request's PNG or JPEG file under name, else an error reply with message. */
    private static ApiRequest.FilePart image(ApiRequest request, String name, String message)
            throws ApiException {
        List<ApiRequest.FilePart> parts = request.files.get(name);
        ApiRequest.FilePart part = parts == null || parts.isEmpty() ? null : parts.get(0);
        byte[] b = part == null ? new byte[0] : part.bytes;
        boolean png = b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        boolean jpeg = b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
        if (!png && !jpeg) {
            throw new ApiException(ApiException.PARAMS, message);
        }
        return part;
    }

    /** The student's profile in the area (made on first use); call inside synchronized (store). */
    private JsonObject profile(String studentId) {
        JsonObject profiles = store.area("mine").getAsJsonObject("profiles");
        JsonObject profile = profiles.getAsJsonObject(studentId);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("gender", 1);
            profile.addProperty("avatarUrl", "");
            profiles.add(studentId, profile);
        }
        return profile;
    }

    private String nextFileId() {
        JsonObject area = store.area("mine");
        int id = area.get("nextFileId").getAsInt();
        area.addProperty("nextFileId", id + 1);
        return String.valueOf(id);
    }

    /** What UserInfoBean reads; the profile's nickname and avatar win over the Student's. */
    private static JsonObject userInfo(Store.Student s, JsonObject profile) {
        int gender = profile.get("gender").getAsInt();
        String avatar = profile.get("avatarUrl").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("nickName", profile.has("nickName") ? profile.get("nickName").getAsString() : s.nickName);
        data.addProperty("avatarUrl", avatar.isEmpty() ? s.avatar : avatar);
        data.addProperty("gender", gender);
        data.addProperty("genderText", gender == 1 ? "男" : "女");
        data.addProperty("mobile", s.phone);
        return data;
    }
}
