/*
 * Drives a settings screen that turns Health Connect syncing on or off and starts a sync by hand.
 * onCreate takes the manager from the application, refreshes its availability and registers a
 * permission launcher, all before initView wires the switch and button listeners. The sync button
 * first reads the granted permissions. If every required one is held it syncs at once; otherwise
 * it turns the switch off and opens the permission request, whose callback turns the switch back
 * on and syncs. change() keeps the sync button's visibility and the stored enabled flag in step
 * with the switch.
 */
package com.renbenex.watch.module.device

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.coroutineScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityGoogleHealthBinding
import com.renbenex.watch.util.HealthConnectManager
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.widget.ProgressFragmentDialog
import kotlinx.coroutines.launch

class GoogleHealthActivity : BaseActivity<ActivityGoogleHealthBinding>() {
    private var healthConnectManager: HealthConnectManager? = null
    /**
     * Starts as SDK_UNAVAILABLE and is replaced in onCreate by the manager's own state object, so
     * later reads see the result of checkAvailability.
     */
    private var availability = mutableStateOf(HealthConnectClient.SDK_UNAVAILABLE)
    private var progressDialog: ProgressFragmentDialog? = null

    private var requestPermissions: ActivityResultLauncher<Set<String>>? = null

    override fun getInflater(): (LayoutInflater) -> ActivityGoogleHealthBinding
        = ActivityGoogleHealthBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        healthConnectManager = (application as WatchApplication).healthConnectManager
        healthConnectManager?.checkAvailability()
        availability = healthConnectManager!!.availability
        healthConnectManager?.let {
            // The launcher is registered during onCreate and kept for checkPermissionsAndRun. The
            // result counts as a grant only if it contains every entry of PERMISSIONS, so a
            // partial grant is handled like a denial.
            requestPermissions =
                registerForActivityResult(it.requestPermissionsActivityContract()) { granted ->
                    if (granted.containsAll(healthConnectManager!!.PERMISSIONS)) {
                        // 权限已经授予，可以进行后续操作
                        viewBinding.switchGoogleHealth.isChecked = true
                        // If the switch was off, setting isChecked above also runs the listener
                        // from initView, which calls change and the availability check.
                        change(true)
                        // Runs in the lifecycle scope, so a sync still in progress is cancelled if
                        // the activity is destroyed; any failure is shown as a toast.
                        lifecycle.coroutineScope.launch {
                            try {
                                startSyncData()
                            } catch (ex: Exception) {
                                LogUtils.d("failed")
                                ToastUtils.showLong(ex.localizedMessage ?: ex.toString())
                            }
                        }
                    } else {
                        // 显示权限被拒绝的提示信息
                        LogUtils.d("GoogleHealthActivity=>缺少权限")
                    }
                }
        } ?: run {
            LogUtils.d("GoogleHealthActivity=>:healthConnectManager is NULL")
        }
        initView()
    }

    private fun initView() {
        initSectorView()
        // The listener is attached only after the stored state is restored, so opening the screen
        // does not run the availability check.
        change(WatchSPUtil.googleHealthEnable)
        viewBinding.switchGoogleHealth.isChecked = WatchSPUtil.googleHealthEnable
        viewBinding.switchGoogleHealth.setOnCheckedChangeListener { _, isChecked ->
            change(isChecked)
            if (isChecked) {
                // Turning the switch on only checks availability; permissions are not asked for
                // until the sync button is pressed.
                isGoogleHealthAvailable()
            }
        }
        viewBinding.btnSync.setOnClickListener {
            lifecycle.coroutineScope.launch {
                checkPermissionsAndRun()
            }

        }

        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initSectorView() {
        // For the SECTOR brand the background is dark and the sync button is grey.
        if (WatchSPUtil.watchBrand == "SECTOR") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnSync.setBackgroundResource(R.drawable.btn_connect_grey)
        }
    }

    private fun isGoogleHealthAvailable() {
        // Only these two unavailable states are handled; any other value, for example
        // SDK_AVAILABLE, leaves the switch on.
        if (availability.value == HealthConnectClient.SDK_UNAVAILABLE) {
            viewBinding.switchGoogleHealth.isChecked = false
            change(false)
        } else if (availability.value == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED) {

            viewBinding.switchGoogleHealth.isChecked = false
            change(false)
            // Opens the Health Connect store page inside the store app so the provider can be
            // installed or updated.
            val intent = Intent("android.intent.action.VIEW")
            val pname = "com.android.vending"
            intent.setPackage(pname)
            val uri =  Uri.parse("market://details?id=com.google.android.apps.healthdata&url=healthconnect%3A%2F%2Fonboarding")
            intent.setData(uri)
            intent.putExtra("overlay", true) // 支持此参数就填上
            intent.putExtra("callerId", getPackageName()) // 你自己的应用包名，用来识别来源
            startActivity(intent)
        }
    }

    suspend fun checkPermissionsAndRun() {
        try {
            // 获取权限控制器，如果为空则返回
            val permissionController = healthConnectManager?.healthConnectClient?.permissionController ?: return

            // 获取授予的权限集合
            val granted = permissionController.getGrantedPermissions()

            // 如果授予的权限包含所有需要的权限
            if (granted != null) {
                if (granted.containsAll(healthConnectManager!!.PERMISSIONS)) {
                    startSyncData()
                    return
                } else {
                    // 如果缺少权限，显示日志并关闭Switch，然后请求权限
                    LogUtils.d("缺少权限")
                    // The switch stays off until the launcher callback sees all permissions
                    // granted.
                    viewBinding.switchGoogleHealth.isChecked=false
                    change(false)
                    requestPermissions?.launch(healthConnectManager!!.PERMISSIONS)
                }
            }
        } catch (ex: Exception) {
            LogUtils.d("failed")
            ToastUtils.showLong(ex.localizedMessage ?: ex.toString())
        }
    }

    suspend fun startSyncData() {
        // Below API 26 it returns with no sync, dialog or toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        LogUtils.d("start sync google health")
        // The dialog is created on first use and reused for later syncs.
        if (progressDialog == null) {
            progressDialog = ProgressFragmentDialog(
                getString(R.string.loading),
                false
            )
        }
        progressDialog?.show(supportFragmentManager, "progress")

        try {
            healthConnectManager?.syncAllData()
        } finally {
            progressDialog?.dismiss()
        }
        ToastUtils.showLong(getString(R.string.successful))
    }

    private fun change(switch: Boolean) {
        if (switch) {
            viewBinding.btnSync.visibility = View.VISIBLE
        } else {
            viewBinding.btnSync.visibility = View.GONE
        }
        // The stored flag is what initView restores the next time the screen opens.
        WatchSPUtil.googleHealthEnable = switch
    }

    override fun getPageName(): String {
        return "GoogleHealthActivity"
    }
}
