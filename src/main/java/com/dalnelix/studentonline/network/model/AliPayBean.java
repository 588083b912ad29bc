/*
 * Holds the order response, which is the BaseBean fields plus a data object whose only value is
 * the body string.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 支付宝下单（app/online/courseOrder/cashPay.do 的整个响应）：body 交给 PayTask
 */
public class AliPayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String body;

        public String getBody() {
            return body;
        }
    }
}
