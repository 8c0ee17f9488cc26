package com.android.mltcode.blecorelib.mode;

/**
 * Result byte of bind and response frames, by ordinal: 0 is SUCCESS.
 */
public enum ResultMode {
    SUCCESS, FAIL, WAIT
}
