package com.android.mltcode.blecorelib.mode;

/**
 * Display pages; the wire value is ordinal() + 1 and the mask bit is ordinal().
 */
public enum DisplayMode {
    TIME, STEP, DISTANCE, CALORIE, HEART_RATE, SLEEP, BLOOD_PRESSURE, BLOOD_OXYGEN, SPORT, MESSAGE, WEATHER, MUSIC
}
