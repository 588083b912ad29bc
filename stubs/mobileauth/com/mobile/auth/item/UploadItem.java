/*
 * Stand-in for the number-auth SDK's UploadItem, written for this app: an item of an upload batch,
 * written as JSON by JsonParser2 from its fields.
 */
package com.mobile.auth.item;

import com.mobile.auth.json.JsonParser2;

import org.json.JSONObject;

public abstract class UploadItem {

    /** The item's JSON text, or null when it can't be written. */
    public String serialize() {
        JSONObject json = JsonParser2.toJsonObject(this, null, true);
        return json == null ? null : json.toString();
    }
}
