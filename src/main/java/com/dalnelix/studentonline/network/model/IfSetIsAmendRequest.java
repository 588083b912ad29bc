/*
 * Pairs a student id and a time stamp, both strings, that the constructor sets and the setters can
 * replace. Nothing is validated, so null or empty values are kept as given.
 */
package com.dalnelix.studentonline.network.model;

public class IfSetIsAmendRequest {

    private String studentId;
    private String time_stamp;

    public IfSetIsAmendRequest(String studentId, String time_stamp) {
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
