/*
 * Request body pairing a student id with a time stamp. Both are Strings set by the constructor and
 * changeable through the setters.
 */
package com.dalnelix.studentonline.network.model;

public class StartStuCodePageRequest {
    private String  studentId;
    private String time_stamp;

    public StartStuCodePageRequest(String  studentId, String time_stamp) {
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

    @Override
    public String toString() {
        // Wraps each value in single quotes. For example, id "42" and stamp "1700" give
        // StartStuCodePageRequest{studentId='42', time_stamp='1700'}, and a null field prints as
        // 'null'.
        return "StartStuCodePageRequest{" +
                "studentId='" + studentId + '\'' +
                ", time_stamp='" + time_stamp + '\'' +
                '}';
    }

}
