/*
 * Compass screen. onCreateView makes a TextView and an OrientationManager that reports to this
 * fragment and runs only between onResume and onPause. Each heading rewrites the text with the
 * shared location.
 */
package com.dravano.jiejingditu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravano.jiejingditu.MyApplication;
import com.dravano.jiejingditu.sensor.OrientationManager;

public class RadarFragment extends Fragment implements OrientationManager.OrientationListener {
    private TextView tvHeading;
    private OrientationManager orientationManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tvHeading = new TextView(getContext());
        orientationManager = new OrientationManager(getContext());
        orientationManager.setOnOrientationListener(this);
        // Fills the text before any reading arrives, showing 0°.
        onOrientationChanged(0);
        return tvHeading;
    }

    @Override
    public void onResume() {
        super.onResume();
        orientationManager.start();
    }

    @Override
    public void onPause() {
        orientationManager.stop();
        super.onPause();
    }

    @Override
    public void onOrientationChanged(float x) {
        // Math.round of a float gives an int for %d, so 89.6 shows as 90. The coordinates read 0.0
        // until MyApplication.locationInfo is set.
        tvHeading.setText(String.format("指南针 %d°\n纬度 %.6f\n经度 %.6f", Math.round(x),
                MyApplication.locationInfo.getLatitude(), MyApplication.locationInfo.getLongitude()));
    }
}
