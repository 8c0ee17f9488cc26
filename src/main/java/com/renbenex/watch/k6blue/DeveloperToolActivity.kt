/*
 * A developer screen that gets a watch-face binary, either downloaded from a typed URL or picked
 * from the phone, checks a hand-typed ID against it, and starts sending it to the watch. The
 * chosen path is kept in dialFilePath and shown in tvFilePath. syncDialFile stores a JSON command
 * in fileJson and asks the watch to begin. The file is handed to the proxy when
 * BluetoothManager.supportAccelerateTransmit emits, and progress from
 * BluetoothManager.dialFileProgress raises a success dialog at 100.
 */
package com.renbenex.watch.k6blue

import android.os.Bundle
import android.provider.OpenableColumns
import android.text.InputType
import android.util.Log
import android.view.MenuItem
import android.webkit.DownloadListener
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import ce.com.cenewbluesdk.proxy.BleFactory

import com.renbenex.watch.R
import com.renbenex.watch.interfaces.OnDownloadListener
import com.renbenex.watch.k6blue.utils.FileUtils
import com.renbenex.watch.util.DownloadUtil

import java.io.File

import org.json.JSONObject

class DeveloperToolActivity : AppCompatActivity(), DownloadListener {
    /**
     * Stays null until a download or pick succeeds, and the second send button does nothing while
     * it is null.
     */
    private var dialFilePath: String? = null
    /**
     * Built once and then reused, so repeated progress values of 100 never stack several dialogs.
     */
    private var dialSendCompleteDialog: AlertDialog? = null
    /**
     * Written by syncDialFile and read by the supportAccelerateTransmit observer, so it carries
     * the path only if syncDialFile ran first.
     */
    private var fileJson: String? = null
    private var tvFilePath: TextView? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_developer_tool)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initUI()
        // Passing this as the owner ties delivery to the activity lifecycle.
        BluetoothManager.dialFileProgress.observe(this) {
            Log.i("KK", "transfer dial file progress $it")
            // Any value of 100 or more counts as done. The first such value builds and shows the
            // dialog, and later ones re-show it only if it was dismissed.
            if (it >= 100) {
                if (dialSendCompleteDialog == null) {
                    dialSendCompleteDialog = AlertDialog.Builder(this)
                        .setTitle("Success")
                        .setPositiveButton("OK") { _, _ -> }
                        .create()
                    dialSendCompleteDialog?.show()
                } else if (dialSendCompleteDialog != null && !dialSendCompleteDialog!!.isShowing) {
                    dialSendCompleteDialog?.show()
                }
            }
        }

        //手机连接状态变化
        BluetoothManager.connectStatus.observe(this) { }
    }

    private fun initUI() {
        val urlEditText = findViewById<EditText>(R.id.editText_url)
        findViewById<Button>(R.id.btn_dial_confirm).setOnClickListener {
            downloadDialFile(urlEditText.text.toString())
        }
        findViewById<Button>(R.id.btn_select_dial_file).setOnClickListener {
            chooseFile()
        }
        findViewById<Button>(R.id.btn_dial_confirm_2).setOnClickListener {
            if (dialFilePath == null) {
                return@setOnClickListener
            }
            val edt = EditText(this)
            // The file ID is typed by hand into this field and compared against the file below.
            edt.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            AlertDialog.Builder(this)
                .setTitle("Check file ID")
                .setView(edt)
                .setPositiveButton("OK") { _, _ ->
                    try {
                        val file = File(dialFilePath!!)
                        // The trimmed input is compared with the file's ID, ignoring case; for
                        // example, "ab12 " matches "AB12". Only a match leads on to syncDialFile.
                        if (edt.text.toString().trim().equals(FileUtils.checkDialFileId(file), ignoreCase = true)) {
                            syncDialFile(file)
                        } else {
                            Toast.makeText(this, "Check bin file error", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this, "读取文件出错", Toast.LENGTH_SHORT).show()
                    }
                }
                .setCancelable(true)
                .show()
        }
        tvFilePath = findViewById(R.id.tv_dial_file)

        // Every emission sets the speed-up mode and starts a transfer using whatever fileJson
        // holds at that moment.
        BluetoothManager.supportAccelerateTransmit.observe(this) { support ->
            BleFactory.getInstance().k6Proxy.setSpeedUp(support)
            BleFactory.getInstance().k6Proxy.startFileTrans(fileJson)
        }
    }


    /** The face file at url, saved among the bin files; its path is the one the check and send use. */
    private fun downloadDialFile(url: String) {
        // Downloads land in the app's external files directory named WATCH_BIN_FILE.
        DownloadUtil.get().download(url, getExternalFilesDir("WATCH_BIN_FILE")!!.path, object : OnDownloadListener {
            override fun onDownloadSuccess(file: File) {
                // A successful download replaces any earlier chosen file.
                dialFilePath = file.path
                tvFilePath?.text = file.path
            }

            override fun onDownloading(progress: Int) {}

            // On failure, the previously chosen path is kept.
            override fun onDownloadFailed(code: Int, msg: String) {
                Toast.makeText(this@DeveloperToolActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** A face file from the phone, copied under its own name among the bin files. */
    private val pickDialFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // Only DISPLAY_NAME is queried. If the query returns null or the cursor has no row, the
        // pick is dropped.
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: return@registerForActivityResult
        // The returned path becomes the file that the check and the send use.
        dialFilePath = FileUtils.getPathFromInputStreamUri(this, uri, name)
        tvFilePath?.text = dialFilePath
    }

    private fun chooseFile() {
        pickDialFile.launch("*/*")
    }

    private fun syncDialFile(file: File) {
        val filePath = file.path
        val json = JSONObject()
        // The proxy receives this JSON later, through startFileTrans in the observer set up in
        // initUI.
        json.put("cmd", 3)
        json.put("index", 3)
        json.put("filePath", filePath)
        Log.d("KK", "ota =$json")
        fileJson = json.toString()
        // This call only signals the start. The path reaches the proxy later through fileJson, in
        // the supportAccelerateTransmit observer.
        BleFactory.getInstance().k6Proxy.sendHelper.sendWatchFaceStart()
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        TODO("Not yet implemented")
    }

    override fun onBackPressed() {

    }
}
