/*
 * Stand-in for the Testin crash agent's InteractionRecord, written for this app: an interaction
 * (InteractionCache) when registered, and again under the same id when it ends.
 */
package com.testin.agent.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

public class InteractionRecord {

    static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int id;
    private final String name;
    private final long startTime = System.currentTimeMillis();
    private final boolean end;

    public InteractionRecord(String name) {
        this.id = NEXT_ID.getAndIncrement();
        this.name = name;
        this.end = false;
    }

    public InteractionRecord(String name, int id) {
        this.id = id;
        this.name = name;
        this.end = true;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("kind", "interaction").put("id", id).put("nm", name).put("tm", startTime).put("end", end);
        } catch (JSONException e) {
            // not thrown for these values
        }
        return json;
    }
}
