/*
 * Pairs an Integer student id with a time stamp string; the constructor sets both and the setters
 * can replace either one.
 */
package com.dalnelix.studentonline.network.model;

/**
 * @描述 获取客服对象RequestBean
 */

public class CustomerNumberBeanRequest {

    /**
     * A boxed Integer rather than an int, so it can hold null as well as a number.
     */
    private Integer studentId;
    private String time_stamp;

    public CustomerNumberBeanRequest(Integer studentId, String time_stamp) {
        this.studentId = studentId;
        this.time_stamp = time_stamp;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
