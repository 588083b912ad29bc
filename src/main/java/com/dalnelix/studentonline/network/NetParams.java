/*
 * Collects named request parameters into a JSONObject that a subclass supplies, through chainable
 * put methods that return this. Subclasses choose that object and how it is rendered, and
 * ServerApi appends the rendered string to a URL.
 */
package com.dalnelix.studentonline.network;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求的 URL参数构造类
 */
public class NetParams {

    private static final String TAG = "NetParams";

    /**
     * 请求JSON参数
     */
    private final JSONObject mData;

    /**
     * Protected, so only subclasses choose the backing object. It is stored as given, and toJSON
     * hands back that same object, so edits made through toJSON show up in later output.
     */
    protected NetParams(JSONObject data) {
        mData = data;
    }

    public JSONObject toJSON() {
        return mData;
    }

    public NetParams put(String name, String value) {
        try {
            mData.put(name, value);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        return this;
    }

    public NetParams put(String name, int value) {
        try {
            mData.put(name, value);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        return this;
    }

    public NetParams put(String name, boolean value) {
        try {
            mData.put(name, value);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        return this;
    }

    public NetParams put(String name, long value) {
        try {
            mData.put(name, value);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        return this;
    }

    public NetParams put(String name, double value) {
        try {
            mData.put(name, value);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        return this;
    }

    /**
     * 输出完整的请求参数
     */
    @Override
    public String toString() {
        return mData.toString();
    }
}
