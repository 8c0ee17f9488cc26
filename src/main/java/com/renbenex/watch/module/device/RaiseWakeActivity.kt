/*
 * Lets the user switch raise-wrist-to-wake on or off for the paired watch and, on watches whose
 * Watch object needs it, set a start and end time. State is kept in WatchSPUtil. It is read when
 * the screen opens, written back on each switch change or accepted time, and then pushed to the
 * device through the factory's setRaiseWristWake. Both time pickers are WheelOptionsDialogFragment
 * instances that answer through onDialogPositiveClick, told apart by the flag string each was
 * built with. An event bus subscription resyncs the switch when the stored status changes
 * elsewhere.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityRaiseWakeBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.WheelOptionsDialogFragment

class RaiseWakeActivity : BaseActivity<ActivityRaiseWakeBinding>(),
    WheelOptionsDialogFragment.NoticeDialogListener {
    /**
     * Null when WatchUtil has no instance or no factory for the stored watch name; settings are
     * then saved locally but the device calls are skipped.
     */
    private var watchFactory: WatchFactory? = null
    /**
     * Used both as the dialog flag and as the fragment tag, so onDialogPositiveClick can tell a
     * start pick from an end pick.
     */
    private val startTimeFlag = "raise_wake_start_time"
    private val endTimeFlag = "raise_wake_end_time"
    private lateinit var watch: Watch
    override fun getInflater(): (LayoutInflater) -> ActivityRaiseWakeBinding {
        return ActivityRaiseWakeBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()
        initSectorView()
        initView()

        // Only the stored status is read and the Boolean payload is ignored. The switch listener
        // is already attached by now, so a changed value runs it: the status is saved again and
        // setRaiseWristWake is called.
        XEventBus.observe(this, "watch_raise_wrist_change") { _: Boolean ->
            LogUtils.d("onCreate: WATCH_RAISE_WRIST_CHANGE -> ")
            viewBinding.switchRaiseWake.isChecked = WatchSPUtil.getRaise2WakeStatus()
        }
    }

    private fun initView() {
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.raise_wrist_to_wake_screen)
        viewBinding.includeHeader.ivBack.setOnClickListener { finish() }
    }

    private fun initSectorView() {
        // The dark background applies only to these two stored brand values.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }

    private fun initData() {
        val watchName = WatchSPUtil.getWatchName()
        val raise2WakeStatus = WatchSPUtil.getRaise2WakeStatus()
        // Set before the change listener is attached at the end of initData, so showing the stored
        // value here does not write it back or call the device.
        viewBinding.switchRaiseWake.isChecked = raise2WakeStatus


        watchFactory = WatchUtil.getInstance()?.getWatchFactory(watchName)
        // watch is lateinit and the switch listener reads it, so it must be assigned here, before
        // any toggle can happen.
        watch = WatchUtil.getInstance()?.getWatch(watchName)!!
        // Time rows and the tip are only made visible here when the watch needs a time window and
        // the feature is on; otherwise they keep the visibility the layout gives them.
        if (watch.isRaiseWrist2WakeScreenNeedStartEndTime) {
            if (raise2WakeStatus) {
                viewBinding.rlEndTime.isVisible = true
                viewBinding.rlStartTime.isVisible = true
                viewBinding.tvRaiseWakeTips.isVisible = true
            }
        }
        viewBinding.rlStartTime.setOnClickListener {
            val wheelOptionsDialogFragment = WheelOptionsDialogFragment(
                getString(R.string.start_time),
                startTimeFlag
            )
            wheelOptionsDialogFragment.show(
                supportFragmentManager,
                startTimeFlag
            )
        }

        viewBinding.rlEndTime.setOnClickListener {
            val wheelOptionsDialogFragment = WheelOptionsDialogFragment(
                getString(R.string.end_time),
                endTimeFlag
            )
            wheelOptionsDialogFragment.show(
                supportFragmentManager,
                endTimeFlag
            )
        }

        val raise2WakeStartHour = WatchSPUtil.getRaise2WakeStartHour()
        val raise2WakeStartMinute = WatchSPUtil.getRaise2WakeStartMinute()
        val raise2WakeEndHour = WatchSPUtil.getRaise2WakeEndHour()
        val raise2WakeEndMinute = WatchSPUtil.getRaise2WakeEndMinute()
        // The hour and minute are joined with a colon and no padding. onDialogPositiveClick later
        // reads this text back as the other bound for its time check.
        viewBinding.tvStartTime.text = "$raise2WakeStartHour:$raise2WakeStartMinute"
        viewBinding.tvEndTime.text = "$raise2WakeEndHour:$raise2WakeEndMinute"

        // Each toggle saves the new status before calling setRaiseWristWake. Turning the switch
        // off hides the rows on every watch, while turning it on shows them only when the watch
        // needs a window.
        viewBinding.switchRaiseWake.setOnCheckedChangeListener { _, b ->
            WatchSPUtil.setRaise2WakeStatus(b)
            watchFactory?.setRaiseWristWake()
            if (b) {
                if (watch.isRaiseWrist2WakeScreenNeedStartEndTime) {
                    viewBinding.rlEndTime.isVisible = true
                    viewBinding.rlStartTime.isVisible = true
                    viewBinding.tvRaiseWakeTips.isVisible = true
                }
            } else {
                viewBinding.rlEndTime.isVisible = false
                viewBinding.rlStartTime.isVisible = false
                viewBinding.tvRaiseWakeTips.isVisible = false
            }
        }
    }

    /**
     * A new time is checked against the other bound as shown on screen, always passing start first
     * and end second. For example, picking start 22:00 while end shows 7:00 calls
     * checkTimeValid("22:00", "7:00"). If the check returns false, a toast is shown and nothing is
     * saved, displayed or sent.
     */
    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        if (flag == startTimeFlag) {
            if (!WatchCommonUtil.checkTimeValid(
                    "$option1:$option2",
                    viewBinding.tvEndTime.text.toString()
                )
            ) {
                ToastUtils.showLong(getString(R.string.time_before_tips))
                return
            }
            WatchSPUtil.setRaise2WakeStartHour(option1)
            WatchSPUtil.setRaise2WakeStartMinute(option2)
            viewBinding.tvStartTime.text = "$option1:$option2"
        } else if (flag == endTimeFlag) {
            if (!WatchCommonUtil.checkTimeValid(
                    viewBinding.tvStartTime.text.toString(),
                    "$option1:$option2"
                )
            ) {
                ToastUtils.showLong(getString(R.string.time_before_tips))
                return
            }
            WatchSPUtil.setRaise2WakeEndHour(option1)
            WatchSPUtil.setRaise2WakeEndMinute(option2)
            viewBinding.tvEndTime.text = "$option1:$option2"
        }
        // Reached after an accepted start or end pick, or when the flag matches neither, and sends
        // the setting to the device.
        watchFactory?.setRaiseWristWake()
    }

    /**
     * Cancelling a picker leaves the stored and displayed times unchanged.
     */
    override fun onDialogNegativeClick() {
    }
}
