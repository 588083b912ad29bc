/*
 * Turns accelerometer readings into shake callbacks. getShake registers this object with the
 * sensor manager, and onSensorChanged fires the callback when any axis passes the threshold, at
 * most once per second. onDestroy unregisters the object and must be called so the listener stops
 * receiving readings.
 */
package com.dalnelix.studentonline.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：监听加速度传感器，摇动幅度够大时回调 ItemOnClickInterface
 */
public class ShakeUtlis implements SensorEventListener {

    /** 任一轴的加速度超过这个值（m/s²）算一次摇动 */
    private static final float SHAKE_THRESHOLD = 17f;
    /** 两次摇动的最短间隔，防止一次摇动触发多次 */
    private static final long SHAKE_INTERVAL_MS = 1000;

    private final SensorManager mSensorManager;
    private ItemOnClickInterface mItemOnClickInterface;
    private long mLastShakeTime;

    public interface ItemOnClickInterface {
        void onItemClick();
    }

    public ShakeUtlis(Context context) {
        // getSystemService may give null; every later method then does nothing.
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        mItemOnClickInterface = itemOnClickInterface;
    }

    /** 开始监听（设备没有加速度传感器时什么也不做） */
    public void getShake() {
        if (mSensorManager == null) {
            return;
        }
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /** 停止监听 */
    public void onDestroy() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings from other sensor types are dropped, but an event with no sensor is still
        // processed.
        if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float[] values = event.values;
        // At rest, gravity puts about 9.8 on one axis, which stays below 17, so only a real jolt
        // on some axis counts.
        if (Math.abs(values[0]) > SHAKE_THRESHOLD || Math.abs(values[1]) > SHAKE_THRESHOLD
                || Math.abs(values[2]) > SHAKE_THRESHOLD) {
            long now = System.currentTimeMillis();
            // For example, a shake at 0 ms fires, further readings up to 999 ms are ignored, and
            // one at 1000 ms can fire again. The time is updated only when a shake counts.
            if (now - mLastShakeTime < SHAKE_INTERVAL_MS) {
                return;
            }
            mLastShakeTime = now;
            if (mItemOnClickInterface != null) {
                mItemOnClickInterface.onItemClick();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
