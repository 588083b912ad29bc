/*
 * Shows a tip with a message, an image loaded by Glide and two clickable controls, using the
 * dialog style. Callers set the message, image and listeners first. onCreate, which runs once when
 * the dialog is first shown, finds the views, fills them from the stored values and wires the
 * clicks. Neither click closes the dialog, so each listener must dismiss it if that is wanted.
 */
package com.dalnelix.studentonline.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnelix.studentonline.R;

/**
 * 提示框
 */
public class ReservationTipsDialog extends Dialog {
    private String messageStr;
    private TextView messageTv;
    private ImageView reservation;
    private ImageView cancle;
    private TextView reservation_tv;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener onYesOnclickListener;
    private String titleStr;
    private TextView titleTv;
    private String yesStr;
    private String noStr;
    private String stringimages;

    /**
     * The label is stored only when non-null; a null listener makes the cancel icon do nothing.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.onYesOnclickListener = onYesOnclickListener;
    }
    public ReservationTipsDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reservationdialog_tips);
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
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
        // The reservation text, not the reservation image, triggers the yes listener.
        reservation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesOnclickListener != null) {
                    onYesOnclickListener.onYesClick();
                }
            }
        });
    }

    /**
     * Values set after the first show are not applied, since this runs only from onCreate; a null
     * message or image leaves the layout's defaults in place.
     */
    private void initData() {
        if (messageStr != null) {

            messageTv.setText(messageStr);
        }
        if (stringimages!=null){
            // The stored string is passed as-is to Glide's load and shown in the reservation
            // ImageView.
            Glide.with(getContext()).load(stringimages).into(reservation);
        }
    }

    private void initView() {
        cancle = findViewById(R.id.iv_cancel_tips);
        reservation = findViewById(R.id.reservation_iv);
        messageTv = findViewById(R.id.tv_tips_content);
        reservation_tv = findViewById(R.id.reservation_tv);
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {//设置框里面的内容
        messageStr = message;
    }

    public void setImages(String stringimages) {//设置框里面的图片
        this.stringimages = stringimages;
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
