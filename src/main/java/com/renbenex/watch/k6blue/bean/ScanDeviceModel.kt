/*
 * Groups one Bluetooth scan result: the device, its parsed manufacturer info and signal strength;
 * all three start non-null but are mutable nullable properties.
 */
package com.renbenex.watch.k6blue.bean

import android.bluetooth.BluetoothDevice
import ce.com.cenewbluesdk.scan.K6ManufacturerInfo

class ScanDeviceModel(
    bluetoothDevice: BluetoothDevice,
    manufacturerInfo: K6ManufacturerInfo,
    rssiValue: Int
) {
    var bluetoothDevice: BluetoothDevice? = bluetoothDevice
    var manufacturerInfo: K6ManufacturerInfo? = manufacturerInfo
    var rssiValue: Int? = rssiValue
}
