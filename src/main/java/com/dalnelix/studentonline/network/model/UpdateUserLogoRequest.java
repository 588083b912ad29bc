/*
 * Carries a student id and a time stamp, both as strings, set by the constructor and replaceable
 * through setters.
 */
package com.dalnelix.studentonline.network.model;

public class UpdateUserLogoRequest {

    private String studentId;
    /**
     * Stored as a String, so any formatting of the time is up to the caller.
     */
    private String time_stamp;

    public UpdateUserLogoRequest(String studentId, String time_stamp) {
        this.studentId = studentId;
        this.time_stamp = time_stamp;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
