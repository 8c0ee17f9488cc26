package com.renbenex.watch.factory3.firmware.j

import com.renbenex.watch.factory3.firmware.StreamFirmwareUpgradeActivity

/** JL watches: the firmware file is streamed over the watch connection. */
class FirmwareUpgradeJActivity : StreamFirmwareUpgradeActivity() {

    override fun getPageName(): String = "FirmwareUpgradeJActivity"
}
