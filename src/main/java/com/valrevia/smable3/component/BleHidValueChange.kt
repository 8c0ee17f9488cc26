/*
 * Keeps a single integer value and passes it to onHIDValueChange on each callback it is invoked
 * with.
 */
package com.valrevia.smable3.component

internal class BleHidValueChange(private val value: Int) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onHIDValueChange(value)
    }
}
