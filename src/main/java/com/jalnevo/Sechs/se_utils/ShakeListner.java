/*
 * Detects shakes from the accelerometer: start registers this listener at game rate and stop
 * unregisters it. Each sensor event fires the callback once when any axis exceeds the threshold
 * and the last counted shake is more than the interval older. Events that arrive with no callback
 * set are neither counted nor timed.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：加速度超过阈值算一次，两次之间至少相隔 SHAKE_INTERVAL
 */
public class ShakeListner implements SensorEventListener {
    /**
     * 加速度阈值（m/s²）
     */
    private static final float SHAKE_THRESHOLD = 15f;
    /**
     * 一次摇动产生多个事件，只算一次（纳秒）
     */
    private static final long SHAKE_INTERVAL = 200_000_000L;
    /**
     * Timestamp in sensor nanoseconds of the last counted shake; it starts at 0, so the first
     * strong event always counts.
     */
    private long lastShake;
    private final SensorManager sensorManager;
    private OnShakeListenerCallBack callBack;

    public interface OnShakeListenerCallBack {
        void onShake();
    }

    public ShakeListner(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListenerCallBack callBack) {
        this.callBack = callBack;
    }

    public void start() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // On a device without an accelerometer nothing is registered and onShake never fires.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // At rest gravity gives about 9.8 on one axis, below the 15 threshold. Strong events at t
        // and t + 150 ms count once, since 150,000,000 ns is under the 200,000,000 ns interval.
        if ((Math.abs(x) > SHAKE_THRESHOLD || Math.abs(y) > SHAKE_THRESHOLD || Math.abs(z) > SHAKE_THRESHOLD)
                && event.timestamp - lastShake > SHAKE_INTERVAL && callBack != null) {
            lastShake = event.timestamp;
            callBack.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
