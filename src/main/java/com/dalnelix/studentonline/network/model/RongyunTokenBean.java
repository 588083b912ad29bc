/*
 * Holds the default chat token for guests in one string field, with a getter and a setter.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 融云默认 token（未登录用户连接融云用），Api.GET_RONGYUN_TOKEN 的 data
 */
public class RongyunTokenBean {

    private String rongyunToken;

    public String getRongyunToken() {
        return rongyunToken;
    }

    public void setRongyunToken(String rongyunToken) {
        this.rongyunToken = rongyunToken;
    }
}
