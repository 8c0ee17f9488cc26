/*
 * Lets the user build a custom watch face and shows a live preview of it: a background picture,
 * one of nine text colors, whether the time sits at the top or bottom, and what is shown above and
 * below the time. Every choice is saved as an index in WatchSPUtil and copied into a
 * ModifyWatchInfo; changePosition and initColor redraw the preview from those saved indices.
 * Pictures come from the camera or gallery through PictureSelector, with UCrop cropping, once
 * runtime permissions are granted. Confirming asks the k6Proxy of the BLE SDK to build a dial file
 * and start the download, and shows a progress dialog. Event-bus messages then start the file
 * transfer and close the dialog at 100 percent progress.
 */
package com.renbenex.watch.module.device

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ce.com.cenewbluesdk.entity.ModifyWatchInfo
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.uitl.CEBlueSharedPreference
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.base.OnClickListener
import com.renbenex.watch.bean.Color
import com.renbenex.watch.databinding.ActivityModifyDialBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.k6blue.ClockDialData
import com.renbenex.watch.module.device.adapter.ColorAdapter
import com.renbenex.watch.util.GlideEngine
import com.renbenex.watch.util.PictureUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.PictureSelectorDialog
import com.renbenex.watch.widget.ProgressFragmentDialog
import com.renbenex.watch.widget.TipsDialogFragment
import com.renbenex.watch.widget.WheelOptionsDialogFragment
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.ArrayList

/**
 * Acts as the listener for its own views, the wheel option dialogs, the picture source dialog and
 * the permission tips dialog, so every callback lands in this one class and works on the same
 * fields.
 */
class ModifyDialActivity : BaseActivity<ActivityModifyDialBinding>(), View.OnClickListener,
    WheelOptionsDialogFragment.NoticeDialogListener, PictureSelectorDialog.PictureSelectorDialogListener,
    OnClickListener {

    override fun getInflater(): (LayoutInflater) -> ActivityModifyDialBinding = ActivityModifyDialBinding::inflate

    /**
     * The connected watch model looked up by the saved watch name; it is null when no match is
     * found, and then the default face image is not set.
     */
    private var watch: Watch? = null
    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    /**
     * Created on the first confirm and reused after that; the transfer_progress observer closes
     * it.
     */
    private var progressDialog: ProgressFragmentDialog? = null

    /**
     * The order of steps matters: the three label lists and watch must be filled before initView,
     * which reads them at once. Indexing a lateinit list before it is assigned throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Index 0 is above and index 1 is below. WatchSPUtil.dialTimePosition stores an index into
        // this list, and changePosition treats 0 as the top layout and any other value as the
        // bottom layout.
        timePositionArray = arrayListOf(
            getString(R.string.above),
            getString(R.string.below)
        )

        // Positions 0 to 4 of this list and of belowTimeArray match the 0 to 4 branches in
        // changePosition, so the two must keep the same order.
        aboveTimeArray = arrayListOf(
            getString(R.string.none),
            getString(R.string.date),
            getString(R.string.sleep_capital),
            getString(R.string.heart),
            getString(R.string.step)
        )

        belowTimeArray = arrayListOf(
            getString(R.string.none),
            getString(R.string.date),
            getString(R.string.sleep_capital),
            getString(R.string.heart),
            getString(R.string.step)
        )

        val instance = WatchUtil.getInstance()
        watch = instance?.getWatch(WatchSPUtil.watchName)

        // initView creates modifyWatchInfo, which changePosition (called at its end) uses with a
        // non-null assertion, so initView has to run before any other code that touches it.
        initView()
        initSectorView()
        initEvent()
    }

    /**
     * Restores the saved face image and color, fills the color list and labels from the stored
     * indices, and wires the click handlers. The preview is then drawn from the stored settings.
     */
    private fun initView() {
        //是否存在已设置背景
        val wallpaper = File(WatchSPUtil.dialWatchFacePath)
        // File("") does not exist, so after restore default clears the path this goes to the else
        // branch. Skipping both caches makes a newly cropped picture saved under the same path
        // load again instead of an old cached bitmap.
        if (wallpaper.exists()) {
            Glide.with(this).load(WatchSPUtil.dialWatchFacePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                .skipMemoryCache(true) //跳过内存缓存
                .into(viewBinding.ivDial)
        } else {
            // The default preview uses the image of the last entry in the watch's face list.
            watch?.let { watch ->
                watch.getWatchFaceList?.let {
                    it[this.watch?.getWatchFaceList!!.size - 1]?.let { face ->
                        viewBinding.ivDial.setImageResource(face.image)
                    }
                }
            }

        }
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.watch_face)
        // A new, empty ModifyWatchInfo; the color and the three time values are written into it
        // below and by changePosition before confirm can send it.
        modifyWatchInfo = ModifyWatchInfo()
        // Nine swatches, all starting unselected. Their order must match colorArray and
        // ClockDialData.TEXT_COLORS, because one adapter position indexes all three.
        array.add(
            Color(
                R.drawable.circle_white, false
            )
        )
        array.add(
            Color(
                R.drawable.circle_black, false
            )
        )
        array.add(
            Color(
                R.drawable.circle_yellow, false
            )
        )
        array.add(
            Color(
                R.drawable.circle_red, false
            )
        )
        array.add(
            Color(
                R.drawable.circle_pink, false
            )
        )
        array.add(
            Color(
                R.drawable.circle_blue, false
            )
        )
        array.add(
            Color(
                R.drawable.circle_blue2, false
            )
        )
        array.add(
            Color(
                R.drawable.circle_blue3, false
            )
        )
        array.add(
            Color(
                R.drawable.circle_green, false
            )
        )
        // The saved color index selects its swatch, for example 2 marks the yellow drawable and
        // also picks colorArray[2] in initColor. A saved value of 9 or more would be out of range
        // here.
        array[WatchSPUtil.dialColor].selected = true
        modifyWatchInfo?.setColor(ClockDialData.TEXT_COLORS[WatchSPUtil.dialColor].color)
        initColor(WatchSPUtil.dialColor)
        viewBinding.tvTimePosition.text = timePositionArray[WatchSPUtil.dialTimePosition]
        viewBinding.tvAboveTime.text = aboveTimeArray[WatchSPUtil.dialAboveTime]
        viewBinding.tvBelowTime.text = belowTimeArray[WatchSPUtil.dialBelowTime]
        // ColorAdapter receives the same list object, so setting selected on items of array
        // changes what the adapter draws after a notify.
        adapter = ColorAdapter(array, this)
        viewBinding.rvTextColor.adapter = adapter
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.includeHeader.ivBack.setOnClickListener { finish() }
        // Clearing first keeps exactly one swatch selected. The tapped position is then saved,
        // applied to the preview text and written into modifyWatchInfo as the color value at the
        // same index of TEXT_COLORS.
        adapter?.setOnItemClickListener { quickAdapter, view, i ->
            clear()
            array[i].selected = true
            quickAdapter.notifyDataSetChanged()
            WatchSPUtil.dialColor = i
            initColor(i)
            modifyWatchInfo?.setColor(ClockDialData.TEXT_COLORS[i].color)
        }
        viewBinding.rlTimePosition.setOnClickListener(this)
        viewBinding.rlAboveTime.setOnClickListener(this)
        viewBinding.rlBelowTime.setOnClickListener(this)
        viewBinding.btnRestoreDefault.setOnClickListener(this)
        viewBinding.btnSelectPicture.setOnClickListener(this)
        viewBinding.btnConfirm.setOnClickListener(this)

        // Draws the preview and fills modifyWatchInfo from the stored positions; modifyWatchInfo
        // is assigned earlier in this method.
        changePosition()
    }

    /**
     * Only when the saved brand equals one of these two strings, the background, confirm button
     * and option rows get darker colors. All other brands keep the layout's own colors.
     */
    private fun initSectorView() {
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnConfirm.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.btnRestoreDefault.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            viewBinding.btnSelectPicture.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            viewBinding.rlTimePosition.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            viewBinding.rlAboveTime.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            viewBinding.rlBelowTime.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
        }
    }

    /**
     * Applies colorArray[position] to all six preview text views, in both the top and bottom
     * layouts, so the color stays right when the time position changes later.
     */
    private fun initColor(position: Int) {
        viewBinding.tvTopBottom.setTextColor(resources.getColor(colorArray[position]))
        viewBinding.tvTopTop.setTextColor(resources.getColor(colorArray[position]))
        viewBinding.tvBottomBottom.setTextColor(resources.getColor(colorArray[position]))
        viewBinding.tvBottomTop.setTextColor(resources.getColor(colorArray[position]))
        viewBinding.tvTopDialTime.setTextColor(resources.getColor(colorArray[position]))
        viewBinding.tvBottomDialTime.setTextColor(resources.getColor(colorArray[position]))
    }

    /**
     * These observers are registered with the activity as owner. Together with the confirm button
     * they make up the upload sequence: confirm builds watchBin and starts the download,
     * watch_face_start sends watchBin, and transfer_progress closes the dialog.
     */
    private fun initEvent() {
        // The message holds the progress as decimal text; only the exact value 100 closes the
        // dialog, and earlier values do nothing here.
        XEventBus.observe<String>(this, "transfer_progress") { message ->
            if (Integer.parseInt(message) == 100) {
                // Any exception thrown while dismissing is caught and ignored, so a failed dismiss
                // does not end the observer callback with an error.
                try {
                    progressDialog?.dismiss()
                } catch (e: Exception) {
                }
            }
        }
        // Sends whatever path watchBin holds when the event arrives. It is only meaningful after
        // confirm has stored the result of getModifyCustomDial; before that the field still holds
        // its initial value.
        XEventBus.observe<String>(
            this,
            "watch_face_start"
        ) { message ->
            //开始传输表盘文件
            BleFactory.getInstance().k6Proxy.startFileTrans(watchBin)
        }
    }

    /**
     * Copies the three stored indices into modifyWatchInfo through the ClockDialData tables, then
     * shows one of two preview layouts. For example, position 1, above 3 and below 1 shows the
     * bottom layout with a heart icon and 000 over the time, and 1/1 with no icon under it.
     */
    private fun changePosition() {
        // The non-null assertions depend on initView having created modifyWatchInfo before this
        // runs.
        modifyWatchInfo!!.setTime_pos(ClockDialData.TIME_POSITIONS[WatchSPUtil.dialTimePosition].value)
        modifyWatchInfo!!.setTime_up(ClockDialData.ABOVE_TIMES[WatchSPUtil.dialAboveTime].value)
        modifyWatchInfo!!.setTime_down(ClockDialData.BELOW_TIMES[WatchSPUtil.dialBelowTime].value)
        // Only one of the two containers is visible at a time; the hidden one is GONE, so it takes
        // no layout space.
        when (WatchSPUtil.dialTimePosition) {
            0 -> {
                viewBinding.rlTopContainer.visibility = View.VISIBLE
                viewBinding.rlBottomContainer.visibility = View.GONE
                when (WatchSPUtil.dialAboveTime) {
                    // None uses INVISIBLE rather than GONE, so the empty slot keeps its layout
                    // space in the preview.
                    0 -> viewBinding.llTopTopContainer.visibility = View.INVISIBLE
                    // The date option hides its icon (GONE) and shows only text; sleep, heart and
                    // step each show their own icon next to fixed text.
                    1 -> {
                        viewBinding.llTopTopContainer.visibility = View.VISIBLE
                        viewBinding.ivTopTopIcon.visibility = View.GONE
                        viewBinding.tvTopTop.text = "1/1"
                    }
                    2 -> {
                        viewBinding.llTopTopContainer.visibility = View.VISIBLE
                        viewBinding.ivTopTopIcon.visibility = View.VISIBLE
                        viewBinding.ivTopTopIcon.setImageResource(R.mipmap.ic_home_sleep)
                        viewBinding.tvTopTop.text = "00h00m"
                    }
                    3 -> {
                        viewBinding.llTopTopContainer.visibility = View.VISIBLE
                        viewBinding.ivTopTopIcon.visibility = View.VISIBLE
                        viewBinding.ivTopTopIcon.setImageResource(R.mipmap.ic_home_heart)
                        viewBinding.tvTopTop.text = "000"
                    }
                    4 -> {
                        viewBinding.llTopTopContainer.visibility = View.VISIBLE
                        viewBinding.ivTopTopIcon.visibility = View.VISIBLE
                        viewBinding.ivTopTopIcon.setImageResource(R.mipmap.ic_home_steps)
                        viewBinding.tvTopTop.text = "0"
                    }
                }
                // Same mapping as above, applied to the row below the time in the top layout.
                when (WatchSPUtil.dialBelowTime) {
                    0 -> viewBinding.llTopBottomContainer.visibility = View.INVISIBLE
                    1 -> {
                        viewBinding.llTopBottomContainer.visibility = View.VISIBLE
                        viewBinding.ivTopBottomIcon.visibility = View.GONE
                        viewBinding.tvTopBottom.text = "1/1"
                    }
                    2 -> {
                        viewBinding.llTopBottomContainer.visibility = View.VISIBLE
                        viewBinding.ivTopBottomIcon.visibility = View.VISIBLE
                        viewBinding.ivTopBottomIcon.setImageResource(R.mipmap.ic_home_sleep)
                        viewBinding.tvTopBottom.text = "00h00m"
                    }
                    3 -> {
                        viewBinding.llTopBottomContainer.visibility = View.VISIBLE
                        viewBinding.ivTopBottomIcon.visibility = View.VISIBLE
                        viewBinding.ivTopBottomIcon.setImageResource(R.mipmap.ic_home_heart)
                        viewBinding.tvTopBottom.text = "000"
                    }
                    4 -> {
                        viewBinding.llTopBottomContainer.visibility = View.VISIBLE
                        viewBinding.ivTopBottomIcon.visibility = View.VISIBLE
                        viewBinding.ivTopBottomIcon.setImageResource(R.mipmap.ic_home_steps)
                        viewBinding.tvTopBottom.text = "0"
                    }
                }
            }
            else -> {
                // Any position other than 0 gets here, so an out-of-range stored value still shows
                // the bottom layout.
                viewBinding.rlTopContainer.visibility = View.GONE
                viewBinding.rlBottomContainer.visibility = View.VISIBLE
                when (WatchSPUtil.dialAboveTime) {
                    0 -> viewBinding.llBottomTopContainer.visibility = View.INVISIBLE
                    1 -> {
                        viewBinding.llBottomTopContainer.visibility = View.VISIBLE
                        viewBinding.ivBottomTopIcon.visibility = View.GONE
                        viewBinding.tvBottomTop.text = "1/1"
                    }
                    2 -> {
                        viewBinding.llBottomTopContainer.visibility = View.VISIBLE
                        viewBinding.ivBottomTopIcon.visibility = View.VISIBLE
                        viewBinding.ivBottomTopIcon.setImageResource(R.mipmap.ic_home_sleep)
                        viewBinding.tvBottomTop.text = "00h00m"
                    }
                    3 -> {
                        viewBinding.llBottomTopContainer.visibility = View.VISIBLE
                        viewBinding.ivBottomTopIcon.visibility = View.VISIBLE
                        viewBinding.ivBottomTopIcon.setImageResource(R.mipmap.ic_home_heart)
                        viewBinding.tvBottomTop.text = "000"
                    }
                    4 -> {
                        viewBinding.llBottomTopContainer.visibility = View.VISIBLE
                        viewBinding.ivBottomTopIcon.visibility = View.VISIBLE
                        viewBinding.ivBottomTopIcon.setImageResource(R.mipmap.ic_home_steps)
                        viewBinding.tvBottomTop.text = "0"
                    }
                }
                when (WatchSPUtil.dialBelowTime) {
                    0 -> viewBinding.llBottomBottomContainer.visibility = View.INVISIBLE
                    1 -> {
                        viewBinding.llBottomBottomContainer.visibility = View.VISIBLE
                        viewBinding.ivBottomBottomIcon.visibility = View.GONE
                        viewBinding.tvBottomBottom.text = "1/1"
                    }
                    2 -> {
                        viewBinding.llBottomBottomContainer.visibility = View.VISIBLE
                        viewBinding.ivBottomBottomIcon.visibility = View.VISIBLE
                        viewBinding.ivBottomBottomIcon.setImageResource(R.mipmap.ic_home_sleep)
                        viewBinding.tvBottomBottom.text = "00h00m"
                    }
                    3 -> {
                        viewBinding.llBottomBottomContainer.visibility = View.VISIBLE
                        viewBinding.ivBottomBottomIcon.visibility = View.VISIBLE
                        viewBinding.ivBottomBottomIcon.setImageResource(R.mipmap.ic_home_heart)
                        viewBinding.tvBottomBottom.text = "000"
                    }
                    4 -> {
                        viewBinding.llBottomBottomContainer.visibility = View.VISIBLE
                        viewBinding.ivBottomBottomIcon.visibility = View.VISIBLE
                        viewBinding.ivBottomBottomIcon.setImageResource(R.mipmap.ic_home_steps)
                        viewBinding.tvBottomBottom.text = "0"
                    }
                }
            }
        }
    }


    /**
     * Marks every swatch unselected; callers then select one and notify the adapter.
     */
    private fun clear() {
        for (i in array.indices) {
            array[i].selected = false
        }
    }

    /**
     * Dispatches by view id. The three option rows open a wheel dialog whose flag is both the
     * fragment tag and the key that onDialogPositiveClick uses to tell the dialogs apart.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == viewBinding.rlTimePosition.id) {
            WheelOptionsDialogFragment(getString(R.string.time_position), dialTimePositionFlag).show(
                supportFragmentManager, dialTimePositionFlag
            )
        } else if (viewId == viewBinding.rlAboveTime.id) {
            val aboveTimeDialogFragment =
                WheelOptionsDialogFragment(getString(R.string.above_time), dialAboveTimeFlag)
            aboveTimeDialogFragment.show(
                supportFragmentManager, dialAboveTimeFlag
            )
        } else if (viewId == viewBinding.rlBelowTime.id) {
            val belowTimeDialogFragment =
                WheelOptionsDialogFragment(getString(R.string.below_time), dialBelowTimeFlag)
            belowTimeDialogFragment.show(
                supportFragmentManager, dialBelowTimeFlag
            )
        } else if (viewId == viewBinding.btnRestoreDefault.id) {
            // Restore default: drops the custom picture and sets the image, all three time options
            // and the color back to index 0, then redraws the preview.
            WatchSPUtil.dialWatchFacePath = ""
            watch?.let { watch ->
                watch.getWatchFaceList?.let {
                    it[this.watch?.getWatchFaceList!!.size - 1]?.let { face ->
                        viewBinding.ivDial.setImageResource(face.image)
                    }
                }
            }
            viewBinding.tvTimePosition.text = timePositionArray[0]
            WatchSPUtil.dialTimePosition = 0
            viewBinding.tvAboveTime.text = aboveTimeArray[0]
            WatchSPUtil.dialAboveTime = 0
            viewBinding.tvBelowTime.text = belowTimeArray[0]
            WatchSPUtil.dialBelowTime = 0

            // Called after the three indices are reset so that modifyWatchInfo and the preview
            // show the defaults.
            changePosition()

            // The old swatch is unselected while dialColor still holds the old index; resetting
            // the index first would leave the old swatch marked.
            array[WatchSPUtil.dialColor].selected = false
            WatchSPUtil.dialColor = 0
            initColor(0)
            modifyWatchInfo?.setColor(ClockDialData.TEXT_COLORS[0].color)
            array[0].selected = true
            adapter?.notifyDataSetChanged()
        } else if (viewId == viewBinding.btnSelectPicture.id) {
            selectPicture()
        } else if (viewId == viewBinding.btnConfirm.id) {
            // Confirm: modifyWatchInfo already holds the color and time values; the picture path
            // and output folder are added here before the SDK builds the dial file.
            modifyWatchInfo?.setFilePath(WatchSPUtil.dialWatchFacePath)
            // The mode passed to the SDK is 1 when the path is null or zero-length and 2 when a
            // custom picture path is set.
            var picpath = 1
            if (WatchSPUtil.dialWatchFacePath == null || WatchSPUtil.dialWatchFacePath.length == 0) {
                picpath = 1
            } else {
                picpath = 2
            }
            CEBlueSharedPreference.getInstance(this)
            Log.d("testtest", "WatchFacePath-->" + getOutputDirectory().path)
            // The SDK is given the same watch_face folder that the cropped pictures are written
            // to.
            modifyWatchInfo?.setSavePath((getOutputDirectory().path))
            // The returned path is kept in watchBin so the watch_face_start observer can send the
            // same file later.
            watchBin = BleFactory.getInstance().k6Proxy
                .getModifyCustomDial(modifyWatchInfo, picpath, 0)
            BleFactory.getInstance().k6Proxy
                .startFileDownload(watchBin, picpath)
            //提示框
            if (progressDialog == null) {
                // The progress dialog is created only once; later confirms show the same instance
                // again.
                val loading = getString(R.string.loading)
                progressDialog = ProgressFragmentDialog(loading, false)
            }
            progressDialog?.show(supportFragmentManager, "progress")
        }
    }

    /**
     * Only option1 is used: it is matched against the label list, and the matching index is shown
     * and saved. changePosition then runs for any flag, so the preview and modifyWatchInfo follow
     * the new choice.
     */
    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        if (flag == dialTimePositionFlag) {
            val position = searchIndex(timePositionArray, option1)
            viewBinding.tvTimePosition.text = timePositionArray[position]
            WatchSPUtil.dialTimePosition = position
        } else if (flag == dialAboveTimeFlag) {
            val position = searchIndex(aboveTimeArray, option1)
            viewBinding.tvAboveTime.text = aboveTimeArray[position]
            WatchSPUtil.dialAboveTime = position
        } else if (flag == dialBelowTimeFlag) {
            val position = searchIndex(belowTimeArray, option1)
            viewBinding.tvBelowTime.text = belowTimeArray[position]
            WatchSPUtil.dialBelowTime = position
        }

        changePosition()
    }

    override fun onDialogNegativeClick() {}

    /**
     * Linear search by exact string equality; it returns the first matching index.
     */
    private fun searchIndex(array: ArrayList<String>, key: String): Int {
        for (i in array.indices) {
            if (key == array[i]) {
                return i
            }
        }
        // A label that matches nothing falls back to index 0, which means above for the position
        // and none for the two time slots.
        return 0
    }

    /**
     * Asks for permissions before the picture source dialog opens. The set depends on the Android
     * version, and if any permission is refused, a tips dialog that can open the app settings page
     * is shown instead.
     */
    private fun selectPicture() {
        var permission = PermissionUtils.permission(
            "android.permission.CAMERA"
        )
        // On API 29 (Q) and lower, read access to storage is requested together with the camera;
        // on newer versions only the camera permission is requested.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permission =
                PermissionUtils.permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
        }
        permission.callback { isAllGranted, granted, deniedForever, denied ->
            LogUtils.d(isAllGranted, granted, deniedForever, denied)
            if (isAllGranted) {
                // Above API 28 (P) the picture dialog opens right away; on 28 and lower a second
                // request for write access to storage must succeed first.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    PictureSelectorDialog(this@ModifyDialActivity).show(
                        supportFragmentManager, "picture_selector"
                    )
                    return@callback
                }
                PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .callback { isAllGranted1, granted1, deniedForever1, denied1 ->
                        if (isAllGranted1) {
                            PictureSelectorDialog(this@ModifyDialActivity).show(
                                supportFragmentManager, "picture_selector"
                            )
                        } else {
                            // The tips dialog is created once and reused, here and in the refusal
                            // branch below.
                            if (tipsDialogFragment == null) {
                                val permission_denied_tips = getString(R.string.permission_denied_tips)
                                tipsDialogFragment =
                                    TipsDialogFragment(permission_denied_tips, this@ModifyDialActivity)
                            }
                            tipsDialogFragment?.show(supportFragmentManager, "dialog")
                        }
                    }.request()
                return@callback
            }
            if (tipsDialogFragment == null) {
                val permission_denied_tips = getString(R.string.permission_denied_tips)
                tipsDialogFragment = TipsDialogFragment(permission_denied_tips, this@ModifyDialActivity)
            }
            tipsDialogFragment?.show(supportFragmentManager, "dialog")
        }.request()
    }

    /**
     * Opens the camera and crops the photo with UCrop into a new WATCH_FACE_ file in the
     * watch_face folder. The destination the library offers is not used. The cropped result
     * becomes both the preview and the saved face path.
     */
    override fun onCameraClick() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                //截图尺寸
                val options = PictureUtil.buildOptions(applicationContext)
                val uCrop = UCrop.of(
                    srcUri,
                    Uri.fromFile(File(getOutputDirectory(), DateUtils.getCreateFileName("WATCH_FACE_") + ".jpg")),
                    dataSource
                )
                uCrop.withOptions(options)
                val requireActivity = fragment.requireActivity()
                uCrop.start(requireActivity, fragment, requestCode)
            }
            .setOutputCameraDir(PictureUtil.getAvatarFilePath(applicationContext))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Only the first result is used; an empty or null list leaves the current picture
                // and path unchanged.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0) {
                        Glide.with(this@ModifyDialActivity).load(result[0].getAvailablePath()).into(viewBinding.ivDial)
                        WatchSPUtil.dialWatchFacePath = result[0].getAvailablePath()
                    }
                }

                override fun onCancel() {}
            })
    }

    override fun onCancelClick() {

    }

    /**
     * Same flow as the camera path but picks a single image from the gallery, loaded through the
     * Glide image engine, and crops it into the watch_face folder.
     */
    override fun onAlbumClick() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE).setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                val options = PictureUtil.buildOptions(this)
                val uCrop = UCrop.of(
                    srcUri,
                    Uri.fromFile(File(getOutputDirectory(), DateUtils.getCreateFileName("WATCH_FACE_") + ".jpg")),
                    dataSource
                )
                uCrop.withOptions(options)
                val requireActivity = fragment.requireActivity()
                uCrop.start(requireActivity, fragment, requestCode)
            }.forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null && result.size > 0) {
                        Glide.with(this@ModifyDialActivity).load(result[0]?.getAvailablePath())
                            .into(viewBinding.ivDial)
                        // Each result item may be null; a null item stores an empty path, which
                        // confirm then treats as no custom picture.
                        WatchSPUtil.dialWatchFacePath = result[0]?.getAvailablePath() ?: ""
                    }
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Builds the path of the watch_face folder under the files directory that PathUtils picks,
     * with external storage first, creates it if missing and returns it. Cropping and the SDK save
     * path both use this folder.
     */
    private fun getOutputDirectory(): File {
        FileUtils.createOrExistsDir(PathUtils.getFilesPathExternalFirst() + File.separator + "watch_face" + File.separator)
        val file =
            FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + File.separator + "watch_face" + File.separator)
        return file
    }

    /**
     * Opens this app's page in the system settings so the user can grant refused permissions, then
     * closes the tips dialog.
     */
    override fun ok() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts(
            "package",
            application.packageName, null
        )
        intent.data = uri
        startActivity(intent)
        tipsDialogFragment?.dismiss()
    }

    override fun cancel() {

    }

    /**
     * Also accepts picture selector results that come back through the activity result. Only
     * RESULT_OK with at least one item updates the preview and the saved path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val result = PictureSelector.obtainSelectorList(data)
            if (result.size > 0) {
                Glide.with(this).load(result[0].getAvailablePath()).into(viewBinding.ivDial)
                WatchSPUtil.dialWatchFacePath = result[0].getAvailablePath()
            }
        }
    }

    /**
     * The color swatches shown by ColorAdapter; the selected flag of each item is the only
     * selection state.
     */
    private val array = ArrayList<Color>()
    private var adapter: ColorAdapter? = null
    /**
     * These three strings are both fragment tags and the flag values returned to
     * onDialogPositiveClick.
     */
    private val dialTimePositionFlag = "dial_time_position"
    private val dialAboveTimeFlag = "dial_above_time"
    private val dialBelowTimeFlag = "dial_below_time"

    /**
     * Shared between the confirm click, which sets it, and the watch_face_start observer, which
     * sends it.
     */
    private var watchBin: String = ""

    /**
     * Assigned in onCreate from string resources before anything reads them.
     */
    private lateinit var timePositionArray: ArrayList<String>
    private lateinit var aboveTimeArray: ArrayList<String>
    private lateinit var belowTimeArray: ArrayList<String>
    /**
     * Text colors for the preview, in the same order as the nine swatch drawables added in
     * initView.
     */
    private val colorArray = arrayOf(
        R.color.white,
        R.color.black,
        R.color.yellow_EEDE59,
        R.color.red_CD4129,
        R.color.pink_DB908D,
        R.color.blue_6F98A7,
        R.color.blue_0A1BEA,
        R.color.blue_B9E7E5,
        R.color.green_A3F856
    )

    /**
     * Collects the color, time position, upper and lower slot values, picture path and save path
     * that are passed to getModifyCustomDial.
     */
    private var modifyWatchInfo: ModifyWatchInfo? = null
    /**
     * Created lazily by selectPicture and closed by ok().
     */
    private var tipsDialogFragment: TipsDialogFragment? = null
}
