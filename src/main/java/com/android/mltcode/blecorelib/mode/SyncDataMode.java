package com.android.mltcode.blecorelib.mode;

/**
 * Data type of the real-time sync request (0x20), sent as ordinal(); ALL and SPORT_DETAIL have
 * fixed codes in DataManager.
 */
public enum SyncDataMode {
    CLOSE, SPORT, SLEEP, HEARTRATE, BLOODPRESSURE, BLOODOXYGEN, ALL, SPORT_DETAIL
}
