/*
 * Turns stored strings into on/off answers. Paying is required unless set otherwise, while
 * location-permission mode and each feature are off by default.
 */
package com.dravano.net.net;

import com.dravano.net.net.constants.FeatureEnum;
import com.dravano.net.net.util.SharePreferenceUtils;

// The config and purchases the app caches as number strings, "1" for on.
public class CacheUtils {
    private static boolean isOn(String key, String defaultValue) {
        // Any number other than 1 counts as off, and a non-number throws NumberFormatException.
        return Integer.parseInt((String) SharePreferenceUtils.get(key, defaultValue)) == 1;
    }

    public static boolean isNeedPay() {
        return isOn("config_need_pay", "1");
    }

    public static boolean isNeedLocPermission() {
        return isOn("config_need_loc_permission", "0");
    }

    public static boolean canUse(FeatureEnum feature) {
        return isOn("feature_" + feature.name(), "0");
    }
}
