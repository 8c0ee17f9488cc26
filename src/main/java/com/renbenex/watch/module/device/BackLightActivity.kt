/*
 * Shows the stored backlight time in seconds and opens a WheelOptionsDialogFragment to change it.
 * On a positive click the leading number of the chosen option is parsed and stored in WatchSPUtil,
 * the label is updated, and the watch factory's setBacklightTime is called. Cancelling the dialog
 * changes nothing.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater

import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityBackLightBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.WheelOptionsDialogFragment

class BackLightActivity : BaseActivity<ActivityBackLightBinding>(),
    WheelOptionsDialogFragment.NoticeDialogListener {
    private var watchFactory: WatchFactory? = null
    /**
     * The same string serves as the dialog's flag and as its fragment tag.
     */
    private val flag:String = "backlight"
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
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.backlight)
        // The label is the stored number plus the localized seconds word, for example 15 becomes
        // "15 seconds".
        viewBinding.tvBacklight.text = WatchSPUtil.backlightTime.toString()+" "+getString(R.string.seconds)
        viewBinding.rlBacklight.setOnClickListener {
            WheelOptionsDialogFragment(getString(R.string.backlight_tips), flag).show(supportFragmentManager, flag)
        }
    }
    private fun initSectorView(){
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA"  ) {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }

    override fun getInflater(): (LayoutInflater) -> ActivityBackLightBinding =
        ActivityBackLightBinding::inflate

    override fun onDialogPositiveClick(
        option1: String,
        option2: String,
        flag: String
    ) {
        // option1 is expected to look like "<number> <unit>": "15 seconds" splits into "15" and
        // "seconds", and 15 is stored. The option text itself is shown as the label.
        val time = option1.split(" ")
        WatchSPUtil.backlightTime = time[0].toInt()
        viewBinding.tvBacklight.text = option1
        watchFactory?.setBacklightTime()
    }

    /**
     * Cancelling leaves the stored time, the label and the device untouched.
     */
    override fun onDialogNegativeClick() {
        return
    }
}
