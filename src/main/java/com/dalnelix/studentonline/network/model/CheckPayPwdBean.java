/*
 * Extends BaseBean with a data object holding a single int type field, read through
 * getData().getType().
 */
package com.dalnelix.studentonline.network.model;

/**
 * 是否设置了支付密码（app/student/isSetCardPassword.do 的整个响应）：type 0 已设置
 */
public class CheckPayPwdBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;

        public int getType() {
            return type;
        }
    }
}
