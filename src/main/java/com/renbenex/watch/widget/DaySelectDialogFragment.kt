/*
 * A weekday picker dialog that reads a title and a space-separated string of day digits from its
 * arguments, pre-checks the matching boxes, and on confirm hands a new digit string back to the
 * hosting activity. The host is captured as the listener in onAttach, the views are found and
 * wired in onCreateDialog, and initView then applies the incoming selection to those views. Cancel
 * only dismisses; confirm reports and then dismisses. Window width is set again in onResume.
 */
package com.renbenex.watch.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil

class DaySelectDialogFragment() :
    DialogFragment() {

    /**
     * The values go into the arguments Bundle rather than fields, so a fragment the system
     * recreates through the empty primary constructor still finds them.
     */
    constructor(title: String, selectedItems: String) : this() {
        arguments = bundleOf("title" to title, "selectedItems" to selectedItems)
    }

    /**
     * requireArguments throws when no arguments were set, and the !! throws when the key is
     * absent, so an instance made with the empty constructor alone fails on first read.
     */
    val title: String get() = requireArguments().getString("title")!!
    val selectedItems: String get() = requireArguments().getString("selectedItems")!!

    private lateinit var mView: View
    private lateinit var listener: NoticeDialogListener
    private lateinit var btnCancel: Button
    private lateinit var btnConfirm: Button
    private lateinit var tvTitle: TextView

    private lateinit var cbMon: CheckBox
    private lateinit var cbTue: CheckBox
    private lateinit var cbWed: CheckBox
    private lateinit var cbThu: CheckBox
    private lateinit var cbFri: CheckBox
    private lateinit var cbSat: CheckBox
    private lateinit var cbSun: CheckBox

    private val selectedArrayList = ArrayList<Int>()
    private var selectedString: String = ""

    //获取监听
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement NoticeDialogListener, otherwise this cast throws
        // ClassCastException at attach time.
        listener = context as NoticeDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let {
            Dialog(it)
        }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = layoutInflater
        mView = inflater.inflate(R.layout.fragment_day_select_dialog, null)
        dialog?.setContentView(mView)
        dialog?.setCancelable(true) //点击外面是否关闭
        dialog?.setCanceledOnTouchOutside(true)
        btnCancel = mView.findViewById(R.id.btn_cancel)
        btnConfirm = mView.findViewById(R.id.btn_confirm)
        tvTitle = mView.findViewById(R.id.tv_title)
        tvTitle.text = title

        cbMon = mView.findViewById(R.id.cb_mon)
        cbTue = mView.findViewById(R.id.cb_tue)
        cbWed = mView.findViewById(R.id.cb_wed)
        cbThu = mView.findViewById(R.id.cb_thu)
        cbFri = mView.findViewById(R.id.cb_fri)
        cbSat = mView.findViewById(R.id.cb_sat)
        cbSun = mView.findViewById(R.id.cb_sun)

        btnCancel.setOnClickListener {
            dismiss()
        }

        // The result is rebuilt from scratch on each click, Monday as 1 through Sunday as 7. Mon,
        // Wed and Sun give "1 3 7"; Tue and Fri alone give " 2 5", which trim turns into "2 5";
        // nothing checked gives "".
        btnConfirm.setOnClickListener {
            selectedArrayList.clear()
            selectedString = ""

            if (cbMon.isChecked) {
                selectedString = "1"
            }
            if (cbTue.isChecked) {
                selectedString += " 2"
            }
            if (cbWed.isChecked) {
                selectedString += " 3"
            }
            if (cbThu.isChecked) {
                selectedString += " 4"
            }
            if (cbFri.isChecked) {
                selectedString += " 5"
            }
            if (cbSat.isChecked) {
                selectedString += " 6"
            }
            if (cbSun.isChecked) {
                selectedString += " 7"
            }
            listener.onDialogPositiveClick(selectedString.trim())
            dismiss()
        }

        // Only these two brand values get the grey background and recoloured buttons; any other
        // brand keeps the layout's own styling.
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            val clSector: LinearLayout = mView.findViewById(R.id.cl_container)
            clSector.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            btnCancel.setTextColor(resources.getColor(R.color.white))
            btnConfirm.setTextColor(resources.getColor(R.color.light_green))
        }

        // This must run after the check boxes are found above, since they are lateinit.
        initView()

        // Throws if the fragment has no context, because dialog is then null.
        return dialog!!
    }

    /**
     * Each check is a plain substring test, so the input only needs to contain the digit
     * somewhere: "1 3 7" checks Mon, Wed and Sun, and "12" checks both Mon and Tue. Boxes are only
     * ever set here, never cleared.
     */
    private fun initView() {
        if (selectedItems.contains("1")) {
            cbMon.isChecked = true
        }
        if (selectedItems.contains("2")) {
            cbTue.isChecked = true
        }
        if (selectedItems.contains("3")) {
            cbWed.isChecked = true
        }
        if (selectedItems.contains("4")) {
            cbThu.isChecked = true
        }
        if (selectedItems.contains("5")) {
            cbFri.isChecked = true
        }
        if (selectedItems.contains("6")) {
            cbSat.isChecked = true
        }
        if (selectedItems.contains("7")) {
            cbSun.isChecked = true
        }
    }

    interface NoticeDialogListener {
        /**
         * Receives the trimmed, ascending, space-separated digits, or an empty string.
         */
        fun onDialogPositiveClick(selectedString: String)
    }

    override fun onResume() {
        super.onResume()
//设置窗口宽度铺满、高度包裹内容
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }
}
