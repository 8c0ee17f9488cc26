/*
 * Holds one BleBloodPressure reading and, when applied to a BleHandleCallback, forwards it
 * unchanged to onUpdateBloodPressure, so one instance can serve several callbacks.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleBloodPressure

internal class BleBloodPressureUpdate(private val bloodPressure: BleBloodPressure) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onUpdateBloodPressure(bloodPressure)
    }
}
