/*
 * Holds a student type as both a numeric code and its display text. Nothing ties the two together,
 * so setting one leaves the other unchanged.
 */
package com.dalnelix.studentonline.network.model;

public class StudentStatusBean {

    private String studentTypeText;
    private int studentType;

    public String getStudentTypeText() {
        return studentTypeText;
    }

    public void setStudentTypeText(String studentTypeText) {
        this.studentTypeText = studentTypeText;
    }

    public int getStudentType() {
        return studentType;
    }

    public void setStudentType(int studentType) {
        this.studentType = studentType;
    }
}
