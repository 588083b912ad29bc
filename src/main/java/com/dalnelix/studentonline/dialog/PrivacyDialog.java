/*
 * Builds a consent prompt whose two buttons each dismiss the dialog and then report submit or
 * cancel to the optional IDialogClickCallBack. setTextStyle scans the layout's text for the
 * bracketed policy phrase and makes that range orange and clickable; a tap passes mUrl and a fixed
 * title as the "url" and "title" extras. setCancelable(false) stops the back key and outside taps
 * from closing it, so the user has to pick one of the buttons.
 */
package com.dalnelix.studentonline.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.WebViewActivity;

/**
 * Privacy prompt that shows itself on construction. Its linked phrase opens mUrl in
 * WebViewActivity (the page screen written as NewWebViewActivity: same "url" and "title" extras).
 */
public class PrivacyDialog extends Dialog {

    private IDialogClickCallBack mCallBack;
    private String mUrl;

    public PrivacyDialog(@NonNull Context context, String privacyUrl, IDialogClickCallBack callBack) {
        super(context);
        mCallBack = callBack;
        mUrl = privacyUrl;

        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.privaty_dialog_view, null);
        TextView content = view.findViewById(R.id.content);
        setTextStyle(content, content.getText().toString(), context);

        // Dismiss runs first, so the callback sees the dialog already closed.
        view.findViewById(R.id.submitButton).setOnClickListener(view1 -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.submit();
            }
        });

        view.findViewById(R.id.cacelButton).setOnClickListener(view1 -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.cancel();
            }
        });

        setCancelable(false);

        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // An empty drawable replaces the default window background; the attributes are written
        // back as they were read.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        getWindow().setAttributes(params);
        show();
    }

    private void setTextStyle(TextView textView, String string, Context context) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(string);

        ClickableSpan clickSpan = new ClickableSpan() {

            //在这个方法里相应点击事件 根据具体需求 跳转到相应页面
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", mUrl);
                bundle.putString("title", "隐私权政策");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

        };
        String pointString = "《隐私权政策》";
        // Only the first occurrence is linked; if the phrase is absent the method returns early
        // and the TextView keeps its plain text with no link.
        int pointOffset = string.indexOf(pointString);
        if (pointOffset < 0) {
            return;
        }
        // The span covers the whole phrase; for a phrase found at offset 5 it spans 5 to 12, since
        // the phrase is 7 characters long.
        spanBuilder.setSpan(clickSpan, pointOffset, pointOffset + pointString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanBuilder);

        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA625")), pointOffset, pointOffset + pointString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        // This second setText carries both the click span and the color span.
        textView.setText(spanBuilder); //设置内容

    }

    public interface IDialogClickCallBack {
        void submit();
        void cancel();
    }
}
