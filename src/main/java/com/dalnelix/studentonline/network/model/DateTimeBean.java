/*
 * Holds a time string and an isState string, filled either by the two-argument constructor or by
 * the setters after the empty constructor.
 */
package com.dalnelix.studentonline.network.model;

public class DateTimeBean {
    private String time;
    private String isState;

    public DateTimeBean(String time, String isState) {
        this.time = time;
        this.isState = isState;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public DateTimeBean() {

    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsState() {
        return isState;
    }

    public void setIsState(String isState) {
        this.isState = isState;
    }
}
