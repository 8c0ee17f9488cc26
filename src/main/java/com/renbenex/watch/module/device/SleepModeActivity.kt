/*
 * Shows and edits sleep mode settings for the selected watch: an on/off switch plus start and end
 * times, all kept in WatchSPUtil. The Watch and WatchFactory are looked up by the stored watch
 * name. Each change is saved to storage before watchFactory?.setSleepMode() is called. Time edits
 * come back through the wheel dialog callback, matched by the flag each dialog was opened with.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivitySleepModeBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.WheelOptionsDialogFragment

class SleepModeActivity : BaseActivity<ActivitySleepModeBinding>(),
    WheelOptionsDialogFragment.NoticeDialogListener {

    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null

    /**
     * Each flag is used both as the dialog's flag and as its fragment tag; onDialogPositiveClick
     * compares against them.
     */
    private val startTimeFlag = "sleep_mode_start_time"
    private val endTimeFlag = "sleep_mode_end_time"

    override fun getInflater(): (LayoutInflater) -> ActivitySleepModeBinding =
        ActivitySleepModeBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initSectorView()
    }

    private fun initView() {
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.sleep_time)

        // These are resolved before switchChange, which needs watch.isSleepMode.
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())

        switchChange()

        viewBinding.tvStartTime.text = WatchSPUtil.getSleepModeStartTime()
        viewBinding.tvEndTime.text = WatchSPUtil.getSleepModeEndTime()
        // The checked state is restored before the listener is attached, so opening the page does
        // not call setSleepMode.
        viewBinding.switchSleepMode.isChecked = WatchSPUtil.getSleepModeStatus()

        viewBinding.switchSleepMode.setOnCheckedChangeListener { _, isChecked ->
            WatchSPUtil.setSleepModeStatus(isChecked)
            switchChange()
            watchFactory?.setSleepMode()
        }

        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.rlStartTime.setOnClickListener {
            WheelOptionsDialogFragment(getString(R.string.start_time), startTimeFlag).show(
                supportFragmentManager,
                startTimeFlag
            )
        }

        viewBinding.rlEndTime.setOnClickListener {
            WheelOptionsDialogFragment(getString(R.string.end_time), endTimeFlag).show(
                supportFragmentManager,
                endTimeFlag
            )
        }


    }

    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }

    /**
     * The time rows show only when the stored status is on and the watch reports isSleepMode as
     * true. With a null watch, or one without isSleepMode, they stay hidden even when the switch
     * is on.
     */
    private fun switchChange() {
        if (WatchSPUtil.getSleepModeStatus() == true && watch?.isSleepMode == true) {
            viewBinding.rlStartTime.visibility = View.VISIBLE
            viewBinding.rlEndTime.visibility = View.VISIBLE
        } else {
            viewBinding.rlStartTime.visibility = View.GONE
            viewBinding.rlEndTime.visibility = View.GONE
        }
    }


    /**
     * Stores and shows the time as option1:option2, so "22" and "30" give "22:30". setSleepMode is
     * called afterwards for any flag.
     */
    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        if (flag == startTimeFlag) {
            WatchSPUtil.setSleepModeStartTime("$option1:$option2")
            viewBinding.tvStartTime.text = "$option1:$option2"
        } else if (flag == endTimeFlag) {
            WatchSPUtil.setSleepModeEndTime("$option1:$option2")
            viewBinding.tvEndTime.text = "$option1:$option2"
        }
        watchFactory?.setSleepMode()
    }

    override fun onDialogNegativeClick() {
    }


}
