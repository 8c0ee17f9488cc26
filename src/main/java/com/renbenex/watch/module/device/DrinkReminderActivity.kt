/*
 * Shows and edits the drink-water reminder for the selected watch: an on/off switch, a start and
 * end time, and a repeat interval, all kept in WatchSPUtil. Every edit stores the value first and
 * then calls setDrinkReminder on the watch factory found for the stored watch name. Row visibility
 * is decided in two passes. switchChange sets it from the stored status, then monitorViewVisible
 * may override it using the watch's drink-water config and the stored factory value.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityDrinkReminderBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.WheelOptionsDialogFragment

/**
 * 饮水提醒
 */
class DrinkReminderActivity : BaseActivity<ActivityDrinkReminderBinding>(),
    WheelOptionsDialogFragment.NoticeDialogListener {

    /**
     * Each flag doubles as the dialog's fragment tag and as the key onDialogPositiveClick matches
     * to decide which setting the picked values update.
     */
    private val startTimeFlag = "drinking_reminder_start_time"
    private val endTimeFlag = "drinking_reminder_end_time"
    private val intervalFlag = "drinking_reminder_interval"
    private var watchFactory: WatchFactory? = null
    private var watch: Watch? = null

    override fun getInflater(): (LayoutInflater) -> ActivityDrinkReminderBinding {
        return ActivityDrinkReminderBinding::inflate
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
        val watchName = WatchSPUtil.getWatchName()
        watch = WatchUtil.getInstance()?.getWatch(watchName)
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(watchName)
        switchChange()
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.drinking_alert)
        viewBinding.tvStartTime.text = WatchSPUtil.getDrinkingReminderStartTime()
        viewBinding.tvEndTime.text = WatchSPUtil.getDrinkingReminderEndTime()
        // The stored interval holds only the number, so the unit label is appended here from
        // resources.
        viewBinding.tvInterval.text = "${WatchSPUtil.getDrinkingReminderInterval()} ${getString(R.string.minutes)}"
        viewBinding.switchDrinkingReminder.isChecked = WatchSPUtil.getDrinkingReminderStatus()
        // The listener is attached after isChecked is set, so restoring the stored state does not
        // trigger a send to the watch.
        viewBinding.switchDrinkingReminder.setOnCheckedChangeListener { buttonView, isChecked ->
            WatchSPUtil.setDrinkingReminderStatus(isChecked)
            switchChange()
            watchFactory?.setDrinkReminder()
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
        viewBinding.rlRepeat.setOnClickListener {
            val dialog = WheelOptionsDialogFragment(
                getString(R.string.reminder_time),
                intervalFlag
            )
            dialog.show(supportFragmentManager, intervalFlag)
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
        val status = WatchSPUtil.getDrinkingReminderStatus()
        if (status) {
            viewBinding.rlStartTime.visibility = View.VISIBLE
            viewBinding.rlEndTime.visibility = View.VISIBLE
            viewBinding.rlRepeat.visibility = View.VISIBLE
        } else {
            viewBinding.rlStartTime.visibility = View.GONE
            viewBinding.rlEndTime.visibility = View.GONE
            viewBinding.rlRepeat.visibility = View.GONE
        }
        // Runs after the plain status rule so its per-watch rules take precedence.
        monitorViewVisible(status)
    }

    /**
     * There are several cases. With no config (no watch, or onDrinkWaterConfig returning null) or
     * a config marked isDefData, the rows are hidden only when the stored factory value is "2";
     * otherwise they keep what switchChange set. With a non-default config and status true, each
     * row follows its own isVisibilityOf flag, and with status false all three are hidden. For
     * example, with status on, factory "2" and a default config, all three rows are hidden even
     * though the reminder is enabled.
     */
    private fun monitorViewVisible(status: Boolean = false) {
        val drinkWaterConfig = watch?.onDrinkWaterConfig()
        drinkWaterConfig?.let {
            if (it.isDefData) {
                if (WatchSPUtil.getWatchFactory() == "2") {
                    viewBinding.rlStartTime.visibility = View.GONE
                    viewBinding.rlEndTime.visibility = View.GONE
                    viewBinding.rlRepeat.visibility = View.GONE
                }
            } else {
                if (status) {
                    viewBinding.rlStartTime.visibility = if (it.isVisibilityOfStartTime) View.VISIBLE else View.GONE
                    viewBinding.rlEndTime.visibility = if (it.isVisibilityOfEndTime) View.VISIBLE else View.GONE
                    viewBinding.rlRepeat.visibility = if (it.isVisibilityOfInterval) View.VISIBLE else View.GONE
                } else {
                    viewBinding.rlStartTime.visibility = View.GONE
                    viewBinding.rlEndTime.visibility = View.GONE
                    viewBinding.rlRepeat.visibility = View.GONE
                }
            }
        } ?: run {
            if (WatchSPUtil.getWatchFactory() == "2") {
                viewBinding.rlStartTime.visibility = View.GONE
                viewBinding.rlEndTime.visibility = View.GONE
                viewBinding.rlRepeat.visibility = View.GONE
            }
        }
    }

    /**
     * Times are stored and shown as option1:option2, so 08 and 00 give "08:00".
     */
    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        if (flag == startTimeFlag) {
            WatchSPUtil.setDrinkingReminderStartTime("${option1}:${option2}")
            viewBinding.tvStartTime.text =
                option1 + ":" + option2
        } else if (flag == endTimeFlag) {
            WatchSPUtil.setDrinkingReminderEndTime("${option1}:${option2}")
            viewBinding.tvEndTime.text =
                option1 + ":" + option2
        } else if (flag == intervalFlag) {
            // For the interval, option1 is shown as is while only its text before the first space
            // is stored, so "30 minutes" displays in full but saves "30"; option2 is not used.
            val intervals = option1.split(" ")
            viewBinding.tvInterval.text = option1
            WatchSPUtil.setDrinkingReminderInterval(intervals[0])
        }
        // Runs after every branch, and also when the flag matches none of them.
        watchFactory?.setDrinkReminder()
    }

    override fun onDialogNegativeClick() {
    }

}
