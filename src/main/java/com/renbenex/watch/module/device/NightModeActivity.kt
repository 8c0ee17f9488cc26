/*
 * Lets the user switch the watch's night mode on or off and choose its start and end times. The
 * switch state and both times live in WatchSPUtil. Each change is stored there first, and then
 * watchFactory.setNightMode() is called without arguments. Each time row opens a wheel dialog
 * tagged with startTimeFlag or endTimeFlag. The dialog answers through onDialogPositiveClick,
 * where the tag decides which time is updated.
 */
package com.renbenex.watch.module.device

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityNightModeBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.WheelOptionsDialogFragment

class NightModeActivity : BaseActivity<ActivityNightModeBinding>(),
    WheelOptionsDialogFragment.NoticeDialogListener {
    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null

    override fun getInflater(): (LayoutInflater) -> ActivityNightModeBinding =
        ActivityNightModeBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initSectorView()
    }

    private val startTimeFlag = "night_mode_start_time"
    private val endTimeFlag = "night_mode_end_time"

    @SuppressLint("SetTextI18n")
    private fun initView() {
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.night_mode)
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        // Runs before the switch is seeded and reads the stored status itself, so the time rows
        // start with the right visibility.
        switchChange()
        viewBinding.tvStartTime.text = WatchSPUtil.getNightModeStartTime()
        viewBinding.tvEndTime.text = WatchSPUtil.getNightModeEndTime()
        // The stored state is applied before the listener is attached, so opening the page neither
        // writes it back nor calls setNightMode.
        viewBinding.switchNightMode.isChecked = WatchSPUtil.getNightModeStatus()
        viewBinding.switchNightMode.setOnCheckedChangeListener { buttonView, isChecked ->
            WatchSPUtil.setNightModeStatus(isChecked)
            // The status is saved first because switchChange reads it back from WatchSPUtil, not
            // from isChecked.
            switchChange()
            watchFactory?.setNightMode()
        }
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.rlStartTime.setOnClickListener {
            val title: String = getString(R.string.start_time)
            // The flag is both the dialog's argument and its fragment tag, and it comes back in
            // onDialogPositiveClick to pick the field.
            WheelOptionsDialogFragment(title, startTimeFlag).show(
                supportFragmentManager,
                startTimeFlag
            )
        }
        viewBinding.rlEndTime.setOnClickListener {
            val title: String = getString(R.string.end_time)
            WheelOptionsDialogFragment(title, endTimeFlag).show(supportFragmentManager, endTimeFlag)
        }
    }

    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }

    private fun switchChange() {
        // The time rows show only when night mode is on in storage and the watch reports
        // isNightMode; a null watch hides them.
        if (WatchSPUtil.getNightModeStatus() && watch?.isNightMode == true) {
            viewBinding.rlStartTime.visibility = View.VISIBLE
            viewBinding.rlEndTime.visibility = View.VISIBLE
        } else {
            viewBinding.rlStartTime.visibility = View.GONE
            viewBinding.rlEndTime.visibility = View.GONE
        }
    }

    /**
     * The two options are joined as option1:option2, so 22 and 30 give 22:30, which is stored and
     * shown. An unknown flag changes no field, but setNightMode is still called.
     */
    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        if (flag == startTimeFlag) {
            WatchSPUtil.setNightModeStartTime("$option1:$option2")
            viewBinding.tvStartTime.text = "$option1:$option2"
        } else if (flag == endTimeFlag) {
            WatchSPUtil.setNightModeEndTime("$option1:$option2")
            viewBinding.tvEndTime.text = "$option1:$option2"
        }
        watchFactory?.setNightMode()
    }

    /**
     * Cancelling keeps the stored times and sends nothing to the watch.
     */
    override fun onDialogNegativeClick() {
    }
}
