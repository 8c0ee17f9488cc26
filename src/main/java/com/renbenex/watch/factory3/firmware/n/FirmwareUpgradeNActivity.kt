/*
 * Starts the Nordic DFU service with the chosen zip, and turns the library's progress broadcasts
 * into the base screen's text and button state. The listener is registered only between onResume
 * and onPause. Percent updates go to showProgress, while completion, abort and error go to
 * showEnd.
 */
package com.renbenex.watch.factory3.firmware.n

import android.os.Build
import com.renbenex.watch.factory3.firmware.FirmwareUpgradeActivity
import com.renbenex.watch.util.WatchSPUtil
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import java.io.File

/**
 * Nordic watches: the firmware zip goes through the Nordic DFU library to the stored watch
 * address, keeping the bond, with up to three retries.
 */
class FirmwareUpgradeNActivity : FirmwareUpgradeActivity() {

    /**
     * Completed, aborted and error each end the run through showEnd, so the button can choose a
     * file again.
     */
    private val progressListener = object : DfuProgressListenerAdapter() {
        override fun onProgressChanged(
            deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float,
            currentPart: Int, partsTotal: Int
        ) {
            showProgress(percent)
        }

        override fun onDfuCompleted(deviceAddress: String) {
            showEnd(null)
        }

        override fun onDfuAborted(deviceAddress: String) {
            showEnd("aborted")
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            // When the library gives no message, the numeric code is shown instead; for example,
            // error 4 reads "error 4".
            showEnd(message ?: "error $error")
        }
    }

    override fun getPageName(): String = "FirmwareUpgradeNActivity"

    override fun onResume() {
        super.onResume()
        // While the screen is paused the listener is off, so the text changes again only on the
        // first broadcast after onResume.
        DfuServiceListenerHelper.registerProgressListener(this, progressListener)
    }

    override fun onPause() {
        super.onPause()
        DfuServiceListenerHelper.unregisterProgressListener(this, progressListener)
    }

    override fun upgrade(file: File) {
        // The DFU service runs in the foreground, and its notification needs this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(this)
        }
        // The target is whatever address and name WatchSPUtil holds when the button's file result
        // arrives.
        DfuServiceInitiator(WatchSPUtil.watchAddress)
            .setDeviceName(WatchSPUtil.watchName)
            .setKeepBond(true)
            .setNumberOfRetries(3)
            .setZip(file.path)
            .start(this, DfuService::class.java)
    }
}
