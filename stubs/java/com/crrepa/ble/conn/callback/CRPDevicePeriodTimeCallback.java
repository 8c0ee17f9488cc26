package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;

/** Stand-in for the CRP SDK's callback (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPDevicePeriodTimeCallback {
    void onPeriodTime(boolean enable, CRPPeriodTimeInfo info);
}
