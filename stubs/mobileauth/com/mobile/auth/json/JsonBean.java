/*
 * Stand-in for the number-auth SDK's JsonBean, written for this app: a bean that reads and writes
 * its own JSON (JsonParser2).
 */
package com.mobile.auth.json;

import org.json.JSONObject;

public interface JsonBean {

    void fromJson(JSONObject json);

    JSONObject toJson();
}
