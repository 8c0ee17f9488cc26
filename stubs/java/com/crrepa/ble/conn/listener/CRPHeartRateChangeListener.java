package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPHistoryHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPMovementHeartRateInfo;
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType;
import java.util.List;

/** Stand-in for the CRP SDK's listener (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPHeartRateChangeListener {
    void onMeasuring(int rate);

    void onOnceMeasureComplete(int rate);

    void onHistoryHeartRate(List<CRPHistoryHeartRateInfo> list);

    void onMeasureComplete(CRPHistoryDynamicRateType type, CRPHeartRateInfo info);

    void on24HourMeasureResult(CRPHeartRateInfo info);

    void onMovementMeasureResult(List<CRPMovementHeartRateInfo> list);
}
