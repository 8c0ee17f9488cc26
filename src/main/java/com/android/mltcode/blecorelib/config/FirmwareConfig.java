package com.android.mltcode.blecorelib.config;

import android.util.SparseArray;

/**
 * Firmware codes of the server by device seq, for seqs whose code is not their "0x" hex form.
 * None is known to this app, so Device falls back to the hex form for every seq.
 */
public class FirmwareConfig {
    private static final SparseArray<String> configs = new SparseArray<>();

    public static SparseArray<String> getConfigs() {
        return configs;
    }
}
