/*
 * Builds the content of a payment-password sheet in code: a centred title above one PasswordView.
 * When six digits are entered, the anonymous subclass passes the typed text to the PayPwdCallBack
 * given to the constructor.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnelix.studentonline.interfaces.PayPwdCallBack;

/**
 * 支付密码弹窗的内容（放进 BottomSheetDialog）：标题和 6 位密码框，输满 6 位回调 inputText(密码)
 */
public class PayPasswordView extends LinearLayout {

    public PayPasswordView(Context context, final PayPwdCallBack callBack) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 16 dp, truncated to whole pixels; the same value also sets the box height (three times
        // it) and the box's top margin.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        PasswordView password = new PasswordView(context) {
            @Override
            protected void inputFinish() {
                // Overrides the base inputFinish, so no base listener is used and the callback
                // receives the digits directly.
                callBack.inputText(getStrPassword());
            }
        };
        // The tag lets code holding this view find the password box with findViewWithTag.
        password.setTag("password");
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, padding * 3);
        lp.topMargin = padding;
        addView(password, lp);
    }
}
