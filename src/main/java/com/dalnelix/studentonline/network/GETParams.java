/*
 * Builds GET query parameters in a plain JSONObject and renders them through
 * StringUtils.encodeJson instead of as raw JSON text.
 */
package com.dalnelix.studentonline.network;

import com.dalnelix.studentonline.utils.StringUtils;

import org.json.JSONObject;

/**
 * GET 请求的 URL参数构造类
 */
public class GETParams extends NetParams {

    public GETParams() {
        super(new JSONObject());
    }

    /**
     * 输出完整的请求参数
     */
    @Override
    public String toString() {
        return StringUtils.encodeJson(toJSON());
    }
}
