/*
 * Keeps SDK settings as strings in one private SharedPreferences file. Instance methods use the
 * Context given to getInstance, while the static setters and getters go through
 * BleFactory.context, so that context has to be set before any static call. Each getInstance call
 * builds a new wrapper, but every wrapper reads and writes the same file.
 */
package ce.com.cenewbluesdk.uitl;

import android.content.Context;
import android.content.SharedPreferences;

import ce.com.cenewbluesdk.proxy.BleFactory;

/**
 * SDK 的 SharedPreferences，静态方法使用 BleFactory.context
 */
public class CEBlueSharedPreference {
    private static final String NAME = "CEBlueSharedPreference";
    private final SharedPreferences sp;

    private CEBlueSharedPreference(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static CEBlueSharedPreference getInstance(Context context) {
        return new CEBlueSharedPreference(context);
    }

    /**
     * Stores the address of the watch that the named proxy connects to.
     */
    public void setBlueToothAddress(String proxyName, String address) {
        // The key is the proxy name plus "_address", so each proxy keeps its own address; apply()
        // writes to disk in the background.
        sp.edit().putString(proxyName + "_address", address).apply();
    }

    private static void put(String key, String value) {
        // apply() updates the in-memory copy at once, so a get right after a put already sees the
        // new value.
        getInstance(BleFactory.context).sp.edit().putString(key, value).apply();
    }

    private static String get(String key) {
        // A key that was never written reads back as an empty string, not null.
        return getInstance(BleFactory.context).sp.getString(key, "");
    }

    public static void setKEY_DEVICEBATTERY(String value) {
        put("device_battery", value);
    }

    public static void setCustomerId(String value) {
        put("customer_id", value);
    }

    public static void setScreenWidth(String value) {
        put("screen_width", value);
    }

    public static void setScreenHigh(String value) {
        put("screen_high", value);
    }

    public static void setScreenRGB(String value) {
        put("screen_rgb", value);
    }

    public static String getScreenWidth() {
        return get("screen_width");
    }

    public static String getScreenHigh() {
        return get("screen_high");
    }
}
