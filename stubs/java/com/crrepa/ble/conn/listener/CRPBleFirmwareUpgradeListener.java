package com.crrepa.ble.conn.listener;

/** Stand-in for the CRP SDK's listener (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPBleFirmwareUpgradeListener {
    void onFirmwareDownloadStarting();

    void onFirmwareDownloadComplete();

    void onUpgradeProgressStarting(boolean isFirmwareLoad);

    void onUpgradeProgressChanged(int state, float progress);

    void onUpgradeCompleted();

    void onUpgradeAborted();

    void onError(int code, String message);
}
