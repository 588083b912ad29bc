/*
 * Holds a year string and its list of month strings, with public fields and accessors.
 */
package com.dalnelix.studentonline.network.model;

import java.io.Serializable;
import java.util.List;

public class CalendarNewBean implements Serializable {
    public String CalendarYear;
    public List<String> CalendarMonthList;

    public String getCalendarYear() {
        return CalendarYear;
    }

    public void setCalendarYear(String calendarYear) {
        CalendarYear = calendarYear;
    }

    public List<String> getCalendarMonthList() {
        return CalendarMonthList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through this
     * bean.
     */
    public void setCalendarMonthList(List<String> calendarMonthList) {
        CalendarMonthList = calendarMonthList;
    }
}
