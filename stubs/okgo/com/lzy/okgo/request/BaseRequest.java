// Stand-in for OkGo 2.x, written for this app. Common request builder: parameters, tag, the
// (ignored) cache settings, and execute(), which sends the request asynchronously through the
// shared OkHttpClient and reports to the callback on the Android main thread.
package com.lzy.okgo.request;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected long cacheTime;

    protected BaseRequest(String url) {
        this.url = url;
        this.cacheKey = url;
        this.cacheMode = OkGo.getInstance().getCacheMode();
        this.cacheTime = OkGo.getInstance().getCacheTime();
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    /** Sets the OkHttp request tag. */
    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** Stored only: this stand-in has no cache. */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    /** Stored only: this stand-in has no cache. */
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    /** Stored only: this stand-in has no cache. */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return self();
    }

    /** Sets a string parameter, replacing earlier values of key. A null value is skipped. */
    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(String key, long value) {
        params.put(key, String.valueOf(value));
        return self();
    }

    /** Merges all entries of httpParams in. GET requests ignore file entries. */
    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return self();
    }

    /** Builds the OkHttp request from the current settings. */
    protected abstract Request generateRequest();

    /** The url with the string parameters appended as an encoded query. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                builder.addQueryParameter(e.getKey(), value);
            }
        }
        return builder.build();
    }

    /**
     * Calls callback.onBefore on the main thread, then sends the request asynchronously. On a
     * 2xx response, callback.convertSuccess runs on the OkHttp thread, then onSuccess and
     * onAfter(t, null) run on the main thread. Any failure (network error, non-2xx status,
     * exception from convertSuccess or from building the request) leads to onError and
     * onAfter(null, e) on the main thread.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        Runnable start = new Runnable() {
            @Override
            public void run() {
                callback.onBefore(BaseRequest.this);
                Request request;
                try {
                    request = generateRequest();
                } catch (Exception e) {
                    deliverError(callback, null, null, e);
                    return;
                }
                OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliverError(callback, call, null, e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (!response.isSuccessful()) {
                            response.close();
                            deliverError(callback, call, response, new IllegalStateException(
                                    "HTTP " + response.code() + " " + response.message()));
                            return;
                        }
                        T result;
                        try {
                            result = callback.convertSuccess(response);
                        } catch (Exception e) {
                            deliverError(callback, call, response, e);
                            return;
                        } finally {
                            response.close();
                        }
                        deliverSuccess(callback, call, response, result);
                    }
                });
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            OkGo.getInstance().getDelivery().post(start);
        }
    }

    private static <T> void deliverSuccess(final AbsCallback<T> callback, final Call call,
            final Response response, final T result) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result, call, response);
                callback.onAfter(result, null);
            }
        });
    }

    private static <T> void deliverError(final AbsCallback<T> callback, final Call call,
            final Response response, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }
}
