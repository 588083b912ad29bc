package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 试听课可选时间（app/student/booking/getTestCourseTime 整个响应）：每天一组时段
 */
public class ReservationTimeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DateTimeListBean> dateTimeList;

        public List<DateTimeListBean> getDateTimeList() {
            return dateTimeList;
        }

        public static class DateTimeListBean {
            //日期，如 2026-12-20
            private String datelist;
            //时段，如 18:00-18:30
            private List<String> timeList;

            public String getDatelist() {
                return datelist;
            }

            public List<String> getTimeList() {
                return timeList;
            }
        }
    }
}
