/*
 * Holds an Integer student id and a time stamp string given to the constructor. Only the student
 * id has a getter and a setter, so time_stamp is set solely through the constructor.
 */
package com.dalnelix.studentonline.network.model;

public class HomeBeanRequset {

    private Integer studentId;
    private String time_stamp;

    public HomeBeanRequset(Integer studentId, String time_stamp) {
        this.studentId = studentId;
        this.time_stamp = time_stamp;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

}
