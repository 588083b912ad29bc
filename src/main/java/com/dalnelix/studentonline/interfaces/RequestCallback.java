package com.dalnelix.studentonline.interfaces;

/**
 * OkGoUtil 请求回调：success 收到整个响应，error 与 errorClick 默认不处理
 */
public abstract class RequestCallback {

    public abstract void success(String json);

    public void error() {
    }

    public void errorClick() {
    }
}
