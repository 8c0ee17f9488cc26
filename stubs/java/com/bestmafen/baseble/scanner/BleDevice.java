// Stand-in for the vendor scanner's found device: a minimal copy, replaced by the scanner stand-in.
package com.bestmafen.baseble.scanner;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    public BluetoothDevice mBluetoothDevice;
    public int mRssi;

    public BleDevice(BluetoothDevice bluetoothDevice, int rssi) {
        mBluetoothDevice = bluetoothDevice;
        mRssi = rssi;
    }
}
