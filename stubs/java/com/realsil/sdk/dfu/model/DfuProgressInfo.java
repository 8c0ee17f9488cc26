package com.realsil.sdk.dfu.model;

/** Stand-in for the Realtek DFU SDK's progress report (vendor code no registry serves); the watch sends it. */
public class DfuProgressInfo {
    private float progress;

    public float getProgress() {
        return progress;
    }
}
