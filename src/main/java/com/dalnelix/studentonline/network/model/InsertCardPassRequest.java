/*
 * Carries four strings, a student id, a mobile value, a new card password and a time stamp, each
 * stored exactly as passed and exposed through a getter and a setter.
 */
package com.dalnelix.studentonline.network.model;

public class InsertCardPassRequest {

    private String studentId;
    private String mobile;
    private String newCardPassword;
    private String time_stamp;

    /**
     * The parameter order is studentId, mobile, newCardPassword, time_stamp; since all four are
     * strings, a swapped pair still compiles.
     */
    public InsertCardPassRequest(String studentId, String mobile, String newCardPassword, String time_stamp) {
        this.studentId = studentId;
        this.mobile = mobile;
        this.newCardPassword = newCardPassword;
        this.time_stamp = time_stamp;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNewCardPassword() {
        return newCardPassword;
    }

    public void setNewCardPassword(String newCardPassword) {
        this.newCardPassword = newCardPassword;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
