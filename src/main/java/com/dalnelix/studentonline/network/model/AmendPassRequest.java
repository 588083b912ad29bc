/*
 * Request body for a password change that carries a student id, an old password, a new password
 * and a time stamp, all as strings.
 */
package com.dalnelix.studentonline.network.model;

public class AmendPassRequest {

    /**
     * studentId : 1001
     * oldCardPassword : 12345
     * newCardPassword : 888888
     * time_stamp :
     */

    private String studentId;
    private String oldCardPassword;
    private String newCardPassword;
    private String time_stamp;

    /**
     * Values are stored as given. Nothing checks that they are non-null or that the old and new
     * passwords differ, so any such rule has to hold before construction.
     */
    public AmendPassRequest(String studentId, String oldCardPassword, String newCardPassword, String time_stamp){
        this.studentId = studentId;
        this.oldCardPassword = oldCardPassword;
        this.newCardPassword = newCardPassword;
        this.time_stamp = time_stamp;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getOldCardPassword() {
        return oldCardPassword;
    }

    public void setOldCardPassword(String oldCardPassword) {
        this.oldCardPassword = oldCardPassword;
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
