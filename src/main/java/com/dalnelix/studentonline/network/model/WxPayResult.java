/*
 * Wraps a single pay type string, set once at construction.
 */
package com.dalnelix.studentonline.network.model;

public class WxPayResult {
    public WxPayResult(String payType) {
        this.payType = payType;
    }
    public String payType;
}
