/*
 * Stand-in for the Tencent LiteAV SDK's TXLivePlayConfig, written for this app: the player's
 * cache and echo settings; the stand-in player has no cache or echo to set.
 */
package com.tencent.rtmp;

public class TXLivePlayConfig {

    public void setAutoAdjustCacheTime(boolean enable) {
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
    }

    public void enableAEC(boolean enable) {
    }
}
