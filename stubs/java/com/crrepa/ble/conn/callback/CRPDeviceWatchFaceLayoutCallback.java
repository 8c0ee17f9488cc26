package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo;

/** Stand-in for the CRP SDK's callback (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPDeviceWatchFaceLayoutCallback {
    void onWatchFaceLayoutChange(CRPWatchFaceLayoutInfo info);
}
