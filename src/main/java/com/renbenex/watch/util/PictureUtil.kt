package com.renbenex.watch.util

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Bitmap and file helpers for the camera, gallery, avatar and crop screens. Rotating and saving
 * are shared with bracelet.camera.PictureUtil.
 */
object PictureUtil {

    /** A copy rotated by degree and, when mirror is set, flipped left to right. */
    fun getRotateBitmap(bitmap: Bitmap?, degree: Float, mirror: Boolean): Bitmap =
        com.renbenex.watch.bracelet.camera.PictureUtil.getRotateBitmap(bitmap, degree, mirror)

    /** Writes the bitmap as the JPEG file name inside dir. */
    fun saveBitmap(bitmap: Bitmap, dir: File, name: String): Boolean =
        com.renbenex.watch.bracelet.camera.PictureUtil.saveBitmap(bitmap, File(dir, name).path)

    /**
     * The files directly in the folder at path, newest first. A null or missing folder gives an
     * empty list.
     */
    fun getFileList(path: String?): List<File> =
        FileUtils.listFilesInDir(path) { a, b -> b.lastModified().compareTo(a.lastModified()) }
            .filter { it.isFile }

    /**
     * The folder for camera captures and crops of the avatar and watch-face pictures, created if
     * missing: "avatar" in the app's external files folder, or in its internal one when there is
     * no external storage.
     */
    fun getAvatarFilePath(context: Context): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "avatar")
        FileUtils.createOrExistsDir(dir)
        return dir.path
    }

    /**
     * Crop options for the avatar: a square JPEG that cannot be reshaped. The watch-face screens
     * replace the ratio and size with their canvas.
     */
    fun buildOptions(context: Context): UCrop.Options {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        options.withAspectRatio(1f, 1f)
        options.setFreeStyleCropEnabled(false)
        return options
    }
}
