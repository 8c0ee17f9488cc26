package com.renbenex.watch.factory3.firmware

import android.content.Context
import android.content.Intent
import com.renbenex.watch.factory3.firmware.g.FirmwareUpgradeGActivity
import com.renbenex.watch.factory3.firmware.j.FirmwareUpgradeJActivity
import com.renbenex.watch.factory3.firmware.m.FirmwareUpgradeMActivity
import com.renbenex.watch.factory3.firmware.n.FirmwareUpgradeNActivity
import com.renbenex.watch.factory3.firmware.r.OtaTargetSelectorR
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

/**
 * Keeps no state. Each call reads BleCache.mPlatform at that moment.
 */
object FirmwareHelper {

    /**
     * Starts OTA: Nordic, Goodix and MTK first ask the device,
     * the other platforms open the upgrade UI directly.
     */
    fun gotoOta(context: Context) {
        // For Nordic, Goodix and MTK this method only sends a request or a read and never starts
        // an Activity itself.
        when (BleCache.mPlatform) {
            "Nordic",
            "Goodix" -> {
                // Request OTA mode from the device
                BleConnector.sendData(BleKey.OTA, BleKeyFlag.UPDATE)
            }
            "MTK" -> {
                // Read the MTK OTA characteristic
                BleConnector.read(
                "c6a22905-f821-18bf-9704-0266f20e80fd",
                "c6a22916-f821-18bf-9704-0266f20e80fd"
                )
            }
            else -> {
                // Other platforms: UI only
                gotoOtaReally(context)
            }
        }
    }

    /** Opens the upgrade Activity for the current platform */
    fun gotoOtaReally(context: Context) {
        // Platform names must match exactly, case included. Any other value, including one passed
        // on from gotoOta's else branch, starts no Activity. Realtek opens a target selector
        // rather than an upgrade screen. The context may be the application (the SDK callbacks pass it),
        // so each screen starts in a new task.
        val screen = when (BleCache.mPlatform) {
            "Nordic"  -> FirmwareUpgradeNActivity::class.java
            "Realtek" -> OtaTargetSelectorR::class.java
            "JL"      -> FirmwareUpgradeJActivity::class.java
            "MTK"     -> FirmwareUpgradeMActivity::class.java
            "Goodix"  -> FirmwareUpgradeGActivity::class.java
            else      -> return
        }
        context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
