/*
 * Hosts a two-page ViewPager2, with WatchFaceFragment on page 0 and WatchFaceCustomFragment on
 * page 1, under two tab labels. Tapping a label highlights it in green, whitens the other and
 * switches the pager. A page-change callback applies the same colouring, so swiping keeps the
 * labels in step with the page. The page count comes from NUM_PAGES, which is private to this
 * file.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityWatchFaceCustomBinding
import com.renbenex.watch.module.device.fragment.WatchFaceCustomFragment
import com.renbenex.watch.module.device.fragment.WatchFaceFragment

/**
 * Being private at top level keeps this constant to this file, so it does not clash with the
 * same-named constant in the S06 activity of this package.
 */
private const val NUM_PAGES = 2
class WatchFaceCustomActivity : BaseActivity<ActivityWatchFaceCustomBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityWatchFaceCustomBinding {
        return ActivityWatchFaceCustomBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        viewBinding.viewpager2WatchFace.adapter = PagerAdapter(this)
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.watch_face)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        // Swipes bypass the label click handlers, so this callback repeats their colouring: page 0
        // highlights tvWatchFace and any other page highlights tvCustomWatchFace.
        viewBinding.viewpager2WatchFace.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0){
                    viewBinding.tvWatchFace.setTextColor(resources.getColor(R.color.green_A3F856))
                    viewBinding.tvCustomWatchFace.setTextColor(resources.getColor(R.color.white))
                }else{
                    viewBinding.tvCustomWatchFace.setTextColor(resources.getColor(R.color.green_A3F856))
                    viewBinding.tvWatchFace.setTextColor(resources.getColor(R.color.white))
                }
            }
        })

        // Colours the labels at once, then switches the page. When the page actually changes, the
        // callback above fires and gives the same colours.
        viewBinding.tvWatchFace.setOnClickListener {
            viewBinding.tvWatchFace.setTextColor(resources.getColor(R.color.green_A3F856))
            viewBinding.tvCustomWatchFace.setTextColor(resources.getColor(R.color.white))
            viewBinding.viewpager2WatchFace.setCurrentItem(0)
        }

        viewBinding.tvCustomWatchFace.setOnClickListener {
            viewBinding.tvCustomWatchFace.setTextColor(resources.getColor(R.color.green_A3F856))
            viewBinding.tvWatchFace.setTextColor(resources.getColor(R.color.white))
            viewBinding.viewpager2WatchFace.setCurrentItem(1)
        }
    }

    override fun getPageName(): String {
        return "WatchFaceCustomActivity"
    }

    /**
     * Builds a fresh fragment for each position on demand. Position 0 gives WatchFaceFragment and
     * any other position gives WatchFaceCustomFragment, and NUM_PAGES limits positions to 0 and 1.
     */
    private class PagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment {
            return if (position == 0){
                WatchFaceFragment.newInstance()
            }else{
                WatchFaceCustomFragment.newInstance()
            }
        }
    }
}
