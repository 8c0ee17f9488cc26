/*
 * Lets the user design a custom watch face for a round S06-style or rectangular S07-style watch
 * and send it to the device. initView sets isS06 from the saved watch name, restores the stored
 * colour index and background path, and wires up the wheel dialogs, the colour list and the
 * buttons. The chosen text colour, time position and the content above and below the time are kept
 * in selectColor, timeLocation, timeAbove and timeBelow. The preview is redrawn through initColor,
 * chageViewColr and setImageResourceAgain whenever any of them changes. Pictures come from the
 * camera or the gallery through PictureSelector, with a UCrop step locked to the model's shape,
 * and the chosen path is stored in WatchSPUtil. Syncing first queries the device layout and fills
 * it from those fields, then sends either the layout alone or a scaled background with an MD5 of
 * its saved PNG, behind a progress dialog.
 */
package com.renbenex.watch.module.device.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback
import com.crrepa.ble.conn.listener.CRPFileTransListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseFragment
import com.renbenex.watch.base.OnClickListener
import com.renbenex.watch.bean.Color
import com.renbenex.watch.databinding.FragmentWatchFaceCameraS06Binding
import com.renbenex.watch.factory.Watch4Factory
import com.renbenex.watch.module.device.adapter.ColorAdapter
import com.renbenex.watch.util.GlideEngine
import com.renbenex.watch.util.Md5Utils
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
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import kotlin.jvm.functions.Function3

/**
 * The fragment is its own listener for the picture source dialog, the tips dialog (ok and cancel)
 * and the wheel option dialogs, so all three dialog kinds call back into this class. Those dialogs
 * are shown on childFragmentManager; the progress dialog is shown on parentFragmentManager.
 */
class WatchFaceCameraFragmentS06 : BaseFragment<FragmentWatchFaceCameraS06Binding>(), PictureSelectorDialog.PictureSelectorDialogListener,
    OnClickListener, WheelOptionsDialogFragment.NoticeDialogListener {
    /**
     * Created on the first permission denial and reused on later denials; ok() dismisses it after
     * opening the app settings screen.
     */
    private var tipsDialogFragment: TipsDialogFragment? = null
    private var adapter: ColorAdapter? = null
    /**
     * Parallel to array: picking position n in the colour list resolves colorArray[n]. Both must
     * keep nine entries in the same order, and the stored dial colour index must stay within 0..8.
     */
    private val colorArray = arrayOf(
        R.color.white, R.color.black, R.color.yellow_EEDE59,
        R.color.red_CD4129, R.color.pink_DB908D, R.color.blue_6F98A7,
        R.color.blue_0A1BEA, R.color.blue_B9E7E5, R.color.green_A3F856
    )
    /**
     * Swatches of the horizontal colour picker. After initView, a swatch click or restore default,
     * exactly one entry is marked selected.
     */
    private val array = ArrayList<Color>()
    private var watch: Watch? = null
    /**
     * Each flag serves as the fragment tag of its wheel dialog and as the key that
     * onDialogPositiveClick compares to decide which setting the chosen option belongs to.
     */
    private val TIMELCOTION_FLAG = "coustom_watchface_time_location"
    private val TIMEABVOE_FLAG = "coustom_watchface_time_above"
    private val TIMEBELOW_FLAG = "coustom_watchface_time_below"

    /**
     * Name of the cache file that holds the scaled background while its MD5 is taken; every sync
     * with a picture overwrites it.
     */
    val TEMP_IMAGE_NAME = "temp_wf.jpg"
    private var watch4Factory: Watch4Factory? = null

    /**
     * Created once in initView. It is shown when a layout arrives in sendWatchface and dismissed
     * after a layout-only sync, on transfer completion, on transfer error, or from cancel().
     */
    private var progressDialog: ProgressFragmentDialog? = null

    /**
     * Starts as a colour resource id, but initView replaces it with the resolved colour int. That
     * resolved int is what gets tinted onto the preview icons and sent as the layout text colour.
     */
    var selectColor = R.color.white
    /**
     * These hold the localized display strings picked in the wheel dialogs. They are compared with
     * getString values both when drawing and when mapping to layout codes, so the dialogs must
     * return exactly those strings. initView sets the defaults.
     */
    var timeLocation = ""
    var timeAbove = ""
    var timeBelow = ""

    companion object {
        @JvmStatic
        fun newInstance(): WatchFaceCameraFragmentS06 {
            return WatchFaceCameraFragmentS06()
        }
    }

    override fun getInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentWatchFaceCameraS06Binding {
        return FragmentWatchFaceCameraS06Binding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView touches viewBinding throughout, so it can only run once the view exists.
        initView()
    }

    /**
     * Order matters here. The factory and the default strings must be set before anything is sent,
     * and the colour list, model check and preview restore all read values that WatchSPUtil saved
     * in earlier sessions.
     */
    private fun initView() {
        // All three rows open the same wheel dialog type; the flag passed in comes back in
        // onDialogPositiveClick to route the answer.
        viewBinding.rlTimelocation.setOnClickListener {
            WheelOptionsDialogFragment(getString(R.string.time_location), TIMELCOTION_FLAG, this).show(childFragmentManager, TIMELCOTION_FLAG)
        }

        viewBinding.rlTimeabove.setOnClickListener {
            WheelOptionsDialogFragment(getString(R.string.time_above_the_content), TIMEABVOE_FLAG, this).show(childFragmentManager, TIMEABVOE_FLAG)
        }

        viewBinding.rlTimebelow.setOnClickListener {
            WheelOptionsDialogFragment(getString(R.string.time_below_the_content), TIMEBELOW_FLAG, this).show(childFragmentManager, TIMEBELOW_FLAG)
        }

        // The cast requires the factory for the saved watch name to be a Watch4Factory. A null
        // result or another factory type throws here, before any UI state is set.
        watch4Factory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName()) as Watch4Factory

        // These defaults match restore default and resetWatchFace: the time above, the date above
        // it and steps below it.
        timeLocation = getString(R.string.above)
        timeAbove = getString(R.string.date)
        timeBelow = getString(R.string.stepcounting)

        array.clear()
        array.add(Color(R.drawable.circle_white, false))
        array.add(Color(R.drawable.circle_black, false))
        array.add(Color(R.drawable.circle_yellow, false))
        array.add(Color(R.drawable.circle_red, false))
        array.add(Color(R.drawable.circle_pink, false))
        array.add(Color(R.drawable.circle_blue, false))
        array.add(Color(R.drawable.circle_blue2, false))
        array.add(Color(R.drawable.circle_blue3, false))
        array.add(Color(R.drawable.circle_green, false))

        // The saved index marks the selected swatch. An index outside 0..8 would throw at this
        // point.
        array[WatchSPUtil.getDialColor()].selected = true
        // This resolved white only lasts until the next line, where initColor resolves the saved
        // colour instead.
        selectColor = resources.getColor(colorArray[0])
        // isS06 still holds its field value here (false on first creation), so the drawing is
        // repeated after the model check below to tint the right set of views.
        initColor(WatchSPUtil.getDialColor())

        adapter = ColorAdapter(array, hostActivity())
        viewBinding.rvTextColor.setAdapter(adapter)
        viewBinding.rvTextColor.setLayoutManager(LinearLayoutManager(hostActivity(), LinearLayoutManager.HORIZONTAL, false))
        // A swatch tap clears every selection, marks the tapped one, saves its position and
        // recolours the preview. The lambda's adapter is the one the listener passes in.
        adapter?.setOnItemClickListener { adapter, _, position ->
            clear()
            array[position].selected = true
            adapter.notifyDataSetChanged()
            WatchSPUtil.setDialColor(position)
            initColor(position)
        }

        // The Watch object is looked up by the same saved name that chose the factory above.
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        // The name is lowercased with Locale.ROOT before matching. A null watch or name, or a name
        // that matches no lowercase case, leaves isS06 as it was, so the S07 branch of every later
        // check is used.
        when (watch?.name?.lowercase(Locale.ROOT)) {
            "ba x18" -> {
                isS06 = false
                viewBinding.ivWatchFaceS06.visibility = View.INVISIBLE
                viewBinding.ivWatchFaceS07.visibility = View.VISIBLE
            }
            "SECTOR S-07" -> {
                isS06 = false
                viewBinding.ivWatchFaceS06.visibility = View.INVISIBLE
                viewBinding.ivWatchFaceS07.visibility = View.VISIBLE
            }
            "S-07" -> {
                isS06 = false
                viewBinding.ivWatchFaceS06.visibility = View.INVISIBLE
                viewBinding.ivWatchFaceS07.visibility = View.VISIBLE
            }
            "s-06" -> {
                isS06 = true
                viewBinding.ivWatchFaceS06.visibility = View.VISIBLE
                viewBinding.ivWatchFaceS07.visibility = View.INVISIBLE
            }
            "s-07" -> {
                isS06 = false
                viewBinding.ivWatchFaceS06.visibility = View.INVISIBLE
                viewBinding.ivWatchFaceS07.visibility = View.VISIBLE
            }
            "zl94" -> {
                isS06 = true
                viewBinding.ivWatchFaceS06.visibility = View.VISIBLE
                viewBinding.ivWatchFaceS07.visibility = View.INVISIBLE
            }
            "sector s-06" -> {
                isS06 = true
                viewBinding.ivWatchFaceS06.visibility = View.VISIBLE
                viewBinding.ivWatchFaceS07.visibility = View.INVISIBLE
            }
            "sector s-07" -> {
                isS06 = false
                viewBinding.ivWatchFaceS06.visibility = View.INVISIBLE
                viewBinding.ivWatchFaceS07.visibility = View.VISIBLE
            }
            "BA X18" -> {
                isS06 = false
                viewBinding.ivWatchFaceS06.visibility = View.INVISIBLE
                viewBinding.ivWatchFaceS07.visibility = View.VISIBLE
            }
        }
        // Redraw now that isS06 is known, so the icons of the visible model get the saved colour.
        initColor(WatchSPUtil.getDialColor())

        progressDialog = ProgressFragmentDialog(getString(R.string.upgrading), false)

        // A background path saved by an earlier pick is reloaded into the active preview, and the
        // default logo is hidden over it.
        if (!WatchSPUtil.getDialWatchFacePath().isNullOrEmpty()) {
            if (isS06) {
                loadCircleCrop(viewBinding.ivBg, WatchSPUtil.getDialWatchFacePath())
                viewBinding.ivLogo.visibility = View.INVISIBLE
            } else {
                loadCircleCrop(viewBinding.ivBgS07, WatchSPUtil.getDialWatchFacePath())
                viewBinding.ivLogoS07.visibility = View.INVISIBLE
            }
        }

        // Restore default resets the preview, stored path, colour and labels on the phone first,
        // then pushes a default layout to the watch through resetBg.
        viewBinding.btnRestoreDefault.setOnClickListener {
            if (isS06) {
                viewBinding.ivBg.setImageResource(R.mipmap.bg_s06)
                viewBinding.ivLogo.visibility = View.VISIBLE
            } else {
                viewBinding.ivBgS07.setImageResource(R.mipmap.bg_s07)
                viewBinding.ivLogoS07.visibility = View.VISIBLE
            }
            // An empty path makes the next sync skip the background transfer, because
            // sendWatchface only decodes a bitmap for a non-empty path.
            WatchSPUtil.setDialWatchFacePath("")
            WatchSPUtil.setDialColor(0)
            clear()
            array[0].selected = true
            adapter?.notifyDataSetChanged()
            // Index 0 is white, the first entry of colorArray.
            initColor(0)

            if (isS06) {
                viewBinding.llAbove.visibility = View.VISIBLE
                viewBinding.llBelow.visibility = View.INVISIBLE
                viewBinding.ivAbove1.setImageResource(R.mipmap.cw_date)
                viewBinding.ivAbove3.setImageResource(R.mipmap.cw_step)
            } else {
                viewBinding.llAboveS07.visibility = View.VISIBLE
                viewBinding.llBelowS07.visibility = View.INVISIBLE
                viewBinding.ivAbove1S07.setImageResource(R.mipmap.cw_date)
                viewBinding.ivAbove3S07.setImageResource(R.mipmap.cw_step)
            }

            viewBinding.tvTimeloactionValue.setText(getString(R.string.above))
            viewBinding.tvAboveContent.setText(getString(R.string.date))
            viewBinding.tvBelowContent.setText(getString(R.string.stepcounting))
            timeLocation = getString(R.string.above)
            timeAbove = getString(R.string.date)
            timeBelow = getString(R.string.stepcounting)
            // Sends the default layout to the watch right away, without waiting for a sync tap.
            resetBg()
        }

        viewBinding.btnSelectPicture.setOnClickListener {
            selectPicture()
        }

        viewBinding.btnStartSync.setOnClickListener {
            sendWatchface()
        }
    }

    /**
     * Asks the device for its current layout, then fills in the result inside the callback.
     * Nothing is sent until that callback runs, and every field is read at that moment rather than
     * when the button was tapped.
     */
    fun sendWatchface() {
        watch4Factory!!.queryWatchFaceLayout(object : CRPDeviceWatchFaceLayoutCallback {
            override fun onWatchFaceLayoutChange(layoutInfo: CRPWatchFaceLayoutInfo?) {
                var bitmap: Bitmap? = null
                // An unset path or an undecodable file leaves bitmap null, which picks the
                // layout-only branch below.
                if (!WatchSPUtil.getDialWatchFacePath().isNullOrEmpty()) {
                    bitmap = getBitmapFromPath(WatchSPUtil.getDialWatchFacePath())
                }
                // A null layout ends the callback without showing the progress dialog and without
                // sending anything.
                if (layoutInfo != null) {
                    progressDialog?.show(parentFragmentManager, "")
                    // Any location other than the above string maps to 1. For example, picking
                    // below gives timePosition 1.
                    if (timeLocation == getString(R.string.above)) {
                        layoutInfo.setTimePosition(0)
                    } else {
                        layoutInfo.setTimePosition(1)
                    }
                    // Content codes are none 0, date 1, sleep 2, heart rate 3 and steps 4. A
                    // string that matches none of them leaves whatever code the device reported.
                    if (timeAbove == getString(R.string.none)) {
                        layoutInfo.setTimeTopContent(0)
                    } else if (timeAbove == getString(R.string.date)) {
                        layoutInfo.setTimeTopContent(1)
                    } else if (timeAbove == getString(R.string.sleep)) {
                        layoutInfo.setTimeTopContent(2)
                    } else if (timeAbove == getString(R.string.heartrate)) {
                        layoutInfo.setTimeTopContent(3)
                    } else if (timeAbove == getString(R.string.stepcounting)) {
                        layoutInfo.setTimeTopContent(4)
                    }
                    // The same code table applies to the content under the time; for example, the
                    // default steps gives 4.
                    if (timeBelow == getString(R.string.none)) {
                        layoutInfo.setTimeBottomContent(0)
                    } else if (timeBelow == getString(R.string.date)) {
                        layoutInfo.setTimeBottomContent(1)
                    } else if (timeBelow == getString(R.string.sleep)) {
                        layoutInfo.setTimeBottomContent(2)
                    } else if (timeBelow == getString(R.string.heartrate)) {
                        layoutInfo.setTimeBottomContent(3)
                    } else if (timeBelow == getString(R.string.stepcounting)) {
                        layoutInfo.setTimeBottomContent(4)
                    }
                    // selectColor is the resolved colour int set by initColor, not a resource id.
                    layoutInfo.setTextColor(selectColor)
                    if (bitmap != null) {
                        sendWatchFaceBg(layoutInfo, bitmap)
                    } else {
                        // Without a picture, the layout is sent with a fixed digest string in
                        // place of a file MD5. The dialog closes at once because no transfer
                        // follows.
                        watch4Factory?.sendDisplayWatchFace(0x01.toByte())
                        layoutInfo.backgroundPictureMd5 = "00000000000000000000000000000000"
                        watch4Factory?.sendWatchFaceLayout(layoutInfo)
                        progressDialog?.dismiss()
                    }
                }
            }
        })
    }

    /**
     * Fetches the current layout and overwrites it with default values through resetWatchFace. The
     * success toast is posted on the UI thread; a null layout sends nothing and shows nothing.
     */
    fun resetBg() {
        watch4Factory!!.queryWatchFaceLayout(object : CRPDeviceWatchFaceLayoutCallback {
            override fun onWatchFaceLayoutChange(layoutInfo: CRPWatchFaceLayoutInfo?) {
                if (layoutInfo != null) {
                    resetWatchFace(layoutInfo)
                    ThreadUtils.runOnUiThread { ToastUtils.showLong(getString(R.string.successful)) }
                }
            }
        })
    }

    /**
     * Unmarks every swatch so the caller can mark exactly one.
     */
    private fun clear() {
        for (i in 0 until array.size) array[i].selected = false
    }

    /**
     * Resolves the colour resource at position into selectColor and tints the six preview icons of
     * the active model. For example, position 3 gives red_CD4129. The number after each view only
     * shows up in the log when that view has no drawable.
     */
    private fun initColor(position: Int) {
        selectColor = resources.getColor(colorArray[position])

        if (isS06) {
            chageViewColr(selectColor, viewBinding.ivAbove1, 1)
            chageViewColr(selectColor, viewBinding.ivAbove2, 2)
            chageViewColr(selectColor, viewBinding.ivAbove3, 3)
            chageViewColr(selectColor, viewBinding.ivBelow1, 4)
            chageViewColr(selectColor, viewBinding.ivBelow2, 5)
            chageViewColr(selectColor, viewBinding.ivBelow3, 6)
        } else {
            chageViewColr(selectColor, viewBinding.ivAbove1S07, 1)
            chageViewColr(selectColor, viewBinding.ivAbove2S07, 2)
            chageViewColr(selectColor, viewBinding.ivAbove3S07, 3)
            chageViewColr(selectColor, viewBinding.ivBelow1S07, 4)
            chageViewColr(selectColor, viewBinding.ivBelow2S07, 5)
            chageViewColr(selectColor, viewBinding.ivBelow3S07, 6)
        }
    }

    /**
     * Acts only when the time sits below. It puts the time icon in the middle slot of the below
     * row and the icons for timeAbove and timeBelow on its left and right. A none choice matches
     * no branch, so that slot keeps its previous image.
     */
    fun setImageResourceAgain() {
        if (timeLocation == getString(R.string.below)) {
            if (isS06) {
                viewBinding.ivBelow2.setImageResource(R.mipmap.cw_time)
            } else {
                viewBinding.ivBelow2S07.setImageResource(R.mipmap.cw_time)
            }

            if (timeLocation == getString(R.string.below)) {
                if (timeAbove == getString(R.string.date)) {
                    if (isS06) {
                        viewBinding.ivBelow1.setImageResource(R.mipmap.cw_date)
                    } else {
                        viewBinding.ivBelow1S07.setImageResource(R.mipmap.cw_date)
                    }
                } else if (timeAbove == getString(R.string.sleep)) {
                    if (isS06) {
                        viewBinding.ivBelow1.setImageResource(R.mipmap.cw_sleep)
                    } else {
                        viewBinding.ivBelow1S07.setImageResource(R.mipmap.cw_sleep)
                    }
                } else if (timeAbove == getString(R.string.heartrate)) {
                    if (isS06) {
                        viewBinding.ivBelow1.setImageResource(R.mipmap.cw_hr)
                    } else {
                        viewBinding.ivBelow1S07.setImageResource(R.mipmap.cw_hr)
                    }
                } else if (timeAbove == getString(R.string.stepcounting)) {
                    if (isS06) {
                        viewBinding.ivBelow1.setImageResource(R.mipmap.cw_step)
                    } else {
                        viewBinding.ivBelow1S07.setImageResource(R.mipmap.cw_step)
                    }
                }
                // The same mapping fills the right-hand slot from timeBelow.
                if (timeBelow == getString(R.string.date)) {
                    if (isS06) {
                        viewBinding.ivBelow3.setImageResource(R.mipmap.cw_date)
                    } else {
                        viewBinding.ivBelow3S07.setImageResource(R.mipmap.cw_date)
                    }
                } else if (timeBelow == getString(R.string.sleep)) {
                    if (isS06) {
                        viewBinding.ivBelow3.setImageResource(R.mipmap.cw_sleep)
                    } else {
                        viewBinding.ivBelow3S07.setImageResource(R.mipmap.cw_sleep)
                    }
                } else if (timeBelow == getString(R.string.heartrate)) {
                    if (isS06) {
                        viewBinding.ivBelow3.setImageResource(R.mipmap.cw_hr)
                    } else {
                        viewBinding.ivBelow3S07.setImageResource(R.mipmap.cw_hr)
                    }
                } else if (timeBelow == getString(R.string.stepcounting)) {
                    if (isS06) {
                        viewBinding.ivBelow3.setImageResource(R.mipmap.cw_step)
                    } else {
                        viewBinding.ivBelow3S07.setImageResource(R.mipmap.cw_step)
                    }
                }
            }
        }
    }

    /**
     * Chooses the round S06 view set, circle-cropped previews and a square crop when true;
     * otherwise the S07 views, uncropped previews and the 410 by 502 crop. Only initView sets it.
     */
    private var isS06 = false

    /**
     * Tints the view's current drawable in place and sets it back, then runs
     * setImageResourceAgain. Every call therefore also refreshes the below row when the time is
     * below. A view without a drawable is left alone and logged with index, which defaults to 0
     * for the callers in onDialogPositiveClick.
     */
    fun chageViewColr(selectColor: Int, imageView: ImageView, index: Int = 0) {
        imageView.drawable?.also {
            DrawableCompat.setTint(it, selectColor)
            imageView.setImageDrawable(it)
            setImageResourceAgain()
        } ?: LogUtils.d("chageViewColr is NULL, $index")
    }

    /**
     * Builds a permission request and runs it. When permission is granted, the user chooses
     * between camera and gallery; when it is denied, the tips dialog offers the settings screen.
     */
    private fun selectPicture() {
        var request =
            PermissionUtils.permission(Manifest.permission.CAMERA).run {
                // On API 29 and lower, storage read permission is requested along with the camera;
                // newer versions ask only for the camera.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    this
                }
            }.callback { isAllGranted, granted, deniedForever, denied ->
                LogUtils.d(isAllGranted, granted, deniedForever, denied)
                // The source dialog appears only when every requested permission is granted; the
                // user's choice arrives in onCameraClick or onAlbumClick.
                if (isAllGranted) {
                    PictureSelectorDialog(this).show(childFragmentManager, "picture_selector") // 显示选择图片的方式
                } else {
                    // Creating the tips dialog only once keeps a single instance, which ok() can
                    // later dismiss.
                    if (tipsDialogFragment == null) {
                        tipsDialogFragment = TipsDialogFragment(getString(R.string.permission_denied_tips), this)
                    }
                    tipsDialogFragment?.show(childFragmentManager, "dialog")
                }
            }
        // Nothing is asked until request() runs; the callback above fires after the user answers.
        request.request()
    }

    /**
     * Opens the camera, crops the shot through UCrop to the model's shape, then stores the crop
     * path and shows it in the preview. Cancelling at any step leaves the stored path and preview
     * unchanged.
     */
    override fun onCameraClick() {
        // 跳转相机
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine { fragment, srcUri, _, dataSource, requestCode ->
                val options = PictureUtil.buildOptions(
                    hostActivity().applicationContext)
                // Each crop goes to a new timestamp-named file in outputDirectory, so earlier
                // crops are not overwritten.
                val uCrop = UCrop.of(
                    srcUri, Uri.fromFile(
                        File(
                            outputDirectory,
                            DateUtils.getCreateFileName("WATCH_FACE_") + ".jpg"
                        )
                    ), dataSource
                )
                // The crop frame is fixed to the model's shape, a 466 by 466 square in S06 mode
                // and 410 by 502 otherwise, and the result is capped at those pixel sizes.
                // Free-style cropping is turned off so the user cannot change the ratio.
                if (isS06) {
                    options.withAspectRatio(466f, 466f)
                    options.withMaxResultSize(466, 466)
                } else {
                    options.withAspectRatio(410f, 502f)
                    options.withMaxResultSize(410, 502)
                }
                options.setFreeStyleCropEnabled(false)
                uCrop.withOptions(options)
                uCrop.start(fragment.requireActivity(), fragment, requestCode)
            }
            .setOutputCameraDir(PictureUtil.getAvatarFilePath(hostActivity().applicationContext))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // The first entry's available path is saved and previewed. A null or empty
                    // result changes nothing.
                    if (result != null && result.size > 0) {
                        WatchSPUtil.setDialWatchFacePath(result[0].availablePath)
                        if (isS06) {
                            loadCircleCrop(viewBinding.ivBg, result[0].availablePath)
                            viewBinding.ivLogo.visibility = View.INVISIBLE
                        } else {
                            loadCircleCrop(viewBinding.ivBgS07, result[0].availablePath)
                            viewBinding.ivLogoS07.visibility = View.INVISIBLE
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Follows the same flow as onCameraClick but picks from the gallery, with single selection and
     * Glide loading the thumbnails. A null entry or path falls back to an empty string, which is
     * then stored, so the next sync sends the layout alone.
     */
    override fun onAlbumClick() {
        // 跳转相册
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine { fragment, srcUri, _, dataSource, requestCode ->
                val dd = PictureUtil.buildOptions(hostActivity())
                val uCrop = UCrop.of(
                    srcUri, Uri.fromFile(
                        File(
                            outputDirectory,
                            DateUtils.getCreateFileName("WATCH_FACE_") + ".jpg"
                        )
                    ), dataSource
                )
                // The crop sizes match the camera path, so both sources produce the same shape for
                // the model.
                if (isS06) {
                    dd.withAspectRatio(466f, 466f)
                    dd.withMaxResultSize(466, 466)
                } else {
                    dd.withAspectRatio(410f, 502f)
                    dd.withMaxResultSize(410, 502)
                }
                dd.setFreeStyleCropEnabled(false)
                uCrop.withOptions(dd)
                uCrop.start(fragment.requireActivity(), fragment, requestCode)
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0) {
                        WatchSPUtil.setDialWatchFacePath(result[0]?.availablePath ?: "")
                        if (isS06) {
                            loadCircleCrop(viewBinding.ivBg, result[0]?.availablePath ?: "")
                            viewBinding.ivLogo.visibility = View.INVISIBLE
                        } else {
                            loadCircleCrop(viewBinding.ivBgS07, result[0]?.availablePath ?: "")
                            viewBinding.ivLogoS07.visibility = View.INVISIBLE
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Each read makes sure a watch_face folder exists under the external-first files path, then
     * returns it. Only the crop engines read it.
     */
    private val outputDirectory: File
        get() {
            FileUtils.createOrExistsDir(PathUtils.getFilesPathExternalFirst() + File.separator + "watch_face" + File.separator)
            return FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + File.separator + "watch_face" + File.separator)
        }

    /**
     * Called back from the tips dialog; it logs and closes the progress dialog on the UI thread.
     */
    override fun cancel() {
        LogUtils.d("cancel")
        ThreadUtils.runOnUiThread {
            progressDialog?.dismiss()
        }
    }

    /**
     * Opens this app's system details screen so the user can grant the denied permissions by hand,
     * then closes the tips dialog.
     */
    override fun ok() {
        // 申请权限
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", hostActivity().application.packageName, null)
        intent.data = uri
        startActivity(intent)
        tipsDialogFragment?.dismiss()
    }

    /**
     * Handles a selection delivered as an activity result: the first entry is previewed for the
     * active model and its path is saved. A non-OK result or an empty list changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val imagePath: String?
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList.size > 0) {
                if (isS06) {
                    loadCircleCrop(viewBinding.ivBg, selectList[0].availablePath)
                } else {
                    loadCircleCrop(viewBinding.ivBgS07, selectList[0].availablePath)
                }
                imagePath = selectList[0].availablePath
                WatchSPUtil.setDialWatchFacePath(imagePath)
            }
        }
    }

    /**
     * Only the S06 preview is cropped to a circle; the S07 preview shows the whole image.
     */
    private fun loadCircleCrop(imageView: ImageView, path: String) {
        if (isS06) {
            Glide.with(this).load(path).transform(CircleCrop()).into(imageView)
        } else {
            Glide.with(this).load(path).into(imageView)
        }
    }

    private fun getBitmapFromVectorDrawable(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Parses the hex digits after removing '#' and splits out the low three bytes. For example,
     * "#1A2B3C" gives 0x1A2B3C and then [26, 43, 60]. An eight-digit value keeps the same low
     * bytes, because the top byte is shifted past.
     */
    fun hexToRgb(hex: String): IntArray {
        val color = hex.replace("#", "").toLong(16).toInt()
        return IntArray(3).apply {
            this[0] = (color shr 16) and 0xFF
            this[1] = (color shr 8) and 0xFF
            this[2] = color and 0xFF
        }
    }

    /**
     * Returns null when the file is missing or cannot be decoded, and sendWatchface treats that as
     * having no background.
     */
    fun getBitmapFromPath(filePath: String): Bitmap? {
        return BitmapFactory.decodeFile(filePath)
    }

    /**
     * Dispatches on flag. It stores option1 as the location, the above content or the below
     * content, shows it in the matching label and redraws the preview. option2 is not read, and an
     * unknown flag does nothing.
     */
    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {
        if (flag == TIMELCOTION_FLAG) {
            timeLocation = option1
            viewBinding.tvTimeloactionValue.setText(option1)

            // Only the exact above string shows the above row; any other location shows the below
            // row.
            if (option1 == getString(R.string.above)) {
                if (isS06) {
                    viewBinding.llAbove.visibility = View.VISIBLE
                    viewBinding.llBelow.visibility = View.INVISIBLE
                } else {
                    viewBinding.llAboveS07.visibility = View.VISIBLE
                    viewBinding.llBelowS07.visibility = View.INVISIBLE
                }
            } else {
                if (isS06) {
                    viewBinding.llAbove.visibility = View.INVISIBLE
                    viewBinding.llBelow.visibility = View.VISIBLE
                } else {
                    viewBinding.llAboveS07.visibility = View.INVISIBLE
                    viewBinding.llBelowS07.visibility = View.VISIBLE
                }
            }
            // After a location change, the below row is reset to the fixed date, time and step
            // icons, then the rows are recoloured and, when the time sits below, the below row
            // follows the current timeAbove and timeBelow.
            if (isS06) {
                viewBinding.ivBelow1.setImageResource(R.mipmap.cw_date)
                viewBinding.ivBelow2.setImageResource(R.mipmap.cw_time)
                viewBinding.ivBelow3.setImageResource(R.mipmap.cw_step)

                chageViewColr(selectColor, viewBinding.ivAbove1)
                chageViewColr(selectColor, viewBinding.ivAbove2)
                chageViewColr(selectColor, viewBinding.ivAbove3)
                chageViewColr(selectColor, viewBinding.ivBelow1)
                chageViewColr(selectColor, viewBinding.ivBelow2)
                chageViewColr(selectColor, viewBinding.ivBelow3)
            } else {
                viewBinding.ivBelow1S07.setImageResource(R.mipmap.cw_date)
                viewBinding.ivBelow2S07.setImageResource(R.mipmap.cw_time)
                viewBinding.ivBelow3S07.setImageResource(R.mipmap.cw_step)

                chageViewColr(selectColor, viewBinding.ivAbove1S07)
                chageViewColr(selectColor, viewBinding.ivAbove2S07)
                chageViewColr(selectColor, viewBinding.ivAbove3S07)
                chageViewColr(selectColor, viewBinding.ivBelow1S07)
                chageViewColr(selectColor, viewBinding.ivBelow2S07)
                chageViewColr(selectColor, viewBinding.ivBelow3S07)
            }
        } else if (flag == TIMEABVOE_FLAG) {
            // With the time above, the left slot of the above row shows the choice; with the time
            // below, the left slot of the below row does. Any other timeLocation only updates the
            // label.
            timeAbove = option1
            viewBinding.tvAboveContent.setText(option1)
            if (timeLocation == getString(R.string.above)) {
                if (isS06) {

                    viewBinding.llAbove.visibility = View.VISIBLE
                    viewBinding.llBelow.visibility = View.INVISIBLE

                    // The slot is made visible first so that a previous none choice is undone
                    // before the new option is drawn.
                    viewBinding.ivAbove1.visibility = View.VISIBLE

                } else {
                    viewBinding.llAboveS07.visibility = View.VISIBLE
                    viewBinding.llBelowS07.visibility = View.INVISIBLE

                    viewBinding.ivAbove1S07.visibility = View.VISIBLE
                }
                // none hides the slot rather than giving it an image.
                if (option1 == getString(R.string.none)) {
                    if (isS06) {
                        viewBinding.ivAbove1.visibility = View.INVISIBLE
                    } else {
                        viewBinding.ivAbove1S07.visibility = View.INVISIBLE
                    }
                } else if (option1 == getString(R.string.date)) {
                    if (isS06) {
                        viewBinding.ivAbove1.setImageResource(R.mipmap.cw_date)
                    } else {
                        viewBinding.ivAbove1S07.setImageResource(R.mipmap.cw_date)
                    }

                } else if (option1 == getString(R.string.sleep)) {
                    if (isS06) {
                        viewBinding.ivAbove1.setImageResource(R.mipmap.cw_sleep)
                    } else {
                        viewBinding.ivAbove1S07.setImageResource(R.mipmap.cw_sleep)
                    }
                } else if (option1 == getString(R.string.heartrate)) {
                    if (isS06) {
                        viewBinding.ivAbove1.setImageResource(R.mipmap.cw_hr)
                    } else {
                        viewBinding.ivAbove1S07.setImageResource(R.mipmap.cw_hr)
                    }
                } else if (option1 == getString(R.string.stepcounting)) {
                    if (isS06) {
                        viewBinding.ivAbove1.setImageResource(R.mipmap.cw_step)
                    } else {
                        viewBinding.ivAbove1S07.setImageResource(R.mipmap.cw_step)
                    }
                }
                // Recolouring after the icon swap makes sure the new image gets the selected tint.
                if (isS06) {
                    chageViewColr(selectColor, viewBinding.ivAbove1)
                    chageViewColr(selectColor, viewBinding.ivAbove2)
                    chageViewColr(selectColor, viewBinding.ivAbove3)
                    chageViewColr(selectColor, viewBinding.ivBelow1)
                    chageViewColr(selectColor, viewBinding.ivBelow2)
                    chageViewColr(selectColor, viewBinding.ivBelow3)
                } else {
                    chageViewColr(selectColor, viewBinding.ivAbove1S07)
                    chageViewColr(selectColor, viewBinding.ivAbove2S07)
                    chageViewColr(selectColor, viewBinding.ivAbove3S07)
                    chageViewColr(selectColor, viewBinding.ivBelow1S07)
                    chageViewColr(selectColor, viewBinding.ivBelow2S07)
                    chageViewColr(selectColor, viewBinding.ivBelow3S07)
                }
            } else if (timeLocation == getString(R.string.below)) {
                // With the time below, recolouring runs before the icon is set. Each chageViewColr
                // call already redraws the below row from timeAbove through setImageResourceAgain,
                // and the explicit icon set afterwards lands on the same slot.
                if (isS06) {
                    viewBinding.llAbove.visibility = View.INVISIBLE
                    viewBinding.llBelow.visibility = View.VISIBLE

                    viewBinding.ivBelow1.visibility = View.VISIBLE
                    chageViewColr(selectColor, viewBinding.ivBelow1)
                    chageViewColr(selectColor, viewBinding.ivBelow2)
                    chageViewColr(selectColor, viewBinding.ivBelow3)

                    chageViewColr(selectColor, viewBinding.ivBelow1)
                    chageViewColr(selectColor, viewBinding.ivBelow2)
                    chageViewColr(selectColor, viewBinding.ivBelow3)
                } else {
                    viewBinding.llAboveS07.visibility = View.INVISIBLE
                    viewBinding.llBelowS07.visibility = View.VISIBLE

                    viewBinding.ivBelow1S07.visibility = View.VISIBLE
                    chageViewColr(selectColor, viewBinding.ivBelow1S07)
                    chageViewColr(selectColor, viewBinding.ivBelow2S07)
                    chageViewColr(selectColor, viewBinding.ivBelow3S07)

                    chageViewColr(selectColor, viewBinding.ivBelow1S07)
                    chageViewColr(selectColor, viewBinding.ivBelow2S07)
                    chageViewColr(selectColor, viewBinding.ivBelow3S07)
                }
                if (option1 == getString(R.string.none)) {
                    if (isS06) {
                        viewBinding.ivBelow1.visibility = View.INVISIBLE
                    } else {
                        viewBinding.ivBelow1S07.visibility = View.INVISIBLE
                    }
                } else if (option1 == getString(R.string.date)) {
                    if (isS06) {
                        viewBinding.ivBelow1.setImageResource(R.mipmap.cw_date)
                    } else {
                        viewBinding.ivBelow1S07.setImageResource(R.mipmap.cw_date)
                    }
                } else if (option1 == getString(R.string.sleep)) {
                    if (isS06) {
                        viewBinding.ivBelow1.setImageResource(R.mipmap.cw_sleep)
                    } else {
                        viewBinding.ivBelow1S07.setImageResource(R.mipmap.cw_sleep)
                    }
                } else if (option1 == getString(R.string.heartrate)) {
                    if (isS06) {
                        viewBinding.ivBelow1.setImageResource(R.mipmap.cw_hr)
                    } else {
                        viewBinding.ivBelow1S07.setImageResource(R.mipmap.cw_hr)
                    }
                } else if (option1 == getString(R.string.stepcounting)) {
                    if (isS06) {
                        viewBinding.ivBelow1.setImageResource(R.mipmap.cw_step)
                    } else {
                        viewBinding.ivBelow1S07.setImageResource(R.mipmap.cw_step)
                    }
                }
            }

        } else if (flag == TIMEBELOW_FLAG) {
            // Mirrors the above-content branch for the right-hand slot of whichever row holds the
            // time.
            timeBelow = option1
            viewBinding.tvBelowContent.setText(option1)

            if (timeLocation == getString(R.string.above)) {

                if (isS06) {
                    viewBinding.llAbove.visibility = View.VISIBLE
                    viewBinding.llBelow.visibility = View.INVISIBLE

                    // Restores the right slot in case an earlier none had hidden it.
                    viewBinding.ivAbove3.visibility = View.VISIBLE
                } else {
                    viewBinding.llAboveS07.visibility = View.VISIBLE
                    viewBinding.llBelowS07.visibility = View.INVISIBLE

                    viewBinding.ivAbove3S07.visibility = View.VISIBLE
                }
                if (option1 == getString(R.string.none)) {
                    if (isS06) {
                        viewBinding.ivAbove3.visibility = View.INVISIBLE
                    } else {
                        viewBinding.ivAbove3S07.visibility = View.INVISIBLE
                    }
                } else if (option1 == getString(R.string.date)) {
                    if (isS06) {
                        viewBinding.ivAbove3.setImageResource(R.mipmap.cw_date)
                    } else {
                        viewBinding.ivAbove3S07.setImageResource(R.mipmap.cw_date)
                    }
                } else if (option1 == getString(R.string.sleep)) {
                    if (isS06) {
                        viewBinding.ivAbove3.setImageResource(R.mipmap.cw_sleep)
                    } else {
                        viewBinding.ivAbove3S07.setImageResource(R.mipmap.cw_sleep)
                    }
                } else if (option1 == getString(R.string.heartrate)) {
                    if (isS06) {
                        viewBinding.ivAbove3.setImageResource(R.mipmap.cw_hr)
                    } else {
                        viewBinding.ivAbove3S07.setImageResource(R.mipmap.cw_hr)
                    }
                } else if (option1 == getString(R.string.stepcounting)) {
                    if (isS06) {
                        viewBinding.ivAbove3.setImageResource(R.mipmap.cw_step)
                    } else {
                        viewBinding.ivAbove3S07.setImageResource(R.mipmap.cw_step)
                    }
                }
                if (isS06) {
                    chageViewColr(selectColor, viewBinding.ivAbove1)
                    chageViewColr(selectColor, viewBinding.ivAbove2)
                    chageViewColr(selectColor, viewBinding.ivAbove3)
                    chageViewColr(selectColor, viewBinding.ivBelow1)
                    chageViewColr(selectColor, viewBinding.ivBelow2)
                    chageViewColr(selectColor, viewBinding.ivBelow3)
                } else {
                    chageViewColr(selectColor, viewBinding.ivAbove1S07)
                    chageViewColr(selectColor, viewBinding.ivAbove2S07)
                    chageViewColr(selectColor, viewBinding.ivAbove3S07)
                    chageViewColr(selectColor, viewBinding.ivBelow1S07)
                    chageViewColr(selectColor, viewBinding.ivBelow2S07)
                    chageViewColr(selectColor, viewBinding.ivBelow3S07)
                }
            } else if (timeLocation == getString(R.string.below)) {
                if (isS06) {
                    viewBinding.llAbove.visibility = View.INVISIBLE
                    viewBinding.llBelow.visibility = View.VISIBLE

                    viewBinding.ivBelow3.visibility = View.VISIBLE

                    chageViewColr(selectColor, viewBinding.ivBelow1)
                    chageViewColr(selectColor, viewBinding.ivBelow2)
                    chageViewColr(selectColor, viewBinding.ivBelow3)

                    chageViewColr(selectColor, viewBinding.ivBelow1)
                    chageViewColr(selectColor, viewBinding.ivBelow2)
                    chageViewColr(selectColor, viewBinding.ivBelow3)
                } else {
                    viewBinding.llAboveS07.visibility = View.INVISIBLE
                    viewBinding.llBelowS07.visibility = View.VISIBLE

                    viewBinding.ivBelow3S07.visibility = View.VISIBLE

                    chageViewColr(selectColor, viewBinding.ivBelow1S07)
                    chageViewColr(selectColor, viewBinding.ivBelow2S07)
                    chageViewColr(selectColor, viewBinding.ivBelow3S07)

                    chageViewColr(selectColor, viewBinding.ivBelow1S07)
                    chageViewColr(selectColor, viewBinding.ivBelow2S07)
                    chageViewColr(selectColor, viewBinding.ivBelow3S07)
                }
                if (option1 == getString(R.string.none)) {
                    if (isS06) {
                        viewBinding.ivBelow3.visibility = View.INVISIBLE
                    } else {
                        viewBinding.ivBelow3S07.visibility = View.INVISIBLE
                    }
                } else if (option1 == getString(R.string.date)) {
                    if (isS06) {
                        viewBinding.ivBelow3.setImageResource(R.mipmap.cw_date)
                    } else {
                        viewBinding.ivBelow3S07.setImageResource(R.mipmap.cw_date)
                    }
                } else if (option1 == getString(R.string.sleep)) {
                    if (isS06) {
                        viewBinding.ivBelow3.setImageResource(R.mipmap.cw_sleep)
                    } else {
                        viewBinding.ivBelow3S07.setImageResource(R.mipmap.cw_sleep)
                    }
                } else if (option1 == getString(R.string.heartrate)) {
                    if (isS06) {
                        viewBinding.ivBelow3.setImageResource(R.mipmap.cw_hr)
                    } else {
                        viewBinding.ivBelow3S07.setImageResource(R.mipmap.cw_hr)
                    }
                } else if (option1 == getString(R.string.stepcounting)) {
                    if (isS06) {
                        viewBinding.ivBelow3.setImageResource(R.mipmap.cw_step)
                    } else {
                        viewBinding.ivBelow3S07.setImageResource(R.mipmap.cw_step)
                    }
                }
            }
        }
    }

    override fun onCancelClick() {
    }

    override fun onDialogNegativeClick() {
    }

    /**
     * Scales the picture to the layout's width and height. It builds a thumbnail only when the
     * layout gives both thumbnail sizes above zero. The scaled image is written as a PNG to the
     * cache file and that file's MD5 is stored in the layout. The layout is sent before the
     * background, and transfer progress, completion and errors are forwarded to the progress
     * dialog.
     */
    private fun sendWatchFaceBg(layoutInfo: CRPWatchFaceLayoutInfo, bitmap: Bitmap) {
        watch4Factory?.sendDisplayWatchFace(0x01.toByte())
        val newOpts = BitmapFactory.Options()
        newOpts.inScaled = false
        val width = layoutInfo.getWidth()
        val height = layoutInfo.getHeight()

        // For example, a 1000 by 800 picture sent to a 466 by 466 layout is scaled by 0.466 and
        // 0.5825, so a picture that does not match the layout ratio is stretched.
        val newbmp = changeBitmapSize(bitmap, width, height)

        val thumWidth = layoutInfo.getThumWidth()
        val thumHeight = layoutInfo.getThumHeight()
        val newthumbnailBmp =
            if (thumHeight > 0 && thumWidth > 0) changeBitmapSize(newbmp, thumWidth, thumHeight) else null
        // The scaled image is written with PNG compression at quality 100 to the fixed cache name,
        // replacing the previous sync's file.
        val displayFile = saveWatchFaceBackgroundPicture(newbmp, File(activity?.cacheDir, TEMP_IMAGE_NAME))
        // If the file could not be written, getWatchFacePictureMd5 returns its fixed fallback
        // string instead.
        layoutInfo.backgroundPictureMd5 = getWatchFacePictureMd5(displayFile)
        watch4Factory?.sendWatchFaceLayout(layoutInfo)

        val bgInfo =
            CRPWatchFaceBackgroundInfo(newbmp, newthumbnailBmp, layoutInfo.compressionType)
        // Every callback moves to the UI thread before it touches the dialog or shows a toast.
        watch4Factory?.sendWatchFaceBackground(bgInfo, object : CRPFileTransListener {
            override fun onTransProgressStarting() {
                ThreadUtils.runOnUiThread {
                    progressDialog?.setProgress(0f)
                }
            }

            override fun onTransProgressChanged(progress: Int) {
                ThreadUtils.runOnUiThread {
                    progressDialog?.setProgress(progress.toFloat())
                }
            }

            override fun onTransCompleted() {
                ThreadUtils.runOnUiThread {
                    progressDialog?.dismiss()
                    ToastUtils.showLong(getString(R.string.successful))
                }
            }

            // On error the dialog closes without a message; errorCode is not used.
            override fun onError(errorCode: Int) {
                ThreadUtils.runOnUiThread {
                    progressDialog?.dismiss()
                }
            }
        })
    }

    /**
     * Codes 0, 1 and 4 are the values sendWatchface derives for above, date and steps, so the
     * watch matches the restored preview. The fixed digest string replaces any background MD5, and
     * the text colour is whatever initColor last resolved.
     */
    private fun resetWatchFace(layoutInfo: CRPWatchFaceLayoutInfo) {
        layoutInfo.backgroundPictureMd5 = "00000000000000000000000000000000"
        layoutInfo.textColor = selectColor
        layoutInfo.timePosition = 0
        layoutInfo.timeTopContent = 1
        layoutInfo.timeBottomContent = 4
        watch4Factory?.sendWatchFaceLayout(layoutInfo)
    }

    /**
     * Returns the file's MD5, or the fixed fallback string when the file is null, missing, or
     * reading it throws an IOException.
     */
    private fun getWatchFacePictureMd5(displayFile: File?): String {
        if (displayFile != null && displayFile.exists()) {
            try {
                return Md5Utils.getFileMD5(displayFile)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return "00000000000000000000000000000000"
    }

    /**
     * A null bitmap returns null without touching the disk. Otherwise the bitmap is compressed
     * into file, and the stream is flushed and closed in finally even when compress throws.
     */
    private fun saveWatchFaceBackgroundPicture(mBitmap: Bitmap?, file: File): File? {
        var fos: FileOutputStream? = null
        if (mBitmap == null) return null
        // Missing parent folders are created before the stream opens.
        if (!file.parentFile.exists()) file.parentFile.mkdirs()
        try {
            fos = FileOutputStream(file)
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.flush()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The file is returned even if writing threw, so the MD5 step checks that the file exists
        // on its own.
        return file
    }

    /**
     * 使用bitmap+Matrix 进行图片大小尺寸缩放
     */
    fun changeBitmapSize(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // Each axis gets its own factor, so the output is about width by height whatever the input
        // ratio. For example, 233 by 233 scaled to 466 by 466 uses factors 2.0 and 2.0.
        val bmpWidth = bitmap.width
        val bmpHeight = bitmap.height
        val scaleWidth: Float = width.toFloat() / bmpWidth
        val scaleHeight: Float = height.toFloat() / bmpHeight
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, false)
    }
}
