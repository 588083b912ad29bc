/*
 * Follows the same flow for one JSON object. The body is read and parsed into T with Gson on the
 * OkHttp thread, then the result or the failure reaches the subclass through the handler.
 */
package com.dalnelix.studentonline.network.okhttp;

import android.os.Handler;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Gson解析回调类
 */
public abstract class GsonObjectCallback<T> implements Callback {

    private Handler handler;

    public GsonObjectCallback() {
        OkHttp3Utils.getInstance();
        handler = OkHttp3Utils.getHandler();
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailed(call, e);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String obj = response.body().string();
        Gson gson = new Gson();
        //动态获取泛型对象
        Class cls = (Class)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Gives null for an empty body, because Gson returns null there.
        final T t = (T) gson.fromJson(obj, cls);
        handler.post(new Runnable() {
            @Override
            public void run() {
            onUi(t);
            }
        });
    }

    public abstract void onFailed(final Call call, final IOException e);

    public abstract void onUi(T t);

}
