// Stand-in for FancyCoverFlow (com.garsanex.fancycoverflow, not served), written for this app: a
// Gallery (horizontal carousel) whose children shrink, turn and lose colour the farther they are
// from the centre.
package com.garsanex.fancycoverflow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;

public class FancyCoverFlow extends Gallery {

    private float unselectedScale = 1f;
    private float unselectedSaturation = 1f;
    private float scaleDownGravity = 0.5f;
    private int maxRotation;
    private int actionDistance = Integer.MAX_VALUE;

    private final Camera camera = new Camera();
    private final Paint paint = new Paint();

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scale of a child one action distance (or more) away from the centre. */
    public void setUnselectedScale(float unselectedScale) {
        this.unselectedScale = unselectedScale;
    }

    /** Saturation (0 grey .. 1 full colour) of a child far from the centre. */
    public void setUnselectedSaturation(float unselectedSaturation) {
        this.unselectedSaturation = unselectedSaturation;
    }

    /** Where a child shrinks towards: 0 its top, 1 its bottom. */
    public void setScaleDownGravity(float scaleDownGravity) {
        this.scaleDownGravity = scaleDownGravity;
    }

    /** Degrees a child far from the centre is turned about its vertical axis. */
    public void setMaxRotation(int maxRotation) {
        this.maxRotation = maxRotation;
    }

    /** Distance from the centre at which the effects are full; at most half the width. */
    public void setActionDistance(int actionDistance) {
        this.actionDistance = actionDistance;
    }

    /** The arrow keys step one item (the app turns its banners with DPAD_RIGHT), without a fling. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int step = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 1 : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 0;
        int position = getSelectedItemPosition() + step;
        if (step != 0 && position >= 0 && position < getCount()) {
            setSelection(position, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** -1 .. 1: how far the child's centre is left (-) or right (+) of the carousel's centre. */
    private float effect(View child) {
        float distance = Math.min(actionDistance, getWidth() / 2f);
        if (distance <= 0) {
            return 0;
        }
        float offset = (child.getLeft() + child.getWidth() / 2f) - getWidth() / 2f;
        return Math.max(-1f, Math.min(1f, offset / distance));
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        float effect = effect(child);
        float amount = Math.abs(effect);
        float px = child.getLeft() + child.getWidth() / 2f;
        float py = child.getTop() + child.getHeight() * scaleDownGravity;
        int count = canvas.save();
        float scale = 1 - (1 - unselectedScale) * amount;
        canvas.scale(scale, scale, px, py);
        if (maxRotation != 0) {
            Matrix matrix = new Matrix();
            camera.save();
            camera.rotateY(-maxRotation * effect);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
            canvas.concat(matrix);
        }
        if (unselectedSaturation < 1 && amount > 0) {
            ColorMatrix colors = new ColorMatrix();
            colors.setSaturation(1 - (1 - unselectedSaturation) * amount);
            paint.setColorFilter(new ColorMatrixColorFilter(colors));
            canvas.saveLayer(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), paint);
        }
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(count);
        return more;
    }

    public static class LayoutParams extends Gallery.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
