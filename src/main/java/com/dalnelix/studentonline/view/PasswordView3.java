/*
 * A password box whose finish callback goes to a listener of passwordzcmmActivity's interface
 * instead of the base class's listener.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnelix.studentonline.activity.passwordzcmmActivity;

/**
 * 6 位密码输入框：确认新支付密码（passwordzcmmActivity）
 */
public class PasswordView3 extends PasswordView {

    private passwordzcmmActivity.OnPasswordInputFinish mOnFinishInput;

    public PasswordView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overload takes a different listener type from the base setter; inputFinish below
     * ignores any listener set through the base class.
     */
    public void setOnFinishInput(passwordzcmmActivity.OnPasswordInputFinish onFinishInput) {
        mOnFinishInput = onFinishInput;
    }

    @Override
    protected void inputFinish() {
        if (mOnFinishInput != null) {
            mOnFinishInput.inputFinish();
        }
    }
}
