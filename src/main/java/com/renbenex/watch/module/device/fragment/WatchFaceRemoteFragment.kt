/*
 * Shows a grid of bundled watch-face previews, lets the user pick one, and sends the matching
 * binary asset to the connected watch while a progress dialog tracks it. On view creation it looks
 * up the saved watch, and for factory "4" watches it keeps that watch's Watch4Factory and, for
 * some model names, swaps in shorter five-item image and bin lists. loadData builds dataSet from
 * the image list, then initView wires the adapter, the grid and the sync button. The selected
 * index, currentPosition, is used to index localBinName, so the image and bin lists must stay the
 * same length and order. Factory "4" watches receive a copied file through the factory; all other
 * watches get the raw bytes through the wrist manager's OTA call, and the callbacks update or
 * dismiss the dialog on the UI thread.
 */
package com.renbenex.watch.module.device.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.android.mltcode.blecorelib.listener.OnProgerssListener
import com.android.mltcode.blecorelib.manager.BluetoothWristManager
import com.android.mltcode.blecorelib.mode.ErrorCode
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseFragment
import com.renbenex.watch.bean.WatchFaceRemote
import com.renbenex.watch.databinding.FragmentWatchFaceRemoteBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.Watch4Factory
import com.renbenex.watch.module.device.adapter.WatchFaceRemoteAdapter
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.GridSpacingItemDecoration
import com.renbenex.watch.widget.ProgressFragmentDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class WatchFaceRemoteFragment : BaseFragment<FragmentWatchFaceRemoteBinding>() {

    private lateinit var adapter: WatchFaceRemoteAdapter

    /**
     * Holds one list item per preview image; loadData clears and rebuilds it.
     */
    private val dataSet = arrayListOf<WatchFaceRemote>()

    private var progressDialog: ProgressFragmentDialog? = null

    /**
     * Holds the non-empty path delivered by the "watch_face_downloaded" event.
     */
    private var localOTAFilePath = ""

    private var watch: Watch? = null

    private var watch4Factory: Watch4Factory? = null

    /**
     * Starts at 0, so tapping sync without choosing an item sends the first bin file.
     */
    private var currentPosition = 0

    /**
     * These are the twelve default previews; the item at index i pairs with localBinName[i].
     */
    private var localImages = arrayListOf(
        R.mipmap.wf_m04_c001,
        R.mipmap.wf_m04_c002,
        R.mipmap.wf_m04_c003,
        R.mipmap.wf_m04_c004,
        R.mipmap.wf_m04_c005,
        R.mipmap.wf_m04_c006,
        R.mipmap.wf_m04_c007,
        R.mipmap.wf_m04_c008,
        R.mipmap.wf_m04_c009,
        R.mipmap.wf_m04_c010,
        R.mipmap.wf_m04_c011,
        R.mipmap.wf_m04_c012
    )

    /**
     * These are asset file names that both transfer paths read from the app's assets.
     */
    private var localBinName = arrayListOf(
        "wf_m04_c001.bin",
        "wf_m04_c002.bin",
        "wf_m04_c003.bin",
        "wf_m04_c004.bin",
        "wf_m04_c005.bin",
        "wf_m04_c006.bin",
        "wf_m04_c007.bin",
        "wf_m04_c008.bin",
        "wf_m04_c009.bin",
        "wf_m04_c010.bin",
        "wf_m04_c011.bin",
        "wf_m04_c012.bin"
    )

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWatchFaceRemoteBinding {
        return FragmentWatchFaceRemoteBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watch is looked up by the saved watch name and may be null, in which case the
        // factory check below fails.
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())

        if (watch?.factory == "4") {
            // It is stored in a field so startTransfer can send through it later.
            watch4Factory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName()) as Watch4Factory

            // The name is lowercased with Locale.ROOT, so only the lowercase labels can match; any
            // other name keeps the twelve-item defaults.
            when (watch?.name?.lowercase(Locale.ROOT)) {

                "zl94", "s-06", "sector s-06"-> {
                    localImages = arrayListOf(
                        R.mipmap.wf_s06_01,
                        R.mipmap.wf_s06_02,
                        R.mipmap.wf_s06_03,
                        R.mipmap.wf_s06_04,
                        R.mipmap.wf_s06_05
                    )

                    localBinName = arrayListOf(
                        "wf_s06_01.bin",
                        "wf_s06_02.bin",
                        "wf_s06_03.bin",
                        "wf_s06_04.bin",
                        "wf_s06_05.bin"
                    )
                }

                "sector s-07", "ba x18", "s-07", "SECTOR S-07", "BA X18", "S-07"-> {
                    localImages = arrayListOf(
                        R.mipmap.wf_s07_01,
                        R.mipmap.wf_s07_02,
                        R.mipmap.wf_s07_03,
                        R.mipmap.wf_s07_04,
                        R.mipmap.wf_s07_05
                    )

                    localBinName = arrayListOf(
                        "wf_s07_01.bin",
                        "wf_s07_02.bin",
                        "wf_s07_03.bin",
                        "wf_s07_04.bin",
                        "wf_s07_05.bin"
                    )
                }
            }
        }

        // This must run after any list swap so that dataSet is built from the chosen images.
        loadData()

        // The observer is tied to this fragment's lifecycle: an empty string dismisses the dialog,
        // and any other string is stored as the path.
        XEventBus.observe<String>(this, "watch_face_downloaded") {
            if (it.isEmpty()) {
                progressDialog?.dismiss()
            } else {
                localOTAFilePath = it
            }
        }
    }

    private fun initView() {

        adapter = WatchFaceRemoteAdapter(dataSet, requireActivity())

        // The flags are updated and the index stored before the full refresh, so the redraw shows
        // the new highlight.
        adapter.setOnItemClickListener { adapter, view, pos ->

            selected(pos)

            currentPosition = pos

            adapter.notifyDataSetChanged()

        }

        viewBinding.recyclerviewWatchFace.adapter = adapter

        // The column count depends on dataSet, which loadData has already filled by the time this
        // runs.
        viewBinding.recyclerviewWatchFace.layoutManager =
            GridLayoutManager(activity, columnCount(), GridLayoutManager.VERTICAL, false)

        viewBinding.recyclerviewWatchFace.addItemDecoration(GridSpacingItemDecoration(columnCount(), 10, true))

        viewBinding.btnStartSync.setOnClickListener {
            // The dialog is created once and reused on later taps, then shown before the transfer
            // begins.
            if (progressDialog == null) {
                val msg = getString(R.string.loading)
                progressDialog = ProgressFragmentDialog(msg, false)
            }

            progressDialog?.show(parentFragmentManager, "")

            startTransfer()
        }
    }

    private fun loadData() {
        dataSet.clear()
        for (i in 0 until localImages.size) {
            // Each item gets its index and image resource; the remaining fields start empty, false
            // or 0.
            dataSet.add(WatchFaceRemote(i, "", false, "", 0, localImages[i]))
        }

        initView()
    }

    /**
     * The result comes from the remainder of the size divided by three: for 12 items the remainder
     * is 0, giving 3 columns; for 5 items it is 2, giving 3 columns; for 4 items it is 1, giving 2
     * columns.
     */
    private fun columnCount(): Int {
        return if (dataSet.size % 3 == 0) {
            3
        } else if (dataSet.size % 3 >= 2) {
            3
        } else {
            2
        }
    }

    private fun selected(pos: Int) {
        // When pos is in range, exactly one item ends up selected and every other item is cleared.
        repeat(dataSet.size) {
            dataSet[it].selected = pos == it
        }
    }

    private fun startTransfer() {

        if (watch?.factory == "4") {

            LogUtils.d("Current Select bin -->${localBinName[currentPosition]}")
            // The asset is copied into internal storage under its own name, overwriting any
            // earlier copy, because the factory send takes a File rather than bytes.
            val file = File(context?.filesDir, localBinName[currentPosition])
            context?.let { copyAssetToFile(it, localBinName[currentPosition], file) }
            // This id is sent to the watch only after the transfer reports completion.
            var watchfaceId = 7

            // The trailing 300 is passed unchanged to sendWatchface along with the listener.
            watch4Factory?.sendWatchface(file, object : CRPWatchFaceTransListener {
                override fun onTransProgressStarting() {
                    if (progressDialog != null) {
                        progressDialog?.setProgress(0f)
                    }
                }

                override fun onTransProgressChanged(percent: Int) {
                    // Progress is posted to the UI thread because the dialog is updated from the
                    // listener callback.
                    ThreadUtils.runOnUiThread {
                        if (progressDialog != null) {
                            LogUtils.d("percent-->$percent")
                            progressDialog?.setProgress(percent.toFloat())
                        }
                    }
                }

                override fun onInstallStateChange(isInstalled: Boolean) {}

                override fun onTransCompleted() {
                    ThreadUtils.runOnUiThread {
                        LogUtils.d("onTransCompleted-->")
                        if (progressDialog != null) {
                            progressDialog?.dismiss()
                        }
                        ToastUtils.showLong(getString(R.string.upgrade_completed))

                        // The watch-face id is sent with a false flag only after the dialog is
                        // dismissed and the toast is shown.
                        watch4Factory?.sendWatchFaceId(watchfaceId, false)
                    }
                }

                override fun onError(errorCode: Int) {
                    ThreadUtils.runOnUiThread {
                        LogUtils.d("onError-->")
                        ToastUtils.showLong(errorCode.toString())
                        if (progressDialog != null) {
                            progressDialog?.dismiss()
                        }
                    }
                }

            }, 300)
        } else {
            // Every watch that is not factory "4" goes through the wrist manager's current device.
            val bleDevice = BluetoothWristManager.getInstance().bleDevice
            if (bleDevice != null) {
                // readBinary loads the whole selected asset into memory before the OTA call.
                bleDevice.otaUpdateByFile(readBinary(), object : OnProgerssListener {
                    override fun onProgress(value: Float) {
                        ThreadUtils.runOnUiThread {
                            if (progressDialog != null) {
                                // The raw value is passed through WatchCommonUtil.getFloat before
                                // it becomes the dialog progress.
                                progressDialog?.setProgress(WatchCommonUtil.getFloat(value).toFloat())
                            }
                        }
                    }

                    override fun start() {

                    }

                    override fun finish() {
                        ThreadUtils.runOnUiThread {
                            if (progressDialog != null) {
                                progressDialog?.dismiss()
                            }
                            ToastUtils.showLong(getString(R.string.upgrade_completed))
                        }
                    }

                    override fun fail(code: ErrorCode, msg: String) {
                        ThreadUtils.runOnUiThread {
                            ToastUtils.showLong(msg)
                            if (progressDialog != null) {
                                progressDialog?.dismiss()
                            }
                        }
                    }

                    override fun cancel() {
                        ThreadUtils.runOnUiThread {
                            if (progressDialog != null) {
                                progressDialog?.dismiss()
                            }
                        }
                    }
                })
            } else {
                // With no device connected, the dialog shown by the sync button is closed at once.
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * The selected asset is read in 1024-byte chunks into an in-memory stream; on an IOException
     * the stack trace is printed and null is returned.
     */
    private fun readBinary(): ByteArray? {
        try {
            val inputStream = context?.assets?.open(localBinName[currentPosition])
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var length: Int
            // The also block stores each read count in length, and the loop stops once read
            // returns a negative value at end of stream.
            while (inputStream!!.read(buffer, 0, buffer.size).also { length = it } >= 0) {
                outputStream.write(buffer, 0, length)
            }
            inputStream.close()
            return outputStream.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    companion object {

        @JvmStatic
        fun newInstance(): WatchFaceRemoteFragment {
            return WatchFaceRemoteFragment()
        }
    }

    /**
     * use closes both streams even if the copy throws; an IOException from opening the asset or
     * the file reaches the caller.
     */
    fun copyAssetToFile(context: Context, assetName: String, outputFile: File) {
        val input = context.assets.open(assetName)
        val output = FileOutputStream(outputFile)
        input.use { inputStream ->
            output.use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }
}
