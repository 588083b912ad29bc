/*
 * Stand-in for the number-auth SDK's MonitorItem, written for this app: one SDK call with its
 * result code and timing.
 */
package com.mobile.auth.item;

public class MonitorItem extends UploadItem {

    private String action;
    private String code;
    private long startTime;
    private long endTime;

    public MonitorItem(String action, String code, long startTime, long endTime) {
        this.action = action;
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
