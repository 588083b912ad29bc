/*
 * Pairs a list of course order id strings with a time stamp string. The constructor and setter
 * store the list by reference and the getter returns it by reference, so a caller's later edits
 * show up here.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class MembershipCardRequest2 {
    public MembershipCardRequest2(List<String> courseOrderId, String time_stamp) {
        this.courseOrderId = courseOrderId;
        this.time_stamp = time_stamp;
    }

    private List<String> courseOrderId;
    private String time_stamp;

    public List<String> getCourseOrderId() {
        return courseOrderId;
    }

    public void setCourseOrderId(List<String> courseOrderId) {
        this.courseOrderId = courseOrderId;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
