/*
 * Request body holding an introducing student's id and a time stamp, both as strings.
 */
package com.dalnelix.studentonline.network.model;

public class ByInStuCodeRequest {
    /**
     * introduceStudentId : 1234
     * time_stamp : 1
     */

    private String introduceStudentId;
    private String time_stamp;

    /**
     * Stores both values unchanged; null is accepted.
     */
    public ByInStuCodeRequest(String introduceStudentId, String time_stamp){
        this.introduceStudentId = introduceStudentId;
        this.time_stamp = time_stamp;
    }

    public String getIntroduceStudentId() {
        return introduceStudentId;
    }

    public void setIntroduceStudentId(String introduceStudentId) {
        this.introduceStudentId = introduceStudentId;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
