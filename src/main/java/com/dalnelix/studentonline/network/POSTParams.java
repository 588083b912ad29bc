/*
 * Starts every POST parameter set with a ver entry holding the app version name. The set is backed
 * by a JSONObject subclass whose own toString goes through StringUtils.encodeJson.
 */
package com.dalnelix.studentonline.network;

import android.content.Context;

import com.dalnelix.studentonline.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 依赖 QueryJson 的 POST 请求 URL参数构造类
 */
public class POSTParams extends NetParams {

    public POSTParams(Context context) {
        super(new QueryJson());
        try {
            // A JSONException here is swallowed, so the set is still built, just without ver.
            toJSON().put("ver", StringUtils.getApkVersionName(context));
        } catch (JSONException ignored) {
        }
    }

    /**
     * NetParams.toString calls mData.toString(), so this override is what makes POSTParams output
     * encoded without POSTParams overriding toString itself.
     */
    private static class QueryJson extends JSONObject {
        /**
         * 输出完整的请求参数
         */
        @Override
        public String toString() {
            return StringUtils.encodeJson(this);
        }
    }

}
