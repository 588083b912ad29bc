// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this app: one picked media
// file. No compression or cropping is done, so the compressed and cut paths are the file's own
// path; isCompressed()/isCut() tell whether the caller asked for them.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean cut;
    private long duration;
    private int mimeType;
    private String pictureType;

    /**
     * @param path        absolute path of the file
     * @param duration    length in ms (0 for pictures)
     * @param mimeType    PictureMimeType.ofImage() / ofVideo() / ofAudio()
     * @param pictureType the file's mime type, e.g. "image/jpeg"
     */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.compressPath = path;
        this.cutPath = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public long getDuration() {
        return duration;
    }

    /** PictureMimeType.ofImage() / ofVideo() / ofAudio(). */
    public int getMimeType() {
        return mimeType;
    }

    /** The file's mime type, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }

    @Override
    public String toString() {
        return "LocalMedia{path='" + path + "', pictureType='" + pictureType + "'}";
    }
}
