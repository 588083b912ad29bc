package com.dalnelix.studentonline.network.model;

/**
 * 融云用户信息（Api.RONGYUN_INFORMATION）
 */
public class RongyunInfo {

    private String rongyunId;
    private String nickName;
    private String avatarUrl;

    public String getRongyunId() {
        return rongyunId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
