/*
 * Request body holding a student telephone and a time stamp, both as strings, as in the sample
 * keys above.
 */
package com.dalnelix.studentonline.network.model;

public class AmendPassCodeRequst {

    /**
     * studentTelephone : 1001001
     * time_stamp : 1
     */

    private String studentTelephone;
    private String time_stamp;

    /**
     * Stores both values as given, without validation.
     */
    public AmendPassCodeRequst(String studentTelephone, String time_stamp){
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
