package com.dalnelix.studentonline.network.model;

/**
 * 融云 token（Api.GET_RONGYUN_TOKEN）
 */
public class RongyunTokenBean {

    private String rongyunToken;

    public String getRongyunToken() {
        return rongyunToken;
    }
}
