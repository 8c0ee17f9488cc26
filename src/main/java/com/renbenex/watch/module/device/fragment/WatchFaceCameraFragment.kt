/*
 * Lets the user customise a watch face: pick a text colour from nine swatches, pick a background
 * photo with the camera or the gallery and crop it, then send the result to the watch. The colour
 * index and the photo path are kept in WatchSPUtil, so each handler reads them from there rather
 * than from fields. initView must run once the view exists, because it builds the swatch list,
 * gets watch2Factory and wires every button. selectPicture checks permissions and then opens
 * PictureSelectorDialog, whose camera and album callbacks crop to 390 by 450. The
 * OnProgerssListener callbacks move sync progress and its end onto the UI thread.
 */
package com.renbenex.watch.module.device.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.mltcode.blecorelib.listener.OnProgerssListener
import com.android.mltcode.blecorelib.mode.ErrorCode
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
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
import com.renbenex.watch.databinding.FragmentWatchFaceCameraBinding
import com.renbenex.watch.factory.Watch2Factory
import com.renbenex.watch.module.device.adapter.ColorAdapter
import com.renbenex.watch.util.GlideEngine
import com.renbenex.watch.util.PictureUtil
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.PictureSelectorDialog
import com.renbenex.watch.widget.ProgressFragmentDialog
import com.renbenex.watch.widget.TipsDialogFragment
import com.yalantis.ucrop.UCrop

import java.io.File
import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged")
class WatchFaceCameraFragment :
    BaseFragment<FragmentWatchFaceCameraBinding>(),
    PictureSelectorDialog.PictureSelectorDialogListener, OnClickListener, OnProgerssListener {
    /**
     * Colour resources matched by index to the swatch drawables added in initView, so the stored
     * dial colour index picks both the selected swatch and the text colour; any stored index must
     * lie in 0..8.
     */
    private val colorArray = arrayOf(
        R.color.white, R.color.black, R.color.yellow_EEDE59,
        R.color.red_CD4129, R.color.pink_DB908D, R.color.blue_6F98A7, R.color.blue_0A1BEA,
        R.color.blue_B9E7E5, R.color.green_A3F856
    )
    /**
     * Swatch models for the colour list; the click and restore handlers clear every flag first, so
     * only one swatch is marked selected.
     */
    private val array = ArrayList<Color>()
    private var adapter: ColorAdapter? = null
    /**
     * Shown only when a photo bitmap is synced; the finish, fail and cancel callbacks dismiss it.
     */
    private var progressDialog: ProgressFragmentDialog?=null
    /**
     * Created on the first permission denial and reused for later denials.
     */
    private var tipsDialogFragment: TipsDialogFragment?=null
    /**
     * Taken from the factory for the saved watch name; used by the restore and sync buttons.
     */
    private var watch2Factory: Watch2Factory? = null

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWatchFaceCameraBinding {
      return     FragmentWatchFaceCameraBinding::inflate
    }
    companion object {
        @JvmStatic
        fun newInstance(): WatchFaceCameraFragment {
            return WatchFaceCameraFragment()
        }
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        watch2Factory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName()) as Watch2Factory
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
        // Marks the saved swatch before the adapter is built, so the first draw already shows it
        // selected.
        array[WatchSPUtil.getDialColor()].selected = true;
        initColor(WatchSPUtil.getDialColor())
        adapter = ColorAdapter(array, requireActivity())
        viewBinding.rvTextColor.adapter = adapter
        viewBinding.rvTextColor.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // Keeps the list, the stored index and the preview text colour in step: clear, select,
        // redraw, persist, recolour.
        adapter?.setOnItemClickListener { adapter, view, position ->
            clear()
            array[position].selected = true
            adapter.notifyDataSetChanged()
            WatchSPUtil.setDialColor(position)
            initColor(position)
        }
        progressDialog = ProgressFragmentDialog(getString(R.string.upgrading), false)
        // A saved photo path replaces the default preview image and hides the logo overlay.
        if (!WatchSPUtil.getDialWatchFacePath().isNullOrEmpty()) {
            Glide.with(this).load(WatchSPUtil.getDialWatchFacePath()).into(viewBinding.ivWatchFace)
            viewBinding.ivWfLogo.visibility = View.INVISIBLE
        }
        // Restores the default image, clears the saved path and resets the colour to index 1 in
        // both storage and the list, then asks the watch to restore its face.
        viewBinding.btnRestoreDefault.setOnClickListener {
            viewBinding.ivWatchFace.setImageResource(R.mipmap.wf_m04_default);
            WatchSPUtil.setDialWatchFacePath("")
            WatchSPUtil.setDialColor(1)
            clear()
            array[1].selected = true
            adapter?.notifyDataSetChanged()
            initColor(1)
            watch2Factory?.restoreWatchFace()
            viewBinding.ivWfLogo.visibility = View.VISIBLE
        }
        viewBinding.btnSelectPicture.setOnClickListener {
            selectPicture()
        }
        viewBinding.btnStartSync.setOnClickListener {
            // With no saved path, or a file BitmapFactory cannot decode, bitmap is null; the sync
            // call still goes ahead but no progress dialog is shown.
            val bitmap =
                if (WatchSPUtil.getDialWatchFacePath()
                        .isNullOrEmpty()
                ) null else getBitmapFromPath(WatchSPUtil.getDialWatchFacePath())
            if (bitmap != null) {
                progressDialog?.show(parentFragmentManager,"")
            }
            // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six hex digits, so a
            // colour int of 0xFF00FF00 becomes "#00FF00".
            val hexColor =
                String.format("#%06X", 0xFFFFFF and resources.getColor(colorArray[WatchSPUtil.getDialColor()]))
            val rgbColor = hexToRgb(hexColor);
            // Sends the photo, the same 390 by 450 size used for cropping and the chosen colour as
            // separate R, G, B values, with this fragment receiving progress callbacks.
            watch2Factory?.syncCustomWatchFace(bitmap, 390, 450, rgbColor[0], rgbColor[1], rgbColor[2],this)
        }
    }

    private fun clear() {
        // Resets every swatch so that the caller can then select exactly one.
        for (i in 0 until array.size) {
            array[i].selected = false;
        }
    }

    /**
     * Applies the colour at this index of colorArray to all five preview labels at once.
     */
    private fun initColor(position: Int) {
        viewBinding.tvWfHeart.setTextColor(resources.getColor(colorArray[position]))
        viewBinding.tvWfTemperature.setTextColor(resources.getColor(colorArray[position]))
        viewBinding.tvWfStep.setTextColor(resources.getColor(colorArray[position]))
        viewBinding.tvWfBattery.setTextColor(resources.getColor(colorArray[position]))
        viewBinding.tvWfTime.setTextColor(resources.getColor(colorArray[position]))
    }

    private fun selectPicture() {
        var utils = PermissionUtils.permission(Manifest.permission.CAMERA)
        // On API 29 and lower, reading storage also needs READ_EXTERNAL_STORAGE; newer versions
        // request only CAMERA.
        if (Build.VERSION.SDK_INT <= 29) {
            utils = PermissionUtils.permission(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        utils.callback(PermissionUtils.SingleCallback { isAllGranted, granted, deniedForever, denied ->
            LogUtils.d(isAllGranted, granted, deniedForever, denied)
            // Only when every requested permission is granted does the picker dialog open;
            // otherwise the tips dialog points the user to settings through ok().
            if (isAllGranted) {
                PictureSelectorDialog(this@WatchFaceCameraFragment).show(childFragmentManager,"picture_selector")
            } else {
                if (tipsDialogFragment == null) {
                    tipsDialogFragment =
                        TipsDialogFragment(getString(R.string.permission_denied_tips), this@WatchFaceCameraFragment)
                }
                tipsDialogFragment?.show(parentFragmentManager,"dialog")
            }
        }).request()
    }

    /**
     * Camera path: the shot goes to the crop engine, and the cropped file becomes the new face
     * image.
     */
    override fun onCameraClick() {
        //相机
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                val options = PictureUtil.buildOptions(requireActivity().applicationContext)
                // The crop result is written as a new WATCH_FACE_ jpg under outputDirectory.
                val uCrop = UCrop.of(
                    srcUri,
                    Uri.fromFile(File(outputDirectory, "${DateUtils.getCreateFileName("WATCH_FACE_")}.jpg")),
                    dataSource
                )
                options.withAspectRatio(390f,450f)
                options.withMaxResultSize(390, 450)
                // Turning off free-style crop keeps the 390:450 ratio, so the user cannot change
                // the shape of the crop box.
                options.setFreeStyleCropEnabled(false)
                uCrop.withOptions(options)
                uCrop.start(fragment.requireActivity(), fragment, requestCode)
            }.setOutputCameraDir(
                PictureUtil.getAvatarFilePath(requireActivity().applicationContext)
            ).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first returned item is used; its path is shown, saved for the sync
                    // button and the logo is hidden.
                    result?.let { media->
                        if (media.size > 0){
                            Glide.with(requireActivity()).load(media[0].getAvailablePath()).into(viewBinding.ivWatchFace)
                            WatchSPUtil.setDialWatchFacePath(media[0].getAvailablePath())
                            viewBinding.ivWfLogo.visibility = View.INVISIBLE
                        }
                    }
                }
                override fun onCancel() {
                }
            })
    }

    override fun onCancelClick() {
    }

    /**
     * Gallery path: single selection with the same fixed 390:450 crop as the camera path.
     */
    override fun onAlbumClick() {
        // open album
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                val options = PictureUtil.buildOptions(requireActivity())
                val uCrop = UCrop.of(
                    srcUri,
                    Uri.fromFile(File(outputDirectory, "${DateUtils.getCreateFileName("WATCH_FACE_")}.jpg")),
                    dataSource
                )
                // 裁刀大小
                options.withAspectRatio(390f, 450f)
                options.withMaxResultSize(390, 450)
                options.setFreeStyleCropEnabled(false)
                uCrop.withOptions(options)
                uCrop.start(fragment.requireActivity(), fragment, requestCode)
            }
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // result Callback
                    result?.let { media->
                        if (media.size > 0){
                            Glide.with(requireActivity()).load(media[0]?.getAvailablePath()).into(viewBinding.ivWatchFace)
                            // A null path is saved as an empty string, which the sync button
                            // treats as no photo.
                            WatchSPUtil.setDialWatchFacePath(media[0]?.getAvailablePath() ?: "")
                            viewBinding.ivWfLogo.visibility = View.INVISIBLE
                        }
                    }
                }

                override fun onCancel() {
                    // cancel
                }
            })
    }


    /**
     * 自定义拍照后路径
     *
     * @return 自定义拍照后路径
     */
    private val outputDirectory: File
        get() {
            // Creates the watch_face folder under the external-first files path whenever it is
            // missing, then returns it, so each read of the property can be used as a crop
            // destination.
            FileUtils.createOrExistsDir(
                PathUtils.getFilesPathExternalFirst() + File.separator + "watch_face" + File.separator
            )
            return FileUtils.getFileByPath(
                PathUtils.getFilesPathExternalFirst() + File.separator + "watch_face" + File.separator
            )
        }

    override fun start() {
        LogUtils.d("start")
    }

    /**
     * Progress may arrive off the main thread, so the dialog update is posted to the UI thread.
     */
    override fun onProgress(progress: Float) {
        LogUtils.d("progress:$progress")
        ThreadUtils.runOnUiThread {
            progressDialog?.setProgress(WatchCommonUtil.getFloat(progress).toFloat())
        }
    }

    /**
     * A successful sync closes the progress dialog and shows a success toast.
     */
    override fun finish() {
        LogUtils.d("finish")
        ThreadUtils.runOnUiThread {
            progressDialog?.dismiss()
            ToastUtils.showLong(getString(R.string.successful))
        }
    }

    /**
     * Failure and cancel only close the dialog; the error code and message are logged.
     */
    override fun fail(p0: ErrorCode?, p1: String?) {
        LogUtils.d("fail-$p0:$p1")
        ThreadUtils.runOnUiThread {
            progressDialog?.dismiss()
        }
    }

    override fun cancel() {
        LogUtils.d("cancel")
        ThreadUtils.runOnUiThread {
            progressDialog?.dismiss()
        }
    }

    /**
     * Confirm callback of the tips dialog, which got this fragment as its listener: opens this
     * app's system details page so permissions can be granted, then closes the tip.
     */
    override fun ok() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", requireActivity().application.packageName, null)
        intent.data = uri
        startActivity(intent)
        tipsDialogFragment?.dismiss()
    }

    /**
     * Reads the picker result from an Intent; on RESULT_OK the first item is shown and saved, but
     * the logo visibility is left as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList.size > 0) {
                Glide.with(this).load(selectList[0].getAvailablePath()).into(viewBinding.ivWatchFace)
                WatchSPUtil.setDialWatchFacePath(selectList[0].getAvailablePath())
            }
        }
    }

    /**
     * Rasterises the drawable at its intrinsic size in ARGB_8888; intrinsic width and height must
     * be positive for createBitmap to succeed.
     */
    private fun getBitmapFromVectorDrawable(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Parses the hex digits after removing '#' and shifts out each byte, so "#1A2B3C" gives 26, 43
     * and 60.
     */
    fun hexToRgb(hex: String): IntArray {
        val color = hex.replace("#", "").toLong(16).toInt()
        return intArrayOf(
            color shr 16 and 0xFF, // R
            color shr 8 and 0xFF,  // G
            color and 0xFF          // B
        )
    }

    /**
     * Decodes the file at full size; the result is null when the file is missing or cannot be
     * decoded.
     */
    fun getBitmapFromPath(filePath: String): Bitmap? {
        return BitmapFactory.decodeFile(filePath)
    }
}
