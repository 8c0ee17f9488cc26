/*
 * Shows a month calendar in a dialog pinned to the bottom of the screen. It limits choices to days
 * from a fixed start up to today and preselects today. onCreateDialog inflates the layout before
 * initView looks up the calendar in it. Every date change is forwarded to the listener given at
 * construction.
 */
package com.renbenex.watch.module.statistics

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.renbenex.watch.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import java.util.Calendar

class CalendarDialogFragment constructor(val listener: OnDateSelectedListener) :
    DialogFragment() {
    /**
     * The no-argument constructor lets the system recreate the fragment; it supplies a listener
     * that ignores all selections.
     */
    constructor() : this(OnDateSelectedListener { _, _, _ -> })

    private lateinit var mView: View
    private lateinit var mcv: MaterialCalendarView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog? = context?.let { Dialog(it, R.style.BottomDialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mView = layoutInflater.inflate(R.layout.fragment_dialog_calendar, null)
        dialog?.setContentView(mView)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Both the dialog and its window are forced non-null here, so a fragment with no context
        // throws.
        val window = dialog!!.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes = layoutParams

        // initView must run after mView is inflated, since it reads the calendar view from it.
        initView()
        return dialog;
    }

    private fun initView() {
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based (January = 0), as is the month of CalendarDay.from.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        mcv = mView.findViewById(R.id.calendarView)
        mcv.state().edit()
            .setMinimumDate(CalendarDay.from(2022, 0, 1))
            .setMaximumDate(CalendarDay.from(year, month, day))
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()

        mcv.selectedDate = CalendarDay.from(year, month, day)
        mcv.setOnDateChangedListener(listener)

    }

}
