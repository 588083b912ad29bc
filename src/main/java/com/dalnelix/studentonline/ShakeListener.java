package com.dalnelix.studentonline;

/**
 * 摇一摇监听
 */
public class ShakeListener {

    private OnShakeListener onShakeListener;

    public interface OnShakeListener {
        void onShake();
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }
}
