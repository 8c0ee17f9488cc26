package com.renbenex.watch.factory3.firmware

import android.os.Bundle
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import java.io.File

/**
 * Platforms whose firmware goes over the watch connection itself (JL, MTK, Goodix): the file is
 * streamed under the OTA key, and the connector's stream progress drives the text.
 */
abstract class StreamFirmwareUpgradeActivity : FirmwareUpgradeActivity() {

    private val bleHandleCallback = object : BleHandleCallback {
        override fun onStreamProgress(status: Boolean, errorCode: Int, total: Int, completed: Int) {
            when {
                !status -> showEnd("error $errorCode")
                total > 0 && completed >= total -> showEnd(null)
                total > 0 -> showProgress(completed * 100 / total)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BleConnector.addHandleCallback(bleHandleCallback)
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(bleHandleCallback)
        super.onDestroy()
    }

    override fun upgrade(file: File) {
        BleConnector.sendStream(BleKey.OTA, file)
    }
}
