// Stand-in: Baidu map view; the logo is child 1, then the markers in a row.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MapView extends LinearLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new View(context));
        ImageView logo = new ImageView(context);
        logo.setImageResource(android.R.drawable.ic_dialog_map);
        addView(logo);
        map.setMapType(1);
        post(() -> map.loadedCallback.onMapLoaded());
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Lifecycle calls and showZoomControls do nothing in this stub; Baidu's MapView uses them to
     * manage rendering.
     */
    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void addMarker(Marker marker) {
        marker.setOnClickListener(v -> map.markerListener.onMarkerClick(marker));
        addView(marker);
    }
}
