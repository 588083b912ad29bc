/*
 * Turns pairs of quick clicks into one onDoubleClick call, using a single stored timestamp.
 */
package com.dalnelix.studentonline.view;

import android.os.SystemClock;
import android.view.View;

/**
 * 双击监听：两次点击间隔不超过 300 毫秒算一次双击
 */
public abstract class DoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_TIME = 300;
    /**
     * Starting below -300 means even a first click at uptime 0 is never taken as the second of a
     * pair.
     */
    private long mLastClickTime = -DOUBLE_TIME - 1;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - mLastClickTime <= DOUBLE_TIME) {
            // Resetting after a double click makes a third quick click start a new pair instead of
            // firing again.
            mLastClickTime = -DOUBLE_TIME - 1;
            onDoubleClick(v);
        } else {
            mLastClickTime = now;
        }
    }

    public abstract void onDoubleClick(View v);
}
