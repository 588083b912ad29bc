/*
 * Animates six vertical white bars whose heights are re-randomised every 170 ms, like a sound
 * level meter. A self-rescheduling Handler message drives the loop: each message randomises the
 * heights, invalidates the view and posts the next message. Attach and detach remove pending
 * messages so only one chain runs while the view is shown. onMeasure sizes the view to fit the
 * bars when wrapping content.
 */
package com.dalnelix.studentonline.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class VoiceView extends View {

    /**
     * Each entry is the y coordinate where a bar's top ends, measured from the view's top, so a
     * larger value gives a shorter bar.
     */
    private int[] mLineHeights = new int[6];

    // 线条间距
    private int mLineMargin = 12;
    // 线条宽度
    private int mLineWidth = 7;

    /**
     * Bars start at y=100, and AT_MOST height is capped to this value.
     */
    private int mViewHeight = 100;

    private Paint mPaint;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            updateRandom();
            invalidate();

            // Reposting from inside the handler keeps the animation running until
            // removeMessages(0) is called.
            sendEmptyMessageDelayed(0, 170);
        }
    };

    public VoiceView(Context context) {
        super(context);
        init();
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setColor(Color.WHITE);

        mHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing message 0 before posting prevents a second chain, since init already posted one
        // at construction.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        switch (widthMode) {

            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:

                // Width of six bars with gaps: 7*6 + (12-7)*5 = 67px. UNSPECIFIED has no case here
                // and keeps the spec size.
                width = mLineWidth * mLineHeights.length + (mLineMargin - mLineWidth)
                        * (mLineHeights.length - 1);
                break;
        }

        switch (heightMode) {

            case MeasureSpec.AT_MOST:
                height = Math.min(height, mViewHeight);
                break;
        }

        setMeasuredDimension(width, height);

    }

    private void updateRandom() {

        // Outer bars get tops from 35 to 99, giving lengths of 1 to 65px. Inner bars get 20 to 84,
        // giving lengths of 16 to 80px, so the middle bars can grow taller.
        for (int mHeight = 0; mHeight < mLineHeights.length; mHeight++) {

            if (mHeight == 0 || mHeight == mLineHeights.length - 1) {
                mLineHeights[mHeight] = (int) (35 + (65 * Math.random()));
            } else {
                mLineHeights[mHeight] = (int) (20 + (65 * Math.random()));
            }
        }
    }


    @Override
    public void draw(Canvas canvas) {

        super.draw(canvas);

        for (int i = 0; i < mLineHeights.length; i++) {

            // Bar i is centred at x = 12*i + 3 and drawn from y=100 up to its random top.
            canvas.drawLine(mLineMargin * i + (mLineWidth >> 1), mViewHeight, mLineMargin * i
                    + (mLineWidth >> 1), mLineHeights[i], mPaint);
        }

    }

}
