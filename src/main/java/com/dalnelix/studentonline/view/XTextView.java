/*
 * Gives a TextView press feedback by tinting its construction-time background drawable with a
 * translucent colour filter while a finger is down. The filter is cleared when the gesture ends or
 * is cancelled. A background set after construction gets no tint, and the event always goes on to
 * TextView's own handling.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class XTextView extends TextView {

    private Drawable mDrawable;

    public XTextView(Context context) {
        super(context);
        init();
    }

    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mDrawable = getBackground();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDrawable != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // SRC_ATOP restricts the tint to the drawable's non-transparent pixels.
                    mDrawable.setColorFilter(new PorterDuffColorFilter(0x11000000, PorterDuff.Mode.SRC_ATOP));
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Cancel is handled with up so the tint does not stay when a parent intercepts
                    // the gesture.
                    mDrawable.setColorFilter(null);
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
