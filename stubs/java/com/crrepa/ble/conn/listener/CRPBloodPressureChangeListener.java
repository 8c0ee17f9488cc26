package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;
import com.crrepa.ble.conn.bean.CRPHistoryBloodPressureInfo;
import java.util.List;

/** Stand-in for the CRP SDK's listener (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPBloodPressureChangeListener {
    void onContinueState(boolean state);

    void onBloodPressureChange(int low, int high);

    void onContinueBloodPressure(CRPBloodPressureInfo info);

    void onHistoryBloodPressure(List<CRPHistoryBloodPressureInfo> list);
}
