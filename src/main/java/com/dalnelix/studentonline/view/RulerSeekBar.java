/*
 * Draws a horizontal progress track for a GetPrizeListEntity. Each prize gets a tick, a "次" count
 * label and an icon, placed in proportion to its share count on a scale where 40 fills the padded
 * width. The filled part of the track and a round knob end at the entity's share times. setData
 * stores the entity and asks for a redraw; onDraw then rebuilds the list of icon positions that
 * onTouchEvent hit-tests when the finger lifts. Tapping the first or second icon opens an
 * AlertDialog whose text depends on a fixed share threshold and on that prize's claim status, so
 * taps only work after a draw has followed setData.
 */
package com.dalnelix.studentonline.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.GetPrizeListEntity;

import java.util.ArrayList;
import java.util.List;

public class RulerSeekBar extends View {

    private int mRulerColor;

    /**
     * Paints for the grey ticks, the accent ticks reached by progress, the labels, the filled
     * track and knob, and the grey background track. The last two use a 10px stroke so the track
     * reads as a thick bar.
     */
    private Paint mLinePaint, mTextPaint, mRulerPaint, mLRPaint, m0verLinePaint;

    private boolean isCanMove;


    /**
     * Draws the reached-prize icon at full opacity with bitmap filtering, so the scaled drawing
     * stays smooth.
     */
    private Paint mBitPaint;


    /**
     * bitmap is drawn under every prize, faded through mBitmPaint, and its size also defines the
     * tap rectangle. bitmap1 is drawn only under prizes the progress has reached.
     */
    private Bitmap bitmap, bitmap1;
    /**
     * Alpha 40 out of 255 makes the icon drawn with this paint mostly transparent.
     */
    private Paint mBitmPaint;


    public RulerSeekBar(Context context) {
        super(context);
        init();

    }

    public RulerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RulerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int max = 51;
    private int min = 1;
    private static int left = 100;
    private int right = 30;
    private int progrees = 0;

    /**
     * Builds every paint and decodes both icons once at construction, so onDraw allocates no
     * paints or bitmaps.
     */
    private void init() {
        mRulerColor = Color.LTGRAY;
        mLinePaint = new Paint();
        mLinePaint.setColor(mRulerColor);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(4f);

        m0verLinePaint = new Paint();
        m0verLinePaint.setColor(0xffffa262);
        m0verLinePaint.setAntiAlias(true);
        m0verLinePaint.setStyle(Paint.Style.STROKE);
        m0verLinePaint.setStrokeWidth(4f);

        mTextPaint = new Paint();
        mTextPaint.setColor(0xffffa262);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(2f);
        mTextPaint.setTextSize(20);


        mRulerPaint = new Paint();
        mRulerPaint.setAntiAlias(true);
        mRulerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mRulerPaint.setColor(0xffffa262);
        mRulerPaint.setStrokeWidth(10);

        mLRPaint = new Paint();
        mLRPaint.setAntiAlias(true);
        mLRPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLRPaint.setColor(0xffcccccc);
        mLRPaint.setStrokeWidth(10);


        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setAntiAlias(true);
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);

        mBitmPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmPaint.setAntiAlias(true);
        mBitmPaint.setAlpha(40);
        mBitmPaint.setFilterBitmap(true);
        mBitmPaint.setDither(true);

        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_prize_received);
        bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_unclaimed_prize);
        // Cached half-offset source: icons are centred on a tick by subtracting bitWidth / 2 from
        // the tick's x.
        bitWidth = bitmap.getWidth();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(setMeasureWidth(widthMeasureSpec), setMeasureHeight(heightMeasureSpec));
    }

    /**
     * Returns the spec size for EXACTLY and AT_MOST, since min with Integer.MAX_VALUE never
     * changes it. UNSPECIFIED returns Integer.MAX_VALUE instead.
     */
    private int setMeasureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {

            case MeasureSpec.AT_MOST:
                height = Math.min(Integer.MAX_VALUE, height);
                break;
            case MeasureSpec.EXACTLY:
                break;
            default:
                height = Integer.MAX_VALUE;
                break;
        }
        return height;
    }

    /**
     * Same rule as setMeasureHeight, applied to the width spec.
     */
    private int setMeasureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {

            case MeasureSpec.AT_MOST:
                width = Math.min(Integer.MAX_VALUE, width);
                break;
            case MeasureSpec.EXACTLY:
                break;
            default:
                width = Integer.MAX_VALUE;
                break;
        }
        return width;
    }

    /**
     * Holds the prize data. While it is null, onDraw draws nothing and the hit list stays empty.
     */
    private GetPrizeListEntity prizeListEntity;
    private float bitWidth;
    /**
     * Top-left corners of the prize icons in prize order, filled by onDraw and read by
     * onTouchEvent, so index i matches prize i.
     */
    private List<PointF> list = new ArrayList<PointF>();

    @Override
    protected void onDraw(Canvas canvas) {

        // Cleared before any drawing, so a redraw with null data leaves no stale tap targets.
        list.clear();
        super.onDraw(canvas);
        if (prizeListEntity != null) {
            canvas.save();
            // Grey background track at y=90 spanning the padded width. The filled track drawn
            // after the loop covers its left part.
            canvas.drawLine(0 + getPaddingLeft(), 90, getWidth() - getPaddingRight(), 90, mLRPaint);
            for (int i = 0; i < prizeListEntity.getPrize().size(); i++) {
                // Tick x = padded width * share / 40 + paddingLeft. For example, a 400px padded
                // width with share 10 and zero padding gives x = 100.
                canvas.drawLine((getWidth() - getPaddingRight() - getPaddingLeft()) * prizeListEntity.getPrize().get(i).getShare() / 40 + getPaddingLeft(), 70, (getWidth() - getPaddingRight() - getPaddingLeft()) * prizeListEntity.getPrize().get(i).getShare() / 40 + getPaddingLeft(), 90, mLinePaint);
                // Compares the progress x with this prize's x on the same scale, so the prize
                // counts as reached once share times is at least its share.
                if ((getWidth() - getPaddingLeft() - getPaddingRight()) * prizeListEntity.getShareTimes() / 40 + getPaddingLeft() >= (getWidth() - getPaddingLeft() - getPaddingRight()) * prizeListEntity.getPrize().get(i).getShare() / 40 + getPaddingLeft()) {
                    // Redraws the same tick in the accent paint over the grey one.
                    canvas.drawLine((getWidth() - getPaddingLeft() - getPaddingRight()) * prizeListEntity.getPrize().get(i).getShare() / 40 + getPaddingLeft(), 70, (getWidth() - getPaddingLeft() - getPaddingRight()) * prizeListEntity.getPrize().get(i).getShare() / 40 + getPaddingLeft(), 90, m0verLinePaint);
                    // The reached icon is centred under the tick at y=130. The faded icon drawn
                    // later with alpha 40 lands on the same spot.
                    canvas.drawBitmap(bitmap1, (getWidth() - getPaddingLeft() - getPaddingRight()) * prizeListEntity.getPrize().get(i).getShare() / 40 + getPaddingLeft() - bitWidth / 2, 130, mBitPaint);
                }
                // The label is the prize's share count followed by "次". It is centred on the tick
                // by subtracting half its measured width.
                String text = prizeListEntity.getPrize().get(i).getShare() + "次";
                float len = mTextPaint.measureText(text);
                bitWidth = bitmap.getWidth();
                canvas.drawText(text, (getWidth() - getPaddingLeft() - getPaddingRight()) * prizeListEntity.getPrize().get(i).getShare() / 40 + getPaddingLeft() - len / 2, 60, mTextPaint);
                canvas.drawBitmap(bitmap, (getWidth() - getPaddingLeft() - getPaddingRight()) * prizeListEntity.getPrize().get(i).getShare() / 40 + getPaddingLeft() - bitWidth / 2, 130, mBitmPaint);
                // Stores the same top-left point used to draw the icon. onTouchEvent adds the
                // bitmap's width and height to this point to form the tap rectangle.
                PointF pointF = new PointF((getWidth() - getPaddingLeft() - getPaddingRight()) * prizeListEntity.getPrize().get(i).getShare() / 40 + getPaddingLeft() - bitWidth / 2, 130);
                list.add(pointF);
            }
            canvas.restore();
            // The knob and filled track are drawn after the loop so they sit on top of the ticks
            // at y=90. Both end at share times mapped with the same /40 scale.
            canvas.drawCircle((getWidth() - getPaddingLeft() - getPaddingRight()) * prizeListEntity.getShareTimes() / 40 + getPaddingLeft(), 90, 10, mRulerPaint);
            canvas.drawLine(0 + getPaddingLeft(), 90, (getWidth() - getPaddingRight() - getPaddingLeft()) * prizeListEntity.getShareTimes() / 40 + getPaddingLeft(), 90, mRulerPaint);
        }
    }

    /**
     * Returns true for every event so ACTION_DOWN is consumed and the following ACTION_UP is
     * delivered here. Only ACTION_UP does anything.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        //X坐标、Y坐标
        int x, y;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                x = (int) event.getX();
                y = (int) event.getY();
                break;

            // 触屏抬起事件
            case MotionEvent.ACTION_UP:
                x = (int) event.getX();
                y = (int) event.getY();
                // Any tap inside a recorded icon rectangle enters the checks below. Only the
                // rectangles of prize 0 and prize 1 lead to a dialog; taps on later icons do
                // nothing.
                for (int i = 0; i < list.size(); i++) {
                    // Strict inequalities, so a touch exactly on an icon edge is not a hit.
                    if (x > list.get(i).x && y > list.get(i).y && x < list.get(i).x + bitmap.getWidth() && y < list.get(i).y + bitmap.getHeight()) {
                        // Re-tests against prize 0's rectangle. When the outer match was prize 0,
                        // this branch is taken; otherwise the prize 1 test below runs.
                        if (x > list.get(0).x && y > list.get(0).y && x < list.get(0).x + bitmap.getWidth() && y < list.get(0).y + bitmap.getHeight()) {
                            // Prize 0 uses a fixed threshold of 10 shares, independent of its own
                            // share value. Below it, the dialog shows the prize name under a "not
                            // reached" title.
                            if (prizeListEntity.getShareTimes() < 10) {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                                dialog.setMessage(prizeListEntity.getPrize().get(0).getPrizeName());
                                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                TextView tv = new TextView(getContext());
                                tv.setGravity(Gravity.CENTER);
                                tv.setText("奖品内容  (未达成)");
                                // 文字大小
                                tv.setTextSize(15.0f);
                                // 文字颜色
                                tv.setTextColor(getResources().getColor(R.color.black));
                                dialog.setCustomTitle(tv);
                                dialog.show();
                            } else if (prizeListEntity.getShareTimes() >= 10) {
                                // Once reached, the status string "未领取" selects the message asking
                                // the user to claim the prize at the front desk. Any other status
                                // shows the prize name under a "claimed" title.
                                if (prizeListEntity.getPrize().get(0).getIsPrize().equals("未领取")) {
                                    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                                    dialog.setMessage("您已获得" + prizeListEntity.getPrize().get(0).getPrizeName() + "，请至校区前台出示本页面领取相关奖品");
                                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    TextView tv = new TextView(getContext());
                                    tv.setGravity(Gravity.CENTER);
                                    tv.setText("恭喜  (未领取 )");
                                    // 文字大小
                                    tv.setTextSize(15.0f);
                                    // 文字颜色
                                    tv.setTextColor(getResources().getColor(R.color.black));
                                    dialog.setCustomTitle(tv);
                                    dialog.show();
                                } else {
                                    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                                    dialog.setMessage(prizeListEntity.getPrize().get(0).getPrizeName());
                                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    TextView tv = new TextView(getContext());
                                    tv.setGravity(Gravity.CENTER);
                                    tv.setText("恭喜  (已领取)");
                                    // 文字大小
                                    tv.setTextSize(15.0f);
                                    // 文字颜色
                                    tv.setTextColor(getResources().getColor(R.color.black));
                                    dialog.setCustomTitle(tv);
                                    dialog.show();
                                }

                            }
                        } else if (x > list.get(1).x && y > list.get(1).y && x < list.get(1).x + bitmap.getWidth() && y < list.get(1).y + bitmap.getHeight()) {
                            // Prize 1 uses a fixed threshold of 30 shares. Its dialogs follow the
                            // same three cases as prize 0.
                            if (prizeListEntity.getShareTimes() < 30) {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                                dialog.setMessage(prizeListEntity.getPrize().get(1).getPrizeName());
                                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                TextView tv = new TextView(getContext());
                                tv.setGravity(Gravity.CENTER);
                                tv.setText("奖品内容  (未达成)");
                                // 文字大小
                                tv.setTextSize(15.0f);
                                // 文字颜色
                                tv.setTextColor(getResources().getColor(R.color.black));
                                dialog.setCustomTitle(tv);
                                dialog.show();
                            } else if (prizeListEntity.getShareTimes() >= 30) {
                                if (prizeListEntity.getPrize().get(1).getIsPrize().equals("未领取")) {
                                    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                                    dialog.setMessage("您已获得" + prizeListEntity.getPrize().get(1).getPrizeName() + "，请至校区前台出示本页面领取相关奖品");
                                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    TextView tv = new TextView(getContext());
                                    tv.setGravity(Gravity.CENTER);
                                    tv.setText("恭喜  (未领取)");
                                    // 文字大小
                                    tv.setTextSize(15.0f);
                                    // 文字颜色
                                    tv.setTextColor(getResources().getColor(R.color.black));
                                    dialog.setCustomTitle(tv);
                                    dialog.show();
                                } else {
                                    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                                    dialog.setMessage(prizeListEntity.getPrize().get(1).getPrizeName());
                                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    TextView tv = new TextView(getContext());
                                    tv.setGravity(Gravity.CENTER);
                                    tv.setText("恭喜  (已领取)");
                                    // 文字大小
                                    tv.setTextSize(15.0f);
                                    // 文字颜色
                                    tv.setTextColor(getResources().getColor(R.color.black));
                                    dialog.setCustomTitle(tv);
                                    dialog.show();
                                }

                            }
                        }
                    }
                }

                break;
        }
        return true;

    }

    /**
     * 给进度条设置值
     */
    public void setData(GetPrizeListEntity prizeListEntity) {
        // Only stores the data and invalidates, so the tap targets are updated by the next onDraw,
        // not immediately.
        this.prizeListEntity = prizeListEntity;
        invalidate();

    }
    public void setRulerWidth(int progrees) {

        // Stores the value and requests a new layout pass.
        this.progrees = progrees;
        requestLayout();
    }

}
