package com.android.mltcode.blecorelib.mode;

/**
 * One bit of the display-item mask: a set bit is ENABLE.
 */
public enum DisplayAbleMode {
    DISABLE, ENABLE
}
