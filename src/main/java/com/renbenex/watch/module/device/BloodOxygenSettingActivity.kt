/*
 * Shows and edits the all-day blood oxygen settings: an on/off switch and a measurement interval
 * in minutes, both kept in WatchSPUtil preferences. onCreate applies the brand background first,
 * then initView looks up the watch and its factory by the stored watch name, fills in the switch
 * and interval label, and wires up the listeners. Toggling the switch or confirming a wheel choice
 * writes the preference, then calls the factory's setAllDayBloodOxygen.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityBloodOxygenSettingBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.WheelOptionsDialogFragment

class BloodOxygenSettingActivity: BaseActivity<ActivityBloodOxygenSettingBinding>(), WheelOptionsDialogFragment.NoticeDialogListener {

    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null
    /**
     * Used both as the dialog's option key and as the fragment manager tag. onDialogPositiveClick
     * ignores its own flag argument, so any confirmed dialog here counts as an interval choice.
     */
    private val flag = "blood_oxygen_interval"
    override fun getInflater(): (LayoutInflater) -> ActivityBloodOxygenSettingBinding
        = ActivityBloodOxygenSettingBinding::inflate

    override fun getPageName(): String
        = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.all_day_blood_oxygen_setting)

        // Both lookups use the watch name saved in preferences. watchFactory stays nullable, and
        // each later call on it uses ?., so nothing is sent when no factory is found.
        this.watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())!!
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        val tempActivity = this
        viewBinding.includeHeader.ivBack.setOnClickListener{
            tempActivity.finish()
        }

        viewBinding.switchBloodOxygen.isChecked = WatchSPUtil.getAllDayBloodOxygenSettingStatus()

        // Fall back to a 30-minute interval when none (or an invalid one) is stored
        if (WatchSPUtil.getAllDayBloodOxygenSettingInterval().isNullOrEmpty() || WatchSPUtil.getAllDayBloodOxygenSettingInterval().toInt() <= 0) WatchSPUtil.setAllDayBloodOxygenSettingInterval("30")
        viewBinding.tvBloodOxygenInterval.text = "${WatchSPUtil.getAllDayBloodOxygenSettingInterval()} ${getString(R.string.minutes)}"

        // This only turns the row on. When the status is off, the row keeps the visibility it has
        // in the layout.
        if (WatchSPUtil.getAllDayBloodOxygenSettingStatus()) {
            viewBinding.rlInterval.visibility = View.VISIBLE
        }

        viewBinding.switchBloodOxygen.setOnCheckedChangeListener { _, checked ->
            WatchSPUtil.setAllDayBloodOxygenSettingStatus(checked)
            if (checked) {
                tempActivity.viewBinding.rlInterval.visibility = View.VISIBLE
            } else {
                tempActivity.viewBinding.rlInterval.visibility = View.GONE
            }
            watchFactory?.setAllDayBloodOxygen()
        }

        viewBinding.rlInterval.setOnClickListener{
            val wheelFragment = WheelOptionsDialogFragment(getString(R.string.blood_oxygen_detection_interval), flag)
            wheelFragment.show(tempActivity.supportFragmentManager, flag)
        }
    }

    /**
     * The text before the first space of option1 is stored as the interval, so a label of "45 min"
     * saves "45". The label itself is shown unchanged.
     */
    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        val result = option1.split(" ")
        viewBinding.tvBloodOxygenInterval.text = option1
        WatchSPUtil.setAllDayBloodOxygenSettingInterval(result[0])
        watchFactory?.setAllDayBloodOxygen()
    }

    override fun onDialogNegativeClick() {
    }
    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
}
