package com.crrepa.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import standin.vendor.RecordLink;

/** Stand-in for the CRP SDK's device: one watch address and its one connection. */
public class CRPBleDevice {

    private final Context mContext;
    private final String mAddress;
    private final CRPBleConnection mConnection = new CRPBleConnection();

    public CRPBleDevice(Context context, String address) {
        mContext = context;
        mAddress = address;
    }

    public String getMacAddress() {
        return mAddress;
    }

    public String getName() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mAddress).getName();
    }

    /** Connects over GATT; the connection reports its state to its listener. */
    public CRPBleConnection connect() {
        mConnection.connect(mContext, mAddress);
        return mConnection;
    }

    public boolean isConnected() {
        return mConnection.state() == RecordLink.CONNECTED;
    }
}
