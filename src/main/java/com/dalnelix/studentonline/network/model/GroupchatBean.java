/*
 * Immutable chat or message-board row. It holds a speaker name (or a notice or date label) and the
 * text, both fixed at construction.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 群聊/留言条目：发言人（或系统提示、留言日期）与内容
 */
public class GroupchatBean {

    private String name;
    private String message;

    public GroupchatBean(String name, String message) {
        this.name = name;
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
