package com.renbenex.watch.factory3.firmware.n

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * The Nordic DFU library's upgrade service; a tap on its notification opens the Nordic upgrade
 * screen.
 */
class DfuService : DfuBaseService() {

    override fun getNotificationTarget(): Class<out Activity> = FirmwareUpgradeNActivity::class.java
}
