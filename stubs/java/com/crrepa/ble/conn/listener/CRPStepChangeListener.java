package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPStepInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;

/** Stand-in for the CRP SDK's listener (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPStepChangeListener {
    void onStepChange(CRPStepInfo info);

    void onHistoryStepChange(CRPHistoryDay historyDay, CRPStepInfo info);
}
