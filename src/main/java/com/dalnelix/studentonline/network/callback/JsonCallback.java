/*
 * Converts an HTTP response body into a typed object for OkGo requests and turns failures into an
 * error code and message for subclasses. convertSuccess parses the JSON, stores its errcode and
 * message in mErroCode and mMessage, and converts the data field with Convert. onAfter and onError
 * later read those stored fields. They also look at how the exception message starts: a message
 * beginning with the error-code prefix or the data-error text decides which code and message go to
 * the onMessage and onErrors hooks. Changing those prefix strings in one place without the others
 * breaks that mapping.
 */
package com.dalnelix.studentonline.network.callback;

import android.util.Log;

import com.garsanex.utils.LogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalnelix.studentonline.network.Convert;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONTokener;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    /**
     * Target class handed to Convert.fromJson for the data payload.
     */
    private Class<T> mClazz;
    /**
     * Set by convertSuccess and read later by onAfter, onError and the getters; it stays null if
     * no response was ever parsed, for example when the connection failed.
     */
    private String mErroCode;
    private String mMessage;

    public JsonCallback(Class<T> clazz) {
        mClazz = clazz;
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        // The body is read fully into one string, and everything after this works on that string.
        String json = response.body().string();
        LogUtils.d("=========json=========" + json);

        T data;

        JsonParser parser = new JsonParser();
        // This parse happens before the try block. A body that is not a JSON object throws here
        // without being rewrapped as the data error, so onAfter and onError classify it by its own
        // message, normally as the -101 case.
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();


        try {
            // If errcode is missing, get returns null and the call throws a NullPointerException;
            // the catch below turns that into the data error.
            mErroCode = jsonObject.get("errcode").getAsString();


            // Only the exact string "0" counts as success, and then a fixed local message is used
            // instead of the server's message field.
            if (mErroCode.equals("0")) {
                mMessage = "api调用成功";
            } else {
                mMessage = jsonObject.get("message").getAsString();
            }


            Log.e("---message--",mMessage);
            if (jsonObject.get("data") != null) {

                json = jsonObject.get("data").toString();

                //一定要加！！！！
                JSONTokener jsonTokener = new JSONTokener(json);
                // nextValue reads only the first JSON value to learn its kind. A top-level array
                // such as [1,2] becomes {data:[1,2]}, so the target class must expose a data field
                // that holds the list.
                Object o = jsonTokener.nextValue();
                if (o instanceof JSONArray) {
                    //o是数组  --> 完善对象
                    json = "{data:" + json + "}";
                }

                // Conversion runs before the errcode check. With errcode "5" and a data value that
                // fails to convert, the caught exception does not start with the error-code
                // prefix, so it is reported as the data error rather than as code 5.
                data = Convert.fromJson(json, mClazz);

                response.close();
                // A non-zero code fails the call even when data converted, and the message prefix
                // tells later steps to report the stored code and message.
                if (!"0".equals(mErroCode)) {
                    throw new IllegalStateException("错误码：" + mErroCode
                            + "，错误信息：" + mMessage);
                }

                if (data != null) {
                    return data;
                } else {
                    throw new IllegalStateException("数据异常");
                }
            } else {
                if (!"0".equals(mErroCode)) {
                    throw new IllegalStateException("错误码：" + mErroCode
                            + "，错误信息：" + mMessage);
                }
                // Success with no data field returns null, and the callback still receives that
                // null result.
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("--------解析数据异常--------" + e.getMessage());

            // The catch also receives the exceptions thrown inside the try. The prefix check keeps
            // an error-code failure as an error-code failure, and any other failure, such as a
            // NullPointerException, becomes the plain data error.
            if (e.getMessage() != null && e.getMessage().startsWith("错误码")) {
                throw new IllegalStateException("错误码：" + mErroCode
                        + "，错误信息：" + mMessage);
            } else {
                throw new IllegalStateException("数据异常");
            }
        }
    }

    @Override
    public void onAfter(T t, Exception e) {
        super.onAfter(t, e);

        String errorCode = "";
        String errorMessage = "";

        if (e != null && e.getMessage() != null) {
            if (e.getMessage().startsWith("数据异常")) {
                errorCode = "-100";
                errorMessage = "数据异常";
            } else if (e.getMessage().startsWith("错误码")) {
                errorCode = mErroCode;
                errorMessage = mMessage;
            } else {
                errorCode = "-101";
                errorMessage = "网络连接失败,请检查网络连接";
            }
        } else {
            errorCode = mErroCode;
            errorMessage = mMessage;
        }

        onMessage(errorCode, errorMessage);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);

        if (e != null) {
            if (e.getMessage() != null) {
                String errorCode, errorMessage;
                if (e.getMessage().startsWith("数据异常")) {
                    errorCode = "-100";
                    errorMessage = "数据异常";
                } else if (e.getMessage().startsWith("错误码")) {
                    errorCode = mErroCode;
                    errorMessage = mMessage;
                } else {
                    errorCode = "-101";
                    errorMessage = "网络连接失败,请检查网络连接";
                }
                onErrors(errorCode,errorMessage);
            }
        }
    }

    /**
     * Empty hook for subclasses, called from onAfter on every completion with the mapped code and
     * message.
     */
    public void onMessage(String erroCode, String message) {

    }

    /**
     * Empty hook for subclasses, called from onError only when a failure carries a message.
     */
    public void onErrors(String erroCode, String message) {

    }

    public String getErroCode() {
        return mErroCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
