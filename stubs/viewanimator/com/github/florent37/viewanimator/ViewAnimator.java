// Stand-in for florent37's ViewAnimator (not served), written for this app: animate(view) starts
// a builder of property animations (rotation, translation, scale) played together by start().
package com.github.florent37.viewanimator;

import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {

    private final AnimatorSet animatorSet;

    ViewAnimator(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(view);
    }

    public void cancel() {
        animatorSet.cancel();
    }
}
