// Stand-in: ad SDK. No ads.
package com.yingyongduoduo.ad.config;

import android.content.Context;

public class AdConfigManager {
    public static void init(Context context) {
    }

    public static boolean isShowAdEntry() {
        return false;
    }

    public static String getSearchHint() {
        return "";
    }
}
