/*
 * Collects app-wide constants: request codes for permission and picture requests, string keys, SDK
 * identifiers and keys, and tag values. Most are final. PARTNER_KEY, RONGYUN_APPKEY and
 * RONGYUN_APPSECRET are plain static fields, so code can change them at runtime.
 */
package com.dalnelix.studentonline.constants;

public class Constant {

    public static final int USER_TYPE = 100;

    public static final String CHANNEL_ID = "qq";
    public static final int MSG_SET_ALIAS = 1008;

    /**
     * 权限申请时使用
     */
    public static final int REQUEST_PERMISSION = 0;
    public static final int REQUEST_PERMISSION2 = 1;

    /**
     * 拍照、图片选取
     */
    public static final int CAMERA = 100;
    /**
     * CAMERA, CHOOSE_PICTURE and TRRN_USERNAME_BACK take the distinct values 100 to 102, so a
     * result handler can tell them apart.
     */
    public static final int CHOOSE_PICTURE = 101;
    public static final int TRRN_USERNAME_BACK = 102;

    public static final String ID = "id";
    public static final String TEXT = "text";
    public static final String TITLE = "title";
    public static final String FIRST_OPEN = "first_open";
    public static final String PRIVACY_POLICY_VERSION = "privacy_policy_version";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String CLASS_TIME = "class_time";
    public static final String TIME_DESC = "time_desc";
    public static final String CLASS_NAME = "class_name";
    public static final String IS_TEST = "is_test";
    public static final String IS_PRESENCE = "is_presence";
    public static final String STUDENT_ID = "studentId";
    public static final String CANCEL_CLASS = "ClassDetailActivity_cancelClass";
    public static final String COMMENT_SELECT = "CommentTeacherActivity_commentSelect";
    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_CHAT = "chat";
    public static final String INDEX = "index";
    public static final String BEAN = "bean";

    /**
     * Same text as the app's package name.
     */
    public static final String FILE_NAME = "com.dalnelix.studentonline";

    /**
     * testin AppKey
     */
    public static final String TESTIN_APPKEY = "";

    /**
     * wx appid
     */
    public static final String WX_APPID = "YOUR_WX_APPID";

    /**
     * sms sdk
     */
    public static final String SMS_APPKEY = "YOUR_SMS_APPKEY";
    public static final String SMS_APPSECRET = "YOUR_SMS_APPSECRET";

    public static final String PARTNER = "YOUR_PARTNER_ID";
    /**
     * Not final: setOfficalKey and setTestKey overwrite it, and whichever ran last decides the
     * value that every later reader sees.
     */
    public static String PARTNER_KEY = "YOUR_PARTNER_KEY";

    public static void setOfficalKey(){
        PARTNER_KEY = "YOUR_PARTNER_KEY";
    }

    public static void setTestKey(){
        PARTNER_KEY = "YOUR_TEST_PARTNER_KEY";
    }

    public static final int SDK_PAY_FLAG = 1;

    /**
     * 融云
     */
    public static String RONGYUN_APPKEY = "YOUR_RONGYUN_APPKEY";
    public static String RONGYUN_APPSECRET = "YOUR_RONGYUN_APPSECRET";

    public static final String TURN_TAG = "turnTag";
    /**
     * TURN_TAG_NOTIFICATION and TURN_TAG_NORMAL are the two values defined here next to the
     * TURN_TAG key.
     */
    public static final String TURN_TAG_NOTIFICATION = "notification";
    public static final String TURN_TAG_NORMAL = "normal";

    public static final String TURN_USER_INFO = "UserInfoBean";
    public static final String TURN_USER_NAME = "nickName";

}
