/*
 * Collects unrelated helpers that turn values into strings or pixel sizes, reading display
 * metrics, package info or system resources from the given context.
 */
package com.dalnelix.studentonline.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.garsanex.utils.ScreenUtils;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

/**
 * 字符串、尺寸工具
 */
public class StringUtils {

    public static int dip2px(Context context, int dp) {
        return ScreenUtils.dip2px(context, dp);
    }

    /**
     * JSON 对象转为 URL 参数：key=value&key=value（value 经 UTF-8 编码）
     */
    public static String encodeJson(JSONObject json) {
        StringBuilder result = new StringBuilder();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // Only values are encoded; keys go in as they are, and the order follows the
                // JSONObject's key iterator. For example, {"q":"a b"} gives q=a+b, and an empty
                // object gives an empty string.
                result.append(result.length() == 0 ? "" : "&").append(key).append('=')
                        .append(URLEncoder.encode(json.optString(key), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this exception cannot occur in practice.
                throw new IllegalStateException(e);
            }
        }
        return result.toString();
    }

    public static String getApkVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package info cannot be read.
            return "";
        }
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, which gives a height of 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
