/*
 * Holds a title, a playing flag and a path in public fields that callers read and write directly,
 * since there are no getters or setters.
 */
package com.dalnelix.studentonline.network.model;

public class LiveMusicBean {
    public String title;
    public boolean isPlaying;
    public String path;

    public LiveMusicBean(String title, boolean isPlaying, String path) {
        this.title = title;
        this.isPlaying = isPlaying;
        this.path = path;
    }


    @Override
    public String toString() {
        // Prints title and path in quotes and isPlaying as a bare true or false.
        return "LiveMusicBean{" +
                "title='" + title + '\'' +
                ", isPlaying=" + isPlaying +
                ", path='" + path + '\'' +
                '}';
    }
}
