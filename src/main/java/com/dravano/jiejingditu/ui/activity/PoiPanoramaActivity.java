/*
 * Shows the panorama at a point that start passes as latitude, longitude and title extras, and
 * uses the title as the screen title.
 */
package com.dravano.jiejingditu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravano.jiejingditu.databinding.ActivityPoiPanoramaBinding;
import com.szwzxxjmu.map.R;

public class PoiPanoramaActivity extends BaseActivity<ActivityPoiPanoramaBinding> {
    public static void start(Context context, double lat, double lng, String title) {
        context.startActivity(new Intent(context, PoiPanoramaActivity.class)
                .putExtra("lat", lat).putExtra("lng", lng).putExtra("title", title));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_poi_panorama;
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle(getIntent().getStringExtra("title"));
        // setPanorama takes longitude first, then latitude; a missing extra reads as 0.
        binding.panoramaView.setPanorama(getIntent().getDoubleExtra("lng", 0), getIntent().getDoubleExtra("lat", 0));
    }
}
