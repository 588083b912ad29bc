/*
 * Stand-in for XUpdate's version check (not served), written for this app. update() asks the
 * http service the app handed to XUpdate (asyncGet, or asyncPost when isGet(false)) with the
 * update url; the app sets no parser, so this one reads the reply's "data": hasUpdate,
 * versionName, modifyContent, downloadUrl. A newer version is offered in a dialog whose
 * "立即升级" downloads the apk through the same service into the cache folder "xupdate"; nothing
 * installs it (no device). Failures go to the failure listener set in XUpdate.
 */
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

public class UpdateManager {

    public static final int CHECK_FAILED = 2000;
    public static final int DOWNLOAD_FAILED = 4000;

    public static class Builder {

        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public void update() {
            new UpdateManager(context, updateUrl).check();
        }
    }

    private final Context context;
    private final String updateUrl;
    private final XUpdate settings = XUpdate.get();

    private UpdateManager(Context context, String updateUrl) {
        this.context = context;
        this.updateUrl = updateUrl;
    }

    private void check() {
        IUpdateHttpService service = settings.httpService;
        if (service == null) {
            fail(CHECK_FAILED, "no IUpdateHttpService set");
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject data = new JSONObject(result).getJSONObject("data");
                    if (data.optBoolean("hasUpdate")) {
                        prompt(data);
                    }
                } catch (Exception e) {
                    fail(CHECK_FAILED, "bad update reply: " + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                fail(CHECK_FAILED, throwable.getMessage());
            }
        };
        if (settings.get) {
            service.asyncGet(updateUrl, new HashMap<String, Object>(), callback);
        } else {
            service.asyncPost(updateUrl, new HashMap<String, Object>(), callback);
        }
    }

    private void prompt(JSONObject data) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        final String url = data.optString("downloadUrl");
        new AlertDialog.Builder(context)
                .setTitle("是否升级到" + data.optString("versionName") + "版本？")
                .setMessage(data.optString("modifyContent"))
                .setPositiveButton("立即升级", (dialog, which) -> download(url))
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void download(String url) {
        File dir = new File(context.getCacheDir(), "xupdate");
        settings.httpService.download(url, dir.getPath(), Uri.parse(url).getLastPathSegment(),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                    }

                    @Override
                    public void onSuccess(File file) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        fail(DOWNLOAD_FAILED, throwable.getMessage());
                    }
                });
    }

    private void fail(int code, String message) {
        if (settings.failureListener != null) {
            settings.failureListener.onFailure(new UpdateError(code, message));
        }
    }
}
