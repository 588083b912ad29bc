/*
 * Stand-in for Tencent's TRTC cloud (camera, microphone, renderer and cloud), written for this
 * app: renders nothing and captures nothing. It keeps the room, the role and which user is shown
 * in which view (TXCloudVideoView.getUserId), and reports to the listener on the main thread as
 * the cloud would: entering succeeds, leaving succeeds, a role switch succeeds. Other users
 * entering or leaving the room come from TRTCRoomCloud.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {

    private static TRTCCloud instance;
    private static final Handler main = new Handler(Looper.getMainLooper());

    TRTCCloudListener listener;
    TRTCCloudDef.TRTCParams params;
    int role;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    static synchronized TRTCCloud current() {
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        this.params = params;
        role = params.role;
        // Always reports a fixed 120, while the SDK reports the milliseconds entering actually
        // took, or a negative error code.
        post(l -> l.onEnterRoom(120));
    }

    public void exitRoom() {
        params = null;
        remoteViews.clear();
        post(l -> l.onExitRoom(0));
    }

    public void switchRole(int role) {
        this.role = role;
        post(l -> l.onSwitchRole(0, ""));
    }

    public void startLocalAudio() {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    /**
     * The frontCamera flag is ignored; the view is only tagged with the local user id, and is left
     * untouched when called before enterRoom.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        if (view != null && params != null) {
            view.setUserId(params.userId);
        }
    }

    public void stopLocalPreview() {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        if (view != null) {
            view.setUserId(userId);
            remoteViews.put(userId, view);
        }
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void setLocalViewRotation(int rotation) {
    }

    public void setRemoteViewRotation(String userId, int rotation) {
    }

    public void setLocalViewMirror(int mirrorType) {
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setAudioQuality(int quality) {
    }

    public void setSystemVolumeType(int type) {
    }

    public void setGSensorMode(int mode) {
    }

    public void callExperimentalAPI(String json) {
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    interface Event {
        void on(TRTCCloudListener listener);
    }

    void post(Event event) {
        main.post(() -> {
            if (listener != null) {
                event.on(listener);
            }
        });
    }
}
