// Stand-in for Tencent's SuperPlayer demo module, written for this app: a VOD file id and its
// playback sign.
package com.tencent.liteav.demo.play;

public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
