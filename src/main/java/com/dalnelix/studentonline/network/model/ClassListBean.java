/*
 * Timetable response: data carries a hint string and a wrapper whose list holds one ListBean per
 * lesson. Each lesson has its course, teacher, place, status text, fee type, file path and ids,
 * plus both a display time and a numeric start time.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 我的课表（按时间排序的课节列表）
 */
public class ClassListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hint;
        private SortListDataBean sortListData;

        public String getHint() {
            return hint;
        }

        public SortListDataBean getSortListData() {
            return sortListData;
        }

        /**
         * The list sits under data.sortListData rather than directly in data, so reaching a lesson
         * takes getData().getSortListData().getList().
         */
        public static class SortListDataBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String classStatusStr;
                private String courseName;
                private int feeType;
                private String filePath;
                /**
                 * onlineBookingId and onlineCourseSeriesId are ints here, as in the other course
                 * models that carry the same ids.
                 */
                private int onlineBookingId;
                private int onlineCourseSeriesId;
                private String schoolTime;
                private String site;
                /**
                 * Kept as a long beside the text schoolTime, so it can be compared or sorted as a
                 * number where the string cannot.
                 */
                private long startTime;
                private String teacherName;

                public String getClassStatusStr() {
                    return classStatusStr;
                }

                public String getCourseName() {
                    return courseName;
                }

                public int getFeeType() {
                    return feeType;
                }

                public String getFilePath() {
                    return filePath;
                }

                public int getOnlineBookingId() {
                    return onlineBookingId;
                }

                public int getOnlineCourseSeriesId() {
                    return onlineCourseSeriesId;
                }

                public String getSchoolTime() {
                    return schoolTime;
                }

                public String getSite() {
                    return site;
                }

                public long getStartTime() {
                    return startTime;
                }

                public String getTeacherName() {
                    return teacherName;
                }
            }
        }
    }
}
