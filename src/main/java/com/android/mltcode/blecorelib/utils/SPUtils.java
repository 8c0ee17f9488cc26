package com.android.mltcode.blecorelib.utils;

import android.content.Context;

/**
 * Strings the SDK keeps, such as the last name seen for an address.
 */
public class SPUtils {
    private static final String FILE = "blecorelib_sp";

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getStringValue(Context context, String key, String def) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, def);
    }
}
