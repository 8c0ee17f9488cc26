/*
 * Shows the images of one folder in a full-screen horizontal pager. The folder comes from the
 * "path" intent extra and the starting index from "position", which defaults to 0. The files from
 * PictureUtil.getFileList are collected into imageFiles and handed to ImageAdapter, which backs a
 * ViewPager2. The dark background for two brands is applied after the pager is set up.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityImageBinding
import com.renbenex.watch.module.device.adapter.ImageAdapter
import com.renbenex.watch.util.PictureUtil
import com.renbenex.watch.util.WatchSPUtil
import java.io.File

class ImageActivity : BaseActivity<ActivityImageBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityImageBinding
        = ActivityImageBinding::inflate
    /**
     * Filled once in initView before the adapter is created, and the adapter receives this same
     * list.
     */
    private val imageFiles = ArrayList<File>()
    private lateinit var adapter: ImageAdapter
    override fun getPageName(): String {
        TODO("Not yet implemented")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initSectorView()

    }

    private fun initView() {
        val path = intent.getStringExtra("path")
        val position = intent.getIntExtra("position",0)
        imageFiles.addAll(PictureUtil.getFileList(path))
        adapter = ImageAdapter(imageFiles,this)
        viewBinding.viewpager.adapter = adapter
        viewBinding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Passing false jumps straight to the starting image without a smooth scroll.
        viewBinding.viewpager.setCurrentItem(position,false)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
    }
    private fun initSectorView(){
        if(WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
}
