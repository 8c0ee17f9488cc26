/*
 * Stores a camera state value and forwards it to onCameraStateChange whenever it is invoked.
 */
package com.valrevia.smable3.component

internal class BleCameraStateChange(private val cameraState: Int) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onCameraStateChange(cameraState)
    }
}
