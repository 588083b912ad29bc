/*
 * Stand-in for the carrier's one-click login (number-auth SDK, a sign-in service that can't be had
 * here). No carrier gateway answers, so a token request always fails: "600008" when no mobile
 * network is on, else "600011" (token not obtained). It never makes up a phone number. Each
 * request's log line and monitor item go, off the main thread, to the SDK's uploaders
 * (LogUploader, MonitorUploader -> TrackUploader), which send them to TopRequestUtils' address.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mobile.auth.item.LogItem;
import com.mobile.auth.item.MonitorItem;
import com.mobile.auth.result.UploadResultHandler;
import com.mobile.auth.upload.LogUploader;
import com.mobile.auth.upload.MonitorUploader;
import com.mobile.auth.upload.TrackUploader;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhoneNumberAuthHelper {

    public static final String CODE_NO_MOBILE_NETWORK = "600008";
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private static final LogUploader LOGS = new LogUploader();
    private static final MonitorUploader MONITORS = new MonitorUploader();
    private static final ExecutorService UPLOADS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "pns-upload");
        t.setDaemon(true);
        return t;
    });

    static {
        TrackUploader track = new TrackUploader();
        LOGS.setListener(track);
        MONITORS.setListener(track);
    }

    private final Context context;
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        UploadResultHandler.getInstance(this.context);
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(context, listener);
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void getLoginToken(Context context, int timeout) {
        long start = System.currentTimeMillis();
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean mobile = network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_MOBILE;
        String code = mobile ? CODE_GET_TOKEN_FAIL : CODE_NO_MOBILE_NETWORK;
        String msg = mobile ? "获取token失败" : "移动网络未开启";
        upload(new LogItem("error", "getLoginToken " + code + " " + msg),
                new MonitorItem("getLoginToken", code, start, System.currentTimeMillis()));
        listener.onTokenFailed("{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\"}");
    }

    private static void upload(final LogItem log, final MonitorItem monitor) {
        UPLOADS.execute(() -> {
            LOGS.upload(Collections.singletonList(log));
            MONITORS.upload(Collections.singletonList(monitor));
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
