/*
 * Carries an audio id, a play flag, a start time and a list of student ids as public fields, all
 * set at once by the constructor.
 */
package com.dalnelix.studentonline.bean;

import java.util.ArrayList;

public class RemoteMusicSendBean {

    public String audioId; //音频id
    public int isPlay;
    public int startTime;
    public ArrayList<String> studentList;

    public RemoteMusicSendBean(String audioId, int isPlay, int startTime, ArrayList<String> studentList) {
        this.audioId = audioId;
        this.isPlay = isPlay;
        this.startTime = startTime;
        // The list is stored by reference, not copied.
        this.studentList = studentList;
    }
}
