/*
 * Represents one day in a calendar view, with selection and dot-marker flags, and is Serializable.
 */
package com.dalnelix.studentonline.network.model;

import java.io.Serializable;

public class CalendarBean implements Serializable {
    public String day;                   //天
    public boolean isChecked;            //是否被选中
    public boolean isShowCircleView;     //是否显示圆点标记
    public int week;

    /**
     * This constructor leaves isShowCircleView at its default of false.
     */
    public CalendarBean(String day, int week, boolean isChecked) {
        this.day = day;
        this.week = week;
        this.isChecked = isChecked;
    }

    /**
     * This constructor leaves week at 0.
     */
    public CalendarBean(String day, boolean isChecked, boolean isShowCircleView) {
        this.day = day;
        this.isChecked = isChecked;
        this.isShowCircleView = isShowCircleView;
    }


    @Override
    public String toString() {
        // Prints week inside quotes although it is an int.
        return "CalendarBean{" +
                "day='" + day + '\'' +
                ", isChecked=" + isChecked +
                ", isShowCircleView=" + isShowCircleView +
                ", week='" + week + '\'' +
                '}';
    }

}
