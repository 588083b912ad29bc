/*
 * Stand-in for the Testin crash agent's StartRecord, written for this app: one entry of an upload,
 * either a start ("register" with its data) or a report (key "submit"/"exception" with payload).
 */
package com.testin.agent.model;

import org.json.JSONException;
import org.json.JSONObject;

public class StartRecord {

    private String key;
    private String payload;
    private String type;
    private String data;

    public void setKey(String key) {
        this.key = key;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** The fields that are set; a start's data goes as the JSON object it holds. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("payload", payload);
            json.put("type", type);
            json.put("data", data == null ? null : new JSONObject(data));
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return json;
    }
}
