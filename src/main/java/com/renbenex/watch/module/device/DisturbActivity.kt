/*
 * Shows and edits the do-not-disturb setting for the selected watch, with the switch state and the
 * start and end times kept in WatchSPUtil. Each change is stored first and then sent through
 * setNoDisturb on the watch factory found for the stored watch name. The switch listener and the
 * "watch_dnd_change" event both re-run switchChange so the time rows follow the stored status.
 * initView must run before any of these, because it fills watch and watchFactory.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityDisturbBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.WheelOptionsDialogFragment

/**
 * 勿扰
 */
class DisturbActivity : BaseActivity<ActivityDisturbBinding>(),
    WheelOptionsDialogFragment.NoticeDialogListener {

    /**
     * Both are resolved from the stored watch name in initView; if WatchUtil has no instance they
     * stay null, and every setNoDisturb call is then skipped by the safe call.
     */
    private var watchFactory: WatchFactory? = null
    private var watch: Watch? = null
    /**
     * Each flag is both the dialog's fragment tag and the value onDialogPositiveClick compares
     * against to pick which time to store.
     */
    private val startTimeFlag = "do_not_disturb_start_time"
    private val endTimeFlag = "do_not_disturb_end_time"

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun getInflater(): (LayoutInflater) -> ActivityDisturbBinding {
        return ActivityDisturbBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
        // On this event the switch is re-synced from storage; if that changes its checked state,
        // the listener from initView also fires, writing the same value back and calling
        // setNoDisturb.
        XEventBus.observe<String>(this, "watch_dnd_change") {
            LogUtils.d("onCreate: WATCH_DND_CHANGE -> ")
            viewBinding.switchDoNotDisturb.isChecked = WatchSPUtil.getDoNotDisturbStatus()
            switchChange()
        }
    }

    private fun initView() {
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.do_not_disturb)
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        switchChange()
        viewBinding.tvStartTime.text = WatchSPUtil.getDoNotDisturbStartTime()
        viewBinding.tvEndTime.text = WatchSPUtil.getDoNotDisturbEndTime()
        // The checked state is set before the listener is attached, so loading the stored value
        // sends nothing to the watch.
        viewBinding.switchDoNotDisturb.isChecked = WatchSPUtil.getDoNotDisturbStatus()
        viewBinding.switchDoNotDisturb.setOnCheckedChangeListener { btn, isChecked ->
            WatchSPUtil.setDoNotDisturbStatus(isChecked)
            switchChange()
            watchFactory?.setNoDisturb()
        }
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.rlStartTime.setOnClickListener {
            val dialog = WheelOptionsDialogFragment(
                getString(R.string.start_time),
                startTimeFlag
            )
            dialog.show(supportFragmentManager, startTimeFlag)
        }
        viewBinding.rlEndTime.setOnClickListener {
            val dialog = WheelOptionsDialogFragment(
                getString(R.string.end_time),
                endTimeFlag
            )
            dialog.show(supportFragmentManager, endTimeFlag)
        }
    }

    /**
     * 修正方位颜色
     */
    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR"
            || WatchSPUtil.getWatchBrand() == "BENFICA"
        ) {
            viewBinding.ivBg.setBackgroundColor(
                resources.getColor(R.color.dark)
            )
        }
    }

    private fun switchChange() {
        // Time rows show only when the stored status is on and the watch reports
        // isDoNotDisturbTime as true; a null watch hides them even with the switch on.
        if (WatchSPUtil.getDoNotDisturbStatus() && watch?.isDoNotDisturbTime == true) {
            viewBinding.rlStartTime.visibility = View.VISIBLE
            viewBinding.rlEndTime.visibility = View.VISIBLE
        } else {
            viewBinding.rlStartTime.visibility = View.GONE
            viewBinding.rlEndTime.visibility = View.GONE
        }
    }


    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        if (flag == startTimeFlag) {
            // Stored and shown as option1:option2, so picking 22 and 30 gives "22:30"; after
            // either branch the whole setting is resent.
            WatchSPUtil.setDoNotDisturbStartTime("${option1}:${option2}")
            viewBinding.tvStartTime.text =
                option1 + ":" + option2
        } else if (flag == endTimeFlag) {
            WatchSPUtil.setDoNotDisturbEndTime("${option1}:${option2}")
            viewBinding.tvEndTime.text =
                option1 + ":" + option2
        }
        watchFactory?.setNoDisturb()
    }

    override fun onDialogNegativeClick() {
    }

}
