/*
 * Stand-in for the number-auth SDK's TopRequestUtils, written for this app: posts the upload JSON
 * to the address setUploadUrl gives (the carrier cloud's is not kept here; "" sends nothing) and
 * returns the reply text, or null when nothing came back.
 */
package com.mobile.auth.gatewayauth.network;

import com.mobile.auth.gatewayauth.utils.LogUtils2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class TopRequestUtils {

    private static volatile String uploadUrl = "";

    public static void setUploadUrl(String url) {
        uploadUrl = url;
    }

    public static String uploadUserTrackInfo(String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uploadUrl + "/pns/upload").openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes("UTF-8"));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
            }
            return reply.toString("UTF-8");
        } catch (Exception e) {
            LogUtils2.error("upload: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
