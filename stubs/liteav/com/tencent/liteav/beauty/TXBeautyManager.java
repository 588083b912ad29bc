/*
 * Stand-in for the Tencent LiteAV SDK's TXBeautyManager (camera beauty filters), written for this
 * app: keeps the settings; there is no camera picture to apply them to.
 */
package com.tencent.liteav.beauty;

public class TXBeautyManager {

    public static final int BEAUTY_STYLE_SMOOTH = 0;
    public static final int BEAUTY_STYLE_NATURE = 1;

    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(float level) {
    }

    public void setWhitenessLevel(float level) {
    }
}
