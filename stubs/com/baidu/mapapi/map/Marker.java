// Stand-in: Baidu map SDK.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

/**
 * A view here; Baidu's Marker is an overlay instead.
 */
public class Marker extends ImageView {
    private final MarkerOptions options;

    Marker(Context context, MarkerOptions options) {
        super(context);
        this.options = options;
        setImageResource(options.icon.resId);
    }

    public String getTitle() {
        return options.title;
    }

    public Bundle getExtraInfo() {
        return options.extraInfo;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
