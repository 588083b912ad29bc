/*
 * Request body with a student's id, name, telephone and a time stamp, all kept as Strings and set
 * together by the constructor.
 */
package com.dalnelix.studentonline.network.model;

public class SubmitInStuRequest {
    private String studentId;
    private String studentName;
    private String  studentTelephone;
    private String time_stamp;

    /**
     * Argument order is id, name, telephone, time stamp. All four are Strings, so swapping two of
     * them still compiles and silently sends the wrong values.
     */
    public SubmitInStuRequest(String  studentId, String studentName, String  studentTelephone, String time_stamp) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentTelephone = studentTelephone;
        this.time_stamp = time_stamp;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String  studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentTelephone() {
        return studentTelephone;
    }

    public void setStudentTelephone(String  studentTelephone) {
        this.studentTelephone = studentTelephone;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }


}
