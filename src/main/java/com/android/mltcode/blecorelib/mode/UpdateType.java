package com.android.mltcode.blecorelib.mode;

/**
 * Which image downloadOtaFile fetches: the firmware or the UI resources.
 */
public enum UpdateType {
    OTA, UI
}
