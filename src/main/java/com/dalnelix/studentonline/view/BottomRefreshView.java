/*
 * Footer for a pull-up loading layout, built in code. The layout calls the IBottomView methods:
 * the pull hint shows while dragging or releasing, and the spinner with the loading text shows
 * once loading starts.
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

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * 上拉加载底部：转圈 + 文字（上拉加载 / 正在加载），代码构建，不用布局文件
 */
public class BottomRefreshView extends LinearLayout implements IBottomView {

    static final String PULL = "上拉加载";
    static final String LOADING = "正在加载";

    private final ProgressBar mProgress;
    private final TextView mText;

    public BottomRefreshView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = dp(20);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        // Hidden until loading, so the text is centered on its own.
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
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        // The text is set on every pull callback, so the hint comes back even if the previous load
        // left the loading text.
        mText.setText(PULL);
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        mText.setText(PULL);
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        mText.setText(LOADING);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        // Only the spinner is hidden; the loading text stays until reset puts the pull hint back.
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        mProgress.setVisibility(View.GONE);
        mText.setText(PULL);
    }

    private int dp(float dp) {
        // Converts dp to px, rounded to the nearest pixel. For example, 20 dp at density 2.0 gives
        // 40 px, and 8 dp at 1.5 gives 12.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
