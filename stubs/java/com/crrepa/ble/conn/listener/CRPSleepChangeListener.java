package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPNapSleepInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import java.util.List;

/** Stand-in for the CRP SDK's listener (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPSleepChangeListener {
    void onSleepChange(CRPSleepInfo info);

    void onHistorySleepChange(CRPHistoryDay historyDay, CRPSleepInfo info);

    void onHistoryNapSleepChange(CRPHistoryDay historyDay, List<CRPNapSleepInfo> list);
}
