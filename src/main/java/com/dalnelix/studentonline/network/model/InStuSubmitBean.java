/*
 * Result of a late registration; the nested DataBean holds the type code and the introduction
 * record id used for the next step.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 补登记的结果：type 1 表示不是正式学员，否则带介绍记录 id 去填校验码
 */
public class InStuSubmitBean {

    public static class DataBean {
        private int type;
        private int introduceStudentId;

        public int getType() {
            return type;
        }

        public int getIntroduceStudentId() {
            return introduceStudentId;
        }
    }
}
