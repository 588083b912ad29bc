/*
 * Carries three strings, studentId, prizeId and time_stamp, all supplied to the constructor and
 * exposed through getters and setters. Nothing is checked or generated here, so the caller must
 * supply the time stamp text.
 */
package com.dalnelix.studentonline.network.model;

public class PrizeStudentRequest {

    private String studentId;
    private String prizeId;
    private String time_stamp;

    public PrizeStudentRequest(String studentId, String prizeId, String time_stamp) {
        this.studentId = studentId;
        this.prizeId = prizeId;
        this.time_stamp = time_stamp;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
