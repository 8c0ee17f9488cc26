package com.android.mltcode.blecorelib.listener;

import com.android.mltcode.blecorelib.manager.ICmdManager;

/**
 * Link events that the device reports to the service.
 */
public interface DeviceStausCallbacks {
    void onDeviceConnected();

    void onDeviceDisconnected();

    void onLinklossOccur();

    void onBonded();

    void onError(String message, int errorCode);

    void onDeviceNotSupported();

    void setCmdSender(ICmdManager cmdSender);
}
