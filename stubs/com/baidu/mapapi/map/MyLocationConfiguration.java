// Stand-in: Baidu map SDK.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    /**
     * Arguments are ignored here; Baidu applies them.
     */
    public MyLocationConfiguration(LocationMode mode, boolean direction, BitmapDescriptor icon, int fill, int stroke) {
    }

    public enum LocationMode {
        NORMAL
    }
}
