/*
 * Stand-in for the Tencent LiteAV SDK's TXCCommonUtil (native libraries and Tencent's cloud): a
 * plain key-value store.
 */
package com.tencent.liteav.basic.util;

import java.util.HashMap;
import java.util.Map;

public class TXCCommonUtil {

    private static final Map<String, String> values = new HashMap<>();

    public static void saveString(String key, String value) {
        values.put(key, value);
    }
}
