/*
 * Shrinks carousel pages as they move away from the centre.
 */
package com.dalnelix.studentonline.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 轮播图卡片效果：两边的页缩小
 */
public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // Position 0 gives 1.0, ±0.5 gives 0.925, and ±1 or further clamps to 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
