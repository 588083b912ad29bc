/*
 * Shows a loading layout in a 120 by 120 dp centered window as soon as it is constructed; an
 * optional title replaces the layout's default text.
 */
package com.dalnelix.studentonline.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class LoadingDialog extends Dialog {

    /**
     * 默认加载文字
     *
     * @param context
     */
    public LoadingDialog(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    /**
     * 自定义加载文字
     * @param context 上下文
     * @param title 要显示的加载文字
     */
    public LoadingDialog(@NonNull Context context, @NonNull String title) {
        super(context);
        init(context, title);
    }

    private void init(Context context, String title) {
        View view = View.inflate(context, R.layout.okgo_dialog, null);
        // Null keeps whatever text the layout defines.
        if (title != null) {
            TextView text = view.findViewById(R.id.text);
            text.setText(title);
        }
        setContentView(view);
        // show runs before the window attributes are edited, so the size and gravity below apply
        // to the window already on screen.
        show();
        //设置窗口大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        params.width = DensityUtil.dp2px(120);
        params.height = DensityUtil.dp2px(120);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }
}
