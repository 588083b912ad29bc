/*
 * Only the nested DataBean carries data, a single int type code.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 登记介绍学员的结果：type 1 表示该学员已存在（登记成功时 data 为空）
 */
public class SubmitInStuBean {

    public static class DataBean {
        private int type;

        public int getType() {
            return type;
        }
    }
}
