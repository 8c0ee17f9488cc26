package com.android.mltcode.blecorelib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.android.mltcode.blecorelib.bean.DeviceBean;
import com.android.mltcode.blecorelib.manager.BleDevice;
import com.android.mltcode.blecorelib.settings.Settings;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class ContextUtil {

    /**
     * Weather type of the watch for each weather name the app sends.
     */
    private static final Map<String, Integer> WEATHER_INDEX = new HashMap<>();

    static {
        WEATHER_INDEX.put("阵雨", 2);
        WEATHER_INDEX.put("多云", 3);
        WEATHER_INDEX.put("阴", 4);
        WEATHER_INDEX.put("晴", 6);
        WEATHER_INDEX.put("雾", 9);
        WEATHER_INDEX.put("小雨", 10);
        WEATHER_INDEX.put("大雨", 12);
        WEATHER_INDEX.put("大雪", 15);
        WEATHER_INDEX.put("小雪", 16);
        WEATHER_INDEX.put("中雪", 17);
        WEATHER_INDEX.put("雪雨", 18);
        WEATHER_INDEX.put("雷阵雨", 19);
    }

    /**
     * True when the bound watch is a SECTOR S-02, whose sport records have their own layout.
     */
    public static boolean isSectorS02() {
        DeviceBean info = BleDevice.getBleDevice().getDeviceInfo();
        return info != null && info.getName() != null && info.getName().toUpperCase().contains("S-02");
    }

    /**
     * Whole hours of the phone's offset from UTC now.
     */
    public static int getTimeZoneHour() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    /**
     * The watch's weather type for a weather name, or the number itself when a number is given;
     * 0 when neither.
     */
    public static int getWeatherIndex(String weather) {
        Integer index = WEATHER_INDEX.get(weather);
        return index != null ? index : toInt(weather);
    }

    public static int toInt(String value) {
        return toInt(value, 0);
    }

    public static int toInt(String value, int def) {
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * True when the firmware waiting to be installed is a Nordic DFU zip.
     */
    public static boolean isNordicDevice() {
        return Settings.bracelet().getString("key_firmware_path", "").toLowerCase().endsWith("zip");
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
