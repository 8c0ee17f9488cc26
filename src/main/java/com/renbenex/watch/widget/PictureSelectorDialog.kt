/*
 * A bottom-sheet style dialog offering camera, album or cancel, each reported to an optional
 * listener before the dialog closes. onAttach settles the listener, onCreateDialog builds a
 * full-width window pinned to the bottom, and initView wires the three buttons and applies brand
 * colours.
 */
package com.renbenex.watch.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil

/**
 * The listener is optional; when null, every button only dismisses the dialog. A dialog the system
 * recreates reports to the fragment or activity that showed it, when that one is a listener.
 */
class PictureSelectorDialog(var listener: PictureSelectorDialogListener? = null) : DialogFragment() {

    private lateinit var mView: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener passed to the constructor wins. Failing that, the parent fragment is tried
        // first, then the host context. If neither implements the interface, listener stays null.
        listener = listener ?: parentFragment as? PictureSelectorDialogListener ?: context as? PictureSelectorDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let {
            Dialog(it, R.style.BottomDialog)
        }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = layoutInflater
        mView = inflater.inflate(R.layout.fragment_picture_selector_dialog, null)
        dialog?.setContentView(mView)
        dialog?.setCancelable(true) //点击外面是否关闭
        dialog?.setCanceledOnTouchOutside(true)

        // Throws when the fragment has no context, since dialog is then null.
        val dialogWindow: Window = dialog!!.window!!

//获得窗体的属性
        val lp = dialogWindow.attributes
//设置Dialog从窗体底部弹出
        lp.gravity = Gravity.BOTTOM
        lp.width = MATCH_PARENT

//将属性设置给窗体
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        dialogWindow.attributes = lp

        initView()

        return dialog
    }

    private fun initView() {
        val btn_camera = mView.findViewById<Button>(R.id.btn_camera)
        val btn_album = mView.findViewById<Button>(R.id.btn_album)
        val btn_cancel = mView.findViewById<Button>(R.id.btn_cancel)

        // Each handler notifies the listener first and dismisses second, so the callback runs
        // while the fragment is still attached.
        btn_camera.setOnClickListener {
            listener?.onCameraClick()
            dismiss()
        }
        btn_album.setOnClickListener {
            listener?.onAlbumClick()
            dismiss()
        }
        btn_cancel.setOnClickListener {
            listener?.onCancelClick()
            dismiss()
        }

        // Same brand test as in the day picker: these two values switch to the dark container and
        // grey buttons.
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            val clSector: ConstraintLayout = mView.findViewById(R.id.cl_container)
            clSector.setBackgroundColor(resources.getColor(R.color.dark))
            btn_camera.setBackgroundResource(R.drawable.btn_connect_grey)
            btn_album.setBackgroundResource(R.drawable.btn_connect_grey)
            btn_cancel.setBackgroundResource(R.drawable.btn_connect_grey)
        }
    }

    interface PictureSelectorDialogListener {
        fun onCameraClick()
        fun onAlbumClick()
        fun onCancelClick()
    }
}
