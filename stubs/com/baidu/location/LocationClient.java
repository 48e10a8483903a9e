// Stand-in: Baidu location SDK, with Android's last known fix.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager manager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Ignored here; Baidu's client applies it.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        Location fix;
        try {
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            fix = null;
        }
        for (BDAbstractLocationListener listener : listeners) {
            // Reports Android's last known fix at once; Baidu's client locates first.
            listener.onReceiveLocation(new BDLocation(fix));
        }
    }

    public void stop() {
    }
}
