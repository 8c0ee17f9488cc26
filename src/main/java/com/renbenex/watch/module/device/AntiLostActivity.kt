/*
 * Shows one switch that mirrors WatchSPUtil.antiLostStatus. Each toggle saves the new value and
 * then calls the watch factory's setAntiLost. The dark background is applied only for the "SECTOR"
 * and "BENFICA" brands.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater

import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityAntiLostBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil

class AntiLostActivity : BaseActivity<ActivityAntiLostBinding>() {
    private var watchFactory: WatchFactory? = null

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.watchName)
        viewBinding.includeHeader.ivBack.setOnClickListener { finish() }
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.anti_lost)
        // The stored state is set before the listener is attached, so loading the screen does not
        // save the value or call the device.
        viewBinding.switchAntiLost.isChecked = WatchSPUtil.antiLostStatus
        viewBinding.switchAntiLost.setOnCheckedChangeListener { _, isChecked ->
            WatchSPUtil.antiLostStatus = isChecked
            // This runs after the preference is written, so the factory call comes after the new
            // state is stored.
            watchFactory?.setAntiLost()
        }
    }
    private fun initSectorView(){
        if (WatchSPUtil.watchBrand == "SECTOR"  || WatchSPUtil.watchBrand == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }

    override fun getInflater(): (LayoutInflater) -> ActivityAntiLostBinding =
        ActivityAntiLostBinding::inflate

}
