/*
 * Request for the listed activities; it carries only a timestamp in seconds, as a string.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 查询已上架活动的请求：时间戳（秒）
 */
public class IfactivityNumRequest {

    private String time_stamp;

    public IfactivityNumRequest(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
