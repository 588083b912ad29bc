/*
 * Extends BaseBean with a list of payment option records in data. Each DataBean implements
 * Serializable, so it can be written with Java serialization. It carries a public isCheck flag
 * that callers set directly and can only be built through its three-argument constructor. Its
 * toString prints every field, including isCheck.
 */
package com.dalnelix.studentonline.network.model;

import java.io.Serializable;
import java.util.List;

public class SelectPayBean extends BaseBean {


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
     * removing fields changes it.
     */
    public static class DataBean implements Serializable {

        private double balance;
        private String costTime;
        private int courseOrderId;
        private double discountValue;
        private String effectTime;
        private String feeGradeName;
        private double givenPrice;
        private int orderId;
        private double orderPrice;

        /**
         * Public mutable field with no accessor. It is not transient, so it is serialized and
         * printed by toString along with the other fields.
         */
        public boolean isCheck;

        /**
         * This is the only constructor, so Java supplies no no-argument one. Every other field
         * starts at 0, 0.0, null or false until its setter runs.
         */
        public DataBean(double balance, int courseOrderId, String feeGradeName) {
            this.balance = balance;
            this.courseOrderId = courseOrderId;
            this.feeGradeName = feeGradeName;
        }

        /**
         * Declared after the constructor but set only through setSchoolName, so the constructor
         * leaves it null.
         */
        private String schoolName;
        private int validTime;

        /**
         * Quotes String fields in single quotes and prints null ones as 'null'. For example,
         * balance 10.5, courseOrderId 3 and feeGradeName A with nothing else set gives
         * DataBean{balance=10.5, costTime='null', courseOrderId=3, ... feeGradeName='A', ...
         * isCheck=false}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "balance=" + balance +
                    ", costTime='" + costTime + '\'' +
                    ", courseOrderId=" + courseOrderId +
                    ", discountValue=" + discountValue +
                    ", effectTime='" + effectTime + '\'' +
                    ", feeGradeName='" + feeGradeName + '\'' +
                    ", givenPrice=" + givenPrice +
                    ", orderId=" + orderId +
                    ", orderPrice=" + orderPrice +
                    ", schoolName='" + schoolName + '\'' +
                    ", validTime=" + validTime +
                    ", isCheck=" + isCheck +
                    '}';
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getCostTime() {
            return costTime;
        }

        public void setCostTime(String costTime) {
            this.costTime = costTime;
        }

        public int getCourseOrderId() {
            return courseOrderId;
        }

        public void setCourseOrderId(int courseOrderId) {
            this.courseOrderId = courseOrderId;
        }

        public double getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(double discountValue) {
            this.discountValue = discountValue;
        }

        public String getEffectTime() {
            return effectTime;
        }

        public void setEffectTime(String effectTime) {
            this.effectTime = effectTime;
        }

        public String getFeeGradeName() {
            return feeGradeName;
        }

        public void setFeeGradeName(String feeGradeName) {
            this.feeGradeName = feeGradeName;
        }

        public double getGivenPrice() {
            return givenPrice;
        }

        public void setGivenPrice(double givenPrice) {
            this.givenPrice = givenPrice;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getValidTime() {
            return validTime;
        }

        public void setValidTime(int validTime) {
            this.validTime = validTime;
        }
    }
}
