/*
 * Level tool that listens to the accelerometer only while resumed and shows side and front tilt in
 * degrees.
 */
package com.dravano.jiejingditu.ui.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.dravano.jiejingditu.databinding.ActivityGradienterBinding;
import com.szwzxxjmu.map.R;

public class GradienterActivity extends BaseActivity<ActivityGradienterBinding> implements SensorEventListener {
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_gradienter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each tilt is the atan2 of one axis against the z axis. Lying flat, x is 0 and z is about
        // 9.8, which gives 0°; with x equal to z it gives 45°. Each angle shows one decimal.
        binding.tvTilt.setText(String.format("左右 %.1f°\n前后 %.1f°",
                Math.toDegrees(Math.atan2(event.values[0], event.values[2])),
                Math.toDegrees(Math.atan2(event.values[1], event.values[2]))));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
