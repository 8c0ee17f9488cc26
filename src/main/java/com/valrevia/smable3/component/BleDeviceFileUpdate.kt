/*
 * Carries a BleDeviceFile and forwards it to onDeviceFileUpdate, while BleReadDeviceFile wraps the
 * same type but calls onReadDeviceFile.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleDeviceFile

internal class BleDeviceFileUpdate(private val deviceFile: BleDeviceFile) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onDeviceFileUpdate(deviceFile)
    }
}
