/*
 * Captures a BleAppSportState at construction and delivers that same object to
 * onUpdateAppSportState each time it is invoked on a callback.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleAppSportState

internal class BleAppSportStateUpdate(private val appSportState: BleAppSportState) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onUpdateAppSportState(appSportState)
    }
}
