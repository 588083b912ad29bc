/*
 * Chat user profile with id, nickname and avatar address. Unlike most models here it has setters,
 * so a caller can build or patch one without a response.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 融云用户信息（聊天页显示的昵称、头像），Api.RONGYUN_INFORMATION 的 data
 */
public class RongyunInfo {

    private String rongyunId;
    private String nickName;
    private String avatarUrl;

    public String getRongyunId() {
        return rongyunId;
    }

    public void setRongyunId(String rongyunId) {
        this.rongyunId = rongyunId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
