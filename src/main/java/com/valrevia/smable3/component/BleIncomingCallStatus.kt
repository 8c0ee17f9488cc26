/*
 * Stores an integer status and forwards it unchanged to onIncomingCallStatus when applied to a
 * callback.
 */
package com.valrevia.smable3.component

internal class BleIncomingCallStatus(private val status: Int) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onIncomingCallStatus(status)
    }
}
