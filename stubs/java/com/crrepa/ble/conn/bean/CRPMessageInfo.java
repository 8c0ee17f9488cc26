package com.crrepa.ble.conn.bean;

/** Stand-in for the CRP SDK's CRPMessageInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPMessageInfo {
    private final String message;
    private final int type;
    private final int versionCode;
    private final boolean isHs;
    private final boolean isSmallScreen;

    public CRPMessageInfo(String message, int type, int versionCode, boolean isHs, boolean isSmallScreen) {
        this.message = message;
        this.type = type;
        this.versionCode = versionCode;
        this.isHs = isHs;
        this.isSmallScreen = isSmallScreen;
    }
}
