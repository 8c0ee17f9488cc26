/*
 * Hosts the app's four-tab main screen and keeps a saved watch connected over Bluetooth. onCreate
 * builds the tabs, applies brand styling, schedules a first reconnect, subscribes to XEventBus
 * events and registers a Bluetooth on/off receiver. A reconnect can start from that first call,
 * from the "watch_auto_reconnect" event or from Bluetooth being switched on; each goes through
 * autoConnect, which sets the shared watchFactory. When the "connected" status arrives,
 * connectSuccess pushes settings to the watch through that same factory. One TipsDialogFragment
 * serves two prompts, and tipsType decides what ok() opens.
 */
package com.renbenex.watch.module.main

import android.Manifest.permission
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.view.get
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.base.OnClickListener
import com.renbenex.watch.bean.Tab
import com.renbenex.watch.databinding.ActivityMainBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.device.DeviceFragment
import com.renbenex.watch.module.home.HomeFragment
import com.renbenex.watch.module.me.MeFragment
import com.renbenex.watch.module.sport.SportFragment
import com.renbenex.watch.service.NotificationService
import com.renbenex.watch.util.CloudUtil
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.FragmentTabHost
import com.renbenex.watch.widget.TipsDialogFragment
import com.nan.xarch.widget.TabIndicatorView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Also acts as the dialog's OnClickListener, so ok() and cancel() are called back from
 * TipsDialogFragment.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), OnClickListener {
    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null
    private var tabs: List<Tab>? = null
    private var tipsDialogFragment: TipsDialogFragment? = null
    /**
     * 1 marks the new-version prompt and 2 the missing-permission prompt; ok() reads it to choose
     * the Play Store or the app settings page.
     */
    private var tipsType = 1
    /**
     * Starts at "home" and is updated by the tab-change listener with the tag of the chosen tab.
     */
    private var currentTabId = "home"

    override fun getInflater(): (LayoutInflater) -> ActivityMainBinding
        = ActivityMainBinding::inflate

    override fun getPageName(): String
        = "main"

    // 注册监听蓝牙开关的广播接收器
    private val mBluetoothStateReceiver by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy without locking, because it is first read on the main thread in onCreate and later
        // in onDestroy.
        BluetoothStateReceiver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initTabs must run before initSectorView, which reads tabWidget children by index 0 to 3
        // and would fail if no tabs existed yet.
        initTabs()
        initSectorView()
        // Any positive value makes autoConnect wait a fixed 3000 ms before it connects.
        autoConnect(3000)
        initEvent()
        WatchCommonUtil.getLanguageCode()
        // If the launcher intent starts this activity when a task already exists, the new copy
        // finishes so the existing screen is shown. The rest of onCreate still runs, and onDestroy
        // unregisters the receiver.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                }
            }
        }

        // 开启通知类
        if (NotificationService.isEnabled(this)) {
            NotificationService.ensureCollectorRunning(this)
        }
        // The saved date is in seconds, so it is scaled to milliseconds before comparison. After a
        // check, the next one is due 86,400 s (24 h) later.
        if (WatchSPUtil.appVersionCheckUpgradeDate * 1000 < TimeUtils.getNowMills()) {
            WatchSPUtil.appVersionCheckUpgradeDate = (TimeUtils.getNowMills() / 1000) + 24 * 3600
            WatchCommonUtil.checkAppVersion()
        }

        // cloudLastUpdateTime is stored in seconds too, so it is scaled to milliseconds; 48 h is
        // 172,800,000 ms. The backup runs on GlobalScope, so it is not cancelled when this
        // activity is destroyed.
        if (WatchSPUtil.openBackup == 1 && WatchSPUtil.cloudLastUpdateTime * 1000L + 48 * 60 * 60 * 1000 < TimeUtils.getNowMills()) {
            GlobalScope.launch(Dispatchers.IO) {
                CloudUtil.writeBackUpData(this@MainActivity, null)
            }
        }

        // 注册蓝牙开关监听广播
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // 注册广播接收器，并传入意图过滤器
        registerReceiver(mBluetoothStateReceiver, filter)
    }

    /**
     * Picks the dark background and the "sector" icon set when the saved brand is SECTOR or
     * BENFICA, otherwise the dark blue set. The indices 0 to 3 must match the tab order from
     * initTabs. It is called again in onResume, so a brand change made elsewhere shows when the
     * user returns.
     */
    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" ||
            WatchSPUtil.getWatchBrand() == "BENFICA"
        ) {
            viewBinding.clContainer.setBackgroundColor(resources.getColor(R.color.dark))

        } else {
            viewBinding.clContainer.setBackgroundColor(resources.getColor(R.color.dark_blue_ff181847))
        }
        (viewBinding.fragmentTabHost.tabWidget[0]
            .findViewById<View>(R.id.tab_icon) as ImageView).setImageResource(
            if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"
            ) R.drawable.selector_btn_home_sector
            else R.drawable.selector_btn_home
        )
        (viewBinding.fragmentTabHost.tabWidget[1]
            .findViewById<View>(R.id.tab_icon) as ImageView).setImageResource(
            if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"
            ) R.drawable.selector_btn_sport_sector
            else R.drawable.selector_btn_sport
        )
        (viewBinding.fragmentTabHost.tabWidget[2]
            .findViewById<View>(R.id.tab_icon) as ImageView).setImageResource(
            if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"
            ) R.drawable.selector_btn_device_sector
            else R.drawable.selector_btn_device
        )
        (viewBinding.fragmentTabHost.tabWidget[3]
            .findViewById<View>(R.id.tab_icon) as ImageView).setImageResource(
            if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"
            ) R.drawable.selector_btn_me_sector
            else R.drawable.selector_btn_me
        )
        // The sport tab at index 1 is hidden for factory "3" or the "SECTOR S-02" model and shown
        // for all others.
        if (WatchSPUtil.getWatchFactory() == "3" ||
            WatchSPUtil.getWatchName() == "SECTOR S-02"
        ) {
            viewBinding.fragmentTabHost.tabWidget[1].visibility = View.GONE
        } else {
            viewBinding.fragmentTabHost.tabWidget[1].visibility = View.VISIBLE
        }
    }

    /**
     * Each Tab's id becomes the tab tag reported to the change listener. List order sets the
     * tabWidget index that initSectorView depends on.
     */
    private fun initTabs() {
        tabs = listOf(
            Tab(
                "home",
                getString(R.string.home),
                if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"
                ) R.drawable.selector_btn_home_sector
                else R.drawable.selector_btn_home,
                HomeFragment::class
            ),
            Tab(
                "sport",
                getString(R.string.sport),
                if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"
                ) R.drawable.selector_btn_sport_sector
                else R.drawable.selector_btn_sport,
                SportFragment::class
            ),
            Tab(
                "device",
                getString(R.string.device),
                if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"
                ) R.drawable.selector_btn_device_sector
                else R.drawable.selector_btn_device,
                DeviceFragment::class
            ),
            Tab(
                "me",
                getString(R.string.me),
                if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"
                ) R.drawable.selector_btn_me_sector
                else R.drawable.selector_btn_me,
                MeFragment::class
            )
        )

        viewBinding.fragmentTabHost.apply {
            // setup has to come before addTab so the host knows its fragment manager and
            // container.
            setup(this@MainActivity, supportFragmentManager, viewBinding.fragmentContainer.id)
            tabs?.forEach { tab ->
                with(tab) { addTab(newTabSpec(id).setIndicator(TabIndicatorView(this@MainActivity).apply {
                    viewBinding.tabIcon.setImageResource(icon)
                    viewBinding.tabTitle.text = title
                }), fragmentClz.java, null) }
            }
            setOnTabChangedListener { currentTabId = it }
        }
    }

    /**
     * Styling is refreshed and the keep-running service started on every resume.
     */
    override fun onResume() {
        super.onResume()
        initSectorView()
        (application as WatchApplication).startKeepRunningService()
        // watchFactory stays null until an autoConnect coroutine has run, so nothing is synced
        // before the first reconnect attempt. Factory "1" also syncs data; every connected factory
        // gets its time set.
        if (watchFactory != null && !WatchSPUtil.getWatchAddress().isNullOrEmpty() && watchFactory?.isConnected() == true) {
            if (WatchSPUtil.getWatchFactory() == "1") {
                watchFactory?.syncData(applicationContext)
            }
            watchFactory?.setTime()
        }
    }

    private fun initEvent() {
        XEventBus.observe<String>(this, "watch_status_changed") { status ->
            if (status == "connected") {
                connectSuccess()
            }
        }

        XEventBus.observe<String>(this, "app_new_version") {
            // While the permission prompt is showing, a new-version event is dropped, so it cannot
            // replace that dialog. Any exception from creating or showing the dialog is swallowed.
            if (tipsType == 2 && tipsDialogFragment?.isAdded == true) return@observe
            try {
                tipsType = 1
                tipsDialogFragment =
                    TipsDialogFragment(getString(R.string.new_version_tips), this)
                tipsDialogFragment?.show(supportFragmentManager, "dialog")
            } catch (ignore: Exception) {
            }
        }

        // A value of zero or less falls back to a 3 s wait. Otherwise it waits that many
        // milliseconds; for example 5000 gives 5 s. It then calls autoConnect with no delay, so no
        // second wait is added.
        XEventBus.observe(this, "watch_auto_reconnect", false) { delayMillis: Long ->
            LogUtils.d("initEvent: delayMillis => $delayMillis")
            // lifecycleScope cancels the pending wait if the activity is destroyed first.
            lifecycleScope.launch {
                if (delayMillis <= 0) {
                    delay(3000)
                    autoConnect()
                    return@launch
                }

                delay(delayMillis)
                autoConnect()
            }
        }
    }

    private fun autoConnect(delayMillis: Long = 0) {

        // Every listed permission must be granted: the three Bluetooth runtime permissions on API
        // 31+, and both location permissions below that.
        val permissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+
            PermissionUtils.isGranted(
                permission.BLUETOOTH_SCAN,
                permission.BLUETOOTH_CONNECT,
                permission.BLUETOOTH_ADVERTISE
            )
        } else {
            // Android 11 及以下
            PermissionUtils.isGranted(
                permission.ACCESS_FINE_LOCATION,
                permission.ACCESS_COARSE_LOCATION
            )
        }

        if (permissionGranted) {
            // Runs in lifecycleScope, so a pending delayed reconnect ends with the activity.
            lifecycleScope.launch {
                if (delayMillis > 0) {
                    delay(3000)
                }
                val watchName = WatchSPUtil.getWatchName()
                val watchAddress = WatchSPUtil.getWatchAddress()
                // Reconnects only when both a name and an address were saved earlier; with either
                // one missing, nothing happens.
                if (watchName.isNotEmpty() && !watchAddress.isNullOrEmpty()) {
                    watchFactory = WatchUtil.getInstance()?.getWatchFactory(watchName)
                    // `!= true` also holds when the factory is null. In that case the connect call
                    // below is skipped by the safe calls. connect is only attempted when the
                    // factory does not report itself connected.
                    if (watchFactory?.init(applicationContext)?.isConnected() != true) {
                        Log.d("testtest", "Mainactivity reConnect-->$watchAddress-->$watchName")
                        watchFactory?.init(applicationContext)?.connect(watchAddress, watchName)
                    }
                }
            }
        } else {
            showTips()
        }
    }

    /**
     * Sets tipsType to 2 so that ok() opens the app's settings page, where the user can grant the
     * missing permissions.
     */
    private fun showTips() {
        tipsType = 2
        tipsDialogFragment = TipsDialogFragment(getString(R.string.permission_denied_tips), this@MainActivity)
        tipsDialogFragment?.show(supportFragmentManager, "dialog")
    }

    /**
     * Runs once per "connected" event and sends weather, language, time, units, profile and
     * message-switch settings to the watch in that order.
     */
    private fun connectSuccess() {
        watchFactory?.setWeather()
        watchFactory?.setLanguage()
        watchFactory?.setTime()
        watchFactory?.setUnitSetting()
        watchFactory?.setPersonProfile()
        watchFactory?.msgSwitch()

        //尝试下载pdf
        WatchCommonUtil.tryDownloadPdf()
        // The OTA date is also in seconds; the check runs only once that time has passed.
        if (WatchSPUtil.getOTAutoCheckUpgradeDate() * 1000 < TimeUtils.getNowMills()) {
            WatchCommonUtil.checkOTAUpdate(false)
        }
    }

    /**
     * Dismisses the current dialog first, then acts on the prompt type saved when it was shown.
     */
    override fun ok() {
        tipsDialogFragment?.dismiss()
        if (tipsType == 1) {
            try {
                val uri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        } else {
            //跳转系统设置
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" URI makes the details screen open for this app.
            val uri = Uri.fromParts("package", application.packageName, null)
            intent.data = uri
            startActivity(intent)

        }
    }

    /**
     * Cancel takes no action here.
     */
    override fun cancel() {

    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call at the end of onCreate.
        unregisterReceiver(mBluetoothStateReceiver)
    }
    /**
     * Inner class so that it can call the activity's autoConnect.
     */
    inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // A missing extra gives ERROR, which matches no state, so the broadcast is
                // ignored. Only STATE_ON starts a reconnect.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                LogUtils.d("onReceive: state => $state")
                if (state == BluetoothAdapter.STATE_ON) {
                    // 蓝牙被打开，尝试自动连接手表
                    autoConnect()
                }
            }
        }
    }



}
