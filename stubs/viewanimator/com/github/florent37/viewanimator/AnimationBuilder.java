// Stand-in for florent37's ViewAnimator (not served), written for this app: the animations of one
// view; each property takes its values (one value: from the current one to it).
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers one ObjectAnimator per animated property of the view, with scale adding one for scaleX
 * and one for scaleY; start() plays them all together under one shared duration.
 */
public class AnimationBuilder {

    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 300;

    AnimationBuilder(View view) {
        this.view = view;
    }

    private AnimationBuilder property(String name, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, name, values));
        return this;
    }

    public AnimationBuilder rotation(float... values) {
        return property("rotation", values);
    }

    public AnimationBuilder translationX(float... values) {
        return property("translationX", values);
    }

    public AnimationBuilder translationY(float... values) {
        return property("translationY", values);
    }

    public AnimationBuilder scale(float... values) {
        property("scaleX", values);
        return property("scaleY", values);
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.start();
        return new ViewAnimator(set);
    }
}
