package com.android.mltcode.blecorelib.scanner;

/**
 * Decides which scan results reach the WristScannerListener.
 */
public interface BluetoothDeviceFilter {
    boolean accept(ExtendedBluetoothDevice device);
}
