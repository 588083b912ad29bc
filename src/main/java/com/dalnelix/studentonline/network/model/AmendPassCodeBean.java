/*
 * Only the nested DataBean carries a value, the code string. The outer class declares no fields.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 修改刷卡密码时发出的短信验证码（SENDMOBILECODE 的 data）
 */
public class AmendPassCodeBean {

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
