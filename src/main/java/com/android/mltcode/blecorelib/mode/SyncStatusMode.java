package com.android.mltcode.blecorelib.mode;

/**
 * Sync status byte, by ordinal.
 */
public enum SyncStatusMode {
    START, FINISH
}
