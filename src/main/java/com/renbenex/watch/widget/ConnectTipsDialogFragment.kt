/*
 * Builds a full-screen, three-step connection tips dialog and controls how it is shown and
 * dismissed. onCreateDialog inflates the layout, binds the step panels, buttons, images and
 * checkbox, then wires the buttons so each step hides its own panel and reveals the next. The last
 * button saves the checkbox state to the stored "don't show again" preference before dismissing,
 * and the checkbox starts from that same preference. show does nothing once the manager has saved
 * its state, and otherwise removes this fragment before showing it again.
 */
package com.renbenex.watch.widget

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil

/**
 * 建立连接时的分步提示弹框
 */
class ConnectTipsDialogFragment : DialogFragment() {

    /**
     * Root of the inflated layout; every view field below is looked up from it in onCreateDialog,
     * so none of them can be used before that call.
     */
    private lateinit var mView: View
    private lateinit var clTips1: ConstraintLayout
    private lateinit var clTips2: ConstraintLayout
    private lateinit var clTips3: ConstraintLayout

    private lateinit var btnTips1: Button
    private lateinit var btnTips2: Button
    private lateinit var btnTips3: Button

    private lateinit var ivTips1: ImageView
    private lateinit var ivTips2: ImageView
    private lateinit var ivTips3: ImageView

    private lateinit var checkBox: CheckBox

    /**
     * DialogFragment calls this when the dialog is first needed, and every lateinit field is
     * assigned here before any click listener can run.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let { Dialog(it, R.style.BottomDialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mView = layoutInflater.inflate(R.layout.fragment_connect_tips, null)
        dialog?.setContentView(mView)
        val window = dialog!!.window

        // The size is set on the window's attributes and then assigned back to the window, which
        // is what applies the full-screen width and height.
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window.run { setBackgroundDrawableResource(android.R.color.white) }
        window.attributes = layoutParams
        clTips1 = mView.findViewById(R.id.cl_step1)
        clTips2 = mView.findViewById(R.id.cl_step2)
        clTips3 = mView.findViewById(R.id.cl_step3)
        btnTips1 = mView.findViewById(R.id.btn_step1_next)
        btnTips2 = mView.findViewById(R.id.btn_step2_next)
        btnTips3 = mView.findViewById(R.id.btn_step3_next)


        ivTips1 = mView.findViewById(R.id.iv_tips1)
        ivTips2 = mView.findViewById(R.id.iv_tips2)
        ivTips3 = mView.findViewById(R.id.iv_tips3)

        // 按语言代码切换提示图片，其余语言使用布局中的默认图片
        when(WatchCommonUtil.getLanguageCode()){
            6 -> {
                ivTips1.setImageResource(R.mipmap.tips_step1_fr)
                ivTips2.setImageResource(R.mipmap.tips_step2_fr)
                ivTips3.setImageResource(R.mipmap.tips_step3_fr)
            }
            7 -> {
                ivTips1.setImageResource(R.mipmap.tips_step1_de)
                ivTips2.setImageResource(R.mipmap.tips_step2_de)
                ivTips3.setImageResource(R.mipmap.tips_step3_de)
            }
            10 -> {
                ivTips1.setImageResource(R.mipmap.tips_step1_ita)
                ivTips2.setImageResource(R.mipmap.tips_step2_ita)
                ivTips3.setImageResource(R.mipmap.tips_step3_ita)
            }
            17 -> {
                ivTips1.setImageResource(R.mipmap.tips_step1_es)
                ivTips2.setImageResource(R.mipmap.tips_step2_es)
                ivTips3.setImageResource(R.mipmap.tips_step3_es)
            }
            19 -> {
                ivTips1.setImageResource(R.mipmap.tips_step1_pl)
                ivTips2.setImageResource(R.mipmap.tips_step2_pl)
                ivTips3.setImageResource(R.mipmap.tips_step3_pl)
            }
            8 -> {
                ivTips1.setImageResource(R.mipmap.tips_step1_ru)
                ivTips2.setImageResource(R.mipmap.tips_step2_ru)
                ivTips3.setImageResource(R.mipmap.tips_step3_ru)
            }
            13 -> {
                ivTips1.setImageResource(R.mipmap.tips_step1_pt)
                ivTips2.setImageResource(R.mipmap.tips_step2_pt)
                ivTips3.setImageResource(R.mipmap.tips_step3_pt)
            }
            9 -> {
                ivTips1.setImageResource(R.mipmap.tips_step1_arab)
                ivTips2.setImageResource(R.mipmap.tips_step2_arab)
                ivTips3.setImageResource(R.mipmap.tips_step3_arab)
            }
            18 -> {
                ivTips1.setImageResource(R.mipmap.tips_step1_iw)
                ivTips2.setImageResource(R.mipmap.tips_step2_iw)
                ivTips3.setImageResource(R.mipmap.tips_step3_iw)
            }
        }
        // Preloaded from the stored preference, so a user who ticked it earlier sees it already
        // ticked.
        checkBox = mView.findViewById(R.id.checkbox_tips)
        checkBox.isChecked = WatchSPUtil.getNoShowConnectTipsAgain()

        // Steps only move forward, from step 1 to step 2 and then to step 3, and no listener leads
        // back.
        btnTips1.setOnClickListener {
            clTips1.visibility = View.GONE
            clTips2.visibility = View.VISIBLE
        }
        btnTips2.setOnClickListener {
            clTips2.visibility = View.GONE
            clTips3.visibility = View.VISIBLE
        }
        // The preference is written only here, so closing the dialog any other way leaves the
        // stored value as it was.
        btnTips3.setOnClickListener {
            WatchSPUtil.setNoShowConnectTipsAgain(checkBox.isChecked)
            dismiss()
        }
        return dialog
    }

    /**
     * 状态已保存时不显示；否则先移除自身再显示
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Committing a fragment transaction after state is saved throws an IllegalStateException,
        // so the show is skipped silently instead.
        if (manager.isStateSaved) {
            return
        }
        try {
            // Removing first keeps a repeated show on this same instance from adding it twice; the
            // remove and the add from super.show are queued in that order.
            val fragment = manager.beginTransaction().remove(this)
            fragment.commit()
            super.show(manager, tag)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 忽略 dismiss() 抛出的异常
     */
    override fun dismiss() {
        // Any exception from super.dismiss is swallowed here, so callers, including the step 3
        // button, never see a dismiss failure.
        try {
            super.dismiss()
        } catch (e: java.lang.Exception) {

        }
    }

}
