/*
 * Stand-in for the Testin crash agent's PayloadBuilder, written for this app: wraps the records of
 * a cache file (one JSON object a line) in one payload {"type", "tm", app facts, "data": [...]}.
 */
package com.testin.agent.model;

import com.testin.agent.util.AgentEnvironment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayloadBuilder {

    private final String type;
    private final long time;
    private final JSONArray data = new JSONArray();

    public PayloadBuilder(String type, long time) {
        this.type = type;
        this.time = time;
    }

    /** Adds every line that is a JSON object; false when there is none. */
    public boolean addContent(String content) {
        boolean added = false;
        for (String line : content.split("\n")) {
            try {
                if (!line.trim().isEmpty()) {
                    data.put(new JSONObject(line));
                    added = true;
                }
            } catch (JSONException e) {
                // a line cut off by a crash is left out
            }
        }
        return added;
    }

    public String build() {
        JSONObject payload = AgentEnvironment.toJson();
        try {
            payload.put("type", type).put("tm", time).put("data", data);
        } catch (JSONException e) {
            // not thrown for these values
        }
        return payload.toString();
    }
}
