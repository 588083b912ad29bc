/*
 * Plays a music file into a TRTC room through the SDK's audio effect manager, keyed by a numeric
 * id parsed from FileRecordId. initMediaPlayer must run first, since it sets the manager, id, URL
 * and params the other methods use. play restarts through startPlayMusic, and pause and carry
 * pause and resume the stored id. An optional thread reports the position in seconds every 300 ms
 * while isPlay is set.
 */
package com.dalnelix.studentonline.utils;

import android.os.SystemClock;
import android.util.Log;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;

public class MtrtcCloudUtil {

    private static MtrtcCloudUtil sMtrtcCloudUtil;
    private TXAudioEffectManager  mAudioEffectManager;
    private TXAudioEffectManager.AudioMusicParam mAudioMusicParam;
    private boolean isRun = true;
    private String url;
    private Thread mThread;
    private String FileRecordId;
    private boolean isPlay;

    private MtrtcCloudUtil() {
    }

    public static MtrtcCloudUtil getInstance() {
        if (sMtrtcCloudUtil == null) {
            synchronized (MediaPlayerUtil.class) {
                if (sMtrtcCloudUtil == null) {
                    sMtrtcCloudUtil = new MtrtcCloudUtil();
                }
            }
        }
        return sMtrtcCloudUtil;
    }

    /**
     * 初始化播放器
     */
    public MtrtcCloudUtil initMediaPlayer(TRTCCloud trtcCloud,String url,String FileRecordId) {
        this.FileRecordId = FileRecordId;
        this.url = url;
        mAudioEffectManager = trtcCloud.getAudioEffectManager();
        // The id string must be a decimal integer: Integer.parseInt throws NumberFormatException
        // otherwise, here and in every method that parses an id.
        mAudioMusicParam = new TXAudioEffectManager.AudioMusicParam(Integer.parseInt(FileRecordId),url);
        mAudioMusicParam.publish = true;
        mAudioMusicParam.loopCount = 0;
        // Playback starts here but isPlay stays false, so the position callback stays silent until
        // play or carry sets it.
        mAudioEffectManager.startPlayMusic(mAudioMusicParam);
        return sMtrtcCloudUtil;
    }

    public MtrtcCloudUtil addPlayerDurationCallBack(playerDurationListener playerDurationListener){
        // Starts at most one polling thread; it reads the position through currentTime, so it
        // follows the id last given to initMediaPlayer.
        if (mAudioEffectManager != null && mThread == null){
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isRun){
                        if (isPlay){
                            if (playerDurationListener != null){
                                Log.d("返回的时间",sMtrtcCloudUtil.currentTime()+"");
                                playerDurationListener.durationCallBack(sMtrtcCloudUtil.currentTime());
                            }
                        }
                        SystemClock.sleep(300);
                    }
                }
            });
            mThread.start();
        }
        return this;
    }

    public int getDuration(){
        // Returns seconds, not the milliseconds that MediaPlayerUtil.getDuration returns: 185400
        // ms gives 185.
        return mAudioEffectManager != null ? (int) (mAudioEffectManager.getMusicDurationInMS(url)/1000) : 0;
    }


    /**
     * 开始播放
     */
    public MtrtcCloudUtil play(){
        if (mAudioEffectManager != null){
            isPlay = true;
            mAudioEffectManager.startPlayMusic(mAudioMusicParam);
        }

        return this;
    }

    /**
     * 跳到播放某个时间
     */
    public MtrtcCloudUtil seekTo(String musicId,int position){
        if (mAudioEffectManager != null){
            mAudioEffectManager.seekMusicToPosInMS(Integer.parseInt(musicId),position);
        }

        return this;
    }

    public boolean getIsPlaying(String FileRecordId){
        if (FileRecordId == null)return false;
        if (FileRecordId.isEmpty())return false;
        // Only a nonzero position counts as playing, so the answer does not depend on isPlay.
        long musicCurrentPosInMS = mAudioEffectManager.getMusicCurrentPosInMS(Integer.parseInt(FileRecordId));
        if (musicCurrentPosInMS == 0){
            return false;
        }else {
            return true;
        }

    }

    /**
     * 暂停播放
     */
    public MtrtcCloudUtil pause(){
        if (mAudioEffectManager != null){
            isPlay = false;
            mAudioEffectManager.pausePlayMusic(Integer.parseInt(FileRecordId));
        }

        return this;
    }
    /**
     * 停止播放
     */
    public MtrtcCloudUtil stop(String FileRecordId){
        // Uses the id passed in rather than the stored one and leaves isPlay unchanged, so a
        // running poll keeps reporting the stored id's position.
        if (mAudioEffectManager != null){
            Log.d("当前歌曲ID",FileRecordId);
            mAudioEffectManager.stopPlayMusic(Integer.parseInt(FileRecordId));
        }

        return this;
    }
    public MtrtcCloudUtil carry(){
        if (mAudioEffectManager != null){
            isPlay = true;
            mAudioEffectManager.resumePlayMusic(Integer.parseInt(FileRecordId));
        }

        return this;
    }


    public int currentTime() {
        // Truncates the stored id's position to whole seconds, e.g. 59999 ms gives 59; returns 0
        // when no manager is set.
        return mAudioEffectManager != null ? (int) (mAudioEffectManager.getMusicCurrentPosInMS(Integer.parseInt(FileRecordId))/1000) : 0;
    }
    public interface playerDurationListener{
        public void durationCallBack(int duration);
    }

}
