/*
 * Holds a start time, an end time and a difference as longs, set by the constructor; toString
 * prints all three.
 */
package com.dalnelix.studentonline.bean;

public class VideoTimeListBean {
    public long startTime;
    public long endTime;
    /**
     * Stored as passed in and not computed from startTime and endTime here.
     */
    public long differTime;

    public VideoTimeListBean(long startTime,long endTime,long differTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.differTime = differTime;
    }

    @Override
    public String toString() {
        return "VideoTimeListBean{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", differTime=" + differTime +
                '}';
    }
}
