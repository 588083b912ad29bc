/*
 * Shows short toasts through one static Toast that every method shares, so a new message replaces
 * the text of the current toast instead of queuing another. setDefineToast restyles that toast
 * only when it creates it there, so it must run before the first showToast for the centered,
 * padded look to apply.
 */
package com.garsanex.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Android的吐士工具
 *
 * 提供简陋的吐士和可定制的吐士窗口
 */
public class ToastUtils {
    private static Toast toast = null;

    /**
     * 普通的吐士提示窗口
     *
     * @param str 提示文字，如不为String请使用ToastUtils.showToast(Context context, int id)代替
     */
    public static void showToast(Context context, String str) {
        // The application context keeps the cached toast from holding on to an Activity.
        if (toast == null)
            toast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
        else
            toast.setText(str);
        toast.show();
    }

    /**
     * 普通的吐士提示窗口
     *
     * @param context 上下文
     * @param id      提示文字的id
     */
    public static void showToast(Context context, int id) {
        ToastUtils.showToast(context, context.getString(id));
    }

    /**
     * 设置Toast显示在屏幕中央,文字上下两部分加大间隔
     */
    public static void setDefineToast(Context context,int tabDp) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            LinearLayout layout = (LinearLayout) toast.getView();

            TextView tabText = new TextView(context.getApplicationContext());
            tabText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(context.getApplicationContext(), tabDp)));
            // Index 0 puts a blank spacer above the message. After that insert the message sits at
            // index 1, so index 2 puts the second spacer below it.
            layout.addView(tabText, 0);

            tabText = new TextView(context.getApplicationContext());
            tabText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(context.getApplicationContext(), tabDp)));
            layout.addView(tabText, 2);

            toast.setGravity(Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 设置Toast显示在屏幕中央,文字上下两部分加大间隔(默认为10dip)
     */
    public static void setDefineToast(Context context) {
        setDefineToast(context,10);
    }


}
