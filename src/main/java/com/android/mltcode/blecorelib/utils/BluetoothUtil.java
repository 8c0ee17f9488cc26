/*
 * Checks before any scan that the phone can do Bluetooth LE. It tests the system feature flag
 * first, then asks the Bluetooth system service for an adapter.
 */
package com.android.mltcode.blecorelib.utils;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

public class BluetoothUtil {
    /**
     * True when the phone has Bluetooth LE and an adapter.
     */
    public static boolean ensureBLESupported(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A missing service and a missing adapter both count as unsupported; an adapter that is
        // only switched off still counts as supported.
        return manager != null && manager.getAdapter() != null;
    }
}
