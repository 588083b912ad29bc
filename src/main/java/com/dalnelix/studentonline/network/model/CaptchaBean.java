/*
 * Extends BaseBean with a data object whose only field is the code string sent back by the call.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 短信验证码（app/student/sendMobileCode.do 的整个响应）
 */
public class CaptchaBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
