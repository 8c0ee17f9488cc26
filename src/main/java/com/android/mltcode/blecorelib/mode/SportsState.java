package com.android.mltcode.blecorelib.mode;

/**
 * Sport state byte of the sport-status frame (0x17), by ordinal.
 */
public enum SportsState {
    START, PAUSE, STOP
}
