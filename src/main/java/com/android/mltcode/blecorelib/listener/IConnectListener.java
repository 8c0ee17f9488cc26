/*
 * Reports each change in connection status, and each connection failure with a message.
 */
package com.android.mltcode.blecorelib.listener;

import com.android.mltcode.blecorelib.manager.IBleDevice;

public interface IConnectListener {
    void onConectListener(IBleDevice.DeviceStatus status);

    void onConnectFailure(String message);
}
