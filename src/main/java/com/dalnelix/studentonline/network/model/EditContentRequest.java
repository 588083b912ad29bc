/*
 * Request body for submitting a check-in. Its three strings are the student id, the text and a
 * timestamp in seconds. The constructor sets them once, and there are no getters.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 提交打卡：学员 id、打卡内容、时间戳（秒）；图片随 multipart 以 "1"、"2"、"3" 上传
 */
public class EditContentRequest {

    private String studentId;
    private String content;
    private String time_stamp;

    public EditContentRequest(String studentId, String content, String time_stamp) {
        this.studentId = studentId;
        this.content = content;
        this.time_stamp = time_stamp;
    }
}
