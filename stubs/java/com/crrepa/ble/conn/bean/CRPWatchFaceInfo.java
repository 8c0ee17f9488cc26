package com.crrepa.ble.conn.bean;

import java.io.File;

/** Stand-in for the CRP SDK's CRPWatchFaceInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPWatchFaceInfo {
    private final File file;
    private final WacthFaceType type;

    public CRPWatchFaceInfo(File file, WacthFaceType type) {
        this.file = file;
        this.type = type;
    }

    public enum WacthFaceType {
        JIELI
    }
}
