// Stand-in for the QR scanner library's QrCodeFinderView (com.garsanex.zxinglibrary, not served),
// written for this app: the scanning frame drawn over the preview, with a laser line in the
// colour set by setmLaserColor.
package com.garsanex.zxinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class QrCodeFinderView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private int mLaserColor = Color.GREEN;

    public QrCodeFinderView(Context context) {
        this(context, null);
    }

    public QrCodeFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmLaserColor(int laserColor) {
        mLaserColor = laserColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        mFrame.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mFrame, mPaint);
        mPaint.setColor(mLaserColor);
        canvas.drawLine(mFrame.left, mFrame.centerY(), mFrame.right, mFrame.centerY(), mPaint);
    }
}
