/*
 * Shows the sport settings screen: a header with a back button and a switch that reads and writes
 * the keep-screen-on preference in WatchSPUtil. onCreate tints the background first, then wires up
 * the views.
 */
package com.renbenex.watch.module.sport

import android.os.Bundle
import android.view.LayoutInflater
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivitySportSettingBinding
import com.renbenex.watch.util.WatchSPUtil

class SportSettingActivity : BaseActivity<ActivitySportSettingBinding>() {

    override fun getInflater(): (layoutInflater: LayoutInflater) -> ActivitySportSettingBinding {
        return ActivitySportSettingBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.settings)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        // The switch is set from storage before its listener is attached, so this initial
        // assignment does not write the value back.
        viewBinding.switchKeepScreenOn.isChecked = WatchSPUtil.getKeepScreenAlwaysOn()
        viewBinding.switchKeepScreenOn.setOnCheckedChangeListener { _, isChecked ->
            WatchSPUtil.setKeepScreenAlwaysOn(isChecked)
        }
    }

    private fun initSectorView() {
        // The brand is read from preferences for each comparison; only these two values switch the
        // background to dark, otherwise the layout default stays.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
}
