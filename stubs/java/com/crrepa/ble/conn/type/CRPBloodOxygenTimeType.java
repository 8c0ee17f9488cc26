package com.crrepa.ble.conn.type;

/** Stand-in for the CRP SDK's CRPBloodOxygenTimeType (vendor code no registry serves). */
public enum CRPBloodOxygenTimeType {
    TODAY,
    YESTERDAY
}
