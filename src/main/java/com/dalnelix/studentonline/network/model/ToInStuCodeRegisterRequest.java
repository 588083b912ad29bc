/*
 * Request body pairing a student id with a time stamp. Both are Strings set together by the
 * constructor and changeable through the setters.
 */
package com.dalnelix.studentonline.network.model;

public class ToInStuCodeRegisterRequest {
    private String studentId;
    private String time_stamp;

    public ToInStuCodeRegisterRequest(String studentId, String time_stamp) {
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
