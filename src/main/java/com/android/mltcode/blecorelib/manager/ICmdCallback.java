package com.android.mltcode.blecorelib.manager;

import com.android.mltcode.blecorelib.listener.DeviceStausCallbacks;
import com.android.mltcode.blecorelib.mode.OtaMode;

/**
 * What the device reports to its owner: the link events plus OTA progress.
 */
public interface ICmdCallback extends DeviceStausCallbacks {
    void onOtaUpdateReceived(OtaMode mode, float progress);
}
