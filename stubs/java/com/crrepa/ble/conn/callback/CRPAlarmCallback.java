package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import java.util.List;

/** Stand-in for the CRP SDK's callback (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPAlarmCallback {
    void onAlarmList(List<CRPAlarmInfo> list);

    void onNewAlarmList(List<CRPAlarmInfo> list);
}
