/*
 * Stand-in for the number-auth SDK's UploadMonitorDTO, written for this app: a monitored call
 * (MonitorItem's fields) as the upload request carries it.
 */
package com.mobile.auth.gatewayauth.sdktools.upload.pns.model;

import com.mobile.auth.json.JsonBean;
import com.mobile.auth.json.JsonParser2;

import org.json.JSONObject;

public class UploadMonitorDTO implements JsonBean {

    private String action;
    private String code;
    private long startTime;
    private long endTime;

    @Override
    public void fromJson(JSONObject json) {
        JsonParser2.fillObject(json, this, null);
    }

    @Override
    public JSONObject toJson() {
        return JsonParser2.toJsonObject(this, null);
    }
}
