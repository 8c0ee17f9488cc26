package com.bestmafen.baseble.scanner;

/** Stand-in for the baseble scanner's callback (vendor code no registry serves). */
public interface BleScanCallback {
    void onBluetoothDisabled();

    void onScan(boolean scan);

    void onDeviceFound(BleDevice device);
}
