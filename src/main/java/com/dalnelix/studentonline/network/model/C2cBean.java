/*
 * The three values are set once by the constructor and are only read afterwards, since the class
 * has no setters.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 直播私聊消息：type "0" 自己发送，其他为老师发来；headImage 头像地址，空串用默认头像
 */
public class C2cBean {

    private String message;
    private String type;
    private String headImage;

    public C2cBean(String message, String type, String headImage) {
        this.message = message;
        this.type = type;
        this.headImage = headImage;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getHeadImage() {
        return headImage;
    }
}
