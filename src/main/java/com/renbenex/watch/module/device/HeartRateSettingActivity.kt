/*
 * Lets the user turn all-day heart-rate monitoring on or off and pick how often it measures. Both
 * settings are stored through WatchSPUtil: a status flag and an interval string in minutes.
 * initView fixes a missing or non-positive interval before showing it. The interval row appears
 * only when monitoring is on and the watch reports interval support, unless the watch's factory
 * value is "4". Choosing a value opens WheelOptionsDialogFragment, whose positive callback stores
 * the number. Every change is saved first, and then setAllDayHeartRateMonitor is called on the
 * factory.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityHeartRateSettingBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.WheelOptionsDialogFragment

class HeartRateSettingActivity: BaseActivity<ActivityHeartRateSettingBinding>(),
    WheelOptionsDialogFragment.NoticeDialogListener{

    override fun getInflater(): (LayoutInflater) -> ActivityHeartRateSettingBinding
        = ActivityHeartRateSettingBinding::inflate

    private lateinit var watch: Watch
    private val flag = "heart_rate_interval"
    private var watchFactory: WatchFactory? = null
    override fun getPageName(): String {
        return ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.all_day_heart_rate_setting)
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())!!
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.switchHeartRateSetting.isChecked = WatchSPUtil.getAllDayHeartRateSettingStatus()

        var interval = WatchSPUtil.getAllDayHeartRateSettingInterval()
        // An empty or zero interval, for example "" or "0", is replaced by "30" before anything
        // reads it.
        if (interval.isNullOrEmpty() || interval.toInt() <= 0) {
            WatchSPUtil.setAllDayHeartRateSettingInterval("30")
        }
        // Re-reads the preference so a just-written default shows, for example "30" followed by
        // the minutes string.
        viewBinding.tvInterval.text = WatchSPUtil.getAllDayHeartRateSettingInterval() + " " + getString(R.string.minutes)

        // When this check fails, rlInterval keeps the visibility the layout gives it until the
        // switch is toggled.
        if (watch.isAllDayHeartRateInterval && WatchSPUtil.getAllDayHeartRateSettingStatus()) {
            if(watch.factory == "4"){
                viewBinding.rlInterval.visibility = View.GONE
            }else{
                viewBinding.rlInterval.visibility = View.VISIBLE
            }
        }
        // A factory value of "4" always hides the row. Otherwise the row shows only while the
        // switch is on and the watch supports an interval.
        viewBinding.switchHeartRateSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            WatchSPUtil.setAllDayHeartRateSettingStatus(isChecked)
            if(watch.factory == "4"){
                viewBinding.rlInterval.visibility = View.GONE
            }else{
                if (isChecked) {
                    if (watch.isAllDayHeartRateInterval) {
                        viewBinding.rlInterval.visibility = View.VISIBLE
                    } else {
                        viewBinding.rlInterval.visibility = View.GONE
                    }
                } else {
                    viewBinding.rlInterval.visibility = View.GONE
                }
            }
            watchFactory?.setAllDayHeartRateMonitor()
        }
        viewBinding.rlInterval.setOnClickListener {
            // flag serves as both the dialog's flag and its fragment tag; the chosen value returns
            // through onDialogPositiveClick.
            val intervalSettingDialogFragment = WheelOptionsDialogFragment(getString(R.string.heart_rate_detection_interval), flag)
            intervalSettingDialogFragment.show(supportFragmentManager, flag)
        }
    }
    private fun initSectorView() {
        if(WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }

    override fun onDialogPositiveClick(
        option1: String,
        option2: String,
        flag: String
    ) {
        // Only the text before the first space is stored, for example "45 min" stores "45", while
        // the full label is displayed.
        val parts = option1.split(" ")
        viewBinding.tvInterval.text = option1
        WatchSPUtil.setAllDayHeartRateSettingInterval(parts[0])
        watchFactory?.setAllDayHeartRateMonitor()
    }

    /**
     * Cancelling keeps the current interval and sends nothing.
     */
    override fun onDialogNegativeClick() {}
}
