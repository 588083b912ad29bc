/*
 * Builds the app's HTTP requests and sends them through OkGo. Each public data method first
 * serializes the request object with GsonUtils and derives a sign string from that JSON with
 * SignUtil.dataDealWith. It then builds the URL through ServerApi.returnUrl with the data, a fixed
 * partner value and the sign as parameters. Finally it hands the URL to a private helper that
 * issues a GET or a multipart POST with the caller's JsonCallback. Most requests are tagged with
 * the stored Context, but postMoreRequest and setImageURI tag with this manager instead, so they
 * fall in a different OkGo tag group. setImageURI loads a bitmap into an ImageView, showing the
 * cached copy before the network result.
 */
package com.dalnelix.studentonline.network.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.garsanex.utils.GsonUtils;
import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.network.GETParams;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.utils.SignUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NetManager {

    /**
     * Used both as the OkGo request tag and as the context for toasts, and held for as long as
     * this manager lives.
     */
    private Context mContext;

    public NetManager(Context context) {
        this.mContext = context;
    }

    /*
    * 普通get请求
    * @param url 网络接口
    * @param jsonCallback 请求的回调函数
    * */
    private void sendRequest(String url, JsonCallback jsonCallback) {
        // A plain GET with no body: every parameter travels in the URL built by the caller.
        OkGo.get(url)
                .tag(mContext)
                .execute(jsonCallback);
    }
    /* 上传图片
* @param key 文件的key
* @param url 网络接口
* @param file 文件
* @param jsonCallback 请求的回调函数
* */
    private void postRequest(String key, String key1, String key2, String url, File file, File file1, File file2, JsonCallback jsonCallback) {
        // Only the first file is checked for existence. When it is missing, a toast is shown and
        // the method returns without executing the request, so none of the callback's methods run
        // and the caller gets no onErrors or onMessage.
        if(!file.exists()){
            ToastUtils.showToast(mContext, "请选择");
            return;
        }
        // Each file becomes a multipart form field under its own key, in the order given.
        OkGo.post(url)//
                .tag(mContext)//
                .params(key, file)//
                .params(key1, file1)  //
                .params(key2, file2)  //
                .execute(jsonCallback);
    }

    /* 上传图片
* @param key 文件的key
* @param url 网络接口
* @param file 文件
* @param jsonCallback 请求的回调函数
* */
    private void postRequest1(String key, String url, File file, JsonCallback jsonCallback) {
        // Single-file upload with the same existence check and early return as the three-file
        // version.
        if(!file.exists()){
            ToastUtils.showToast(mContext, "请选择");
            return;
        }
        OkGo.post(url)//
                .tag(mContext)//
                .params(key, file)//
                .execute(jsonCallback);
    }
    private void postRequest2(String key, String key1,String url, File file, File file1, JsonCallback jsonCallback) {
        // Two-file variant: only file is checked, and file1 is attached without a check.
        if(!file.exists()){
            ToastUtils.showToast(mContext, "请选择");
            return;
        }
        OkGo.post(url)//
                .tag(mContext)//
                .params(key, file)//
                .params(key1, file1)  //
                .execute(jsonCallback);
    }
    /*
    * 上传图片
    * @param key 文件的key
    * @param url 网络接口
    * @param file 文件
    * @param jsonCallback 请求的回调函数
    * */
    private void postRequest(String key, String url, File file, JsonCallback jsonCallback) {
        // Same steps as postRequest1; upload calls this overload with the key fixed to avatar.
        if(!file.exists()){
            ToastUtils.showToast(mContext, "请选择");
            return;
        }
        OkGo.post(url)//
                .tag(mContext)//
                .params(key, file)//
                .execute(jsonCallback);
    }

    /*
    * 上传多张图片
    * @param url 网络接口
    * @param list 图片集合
    * @param jsonCallback 请求的回调函数
    * */
    private void postMoreRequest(String url, List<File> list, JsonCallback jsonCallback) {
        // The HttpParams object is empty, so the form carries only the files, and every file in
        // the list goes under the one key "files".
        HttpParams params = new HttpParams();

        OkGo.post(url)//
                .tag(this)//
                .params(params)//
                .addFileParams("files", list)// 这种方式为同一个key，上传多个文件
                .execute(jsonCallback);
    }

    /*
    * 普通get请求
    * @param type 接口
    * @param t 当前对象
    * @param jsonCallback 回调函数
    * */
    public <T> void getData(final ServerApi.Api type, final Object t, JsonCallback<T> jsonCallback) {
        // The sign is computed from the exact JSON string that is also sent as the data parameter.
        // Here the parameters are put in partner, sign, data order, while the upload methods use
        // data, partner, sign order.
        String json = GsonUtils.toJson(t);
        System.out.println("普通工具类请求的Json: " + json);
        String data = SignUtil.dataDealWith(json);
        String url =ServerApi.returnUrl(type, new GETParams().put("partner", "1000001").put("sign", data).put("data", json));
        Log.e("----------url----------",url);
        sendRequest(url, jsonCallback);
    }

    /*
    * 上传图片
    * @param type 接口
    * @param t 当前对象
    * @param file 图片
    * @param jsonCallback 回调函数
    * */
    public <T>void upload(final ServerApi.Api type, final Object t, File file, JsonCallback<T> jsonCallback){
        String json = GsonUtils.toJson(t);
        String data = SignUtil.dataDealWith(json);
        String url =ServerApi.returnUrl(type, new GETParams().put("data", json).put("partner", "1000001").put("sign", data));
        LogUtils.d("--url--:"+url + "=======data======:"+json);
        // This method always uses "avatar" as the form key; uploadFile1 lets the caller choose the
        // key.
        String key = "avatar";
        postRequest(key, url, file, jsonCallback);
    }
    /*
    * 上传图片
    * @param type 接口
    * @param t 当前对象
    * @param file 图片
    * @param jsonCallback 回调函数
    * */
    public <T>void uploadFile1(final ServerApi.Api type, final Object t, File file, String key, JsonCallback<T> jsonCallback){
        String json = GsonUtils.toJson(t);
        String data = SignUtil.dataDealWith(json);
        String url =ServerApi.returnUrl(type, new GETParams().put("data", json).put("partner", "1000001").put("sign", data));
        LogUtils.d("--url--:"+url + "=======data======:"+json);
        // Same URL building as upload, with the caller's key passed to the single-file helper.
        postRequest1(key, url, file, jsonCallback);
    }
    /*
      * 上传图片
      * @param type 接口
      * @param t 当前对象
      * @param file 图片
      * @param jsonCallback 回调函数
      * */
    public <T>void uploadFile2(final ServerApi.Api type, final Object t, File file, File file1, String key, String key1, JsonCallback<T> jsonCallback){
        String json = GsonUtils.toJson(t);
        String data = SignUtil.dataDealWith(json);
        String url =ServerApi.returnUrl(type, new GETParams().put("data", json).put("partner", "1000001").put("sign", data));
        LogUtils.d("--url--:"+url + "=======data======:"+json);
        // Two-file variant; only the first file is checked for existence before sending.
        postRequest2(key, key1, url, file, file1, jsonCallback);
    }
    /*
    * 上传图片
    * @param type 接口
    * @param t 当前对象
    * @param file 图片
    * @param jsonCallback 回调函数
    * */
    public <T>void uploadFile(final ServerApi.Api type, final Object t, File file, File file1, File file2, String key, String key1, String key2, JsonCallback<T> jsonCallback){
        String json = GsonUtils.toJson(t);
        String data = SignUtil.dataDealWith(json);
        String url =ServerApi.returnUrl(type, new GETParams().put("data", json).put("partner", "1000001").put("sign", data));
        LogUtils.d("--url--:"+url + "=======data======:"+json);
        // Three-file variant; the keys and files are matched by position, so key goes with file,
        // key1 with file1 and key2 with file2.
        postRequest(key, key1, key2, url, file, file1, file2, jsonCallback);
    }

    /**
     * setImage方法
     * @param url
     * @param cacheKey
     */
    public void setImageURI(final ImageView imageView, String url, String cacheKey) {
        // With FIRST_CACHE_THEN_REQUEST, a cached bitmap can be shown through onCacheSuccess and
        // then replaced by the network bitmap in onSuccess, so the ImageView may be set twice. A
        // null bitmap is ignored, and the failure callbacks only log, leaving the view as it was.
        // The ImageView stays referenced by this callback until the request finishes.
        OkGo.get(url)//
                .tag(this)//
                .cacheKey(cacheKey)            //由于该字段有特殊含义，如果初始化了缓存，一定要自己保证 key 唯一,默认是 url + method
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)    //缓存模式
                .cacheTime(-1)           //缓存过期时间，单位毫秒，-1 表示不会过期
                .execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap, Call call, Response response) {
                        LogUtils.d("BitmapCallback--------> onSuccess");
                        if (bitmap!=null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        LogUtils.d("BitmapCallback--------> onBefore");
                    }

                    @Override
                    public void onCacheSuccess(Bitmap bitmap, Call call) {
                        super.onCacheSuccess(bitmap, call);
                        LogUtils.d("BitmapCallback--------> onCacheSuccess");
                        if (bitmap!=null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        LogUtils.d("BitmapCallback--------> onError");
                    }

                    @Override
                    public void onCacheError(Call call, Exception e) {
                        super.onCacheError(call, e);
                        LogUtils.d("BitmapCallback--------> onCacheError"+"//Message"+e.getMessage()+"LocalizedMessage"+e.getLocalizedMessage());
                    }

                    @Override
                    public void parseError(Call call, Exception e) {
                        super.parseError(call, e);
                        LogUtils.d("BitmapCallback--------> parseError");
                    }

                    @Override
                    public void onAfter(Bitmap bitmap, Exception e) {
                        super.onAfter(bitmap, e);
                        LogUtils.d("BitmapCallback--------> onAfter");

                    }
                });
    }
}
