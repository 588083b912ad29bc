/*
 * Stand-in for the number-auth SDK's PnsUploadRequest, written for this app: the upload's body,
 * {"uploadLogDTOList": [...]} and/or {"uploadMonitorDTOList": [...]} (lists left null stay out).
 */
package com.mobile.auth.gatewayauth.sdktools.upload.pns.model;

import com.mobile.auth.json.JsonParser2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PnsUploadRequest {

    private List<UploadLogDTO> uploadLogDTOList;
    private List<UploadMonitorDTO> uploadMonitorDTOList;

    public void setUploadLogDTOList(List<UploadLogDTO> list) {
        uploadLogDTOList = list;
    }

    public void setUploadMonitorDTOList(List<UploadMonitorDTO> list) {
        uploadMonitorDTOList = list;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (uploadLogDTOList != null) {
            json.put("uploadLogDTOList", JsonParser2.toJsonArray(uploadLogDTOList));
        }
        if (uploadMonitorDTOList != null) {
            json.put("uploadMonitorDTOList", JsonParser2.toJsonArray(uploadMonitorDTOList));
        }
        return json;
    }

    @Override
    public String toString() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            return super.toString();
        }
    }
}
