package com.crrepa.ble.conn.type;

/** Stand-in for the CRP SDK's CRPHistoryDynamicRateType (vendor code no registry serves). */
public enum CRPHistoryDynamicRateType {
}
