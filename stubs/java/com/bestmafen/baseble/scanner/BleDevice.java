package com.bestmafen.baseble.scanner;

import android.bluetooth.BluetoothDevice;

/** Stand-in for the baseble scanner's found device (vendor code no registry serves); equal when the device is. */
public class BleDevice {
    public BluetoothDevice mBluetoothDevice;
    public int mRssi;

    public BleDevice(BluetoothDevice bluetoothDevice, int rssi) {
        mBluetoothDevice = bluetoothDevice;
        mRssi = rssi;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && ((BleDevice) o).mBluetoothDevice.equals(mBluetoothDevice);
    }

    @Override
    public int hashCode() {
        return mBluetoothDevice.hashCode();
    }
}
