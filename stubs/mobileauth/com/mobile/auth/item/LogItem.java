/*
 * Stand-in for the number-auth SDK's LogItem, written for this app: one line of the SDK's log.
 */
package com.mobile.auth.item;

public class LogItem extends UploadItem {

    private String level;
    private String msg;
    private long time;

    public LogItem(String level, String msg) {
        this.level = level;
        this.msg = msg;
        this.time = System.currentTimeMillis();
    }
}
