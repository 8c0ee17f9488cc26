package com.renbenex.watch.factory3.firmware.r

import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.Throughput
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.renbenex.watch.factory3.firmware.FirmwareUpgradeActivity
import com.valrevia.smable3.component.BleCache
import java.io.File

/**
 * Realtek watches: the Realtek DFU helper first reads the watch's OTA target, then sends the file
 * to it at the DFU address the watch reported (BleCache).
 */
class OtaTargetSelectorR : FirmwareUpgradeActivity() {

    private val dfuHelper: GattDfuAdapter by lazy { GattDfuAdapter.getInstance(this) }
    private var filePath = ""

    private val dfuHelperCallback = object : DfuAdapter.DfuHelperCallback {
        override fun onStateChanged(state: Int) {
            // 258 and 527 mean the helper is ready and knows the target.
            if (state == 258 || state == 527) {
                val config = DfuConfig()
                config.address = BleCache.mDfuAddress
                config.otaWorkMode = 0
                config.isAutomaticActiveEnabled = true
                config.isVersionCheckEnabled = false
                config.filePath = filePath
                config.fileLocation = 0
                dfuHelper.startOtaProcedure(config, dfuHelper.otaDeviceInfo, true)
            }
        }

        override fun onError(type: Int, code: Int) {
            showEnd("error $type/$code")
        }

        override fun onProgressChanged(progressInfo: DfuProgressInfo) {
            showProgress(progressInfo.progress.toInt())
        }

        override fun onProcessStateChanged(state: Int, throughput: Throughput?) {
            // Here 258 means the image was sent and activated.
            if (state == 258) {
                showEnd(null)
            }
        }
    }

    override fun getPageName(): String = "OtaTargetSelectorR"

    override fun upgrade(file: File) {
        filePath = file.path
        dfuHelper.initialize(dfuHelperCallback)
    }

    override fun onDestroy() {
        if (filePath.isNotEmpty()) {
            dfuHelper.close()
        }
        super.onDestroy()
    }
}
