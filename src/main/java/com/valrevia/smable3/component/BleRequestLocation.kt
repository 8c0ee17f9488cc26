/*
 * Stores a workout state integer and forwards it to onRequestLocation on the invoked callback.
 */
package com.valrevia.smable3.component

internal class BleRequestLocation(private val workoutState: Int) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onRequestLocation(workoutState)
    }
}
