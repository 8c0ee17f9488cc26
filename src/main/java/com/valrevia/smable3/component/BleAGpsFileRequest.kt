/*
 * Stateless singleton that reads BleCache.mAGpsFileUrl each time it is invoked and passes it to
 * onDeviceRequestAGpsFile.
 */
package com.valrevia.smable3.component

internal object BleAGpsFileRequest : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onDeviceRequestAGpsFile(BleCache.mAGpsFileUrl)
    }
}
