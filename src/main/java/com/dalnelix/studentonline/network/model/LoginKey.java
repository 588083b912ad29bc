/*
 * Holds the one-time key used for a password login: BaseBean plus a DataBean with a single
 * loginKey string.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 密码登录前取得的一次性登录密钥
 */
public class LoginKey extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String loginKey;

        public String getLoginKey() {
            return loginKey;
        }
    }
}
