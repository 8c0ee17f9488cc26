package com.renbenex.watch.factory3.firmware.m

import com.renbenex.watch.factory3.firmware.StreamFirmwareUpgradeActivity

/** MTK watches: the firmware file is streamed over the watch connection. */
class FirmwareUpgradeMActivity : StreamFirmwareUpgradeActivity() {

    override fun getPageName(): String = "FirmwareUpgradeMActivity"
}
