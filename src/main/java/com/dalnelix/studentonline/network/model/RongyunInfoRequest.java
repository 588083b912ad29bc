/*
 * Holds a rongyunId string and a time stamp string from its constructor, with plain getters and
 * setters. Nothing is validated, so null or empty values pass through unchanged.
 */
package com.dalnelix.studentonline.network.model;

public class RongyunInfoRequest {

    private String rongyunId;
    private String time_stamp;

    public RongyunInfoRequest(String rongyunId, String time_stamp) {
        this.rongyunId = rongyunId;
        this.time_stamp = time_stamp;
    }

    public String getRongyunId() {
        return rongyunId;
    }

    public void setRongyunId(String rongyunId) {
        this.rongyunId = rongyunId;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
