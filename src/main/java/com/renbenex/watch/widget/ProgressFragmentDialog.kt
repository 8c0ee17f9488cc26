/*
 * Shows a 140dp square modal that holds a text line and either an indeterminate spinner or a
 * numeric progress bar. The views are bound in onCreateDialog, so setContent and setProgress work
 * only after the dialog has been created, because the lateinit fields throw before that. The first
 * setProgress swaps the spinner for the number bar and writes the value as a percentage. dismiss
 * swaps the spinner back so the same instance can be shown again, and show removes any earlier add
 * of this instance before showing it.
 */
package com.renbenex.watch.widget

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SizeUtils
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil

/**
 * When the system recreates this fragment it is rebuilt with the default argument values, so
 * content and cancelable fall back to "" and true.
 */
class ProgressFragmentDialog(val content:String = "",val cancelable:Boolean=true,val showNumberProgressBar:Boolean = false): DialogFragment() {
    private lateinit var mView:View
    private lateinit var progressNumber:ProgressBar
    private lateinit var progressLoading:ProgressBar
    private lateinit var tvContent:TextView
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let { Dialog(it, R.style.BottomDialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mView = layoutInflater.inflate(R.layout.fragment_progress_dialog, null)
        tvContent = mView.findViewById(R.id.tv_progress_content)
        progressNumber = mView.findViewById(R.id.progressbar_number)
        progressLoading = mView.findViewById(R.id.progressbar_connecting)
        tvContent.text = content
        dialog?.setContentView(mView)
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
        // Throws if the fragment has no context, because dialog is then null.
        val win: Window = dialog!!.window!!
        val lp: WindowManager.LayoutParams = win.attributes
        lp.width = SizeUtils.dp2px(140f)
        lp.height = SizeUtils.dp2px(140f)
        win.setBackgroundDrawableResource(android.R.color.transparent)
        win.attributes = lp
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA"){
            mView.findViewById<ConstraintLayout>(R.id.cl_container).setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
        }
        // The fragment's flag is set as well as the dialog's, so that back-press and outside-touch
        // handling agree.
        this.isCancelable = cancelable
        return dialog
    }
    fun setContent(content:String){
        tvContent.text = content
    }
    fun showProgressBar(){
        // Only the first call swaps the bars, and later calls leave the number bar showing.
        if(progressNumber.visibility == View.GONE) {
            progressNumber.visibility = View.VISIBLE
            progressLoading.visibility = View.GONE
        }
    }
    fun setProgress(progress:Float){
        showProgressBar()
        // For example, 42.5f shows "42.5%" while the bar receives 42, because toInt truncates.
        tvContent.text = "$progress%"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressNumber.setProgress(progress.toInt(), true)
        }
    }
    override fun show(manager: FragmentManager, tag: String?) {

        // A commit after the state is saved would throw IllegalStateException, so the request is
        // dropped silently.
        if (manager.isStateSaved) return
        try {

            // Removing this instance first lets a dialog that was already added be shown again.
            manager.beginTransaction().remove(this).commit()
            super.show(manager,tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun dismiss() {
        try {
            super.dismiss()
            // Resets the bars for the next show. Any failure is swallowed, including the lateinit
            // views being unset when no dialog was ever created.
            progressNumber.visibility = View.GONE
            progressLoading.visibility = View.VISIBLE

        } catch (_: Exception) {

        }
    }

}
