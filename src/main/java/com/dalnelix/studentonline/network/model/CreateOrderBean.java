/*
 * Extends BaseBean with data holding the new order's id and order number. Both are kept as strings
 * rather than numbers, so they pass on unchanged as text.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 生成订单（app/online/courseOrder/toPayOnlineCourse 的整个响应）
 */
public class CreateOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String onlineCourseOrderId;
        private String orderNumber;

        public String getOnlineCourseOrderId() {
            return onlineCourseOrderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }
    }
}
