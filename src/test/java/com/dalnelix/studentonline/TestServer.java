package com.dalnelix.studentonline;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.ApiServer;
import com.dalnelix.studentonline.server.Store;
import com.lzy.okgo.OkGo;
import com.mobile.auth.gatewayauth.network.TopRequestUtils;
import com.testin.agent.BugoutConfig;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Starts the API stand-in once per JVM, points the app (and its SDKs' reports) at it, and waits for
 * replies, which okhttp's threads post to the main looper.
 */
public final class TestServer {

    private TestServer() {
    }

    public static Store start() {
        Store store = ApiServer.start().store();
        ServerApi.setHost("127.0.0.1");
        // the SDKs' report addresses (crash agent, number-auth uploads)
        BugoutConfig.setReportUrl("http://127.0.0.1:8081");
        TopRequestUtils.setUploadUrl("http://127.0.0.1:8081");
        return store;
    }

    /** Lets the replies still on their way arrive while the screens that asked are alive. */
    public static void settle() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // a reply may ask again, and okhttp counts a call until its reply is posted
        waitUntil("replies", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    /** Fetches an address the server handed out (a picture, a page) as a browser or Fresco would. */
    public static Response get(String url) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    }

    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
