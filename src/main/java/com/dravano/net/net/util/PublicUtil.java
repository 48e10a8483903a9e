/*
 * Reads a string meta-data entry from this app's manifest; it gives null when the key is absent or
 * the package lookup fails.
 */
package com.dravano.net.net.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PublicUtil {
    public static String metadata(Context context, String name) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
