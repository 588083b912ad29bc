/*
 * Request body that carries an introducing student's id, a code and a time stamp, all as strings,
 * matching the keys in the sample shown in the class comment.
 */
package com.dalnelix.studentonline.network.model;

public class AddInStuCodeRequest {

    /**
     * introduceStudentId : 1234844
     * code : 3479697
     * time_stamp : 1
     */

    private String introduceStudentId;
    private String code;
    private String time_stamp;

    /**
     * All three values are stored as given, with no check for null or empty strings.
     */
    public AddInStuCodeRequest(String introduceStudentId, String code, String time_stamp){
        this.introduceStudentId = introduceStudentId;
        this.code = code;
        this.time_stamp = time_stamp;
    }

    public String getIntroduceStudentId() {
        return introduceStudentId;
    }

    public void setIntroduceStudentId(String introduceStudentId) {
        this.introduceStudentId = introduceStudentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
