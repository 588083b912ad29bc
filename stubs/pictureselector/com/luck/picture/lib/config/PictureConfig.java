// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this app: the constants
// the app passes to and reads from the picker.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Request code of the picker's result in onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;

    /** Selection modes. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Media types (also the values of PictureMimeType.ofAll()/ofImage()/ofVideo()/ofAudio()). */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /** Intent extra that carries the chosen media (an ArrayList of LocalMedia). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
