/*
 * Carries a telephone string and a time stamp string; the constructor sets both and the setters
 * can replace either, with no checks on either value.
 */
package com.dalnelix.studentonline.network.model;

public class LoginRequest1 {
    public LoginRequest1(String studentTelephone, String time_stamp) {
        this.studentTelephone = studentTelephone;
        this.time_stamp = time_stamp;
    }

    private String studentTelephone;
    private String time_stamp;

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
