package com.android.mltcode.blecorelib.mode;

/**
 * On/off byte, by ordinal: 0 off, 1 on.
 */
public enum SwithMode {
    OFF, ON
}
