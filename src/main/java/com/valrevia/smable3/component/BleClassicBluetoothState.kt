/*
 * Stores an integer state and delivers it to onClassicBluetoothStateChange on whichever callback
 * invokes it.
 */
package com.valrevia.smable3.component

internal class BleClassicBluetoothState(private val state: Int) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onClassicBluetoothStateChange(state)
    }
}
