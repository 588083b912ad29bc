/*
 * Holds a student id, an index and a time stamp string, all set together by the constructor.
 */
package com.dalnelix.studentonline.network.model;

public class MyClassListRequest {
    /**
     * These are Integer, not int, so they can be null if the constructor is given null, and
     * unboxing them then throws.
     */
    private Integer studentId;
    private Integer index;
    private String time_stamp;

    public MyClassListRequest(Integer studentId, Integer index, String time_stamp) {
        this.studentId = studentId;
        this.index = index;
        this.time_stamp = time_stamp;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
