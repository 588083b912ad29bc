/*
 * A password box whose finish callback goes to a listener of passwordmmActivity's interface
 * instead of the base class's listener.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnelix.studentonline.activity.passwordmmActivity;

/**
 * 6 位密码输入框：输入原支付密码（passwordmmActivity）
 */
public class PasswordView2 extends PasswordView {

    private passwordmmActivity.OnPasswordInputFinish mOnFinishInput;

    public PasswordView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overload takes a different listener type from the base setter; inputFinish below
     * ignores any listener set through the base class.
     */
    public void setOnFinishInput(passwordmmActivity.OnPasswordInputFinish onFinishInput) {
        mOnFinishInput = onFinishInput;
    }

    @Override
    protected void inputFinish() {
        if (mOnFinishInput != null) {
            mOnFinishInput.inputFinish();
        }
    }
}
