/*
 * Wraps the calendar response in data, which holds one list of date strings. Unlike most of these
 * models, it does not extend BaseBean.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 日历上有课的日期（app/timeTable/getStudentCalendarPrompt 的整个回复）
 */
public class CalendarCheckBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        // 有课的日期 yyyy-MM-dd
        private List<String> dateList;

        public List<String> getDateList() {
            return dateList;
        }
    }
}
