/*
 * Two strings, the phone number and a tip text, read-only through getters.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 投诉电话：Api.GET_COMPLAIN_PHONE 回复的 data
 */
public class ComplainMobileBean {

    private String mobile;
    private String tip;

    public String getMobile() {
        return mobile;
    }

    public String getTip() {
        return tip;
    }
}
