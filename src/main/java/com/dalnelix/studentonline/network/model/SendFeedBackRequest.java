/*
 * Feedback request body: student id, the text and a timestamp in seconds, all strings set once by
 * the constructor.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 建议反馈的请求（Api.SEND_COMPLAIN）
 */
public class SendFeedBackRequest {

    private String studentId;
    private String content;
    private String time_stamp;

    public SendFeedBackRequest(String studentId, String content, String time_stamp) {
        this.studentId = studentId;
        this.content = content;
        this.time_stamp = time_stamp;
    }
}
