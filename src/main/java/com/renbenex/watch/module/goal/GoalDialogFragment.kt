/*
 * Shows a two-wheel picker dialog for one goal value and hands the picked pair to the hosting
 * activity. The host must implement NoticeDialogListener, since onAttach casts the context to it.
 * onCreateDialog inflates the layout and wires the buttons. It then lets initView fill both wheels
 * according to flag, and each init function preselects a stored target from WatchSPUtil. For two
 * brand values the container, wheels and buttons are recoloured. Confirm passes the current items
 * of both wheels to onDialogPositiveClick and then dismisses.
 */
package com.renbenex.watch.module.goal

import android.annotation.SuppressLint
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
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil
import java.util.Locale

/**
 * title is shown in the header. flag picks which wheel data initView loads; any other value leaves
 * both wheels without data. Both are kept in the arguments, so a dialog the system recreates keeps
 * them.
 */
class GoalDialogFragment() : DialogFragment() {

    constructor(title: String, flag: String) : this() {
        arguments = bundleOf("title" to title, "flag" to flag)
    }

    /**
     * These read the arguments on every access. requireArguments throws when no arguments were
     * set, and !! throws when the key is missing, so an instance made only with the no-argument
     * constructor fails here.
     */
    val title: String get() = requireArguments().getString("title")!!
    val flag: String get() = requireArguments().getString("flag")!!

    private lateinit var mView: View
    private lateinit var optionWheel: OptionWheelLayout
    private lateinit var option2Wheel: OptionWheelLayout
    private lateinit var btnCancel: Button
    private lateinit var btnConfirm: Button
    private lateinit var tvTitle:TextView

    // Use this instance of the interface to deliver action events.
    private lateinit var listener: NoticeDialogListener
    /**
     * Callbacks to the host. option1 and option2 are the current items of the left and right
     * wheels.
     */
    interface NoticeDialogListener {
        fun onDialogPositiveClick(option1: String, option2: String)
        fun onDialogNegativeClick()
    }

    // Override the Fragment.onAttach() method to instantiate the NoticeDialogListener.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host context does not implement NoticeDialogListener.
        listener = context as NoticeDialogListener
    }


    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity the builder has no context, so the dialog throws instead of
        // being built.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            // Get the layout inflater
            val inflater = requireActivity().layoutInflater
            mView = inflater.inflate(R.layout.fragment_goal_dialog, null)
            optionWheel = mView.findViewById(R.id.wheellayout_option1)
            option2Wheel = mView.findViewById(R.id.wheellayout_option2)
            btnCancel = mView.findViewById(R.id.btn_cancel)
            btnConfirm = mView.findViewById(R.id.btn_confirm)
            tvTitle = mView.findViewById(R.id.tv_goal_title)

            tvTitle.text = title

            // Cancel closes the dialog without calling the listener.
            btnCancel.setOnClickListener {
                dismiss()
            }

            btnConfirm.setOnClickListener {
                // The casts to String match the data, because every init function fills the wheels
                // with String lists.
                val option1 = optionWheel.wheelView.currentItem as String
                val option2 = option2Wheel.wheelView.currentItem as String
                listener.onDialogPositiveClick(option1, option2)
                dismiss()
            }
            // This runs after the findViewById calls, since the init functions use optionWheel and
            // option2Wheel.
            initView()
            // Dark styling for two brand values. It changes only colours, not the wheel data or
            // selection.
            if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
                val container = mView.findViewById<ConstraintLayout>(R.id.cl_container)
                container.setBackgroundColor(resources.getColor(R.color.dark))
                optionWheel.setSelectedTextColor(resources.getColor(R.color.light_green))
                optionWheel.setCurtainColor(resources.getColor(R.color.light_grey))
                option2Wheel.setSelectedTextColor(resources.getColor(R.color.light_green))
                option2Wheel.setCurtainColor(resources.getColor(R.color.light_grey))
                btnCancel.setTextColor(resources.getColor(R.color.white))
                btnConfirm.setTextColor(resources.getColor(R.color.light_green))
            }
            builder.setView(mView)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun initView() {
        // Each flag value maps to one init function. Sleep and time get hour and minute wheels;
        // the others get a number wheel with a unit label.
        when (flag) {
            "calories" -> {
                initCalorie()
            }
            "step" -> {
                initStepData()
            }
            "time" -> {
                initTimeData()
            }
            "distance" -> {
                initDistanceData()
            }
            "sleep" -> {
                initSleepData()
            }
        }
    }

    private fun initSleepData() {
        val hourList = ArrayList<String>()
        val minuteList = ArrayList<String>()
        // Hours run from 0 to 23 and minutes from 0 to 59 as plain numbers, such as "7" and "30",
        // with no leading zeros.
        for (i in 0 until 24) {
            hourList.add(i.toString())
        }
        for (i in 0 until 60) {
            minuteList.add(i.toString())
        }
        optionWheel.setData(hourList)
        option2Wheel.setData(minuteList)
        val targetSleepHour = WatchSPUtil.getTargetSleepHour()
        val targetSleepMinute = WatchSPUtil.getTargetSleepMinute()
        optionWheel.setDefaultValue(targetSleepHour)
        option2Wheel.setDefaultValue(targetSleepMinute)
    }

    private fun initStepData() {
        val stepList = ArrayList<String>()
        val unitList = ArrayList<String>()
        // i runs from 1 to 50, which gives 50 entries from "1000" to "50000" in steps of 1000.
        for (i in 1 until 51) {
            stepList.add((i * 1000).toString())
        }
        optionWheel.setData(stepList)
        unitList.add(getString(R.string.steps))
        // The second wheel holds one fixed unit label, so option2 on confirm is always that label.
        option2Wheel.setData(unitList)
        val targetStep = WatchSPUtil.getTargetStep()
        optionWheel.setDefaultValue(targetStep)
    }

    private fun initDistanceData() {
        val distanceList = ArrayList<String>()
        val unitList = ArrayList<String>()
        // This is the same range as steps, 1000 to 50000, with the distance unit as the only
        // right-hand item.
        for (i in 1 until 51) {
            distanceList.add((i * 1000).toString())
        }
        unitList.add(getString(R.string.m_distance_upper))
        optionWheel.setData(distanceList)
        option2Wheel.setData(unitList)
        val targetDistance = WatchSPUtil.getTargetDistance()
        optionWheel.setDefaultValue(targetDistance)
    }

    private fun initTimeData() {
        val hourList = ArrayList<String>()
        val minuteList = ArrayList<String>()
        for (i in 0 until 24) {
            hourList.add(i.toString())
        }
        for (i in 0 until 60) {
            minuteList.add(i.toString())
        }
        optionWheel.setData(hourList)
        option2Wheel.setData(minuteList)
        val targetTimeHour = WatchSPUtil.getTargetTimeHour()
        val targetTimeMinute = WatchSPUtil.getTargetTimeMinute()
        // This uses the same 24 by 60 layout as sleep, preselected from the stored time target
        // instead.
        optionWheel.setDefaultValue(targetTimeHour)
        option2Wheel.setDefaultValue(targetTimeMinute)
    }

    private fun initCalorie() {
        val calList = ArrayList<String>()
        val unitList = ArrayList<String>()
        // Only the first character is capitalised, using Locale.ROOT, so a unit text like "kcal"
        // becomes "Kcal". Text that already starts with an uppercase letter is unchanged.
        val unitText1: String = getString(R.string.kcal).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.ROOT
            ) else it.toString()
        }
        unitList.add(unitText1)
        // i runs from 2 to 50, which gives 49 entries from "200" to "5000" in steps of 100.
        for (i in 2 until 51) {
            calList.add((i * 100).toString())
        }
        optionWheel.setData(calList)
        option2Wheel.setData(unitList)
        val targetCalories = WatchSPUtil.getTargetCalories()
        optionWheel.setDefaultValue(targetCalories)
    }
}
