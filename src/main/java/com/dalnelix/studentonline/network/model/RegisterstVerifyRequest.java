/*
 * Holds a telephone string and a time stamp string set by the constructor. Neither is checked, so
 * an empty or malformed telephone number is stored and returned unchanged.
 */
package com.dalnelix.studentonline.network.model;

public class RegisterstVerifyRequest {

    private String studentTelephone;
    private String time_stamp;

    public RegisterstVerifyRequest(String studentTelephone, String time_stamp) {
        this.studentTelephone = studentTelephone;
        this.time_stamp = time_stamp;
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
