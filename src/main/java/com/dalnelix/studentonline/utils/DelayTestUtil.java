/*
 * Keeps one shared instance that runs at most one background loop, each round timing a TCP connect
 * to the server. start is ignored while a loop exists, so stop must run before a new start takes
 * effect.
 */
package com.dalnelix.studentonline.utils;

import android.os.Handler;
import android.os.Looper;

import com.dalnelix.studentonline.interfaces.IDelayThreadCallBack;
import com.dalnelix.studentonline.network.api.ServerApi;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

/**
 * 网络延迟检测：每 2 秒测一次连上学校服务器（ServerApi.HOST）所用的毫秒数，
 * 在检测线程回调 delay；3 秒连不上时在主线程回调 unCallBack。
 * host 是直播流的主机，只用于日志，检测不直接连它。
 */
public class DelayTestUtil {
    private static DelayTestUtil sDelayTestUtil;
    private Thread mThread;
    private volatile boolean isRun;

    private DelayTestUtil() {
    }

    public static synchronized DelayTestUtil getInstance() {
        if (sDelayTestUtil == null) {
            sDelayTestUtil = new DelayTestUtil();
        }
        return sDelayTestUtil;
    }

    public synchronized void startDelayThread(String host, IDelayThreadCallBack back) {
        if (mThread != null) return;
        isRun = true;
        mThread = new Thread(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            while (isRun) {
                URI server = URI.create(ServerApi.HOST);
                long start = System.nanoTime();
                try (Socket socket = new Socket()) {
                    // HOST needs an explicit port. Without one, getPort() is -1, InetSocketAddress
                    // rejects it, and every round ends in error. A timeout or a refused connection
                    // is an IOException and goes to unCallBack.
                    socket.connect(new InetSocketAddress(server.getHost(), server.getPort()), 3000);
                    // Converts nanoseconds to milliseconds. For example, 45,300,000 ns gives 45.3,
                    // which is passed as delay("45.3", host + " time=45.3 ms").
                    double delay = (System.nanoTime() - start) / 1e6;
                    back.delay(String.valueOf(delay), host + " time=" + delay + " ms");
                } catch (IOException e) {
                    main.post(back::unCallBack);
                } catch (Exception e) {
                    back.error(e);
                }
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "delay-test");
        mThread.start();
    }

    public synchronized void stopDelayThread() {
        isRun = false;
        if (mThread != null) {
            // The interrupt flag ends the old loop at its next sleep, even if a later start has
            // already set isRun back to true.
            mThread.interrupt();
            mThread = null;
        }
    }
}
