package com.android.mltcode.blecorelib.mode;

/**
 * Firmware image kinds: a Nordic DFU zip or a bin sent over the command channel.
 */
public enum UpgradePlatform {
    DFU, BIN
}
