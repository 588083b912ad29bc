/*
 * Course detail response: data carries the course page link, a cover string, two counters and a
 * wrapper whose list holds one ListBean per lesson. Each lesson has a booking id, a name, time
 * text and status text.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 我的课程详情（app/timeTable/getStudentMyCourseDetails 整个响应）：课节分页、封面、课程介绍页
 */
public class CourseListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String courseDetailsUrl;
        //已调班次数
        private Integer numberOfShifts;
        //未排课的课节数
        private Integer onlineSeriesDetaiCount;
        private String ossFileStr;
        private SeriesDetailListBean seriesDetailList;

        public String getCourseDetailsUrl() {
            return courseDetailsUrl;
        }

        public Integer getNumberOfShifts() {
            return numberOfShifts;
        }

        public Integer getOnlineSeriesDetaiCount() {
            return onlineSeriesDetaiCount;
        }

        public String getOssFileStr() {
            return ossFileStr;
        }

        public SeriesDetailListBean getSeriesDetailList() {
            return seriesDetailList;
        }

        /**
         * The lessons sit under data.seriesDetailList.list, one wrapper deeper than the counters.
         */
        public static class SeriesDetailListBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                /**
                 * onlineBookingId is the only numeric key a lesson carries here; the other fields
                 * are display strings.
                 */
                private int onlineBookingId;
                private String seriesDetailName;
                //如 "2026年12月01日 周二 18:00-19:00"
                private String timeStr;
                private String classStatusStr;

                public int getOnlineBookingId() {
                    return onlineBookingId;
                }

                public String getSeriesDetailName() {
                    return seriesDetailName;
                }

                public String getTimeStr() {
                    return timeStr;
                }

                public String getClassStatusStr() {
                    return classStatusStr;
                }
            }
        }
    }
}
