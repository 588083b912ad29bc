/*
 * String-only shortcut over SharedPreferencesUtils. getString casts the stored result, so the key
 * must hold a string.
 */
package com.dalnelix.studentonline.utils;

import android.content.Context;

/**
 * 字符串存取，与 SharedPreferencesUtils 同一个文件
 */
public class SpUtil {

    public static String getString(Context context, String key, String defValue) {
        return (String) SharedPreferencesUtils.get(context, key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferencesUtils.put(context, key, value);
    }
}
