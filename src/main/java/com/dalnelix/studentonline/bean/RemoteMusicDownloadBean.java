/*
 * Holds one music download entry (name, URL, MD5 and file record id) behind getters; there are no
 * setters or constructor arguments.
 */
package com.dalnelix.studentonline.bean;

/**
 * 老师让学员下载的音乐（直播自定义消息 "212" 的数据）
 */
public class RemoteMusicDownloadBean {
    private String musicName;
    private String musicUrl;
    private String musicMd5;
    private String fileRecordId;

    public String getMusicName() {
        return musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getMusicMd5() {
        return musicMd5;
    }

    public String getFileRecordId() {
        return fileRecordId;
    }

    @Override
    public String toString() {
        // The string form leaves out the URL and the MD5.
        return "RemoteMusicDownloadBean{musicName='" + musicName + "', fileRecordId='" + fileRecordId + "'}";
    }
}
