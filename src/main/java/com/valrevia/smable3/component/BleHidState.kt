/*
 * Stores an integer state and reports it through onHIDState when invoked.
 */
package com.valrevia.smable3.component

internal class BleHidState(private val state: Int) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onHIDState(state)
    }
}
