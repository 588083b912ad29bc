/*
 * Callback contract for a repeating heartbeat: one method for each tick and one for a failure.
 */
package com.dalnelix.studentonline.interfaces;

/**
 * 心跳线程回调（HeartbeatUilt 每 2 秒调用一次，运行在心跳线程）
 */
public interface IHearbeatThreadCallBack {
    void hearbeatCallBack();

    void error(Exception e);
}
