/*
 * Carries an int index and a time stamp string, both set by the constructor and both changeable
 * through setters afterwards.
 */
package com.dalnelix.studentonline.network.model;

public class NewsBeanRequest {
    /**
     * A primitive int, so the index can never be null.
     */
    private int index;
    private String time_stamp;

    public NewsBeanRequest(int index, String time_stamp) {
        this.index = index;
        this.time_stamp = time_stamp;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
