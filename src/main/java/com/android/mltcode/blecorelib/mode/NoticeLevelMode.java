package com.android.mltcode.blecorelib.mode;

/**
 * Vibration level, sent as ordinal(): 1 weak, 2 strong.
 */
public enum NoticeLevelMode {
    NONE, WEAK, STRONG
}
