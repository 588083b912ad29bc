/*
 * Holds only the message string returned for the join request.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 参与助力活动的结果
 */
public class CanyuBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
