/*
 * Turns an OkHttp response holding a JSON array into a list of T. The list, or a failure, is
 * passed to the subclass methods, which are posted through the handler from OkHttp3Utils.
 */
package com.dalnelix.studentonline.network.okhttp;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Gson解析回调类
 */
public abstract class GsonArrayCallback<T> implements Callback {

    /**
     * Read once in the constructor; onFailed and onUi run on whichever thread this handler serves.
     */
    private Handler handler;

    public GsonArrayCallback() {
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
        List<T> mList = new ArrayList<>();
        String jsonStr = response.body().string();
        // Throws when the body is not a JSON array; that exception leaves onResponse directly and
        // does not reach onFailed.
        JsonArray jsonArray = new JsonParser().parse(jsonStr).getAsJsonArray();
        Gson gson = new Gson();
        //动态获取泛型对象
        Class cls = (Class)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        for (JsonElement jsonElement : jsonArray) {
            T bean = (T) gson.fromJson(jsonElement, cls);
            mList.add(bean);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                onUi(mList);
            }
        });
    }

    public abstract void onFailed(final Call call, final IOException e);

    public abstract void onUi(List<T> list);

}
