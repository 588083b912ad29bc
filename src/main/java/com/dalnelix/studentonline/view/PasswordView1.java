/*
 * A password box whose finish callback goes to a listener of zcpasswordActivity's interface
 * instead of the base class's listener.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnelix.studentonline.activity.zcpasswordActivity;

/**
 * 6 位密码输入框：设置新支付密码（zcpasswordActivity）
 */
public class PasswordView1 extends PasswordView {

    private zcpasswordActivity.OnPasswordInputFinish mOnFinishInput;

    public PasswordView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overload takes a different listener type from the base setter; inputFinish below
     * ignores any listener set through the base class.
     */
    public void setOnFinishInput(zcpasswordActivity.OnPasswordInputFinish onFinishInput) {
        mOnFinishInput = onFinishInput;
    }

    @Override
    protected void inputFinish() {
        if (mOnFinishInput != null) {
            mOnFinishInput.inputFinish();
        }
    }
}
