/*
 * Holds two int counters, notRead and isRead, with plain getters and setters.
 */
package com.dalnelix.studentonline.network.model;

public class NewsNumBean {


    /**
     * notRead : 0
     * isRead : 0
     */

    private int notRead;
    /**
     * Both counters are primitive ints, so they read 0 when never set.
     */
    private int isRead;

    public int getNotRead() {
        return notRead;
    }

    public void setNotRead(int notRead) {
        this.notRead = notRead;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
