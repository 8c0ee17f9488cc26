/*
 * Shows a bottom-anchored dialog with a text message and cancel and OK buttons, passing clicks to
 * an OnClickListener. onCreateDialog builds the window and inflates the layout, then initView
 * binds the stored content and wires the buttons. setTipsContent can change the text either before
 * or after that point.
 */
package com.renbenex.watch.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.renbenex.watch.R
import com.renbenex.watch.base.OnClickListener
import com.renbenex.watch.util.WatchSPUtil

/**
 * When the system recreates the fragment it takes the defaults, so content is empty and there is
 * no listener.
 */
class TipsDialogFragment(var content: String? = "", val listener: OnClickListener? = null) : DialogFragment() {

    private var mView: View? = null
    private var tvContent: TextView? = null

    @SuppressLint("InflateParams")
    private fun createDialog(): Dialog? {
        var dialog = context?.let { it1 -> Dialog(it1, R.style.BottomDialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE) // hide the title bar
        mView = layoutInflater.inflate(R.layout.fragment_tips_dialog, null)
        dialog?.setContentView(mView!!)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        var window = dialog?.window!!
        var layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes = layoutParams
        initView()
        return dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()!!
    }

    /**
     * The text is always stored, but it is shown at once only if the views already exist;
     * otherwise initView applies it when the dialog is built.
     */
    fun setTipsContent(content: String) {
        this.content = content
        if (mView != null && tvContent != null){
            tvContent?.let { tvContent?.text = content }
        }
    }

    private fun initView() {
        tvContent = mView?.findViewById(R.id.tv_content)
        tvContent?.let { tvContent?.text = content }
        val tvCancel = mView?.findViewById<Button>(R.id.btn_cancel)!!
        val tvOK = mView?.findViewById<Button>(R.id.btn_ok)!!
        // Cancel notifies the listener and closes the dialog; OK only notifies it, so the dialog
        // stays open until the caller dismisses it.
        tvCancel.setOnClickListener {
            listener?.cancel()
            dismiss()
        }
        tvOK.setOnClickListener {
            listener?.ok()
        }
        // Two brand values from WatchSPUtil switch the container to the grey background.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"){
            mView?.findViewById<ConstraintLayout>(R.id.cl_container)?.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun dismiss() {
        // Exceptions from the base dismiss are caught and dropped, so callers continue without
        // error.
        try {
            super.dismiss()
        } catch (ignored: java.lang.Exception) {
        }
    }

}
