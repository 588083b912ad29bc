/*
 * Plugs the XUpdate library's HTTP service interface into OkGo. The update check becomes a POST
 * through OkGoUtil that carries fixed app-type, current-version and platform fields. File
 * downloads go through OkGo's FileCallback, with each OkGo event passed on to the matching XUpdate
 * callback. A static helper opens a URL through a browser chooser, or shows a toast when no app
 * can handle it.
 */
package com.dalnelix.studentonline.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class OkGoUpdateHttpUtil implements IUpdateHttpService{
    private Context mContext;
    public OkGoUpdateHttpUtil(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack) {
        // The params map from XUpdate is ignored: the request body is always these three fixed
        // fields, sent to the url that XUpdate supplies.
        OkGoUtil.getInstance().POST(url)
                .params("appType", "2")
                .params("nowVersion", OutherUtil.getVersionName())
                .params("platformStyle","online")
                .request(true,new RequestCallback(){
                    @Override
                    public void success(String result) {
                        System.out.println("成功啦--->" + result);
                        // The raw response string is handed on unparsed.
                        callBack.onSuccess(result);
            }

            @Override
            public void error() {
                super.error();
                // Any request failure reaches XUpdate as one generic exception, so the cause is
                // not passed along.
                callBack.onError(new Exception("失败"));
            }
        });
      }

    @Override
    public void asyncPost(@NonNull String s, @NonNull Map<String, Object> map, @NonNull Callback callback) {

    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull DownloadCallback callback) {
        // The file is saved as fileName inside the directory path given by XUpdate.
        OkGo.get(url)
                .execute(new FileCallback(path, fileName) {

                    @Override
                    public void onBefore(BaseRequest request) {
                        callback.onStart();
                    }

                    @Override
                    public void onSuccess(File file , Call call, Response response) {
                        callback.onSuccess(file);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // Forwards OkGo's progress value together with the total size.
                        callback.onProgress(progress,totalSize);
                    }
                });
    }

    @Override
    public void cancelDownload(@NonNull String url) {

    }

    //跳转到浏览器
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Checking resolveActivity first keeps startActivity from failing when no app can handle
        // the link; the chooser then lets the user pick one.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }
}
