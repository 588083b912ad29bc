/*
 * Lesson detail response: data holds the series name, time text, two descriptive strings and a
 * cover image link. All of them are plain strings with getters only.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 课节详情（app/timeTable/getStudentSectionInfo 整个响应）
 */
public class DetailPageBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String courseSeriesName;
        //上课时间
        private String timeStr;
        /**
         * detailStr and describe are two separate text fields, each returned as received and
         * neither built from the other.
         */
        private String detailStr;
        private String describe;
        //封面图
        private String appOssFileStr;

        public String getCourseSeriesName() {
            return courseSeriesName;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getDetailStr() {
            return detailStr;
        }

        public String getDescribe() {
            return describe;
        }

        public String getAppOssFileStr() {
            return appOssFileStr;
        }
    }
}
