/*
 * Only the nested DataBean carries data: the id of the introduction record to confirm and the
 * applicant's name.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 申请与我确认介绍关系的记录：记录 id、申请人姓名
 */
public class StartStuCodePageBean {

    public static class DataBean {
        private int introduceStudentId;
        private String studentName;

        public int getIntroduceStudentId() {
            return introduceStudentId;
        }

        public String getStudentName() {
            return studentName;
        }
    }
}
