/*
 * Stand-in for ZLoadingDialog (com.zyao89.view.zloading, not served), written for this app: a
 * loading dialog, a spinner in the loading colour with the hint text below.
 */
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The type given to setLoadingBuilder is stored but never read, so show draws the same tinted
 * ProgressBar for every Z_TYPE, unlike the library, which draws the animation that type names.
 */
public class ZLoadingDialog {

    private final Context context;
    private Z_TYPE type;
    private int color = Color.BLACK;
    private String hintText;
    private float hintTextSizeSp = 14;
    private Dialog dialog;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        this.type = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.color = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hintText = text;
        return this;
    }

    public ZLoadingDialog setHintTextSize(float sizeSp) {
        hintTextSizeSp = sizeSp;
        return this;
    }

    public void show() {
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(pad, pad, pad, pad);
            layout.setBackgroundColor(Color.WHITE);
            ProgressBar bar = new ProgressBar(context);
            bar.setIndeterminateTintList(ColorStateList.valueOf(color));
            layout.addView(bar);
            if (hintText != null) {
                TextView hint = new TextView(context);
                hint.setText(hintText);
                hint.setTextColor(color);
                hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSizeSp);
                layout.addView(hint);
            }
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
