package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import java.util.List;

/** Stand-in for the CRP SDK's listener (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPBloodOxygenChangeListener {
    void onContinueState(boolean state);

    void onTimingMeasure(int interval);

    void onBloodOxygen(int bloodOxygen);

    void onHistoryBloodOxygen(List<CRPHistoryBloodOxygenInfo> list);

    void onContinueBloodOxygen(CRPBloodOxygenInfo info);
}
