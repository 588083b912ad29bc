/*
 * Request body with only a timestamp in seconds, as a string.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 介绍学员说明的请求：时间戳（秒）
 */
public class TitleRequest {

    private String time_stamp;

    public TitleRequest(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
