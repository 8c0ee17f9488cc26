package com.crrepa.ble;

import android.content.Context;
import com.crrepa.ble.conn.CRPBleDevice;

/** Stand-in for the CRP SDK's client (vendor code no registry serves): hands out devices by address. */
public class CRPBleClient {

    private final Context mContext;

    private CRPBleClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public static CRPBleClient create(Context context) {
        return new CRPBleClient(context);
    }

    public CRPBleDevice getBleDevice(String address) {
        return new CRPBleDevice(mContext, address);
    }
}
