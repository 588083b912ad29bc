/*
 * Holds the WeChat Pay order response: BaseBean plus a DataBean with app id, merchant id, nonce,
 * prepay id, signature and timestamp, all as strings. The signature is computed over these values,
 * so any of them changed before the payment request would make it invalid.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 微信下单（app/online/courseOrder/cashPay.do 的整个响应）：交给 PayReq 的参数
 */
public class WxPayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String mch_id;
        private String nonce_str;
        private String prepay_id;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
