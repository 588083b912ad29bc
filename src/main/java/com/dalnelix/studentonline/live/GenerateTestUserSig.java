/*
 * Builds a user signature on the device. It computes HMAC-SHA256 over newline-separated text
 * holding the user id, app id, current time in seconds and expiry. The signature is then packed
 * with those fields into JSON, and the JSON is returned as URL-safe Base64 without line breaks.
 */
package com.dalnelix.studentonline.live;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 测试用 UserSig：在客户端用测试密钥签名（正式环境由服务端签发，见直播间信息里的 userSig）
 */
public class GenerateTestUserSig {
    public static final int SDKAPPID = 0;
    //签名有效期（秒）：7 天
    private static final int EXPIRETIME = 604800;
    private static final String SECRETKEY = "test-secret-key";

    public static String genTestUserSig(String userId) {
        // Seconds since the epoch; the same value goes into both the signed text and the JSON.
        long time = System.currentTimeMillis() / 1000;
        // The field order and the trailing newline are part of the signed text, so changing either
        // one changes the signature.
        String content = "identifier:" + userId + "\nsdkappid:" + SDKAPPID + "\ntime:" + time
                + "\nexpire:" + EXPIRETIME + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRETKEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            String json = "{\"identifier\":\"" + userId + "\",\"sdkappid\":" + SDKAPPID + ",\"time\":" + time
                    + ",\"expire\":" + EXPIRETIME + ",\"sig\":\"" + sig + "\"}";
            // The outer encoding is URL-safe, while the inner sig field uses standard Base64.
            return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure in the crypto steps yields an empty string instead of an exception.
            return "";
        }
    }
}
