/*
 * Holds a BleDeviceFile and hands it to onReadDeviceFile, with the same shape as
 * BleDeviceFileUpdate, which targets onDeviceFileUpdate instead.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleDeviceFile

internal class BleReadDeviceFile(private val deviceFile: BleDeviceFile) : (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onReadDeviceFile(deviceFile)
    }
}
