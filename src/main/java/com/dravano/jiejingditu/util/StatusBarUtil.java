/*
 * Lets content draw under the status bar and paints the bar black at the given alpha, 0 to 255;
 * BaseActivity passes 0, which is fully transparent.
 */
package com.dravano.jiejingditu.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class StatusBarUtil {
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }
}
