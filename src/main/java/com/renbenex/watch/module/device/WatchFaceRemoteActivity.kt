/*
 * Runs a two-page swipe screen: page 0 shows WatchFaceCameraFragment and page 1 shows
 * WatchFaceRemoteFragment, both supplied by the inner PagerAdapter. Tapping tvCustomWatchFace or
 * tvWatchFace moves the pager to that tab's page. The page-change callback recolours the tabs so
 * the current page's tab is green and the other white, whether the page was reached by a tap or a
 * swipe. The window is kept awake from onCreate until onDestroy.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityWatchFaceRemoteBinding
import com.renbenex.watch.module.device.fragment.WatchFaceCameraFragment
import com.renbenex.watch.module.device.fragment.WatchFaceRemoteFragment

/**
 * Page count returned by PagerAdapter; createFragment maps position 0 to the camera fragment and
 * every other position to the remote fragment, so a larger value would only add more remote pages.
 */
private const val NUM_PAGES = 2

/**
 * 表盘
 */
class WatchFaceRemoteActivity : BaseActivity<ActivityWatchFaceRemoteBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityWatchFaceRemoteBinding {
        return ActivityWatchFaceRemoteBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun initView() {
        viewBinding.viewpager2WatchFace.adapter = PagerAdapter(this)
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.watch_face)
        viewBinding.includeHeader.ivBack.setOnClickListener { finish() }
        // This fires for swipes and for currentItem changes set in code, so the tab colours stay
        // right either way; position 0 highlights tvCustomWatchFace and any other position
        // highlights tvWatchFace.
        viewBinding.viewpager2WatchFace.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    viewBinding.tvCustomWatchFace.setTextColor(resources.getColor(R.color.green_A3F856))
                    viewBinding.tvWatchFace.setTextColor(resources.getColor(R.color.white))
                } else {
                    viewBinding.tvWatchFace.setTextColor(resources.getColor(R.color.green_A3F856))
                    viewBinding.tvCustomWatchFace.setTextColor(resources.getColor(R.color.white))
                }
            }
        })

        // Tapping tvWatchFace selects page 1; the same colours are set here and again by
        // onPageSelected.
        viewBinding.tvWatchFace.setOnClickListener {
            viewBinding.tvWatchFace.setTextColor(resources.getColor(R.color.green_A3F856))
            viewBinding.tvCustomWatchFace.setTextColor(resources.getColor(R.color.white))
            viewBinding.viewpager2WatchFace.currentItem = 1
        }

        viewBinding.tvCustomWatchFace.setOnClickListener {
            viewBinding.tvCustomWatchFace.setTextColor(resources.getColor(R.color.green_A3F856))
            viewBinding.tvWatchFace.setTextColor(resources.getColor(R.color.white))
            viewBinding.viewpager2WatchFace.currentItem = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that onCreate set, so the screen can turn off normally again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private inner class PagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                WatchFaceCameraFragment.newInstance()
            } else {
                WatchFaceRemoteFragment.newInstance()
            }
        }
    }
}
