package com.crrepa.ble.conn.callback;

/** Stand-in for the CRP SDK's callback (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPDeviceFirmwareVersionCallback {
    void onDeviceFirmwareVersion(String version);
}
