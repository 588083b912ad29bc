// Stand-in for Tencent's SuperPlayer demo module, written for this app: the controls of the player
// in a window, and the listener the app's replay screens give the controllers.
package com.tencent.liteav.demo.play.controller;

import android.content.Context;

public class TCControllerWindow extends TCController {

    public interface showAndHideListener {
        void show();

        void hide();

        /** The progress bar was let go at progress percent of a duration in seconds. */
        void stopTouchVideo(int progress, long duration);

        void touchVideo(int progress, long duration);

        void playStatus(boolean isPlay);

        void finish();

        void showProgressItem();

        void hideProgressItem();
    }

    public TCControllerWindow(Context context) {
        super(context);
    }
}
