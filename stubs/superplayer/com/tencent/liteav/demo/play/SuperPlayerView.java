// Stand-in for Tencent's SuperPlayer demo module (a video player view on Tencent's VOD cloud),
// written for this app: renders nothing. While playing it reports the current time, one more
// second each second, to the current-time callback; pause, resume, seek and reset change that
// clock. A tap shows or hides the full-screen controller.
package com.tencent.liteav.demo.play;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.play.controller.TCControllerFullScreen;

public class SuperPlayerView extends FrameLayout {

    public interface OnCurrentTimeCallBack {
        void currentTime(long second);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TCControllerFullScreen controllerFullScreen;
    private OnCurrentTimeCallBack currentTimeCallBack;
    private SuperPlayerModel model;
    private long currentTime;
    private boolean isPlaying;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            currentTime++;
            if (currentTimeCallBack != null) {
                currentTimeCallBack.currentTime(currentTime);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controllerFullScreen = new TCControllerFullScreen(context);
        addView(controllerFullScreen);
        setOnClickListener(v -> controllerFullScreen.toggle());
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        currentTime = 0;
        onResume();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void onResume() {
        if (model != null && !isPlaying) {
            isPlaying = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void onPause() {
        isPlaying = false;
        handler.removeCallbacks(tick);
    }

    public void onSeek(int second) {
        currentTime = Math.max(second, 0);
    }

    public void resetPlayer() {
        onPause();
        model = null;
        currentTime = 0;
    }

    public void setOnCurrentTimeCallBack(OnCurrentTimeCallBack callBack) {
        currentTimeCallBack = callBack;
    }

    /** Window, full screen or float: the layout calls below decide the size here. */
    public void requestPlayMode(int playMode) {
    }

    public View getControllerFullScreen() {
        return controllerFullScreen;
    }

    public void setVideoFullLayout(Activity activity) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
    }

    public void setVideoBigLayout(Activity activity) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
    }

    /** A quarter of the screen's width, index quarters from the left. */
    public void setVideoSmallLayout(Activity activity, int index) {
        int width = activity.getResources().getDisplayMetrics().widthPixels / 4;
        setSize(width, width * 9 / 16, index * width);
    }

    /** The progress bar is drawn by nothing here. */
    public void showProgressItem() {
    }

    public void hideProgressItem() {
    }

    private void setSize(int width, int height, int left) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = width;
        params.height = height;
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).leftMargin = left;
        }
        setLayoutParams(params);
    }
}
