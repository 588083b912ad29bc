/*
 * Mutable record of one playback switch point: a time, an action type and a small-window index,
 * all public fields set by the constructor.
 */
package com.dalnelix.studentonline.bean;

/**
 * 回放的白板切换点：time 视频进度（秒），type 1 显示白板 2 隐藏 3 放大 4 缩小，index 小窗位置
 */
public class VideoTimeBean {
    public long time;
    public int type;
    public int index;

    public VideoTimeBean(long time, int type, int index) {
        this.time = time;
        this.type = type;
        this.index = index;
    }

    @Override
    public String toString() {
        return "VideoTimeBean{" +
                "time=" + time +
                ", type=" + type +
                ", index=" + index +
                '}';
    }
}
