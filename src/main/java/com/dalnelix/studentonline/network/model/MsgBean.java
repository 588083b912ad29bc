/*
 * One message centre entry. Every field, including type and status, is a string, so the codes must
 * be compared as text: for example "0" for unread, not the number 0. There are no setters, so
 * marking a message read is not done on this object.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 消息中心的一条消息（msg_type 100~103 课程，200 资讯，300/400/401/500 通知；msg_status "0" 未读）
 */
public class MsgBean {

    private String msg_id;
    private String msg_title;
    private String msg_content;
    private String msg_time;
    private String msg_type;
    private String msg_type_text;
    private String msg_status;

    public String getMsg_id() {
        return msg_id;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public String getMsg_time() {
        return msg_time;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getMsg_type_text() {
        return msg_type_text;
    }

    public String getMsg_status() {
        return msg_status;
    }
}
