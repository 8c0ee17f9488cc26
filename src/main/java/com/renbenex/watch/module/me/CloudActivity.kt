/*
 * Drives the cloud backup screen. A switch stores the backup preference, and three buttons delete,
 * download and import, or upload the backed-up data. Delete goes through a confirmation dialog
 * whose ok callback calls the API with Retrofit. Download and upload run CloudUtil on an IO
 * coroutine and report back through the OnDownloadListener and OnUploadListener methods here. One
 * shared progress dialog is shown before each operation and dismissed in each success or failure
 * callback. After a successful transfer, updateTime rereads stored values to refresh the last
 * download and last sync labels.
 */
package com.renbenex.watch.module.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import ce.com.cenewbluesdk.uitl.TimeUtil

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.base.OnClickListener
import com.renbenex.watch.bean.ResponseBase
import com.renbenex.watch.bean.ResponseUser
import com.renbenex.watch.databinding.ActivityCloudBinding
import com.renbenex.watch.http.ApiClient
import com.renbenex.watch.interfaces.OnDownloadListener
import com.renbenex.watch.interfaces.OnUploadListener
import com.renbenex.watch.module.account.LoginActivity
import com.renbenex.watch.util.CloudUtil
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.widget.ProgressFragmentDialog
import com.renbenex.watch.widget.TipsDialogFragment

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The app's OnClickListener receives ok and cancel from the confirmation dialog, while
 * View.OnClickListener handles the three buttons.
 */
class CloudActivity : BaseActivity<ActivityCloudBinding>(), OnClickListener, View.OnClickListener,
    OnDownloadListener, OnUploadListener {
    private val TAG = "CloudActivity"
    /**
     * Built in initView with this activity as its listener, so its buttons land in ok and cancel.
     */
    private var tipsDialogFragment: TipsDialogFragment? = null
    /**
     * Shared by delete, download and upload; every result path below dismisses it.
     */
    private var progressDialog: ProgressFragmentDialog? = null
    private var responseUser: ResponseUser? = null

    override fun getInflater(): (LayoutInflater) -> ActivityCloudBinding
        = ActivityCloudBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * initSectorView runs first so the brand colours are applied before any other setup.
     */
    private fun initView() {
        initSectorView()
        responseUser = WatchSPUtil.getUser()
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.cloud_function)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }

        if (responseUser?.user?.backUp == 1){
            viewBinding.switchCloud.isChecked = true
        }
        tipsDialogFragment = TipsDialogFragment(getString(R.string.are_you_sure_you_want_to_delete_the_data), this)
        progressDialog = ProgressFragmentDialog(getString(R.string.loading), true)
        viewBinding.btnDeleteCloud.setOnClickListener(this)
        viewBinding.btnDownloadData.setOnClickListener(this)
        viewBinding.btnStartSync.setOnClickListener(this)
        // The stored flag is applied before the listener is attached, so restoring it neither
        // rewrites openBackup nor calls updateUser.
        viewBinding.switchCloud.isChecked = WatchSPUtil.openBackup == 1
        // Each toggle stores 1 or 0 and then pushes the user update.
        viewBinding.switchCloud.setOnCheckedChangeListener { buttonView, isChecked ->
            WatchSPUtil.openBackup = if(isChecked) 1 else 0
            WatchCommonUtil.updateUser()
        }
        updateTime()
    }

    /**
     * Both times are stored as epoch seconds and multiplied by 1000 before formatting with the
     * user's date format plus " HH:mm:ss"; a label is left unchanged when its condition fails.
     */
    private fun updateTime() {
        // The stored user: a restore saves its new lastDownloadTime there.
        responseUser = WatchSPUtil.getUser()
        if (!responseUser?.user?.lastBackUpTime.isNullOrEmpty()){
            // A lastDownloadTime of "0" means no restore has happened, so the label keeps its
            // layout text; a value of "60" would format as 60000 ms.
            if (responseUser?.user?.lastDownloadTime?.toLong() != 0L) {
                viewBinding.tvLastDownloadTime.text =
                    TimeUtil.long2String(
                        (responseUser?.user?.lastDownloadTime?.toLong() ?: 0) * 1000,
                        WatchSPUtil.dateFormat + " HH:mm:ss"
                    )
            }

        }
        WatchSPUtil.getCloudLastUpdateTime()
        // Zero means no upload has been recorded.
        if(WatchSPUtil.getCloudLastUpdateTime() != 0){
            viewBinding.tvLastSyncTime.text = TimeUtil.long2String(
                WatchSPUtil.getCloudLastUpdateTime() * 1000L,
                WatchSPUtil.dateFormat + " HH:mm:ss"
            )
        }
    }

    private fun initSectorView() {
        // Only the SECTOR and BENFICA brands get the dark background and grey framed buttons;
        // other brands keep the layout defaults.
        if(WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"){
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnDownloadData.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.btnStartSync.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.btnDeleteCloud.setBackgroundResource(R.drawable.bg_frame_grey_corner)
        }
    }

    private fun deleteData() {
        progressDialog?.show(supportFragmentManager, TAG)
        // enqueue runs the request asynchronously, and Retrofit on Android delivers these
        // callbacks on the main thread, so the dialog and toast can be touched directly.
        ApiClient.apiService.deleteData()
            .enqueue(object : Callback<ResponseBase> {
                override fun onResponse(
                    call: Call<ResponseBase>,
                    response: Response<ResponseBase>
                ) {
                    progressDialog?.dismiss()
                    // Success is judged by the code field in the response body, not the HTTP
                    // status; any other case shows the body's message.
                    if (response.body() != null && response.body()?.code == 200) {
                        ToastUtils.showLong(getString(R.string.success))
                    } else {
                        ToastUtils.showLong(response.body()?.message)
                    }

                }

                override fun onFailure(call: Call<ResponseBase>, t: Throwable) {
                    progressDialog?.dismiss()
                    // Network or conversion failures show the throwable's message.
                    ToastUtils.showLong(t.message)
                }

            })
    }

    override fun cancel() {
        tipsDialogFragment?.dismiss()

    }

    /**
     * The confirmation is dismissed first, then the progress dialog of deleteData takes its place.
     */
    override fun ok() {
        tipsDialogFragment?.dismiss()
        deleteData()
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        // Delete only opens the confirmation; download and sync show progress and hand this
        // activity to CloudUtil as the result listener.
        when (v?.id) {
            viewBinding.btnDeleteCloud.id -> {
                tipsDialogFragment?.show(supportFragmentManager, "dialog")
            }
            viewBinding.btnDownloadData.id -> {
                progressDialog?.show(supportFragmentManager, TAG)
                GlobalScope.launch(Dispatchers.IO) {
                    CloudUtil.downloadCloudBackUp(this@CloudActivity)
                }
            }
            viewBinding.btnStartSync.id -> {
                progressDialog?.show(supportFragmentManager, TAG)
                GlobalScope.launch(Dispatchers.IO) {
                    CloudUtil.writeBackUpData(this@CloudActivity, this@CloudActivity)
                }
            }

        }
    }

    override fun onDownloadSuccess(file: File) {
        // Importing runs off the main thread. The restore time is then stored as now in seconds,
        // so 1234567 ms becomes "1234", before the UI thread refreshes the labels.
        GlobalScope.launch(Dispatchers.IO) {
            CloudUtil.importCloudData(applicationContext)
            val user = WatchSPUtil.getUser()
            if (user != null) {
                user.user?.lastDownloadTime = (TimeUtils.getNowMills() / 1000).toString()
                WatchSPUtil.setUser(user)
            }
            runOnUiThread {
                ToastUtils.showLong(getString(R.string.success))
                progressDialog?.dismiss()
                updateTime()
            }
        }
    }

    override fun onDownloading(progress: Int) {
        LogUtils.d("loading")
    }

    override fun onDownloadFailed(code: Int, message: String) {
        LogUtils.d("fail")
        progressDialog?.dismiss()
        // A code of -2 clears the login and opens LoginActivity; any other failure only dismisses
        // the dialog.
        if (code == -2) {
            WatchSPUtil.logout()
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }

    }

    override fun onUploadSuccess() {
        // The upload may report from a background thread, so view changes are posted to the UI
        // thread.
        runOnUiThread {
            progressDialog?.dismiss()
            ToastUtils.showLong(getString(R.string.success))
            updateTime()
        }
    }

    override fun onUploadFailed(code: Int, message: String) {
        progressDialog?.dismiss()
        // Same handling as a failed download: -2 logs out and returns to login.
        if (code == -2) {
            WatchSPUtil.logout()
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
    }
}
