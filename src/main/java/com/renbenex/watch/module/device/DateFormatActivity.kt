/*
 * Shows the stored date format and time format, and lets the user change each one with a wheel
 * dialog. Both dialogs report back through onDialogPositiveClick, and the flag string tells them
 * apart. Each choice is saved to WatchSPUtil, shown on screen, and then sent to the watch with
 * setDateTimeFormat.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityDateFormatBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.WheelOptionsDialogFragment

class DateFormatActivity : BaseActivity<ActivityDateFormatBinding>(), WheelOptionsDialogFragment.NoticeDialogListener {
    private var watchFactory: WatchFactory? = null
    /**
     * Used as the dialog tag, and returned in the callback to mark the date dialog.
     */
    private val dateFlag = "date_format_flag"
    private val timeFlag = "time_format_flag"


    override fun getInflater(): (LayoutInflater) -> ActivityDateFormatBinding = ActivityDateFormatBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initSectorView()
    }

    private fun initView() {
        viewBinding.apply {
            includeHeader.ivBack.setOnClickListener { finish() }
            includeHeader.tvHeaderTitle.text = getText(R.string.date_format)

            // A stored time format of 0 is shown as the twelve-hour text, and any other value is
            // shown as the twenty-four-hour text.
            tvTimeFormat.text = getString(
                if (WatchSPUtil.getTimeFormat() == 0) R.string.twelve_display
                else R.string.twenty_four_display
            )
            // The year is shown in upper case only on screen; the stored pattern is left
            // unchanged.
            tvDateFormat.text = WatchSPUtil.getDateFormat().replace("yyyy", "YYYY")

            watchFactory = WatchUtil.instance?.getWatchFactory(WatchSPUtil.getWatchName())
            // For a stored factory value of "3", the time-format row is hidden, so only the date
            // can be changed.
            if (WatchSPUtil.getWatchFactory() == "3") rlTimeFormat.visibility = View.GONE

            rlDateFormat.setOnClickListener {
                WheelOptionsDialogFragment(getString(R.string.date_format), dateFlag)
                    .show(supportFragmentManager, dateFlag)
            }
            rlTimeFormat.setOnClickListener {
                WheelOptionsDialogFragment(getString(R.string.time_format), timeFlag)
                    .show(supportFragmentManager, timeFlag)
            }
        }
    }

    private fun initSectorView() {
        // For the listed brand values, the page background is dark.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA")
            viewBinding.apply {
                ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            }
    }

    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        // Any flag other than dateFlag is treated as the time dialog.
        if (flag == dateFlag) {
            viewBinding.apply {
                WatchSPUtil.setDateFormat(option1)
                tvDateFormat.text = option1
            }
        } else {
            viewBinding.apply {
                // Stores 0 when the twelve-hour text is chosen and 1 for anything else, matching
                // how initView reads the value.
                if (option1 == getString(R.string.twelve_display)) WatchSPUtil.setTimeFormat(0)
                else WatchSPUtil.setTimeFormat(1)
                tvTimeFormat.text = option1

            }
        }
        // Runs after either choice; if no factory was found, the choice is only saved locally.
        watchFactory?.setDateTimeFormat()
    }

    override fun onDialogNegativeClick() {
    }
}
