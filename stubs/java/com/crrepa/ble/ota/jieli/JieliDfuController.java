package com.crrepa.ble.ota.jieli;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import java.io.File;

/** Stand-in for the CRP SDK's Jieli firmware upgrade: the watch connected through the SDK gets the file. */
public class JieliDfuController {

    private CRPBleFirmwareUpgradeListener mListener;

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        mListener = listener;
    }

    public void start(File file) {
        if (!CRPBleConnection.startJieliDfu(file, mListener) && mListener != null) {
            mListener.onError(-1, "device not connected");
        }
    }
}
