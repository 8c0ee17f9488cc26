/*
 * Shows one health report (steps, sleep, heart rate, blood oxygen or blood pressure) as a
 * three-page swipeable pager with day, week and month tabs. onCreate first applies brand colors,
 * then initView picks the adapter and header title from the "type" intent extra and wires the
 * controls. Tab clicks move the pager, and a page-change callback moves the underline, so tabs and
 * pages stay in sync whichever one the user touches. Every adapter builds its page fragment
 * through that fragment's newInstance, passing the page position.
 */
package com.renbenex.watch.module.home

import android.os.Bundle
import android.view.View
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityReportSlidePagerBinding
import com.renbenex.watch.module.statistics.HelpTextDialogFragment
import com.renbenex.watch.util.WatchSPUtil

/**
 * Page count shared by every adapter; positions 0, 1 and 2 are tied to the day, week and month
 * tabs in onPageSelected and the click listeners, so a different count needs matching changes
 * there.
 */
private const val NUM_PAGES = 3

class ReportSlidePagerActivity :
    BaseActivity<ActivityReportSlidePagerBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityReportSlidePagerBinding
        = ActivityReportSlidePagerBinding::inflate
    override fun getPageName(): String
        = TODO("Not yet implemented")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initView, so the underline views already carry the brand color when the page
        // callback starts toggling their visibility.
        initSectorView()

        initView()
    }


    private fun initView() {
        // When the extra is missing or matches no branch, no adapter is set and the header title
        // is left unchanged; the tab listeners and page callback are still registered.
        when (intent.getStringExtra("type")) {
            "step" -> {
                viewBinding.vpReportContainer.adapter = StepPagerAdapter(this)
                viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.steps)
            }
            "sleep" -> {
                viewBinding.vpReportContainer.adapter = SleepPagerAdapter(this)
                viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.sleep_capital)
            }
            "heart_rate" -> {
                viewBinding.vpReportContainer.adapter = HeartRatePagerAdapter(this)
                viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.heart_rate_capital)
            }
            "blood_oxygen" -> {
                viewBinding.vpReportContainer.adapter = BloodOxygenPagerAdapter(this)
                viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.blood_oxygen)
            }
            "blood_pressure" -> {
                viewBinding.vpReportContainer.adapter = BloodPressurePagerAdapter(this)
                viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.blood_pressure)
            }
        }

        // ViewPager2 invokes this both for swipes and for currentItem changes, so the tab clicks
        // below also update the underline through this one path.
        viewBinding.vpReportContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // All three underlines are hidden first so at most one is visible; a position
                // outside 0 to 2 would leave none shown.
                viewBinding.viewDayBottomLine.visibility = View.GONE
                viewBinding.viewWeekBottomLine.visibility = View.GONE
                viewBinding.viewMonthBottomLine.visibility = View.GONE
                when (position) {
                    0 -> viewBinding.viewDayBottomLine.visibility = View.VISIBLE
                    1 -> viewBinding.viewWeekBottomLine.visibility = View.VISIBLE
                    2 -> viewBinding.viewMonthBottomLine.visibility = View.VISIBLE
                }
            }
        })

        viewBinding.llDay.setOnClickListener {
            // Setting currentItem scrolls the pager to that page, which in turn triggers
            // onPageSelected above.
            viewBinding.vpReportContainer.currentItem = 0
        }
        viewBinding.llWeek.setOnClickListener {
            viewBinding.vpReportContainer.currentItem = 1
        }
        viewBinding.llMonth.setOnClickListener {
            viewBinding.vpReportContainer.currentItem = 2
        }
        viewBinding.includeHeader.apply {
            ivBack.setOnClickListener {
                finish()
            }
            ivRightIcon.setOnClickListener {
                val helpTextDialogFragment = HelpTextDialogFragment("Test TestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTest")
                // The dialog is added to this activity's fragment manager under the tag "dialog".
                helpTextDialogFragment.show(supportFragmentManager, "dialog")
            }
        }

    }

    /**
     * FragmentStateAdapter may destroy off-screen fragments and call createFragment again for the
     * same position, so each call returns a fresh fragment from newInstance rather than a cached
     * one.
     */
    private inner class StepPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment = StepFragment.newInstance(position)
    }
    private inner class SleepPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment = SleepFragment.newInstance(position)
    }
    private inner class HeartRatePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment = HeartRateFragment.newInstance(position)
    }
    private inner class BloodOxygenPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment = BloodOxygenFragment.newInstance(position)
    }
    private inner class BloodPressurePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment = BloodPressureFragment.newInstance(position)
    }

    private fun initSectorView() {
        // Only the brands "SECTOR" and "BENFICA" get yellow tab text and underlines on a dark
        // container; every other brand keeps the colors from the layout.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.tvDay.setTextColor(resources.getColor(R.color.yellow_ffe631))
            viewBinding.tvMonth.setTextColor(resources.getColor(R.color.yellow_ffe631))
            viewBinding.tvWeek.setTextColor(resources.getColor(R.color.yellow_ffe631))
            viewBinding.viewDayBottomLine.setBackgroundColor(resources.getColor(R.color.yellow_ffe631))
            viewBinding.viewWeekBottomLine.setBackgroundColor(resources.getColor(R.color.yellow_ffe631))
            viewBinding.viewMonthBottomLine.setBackgroundColor(resources.getColor(R.color.yellow_ffe631))
            viewBinding.clContainer.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
}
