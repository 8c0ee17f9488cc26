/*
 * Shows a full-width bottom sheet whose wheel offers nine reminder offsets. Confirm reports the
 * wheel's current index to the listener, stores it in selectedPosition and dismisses. The next
 * time the dialog is created, that stored index preselects the matching row. Cancel reports the
 * negative choice and dismisses. The listener comes from the constructor or, if none was given,
 * from the hosting activity in onAttach.
 */
package com.renbenex.watch.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil

/**
 * selectedPosition must be between 0 and 8 when it is set, because initView looks it up with
 * list[it] and any other index throws.
 */
class ScheduleRemindDialogFragment(private var listener: ScheduleRemindDialogListener? = null, var selectedPosition : Int? = null) : DialogFragment() {
    interface ScheduleRemindDialogListener{
        fun onDialogNegativeClick()
        fun onDialogPositiveClick(position:Int)
    }
    /**
     * Assigned in onCreateDialog before initView reads it.
     */
    private var mView:View? = null
    private var optionWheel:OptionWheelLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A dialog the system recreates has no listener and reports to the activity showing it.
        listener = listener ?: context as? ScheduleRemindDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = context?.let { Dialog(it, R.style.BottomDialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mView = layoutInflater.inflate(R.layout.fragment_schedule_remind_dialog, null)
        dialog?.setContentView(mView!!)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val win: Window = dialog!!.window!!
        val lp: WindowManager.LayoutParams = win.attributes
        // Together with MATCH_PARENT and WRAP_CONTENT, this anchors the sheet to the bottom edge
        // at full width.
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        win.setBackgroundDrawableResource(android.R.color.transparent)
        win.attributes = lp
        initView()
        return dialog
    }
    private fun initView(){
        val clContainer = mView?.findViewById<ConstraintLayout>(R.id.cl_container)
        optionWheel = mView?.findViewById(R.id.wheellayout_option1)
        val confirmBtn: Button? = mView?.findViewById(R.id.btn_confirm)
        val cancelBtn: Button? = mView?.findViewById(R.id.btn_cancel)
        confirmBtn?.setOnClickListener {
            optionWheel?.wheelView?.let {
                val selectedPosition = it.currentPosition
                // The listener is called before the field is updated, so reading selectedPosition
                // inside the callback still gives the previous choice.
                listener?.onDialogPositiveClick(selectedPosition)
                this.selectedPosition = selectedPosition
            }
            // The dialog dismisses even when the wheel is missing, and in that case nothing is
            // reported.
            dismiss()

        }
        cancelBtn?.setOnClickListener {
            listener?.onDialogNegativeClick()
            dismiss()
        }
        // The reported position is the index in this list. For example, 3 means "30 minutes
        // before" and 8 means "1 week before".
        val list = ArrayList<String>()
        list.add("At time of event")
        list.add("5 minutes before")
        list.add("15 minutes before")
        list.add("30 minutes before")
        list.add("1 hour before")
        list.add("2 hours before")
        list.add("1 day before")
        list.add("2 days before")
        list.add("1 week before")
        optionWheel?.setData(list)
        selectedPosition?.let {
            // The default is matched by label, so it has to come after setData.
            optionWheel?.setDefaultValue(list[it])
        }
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA"){
            clContainer?.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            cancelBtn?.setTextColor(resources.getColor(R.color.white))
            confirmBtn?.setTextColor(resources.getColor(R.color.light_green))
            optionWheel?.setSelectedTextColor(resources.getColor(R.color.light_green))
            optionWheel?.setCurtainColor(resources.getColor(R.color.light_grey))
            optionWheel?.setTextColor(resources.getColor(R.color.light_grey_C7C9E3))
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Any exception from dismissing is swallowed, so a failed dismiss leaves no trace.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (_: Exception) {
        }
    }

}
