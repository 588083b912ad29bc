// Stand-in for OkGo 2.x, written for this app. POST request: form fields by default, multipart
// when asked for or when files are attached, or a JSON body set with upJson.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private boolean isMultipart;
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    /** Forces a multipart/form-data body even without files. */
    public PostRequest isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    /**
     * Sends json as an application/json body. The string parameters then go into the URL query
     * and file parameters are not sent.
     */
    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** Attaches file under key, replacing earlier files of key. A null file is skipped. */
    public PostRequest params(String key, File file) {
        params.put(key, file);
        return this;
    }

    /** Adds every non-null file in files under the same key. */
    public PostRequest addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return this;
    }

    @Override
    protected Request generateRequest() {
        Request.Builder builder = new Request.Builder().tag(tag);
        if (json != null) {
            return builder.url(urlWithParams()).post(RequestBody.create(JSON, json)).build();
        }
        builder.url(url);
        boolean hasFiles = false;
        for (List<File> files : params.fileParamsMap.values()) {
            hasFiles |= !files.isEmpty();
        }
        boolean hasStrings = !params.urlParamsMap.isEmpty();
        if (hasFiles || (isMultipart && hasStrings)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    multipart.addFormDataPart(e.getKey(), value);
                }
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                for (File file : e.getValue()) {
                    multipart.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(mediaTypeOf(file), file));
                }
            }
            return builder.post(multipart.build()).build();
        }
        // An empty multipart body is not allowed, so nothing to send becomes an empty form.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                form.add(e.getKey(), value);
            }
        }
        return builder.post(form.build()).build();
    }

    private static MediaType mediaTypeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        return mediaType == null ? OCTET_STREAM : mediaType;
    }
}
