package com.renbenex.watch.factory3.firmware.g

import com.renbenex.watch.factory3.firmware.StreamFirmwareUpgradeActivity

/** Goodix watches: the firmware file is streamed over the watch connection. */
class FirmwareUpgradeGActivity : StreamFirmwareUpgradeActivity() {

    override fun getPageName(): String = "FirmwareUpgradeGActivity"
}
