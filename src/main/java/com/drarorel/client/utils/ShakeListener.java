/*
 * Registers itself for the default accelerometer as soon as it is constructed; stop unregisters it
 * and start registers it again. onSensorChanged compares each accepted reading with the previous
 * accepted one and calls onShake for every reading that passes the threshold. No callback is made
 * until setOnShakeListener has been given a listener.
 */
package com.drarorel.client.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer from construction until stop() and reports a shake: a change of
 * acceleration faster than SPEED_THRESHOLD between two readings at least UPDATE_INTERVAL_TIME ms
 * apart.
 */
public class ShakeListener implements SensorEventListener {

	/**
	 * The unit is change in acceleration per millisecond times 10000; a change of 25 m/s² over 80
	 * ms gives 25 / 80 × 10000 = 3125, which counts as a shake.
	 */
	private static final int SPEED_THRESHOLD = 3000;
	private static final int UPDATE_INTERVAL_TIME = 70;

	private final SensorManager sensorManager;
	private OnShakeListener onShakeListener;
	private float lastX;
	private float lastY;
	private float lastZ;
	private long lastUpdateTime;

	public interface OnShakeListener {
		void onShake();
	}

	public ShakeListener(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		start();
	}

	public void start() {
		if (sensorManager != null) {
			Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			if (sensor != null) {
				// A device without an accelerometer registers nothing and never reports a shake.
				sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
			}
		}
	}

	public void stop() {
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}
	}

	public void setOnShakeListener(OnShakeListener listener) {
		onShakeListener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		long currentUpdateTime = System.currentTimeMillis();
		long timeInterval = currentUpdateTime - lastUpdateTime;
		// Readings that come too soon are dropped without updating the stored values, so the next
		// delta spans the whole interval since the last accepted reading.
		if (timeInterval < UPDATE_INTERVAL_TIME) {
			return;
		}
		// On the first event lastUpdateTime is 0, so the interval is the full wall-clock time; the
		// speed comes out near zero even though lastX, lastY and lastZ start at 0.
		lastUpdateTime = currentUpdateTime;
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		float deltaX = x - lastX;
		float deltaY = y - lastY;
		float deltaZ = z - lastZ;
		lastX = x;
		lastY = y;
		lastZ = z;
		double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
		if (speed >= SPEED_THRESHOLD && onShakeListener != null) {
			// onShake runs on the thread that delivers sensor events, once for each accepted
			// reading that is over the threshold.
			onShakeListener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
