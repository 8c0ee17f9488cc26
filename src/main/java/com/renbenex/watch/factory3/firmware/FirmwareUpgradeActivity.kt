package com.renbenex.watch.factory3.firmware

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.UriUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityFirmwareUpgradeBinding
import java.io.File

/**
 * One firmware-upgrade screen per watch platform (FirmwareHelper picks it): the button chooses a
 * firmware file, which the platform's subclass sends to the watch, and the text shows how far it
 * got. The screen stays on while an upgrade runs.
 */
abstract class FirmwareUpgradeActivity : BaseActivity<ActivityFirmwareUpgradeBinding>() {

    private val chooseFileRequestCode = 1

    override fun getInflater(): (LayoutInflater) -> ActivityFirmwareUpgradeBinding =
        ActivityFirmwareUpgradeBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.textView.setText(R.string.firmware_upgrade_tips)
        viewBinding.btn.setText(R.string.firmware_upgrade)
        viewBinding.btn.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, chooseFileRequestCode)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != chooseFileRequestCode || resultCode != RESULT_OK || uri == null) return
        // A picked document is copied into the cache, because the upgrade libraries read a path.
        val file = UriUtils.uri2File(uri) ?: return
        viewBinding.btn.isEnabled = false
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewBinding.textView.text = getString(R.string.upgrading)
        upgrade(file)
    }

    /** Sends the firmware file to the watch, reporting through showProgress and showEnd. */
    protected abstract fun upgrade(file: File)

    protected fun showProgress(percent: Int) {
        viewBinding.textView.text = "${getString(R.string.upgrading)} $percent%"
    }

    /** Ends an upgrade: a null message means it completed. The button chooses a file again. */
    protected fun showEnd(error: String?) {
        viewBinding.textView.text = error ?: getString(R.string.upgrade_completed)
        viewBinding.btn.isEnabled = true
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
