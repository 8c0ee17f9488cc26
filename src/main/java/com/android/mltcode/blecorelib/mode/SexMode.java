package com.android.mltcode.blecorelib.mode;

/**
 * Sex byte of the person profile: 0 male, any other value female.
 */
public enum SexMode {
    MALE, FEMALE
}
