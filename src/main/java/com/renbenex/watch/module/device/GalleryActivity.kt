/*
 * Lists the image files of one folder, passed in the "path" extra, in a three-column grid, and
 * opens ImageActivity on the tapped picture. onCreate first sets the dark background for two watch
 * brands. initView then reads the path, loads the files through PictureUtil and hands the list to
 * GalleryAdapter. A tap passes on both the path and the item's position, so the next screen
 * receives the folder and an index into it.
 */
package com.renbenex.watch.module.device

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityGalleryBinding
import com.renbenex.watch.module.device.adapter.GalleryAdapter
import com.renbenex.watch.util.PictureUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.widget.GridSpacingItemDecoration
import java.io.File

class GalleryActivity : BaseActivity<ActivityGalleryBinding>() {
    private lateinit var adapter: GalleryAdapter
    private lateinit var path: String
    /**
     * Filled once in initView and never reloaded here, so files added later show only after the
     * activity is recreated.
     */
    private val imageFiles: ArrayList<File> = arrayListOf()

    override fun getInflater(): (LayoutInflater) -> ActivityGalleryBinding {
        return ActivityGalleryBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initSectorView()
        initView()
    }

    private fun initView() {
        path = intent.getStringExtra("path").toString()
        imageFiles.addAll(PictureUtil.getFileList(path))

        adapter = GalleryAdapter(imageFiles, this@GalleryActivity)
        viewBinding.rvGallery.adapter = adapter
        viewBinding.rvGallery.layoutManager = GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)
        // Its first argument, 3, matches the grid's span count, so change both together.
        viewBinding.rvGallery.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                10,
                true
            )
        )
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(
                this@GalleryActivity,
                ImageActivity::class.java
            )
            // The position indexes imageFiles, so it names the tapped picture only if the same
            // folder's files are listed in the same order there.
            intent.putExtra("position", position)
            intent.putExtra("path", path)
            startActivity(intent)
        }

        viewBinding.includeHeader.ivBack.setOnClickListener { finish() }
    }

    private fun initSectorView(){
        if (WatchSPUtil.watchBrand=="SECTOR"||WatchSPUtil.watchBrand=="BENFICA"){
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
}
