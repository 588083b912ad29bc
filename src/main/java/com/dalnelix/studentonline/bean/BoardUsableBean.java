/*
 * Pairs a student id with an int flag named isBoardUsable, read and written through plain getters
 * and setters.
 */
package com.dalnelix.studentonline.bean;

public class BoardUsableBean {

    private String studentId;

    private int isBoardUsable;

    public int getIsBoardUsable() {
        return isBoardUsable;
    }

    public void setIsBoardUsable(int isBoardUsable) {
        this.isBoardUsable = isBoardUsable;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
