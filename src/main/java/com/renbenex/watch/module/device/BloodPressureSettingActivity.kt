/*
 * Lets the user turn all-day blood pressure measurement on or off and pick its interval in
 * minutes, with both values held in WatchSPUtil preferences. After the brand background is
 * applied, initView resolves the current watch and factory from the stored watch name, restores
 * the switch and interval label, and attaches the listeners. Each change, from the switch or from
 * the wheel dialog's confirm button, is written to preferences before setAllDayBloodPressure is
 * called on the factory.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityBloodPressureSettingBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.WheelOptionsDialogFragment

class BloodPressureSettingActivity: BaseActivity<ActivityBloodPressureSettingBinding>(), WheelOptionsDialogFragment.NoticeDialogListener {

    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null
    /**
     * Passed to the wheel dialog as its option key and used as the fragment tag. The
     * positive-click handler does not check it.
     */
    private val flag = "blood_pressure_interval"
    override fun getInflater(): (LayoutInflater) -> ActivityBloodPressureSettingBinding
        = ActivityBloodPressureSettingBinding::inflate

    override fun getPageName(): String
        = TODO("Not yet implemented")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.all_day_blood_pressure_setting)

        this.watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())!!
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())

        val tempActivity = this
        viewBinding.includeHeader.ivBack.setOnClickListener{
            tempActivity.finish()
        }

        viewBinding.switchBloodPressure.isChecked = WatchSPUtil.getAllDayBloodPressureSettingStatus()

        // Fall back to a 30-minute interval when none (or an invalid one) is stored
        if (WatchSPUtil.getAllDayBloodPressureSettingInterval().isNullOrEmpty() || WatchSPUtil.getAllDayBloodPressureSettingInterval().toInt() <= 0) WatchSPUtil.setAllDayBloodPressureSettingInterval("30")
        viewBinding.tvBloodPressureInterval.text = "${WatchSPUtil.getAllDayBloodPressureSettingInterval()} ${getString(R.string.minutes)}"

        if (WatchSPUtil.getAllDayBloodPressureSettingStatus()) {
            viewBinding.rlInterval.visibility = View.VISIBLE
        }

        // The status is saved and the interval row is shown or hidden before the factory call. The
        // call is made on every toggle, whether the row's visibility changes or not.
        viewBinding.switchBloodPressure.setOnCheckedChangeListener { _, checked ->
            WatchSPUtil.setAllDayBloodPressureSettingStatus(checked)
            if (checked) {
                tempActivity.viewBinding.rlInterval.visibility = View.VISIBLE
            } else {
                tempActivity.viewBinding.rlInterval.visibility = View.GONE
            }
            watchFactory?.setAllDayBloodPressure()
        }

        viewBinding.rlInterval.setOnClickListener{
            val wheelFragment = WheelOptionsDialogFragment(getString(R.string.blood_pressure_detection_interval), flag)
            wheelFragment.show(tempActivity.supportFragmentManager, flag)
        }
    }

    /**
     * option1 is split on spaces and only the first part is saved, so "90 minutes" stores "90".
     * The full option text becomes the label.
     */
    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        val result = option1.split(" ")
        viewBinding.tvBloodPressureInterval.text = option1
        WatchSPUtil.setAllDayBloodPressureSettingInterval(result[0])
        watchFactory?.setAllDayBloodPressure()
    }

    override fun onDialogNegativeClick() {
    }

    /**
     * The background turns dark only when the stored brand equals one of the two listed values.
     * Any other brand keeps the layout's own background.
     */
    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
}
