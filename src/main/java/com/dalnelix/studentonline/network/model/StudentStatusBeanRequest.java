/*
 * Status request body. Unlike the other requests, it takes the student id as an int and names the
 * field timestamp, not time_stamp.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 查询学员状态的请求
 */
public class StudentStatusBeanRequest {

    private int studentId;
    private String timestamp;

    public StudentStatusBeanRequest(int studentId, String timestamp) {
        this.studentId = studentId;
        this.timestamp = timestamp;
    }
}
