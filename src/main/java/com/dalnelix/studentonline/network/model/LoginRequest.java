/*
 * Carries four strings, a mobile account, a code, a code type and a time stamp. The constructor
 * sets all four and the getters and setters then read or replace them, with no checks on any
 * value.
 */
package com.dalnelix.studentonline.network.model;

public class LoginRequest {
    /**
     * The constructor comes before the field declarations; Java allows this, and the fields exist
     * before the body runs.
     */
    public LoginRequest(String mobileAccount, String code, String codeType, String time_stamp) {
        this.mobileAccount = mobileAccount;
        this.code = code;
        this.codeType = codeType;
        this.time_stamp = time_stamp;
    }

    private String mobileAccount;
    private String code;
    private String codeType;
    private String time_stamp;

    public String getMobileAccount() {
        return mobileAccount;
    }

    public void setMobileAccount(String mobileAccount) {
        this.mobileAccount = mobileAccount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
