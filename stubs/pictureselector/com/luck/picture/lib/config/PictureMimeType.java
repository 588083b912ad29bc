// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this app: media types and
// the mime-type helpers the app uses.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    /**
     * The media type of a mime type string ("image/jpeg", "video/mp4", "audio/mpeg", ...):
     * PictureConfig.TYPE_VIDEO, TYPE_AUDIO, or TYPE_IMAGE for anything else.
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            String type = pictureType.toLowerCase(Locale.US);
            if (type.startsWith("video")) {
                return PictureConfig.TYPE_VIDEO;
            }
            if (type.startsWith("audio")) {
                return PictureConfig.TYPE_AUDIO;
            }
        }
        return PictureConfig.TYPE_IMAGE;
    }

    private PictureMimeType() {
    }
}
