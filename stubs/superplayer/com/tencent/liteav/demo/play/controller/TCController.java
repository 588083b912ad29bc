// Stand-in for Tencent's SuperPlayer demo module, written for this app (the part the window and
// full-screen controllers share): a tap on the player shows or hides the controls (show/hide),
// the play button pauses or resumes (playStatus), the back button closes (finish).
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

abstract class TCController extends FrameLayout {

    private TCControllerWindow.showAndHideListener listener;
    private boolean isShowing;
    private boolean isPlaying = true;
    /** the play / pause button */
    public final ImageView playButton;
    /** the back button */
    public final ImageView backButton;

    TCController(Context context) {
        super(context);
        playButton = new ImageView(context);
        backButton = new ImageView(context);
        addView(playButton);
        addView(backButton);
        playButton.setOnClickListener(v -> {
            isPlaying = !isPlaying;
            if (listener != null) {
                listener.playStatus(isPlaying);
            }
        });
        backButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.finish();
            }
        });
        setVisibility(GONE);
    }

    public void addShowAndHideCallBack(boolean isProgress, TCControllerWindow.showAndHideListener listener) {
        this.listener = listener;
    }

    /** A tap on the player. */
    public void toggle() {
        isShowing = !isShowing;
        setVisibility(isShowing ? VISIBLE : GONE);
        if (listener != null) {
            if (isShowing) {
                listener.show();
            } else {
                listener.hide();
            }
        }
    }
}
