/*
 * Builds a pull-to-refresh header in code as a horizontal row holding a hidden spinner and a
 * status label, and serves it to the refresh layout through IHeaderView. The layout drives it by
 * callbacks. While pulling, the label switches between the pull and release texts at fraction 1.
 * startAnim shows the spinner and the refreshing text, onFinish hides the spinner and reports the
 * end, and reset returns to the pull text.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * 下拉刷新头部：转圈 + 文字（下拉刷新 / 释放刷新 / 正在刷新），代码构建，不用布局文件
 */
public class HeadRefreshView extends LinearLayout implements IHeaderView {

    static final String PULL = "下拉刷新";
    static final String RELEASE = "释放刷新";
    static final String REFRESHING = "正在刷新";

    private final ProgressBar mProgress;
    private final TextView mText;

    public HeadRefreshView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The spinner is 20 dp square with an 8 dp gap to the label; at density 3 that is 60 px
        // and 24 px.
        int size = dp(20);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        mProgress.setVisibility(View.GONE);
        LayoutParams progressLp = new LayoutParams(size, size);
        progressLp.rightMargin = dp(8);
        addView(mProgress, progressLp);
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mText.setTextColor(Color.parseColor("#999999"));
        mText.setText(PULL);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        // The view itself is the header, so the layout adds this instance directly.
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // 拉过头部高度后松手即刷新
        mText.setText(fraction >= 1f ? RELEASE : PULL);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // Only a release short of full height goes back to the pull text; a release past it keeps
        // the release text until startAnim replaces it.
        if (fraction < 1f) {
            mText.setText(PULL);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mText.setText(REFRESHING);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        mProgress.setVisibility(View.GONE);
        // The listener may be null; when it is given, it is called at once, because the header has
        // no closing animation of its own.
        if (animEndListener != null) {
            animEndListener.onAnimEnd();
        }
    }

    @Override
    public void reset() {
        mProgress.setVisibility(View.GONE);
        mText.setText(PULL);
    }

    private int dp(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 5 dp at density 1.5 is
        // 7.5, which becomes 8 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
