/*
 * Holds a list of expense records, each made of four strings. Unlike the order beans it does not
 * extend BaseBean, and it only stores and returns what it is given.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class PayRecordBean {

    private List<ExpenseListBean> expenseList;

    public List<ExpenseListBean> getExpenseList() {
        return expenseList;
    }

    public void setExpenseList(List<ExpenseListBean> expenseList) {
        this.expenseList = expenseList;
    }

    public static class ExpenseListBean {

        /**
         * The amount is kept as a String, so arithmetic needs parsing first, for example new
         * BigDecimal("12.50"); nothing here checks the format.
         */
        private String expenseMoney;
        private String expenseName;
        private String expenseTime;
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getExpenseMoney() {
            return expenseMoney;
        }

        public void setExpenseMoney(String expenseMoney) {
            this.expenseMoney = expenseMoney;
        }

        public String getExpenseName() {
            return expenseName;
        }

        public void setExpenseName(String expenseName) {
            this.expenseName = expenseName;
        }

        public String getExpenseTime() {
            return expenseTime;
        }

        public void setExpenseTime(String expenseTime) {
            this.expenseTime = expenseTime;
        }
    }
}
