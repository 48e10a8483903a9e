// Stand-in: Baidu location SDK. No fix gives Double.MIN_VALUE, as Baidu fails.
package com.baidu.location;

import android.location.Location;

public class BDLocation extends Location {
    BDLocation(Location fix) {
        super(fix != null ? fix : new Location(""));
        if (fix == null) {
            setLatitude(Double.MIN_VALUE);
            setLongitude(Double.MIN_VALUE);
        }
    }

    public float getRadius() {
        return getAccuracy();
    }

    /**
     * Always null here; Baidu fills it when addresses are requested.
     */
    public String getCity() {
        return null;
    }
}
