/*
 * Response for the student's online courses: data holds a list of ListBean rows, each carrying
 * ids, status, fee type, lesson count, names, time text and image links. Each row implements
 * MultiItemEntity, so a multi-type adapter can pick a layout per row from getItemType. That type
 * is set on the client through setItemType and is not part of the server data.
 */
package com.dalnelix.studentonline.network.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 我的线上课程（app/timeTable/getStudentMyCourse 整个响应），一行一门课
 */
public class ClassListOnlineBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements MultiItemEntity {
            private int onlineCourseId;
            private int onlineBookingId;
            private int onlineCourseSeriesId;
            private int onlineCourseStudentId;
            private int onlineStudentCourseStatisticId;
            //课程状态：2/5 待开课 ...（ClassListActivity 据此定行样式）
            private int isState;
            private int feeType;
            private int courseNumber;
            private String seriesName;
            private String timeStr;
            private String classTypeStr;
            private String classTypeUrl;
            private String categoryName;
            private String teacherName;
            private String avatar;
            //行样式，不来自服务器
            private transient int itemType;

            public int getOnlineCourseId() {
                return onlineCourseId;
            }

            public int getOnlineBookingId() {
                return onlineBookingId;
            }

            public int getOnlineCourseSeriesId() {
                return onlineCourseSeriesId;
            }

            public int getOnlineCourseStudentId() {
                return onlineCourseStudentId;
            }

            public int getOnlineStudentCourseStatisticId() {
                return onlineStudentCourseStatisticId;
            }

            public int getIsState() {
                return isState;
            }

            public int getFeeType() {
                return feeType;
            }

            public int getCourseNumber() {
                return courseNumber;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public String getClassTypeStr() {
                return classTypeStr;
            }

            public String getClassTypeUrl() {
                return classTypeUrl;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getAvatar() {
                return avatar;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * The only way to change the row type; getItemType simply returns the last value
             * stored here.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
