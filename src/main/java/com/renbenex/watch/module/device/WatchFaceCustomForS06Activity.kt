/*
 * Hosts a two-page ViewPager2 that opens on page 1, WatchFaceCameraFragmentS06, with
 * WatchFaceRemoteFragment on page 0. Two tab labels switch pages and highlight themselves, and a
 * page-change callback keeps the highlight matching swipes. The screen is kept on from onCreate
 * until onDestroy.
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
import com.renbenex.watch.databinding.ActivityWatchFaceCustomS06Binding
import com.renbenex.watch.module.device.fragment.WatchFaceCameraFragmentS06
import com.renbenex.watch.module.device.fragment.WatchFaceRemoteFragment

private const val NUM_PAGES = 2
class WatchFaceCustomForS06Activity : BaseActivity<ActivityWatchFaceCustomS06Binding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityWatchFaceCustomS06Binding {
        return ActivityWatchFaceCustomS06Binding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Keeps the display awake while this activity runs; onDestroy clears the flag again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun initView() {
        viewBinding.viewpager2WatchFace.adapter = PagerAdapter(this)
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.watch_face)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        // Opens on page 1 instead of page 0. This call runs before the page-change callback below
        // is registered.
        viewBinding.viewpager2WatchFace.setCurrentItem(1)
        viewBinding.viewpager2WatchFace.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Gives the same colouring as the click handlers, with pages ordered opposite to
                // WatchFaceCustomActivity: page 1 lights tvCustomWatchFace and page 0 lights
                // tvWatchFace.
                if (position == 1){
                    viewBinding.tvCustomWatchFace.setTextColor(resources.getColor(R.color.green_A3F856))
                    viewBinding.tvWatchFace.setTextColor(resources.getColor(R.color.white))
                }else{
                    viewBinding.tvWatchFace.setTextColor(resources.getColor(R.color.green_A3F856))
                    viewBinding.tvCustomWatchFace.setTextColor(resources.getColor(R.color.white))
                }
            }
        })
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

    override fun onDestroy() {
        super.onDestroy()
        // Clears the keep-screen-on flag that onCreate added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun getPageName(): String {
        return "WatchFaceCustomForS06Activity"
    }

    /**
     * Position 1 gives WatchFaceCameraFragmentS06 and any other position gives
     * WatchFaceRemoteFragment. NUM_PAGES here is this file's own private constant.
     */
    private class PagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment {
            return if (position == 1){
                WatchFaceCameraFragmentS06.newInstance()
            }else{
                WatchFaceRemoteFragment.newInstance()
            }
        }
    }
}
