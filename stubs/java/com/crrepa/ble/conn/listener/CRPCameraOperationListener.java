package com.crrepa.ble.conn.listener;

/** Stand-in for the CRP SDK's listener (vendor code no registry serves); the watch's records reach it through the connection. */
public interface CRPCameraOperationListener {
    void onTakePhoto();

    void onExitCamera();
}
