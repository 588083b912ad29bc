/*
 * Single-method callback that receives the entered password string once input is complete.
 */
package com.dalnelix.studentonline.interfaces;

/**
 * 支付密码输入完成（PayPasswordView）
 */
public interface PayPwdCallBack {

    void inputText(String pwd);
}
