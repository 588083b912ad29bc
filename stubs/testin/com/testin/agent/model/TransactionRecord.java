/*
 * Stand-in for the Testin crash agent's TransactionRecord, written for this app: a transaction
 * (TransactionCache) with its status, 0 begun, 1 cancelled, 2 failed, 3 succeeded.
 */
package com.testin.agent.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionRecord {

    private final int id;
    private final String name;
    private final int status;
    private final long startTime = System.currentTimeMillis();
    private String message = "";

    public TransactionRecord(String name, int status) {
        this(name, InteractionRecord.NEXT_ID.getAndIncrement(), status);
    }

    public TransactionRecord(String name, int id, int status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("kind", "transaction").put("id", id).put("nm", name).put("st", status).put("msg", message).put("tm", startTime);
        } catch (JSONException e) {
            // not thrown for these values
        }
        return json;
    }
}
