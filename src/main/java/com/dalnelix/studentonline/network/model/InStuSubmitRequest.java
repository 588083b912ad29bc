/*
 * Carries four strings, a student id, a name, a telephone and a time stamp, that the constructor
 * sets together and the setters change one at a time.
 */
package com.dalnelix.studentonline.network.model;

public class InStuSubmitRequest {

    private String studentId;
    private String studentName;
    private String studentTelephone;
    private String time_stamp;

    /**
     * Because every parameter is a String, the compiler cannot catch swapped arguments; the
     * required order is id, name, telephone, time stamp.
     */
    public InStuSubmitRequest(String studentId, String studentName, String studentTelephone, String time_stamp) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentTelephone = studentTelephone;
        this.time_stamp = time_stamp;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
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

    public void setStudentTelephone(String studentTelephone) {
        this.studentTelephone = studentTelephone;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
