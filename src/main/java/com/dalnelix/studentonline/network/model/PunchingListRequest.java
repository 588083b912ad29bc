/*
 * Bundles a student id, an int start and a time stamp string given at construction. Values are
 * stored exactly as passed, with no range check on start, so zero or negative values are kept.
 */
package com.dalnelix.studentonline.network.model;

public class PunchingListRequest {

    private String studentId;
    private int start;
    private String time_stamp;

    public PunchingListRequest(String studentId, int start, String time_stamp) {
        this.studentId = studentId;
        this.start = start;
        this.time_stamp = time_stamp;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
