/*
 * Bundles a status flag with a camera state and passes both, in constructor order, to
 * onCameraResponse.
 */
package com.valrevia.smable3.component

internal class BleCameraResponse(private val status: Boolean, private val cameraState: Int) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onCameraResponse(status, cameraState)
    }
}
