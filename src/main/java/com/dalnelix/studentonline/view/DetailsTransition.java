/*
 * Combines three platform transitions into one set for shared-element moves.
 */
package com.dalnelix.studentonline.view;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * 共享元素变换：位置大小、变换、图片缩放一起进行（评价页表情从选择页移到内容页）
 */
public class DetailsTransition extends TransitionSet {

    public DetailsTransition() {
        // ORDERING_TOGETHER starts all three at once; sequential ordering would move the bounds
        // first and scale the image afterwards.
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
    }
}
