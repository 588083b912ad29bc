/*
 * All four values are set by the constructor and cannot be changed or read back, since the class
 * has neither setters nor getters.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 消息请求（未读数、删除、已读）：学员 id、条数、消息 id、时间戳（秒）
 */
public class DeleteMsgRequest {

    private String studentId;
    private int pageSize;
    private String msgId;
    private String time_stamp;

    public DeleteMsgRequest(String studentId, int pageSize, String msgId, String time_stamp) {
        this.studentId = studentId;
        this.pageSize = pageSize;
        this.msgId = msgId;
        this.time_stamp = time_stamp;
    }
}
