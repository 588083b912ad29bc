/*
 * Holds the offline expense records: BaseBean plus a DataBean wrapping a list of ExpenseListBean
 * entries. Each entry has an order id, name, amount and time.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 线下订单（api/expense/getExpenseRecord.do 的整个响应）：消费记录
 */
public class OfflineOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpenseListBean> expenseList;

        public List<ExpenseListBean> getExpenseList() {
            return expenseList;
        }

        public static class ExpenseListBean {
            private String orderId;
            private String expenseName;
            /**
             * The amount is a string, not a number, so it must be parsed before any sum or
             * comparison.
             */
            private String expenseMoney;
            private String expenseTime;

            public String getOrderId() {
                return orderId;
            }

            public String getExpenseName() {
                return expenseName;
            }

            public String getExpenseMoney() {
                return expenseMoney;
            }

            public String getExpenseTime() {
                return expenseTime;
            }
        }
    }
}
