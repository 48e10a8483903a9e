// Stand-in: Baidu map SDK. Zoom 0 shows 360 degrees in 256 px.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    /**
     * Zoom is never clamped in this stub, unlike Baidu, which keeps zoom inside the map's level
     * range.
     */
    public static MapStatusUpdate zoomIn() {
        return (status, width, height) -> new MapStatus(status.target, status.zoom + 1);
    }

    public static MapStatusUpdate zoomOut() {
        return (status, width, height) -> new MapStatus(status.target, status.zoom - 1);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return (status, width, height) -> new MapStatus(status.target, zoom);
    }

    public static MapStatusUpdate newMapStatus(MapStatus next) {
        return (status, width, height) -> new MapStatus(next.target, Float.isNaN(next.zoom) ? status.zoom : next.zoom);
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return (status, width, height) -> {
            LatLng ne = bounds.northeast, sw = bounds.southwest;
            double span = Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude);
            return new MapStatus(new LatLng((ne.latitude + sw.latitude) / 2, (ne.longitude + sw.longitude) / 2),
                    (float) Math.floor(Math.log(Math.min(width, height) * 360 / 256.0 / span) / Math.log(2)));
        };
    }
}
