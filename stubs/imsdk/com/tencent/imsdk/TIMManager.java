// Stand-in for Tencent IM (com.tencent.imsdk, a cloud service), written for this app. There is no
// IM cloud here: the app is never logged in to it, so logging out only succeeds locally and
// reports onSuccess on the main thread, as the SDK does.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public final class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void logout(final TIMCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }
}
