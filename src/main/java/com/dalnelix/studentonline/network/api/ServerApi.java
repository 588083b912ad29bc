/*
 * Holds the mutable base URLs and session values that requests are built from, and turns Api paths
 * plus parameters into full URLs. Each set...HOST method overwrites all five URL fields together
 * and switches the key in Constant. Every URL builder reads HOST at call time, so a switch affects
 * only URLs built after it. The session fields are public statics shared by every caller.
 */
package com.dalnelix.studentonline.network.api;

import com.dalnelix.studentonline.constants.Constant;
import com.dalnelix.studentonline.network.GETParams;
import com.dalnelix.studentonline.network.NetParams;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 服务器接口
 */
public class ServerApi {

    /**
     * The defaults equal what setOfficalHOST writes.
     */
    public static String HOST = "https://api.host-a.example/";
    public static String BASE_TEST_URL = "https://api.host-b.example/onlineeducation/";
    public static String BASE_TEST_URL_MING = "https://api.host-b.example/onlineeducation/";
    public static String BASE_TEST_URL_NEW_MING = "https://api.host-b.example/eduCourse/";
    public static String BASE_YU_URL = "https://api.host-b.example/onlineeducation/";
    /**
     * Session values start empty and are assigned elsewhere. Until TOKEN is set, transMapToString
     * sends an empty token parameter.
     */
    public static String USER_ID ="";
    public static String RONGYUN_TOKEN = "";
    public static String TOKEN = "";
    public static String AVATAR_URL = "";
    public static String ENCRYP = "";
    public static String ENCRYP_ID = "";
    public static String USER_NAME = "";//用户名

    /**
     * The only setter that calls setOfficalKey; the other three call setTestKey.
     */
    public static void setOfficalHOST() {
        HOST = "https://api.host-a.example/";
        BASE_TEST_URL = "https://api.host-b.example/onlineeducation/";
        BASE_TEST_URL_MING = "https://api.host-b.example/onlineeducation/";
        BASE_YU_URL = "https://api.host-b.example/onlineeducation/";
        BASE_TEST_URL_NEW_MING = "https://api.host-b.example/eduCourse/";
        Constant.setOfficalKey();
    }

    public static void setIntranetTestHOST() {
        HOST = "https://tapi.host-a.example/";
        BASE_TEST_URL = "http://203.0.113.10:10013/onlineeducation/";
        BASE_TEST_URL_MING = "http://203.0.113.10:10013/onlineeducation/";
        BASE_YU_URL = "http://203.0.113.10:10013/onlineeducation/";
        BASE_TEST_URL_NEW_MING = "http://203.0.113.10:10013/eduCourse/";
        Constant.setTestKey();
    }

    /**
     * Here HOST itself ends in onlineeducation/, so Api paths are joined under that folder. In the
     * other setters HOST is a bare root.
     */
    public static void setExtranetTestHOST() {
        HOST = "http://tapi.host-a.example/onlineeducation/";
        BASE_TEST_URL = "http://tapi.host-a.example/onlineeducation/";
        BASE_TEST_URL_MING = "http://tapi.host-a.example/onlineeducation/";
        BASE_YU_URL = "http://tapi.host-a.example/onlineeducation/";
        BASE_TEST_URL_NEW_MING = "http://tapi.host-a.example/eduCourse/";
        Constant.setTestKey();
    }

    public static void setHost(String host) {
        HOST = "http://" + host + ":8081/";
        BASE_TEST_URL = "http://" + host + ":10013/onlineeducation/";
        BASE_TEST_URL_MING = "http://" + host + ":10013/onlineeducation/";
        BASE_YU_URL = "http://" + host + ":10013/onlineeducation/";
        BASE_TEST_URL_NEW_MING = "http://" + host + ":10013/eduCourse/";
        Constant.setTestKey();
    }

    /**
     * Each constant holds a path relative to HOST, and toString returns that path. The URL depends
     * only on the path string, not on the constant's name.
     */
    public enum Api {
        GET_NAKE("/api/rongyun/getAppKey.do"),
        GET_RONGYUN_TOKEN("/api/rongyun/getDefaultToken.do"),
        SEND_COMPLAIN("/api/comment/addComment.do"),
        PAY_RECORD("/api/expense/getExpenseRecord.do"),
        CANCEL_BOOKING_DETAIL("/api/bookingDetail/cancelBookingDetail.do"),
        GET_INDEX_INFO("/api/appNews/getIndexInfo.do"),
        GET_NEWS_LIST("/api/appNews/getNewsList.do"),
        GET_BOOKING_LIST("/api/appBooking/getBookingList.do"),
        CLASS_HISTORY("/api/appBooking/getBookingHistoryList.do"),
        GET_BOOKING_DETAIL_BY_ID("/api/appBooking/getBookingDetailById.do"),
        GET_BOOKINGCONS_PHONE("/api/appBooking/getBookingConsPhone.do"),
        GET_MSG_LIST("/api/message/getPushMessageList.do"),
        DELETE_NOTIFICATION("/api/messageCenter/deletePushStatus.do"),
        READ_MSG_RECORD("/api/messageCenter/savePushStatus.do"),
        GET_NOTIFICATION_NUM("/api/messageCenter/getMessageCount.do"),
        LOGIN_REGISTER("api/appLogin/StudentLogin.do"),
        LOGIN_REGISTER1("/api/appVersionMobile/sendCode.do"),
        GET_COMPLAIN_PHONE("/api/appcomplain/getComplain.do"),
        MEMBERSHIP_CARD("/api/appcard/getCardList.do"),
        MEMBERSHIP_CARD1("/api/appcard/setDefaultCard.do"),
        SUBMIT_APPRAISE("/api/appsubmitappraise/submitAppraise.do"),
        GET_APPRAISE_CATEGORY_LIST("/api/appappraise/getAppraiseCategoryList.do"),
        MOFIFY_BOOKING_AT_SCHOOL("/api/mofifybookingatschool/mofifyBookingAtSchool.do"),
        USER_INFO("/api/information/studentInformation.do"),
        MODIFY_NICKNAME("/api/information/modifyStudentInformation.do"),
        UPDATE_USER_LOGO("/api/upload/uploadAvatar.do"),
        GET_ENTRY_STATUS("/api/entrystatus/getEntryStatus.do"),
        ABOUT_US("/information/aboutus.html"),
        AGREEMENT("/information/useragree.html"),
        RONGYUN_INFORMATION("/api/rongyunInformation/rongyunInformation.do"),

        GET_STUDENT_INFORMATION("/api/punch/getStudentInformation.do"),
        GET_PRIZE_LIST("/api/punch/getPrizeList.do"),
        QUICK_LANGUAGE("/api/punch/quickLanguage.do"),
        PUNCHING_LIST("/api/punch/punchingList.do"),
        ADD_PUNCHING_LIST("/api/punch/addPunchingList.do"),
        PRIZE_STUDENT("/api/punch/prizeStudent.do"),
        SHARE_TIME("/api/punch/shareTimes.do"),
        ZHULI("/api/app/activitystudent/getParticipationQualification.do"),
        SHARE_PAGE("/api/punch/sharePage.do"),
        IFACTIVITY("/api/app/activitystudent/activityPutawaySoldout.do"),
        CANYU("/api/app/activitystudent/getToParticipate.do"),
        MYINTRODUCESTU("/api/introduceStudent/getIntroduceStudentList.do"),
        INTRODUCEVERUFY("/api/introduceStudent/sendMobileCode.do"),
        ADDINTRODUCESTUCODE("/api/introduceStudent/addIntroduceStudentCode.do"),
        ADDINTRODUCESTU("/api/introduceStudent/addIntroduceStudent.do"),
        TOINTROSTUCODEPAGE("/api/introduceStudent/toIntroduceStudentCodePage.do"),
        TOINSTUCODEREGISTER("/api/introduceStudent/toIntroduceStudentCodeOrRegister.do"),
        GETINTROSTUCODE("/api/introduceStudent/getIntroduceStudentCode.do"),
        SUBMITVERIUFY("/api/introduceStudent/addStudent.do"),
        TITLE("/api/introduceStudent/getIntroduceStudentExplain.do"),
        ISSETCARDPASS("/api/appcard/isSetCardPassword.do"),
        UPDATEORIGINALPASS("/api/appcard/updateOriginalCardPassword.do"),
        SENDMOBILECODE("/api/appcard//sendMobileCode.do"),
        UPCARDPASSVERIFTYCODE("/api/appcard/updateCardPasswordVerificationCode.do"),
        INSERTCARDPASS("/api/appcard/insertCardPassword.do"),
        CUSTOMER("app/booking/getCustomerServiceTel"),
        ;

        private final String key;

        Api(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return this.key;
        }
    }

    /**
     * The cast selects the NetParams overload. A bare null would also fit the String... overload
     * and make the call ambiguous.
     */
    public static String returnUrl(Api api) {
        return returnUrl(api, (NetParams) null);
    }

    public static String returnUrl(Api api, NetParams params) {
        return HOST + api.toString() + (params == null ? "" : "?" + params.toString());
    }

    public static String returnUrl(Api api, String sign, String data) {
        // Sends a signed payload as three GET parameters: a fixed partner value plus the caller's
        // sign and data.
        NetParams params = new GETParams()
                .put("partner", "1000001")
                .put("sign", sign)
                .put("data", data);
        return HOST + api.toString() + (params == null ? "" : "?" + params.toString());
    }

    public static String returnUrl(Api api, String... key) {
        // Treats the path as a String.format pattern whose %s slots take the keys. The (Object[])
        // cast spreads them as separate arguments, and extra keys are ignored.
        return HOST + String.format(api.toString(), (Object[]) key);
    }

    public static String transMapToString(Api api, Map map) throws UnsupportedEncodingException {
        Map.Entry entry;
        GETParams params = new GETParams();
        for (Object o : map.entrySet()) {
            entry = (Map.Entry) o;
            // An entry named CREATOR, the static field name Android's Parcelable uses, is treated
            // as a system field and left out.
            if (entry.getKey().toString().equals("CREATOR")) { // 是否为系统字段
                continue;
            }
            // For example, {page: 2, q: null} sends page as "2" and q as "", so every value goes
            // out as text.
            String value = entry.getValue() == null ? "" : entry.getValue().toString();
            params.put(entry.getKey().toString(), value);

        }
        // TOKEN is joined directly into the query, ahead of the params that encodeJson renders.
        return HOST + api.toString() + "?" + "token=" + TOKEN + "&" + (params == null ? "" : params.toString());
    }

}
