/*
 * Lets the user pick a background and a left and right sub-dial for a custom watch face, then
 * saves the picks and asks the watch layer to apply them. initView wires every row, radio button
 * and the sync button to one onClick handler. It then loads the saved indices and replays them
 * through performClick, so the radio buttons and preview start out matching stored state. onClick
 * keeps the three index fields and the check states in step. Only the sync branch writes the
 * fields back to WatchSPUtil, and it does so before calling setCustomWatchFace.
 */
package com.renbenex.watch.module.device.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.base.BaseFragment
import com.renbenex.watch.databinding.FragmentWatchFaceCustomBinding
import com.renbenex.watch.util.WatchSPUtil

/**
 * The fragment is its own View.OnClickListener, so a single onClick serves every row, radio button
 * and the sync button.
 */
class WatchFaceCustomFragment : BaseFragment<FragmentWatchFaceCustomBinding>(), View.OnClickListener {


    /**
     * Supplies the generated binding's inflate function as the layout factory for BaseFragment.
     */
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWatchFaceCustomBinding =
        FragmentWatchFaceCustomBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    /**
     * initView touches the inflated views, so it runs only after the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    // Background: 0 = white, 1 = black. Sub-dials: 0 = second, 1 = hour, 2 = date, 3 = week.
    private var bgIndex = 0
    /**
     * leftIndex and rightIndex use the sub-dial codes above. They hold the on-screen choice only
     * and are persisted solely when sync is pressed.
     */
    private var leftIndex = 0
    private var rightIndex = 0
    private fun initView() {
        viewBinding.apply {
            // Both the row layout and its radio button get the listener, so tapping either one
            // selects the option; onClick handles each pair as one case.
            llWatchFaceWhite.setOnClickListener(this@WatchFaceCustomFragment)
            llWatchFaceBlack.setOnClickListener(this@WatchFaceCustomFragment)
            rbWatchFaceWhite.setOnClickListener(this@WatchFaceCustomFragment)
            rbWatchFaceBlack.setOnClickListener(this@WatchFaceCustomFragment)

            llLeftDate.setOnClickListener(this@WatchFaceCustomFragment)
            llLeftHour.setOnClickListener(this@WatchFaceCustomFragment)
            llLeftSecond.setOnClickListener(this@WatchFaceCustomFragment)
            llLeftWeek.setOnClickListener(this@WatchFaceCustomFragment)
            llRightDate.setOnClickListener(this@WatchFaceCustomFragment)
            llRightHour.setOnClickListener(this@WatchFaceCustomFragment)
            llRightSecond.setOnClickListener(this@WatchFaceCustomFragment)
            llRightWeek.setOnClickListener(this@WatchFaceCustomFragment)

            rbLeftDate.setOnClickListener(this@WatchFaceCustomFragment)
            rbLeftHour.setOnClickListener(this@WatchFaceCustomFragment)
            rbLeftSecond.setOnClickListener(this@WatchFaceCustomFragment)
            rbLeftWeek.setOnClickListener(this@WatchFaceCustomFragment)
            rbRightDate.setOnClickListener(this@WatchFaceCustomFragment)
            rbRightHour.setOnClickListener(this@WatchFaceCustomFragment)
            rbRightSecond.setOnClickListener(this@WatchFaceCustomFragment)
            rbRightWeek.setOnClickListener(this@WatchFaceCustomFragment)

            btnStartSync.setOnClickListener(this@WatchFaceCustomFragment)

            // These stored values seed the fields; the performClick calls below reassign the same
            // values through onClick.
            bgIndex = WatchSPUtil.getCustomWatchFaceBg()
            leftIndex = WatchSPUtil.getCustomWatchFaceLeft()
            rightIndex = WatchSPUtil.getCustomWatchFaceRight()

            // performClick runs onClick synchronously, which checks the radio button, updates the
            // preview and sets the index. For example, a stored left value of 3 clicks llLeftWeek,
            // which checks rbLeftWeek and sets leftIndex to 3. A stored value outside the listed
            // codes matches no branch, so no radio button in that group is checked, yet the field
            // keeps that value and sync would write it back.
            when (bgIndex) {
                0 -> llWatchFaceWhite.performClick()
                1 -> llWatchFaceBlack.performClick()
                else -> {}
            }
            when (leftIndex) {
                1 -> llLeftHour.performClick()
                0 -> llLeftSecond.performClick()
                3 -> llLeftWeek.performClick()
                2 -> llLeftDate.performClick()
                else -> {}
            }
            when (rightIndex) {
                1 -> llRightHour.performClick()
                0 -> llRightSecond.performClick()
                3 -> llRightWeek.performClick()
                2 -> llRightDate.performClick()
                else -> {}
            }
        }

    }

    /**
     * newInstance only calls the no-argument constructor and sets no arguments bundle.
     */
    companion object {

        @JvmStatic
        fun newInstance(): WatchFaceCustomFragment {
            return WatchFaceCustomFragment()
        }
    }

    /**
     * The clicked id is compared with each view id in order, and the first matching branch wins. A
     * null view gives a null id, which matches nothing. Each viewBinding!! throws if the binding
     * is null when a click arrives.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when {
            // The background choice swaps the centre preview image. Each branch clears the other
            // radio buttons of its group by hand so that exactly one stays checked.
            id == viewBinding!!.llWatchFaceWhite.id || id == viewBinding!!.rbWatchFaceWhite.id -> {
                viewBinding!!.rbWatchFaceWhite.isChecked = true
                viewBinding!!.rbWatchFaceBlack.isChecked = false
                viewBinding!!.ivCenterWatchFace.setImageResource(R.mipmap.wf_s03wr5atm_01_wihte)
                bgIndex = 0
            }

            id == viewBinding!!.llWatchFaceBlack.id || id == viewBinding!!.rbWatchFaceBlack.id -> {
                viewBinding!!.rbWatchFaceWhite.isChecked = false
                viewBinding!!.rbWatchFaceBlack.isChecked = true
                viewBinding!!.ivCenterWatchFace.setImageResource(R.mipmap.wf_s03wr5atm_01_black)
                bgIndex = 1
            }

            // The left sub-dial branches set leftIndex to 1 for hour, 0 for second, 3 for week and
            // 2 for date, matching the codes that initView replays.
            id == viewBinding!!.llLeftHour.id || id == viewBinding!!.rbLeftHour.id -> {
                viewBinding!!.rbLeftHour.isChecked = true
                viewBinding!!.rbLeftSecond.isChecked = false
                viewBinding!!.rbLeftWeek.isChecked = false
                viewBinding!!.rbLeftDate.isChecked = false
                leftIndex = 1
            }

            id == viewBinding!!.llLeftSecond.id || id == viewBinding!!.rbLeftSecond.id -> {
                viewBinding!!.rbLeftHour.isChecked = false
                viewBinding!!.rbLeftSecond.isChecked = true
                viewBinding!!.rbLeftWeek.isChecked = false
                viewBinding!!.rbLeftDate.isChecked = false
                leftIndex = 0
            }

            id == viewBinding!!.llLeftWeek.id || id == viewBinding!!.rbLeftWeek.id -> {
                viewBinding!!.rbLeftHour.isChecked = false
                viewBinding!!.rbLeftSecond.isChecked = false
                viewBinding!!.rbLeftWeek.isChecked = true
                viewBinding!!.rbLeftDate.isChecked = false
                leftIndex = 3
            }

            id == viewBinding!!.llLeftDate.id || id == viewBinding!!.rbLeftDate.id -> {
                viewBinding!!.rbLeftHour.isChecked = false
                viewBinding!!.rbLeftSecond.isChecked = false
                viewBinding!!.rbLeftWeek.isChecked = false
                viewBinding!!.rbLeftDate.isChecked = true
                leftIndex = 2
            }

            // The right group mirrors the left one with the same codes, but it writes rightIndex
            // and touches only the right radio buttons.
            id == viewBinding!!.llRightHour.id || id == viewBinding!!.rbRightHour.id -> {
                viewBinding!!.rbRightHour.isChecked = true
                viewBinding!!.rbRightSecond.isChecked = false
                viewBinding!!.rbRightWeek.isChecked = false
                viewBinding!!.rbRightDate.isChecked = false
                rightIndex = 1
            }

            id == viewBinding!!.llRightSecond.id || id == viewBinding!!.rbRightSecond.id -> {
                viewBinding!!.rbRightHour.isChecked = false
                viewBinding!!.rbRightSecond.isChecked = true
                viewBinding!!.rbRightWeek.isChecked = false
                viewBinding!!.rbRightDate.isChecked = false
                rightIndex = 0
            }

            id == viewBinding!!.llRightWeek.id || id == viewBinding!!.rbRightWeek.id -> {
                viewBinding!!.rbRightHour.isChecked = false
                viewBinding!!.rbRightSecond.isChecked = false
                viewBinding!!.rbRightWeek.isChecked = true
                viewBinding!!.rbRightDate.isChecked = false
                rightIndex = 3
            }

            id == viewBinding!!.llRightDate.id || id == viewBinding!!.rbRightDate.id -> {
                viewBinding!!.rbRightHour.isChecked = false
                viewBinding!!.rbRightSecond.isChecked = false
                viewBinding!!.rbRightWeek.isChecked = false
                viewBinding!!.rbRightDate.isChecked = true
                rightIndex = 2
            }

            // All three current indices are stored first, so the stored values already hold the
            // new choice when setCustomWatchFace is called.
            id == viewBinding!!.btnStartSync.id -> {
                WatchSPUtil.setCustomWatchFaceBg(bgIndex)
                WatchSPUtil.setCustomWatchFaceLeft(leftIndex)
                WatchSPUtil.setCustomWatchFaceRight(rightIndex)
                // The safe calls mean that if instance or watchFactory is null nothing is sent,
                // but the values stay saved and the toast still appears.
                WatchApplication.instance?.watchFactory?.setCustomWatchFace()
                ToastUtils.showLong(getString(R.string.dial_has_been_changed))
            }
        }
    }

}
