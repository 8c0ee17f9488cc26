/*
 * Declares a callback that receives one scanned device wrapped as an ExtendedBluetoothDevice.
 */
package com.android.mltcode.blecorelib.scanner;

public interface OnScannerDeviceListener {
    void onScanResult(ExtendedBluetoothDevice bluetoothDevice);
}
