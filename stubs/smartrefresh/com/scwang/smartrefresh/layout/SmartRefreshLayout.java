/*
 * Stand-in for SmartRefreshLayout 1.x (the served 2.x renamed the package), written for this app:
 * a FrameLayout around one content view. Pulling the content down when it cannot scroll up any
 * more moves it down; let go past 60dp, it stays there and the listener's onRefresh runs, until
 * finishRefresh(delayed) moves it back. No header is drawn.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Only the first child moves, by its translationY. Once a downward move passes the touch slop
 * while that child cannot scroll up and no refresh runs, the layout takes the gesture and counts
 * from that point. The pulled distance is half the finger travel, capped at twice the 60dp
 * threshold: at density 3, 400px of travel gives 200px, past the 180px threshold.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Pulled distance = finger distance * DRAG_RATE. */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final float headHeight;

    private OnRefreshListener listener;
    private boolean pulling;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headHeight = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshing) {
                    refreshing = false;
                    moveTo(0, true);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && tryStartPull(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean tryStartPull(MotionEvent ev) {
        View content = content();
        if (refreshing || content == null || ev.getY() - downY <= touchSlop || content.canScrollVertically(-1)) {
            return false;
        }
        pulling = true;
        downY = ev.getY();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            // the content did not take the touch: watch it here
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                return content() != null;
            }
            return ev.getActionMasked() == MotionEvent.ACTION_MOVE && tryStartPull(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(Math.max(0, Math.min((ev.getY() - downY) * DRAG_RATE, headHeight * 2)), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                View content = content();
                if (content != null && content.getTranslationY() >= headHeight) {
                    refreshing = true;
                    moveTo(headHeight, true);
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else {
                    moveTo(0, true);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float translationY, boolean animate) {
        View content = content();
        if (content == null) {
            return;
        }
        content.animate().cancel();
        if (animate) {
            content.animate().translationY(translationY).setDuration(250).start();
        } else {
            content.setTranslationY(translationY);
        }
    }
}
