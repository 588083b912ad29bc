/*
 * Stand-in for the Tencent LiteAV SDK's TXLivePlayer (a CDN live stream player: network, decoder
 * and renderer), written for this app: fetches and draws nothing. startPlay accepts any
 * http/https/rtmp URL and plays until stopPlay.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    /** 0 when playing starts, -1 for a URL it can't play. */
    public int startPlay(String url, int type) {
        if (url == null || !url.matches("(?i)(https?|rtmp)://.+")) {
            return -1;
        }
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }
}
