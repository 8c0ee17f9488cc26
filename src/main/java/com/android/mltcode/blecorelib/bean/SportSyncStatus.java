package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SyncStatusMode;

/**
 * Start or end of a sport-data sync, and which data (type: 1 temperature, 2 results, 4 process).
 */
public class SportSyncStatus {
    private final SyncStatusMode mode;
    private final int type;

    public SportSyncStatus(SyncStatusMode mode, int type) {
        this.mode = mode;
        this.type = type;
    }

    public SyncStatusMode getMode() {
        return mode;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "SportSyncStatus{mode=" + mode + ", type=" + type + '}';
    }
}
