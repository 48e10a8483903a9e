/*
 * Static wrapper over the private "config" preferences that stores every value as a string; init
 * must run first.
 */
package com.dravano.net.net.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(String key, Object defaultValue) {
        String value = preferences.getString(key, String.valueOf(defaultValue));
        // A Boolean default yields a parsed Boolean and any other default yields the raw String,
        // so get(key, 0) gives "0", not 0.
        return defaultValue instanceof Boolean ? (Object) Boolean.valueOf(value) : value;
    }
}
