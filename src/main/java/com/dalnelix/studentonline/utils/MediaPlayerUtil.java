/*
 * Drives one shared Android MediaPlayer for a URL: initMediaPlayer sets and prepares the source,
 * play, pause, seekTo and stop act on it, and destory releases it and ends the polling thread. An
 * optional thread reports the position in milliseconds to a listener every 300 ms while playing.
 * After destory, initMediaPlayer creates a new player.
 */
package com.dalnelix.studentonline.utils;

import android.media.MediaPlayer;
import android.os.SystemClock;

import java.io.IOException;

public class MediaPlayerUtil {

    private static MediaPlayerUtil sMediaPlayerUtil;
    private static MediaPlayer sMediaPlayer;
    private boolean isRun = true;
    private String mUrl;
    private Thread mThread;

    private MediaPlayerUtil() {
    }

    public static MediaPlayerUtil getInstance() {
        if (sMediaPlayerUtil == null) {
            synchronized (MediaPlayerUtil.class) {
                if (sMediaPlayerUtil == null) {
                    sMediaPlayerUtil = new MediaPlayerUtil();
                }
            }
        }
        return sMediaPlayerUtil;
    }

    /**
     * 初始化播放器
     */
    public MediaPlayerUtil initMediaPlayer(String url) {
        if (url == null) return this;
        if (sMediaPlayer == null) {
            sMediaPlayer = new MediaPlayer();
        } else {
            // reset returns a reused player to its idle state so that a new data source can be set
            // on it.
            sMediaPlayer.reset();
        }
        try {
            sMediaPlayer.setDataSource(url);
            mUrl = url;
            // mUrl is stored before prepare, so a failure in prepare still leaves the new URL in
            // getPlayerUrl, while a failure in setDataSource keeps the old one; either IOException
            // is only printed.
            sMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sMediaPlayerUtil;
    }
    public String getPlayerUrl(){
        return mUrl;
    }
    public MediaPlayerUtil addPlayerDurationCallBack(playerDurationListener playerDurationListener){
        // Only one polling thread is started; until destory clears mThread, later calls keep the
        // first listener and ignore the new one.
        if (sMediaPlayer != null && mThread == null){
            isRun = true;
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isRun){
                        // Locking on the instance matches destory, so the player cannot be
                        // released between the null check and the isPlaying and getCurrentPosition
                        // calls; the checks also end a thread that destory has detached.
                        synchronized (MediaPlayerUtil.this) {
                            if (!isRun || mThread != Thread.currentThread() || sMediaPlayer == null) break;
                            if (sMediaPlayer.isPlaying()){
                                System.out.println(sMediaPlayer.getCurrentPosition());
                                if (playerDurationListener != null)playerDurationListener.durationCallBack(sMediaPlayer.getCurrentPosition());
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
        return sMediaPlayer != null ? sMediaPlayer.getDuration() : 0;
    }

    public MediaPlayer getMediaPlayer() {
        return sMediaPlayer;
    }
    public boolean getIsPlaying(){
        return sMediaPlayer != null ? sMediaPlayer.isPlaying() : false;
    }

    /**
     * 开始播放
     */
    public MediaPlayerUtil play(){
        if (sMediaPlayer != null)sMediaPlayer.start();
        return this;
    }

    /**
     * 跳到播放某个时间
     */
    public MediaPlayerUtil seekTo(int millisecond){
        if (sMediaPlayer != null)sMediaPlayer.seekTo(millisecond);
        return this;
    }

    /**
     * 暂停播放
     */
    public MediaPlayerUtil pause(){
        // Pausing only while playing makes a call on a paused or stopped player do nothing.
        if (sMediaPlayer != null && sMediaPlayer.isPlaying())sMediaPlayer.pause();
        return this;
    }
    /**
     * 停止播放
     */
    public MediaPlayerUtil stop(){
        if (sMediaPlayer != null)sMediaPlayer.stop();
        return this;
    }

    /**
     * 销毁
     */
    public void  destory(){
        synchronized (this) {
            if (sMediaPlayer != null){
                sMediaPlayer.release();
                sMediaPlayer = null;
                isRun = false;
                mThread = null;
            }
        }
    }
    public interface playerDurationListener{
        public void durationCallBack(int duration);
    }
}
