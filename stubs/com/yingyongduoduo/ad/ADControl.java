// Stand-in: ad SDK. No ads.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class ADControl {
    public void showAd(ViewGroup container, Activity activity) {
    }
}
