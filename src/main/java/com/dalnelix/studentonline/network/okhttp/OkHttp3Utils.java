/*
 * Lazy singleton that holds a Handler on the main looper, so response callbacks can be posted to
 * the UI thread.
 */
package com.dalnelix.studentonline.network.okhttp;

import android.os.Handler;
import android.os.Looper;

/**
 * okhttp 回调切回主线程用的 Handler（GsonObjectCallback / GsonArrayCallback）
 */
public class OkHttp3Utils {

    private static OkHttp3Utils instance;
    private static Handler handler;

    public static synchronized OkHttp3Utils getInstance() {
        if (instance == null) {
            instance = new OkHttp3Utils();
            handler = new Handler(Looper.getMainLooper());
        }
        return instance;
    }

    /**
     * Returns null until getInstance has run once, since the handler is created only there.
     */
    public static Handler getHandler() {
        return handler;
    }
}
