/*
 * Wraps one student id string with a getter and a setter.
 */
package com.dalnelix.studentonline.bean;

public class StudentIdBean {
    String studentId;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
