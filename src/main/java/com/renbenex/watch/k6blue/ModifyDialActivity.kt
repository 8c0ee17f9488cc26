/*
 * Lets the user pick a gallery image, crop it to the watch screen's proportions with UCrop, and
 * preview the result as the dial background. The button launches ACTION_PICK. onActivityResult
 * first receives the picked URI under selectedImageResultCode and starts the crop, then receives
 * UCrop.REQUEST_CROP and shows the cropped output.
 */
package com.renbenex.watch.k6blue

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import ce.com.cenewbluesdk.entity.ModifyWatchInfo
import ce.com.cenewbluesdk.uitl.CEBlueSharedPreference

import com.renbenex.watch.R
import com.yalantis.ucrop.UCrop

import java.io.File

class ModifyDialActivity : AppCompatActivity(){
    /**
     * The request code for the gallery pick. It must differ from UCrop.REQUEST_CROP so that
     * onActivityResult can tell the two results apart.
     */
    private val selectedImageResultCode = 1000
    private var selectedImageUri: Uri? = null
    private var imageInfoTextView: TextView? = null
    private var dialImageView: ImageView? = null
    private var modifyWatchInfo: ModifyWatchInfo? = null
    private var RGB = 0
    private var imageStatus = 0
    private var isChangePhoto = false
    private var selectedImageWith = 0
    private var selectedImageHeight = 0


    private var isDefaultImg = true
    /**
     * 定义一个String变量，用于存储默认表盘的bin文件名称
     */
    private var watchBin = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results without data, are dropped for both requests.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == selectedImageResultCode) {
            selectedImageUri = data.data
            // Every crop writes to the same file name in filesDir, so each new crop overwrites the
            // previous one.
            startPhotoCrop(selectedImageUri!!, "dial_background.jpg")
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // The cropped picture replaces the default face in the preview.
            dialImageView?.setImageURI(null)
            // The null just before this matters: each crop reuses the same file URI, and ImageView
            // skips reloading a URI equal to the one it already holds.
            dialImageView?.setImageURI(UCrop.getOutput(data))
        }
    }

    private fun startPhotoCrop(uri: Uri, fileOutput: String) {
        val mDirPath = File(filesDir.absolutePath)
        if (!mDirPath.exists()) {
            // Creates the directory only if it is missing, so the crop has somewhere to write.
            mDirPath.mkdirs()
        }
        val destination = File(mDirPath, fileOutput)
        val destinationUri = Uri.fromFile(destination)
        // The screen size from the SDK preferences sets both the aspect ratio and the maximum
        // output size. For example, 240 by 280 gives a 240:280 crop frame and an image of at most
        // 240x280 pixels.
        val width = (CEBlueSharedPreference.getScreenWidth())
        val height = (CEBlueSharedPreference.getScreenHigh())
        UCrop.of(uri, destinationUri).withAspectRatio(width.toFloat(), height.toFloat())
            .withMaxResultSize(width.toInt(), height.toInt()).start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_dial)
        dialImageView = findViewById(R.id.iv_dial)
        findViewById<Button>(R.id.btn_select_picture).setOnClickListener { chooseImageFromGallery() }
    }

    /**
     * 选择图片
     */
    private fun chooseImageFromGallery() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), selectedImageResultCode)
    }
}
