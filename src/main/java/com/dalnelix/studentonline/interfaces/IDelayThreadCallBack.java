/*
 * Callback contract for a delay check: a result given as two strings, a case with no result, or an
 * exception.
 */
package com.dalnelix.studentonline.interfaces;

/**
 * 网络延迟检测回调（DelayTestUtil，运行在检测线程）：content 延迟毫秒数，originDelay 原始结果
 */
public interface IDelayThreadCallBack {
    void delay(String content, String originDelay);

    //检测超时或连不上
    void unCallBack();

    void error(Exception content);
}
