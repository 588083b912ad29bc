// Stand-in for the school's API server: decodes one signed request (query, form, multipart or
// JSON body) and checks its sign.
package com.dalnelix.studentonline.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app signs md5(dataJson + partnerKey). For a query or form, dataJson is the "data" field as
 * sent; for a JSON body {"partner","sign","data":{...}} it is the data object written again by a
 * default Gson, the same way the app's Gson wrote it before signing.
 */
final class ApiRequest {

    /** One file part of a multipart body. */
    static final class FilePart {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        FilePart(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Gson GSON = new Gson();

    final String path;
    final JsonObject data;
    final Map<String, List<FilePart>> files;

    private ApiRequest(String path, JsonObject data, Map<String, List<FilePart>> files) {
        this.path = path;
        this.data = data;
        this.files = files;
    }

    /** The data field as a string ("1001" for 1001), or null when missing or null. */
    String str(String name) {
        JsonElement e = data.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A report path's request (ApiServer's plain path), not signed: data {"body": as sent, "header": Upload-Json}. */
    static ApiRequest plain(HttpExchange exchange, String path) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("body", new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        data.addProperty("header", exchange.getRequestHeaders().getFirst("Upload-Json"));
        return new ApiRequest(path, data, new LinkedHashMap<>());
    }

    static ApiRequest decode(HttpExchange exchange, String path, Store store)
            throws IOException, ApiException {
        Map<String, String> params = new HashMap<>();
        Map<String, List<FilePart>> files = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String dataJson = null;
        JsonObject data = null;
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            String lower = type.toLowerCase();
            if (lower.startsWith("application/json")) {
                JsonObject json = parseObject(new String(body, StandardCharsets.UTF_8));
                for (String key : new String[] {"partner", "sign"}) {
                    JsonElement e = json.get(key);
                    if (e != null && e.isJsonPrimitive()) {
                        params.put(key, e.getAsString());
                    }
                }
                JsonElement d = json.get("data");
                if (d != null && d.isJsonObject()) {
                    data = d.getAsJsonObject();
                    dataJson = GSON.toJson(d);
                } else if (d != null && d.isJsonPrimitive()) {
                    params.put("data", d.getAsString());
                }
            } else if (lower.startsWith("multipart/form-data")) {
                parseMultipart(body, boundary(type), params, files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
        }
        if (dataJson == null) {
            dataJson = params.containsKey("data") ? params.get("data") : "";
        }
        String sign = md5(dataJson + store.partnerKey());
        if (!store.partner().equals(params.get("partner")) || !sign.equals(params.get("sign"))) {
            throw new ApiException(ApiException.SIGN, "签名错误");
        }
        if (data == null) {
            data = dataJson.trim().isEmpty() ? new JsonObject() : parseObject(dataJson);
        }
        return new ApiRequest(path, data, files);
    }

    private static JsonObject parseObject(String json) throws ApiException {
        try {
            JsonElement e = new JsonParser().parse(json);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // falls through to the error reply
        }
        throw new ApiException(ApiException.PARAMS, "参数错误");
    }

    private static void parseForm(String form, Map<String, String> into)
            throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String boundary(String contentType) throws ApiException {
        Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            throw new ApiException(ApiException.PARAMS, "参数错误");
        }
        return m.group(1);
    }

    /** Text parts go into params, file parts (those with a filename) into files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
            Map<String, List<FilePart>> files) {
        // ISO-8859-1 maps every byte to one char, so offsets in s are offsets in body.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = s.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (s.startsWith("--", start)) {
                break;
            }
            if (s.startsWith("\r\n", start)) {
                start += 2;
            }
            int next = s.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            String part = s.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = utf8(part.substring(0, headerEnd));
                String content = part.substring(headerEnd + 4);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (name != null && fileName == null) {
                    params.put(name, utf8(content));
                } else if (name != null) {
                    Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                    byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    List<FilePart> list = files.get(name);
                    if (list == null) {
                        list = new ArrayList<>();
                        files.put(name, list);
                    }
                    list.add(new FilePart(fileName, type.find() ? type.group(1) : null, bytes));
                }
            }
            pos = next + 2;
        }
    }

    private static String attribute(String headers, String name) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** 32 lowercase hex digits of the MD5 of text's UTF-8 bytes, as the app's Md5Utils. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
