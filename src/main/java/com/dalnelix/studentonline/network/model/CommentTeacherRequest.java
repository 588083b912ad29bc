/*
 * Two string fields set once by the constructor. With no getters, only a serializer that reads
 * fields directly can read them.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 评价分类请求：课程收费类型（100 正式课 / 99999 体验课）、时间戳
 */
public class CommentTeacherRequest {

    private String feeType;
    private String time_stamp;

    public CommentTeacherRequest(String feeType, String time_stamp) {
        this.feeType = feeType;
        this.time_stamp = time_stamp;
    }
}
