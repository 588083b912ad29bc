/*
 * Shows a pink round label that the user drags by the raw screen offset from the touch-down point.
 * On release, the gesture either counts as a tap, which calls the listener through performClick,
 * or the label slides horizontally to the nearer side edge of its parent.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 悬浮客服按钮：可拖动，松手后吸附到最近的左右边，点击回调 OnFloatClickListener
 */
public class AdsorptionView extends FrameLayout {

    public interface OnFloatClickListener {
        void onClick();
    }

    private OnFloatClickListener mListener;
    private float mDownX, mDownY, mStartX, mStartY;
    private boolean mMoved;

    public AdsorptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        text.setText("客服");
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#FF6F91"));
        text.setBackground(circle);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFloatClickListener(OnFloatClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch from the child label, so dragging works wherever the finger lands.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because event coordinates are relative to the
                // view, which moves during the drag.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Past 10 px on either axis, the gesture becomes a drag for good, but the view
                // follows even smaller moves.
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    mMoved = true;
                }
                setX(mStartX + dx);
                setY(mStartY + dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (mMoved) {
                    View parent = (View) getParent();
                    // Compares centers. For example, with a parent 1080 wide and a view 150 wide,
                    // at x=400 the center 475 is left of 540, so the view slides to 0; at x=600
                    // the center 675 sends it to 930. Y stays where it was dropped.
                    boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                    animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                } else {
                    performClick();
                }
                return true;
            default:
                // ACTION_CANCEL and other actions go to the default handling, so a cancelled drag
                // is not snapped to an edge.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (mListener != null) {
            mListener.onClick();
        }
        return true;
    }
}
