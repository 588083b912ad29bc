/*
 * Only the nested DataBean carries data: the verification code as a string.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 登记介绍学员时发送的验证码
 */
public class RegisterstVerifyBean {

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
