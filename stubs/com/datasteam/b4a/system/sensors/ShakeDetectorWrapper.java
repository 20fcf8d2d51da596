// Stand-in for the ShakeDetector library: raises <event>_shake when the accelerometer reads more than 2.7 g,
// at most once per 500 ms.
package com.datasteam.b4a.system.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import anywheresoftware.b4a.BA;

public class ShakeDetectorWrapper implements SensorEventListener {
	private BA ba;
	private String event;
	private long nextShake;

	public void Initialize(BA ba, String event) {
		this.ba = ba;
		this.event = event.toLowerCase() + "_shake";
	}

	private static SensorManager sensors() {
		return (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
	}

	public void Start() {
		sensors().registerListener(this, sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	public void Stop() {
		sensors().unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent e) {
		float x = e.values[0], y = e.values[1], z = e.values[2];
		double gForce = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
		long now = SystemClock.uptimeMillis();
		if (gForce > 2.7 && now >= nextShake) {
			nextShake = now + 500;
			ba.raiseEvent(this, event);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
