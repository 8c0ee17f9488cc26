/*
 * Wraps an Android BluetoothDevice and reports it through onDeviceConnected when applied to a
 * callback.
 */
package com.valrevia.smable3.component

import android.bluetooth.BluetoothDevice

internal class BleDeviceConnected(private val device: BluetoothDevice) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onDeviceConnected(device)
    }
}
