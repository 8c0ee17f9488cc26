package com.crrepa.ble.conn.listener;

/** Stand-in for the CRP SDK's listener (vendor code no registry serves); states 0 disconnected, 1 connecting, 2 connected. */
public interface CRPBleConnectionStateListener {
    void onConnectionStateChange(int state);
}
