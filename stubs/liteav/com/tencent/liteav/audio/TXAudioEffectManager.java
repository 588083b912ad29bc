/*
 * Stand-in for the Tencent LiteAV SDK's TXAudioEffectManager (background music mixed into the
 * published audio), written for this app: plays nothing; each started music has a position that
 * runs with the clock while it is not paused.
 */
package com.tencent.liteav.audio;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    /** per music id: the position when last paused or started, and when it started running (-1: paused) */
    private final Map<Integer, long[]> music = new HashMap<>();

    public synchronized boolean startPlayMusic(AudioMusicParam param) {
        music.put(param.id, new long[] {0, SystemClock.uptimeMillis()});
        return true;
    }

    public synchronized void pausePlayMusic(int id) {
        long[] m = music.get(id);
        if (m != null && m[1] >= 0) {
            m[0] = getMusicCurrentPosInMS(id);
            m[1] = -1;
        }
    }

    public synchronized void resumePlayMusic(int id) {
        long[] m = music.get(id);
        if (m != null && m[1] < 0) {
            m[1] = SystemClock.uptimeMillis();
        }
    }

    public synchronized void stopPlayMusic(int id) {
        music.remove(id);
    }

    public synchronized void seekMusicToPosInMS(int id, int pts) {
        long[] m = music.get(id);
        if (m != null) {
            m[0] = pts;
            m[1] = m[1] < 0 ? -1 : SystemClock.uptimeMillis();
        }
    }

    public synchronized long getMusicCurrentPosInMS(int id) {
        long[] m = music.get(id);
        if (m == null) {
            return 0;
        }
        return m[1] < 0 ? m[0] : m[0] + SystemClock.uptimeMillis() - m[1];
    }

    /** The length is unknown without decoding the file. */
    public long getMusicDurationInMS(String path) {
        return 0;
    }
}
