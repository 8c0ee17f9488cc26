/*
 * Shows a bottom-sheet dialog with a date wheel and a time wheel, optionally preset from an
 * existing datetime string, and reports the chosen moment to a ScheduleDialogListener.
 * onCreateDialog builds and styles the window and inflates the layout into mView. initView then
 * parses datetime into the year-to-minute fields, limits and presets the wheels, wires the buttons
 * and applies brand colors. On confirm those same fields are overwritten from the wheels and
 * rebuilt into datetime before the listener is called and the dialog closes, while cancel only
 * notifies the listener and closes.
 */
package com.renbenex.watch.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.TimeUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil
import java.text.SimpleDateFormat

/**
 * The constructor values belong to this instance only; a fragment recreated by the system gets the
 * defaults, an empty datetime and no listener until onAttach supplies one.
 */
class ScheduleTimeDialogFragment(private var listener: ScheduleDialogListener? = null, var datetime: String = "") :
    DialogFragment() {

    private var mView: View? = null
    private var timeWheel: TimeWheelLayout? = null
    private var dateWheel: MyDateWheelLayout? = null

    /**
     * Filled from datetime in initView as presets for the wheels, then overwritten with the wheel
     * selections on confirm.
     */
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var hour: Int? = null
    private var minute: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A dialog the system recreates has no listener and reports to the activity showing it.
        listener = listener ?: context as? ScheduleDialogListener
    }

    @SuppressLint("InflateParams")
    private fun createDialog(): Dialog? {
        val dialog = context?.let { it1 -> Dialog(it1, R.style.BottomDialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE) // hide the title bar
        mView = layoutInflater.inflate(R.layout.fragment_schedule_time_dialog, null)
        dialog?.setContentView(mView!!)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Anchors the window to the bottom at full width and content height, with a transparent
        // window background so only the inflated layout's own background is drawn.
        val window = dialog?.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes = layoutParams
        // initView looks up views inside mView, so it must run after the layout is inflated and
        // set above.
        initView()
        return dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()!!
    }

    private fun initView() {
        // Each field is found by parsing datetime to milliseconds with the library's default
        // pattern and formatting it again with a one-field pattern; the span of 0 adds no offset,
        // so 2024-03-05 09:07:00 yields 2024, 3, 5, 9 and 7.
        if (datetime.isNotEmpty()){
            val yearSdf = SimpleDateFormat("yyyy")
            val yearStr: String = TimeUtils.getString(
                TimeUtils.string2Millis(datetime),
                yearSdf,
                0,
                24 * 3600 * 1000
            )
            year = yearStr.toInt()
            val monthSdf = SimpleDateFormat("MM")
            val monthStr: String = TimeUtils.getString(
                TimeUtils.string2Millis(datetime),
                monthSdf,
                0,
                24 * 3600 * 1000
            )
            month = monthStr.toInt()
            val daySdf = SimpleDateFormat("dd")
            val dayStr: String = TimeUtils.getString(
                TimeUtils.string2Millis(datetime),
                daySdf,
                0,
                24 * 3600 * 1000
            )
            day = dayStr.toInt()
            val hourSdf = SimpleDateFormat("HH")
            val hourStr: String = TimeUtils.getString(
                TimeUtils.string2Millis(datetime),
                hourSdf,
                0,
                24 * 3600 * 1000
            )
            hour = hourStr.toInt()
            val minuteSdf = SimpleDateFormat("mm")
            val minuteStr: String = TimeUtils.getString(
                TimeUtils.string2Millis(datetime),
                minuteSdf,
                0,
                24 * 3600 * 1000
            )
            minute = minuteStr.toInt()
        }
        timeWheel = mView?.findViewById(R.id.wheellayout_option1)
        dateWheel = mView?.findViewById(R.id.wheellayout_option2)
        with(dateWheel){
            // Dates can be picked only from today up to one year ahead.
            this?.setRange(DateEntity.today(), DateEntity.yearOnFuture(1))
        }
        // Presets are applied only when datetime was given, which is also the only case in which
        // the parsed fields are non-null, so the !! calls hold.
        if (datetime.isNotEmpty()) {
            with(dateWheel) {
                this?.setDefaultValue(DateEntity.target(year!!, month!!, day!!))
            }
            with(timeWheel) {
                this?.setDefaultValue(TimeEntity.target(hour!!, minute!!, 0))
            }
        }
        val tvConfirm = mView?.findViewById<Button>(R.id.btn_confirm)
        val tvCancel = mView?.findViewById<Button>(R.id.btn_cancel)
        tvConfirm?.setOnClickListener {
            // The wheel selections replace the parsed values, and nothing pads them, so selections
            // 2024, 3, 5, 9 and 7 give 2024-3-5 9:7:00.
            year = dateWheel?.yearWheelView?.currentItem
            month = dateWheel?.monthWheelView?.currentItem
            day = dateWheel?.dayWheelView?.currentItem
            hour = timeWheel?.hourWheelView?.currentItem
            minute = timeWheel?.minuteWheelView?.currentItem
            this.datetime = "$year-$month-$day $hour:$minute:00"
            listener?.onDialogPositiveClick(datetime)
            dismiss()
        }
        tvCancel?.setOnClickListener {
            listener?.onDialogNegativeClick()
            dismiss()
        }
        // For two brand values stored in WatchSPUtil, the container, both buttons and both wheels
        // switch to the grey background and green highlight colors.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"){
            mView?.findViewById<ConstraintLayout>(R.id.cl_container)?.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            tvCancel?.setTextColor(resources.getColor(R.color.white))
            tvConfirm?.setTextColor(resources.getColor(R.color.light_green))
            dateWheel?.setSelectedTextColor(resources.getColor(R.color.light_green))
            dateWheel?.setCurtainColor(resources.getColor(R.color.light_grey))
            dateWheel?.setTextColor(resources.getColor(R.color.light_grey_C7C9E3))
            timeWheel?.setSelectedTextColor(resources.getColor(R.color.light_green))
            timeWheel?.setCurtainColor(resources.getColor(R.color.light_grey))
            timeWheel?.setTextColor(resources.getColor(R.color.light_grey_C7C9E3))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun dismiss() {
        // Any exception from the base dismiss is caught and dropped, so the button handlers that
        // call it finish without error.
        try {
            super.dismiss()
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Implemented by the caller or by the hosting activity; the positive callback receives the
     * rebuilt datetime string, and the negative one is called on cancel.
     */
    interface ScheduleDialogListener {
        fun onDialogPositiveClick(datetime: String)
        fun onDialogNegativeClick()
    }
}
