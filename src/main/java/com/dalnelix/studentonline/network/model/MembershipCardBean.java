/*
 * Holds two int codes, a message string and a list of DataBean entries, and each entry describes
 * one card through fourteen values. Neither class declares a constructor, so every field starts at
 * null or 0 until a setter assigns it. Prices, amounts and dates such as orderPrice, balance,
 * total and the TimeText fields are strings, while ids, flags and validTime are ints. No field is
 * parsed, converted or checked here.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class MembershipCardBean {

    /**
     * retcode and errcode are separate ints; the class neither relates them nor derives success
     * from either one.
     */
    private int retcode;
    private int errcode;
    private String message;
    /**
     * getData hands back this same list rather than a copy, so a caller that edits it edits this
     * object's state; it stays null until setData runs.
     */
    private List<DataBean> data;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;

    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so MembershipcardList can list DataBean items without any outer
     * MembershipCardBean instance.
     */
    public static class DataBean {

        private String cardCoverUrl;
        private String feeGradeName;
        /**
         * orderPrice, total and balance are strings, so arithmetic on them needs a parse first,
         * and a value such as "99.00" comes back exactly as it was set.
         */
        private String orderPrice;
        private String createTimeText;
        private String total;
        private int cardid;
        private String balance;
        private String schoolname;
        /**
         * isDefault and isGift are ints; this class gives no meaning to any particular value and
         * only stores and returns them.
         */
        private int isDefault;
        private String effectTimeText;
        private String failureTimeText;
        private int validTime;
        private int courseOrderId;
        private int isGift;

        @Override
        public String toString() {
            // Prints every field in declaration order, with string fields quoted and int fields
            // bare, e.g. cardid=5, so a null string shows as 'null' in quotes.
            return "DataBean{" +
                    "cardCoverUrl='" + cardCoverUrl + '\'' +
                    ", feeGradeName='" + feeGradeName + '\'' +
                    ", orderPrice='" + orderPrice + '\'' +
                    ", createTimeText='" + createTimeText + '\'' +
                    ", total='" + total + '\'' +
                    ", cardid=" + cardid +
                    ", balance='" + balance + '\'' +
                    ", schoolname='" + schoolname + '\'' +
                    ", isDefault=" + isDefault +
                    ", effectTimeText='" + effectTimeText + '\'' +
                    ", failureTimeText='" + failureTimeText + '\'' +
                    ", validTime=" + validTime +
                    ", courseOrderId=" + courseOrderId +
                    ", isGift=" + isGift +
                    '}';
        }

        public String getCardCoverUrl() {
            return cardCoverUrl;
        }

        public void setCardCoverUrl(String cardCoverUrl) {
            this.cardCoverUrl = cardCoverUrl;
        }

        public String getFeeGradeName() {
            return feeGradeName;
        }

        public void setFeeGradeName(String feeGradeName) {
            this.feeGradeName = feeGradeName;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getCreateTimeText() {
            return createTimeText;
        }

        public void setCreateTimeText(String createTimeText) {
            this.createTimeText = createTimeText;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getCardid() {
            return cardid;
        }

        public void setCardid(int cardid) {
            this.cardid = cardid;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getEffectTimeText() {
            return effectTimeText;
        }

        public void setEffectTimeText(String effectTimeText) {
            this.effectTimeText = effectTimeText;
        }

        public String getFailureTimeText() {
            return failureTimeText;
        }

        public void setFailureTimeText(String failureTimeText) {
            this.failureTimeText = failureTimeText;
        }

        public int getValidTime() {
            return validTime;
        }

        public void setValidTime(int validTime) {
            this.validTime = validTime;
        }

        public int getCourseOrderId() {
            return courseOrderId;
        }

        public void setCourseOrderId(int courseOrderId) {
            this.courseOrderId = courseOrderId;
        }

        public int getIsGift() {
            return isGift;
        }

        public void setIsGift(int isGift) {
            this.isGift = isGift;
        }
    }
}
