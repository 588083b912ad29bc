/*
 * Stand-in for Mob's ShareSDK (cn.sharesdk.framework), written for this app: one share target
 * (WeChat Moments...). No cloud and no WeChat are reached: share() checks the content and reports
 * on the main thread to the listener, onComplete for a web page with title and url, onError else.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_SHARE = 9;

    /** What a share sends: title, text, url, imageUrl. */
    public static class ShareParams extends HashMap<String, Object> {
    }

    private final String name;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void share(final ShareParams params, final PlatformActionListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ShareSDK.getContext() == null) {
                    listener.onError(Platform.this, ACTION_SHARE, new IllegalStateException("ShareSDK.initSDK not called"));
                } else if (TextUtils.isEmpty((String) params.get("title")) || TextUtils.isEmpty((String) params.get("url"))) {
                    listener.onError(Platform.this, ACTION_SHARE, new IllegalArgumentException("title and url are needed"));
                } else {
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>(params));
                }
            }
        });
    }
}
