/*
 * Request body for the membership card list. The student id and timestamp in seconds are both
 * strings, set once by the constructor.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 会员卡列表请求：学员 id、时间戳（秒）
 */
public class MembershipCardRequest {

    private String studentId;
    private String time_stamp;

    public MembershipCardRequest(String studentId, String time_stamp) {
        this.studentId = studentId;
        this.time_stamp = time_stamp;
    }
}
