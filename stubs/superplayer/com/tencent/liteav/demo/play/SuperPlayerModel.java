// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.play), written for this
// app: what to play (app id and the VOD file id with its sign).
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public int appId;
    public SuperPlayerVideoId videoId;
}
