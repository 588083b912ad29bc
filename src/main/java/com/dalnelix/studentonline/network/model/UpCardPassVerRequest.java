/*
 * Request body for changing a card password. It holds a student id, a mobile number, the new
 * password and a time stamp, all as Strings set by the constructor.
 */
package com.dalnelix.studentonline.network.model;

public class UpCardPassVerRequest {
    private String studentId;
    private String  mobile;
    private String  newCardPassword;
    private String  time_stamp;

    /**
     * Argument order is id, mobile, new password, time stamp. All are Strings, so swapping two
     * still compiles and sends the wrong values.
     */
    public UpCardPassVerRequest(String  studentId, String  mobile, String newCardPassword, String time_stamp) {
        this.studentId = studentId;
        this.mobile = mobile;
        this.newCardPassword = newCardPassword;
        this.time_stamp = time_stamp;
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

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String  studentId) {
        this.studentId = studentId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String  mobile) {
        this.mobile = mobile;
    }

}
