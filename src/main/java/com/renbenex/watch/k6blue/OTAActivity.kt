package com.renbenex.watch.k6blue

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import ce.com.cenewbluesdk.proxy.BleFactory

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.UriUtils
import com.renbenex.watch.databinding.ActivityOtaupgradeBinding
import com.renbenex.watch.util.BluetoothManager as AppBluetoothManager
import com.renbenex.watch.util.Md5Utils

import java.io.File

import org.json.JSONObject

/**
 * Factory-1 OTA test screen: choose a firmware file, check its name and MD5, then send it to the
 * connected watch. A picked document is copied into the cache first, because the SDK reads the
 * file by path.
 */
class OTAActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOtaupgradeBinding
    private var otaFile: File? = null

    private val chooseFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val file = uri?.let { UriUtils.uri2File(it) } ?: return@registerForActivityResult
        otaFile = file
        binding.tvFileName.text = file.name
        binding.tvFileMd5.text = Md5Utils.getFileMD5(file)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtaupgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.tvAppVersion.text = AppUtils.getAppVersionName()
        binding.btnChooseFile.setOnClickListener {
            chooseFile.launch("*/*")
        }
        binding.btnOta.setOnClickListener {
            // Nothing is sent until a file has been chosen.
            val file = otaFile ?: return@setOnClickListener
            val json = JSONObject()
            json.put("url", file.path)
            json.put("netVer", "1")
            json.put("devVer", "1")
            BleFactory.getInstance().k6Proxy.startOta(json.toString())
        }
        AppBluetoothManager.otaFileProgress.observe(this) {
            binding.textView.text = "$it%"
        }
    }
}
