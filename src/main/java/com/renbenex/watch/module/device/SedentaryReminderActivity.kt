/*
 * Shows and edits the sedentary reminder settings for the selected watch. The Watch and
 * WatchFactory are looked up by the stored watch name. The rows are filled from WatchSPUtil and
 * shown or hidden by the stored on/off status and the watch's properties. Each user change is
 * written to WatchSPUtil first and then followed by watchFactory?.setSedentaryReminder(), so the
 * stored values are already current when that call runs. Time and interval edits come back through
 * the wheel dialog callback, told apart by the flag each dialog was opened with; repeat days come
 * through the day-select callback.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivitySedentaryReminderBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.DaySelectDialogFragment
import com.renbenex.watch.widget.WheelOptionsDialogFragment

class SedentaryReminderActivity : BaseActivity<ActivitySedentaryReminderBinding>(),
    DaySelectDialogFragment.NoticeDialogListener
    , WheelOptionsDialogFragment.NoticeDialogListener {

    // Both stay null when WatchUtil has no instance or no match for the stored name. Every use
    // goes through ?., so the page then only edits stored values.
    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null

    // Each flag is passed to a WheelOptionsDialogFragment and also used as its fragment tag.
    // onDialogPositiveClick compares against these flags to know which setting the picked values
    // belong to.
    private val startTimeFlag = "sedentary_reminder_start_time"
    private val endTimeFlag = "sedentary_reminder_end_time"
    private val intervalFlag = "sedentary_reminder_interval"


    override fun getInflater(): (LayoutInflater) -> ActivitySedentaryReminderBinding =
        ActivitySedentaryReminderBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        // This must run before switchChange, which reads watch.factory and isSedentaryRepeat to
        // decide row visibility.
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())

        switchChange()
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.sedentary_reminder)

        // Passes the watch's sedentaryStartTime() value along with the lookup, or an empty string
        // when no watch was resolved.
        viewBinding.tvStartTime.text = WatchSPUtil.getSedentaryReminderStartTime(
            watch?.sedentaryStartTime() ?: ""
        )
        viewBinding.tvEndTime.text = WatchSPUtil.getSedentaryReminderEndTime(
            watch?.sedentaryEndTime() ?: ""
        )
        viewBinding.tvRepeat.text = WatchCommonUtil.repeat2Day(WatchSPUtil.getSedentaryReminderRepeat(), this)

        // An empty or non-positive stored interval is replaced with "30" before display, so the
        // row then reads 30 followed by the minutes label.
        if (WatchSPUtil.getSedentaryReminderInterval().isNullOrEmpty() || WatchSPUtil.getSedentaryReminderInterval().toInt() <= 0) {
            WatchSPUtil.setSedentaryReminderInterval("30")
        }
        viewBinding.tvReminderInterval.text =
            WatchSPUtil.getSedentaryReminderInterval() + " " + getString(R.string.minutes)
        // The saved state is set before the listener is attached, so restoring it neither writes
        // storage nor calls setSedentaryReminder.
        viewBinding.switchRaiseWake.isChecked = WatchSPUtil.getSedentaryReminderStatus()

        viewBinding.switchRaiseWake.setOnCheckedChangeListener { _, isChecked ->
            WatchSPUtil.setSedentaryReminderStatus(isChecked)
            switchChange()
            watchFactory?.setSedentaryReminder()
        }

        viewBinding.rlRepeat.setOnClickListener {
            val repeatString = WatchSPUtil.getSedentaryReminderRepeat()
            DaySelectDialogFragment(getString(R.string.repeat), repeatString).show(
                supportFragmentManager, "repeat"
            )
        }

        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.rlStartTime.setOnClickListener {
            WheelOptionsDialogFragment(
                getString(R.string.start_time),
                startTimeFlag
            ).show(supportFragmentManager, startTimeFlag)
        }

        viewBinding.rlEndTime.setOnClickListener {
            WheelOptionsDialogFragment(getString(R.string.end_time), endTimeFlag).show(
                supportFragmentManager,
                endTimeFlag
            )
        }

        viewBinding.rlReminderTime.setOnClickListener {
            WheelOptionsDialogFragment(getString(R.string.reminder_time), intervalFlag).show(
                supportFragmentManager,
                intervalFlag
            )
        }


    }

    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }

    // When the reminder is off, all four setting rows are hidden. When it is on, the start and end
    // rows show unless watch.factory is "4". The repeat row shows unless isSedentaryRepeat is
    // false, so a null watch still shows it. The interval row is only made visible for factory
    // "2", "3" or "4"; otherwise it keeps its current visibility.
    private fun switchChange() {
        if (WatchSPUtil.getSedentaryReminderStatus()) {
            viewBinding.rlStartTime.visibility = View.VISIBLE
            viewBinding.rlEndTime.visibility = View.VISIBLE
            if (watch?.factory == "4") {
                viewBinding.rlStartTime.visibility = View.GONE
                viewBinding.rlEndTime.visibility = View.GONE
            }
            viewBinding.rlRepeat.visibility = if (watch?.isSedentaryRepeat == false) View.GONE else View.VISIBLE
            if (watch?.factory == "3" || watch?.factory == "2" || watch?.factory == "4") {
                viewBinding.rlReminderTime.visibility = View.VISIBLE
            }
        } else {
            viewBinding.rlStartTime.visibility = View.GONE
            viewBinding.rlEndTime.visibility = View.GONE
            viewBinding.rlRepeat.visibility = View.GONE
            viewBinding.rlReminderTime.visibility = View.GONE
        }
    }

    override fun onDialogPositiveClick(selectedString: String) {
        WatchSPUtil.setSedentaryReminderRepeat(selectedString)
        viewBinding.tvRepeat.text = WatchCommonUtil.repeat2Day(selectedString, this)
        watchFactory?.setSedentaryReminder()
    }

    // Times are stored as option1:option2, so "08" and "30" give "08:30".
    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        if (flag == startTimeFlag) {
            WatchSPUtil.setSedentaryReminderStartTime("$option1:$option2")
            viewBinding.tvStartTime.text = "$option1:$option2"
        } else if (flag == endTimeFlag) {
            WatchSPUtil.setSedentaryReminderEndTime("$option1:$option2")
            viewBinding.tvEndTime.text = "$option1:$option2"
        } else if (flag == intervalFlag) {
            // The interval option text is shown as is, but only its first space-separated token is
            // stored. For example, "45 minutes" stores "45", the number-only form that initView
            // appends the minutes label to.
            val split = option1.split(" ")
            viewBinding.tvReminderInterval.text = option1
            WatchSPUtil.setSedentaryReminderInterval(split[0])

        }
        // Runs for any flag, including one that matched none of the branches.
        watchFactory?.setSedentaryReminder()
    }

    override fun onDialogNegativeClick() {
    }
}
