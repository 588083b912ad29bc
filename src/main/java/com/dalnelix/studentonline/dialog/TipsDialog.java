/*
 * Shows a tip with an optional title, a message and a close icon, using the dialog style. Setters
 * store the title, message and close listener, and onCreate applies them. onCreate runs once on
 * first show, so these must be set before that. The close icon only calls the listener, and
 * dismissing the dialog is left to it.
 */
package com.dalnelix.studentonline.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;

/**
 * 提示框
 */
public class TipsDialog extends Dialog {
    private String messageStr;
    private TextView messageTv;
    private ImageView cancle;
    private onNoOnclickListener noOnclickListener;
    private String titleStr;
    private TextView titleTv;
    private String yesStr;
    private String noStr;

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public TipsDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the close icon does nothing and the dialog stays open.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        // The title view is made visible only when a title was set; with no title its visibility
        // from the layout is kept.
        if (titleStr != null) {
            titleTv.setText(titleStr);
            titleTv.setVisibility(View.VISIBLE);
        }
        if (messageStr != null) {

            messageTv.setText(messageStr);
        }
    }

    private void initView() {
        cancle = findViewById(R.id.iv_cancel_tips);
        titleTv = findViewById(R.id.tv_tips_title);
        messageTv = findViewById(R.id.tv_tips_content);
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {//设置框里面的内容
        messageStr = message;
    }

    /**
     * 自定义事件
     */
    public interface onNoOnclickListener {
        public void onNoClick();
    }
    public interface onYesOnclickListener {
        public void onYesClick();
    }
}
