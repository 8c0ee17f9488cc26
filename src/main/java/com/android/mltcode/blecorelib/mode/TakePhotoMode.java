package com.android.mltcode.blecorelib.mode;

/**
 * Camera mode sent to the watch (0x81), by ordinal.
 */
public enum TakePhotoMode {
    IN, OUT
}
