/*
 * Callbacks that report an OTA upgrade's start, progress, success, cancellation or failure.
 */
package com.renbenex.watch.interfaces

interface OTAUpgradeListener {
    fun onUpgradeStart()
    fun onUpgrading(progress: Int)
    fun onUpgradeSuccess()
    fun onUpgradeCancel()
    fun onUpgradeFailed(errorMsg: String?)
}
