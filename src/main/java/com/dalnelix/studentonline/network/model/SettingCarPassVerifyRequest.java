/*
 * Holds a student telephone and a time_stamp, both Strings set by the constructor and replaceable
 * through setters. No format or null check is made on either.
 */
package com.dalnelix.studentonline.network.model;

public class SettingCarPassVerifyRequest {

    private String studentTelephone;
    private String time_stamp;

    public SettingCarPassVerifyRequest(String studentTelephone, String time_stamp) {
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
