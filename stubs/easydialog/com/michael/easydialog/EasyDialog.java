// Stand-in for EasyDialog (com.michael.easydialog), written for this app: a tip pop-up. A
// full-screen Dialog whose window is painted with the outside colour and holds the tip: the view
// set with setLayout, in a container painted with the background colour, centred on the screen
// (the app attaches it to no view). Show and dismiss run the animators set with the fluent
// setters; dismiss() closes the window when its animation ends (at once when there is none).
package com.michael.easydialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class EasyDialog {

    /** Gravity values of setGravity: where the tip sits relative to the view it is attached to. */
    private static final int GRAVITY_TOP = 0;

    private final Context context;
    private final Dialog dialog;
    /** Fills the window; painted with the outside colour; a tap on it may dismiss. */
    private final FrameLayout outsideLayout;
    /** Holds the content view; painted with the background colour. */
    private final LinearLayout tipLayout;

    private View contentView;
    private int gravity = GRAVITY_TOP;
    private boolean matchParent;
    private boolean touchOutsideDismiss = true;
    private final List<Animator> showAnimators = new ArrayList<>();
    private final List<Animator> dismissAnimators = new ArrayList<>();
    private AnimatorSet running;
    private boolean dismissing;

    public EasyDialog(Context context) {
        this.context = context;
        outsideLayout = new FrameLayout(context);
        outsideLayout.setBackgroundColor(Color.TRANSPARENT);
        outsideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchOutsideDismiss) {
                    dismiss();
                }
            }
        });
        tipLayout = new LinearLayout(context);
        tipLayout.setOrientation(LinearLayout.VERTICAL);
        tipLayout.setBackgroundColor(Color.WHITE);
        // Taps on the tip itself are not "outside".
        tipLayout.setClickable(true);
        outsideLayout.addView(tipLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(outsideLayout);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0f);
        }
    }

    /** The tip's content. */
    public EasyDialog setLayout(View layout) {
        if (contentView != null) {
            tipLayout.removeView(contentView);
        }
        contentView = layout;
        if (layout != null) {
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            tipLayout.addView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    /** Colour of the tip container. */
    public EasyDialog setBackgroundColor(int color) {
        tipLayout.setBackgroundColor(color);
        return this;
    }

    /** Colour painted over the screen around the tip. */
    public EasyDialog setOutsideColor(int color) {
        outsideLayout.setBackgroundColor(color);
        return this;
    }

    /** Side of the attached view the tip sits on (0 top, 1 bottom, 2 left, 3 right). */
    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Whether the tip is as wide as the screen. */
    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tipLayout.getLayoutParams();
        lp.width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        tipLayout.setLayoutParams(lp);
        return this;
    }

    /** Whether a tap outside the tip dismisses it. */
    public EasyDialog setTouchOutsideDismiss(boolean dismiss) {
        touchOutsideDismiss = dismiss;
        return this;
    }

    /** Whether the back key dismisses it. */
    public EasyDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** Adds a show animation: the tip scales through the given values (scaleX and scaleY). */
    public EasyDialog setScaleShow(int duration, float... values) {
        showAnimators.add(ObjectAnimator.ofFloat(tipLayout, "scaleX", values).setDuration(duration));
        showAnimators.add(ObjectAnimator.ofFloat(tipLayout, "scaleY", values).setDuration(duration));
        return this;
    }

    /** Adds a show animation: the tip's alpha goes through the given values. */
    public EasyDialog setAnimationAlphaShow(int duration, float... values) {
        showAnimators.add(ObjectAnimator.ofFloat(tipLayout, "alpha", values).setDuration(duration));
        return this;
    }

    /** Adds a dismiss animation: the tip's alpha goes through the given values. */
    public EasyDialog setAnimationAlphaDismiss(int duration, float... values) {
        dismissAnimators.add(ObjectAnimator.ofFloat(tipLayout, "alpha", values).setDuration(duration));
        return this;
    }

    /** Removes the show animations set so far. */
    public void clearShowAnimator() {
        showAnimators.clear();
    }

    /** Removes the dismiss animations set so far. */
    public void clearDismissAnimator() {
        dismissAnimators.clear();
    }

    /** Shows the tip and runs the show animations. */
    public EasyDialog show() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        cancelRunning();
        dismissing = false;
        tipLayout.setAlpha(1f);
        tipLayout.setScaleX(1f);
        tipLayout.setScaleY(1f);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        if (!showAnimators.isEmpty()) {
            running = new AnimatorSet();
            running.playTogether(new ArrayList<>(showAnimators));
            running.start();
        }
        return this;
    }

    /** Runs the dismiss animations, then closes the tip. */
    public void dismiss() {
        if (!dialog.isShowing() || dismissing) {
            return;
        }
        cancelRunning();
        boolean destroyed = context instanceof Activity && ((Activity) context).isFinishing();
        if (dismissAnimators.isEmpty() || destroyed) {
            dialog.dismiss();
            return;
        }
        dismissing = true;
        running = new AnimatorSet();
        running.playTogether(new ArrayList<>(dismissAnimators));
        running.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissing = false;
                running = null;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        running.start();
    }

    private void cancelRunning() {
        if (running != null) {
            AnimatorSet set = running;
            running = null;
            set.removeAllListeners();
            set.cancel();
            dismissing = false;
        }
    }
}
