/*
 * Shows one switch that turns automatic heart-rate detection on or off for the selected watch.
 * onCreate sets the dark background for two brands before initView looks up the watch and its
 * factory by the stored watch name. initView then restores the switch from the saved status. Each
 * toggle saves the new status before calling the factory, so the stored value changes before the
 * call. The dialog listener callbacks do nothing on this screen.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityHeartRateAutomaticSettingBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.WheelOptionsDialogFragment

class HeartRateAutomaticSettingActivity: BaseActivity<ActivityHeartRateAutomaticSettingBinding>(),
    WheelOptionsDialogFragment.NoticeDialogListener{

    private lateinit var watch: Watch
    private val flag = "heart_rate_interval"
    private var watchFactory: WatchFactory? = null

    override fun getInflater(): (LayoutInflater) -> ActivityHeartRateAutomaticSettingBinding
        = ActivityHeartRateAutomaticSettingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.automatic_heart_rate_detection)
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())!!
        // A null factory is possible through the safe calls; toggles are then still saved, but
        // nothing is pushed.
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        // The saved state is set before the listener is attached, so restoring it does not fire a
        // save and push.
        viewBinding.switchHeartRateSetting.isChecked = WatchSPUtil.getAutomaticHeartRateDetectionStatus()

        viewBinding.switchHeartRateSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            WatchSPUtil.setAutomaticHeartRateDetectionStatus(isChecked)
            // Called only after the preference write above.
            watchFactory?.setAutomaticHeartRateDetection()
        }
    }
    private fun initSectorView() {
        // Only the two exact brand strings switch the background to dark; any other brand keeps
        // the layout's background.
        if(WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }

    override fun onDialogPositiveClick(
        option1: String,
        option2: String,
        flag: String
    ) {

    }

    override fun onDialogNegativeClick() {

    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }
}
