/*
 * A camera screen that previews and captures photos with CameraX and saves them to an app photo
 * folder and the gallery. Photos are taken from the shutter button or from a "watch_take_photo"
 * event-bus message. startCamera binds a preview and an ImageCapture use case to the activity
 * lifecycle and replaces the imageCapture field on every call. takePhoto reads that field, so it
 * does nothing until the first bind has finished. lensFacing and isBackCamera change together on
 * each camera switch; the front-camera flag decides both mirroring and how the saved file is
 * handled. onDestroy cancels delayed captures, unbinds the camera and sends remoteCamera(false) to
 * the watch factory.
 */
package com.renbenex.watch.module.device

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA
import androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
import androidx.camera.core.ImageCapture.OnImageCapturedCallback
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.android.mltcode.blecorelib.mode.WatchMode
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.google.common.util.concurrent.ListenableFuture
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityCameraBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.PictureUtil
import com.renbenex.watch.util.WatchSPUtil
import java.io.File
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraActivity : BaseActivity<ActivityCameraBinding>() {
    companion object {
        /**
         * Day-first timestamp pattern for photo names; the millisecond field keeps two shots taken
         * in the same second from sharing a name.
         */
        private const val FILENAME_FORMAT = "dd-MM-yyyy-HH-mm-ss-SSS"
        private const val REQUEST_CODE_PERMISSIONS = 10
        private const val TAG = "ACME SMARTWATCHES"
        // camera config
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }

    private var watchFactory: WatchFactory? = null
    private var imageCapture: ImageCapture? = null
    private lateinit var outputDirectory: File
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private var bmp: Bitmap? = null
    /**
     * The selector that is currently bound, or is about to be bound; the switch button picks the
     * opposite of it.
     */
    private var lensFacing: CameraSelector = DEFAULT_BACK_CAMERA
    private var isBackCamera = true
    /**
     * Main-looper handler for delayed event-bus captures; onDestroy clears it so a pending capture
     * cannot run after the activity is gone.
     */
    private var handler: Handler? = null

    override fun getInflater(): (LayoutInflater) -> ActivityCameraBinding = ActivityCameraBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        outputDirectory = getOutputDirectory()
        watchFactory = WatchApplication.instance?.watchFactory
        initView()

        // Posting to the view finder runs the setup once the view is attached, so its display can
        // be read inside startCamera.
        viewBinding.viewFinder.post {
            // Set up the camera and its use cases
            startCamera(DEFAULT_BACK_CAMERA)
        }

        handler = Handler(Looper.getMainLooper())
        // A "take_photo" payload triggers a capture, and any other payload on this key closes the
        // screen.
        XEventBus.observe<String>(this, "watch_take_photo", observer = Observer {
            if (it == "take_photo") {
                LogUtils.d("take photo")
                // The capture is delayed by 3000 ms unless the stored factory value is "1" or the
                // stored watch mode is S03 or M02, in which case it runs at once.
                if (WatchSPUtil.getWatchFactory() != "1" && WatchSPUtil.getWatchMode() != WatchMode.S03.name && WatchSPUtil.getWatchMode() != WatchMode.M02.name) {
                    handler?.postDelayed({ takePhoto() }, 3000)
                } else takePhoto()
            } else {
                finish()
            }
        })
    }

    private fun initView() {
        viewBinding.takePhotoIv.setOnClickListener { takePhoto() }
        viewBinding.changeIv.setOnClickListener {
            // The flag is flipped here and startCamera updates lensFacing, so both stay in step:
            // the flag starts true with the back camera, and each tap changes both.
            isBackCamera = !isBackCamera
            val cameraSelector = if (lensFacing == DEFAULT_BACK_CAMERA) DEFAULT_FRONT_CAMERA else DEFAULT_BACK_CAMERA
            startCamera(cameraSelector)
        }
        viewBinding.ivGallery.setOnClickListener {
            val intent = Intent(this, GalleryActivity::class.java)
            // GalleryActivity receives the same folder that takePhoto writes into.
            intent.putExtra("path", outputDirectory.path)
            startActivity(intent)
        }
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        // get() is called only when the future is done, so this call cannot block the main thread.
        if (cameraProviderFuture.isDone) cameraProviderFuture.get().unbindAll()
        cameraProviderFuture.cancel(true)
        viewBinding.viewFinder.removeAllViews()
        watchFactory?.remoteCamera(false)
    }

    private fun startCamera(cameraSelector: CameraSelector) {
        lensFacing = cameraSelector
        // A new provider future is stored on each switch, and onDestroy acts on the latest one.
        this.cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor after the future completes, so get() returns at
        // once and the views can be touched safely.
        cameraProviderFuture.addListener(Runnable {
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            var displayMetrics = DisplayMetrics()
            // Get screen metrics used to setup camera for full screen resolution
            LogUtils.d(displayMetrics)
            LogUtils.d(viewBinding.viewFinder.display)
            viewBinding.viewFinder.display.getRealMetrics(displayMetrics)
            // The aspect ratio comes from the real display size, so the preview and the capture
            // use the same ratio as the screen.
            val screenAspectRatio = aspectRatio(displayMetrics.widthPixels, displayMetrics.heightPixels)

            val rotation = viewBinding.viewFinder.display.rotation

            // set up the fixed aspect ratio of the preview
            val preview = Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build().also {
                    it.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider)
                }
            // Set camera params, you can also change params of camera like flash
            val imageCaptureBuilder = ImageCapture.Builder()
                // you can change the quality of the captured image
                .setJpegQuality(75)
                .setCaptureMode(CAPTURE_MODE_MINIMIZE_LATENCY)
                // set aspectRatio
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)

            // The field is replaced on every bind, so a camera switch leaves takePhoto with the
            // use case bound to the new lens.
            imageCapture = imageCaptureBuilder.build()

            try {
                // Unbind before rebinding
                cameraProvider.unbindAll()
                // bind the lifecycle of camera with the lifecycle owner
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (e: Exception) {
                // If binding fails, the error is only logged, and imageCapture still holds a use
                // case that was never bound.
                LogUtils.d("Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Writes the JPEG into outputDirectory and then copies it to the system album through the
     * saved-file callback.
     */
    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return

        // Create output file to hold the image
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis())
        val fileName = "$name.jpg"
        val fileOutput = File(outputDirectory, fileName)

        // Setup image capture metadata
        val metadata = ImageCapture.Metadata().apply {
            // Mirror image when using the front camera
            isReversedHorizontal = isBackCamera == false
        }

        // Prepare the output file option to take picture
        val outputOption = OutputFileOptions.Builder(fileOutput)
            .setMetadata(metadata)
            .build()

        // Because an OutputFileOptions is passed, CameraX reports the result through the
        // saved-file callbacks onImageSaved and onError.
        imageCapture.takePicture(
            outputOption,
            ContextCompat.getMainExecutor(this),
            object : OnImageCapturedCallback(), OnImageSavedCallback {
                // Both callback types declare these with defaults (CameraX 1.5): take the saved-file ones.
                override fun onCaptureStarted() = super<OnImageSavedCallback>.onCaptureStarted()
                override fun onCaptureProcessProgressed(progress: Int) = super<OnImageSavedCallback>.onCaptureProcessProgressed(progress)
                override fun onPostviewBitmapAvailable(bitmap: Bitmap) = super<OnImageSavedCallback>.onPostviewBitmapAvailable(bitmap)
                override fun onImageSaved(outputFileResults: OutputFileResults) {
                    // For a front-camera shot, the saved file is decoded and passed through
                    // PictureUtil, written under a new timestamp name, and then the original file
                    // is deleted.
                    if (!isBackCamera) {
                        var name = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
                            .format(System.currentTimeMillis())
                        name += ".jpg"
                        val file = File(URI(outputFileResults.savedUri.toString()))
                        // The previous decoded bitmap is recycled before the field is replaced, so
                        // only one decoded photo is kept in memory.
                        bmp?.recycle()
                        bmp = BitmapFactory.decodeFile(file.path)
                        val b: Bitmap = PictureUtil.getRotateBitmap(bmp, 0f, isBackCamera == false)
                        PictureUtil.saveBitmap(b, outputDirectory, "$name")
                        file.delete()
                        ImageUtils.save2Album(b, Bitmap.CompressFormat.JPEG)
                    } else {
                        val file = File(URI(outputFileResults.savedUri.toString()))
                        bmp?.recycle()
                        bmp = BitmapFactory.decodeFile(file.path)
                        ImageUtils.save2Album(bmp, Bitmap.CompressFormat.JPEG)
                    }

                    // The success toast is shown for both the front-camera and back-camera paths.
                    Toast.makeText(applicationContext, getString(R.string.success), Toast.LENGTH_SHORT).show()
                }

                override fun onError(exception: ImageCaptureException) {
                    super.onError(exception)
                    LogUtils.e(TAG, "Photo capture failed", exception)
                    // Falls back to exception.toString() when the exception has no message, so the
                    // toast always has some text.
                    Toast.makeText(applicationContext, exception.message ?: exception.toString(), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Ensures a "photo" subfolder exists under the external-first files path and returns it as a
     * File.
     */
    private fun getOutputDirectory(): File {
        FileUtils.createOrExistsDir(PathUtils.getFilesPathExternalFirst() + File.separator + "photo" + File.separator)
        val path: File = FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + File.separator + "photo" + File.separator)
        return path
    }

    /**
     * Picks the CameraX ratio nearest to the screen shape. For example, 1080x2340 gives 2.167,
     * which is 0.389 from 16:9 and 0.833 from 4:3, so the result is RATIO_16_9. A 1200x1600 screen
     * gives 1.333, which is exactly 4:3, and a tie also goes to 4:3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }
}
