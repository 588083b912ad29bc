/*
 * Card detail response: data bundles the order id, the fee grade and school names, two money
 * amounts as doubles, two time strings and a validity count in months.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 卡片详情（app/student/order/getOrderByOrderId 的整个响应）
 */
public class CardDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * orderId is a long, unlike the int ids in the other models, so it can hold values above
         * 2147483647.
         */
        private long orderId;
        private String feeGradeName;
        private String schoolName;
        private double balance;
        private double orderPrice;
        // 购买时间、生效时间
        private String costTime;
        private String effectTime;
        // 有效期（月），0 为长期有效
        private int validTime;

        public long getOrderId() {
            return orderId;
        }

        public String getFeeGradeName() {
            return feeGradeName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public double getBalance() {
            return balance;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public String getCostTime() {
            return costTime;
        }

        public String getEffectTime() {
            return effectTime;
        }

        public int getValidTime() {
            return validTime;
        }
    }
}
