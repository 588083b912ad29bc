/*
 * Swaps a page's content for loading, error, empty or illustrated placeholder views. Each show
 * method inflates a layout through an IVaryViewHelper and passes it to showLayout, and showSuccess
 * calls restoreView to bring the original content back. The View constructor wraps the view in a
 * VaryViewHelper, or a ready IVaryViewHelper can be passed in. showCustomView fills the shared
 * custom_view layout with the image, text and button that a CustomView value selects.
 */
package com.dalnelix.studentonline.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.interfaces.IVaryViewHelper;

public class LoadViewHelper {

    /**
     * Selects the image, message and button state that showCustomView applies to custom_view.
     */
    public enum CustomView {
        // 页面加载错误
        NET_ERROR,
        // 课程表无课程
        EMPTY_CLASS,
        // 课程表
        COURSE_CAR,
        // 无订单数据
        EMPTY_ORDER,
        // 订单列表
        EMPTY_ORDER_CAR,
        // 购物车无数据
        EMPTY_CAR,
        // 学习卡无数据
        EMPTY_STUDY_CARD,
        // 消息中心无数据
        EMPTY_MESSAGE,
        //未登录
        UNLOGIN
    }

    /**
     * Does all inflating and view swapping; it is set once in a constructor.
     */
    private IVaryViewHelper helper;

    public LoadViewHelper(View view) {
        this(new VaryViewHelper(view));
    }

    public LoadViewHelper(IVaryViewHelper helper) {
        this.helper = helper;
    }

    /**
     * The whole error view gets a click handler only when a listener is given, such as a retry
     * action.
     */
    public void showError(View.OnClickListener listener) {
        View error = helper.inflate(R.layout.error_layout);
        if (listener != null) {
            error.setOnClickListener(listener);
        }
        helper.showLayout(error);
    }

    public void showEmpty() {
        View error = helper.inflate(R.layout.nodata_layout);
        helper.showLayout(error);
    }

    /**
     * Unlike showError, this passes the listener to the view even when it is null.
     */
    public void showEmpty(View.OnClickListener listener) {
        View error = helper.inflate(R.layout.nodata_layout);
        error.setOnClickListener(listener);
        helper.showLayout(error);
    }

    /**
     * Replaces the layout's default text in tv_no_data with msg before showing it.
     */
    public void showEmpty(String msg, View.OnClickListener listener) {
        View error = helper.inflate(R.layout.nodata_layout);
        TextView noData = error.findViewById(R.id.tv_no_data);
        noData.setText(msg);
        error.setOnClickListener(listener);
        helper.showLayout(error);
    }

    public void showEmpty(String msg) {
        View error = helper.inflate(R.layout.nodata_layout);
        TextView noData = error.findViewById(R.id.tv_no_data);
        noData.setText(msg);
        helper.showLayout(error);
    }

    public void showLoading() {
        View loading = helper.inflate(R.layout.loading_layout);
        helper.showLayout(loading);
    }

    public void showCustomView(CustomView customView, View.OnClickListener listener) {
        View view = helper.inflate(R.layout.custom_view);
        ImageView imageView = view.findViewById(R.id.image);
        TextView textView = view.findViewById(R.id.text);
        XTextView button = view.findViewById(R.id.button);
        // Fallback values; every CustomView constant has its own case that sets msg and either
        // sets the button text or hides the button.
        String msg = "暂时无课程";
        String buttonMsg = "登录/注册";
        switch (customView) {
            case NET_ERROR:
                imageView.setImageResource(R.drawable.net_error_icon);
                msg = "网络异常，点击按钮重新加载";
                buttonMsg = "点击重试";
                button.setText(buttonMsg);
                break;
            case EMPTY_CLASS:
                imageView.setImageResource(R.drawable.empty_class_icon);
                msg = "暂时还没有课程";
                buttonMsg = "去选课";
                button.setText(buttonMsg);
                break;
            // COURSE_CAR and EMPTY_ORDER_CAR hide the button and show only the image and text.
            case COURSE_CAR:
                imageView.setImageResource(R.drawable.empty_class_icon);
                button.setVisibility(View.GONE);
                msg = "暂时无课程";
                textView.setText(msg);
                break;
            case EMPTY_ORDER:
                imageView.setImageResource(R.drawable.empty_order_icon);
                msg = "暂无订单";
                buttonMsg = "去选课";
                button.setText(buttonMsg);
                break;
            case EMPTY_ORDER_CAR:
                imageView.setImageResource(R.drawable.empty_order_icon);
                button.setVisibility(View.GONE);
                msg = "暂无订单";
                textView.setText(msg);
                break;
            case EMPTY_CAR:
                imageView.setImageResource(R.drawable.empty_car_icon);
                msg = "你还没有添加课程哦~";
                buttonMsg = "去选课";
                button.setText(buttonMsg);
                break;
            case EMPTY_STUDY_CARD:
                imageView.setImageResource(R.drawable.empty_study_icon);
                msg = "暂无学习卡~";
                button.setVisibility(View.GONE);
                break;
            case EMPTY_MESSAGE:
                imageView.setImageResource(R.drawable.empty_message_icon);
                msg = "暂无消息~";
                button.setVisibility(View.GONE);
                break;
            case UNLOGIN:
                imageView.setImageResource(R.drawable.unlogin_icon);
                msg = "登录后才可以查看我的课程哦~";
                buttonMsg = "登录/注册";
                button.setText(buttonMsg);
                break;
        }
        // Runs after every case, so the msg chosen in the switch is what shows; for example
        // EMPTY_MESSAGE shows "暂无消息~" with the button hidden.
        textView.setText(msg);
        // A null listener leaves the button without a handler; in hidden-button cases the listener
        // is attached but cannot be tapped.
        if (listener != null) {
            button.setOnClickListener(listener);
        }
        helper.showLayout(view);
    }

    /**
     * Shows the placeholder without a button handler.
     */
    public void showCustomView(CustomView customView) {
        showCustomView(customView, null);
    }

    /**
     * Brings back the original content replaced by any earlier show call.
     */
    public void showSuccess() {
        helper.restoreView();
    }
}
