/*
 * Static helpers that forward JSON conversion to GsonUtil, with fromJson mapping onto
 * parseJsonToBean.
 */
package com.garsanex.utils;

import com.dalnelix.studentonline.utils.GsonUtil;

/**
 * Gson 工具，同 GsonUtil
 */
public class GsonUtils {

    public static String toJson(Object object) {
        return GsonUtil.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GsonUtil.parseJsonToBean(json, clazz);
    }
}
