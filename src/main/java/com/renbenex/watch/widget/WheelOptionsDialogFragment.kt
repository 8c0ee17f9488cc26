/*
 * Lets the user pick the value of one watch setting and reports the choice to a
 * NoticeDialogListener; it reads current values from WatchSPUtil but never writes them back.
 * Control runs from onAttach, which picks the listener, to onCreateDialog, which inflates the
 * layout, binds the views, wires both buttons, applies brand colours and then calls initView.
 * initView switches on flag to one init method per setting. Each init method builds its item
 * lists, passes them to the wheels with setData and then hands the wheel a default taken from the
 * stored setting. Time settings fill zero-padded hour and minute wheels; interval, unit and dial
 * settings use a single wheel of labels.
 */
package com.renbenex.watch.widget

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.StringUtils
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch

/**
 * Two-wheel picker dialog. flag chooses what the wheels hold and is handed back to the listener on
 * confirm. Single-value settings hide the second wheel, and the confirmed values are the displayed
 * strings. Title and flag are kept in the arguments, so a dialog the system recreates keeps them.
 */
class WheelOptionsDialogFragment() : DialogFragment() {

    /**
     * Listener passed through the constructor. It lives only in this field and is not written to
     * the arguments, so a dialog the system recreates starts with it null.
     */
    private var block: NoticeDialogListener? = null

    /**
     * Puts title and flag into the arguments bundle under the keys that the title and flag getters
     * read back. The block is only kept in the field.
     */
    constructor(title: String, flag: String, block: NoticeDialogListener? = null) : this() {
        // Keys must stay "title" and "flag" to match the getters below; renaming one side alone
        // makes the getter's !! throw.
        arguments = bundleOf("title" to title, "flag" to flag)
        this.block = block
    }

    /**
     * Both getters re-read the arguments on every access. requireArguments throws when no bundle
     * is set, as with the bare no-arg constructor, and !! throws when the key is absent.
     */
    val title: String get() = requireArguments().getString("title")!!
    val flag: String get() = requireArguments().getString("flag")!!

    /**
     * Set only in onAttach. The confirm handler reads it, so if neither the host activity, the
     * block nor the parent fragment implements the interface, pressing confirm throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: NoticeDialogListener

    /**
     * Inflated custom content of the AlertDialog. It and the view fields below are assigned in
     * onCreateDialog before initView runs, because every init method touches the wheels.
     */
    private lateinit var mView: View

    /**
     * Left wheel. It carries the value for every flag and is the only visible wheel for
     * single-value settings.
     */
    private lateinit var optionWheel: OptionWheelLayout

    /**
     * Right wheel. It holds minutes for time settings, a unit label for goals, or a single empty
     * entry while hidden.
     */
    private lateinit var option2Wheel: OptionWheelLayout

    private lateinit var btnCancel: Button

    private lateinit var btnConfirm: Button

    private lateinit var tvTitle: TextView

    /**
     * Runs before onCreateDialog, so by the time the buttons are wired the listener has already
     * been chosen.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // First candidate is the host activity, when it implements the interface.
        if (context is NoticeDialogListener)
            listener = context

        // This runs after the host check, so an explicit block wins over a host that also
        // implements the interface. A recreated dialog has no block and finds the fragment that
        // showed it, when that fragment is the listener.
        (block ?: parentFragment as? NoticeDialogListener)?.let {
            listener = it
        }
    }

    /**
     * Builds a plain AlertDialog whose whole body is the inflated layout. The builder gets no
     * positive or negative buttons, so the layout's own two buttons are the only actions.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // With no activity attached the elvis branch throws IllegalStateException instead of
        // returning a dialog.
        return activity?.let {
            val builder = AlertDialog.Builder(it)

            // Uses the activity's inflater; requireActivity cannot fail here because activity was
            // just checked to be non-null.
            val inflater = requireActivity().layoutInflater;
            // Inflating with a null parent means layout params declared on the XML root are not
            // applied; the AlertDialog supplies its own container through setView.
            mView = inflater.inflate(R.layout.fragment_goal_dialog, null)

            // These ids must exist in fragment_goal_dialog. findViewById returns null for a
            // missing id, which fails on the first use of the lateinit field.
            optionWheel = mView.findViewById(R.id.wheellayout_option1)
            option2Wheel = mView.findViewById(R.id.wheellayout_option2)
            btnCancel = mView.findViewById(R.id.btn_cancel)
            btnConfirm = mView.findViewById(R.id.btn_confirm)
            tvTitle = mView.findViewById(R.id.tv_goal_title)
            // Title comes from the arguments, so it survives recreation even though the block does
            // not.
            tvTitle.text = title
            btnCancel.setOnClickListener {
                // Cancel only dismisses; it does not call onDialogNegativeClick or any other
                // listener method.
                dismiss()
            }
            // Confirm reads each wheel's current item and casts it to String. This works because
            // every init method fills both wheels with String lists, including the hidden one.
            btnConfirm.setOnClickListener {
                // Example for flag "time" with 07 and 30 selected: onDialogPositiveClick("07",
                // "30", "time"). For a single-wheel setting the second argument is the empty
                // entry, "".
                listener.onDialogPositiveClick(
                    optionWheel.wheelView.currentItem as String,
                    option2Wheel.wheelView.currentItem as String,
                    flag
                )
                // Dismisses only after the listener returns, so the listener runs while the dialog
                // is still showing.
                dismiss()
            }

            // Two watch brands get a dark background and their own text, selection and curtain
            // colours on both wheels. Other brands keep the layout's colours.
            if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
                val clContainer = mView.findViewById<ConstraintLayout>(R.id.cl_container)
                // Styling is applied before initView, so the wheel data is set onto wheels whose
                // colours are already in place.
                clContainer.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
                btnCancel.setTextColor(resources.getColor(R.color.white))
                btnConfirm.setTextColor(resources.getColor(R.color.light_green))
                optionWheel.setSelectedTextColor(resources.getColor(R.color.light_green))
                optionWheel.setCurtainColor(resources.getColor(R.color.light_grey))
                optionWheel.setTextColor(resources.getColor(R.color.light_grey_C7C9E3))

                option2Wheel.setSelectedTextColor(resources.getColor(R.color.light_green))
                option2Wheel.setCurtainColor(resources.getColor(R.color.light_grey))
                option2Wheel.setTextColor(resources.getColor(R.color.light_grey_C7C9E3))
            }

            // Must run after the view lookups above, since it fills optionWheel and option2Wheel
            // according to flag.
            initView()

            // Set the layout or custom view here
            builder.setView(mView)

            // Create and return the AlertDialog instance
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Dispatches on flag. A flag that matches no branch leaves both wheels empty and both visible.
     */
    private fun initView() {

        // Each branch is chosen by the exact flag string. Callers must pass exactly these keys,
        // including the spelling "coustom_watchface_...".
        when (flag) {
            "time" -> initTimeData()
            "step" -> initStepData()
            "calories" -> initCalorie()
            "distance" -> initDistanceData()
            "raise_wake_start_time" -> initRaise2WakeStartTime()
            "raise_wake_end_time" -> initRaise2WakeEndTime()
            "drinking_reminder_interval" -> {
                initDrinkingReminder()
            }
            "drinking_reminder_start_time" -> {
                initDrinkingReminderStartTime()
            }
            "drinking_reminder_end_time" -> {
                initDrinkingReminderEndTime()
            }
            "sedentary_reminder_interval" -> {
                initSedentaryReminderInterval()
            }
            "sedentary_reminder_start_time" -> {
                initSedentaryReminderStartTime()
            }
            "sedentary_reminder_end_time" -> {
                initSedentaryReminderEndTime()
            }
            "do_not_disturb_start_time" -> {
                initDoNotDisturbStartTime()
            }
            "do_not_disturb_end_time" -> {
                initDoNotDisturbEndTime()
            }
            "heart_rate_interval" -> {
                initHeartRateInterval()
            }
            "blood_pressure_interval" -> {
                initBloodPressureInterval()
            }
            "blood_oxygen_interval" -> {
                initBloodOxygenInterval()
            }
            "length_flag" -> {
                initLength()
            }
            "weight_flag" -> {
                initWeight()
            }
            "temperature_flag" -> {
                initTemperature()
            }
            "distance_unit_flag" -> {
                initDistanceUnit()
            }
            "backlight" -> {
                initBacklight()
            }
            "dial_time_position" -> {
                initTimePosition()
            }
            "dial_above_time" -> {
                initAboveTime()
            }
            "dial_below_time" -> {
                initBelowTime()
            }
            "date_format_flag" -> {
                initDateFormat()
            }
            "time_format_flag" -> {
                initTimeFormat()
            }
            "night_mode_start_time" -> initNightModeStartTime()
            "night_mode_end_time" -> initNightModeEndTime()
            "sleep_mode_start_time" -> initSleepModeStartTime()
            "sleep_mode_end_time" -> initSleepModeEndTime()
            "schedule_remind" -> initScheduleRemind()
            "coustom_watchface_time_location" -> {
                initTimelocation()
            }
            "coustom_watchface_time_above" -> {
                initTimeabove()
            }
            "coustom_watchface_time_below" -> {
                initTimebelow()
            }
            "sleep" -> {
                initSleepData()
            }
        }
    }

    /**
     * Hour wheel gets 24 entries, "00" to "23"; minute wheel gets 60 entries, "00" to "59". Values
     * below 10 get a leading zero: i = 5 gives "05", i = 12 gives "12".
     */
    private fun initSleepData() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }
        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        // Stored sleep target, handed to the two wheels as their defaults after the lists are set.
        val targetSleepHour = WatchSPUtil.getTargetSleepHour()
        val targetSleepMinute = WatchSPUtil.getTargetSleepMinute()

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)

        optionWheel.setDefaultValue(targetSleepHour)
        option2Wheel.setDefaultValue(targetSleepMinute)

    }

    /**
     * Step goal from 1000 to 50000 in steps of 1000, 50 entries in all; for example i = 8 gives
     * "8000". The right wheel stays visible and shows only the localized steps label.
     */
    private fun initStepData() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        for (i in 1..50) {
            optionDatas.add((i*1000).toString())
        }

        // The right wheel's only entry is the unit label, so confirm returns something like
        // ("8000", label, "step").
        optionWheel.setData(optionDatas)

        option2Datas.add(getString(R.string.steps))
        option2Wheel.setData(option2Datas)

        // Stored step target; it is passed to the left wheel's setDefaultValue after setData so
        // the list it is matched against already exists.
        val targetStep = WatchSPUtil.getTargetStep()

        optionWheel.setDefaultValue(targetStep)
    }

    /**
     * Same 1000..50000 list as the step goal, paired with the localized km label in a visible
     * right wheel.
     */
    private fun initDistanceData() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        for (i in 1..50) {
            optionDatas.add((i*1000).toString())
        }
        option2Datas.add(getString(R.string.km))

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)

        // Stored distance target, used as the left wheel's default.
        val targetDistance = WatchSPUtil.getTargetDistance()

        optionWheel.setDefaultValue(targetDistance)
    }

    /**
     * Same hour and minute lists as initSleepData. The defaults come from the stored target time
     * hour and minute.
     */
    private fun initTimeData() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }
        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        val targetTimeHour = WatchSPUtil.getTargetTimeHour()
        val targetTimeMinute = WatchSPUtil.getTargetTimeMinute()

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)

        optionWheel.setDefaultValue(targetTimeHour)
        option2Wheel.setDefaultValue(targetTimeMinute)

    }

    /**
     * Calorie goal from 200 to 5000 in steps of 100. The loop starts at 2, so there are 49
     * entries: i = 2 gives "200", i = 50 gives "5000".
     */
    private fun initCalorie() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        // The right wheel holds only the localized kcal label and stays visible.
        option2Datas.add(getString(R.string.kcal))

        for (i in 2..50) {
            optionDatas.add((i*100).toString())
        }

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)

        val targetCalories = WatchSPUtil.getTargetCalories()

        optionWheel.setDefaultValue(targetCalories)
    }

    /**
     * Raise-to-wake start. Hour and minute come from two separate stored values rather than one
     * "HH:mm" string.
     */
    private fun initRaise2WakeStartTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        // Defaults are set after setData on both wheels, the same order every time method keeps.
        val hour = WatchSPUtil.getRaise2WakeStartHour()
        val min = WatchSPUtil.getRaise2WakeStartMinute()
        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)
    }

    /**
     * Raise-to-wake end; built the same way as the start, from the stored end hour and end minute.
     */
    private fun initRaise2WakeEndTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()


        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }



        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        val hour = WatchSPUtil.getRaise2WakeEndHour()
        val min = WatchSPUtil.getRaise2WakeEndMinute()

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)
    }

    /**
     * Sedentary reminder start. The stored value is one string that is split on ':' into the hour
     * and minute defaults.
     */
    private fun initSedentaryReminderStartTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        // A stored "08:30" splits into ["08", "30"]. A value with no ':' yields a single element,
        // and strings[1] then throws IndexOutOfBoundsException.
        val strings: List<String> = WatchSPUtil.getSedentaryReminderStartTime().split(":")

        // The parts are used as they are, without padding, so they line up with the "00".."59"
        // entries only when stored zero-padded.
        val hour = strings[0]
        val min = strings[1]

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)

    }

    /**
     * Sedentary reminder end; same split-on-colon handling as the start, reading the stored end
     * time.
     */
    private fun initSedentaryReminderEndTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()


        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        val strings: List<String> = WatchSPUtil.getSedentaryReminderEndTime().split(":")

        val hour = strings[0]
        val min = strings[1]

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)

    }

    /**
     * Sedentary interval, a single-wheel setting. Here the names are swapped: optionDatas feeds
     * the hidden right wheel and optionDatas2 feeds the visible left one.
     */
    private fun initSedentaryReminderInterval() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        // Single empty entry for the hidden wheel, so the confirm handler reads "" from it as
        // option2.
        optionDatas.add("")
        val watchName = WatchSPUtil.getWatchName()
        // Looks up the connected watch by its stored name. A null WatchUtil instance, an unknown
        // name or a null interval list all fall through to an empty list.
        val watch: Watch? = WatchUtil.instance?.getWatch(watchName)
        val sedentaryDataSource = watch?.sedentaryIntervalList() ?: listOf()

        // Fall back to the default intervals when the watch provides none
        val optionDatas2: MutableList<String> = sedentaryDataSource.toMutableList().takeIf { it.isNotEmpty() }
            ?: mutableListOf("30 ${StringUtils.getString(R.string.minutes)}", "60 ${StringUtils.getString(R.string.minutes)}", "120 ${StringUtils.getString(R.string.minutes)}", "240 ${StringUtils.getString(R.string.minutes)}")
        // Left wheel shows either the watch's own interval list or the four fallback entries 30,
        // 60, 120 and 240 minutes.
        optionWheel.setData(optionDatas2)
        val interval = WatchSPUtil.getSedentaryReminderInterval()

        // Default is built as "<interval> <minutes label>"; a stored 60 becomes "60 minutes" with
        // an English minutes string.
        optionWheel.setDefaultValue("$interval ${getString(R.string.minutes)}")

        option2Wheel.setData(optionDatas)
    }

    /**
     * Drinking reminder interval: one visible wheel with four fixed entries, 30, 60, 120 and 180
     * minutes.
     */
    private fun initDrinkingReminder() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        option2Datas.add("")

        optionDatas.add("30 ${getString(R.string.minutes)}")
        optionDatas.add("60 ${getString(R.string.minutes)}")
        optionDatas.add("120 ${getString(R.string.minutes)}")
        optionDatas.add("180 ${getString(R.string.minutes)}")
        optionWheel.setData(optionDatas)
        val interval = WatchSPUtil.getDrinkingReminderInterval()

        // Same "<interval> <minutes label>" shape as the list entries, so a stored 120 produces
        // the third entry's text.
        optionWheel.setDefaultValue("$interval ${getString(R.string.minutes)}")

        option2Wheel.setData(option2Datas)

    }

    /**
     * Drinking reminder start, split from the stored "HH:mm" string; the colon rule described for
     * the sedentary times applies here as well.
     */
    private fun initDrinkingReminderStartTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())

            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        val strings: List<String> = WatchSPUtil.getDrinkingReminderStartTime().split(":")

        val hour = strings[0]
        val min = strings[1]

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)

    }

    /**
     * Drinking reminder end; same split-on-colon defaults as the start.
     */
    private fun initDrinkingReminderEndTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()


        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        val strings: List<String> = WatchSPUtil.getDrinkingReminderEndTime().split(":")

        val hour = strings[0]
        val min = strings[1]

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)

    }

    /**
     * Do-not-disturb start, taken from the stored colon-separated time string.
     */
    private fun initDoNotDisturbStartTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())

            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())

            }
        }

        val strings: List<String> = WatchSPUtil.getDoNotDisturbStartTime().split(":")

        val hour = strings[0]
        val min = strings[1]

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)
    }

    /**
     * Do-not-disturb end; same handling as the start.
     */
    private fun initDoNotDisturbEndTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()


        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        val strings: List<String> = WatchSPUtil.getDoNotDisturbEndTime().split(":")

        val hour = strings[0]
        val min = strings[1]

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)
    }

    /**
     * All-day heart-rate interval: 30, 60 and 120 minutes, with a 180-minute entry added only when
     * the watch's factory field equals "4".
     */
    private fun initHeartRateInterval() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        option2Datas.add("")

        optionDatas.add("30 ${getString(R.string.minutes)}")
        optionDatas.add("60 ${getString(R.string.minutes)}")
        optionDatas.add("120 ${getString(R.string.minutes)}")
        val watchName = WatchSPUtil.getWatchName()
        val watch: Watch? = WatchUtil.instance?.getWatch(watchName)
        // If no watch is found, watch?.factory is null, never equals "4", and the list keeps three
        // entries.
        if (watch?.factory == "4") {
            optionDatas.add("180 ${getString(R.string.minutes)}")
        }
        optionWheel.setData(optionDatas)
        // Stored interval, formatted below into the same "<n> <minutes label>" text the entries
        // use.
        val interval = WatchSPUtil.getAllDayHeartRateSettingInterval()

        optionWheel.setDefaultValue("$interval ${getString(R.string.minutes)}")

        option2Wheel.setData(option2Datas)

    }

    /**
     * Blood-pressure interval: a fixed 30, 60 and 120 minute list with no per-watch entry.
     */
    private fun initBloodPressureInterval() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        option2Datas.add("")

        optionDatas.add("30 ${getString(R.string.minutes)}")
        optionDatas.add("60 ${getString(R.string.minutes)}")
        optionDatas.add("120 ${getString(R.string.minutes)}")
        optionWheel.setData(optionDatas)
        val interval = WatchSPUtil.getAllDayBloodPressureSettingInterval()

        optionWheel.setDefaultValue("$interval ${getString(R.string.minutes)}")

        option2Wheel.setData(option2Datas)

    }

    /**
     * Blood-oxygen interval: the same fixed three entries as blood pressure.
     */
    private fun initBloodOxygenInterval() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        option2Datas.add("")

        optionDatas.add("30 ${getString(R.string.minutes)}")
        optionDatas.add("60 ${getString(R.string.minutes)}")
        optionDatas.add("120 ${getString(R.string.minutes)}")
        optionWheel.setData(optionDatas)
        val interval = WatchSPUtil.getAllDayBloodOxygenSettingInterval()

        optionWheel.setDefaultValue("$interval ${getString(R.string.minutes)}")
        option2Wheel.setData(option2Datas)

    }

    /**
     * Length unit. The stored value is an index into unit, where 0 is the centimetres/kilometres
     * label and 1 the feet/miles label.
     */
    private fun initLength() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        val unit = arrayListOf(getString(R.string.centimeters_kilometers), getString(R.string.feet_miles))
        val unitOfMeasure = WatchSPUtil.getUnitOfMeasureLength()

        option2Datas.add("")

        optionDatas.add(unit[0])
        optionDatas.add(unit[1])


        optionWheel.setData(optionDatas)

        // An index outside 0..1 makes unit[unitOfMeasure] throw IndexOutOfBoundsException before
        // the wheel gets a default.
        optionWheel.setDefaultValue(unit[unitOfMeasure])

        option2Wheel.setData(option2Datas)

    }

    /**
     * Weight unit with three labels, so the stored index must be 0, 1 or 2: kilograms, pounds or
     * stones.
     */
    private fun initWeight() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        val unit = arrayListOf(getString(R.string.kilograms), getString(R.string.pounds), getString(R.string.stones))
        val unitOfMeasure = WatchSPUtil.getUnitOfMeasureWeight()

        option2Datas.add("")

        optionDatas.add(unit[0])
        optionDatas.add(unit[1])
        optionDatas.add(unit[2])


        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(unit[unitOfMeasure])

        option2Wheel.setData(option2Datas)

    }

    /**
     * Temperature unit: index 0 selects the first temperature label and index 1 the second; any
     * other index throws on lookup.
     */
    private fun initTemperature() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        val unit = arrayListOf(getString(R.string.oc), getString(R.string.of))
        val unitOfMeasure = WatchSPUtil.getUnitOfMeasureTemperature()

        option2Datas.add("")

        optionDatas.add(unit[0])
        optionDatas.add(unit[1])

        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(unit[unitOfMeasure])

        option2Wheel.setData(option2Datas)

    }

    /**
     * Distance unit system: index 0 is metric and index 1 imperial.
     */
    private fun initDistanceUnit() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        val unit = arrayListOf(getString(R.string.metric), getString(R.string.imperial))
        val unitOfMeasure = WatchSPUtil.getUnitOfMeasureDistanceUnit()

        option2Datas.add("")

        optionDatas.add(unit[0])
        optionDatas.add(unit[1])

        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(unit[unitOfMeasure])

        option2Wheel.setData(option2Datas)

    }

    /**
     * Backlight duration: 5, 6, 7 or 8 seconds.
     */
    private fun initBacklight() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        val unit = arrayListOf("5 ${getString(R.string.seconds)}", "6 ${getString(R.string.seconds)}", "7 ${getString(R.string.seconds)}", "8 ${getString(R.string.seconds)}")
        val unitOfMeasure = WatchSPUtil.getBacklightTime()

        option2Datas.add("")

        optionDatas.addAll(unit)

        // The stored seconds are formatted the same way as the entries, so a stored 6 gives "6
        // <seconds label>", matching the second entry.
        val defaultValue = "$unitOfMeasure ${getString(R.string.seconds)}"

        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(defaultValue)

        option2Wheel.setData(option2Datas)

    }

    /**
     * Dial time position: index 0 selects above and index 1 below.
     */
    private fun initTimePosition() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        val unit = arrayListOf(getString(R.string.above), getString(R.string.below))
        val unitOfMeasure = WatchSPUtil.getDialTimePosition()

        option2Datas.add("")

        optionDatas.addAll(unit)

        val defaultValue = unit[unitOfMeasure]

        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(defaultValue)

        option2Wheel.setData(option2Datas)

    }

    /**
     * Complication above the time. Five labels, none, date, sleep, heart and step, picked by a
     * stored index in 0..4.
     */
    private fun initAboveTime() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        val unit = arrayListOf(getString(R.string.none), getString(R.string.date), getString(R.string.sleep_capital), getString(R.string.heart), getString(R.string.step))
        val unitOfMeasure = WatchSPUtil.getDialAboveTime()

        option2Datas.add("")

        optionDatas.addAll(unit)

        val defaultValue = unit[unitOfMeasure]

        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(defaultValue)

        option2Wheel.setData(option2Datas)

    }

    /**
     * Complication below the time; same five labels as above, with its own stored index.
     */
    private fun initBelowTime() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        val unit = arrayListOf(getString(R.string.none), getString(R.string.date), getString(R.string.sleep_capital), getString(R.string.heart), getString(R.string.step))
        val unitOfMeasure = WatchSPUtil.getDialBelowTime()

        option2Datas.add("")

        optionDatas.addAll(unit)

        val defaultValue = unit[unitOfMeasure]

        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(defaultValue)

        option2Wheel.setData(option2Datas)

    }

    /**
     * Date format. The three patterns are literal strings, not resources, so they look the same in
     * every locale.
     */
    private fun initDateFormat() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        val unitOfMeasure = WatchSPUtil.getDateFormat()

        option2Datas.add("")

        optionDatas.add("YYYY/MM/dd")
        optionDatas.add("dd/MM/YYYY")
        optionDatas.add("MM/dd/YYYY")


        optionWheel.setData(optionDatas)
        // The stored format string is the default as it is; no index lookup is involved.
        optionWheel.setDefaultValue(unitOfMeasure)

        option2Wheel.setData(option2Datas)

    }

    /**
     * 12- or 24-hour display. The wheel order is 12-hour first, then 24-hour.
     */
    private fun initTimeFormat() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()
        val unitOfMeasure = WatchSPUtil.getTimeFormat()

        option2Datas.add("")

        optionDatas.add(getString(R.string.twelve_display))
        optionDatas.add(getString(R.string.twenty_four_display))

        // A stored 1 selects the 24-hour label; any other value, including 0, selects the 12-hour
        // label.
        val selected = if (unitOfMeasure == 1) getString(R.string.twenty_four_display) else getString(R.string.twelve_display)

        optionWheel.setData(optionDatas)
        optionWheel.setDefaultValue(selected)

        option2Wheel.setData(option2Datas)

    }

    /**
     * Night mode start, split from the stored "HH:mm" string into the hour and minute defaults.
     */
    private fun initNightModeStartTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        val strings: List<String> = WatchSPUtil.getNightModeStartTime().split(":")

        val hour = strings[0]
        val min = strings[1]

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)
    }

    /**
     * Night mode end; same colon-split handling.
     */
    private fun initNightModeEndTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()


        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        val strings: List<String> = WatchSPUtil.getNightModeEndTime().split(":")

        val hour = strings[0]
        val min = strings[1]

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)

    }

    /**
     * Sleep mode start, split from the stored colon-separated time.
     */
    private fun initSleepModeStartTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        val strings: List<String> = WatchSPUtil.getSleepModeStartTime().split(":")

        val hour = strings[0]
        val min = strings[1]

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)
    }

    /**
     * Sleep mode end; same as the start.
     */
    private fun initSleepModeEndTime() {
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()


        for (i in 0..23) {
            if (i < 10) {
                optionDatas.add("0$i")
            } else {
                optionDatas.add(i.toString())
            }
        }

        for (i in 0..59) {
            if (i < 10) {
                option2Datas.add("0$i")
            } else {
                option2Datas.add(i.toString())
            }
        }

        val strings: List<String> = WatchSPUtil.getSleepModeEndTime().split(":")

        val hour = strings[0]
        val min = strings[1]

        optionWheel.setData(optionDatas)
        option2Wheel.setData(option2Datas)
        optionWheel.setDefaultValue(hour)
        option2Wheel.setDefaultValue(min)
    }

    /**
     * Schedule reminder lead time: nine fixed English labels, from the event time itself up to one
     * week before. They are literals, not string resources.
     */
    private fun initScheduleRemind() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        option2Datas.add("")

        optionDatas.add("At time of event")
        optionDatas.add("5 minutes before")
        optionDatas.add("15 minutes before")
        optionDatas.add("30 minutes before")
        optionDatas.add("1 hour before")
        optionDatas.add("2 hours before")
        optionDatas.add("1 day before")
        optionDatas.add("2 days before")
        optionDatas.add("1 week before")
        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(
            if (WatchSPUtil.getTimeFormat() == 1) getString(R.string.twenty_four_display) else
            getString(
                R.string.twelve_display
            )
        )

        option2Wheel.setData(option2Datas)

    }

    /**
     * Custom watch-face time location. Offers above or below and always opens on above, because
     * nothing stored is read here.
     */
    private fun initTimelocation() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        option2Datas.add("")

        optionDatas.add(getString(R.string.above))
        optionDatas.add(getString(R.string.below))

        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(getString(R.string.above))

        option2Wheel.setData(option2Datas)

    }

    /**
     * Custom watch-face slot above the time: five labels taken from different string resources
     * than the dial_above_time list. It always opens on date.
     */
    private fun initTimeabove() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        option2Datas.add("")

        optionDatas.add(getString(R.string.none))
        optionDatas.add(getString(R.string.date))
        optionDatas.add(getString(R.string.sleep))
        optionDatas.add(getString(R.string.heartrate))
        optionDatas.add(getString(R.string.stepcounting))
        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(getString(R.string.date))

        option2Wheel.setData(option2Datas)

    }

    /**
     * Custom watch-face slot below the time: the same five labels as initTimeabove, always opening
     * on step counting.
     */
    private fun initTimebelow() {
        option2Wheel.visibility = View.GONE
        val optionDatas: MutableList<String> = ArrayList()
        val option2Datas: MutableList<String> = ArrayList()

        option2Datas.add("")

        optionDatas.add(getString(R.string.none))
        optionDatas.add(getString(R.string.date))
        optionDatas.add(getString(R.string.sleep))
        optionDatas.add(getString(R.string.heartrate))
        optionDatas.add(getString(R.string.stepcounting))
        optionWheel.setData(optionDatas)

        optionWheel.setDefaultValue(getString(R.string.stepcounting))

        option2Wheel.setData(option2Datas)

    }

    /**
     * Callback contract for hosts. Because the flag is passed back, a single host can show several
     * of these dialogs and branch on flag in onDialogPositiveClick.
     */
    interface NoticeDialogListener {
        /**
         * option1 is the left wheel's text. option2 is the right wheel's text, or "" for
         * single-wheel settings. Callers parse these display strings themselves, for example "30"
         * from "30 minutes".
         */
        fun onDialogPositiveClick(option1: String, option2: String, flag: String)
        fun onDialogNegativeClick()
    }

}
