/*
 * Scheduling response: data carries an explain text, a list that pairs each date string with its
 * time slot strings, and a second list of OnlineoptionTimeListBean entries.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 排课：可选日期及每天的可选时间段
 */
public class CourseArrangementBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String explain;
        private List<DateTimeListBean> dateTimeList;
        private List<OnlineoptionTimeListBean> onlineoptionTimeList;

        public String getExplain() {
            return explain;
        }

        public List<DateTimeListBean> getDateTimeList() {
            return dateTimeList;
        }

        public List<OnlineoptionTimeListBean> getOnlineoptionTimeList() {
            return onlineoptionTimeList;
        }

        public static class DateTimeListBean {
            /**
             * One entry per date: datelist is a single date string, not a list, and timeList holds
             * that day's selectable slots.
             */
            private String datelist;
            private List<String> timeList;

            public String getDatelist() {
                return datelist;
            }

            public List<String> getTimeList() {
                return timeList;
            }
        }

        public static class OnlineoptionTimeListBean {
        }
    }
}
