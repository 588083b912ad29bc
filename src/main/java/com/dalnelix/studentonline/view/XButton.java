/*
 * Tints the button's background while it is pressed by applying a translucent colour filter on
 * ACTION_DOWN and clearing it on ACTION_UP or ACTION_CANCEL. The background is captured once
 * during construction, so a background set later is not tinted. Click handling stays with the
 * superclass.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class XButton extends Button {

    private Drawable mDrawable;

    public XButton(Context context) {
        super(context);
        init();
    }

    public XButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XButton(Context context, AttributeSet attrs, int defStyle) {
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
                    // SRC_ATOP draws the fixed translucent colour only over the drawable's opaque
                    // pixels, so transparent corners stay untinted.
                    mDrawable.setColorFilter(new PorterDuffColorFilter(0x11000000, PorterDuff.Mode.SRC_ATOP));
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mDrawable.setColorFilter(null);
                    break;
            }
        }
        // Always defers to Button, so clicks, focus and press state behave as usual.
        return super.onTouchEvent(event);
    }
}
