package com.android.mltcode.blecorelib.mode;

/**
 * Sleep state byte of a sleep sample, by ordinal.
 */
public enum SleepMode {
    DEEP, LIGHT, WAKE
}
