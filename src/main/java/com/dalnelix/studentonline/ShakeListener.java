/*
 * Turns accelerometer readings into one-shot shake callbacks. The constructor registers for sensor
 * events at once, and onSensorChanged measures total acceleration in multiples of gravity. A
 * listener set through setOnShakeListener fires at most once and must then be set again. stop
 * unregisters, and nothing here registers again afterwards.
 */
package com.dalnelix.studentonline;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * 摇一摇监听：加速度传感器超过重力 SHAKE_G 倍算一次摇动。
 * 每摇一次只通知一次，调用方处理完（如关掉截图框）再 setOnShakeListener
 */
public class ShakeListener implements SensorEventListener {

    private static final float SHAKE_G = 2.5f;
    /** 两次摇动的最短间隔（毫秒） */
    private static final long INTERVAL_MS = 1000;

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private long lastShake;

    public interface OnShakeListener {
        void onShake();
    }

    public ShakeListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    /** 不再监听传感器（页面销毁时） */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        double g = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        long now = SystemClock.uptimeMillis();
        // Example: readings (20, 15, 9.81) give sqrt(721.2) ≈ 26.9, which divided by about 9.81 is
        // ≈ 2.74g, above 2.5, so it counts; a phone lying still reads about 1g. lastShake starts
        // at 0, so the first shake skips the 1000 ms gap check.
        if (g < SHAKE_G || onShakeListener == null || (lastShake != 0 && now - lastShake < INTERVAL_MS)) {
            return;
        }
        lastShake = now;
        OnShakeListener listener = onShakeListener;
        // Cleared before calling out, so a listener that re-arms itself inside onShake is not
        // wiped afterwards.
        onShakeListener = null;
        listener.onShake();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
