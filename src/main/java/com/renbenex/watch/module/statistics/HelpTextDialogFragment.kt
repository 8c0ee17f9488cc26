/*
 * Shows a help dialog whose text comes from the "content" argument that the secondary constructor
 * stores. onCreateDialog inflates the layout, fills in the text, makes the confirm button dismiss
 * the dialog and, for two brand values, recolors the background and button.
 */
package com.renbenex.watch.module.statistics

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil
import android.view.View

/**
 * 帮助文案弹窗
 */
class HelpTextDialogFragment() : DialogFragment() {

    /**
     * Content goes into the arguments Bundle rather than a field, so that it survives when the
     * framework recreates the fragment through the no-argument constructor.
     */
    constructor(content: String) : this() {
        arguments = bundleOf("content" to content)
    }

    /**
     * Read again on each access; throws if no arguments were set or the key is absent.
     */
    val content: String get() = requireArguments().getString("content")!!

    private lateinit var mView: View

    private lateinit var btnConfirm: Button

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity.
        return activity?.let {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it)
            //获取布局填充器
            val inflater: LayoutInflater = requireActivity().layoutInflater
            mView = inflater.inflate(R.layout.fragment_help_text_dialog, null)
            btnConfirm = mView.findViewById(R.id.btn_ok)

            mView.findViewById<TextView>(R.id.tv_content).text = content

            btnConfirm.setOnClickListener {
                dismiss()
            }

            // Exact, case-sensitive string match; every other brand keeps the layout's default
            // colors.
            if(
                WatchSPUtil.watchBrand == "SECTOR" ||
                WatchSPUtil.watchBrand == "BENFICA"
            ){
                mView.findViewById<ConstraintLayout>(R.id.cl_container).setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
                btnConfirm.setBackgroundColor(resources.getColor(R.color.light_green))
            }
            // 将布局设置给builder
            builder.setView(mView)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
