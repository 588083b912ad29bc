/*
 * Stand-in for the number-auth SDK's UploadLogDTO, written for this app: a log line (LogItem's
 * fields) as the upload request carries it.
 */
package com.mobile.auth.gatewayauth.sdktools.upload.pns.model;

import com.mobile.auth.json.JsonBean;
import com.mobile.auth.json.JsonParser2;

import org.json.JSONObject;

public class UploadLogDTO implements JsonBean {

    private String level;
    private String msg;
    private long time;

    @Override
    public void fromJson(JSONObject json) {
        JsonParser2.fillObject(json, this, null);
    }

    @Override
    public JSONObject toJson() {
        return JsonParser2.toJsonObject(this, null);
    }
}
