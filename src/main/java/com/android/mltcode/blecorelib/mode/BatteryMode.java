package com.android.mltcode.blecorelib.mode;

/**
 * Battery state byte of the battery report (0x27), by ordinal.
 */
public enum BatteryMode {
    NORMAL, CHARGING, FULL, LOW
}
