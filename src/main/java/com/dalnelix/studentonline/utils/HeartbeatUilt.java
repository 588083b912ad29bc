/*
 * Runs a single background heartbeat that calls the callback's hearbeatCallBack about every 2
 * seconds and passes any exception from the loop to error. The thread and run flag are static, so
 * start and stop control one shared heartbeat. Stopping also clears the singleton, so getInstance
 * then builds a new instance.
 */
package com.dalnelix.studentonline.utils;

import android.os.SystemClock;

import com.dalnelix.studentonline.interfaces.IHearbeatThreadCallBack;

public class HeartbeatUilt {
    private static HeartbeatUilt sHeartbeatUilt;

    private static Thread sThread;
    private static boolean  isRun = true;

    private HeartbeatUilt() {
    }
    public static HeartbeatUilt getInstance() {
        if (sHeartbeatUilt == null) {
            synchronized (MediaPlayerUtil.class) {
                if (sHeartbeatUilt == null) {
                    sHeartbeatUilt = new HeartbeatUilt();
                }
            }
        }
        return sHeartbeatUilt;
    }

    public void startHearbeatThread(IHearbeatThreadCallBack back){
        // While a heartbeat thread exists, a second start returns at once and the new callback is
        // never used.
        if (sThread != null)return;
        isRun = true;
        sThread = new Thread(()->{
            try {
                // 只有当前的心跳线程继续：停止后很快又启动时，旧线程醒来就结束，不会两个线程一起发心跳
                while (isRun && sThread == Thread.currentThread()){
                    if (back != null)back.hearbeatCallBack();
                    SystemClock.sleep(2000);
                }
            }catch (Exception e){
                if (back != null)back.error(e);
            }

        });
        sThread.start();
    }
    public void stopHearbeatThread(){
        if (sThread != null){
            isRun = false;
            sThread.interrupt();
            sThread = null;
            sHeartbeatUilt = null;
        }

    }
}
