/*
 * Paged request shared by the expense and class records. Student id, page index and timestamp are
 * all strings, set once.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 分页记录请求（消费记录、上课记录）：学员 id、页码、时间戳（秒）
 */
public class PayRecordRequest {

    private String studentId;
    private String index;
    private String time_stamp;

    public PayRecordRequest(String studentId, String index, String time_stamp) {
        this.studentId = studentId;
        this.index = index;
        this.time_stamp = time_stamp;
    }
}
