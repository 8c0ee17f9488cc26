/*
 * Stateless singleton whose invocation always calls onReadWeatherRealTime with true.
 */
package com.valrevia.smable3.component

internal object BleReadWeatherRealTime : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onReadWeatherRealTime(true)
    }
}
