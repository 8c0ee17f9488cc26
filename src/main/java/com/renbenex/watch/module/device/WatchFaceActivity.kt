/*
 * Shows the watch faces reported by the current watch in a grid and sends the user's selection to
 * the watch when the sync button is tapped. onCreate first darkens the page for two brand values,
 * then initView fills dataSet from the watch found under the saved watch name, binds the adapter
 * and sizes the grid. initEvent then starts listening for transfer progress. The watch's factory
 * value picks one of three send paths: one byte array built from the selected positions, one call
 * per face with a progress dialog, or one call per face with a toast after each.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.WatchFace
import com.renbenex.watch.databinding.ActivityWatchFaceBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.module.device.adapter.WatchFaceAdapter
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.GridSpacingItemDecoration
import com.renbenex.watch.widget.ProgressFragmentDialog

/**
 * 表盘设置页面
 */
class WatchFaceActivity  : BaseActivity<ActivityWatchFaceBinding>() {

    /**
     * The adapter gets this same list, and each item's selected flag decides what the sync button
     * sends.
     */
    private val dataSet = ArrayList<WatchFace>()
    private lateinit var adapter: WatchFaceAdapter
    private var watch: Watch? = null
    private var progressDialog: ProgressFragmentDialog? = null
    /**
     * getWatchFaceArray reads this by position in dataSet, taking the entry at each selected
     * index, so dataSet must hold no more items than this array has entries.
     */
    private val watchFaceArray =
         byteArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9,10,11,12,13,14,15,16,17,18,19)

    override fun getInflater(): (LayoutInflater) -> ActivityWatchFaceBinding {
        return ActivityWatchFaceBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
        initEvent()
    }

    private fun initEvent() {
        XEventBus.observe<String>(this, "transfer_progress") {
            try {
                // Progress arrives as text and is parsed as a float, then truncated. So "100" or
                // "100.0" closes the dialog, while "99.9" becomes 99 and does nothing. Text that
                // is not a number throws and is only logged.
                if (it.toFloat().toInt() == 100) {
                    progressDialog?.dismiss()
                    ToastUtils.showLong(getString(R.string.dial_has_been_changed))
                }
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        }
    }

    private fun initView() {
        // If no watch is found, dataSet stays empty and watch?.factory is null. The sync button
        // then falls into the last branch and loops over nothing.
        watch = WatchUtil.instance?.getWatch(WatchSPUtil.watchName)
        watch?.getWatchFaceList?.let { dataSet.addAll(it) }

        adapter = WatchFaceAdapter(dataSet,this)
        viewBinding.recyclerviewWatchFace.adapter = adapter
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.watch_face)
        viewBinding.recyclerviewWatchFace.layoutManager = GridLayoutManager(this,columnCount(),LinearLayoutManager.VERTICAL,false)
        viewBinding.recyclerviewWatchFace.addItemDecoration(GridSpacingItemDecoration(columnCount(),10,true))

        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.btnStartSync.setOnClickListener {
            when(watch?.factory){
                "2"->{
                    // All selected faces go out in one call as the byte array from
                    // getWatchFaceArray, with 0 as the id argument. The toast shows at once.
                    WatchApplication.instance?.watchFactory?.setWatchFace(0, getWatchFaceArray())
                    ToastUtils.showLong(getString(R.string.dial_has_been_changed))
                }
                "3"->{
                    // Makes one setWatchFace call per selected face. The dialog is created once
                    // and reused, and only the transfer_progress listener in initEvent dismisses
                    // it.
                    for (i in 0 until dataSet.size) {
                        if (dataSet[i].selected) {
                            WatchApplication.instance?.watchFactory?.init(applicationContext)?.setWatchFace(dataSet[i].id,ByteArray(0))
                            if (progressDialog == null) {
                                progressDialog = ProgressFragmentDialog(getString(R.string.loading),false)
                            }
                            progressDialog?.show(supportFragmentManager, "progress")
                        }
                    }
                }
                else->{
                    // Also makes one call per selected face, but shows a toast after each one
                    // instead of waiting for progress.
                    for (i in 0 until dataSet.size) {
                        if (dataSet[i].selected) {
                            WatchApplication.instance?.watchFactory?.setWatchFace(dataSet[i].id,ByteArray(0))
                            ToastUtils.showLong(getString(R.string.dial_has_been_changed))
                        }
                    }
                }
            }
        }
    }

    private fun initSectorView() {
        // Runs before initView, and only these two brand values get the dark background and the
        // grey button.
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            viewBinding.ivConnectBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnStartSync.setBackgroundResource(R.drawable.btn_connect_grey)
        }
    }

    private fun getWatchFaceArray(): ByteArray {
        val byteList: MutableList<Byte> = ArrayList()
        for (i in 0 until dataSet.size) {
            if (dataSet[i].selected) {
                byteList.add(watchFaceArray[i])
            }
        }
        return byteList.toByteArray()
    }

    /**
     * Uses three columns when the count divides by 3 or leaves remainder 2, otherwise two. For
     * example, 6 or 8 faces give 3 columns and 7 faces give 2. An empty list gives 3, since 0 % 3
     * is 0.
     */
    private fun columnCount():Int{
       return when{
           dataSet.size % 3 == 0 ->{
               3
           }
           dataSet.size % 3 >= 2 ->{
               3
           }
           else->{
               2
           }
       }
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }
}
