/*
 * Dialog that shows a supplied bitmap beside a text field and a submit button, and hands the typed
 * text to a listener. onCreate inflates the layout, disables cancel on outside touch, binds the
 * views, fills them through refreshView and then wires the clicks. show() runs refreshView again,
 * so values set through the fluent setters after creation appear on each display. refreshView
 * reads message, positive and the bitmap. Submit dismisses and calls onPositiveClick with the
 * field's text only when a listener is set, and the image1 view just dismisses.
 */
package com.dalnelix.studentonline.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;

public class ShakeCommonDialog extends Dialog {

    private final Context context;
    private Bitmap stringimage;
    private String title;
    private String message;
    private String positive;
    private String negtive;
    private int imageResId = -1;
    private boolean isSingle = false;

    private TextView textviewTv;
    private TextView titleTv;
    private TextView messageTv;
    private Button shake_buttonBn;
    private View columnLineView;
    private ImageView imageIv;
    private boolean isShowCloseImage;
    private EditText user_nameEdit;

    /**
     * The bitmap is kept as given and placed in the image view on every refresh; the CustomDialog
     * style sets the window look.
     */
    public ShakeCommonDialog(Context context, Bitmap stringimage) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.stringimage =stringimage;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before refreshView and initEvent, since the view fields are null until
        // bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shake_common_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }
    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        public void onPositiveClick(String password);

        /**
         * 点击取消按钮事件
         */
        public void onNegtiveClick();
    }

    /**
     * Public field, also set through setOnClickBottomListener; while null, the submit button does
     * nothing.
     */
    public OnClickBottomListener onClickBottomListener;

    private void initEvent() {
        shake_buttonBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    // Dismissal comes first, so the listener runs after the dialog has closed; the
                    // EditText text is still readable at that point.
                    dismiss();
                    ShakeCommonDialog.this.onClickBottomListener.onPositiveClick(user_nameEdit.getText().toString());
                }
            }
        });

        textviewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });


    }

    private void refreshView() {
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message))
        messageTv.setText(message);
        // A null or empty positive label falls back to "提交".
        shake_buttonBn.setText(TextUtils.isEmpty(positive) ? "提交" : positive);
        imageIv.setImageBitmap(stringimage);

    }

    @Override
    public void show() {
        // Dialog.show creates the dialog on first use, so refreshView runs twice that time; later
        // shows pick up values set since the last show.
        super.show();
        refreshView();
    }

    private void initView() {
        shake_buttonBn = findViewById(R.id.shake_button);
        messageTv = findViewById(R.id.message);
        imageIv = findViewById(R.id.image);
        user_nameEdit = findViewById(R.id.user_name);
        textviewTv = findViewById(R.id.image1);


    }

    public ShakeCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public ShakeCommonDialog showCloseImage(boolean showCloseImage) {
        isShowCloseImage = showCloseImage;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ShakeCommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ShakeCommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    public String getPositive() {
        return positive;
    }

    public ShakeCommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public ShakeCommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public ShakeCommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public ShakeCommonDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }
}
