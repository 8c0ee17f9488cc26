/*
 * Shows the current watch's faces in a grid and sends the selected ones to the watch when the sync
 * button is pressed. initView looks up the Watch by the stored watch name and copies its face list
 * into dataSet. The adapter holds that same list, so selection flags set through the adapter are
 * what the click handler reads. For factory "2", the selected positions are packed into one byte
 * array and sent with id 0. Otherwise, each selected face is sent by its own id with an empty
 * array.
 */
package com.renbenex.watch.module.device.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.base.BaseFragment
import com.renbenex.watch.bean.WatchFace
import com.renbenex.watch.databinding.FragmentWatchFaceBinding
import com.renbenex.watch.module.device.adapter.WatchFaceAdapter
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.GridSpacingItemDecoration

class WatchFaceFragment : BaseFragment<FragmentWatchFaceBinding>() {
    override fun getPageName(): String =
        TODO("Not yet implemented")

    private lateinit var adapter: WatchFaceAdapter

    private var watch: Watch? = null

    /**
     * Cleared and refilled in place rather than reassigned, so the adapter keeps reading the same
     * list.
     */
    private val dataSet = ArrayList<WatchFace>()

    // 代表0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19
    private val watchFaceArray = byteArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 ,19)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWatchFaceBinding {
        return FragmentWatchFaceBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initSectorView()
    }

    private fun initView() {
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        dataSet.clear()
        // If the watch or its face list is null, dataSet stays empty and the grid shows nothing.
        if (watch != null && watch!!.getWatchFaceList != null) {
            dataSet.addAll(watch!!.getWatchFaceList!!)
        }

        adapter = WatchFaceAdapter(dataSet, requireActivity())
        viewBinding.recyclerviewWatchFace.adapter = adapter
        viewBinding.recyclerviewWatchFace.layoutManager =
            GridLayoutManager(activity, columnCount(), GridLayoutManager.VERTICAL, false)
        viewBinding.recyclerviewWatchFace.addItemDecoration(
            GridSpacingItemDecoration(columnCount(), 10, true)
        )

        viewBinding.btnStartSync.setOnClickListener() {
            if (watch?.factory == "2") {
                // Factory "2" takes the selected faces as a byte array
                WatchApplication.getInstance()?.watchFactory?.setWatchFace(0, getWatchFaceArray())
                ToastUtils.showLong(getString(R.string.dial_has_been_changed))

                return@setOnClickListener
            }

            // Sends one call and shows one toast per selected face; if none is selected, nothing
            // is sent and no toast appears.
            for (x in 0 until dataSet.size) {
                if (dataSet[x].selected) {
                    WatchApplication.getInstance()?.watchFactory?.setWatchFace(dataSet[x].id, ByteArray(0))
                    ToastUtils.showLong(getString(R.string.dial_has_been_changed))
                }
            }
        }
    }

    private fun initSectorView() {
        // Only the background changes; the click listener set in initView stays attached.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.btnStartSync.setBackgroundResource(R.drawable.btn_connect_grey)
        }
    }

    /**
     * Maps each selected position to the byte at that index, e.g. selections at positions 1 and 4
     * give [1, 4].
     */
    private fun getWatchFaceArray(): ByteArray {
        val list = mutableListOf<Byte>()
        for (x in 0 until dataSet.size) {
            if (dataSet[x].selected) list.add(watchFaceArray[x])
        }
        return list.toByteArray()
    }

    /**
     * Uses 2 columns only when the remainder is 1, e.g. 4 faces give 2 columns, while 5, 6 or 0
     * faces give 3.
     */
    private fun columnCount(): Int {
        if (dataSet.size % 3 == 0) return 3
        if (dataSet.size % 3 >= 2) return 3
        return 2
    }

    companion object {
        @JvmStatic
        fun newInstance(): WatchFaceFragment {
            return WatchFaceFragment()
        }
    }
}
