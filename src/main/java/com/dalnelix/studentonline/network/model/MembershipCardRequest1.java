/*
 * Same shape as MembershipCardRequest plus a type string; all three values are strings set once by
 * the constructor.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 会员卡列表请求（调整扣费顺序页）：学员 id、类型、时间戳（秒）
 */
public class MembershipCardRequest1 {

    private String studentId;
    private String type;
    private String time_stamp;

    public MembershipCardRequest1(String studentId, String type, String time_stamp) {
        this.studentId = studentId;
        this.type = type;
        this.time_stamp = time_stamp;
    }
}
