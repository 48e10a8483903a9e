/*
 * Sets up the shared preference store when the process starts and keeps one static LocationInfo, a
 * Location plus a name and city, that screens read and write directly.
 */
package com.dravano.jiejingditu;

import android.app.Application;
import android.location.Location;

import com.dravano.net.net.util.SharePreferenceUtils;

public class MyApplication extends Application {
    public static LocationInfo locationInfo = new LocationInfo();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any SharePreferenceUtils get or put, because their store stays null
        // until this call.
        SharePreferenceUtils.init(this);
    }

    public static class LocationInfo extends Location {
        private String name;
        private String city;

        LocationInfo() {
            super("");
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
