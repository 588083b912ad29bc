// Stand-in for OkGo 2.x, written for this app. Base of all callbacks: convertSuccess runs on an
// OkHttp thread, every other method is called on the Android main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Turns a successful (2xx) response into the result; runs on an OkHttp thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    /** Called with the converted result, then onAfter(t, null). */
    public abstract void onSuccess(T t, Call call, Response response);

    /** Called before the request is built and sent. */
    public void onBefore(BaseRequest<?> request) {
    }

    /** Called last: after onSuccess with (t, null), after onError with (null, e). */
    public void onAfter(T t, Exception e) {
    }

    /**
     * Called on a network failure, a non-2xx status, or an exception from convertSuccess. call
     * is null if the request could not be built; response is null if none arrived.
     */
    public void onError(Call call, Response response, Exception e) {
    }

    /** Never called: this stand-in has no cache. */
    public void onCacheSuccess(T t, Call call) {
    }

    /** Never called: this stand-in has no cache. */
    public void onCacheError(Call call, Exception e) {
    }

    /** Never called by this stand-in; conversion failures go to onError. */
    public void parseError(Call call, Exception e) {
    }

    /** Never called by this stand-in: upload progress is not tracked. */
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** Download progress; only FileCallback reports it. progress is a fraction from 0 to 1. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
