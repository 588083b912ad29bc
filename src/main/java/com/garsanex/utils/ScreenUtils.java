/*
 * Converts dp to pixels from the display density, rounding to the nearest pixel: 10 dp at density
 * 1.5 gives 15.
 */
package com.garsanex.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
