package com.crrepa.ble.conn.listener;

/** Stand-in for the CRP SDK's listener (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPMovementStateListener {
    void onMeasureState(int state);

    void onMeasuring(int value);

    void onStartSuccess(int type);

    void onStartFailed(int type);
}
