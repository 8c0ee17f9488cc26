package com.crrepa.ble.conn.type;

/** Stand-in for the CRP SDK's CRPHistoryDay (vendor code no registry serves). */
public enum CRPHistoryDay {
}
