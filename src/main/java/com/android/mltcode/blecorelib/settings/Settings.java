/*
 * Lazily opens one private SharedPreferences file and wraps its typed reads and writes. init
 * stores a context and clears the cached instance, so the next bracelet() call opens the file
 * again from that context.
 */
package com.android.mltcode.blecorelib.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own settings (auto-reconnect, firmware path), kept in a SharedPreferences file.
 * init must run first; BLEService.onCreate does it.
 */
public class Settings {
    /**
     * Name of the preferences file; a different name would open an empty file, and every stored
     * value would fall back to its default.
     */
    private static final String BRACELET = "blecorelib_bracelet";
    private static Context appContext;
    /**
     * Cached wrapper. It is null after init and is built on first use.
     */
    private static Settings bracelet;

    private final SharedPreferences preferences;

    private Settings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void init(Context context) {
        // A static field keeps this context for the whole process, so the application context is
        // preferred; the given context is used only when that returns null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        bracelet = null;
    }

    public static Settings bracelet() {
        if (bracelet == null) {
            // Throws NullPointerException when init has not stored a context yet.
            bracelet = new Settings(appContext.getSharedPreferences(BRACELET, Context.MODE_PRIVATE));
        }
        return bracelet;
    }

    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but the in-memory values change at once, so a
        // get right after a put sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
