/*
 * Wraps one scan hit: the platform device, its signal strength, the scan record the scanner passed
 * in (a ScanRecord or raw bytes), and the name and address read once at construction. Equality and
 * hashing use only the device's MAC address, so repeated results for one device match in
 * collections. connect and disconnect forward to the injected controller.
 */
package com.android.mltcode.blecorelib.scanner;

import android.bluetooth.BluetoothDevice;

import com.android.mltcode.blecorelib.manager.IBleDevice;

/**
 * Class for BLE device info
 */

public class ExtendedBluetoothDevice {

    public BluetoothDevice device;
    public Object scanRecord;
    public int rssi;
    public String address;
    public String name;
    public boolean isBonded;
    private IBleDevice controller;

    public ExtendedBluetoothDevice(BluetoothDevice device, int rssi, IBleDevice controller, Object scanRecord, boolean isBonded) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.isBonded = isBonded;
        this.controller=controller;
        this.name = device.getName();
        this.address = device.getAddress();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ExtendedBluetoothDevice) {
            ExtendedBluetoothDevice other = (ExtendedBluetoothDevice) o;
            return this.device.getAddress().equals(other.device.getAddress());
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return device.getAddress().hashCode();
    }

    public boolean connect(){
        // Returns false when no controller was given; true only means the request was passed on.
        if (controller!=null){
            controller.connect(device);
            return true;
        }
        return false;
    }

    public boolean disconnect(){
        if (controller!=null){
            controller.disconnect();
            return true;
        }
        return false;
    }

    /**
     * Its equals matches any ExtendedBluetoothDevice with the same address, so passing one to a
     * list's indexOf or contains looks a device up by address.
     */
    public static class AddressComparator {
        public String address;

        @Override
        public boolean equals(Object o) {
            if (o instanceof ExtendedBluetoothDevice) {
                ExtendedBluetoothDevice other = (ExtendedBluetoothDevice) o;
                return this.address.equals(other.device.getAddress());
            }
            return super.equals(o);
        }
    }
}
