/*
 * Lists watches the user can bind and connects to the one tapped. The list starts from devices
 * passed in the launching intent and grows with scan results from BluetoothWristManager, which
 * only start after Bluetooth LE support, permissions and location services are checked. A tap
 * unbinds the previously saved watch, connects through the factory matched to the device name, and
 * shows a progress dialog. Status strings posted on XEventBus then switch the screen between list
 * and pairing views; on "connected" the address, name, database id, brand and factory are saved
 * before ConnectCompletedActivity opens.
 */
package com.renbenex.watch.module.connect

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.mltcode.blecorelib.listener.WristScannerListener
import com.android.mltcode.blecorelib.manager.BluetoothWristManager
import com.android.mltcode.blecorelib.scanner.ExtendedBluetoothDevice
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.Device
import com.renbenex.watch.databinding.ActivitySearchListBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.module.connect.adapter.DeviceListAdapter
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.ProgressFragmentDialog
import java.util.ArrayList

/**
 * 配对页面
 */
class SearchListActivity : BaseActivity<ActivitySearchListBinding>(), WristScannerListener {
    /**
     * Created on each tap and dismissed on "connecting" or "disconnect", but only while the
     * window's decor view is visible.
     */
    private var progressDialog: ProgressFragmentDialog? = null
    private var adapter: DeviceListAdapter? = null
    /**
     * Backs the adapter; scan results are appended here and the adapter is then told to redraw.
     */
    private var mList: ArrayList<Device>? = null
    /**
     * Set on tap and read by connectSuccess, so the saved data always describes the last tapped
     * row.
     */
    private var currentDevice: Device? = null
    /**
     * Keeps the system permission dialog to at most one request per activity instance.
     */
    private var hasRequestComAuth = false
    /**
     * Duplicate filter holding name and address joined with no separator, filled first by
     * wrapDeviceList and then by addScannedDevice.
     */
    private var mDeviceNameList: ArrayList<String> = arrayListOf() // 存储扫描到的手表名
    private val REQUEST_ENABLE_BT: Int = 2
    /**
     * hasCompletePhoneAuth requires every entry here to be granted before scanning can start
     * without a request.
     */
    private val authComArr = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
    )

    override fun getInflater(): (LayoutInflater) -> ActivitySearchListBinding {
        return ActivitySearchListBinding::inflate
    }

    /**
     * initView runs before initData, so the list and adapter exist before scan callbacks start
     * adding to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
        initData()
    }

    private fun initView() {
        viewBinding.btnCancel.setOnClickListener {
            // The extra defaults to true here, so only an explicit false opens the agreement
            // screen; finish below runs on both paths.
            if (intent.getBooleanExtra("from_device", true)) {
                finish()
            } else {
                val intent = Intent(this, DataCollectionAgreementActivity::class.java)
                startActivity(intent)
            }
            finish()
        }
        // A missing extra gives an empty list, so scan results still have somewhere to go.
        mList = intent.getParcelableArrayListExtra("list") ?: arrayListOf()
        // Must run before scanning starts so devices passed in are not added a second time.
        wrapDeviceList()

        adapter = mList?.let { DeviceListAdapter(it) }
        viewBinding.recyclerviewDeviceList.adapter = adapter
        viewBinding.recyclerviewDeviceList.layoutManager = LinearLayoutManager(this)

        // 连接设备
        adapter?.setOnItemClickListener { _, _, p1 ->
            val oldWatchName = WatchSPUtil.getWatchName()
            WatchSPUtil.setWatchName("")
            Log.d(
                "testtest",
                "searchListActivity if (!oldWatchName.isNullOrEmpty()) WatchUtil.getInstance()\n" +
                        "                ?.getWatchFactory(oldWatchName)?.unbind()"
            )
            if (!(oldWatchName).isNullOrEmpty()) {
                val factory = WatchUtil.getInstance()?.getWatchFactory(oldWatchName)
                factory?.unbind()
            }

            WatchCommonUtil.removeCacheInfo()


            // Null when the tapped row has no name or WatchUtil knows no factory for that name.
            val factory =
                mList?.get(p1)?.name?.let { WatchUtil.getInstance()?.getWatchFactory(it) }//此手表品牌是否存在
            if (factory == null) {
                //找不到型号
                ToastUtils.showLong(getString(R.string.watch_not_supported))
            } else {

                Log.d(
                    "testtest",
                    "SearchDeviceActivity--connect-->${mList?.get(p1)?.address}-->${mList?.get(p1)?.name}"
                )
                // The connection outcome is handled by the status observer below rather than by
                // this call's return value.
                factory.init(applicationContext)?.connect(mList?.get(p1)?.address, mList?.get(p1)?.name)//連接設備
                currentDevice = mList?.get(p1)

                progressDialog = ProgressFragmentDialog(getString(R.string.connecting), false)
                progressDialog?.show(supportFragmentManager, "progress")
            }


        }

        //设备连接情况监听
        XEventBus.observe<String>(this, "watch_status_changed") {
            // Status strings change the screen: "connecting" hides the list and asks the user to
            // confirm on the watch, "cancel" restores the list.
            when (it) {
                "connecting" -> {
                    viewBinding.recyclerviewDeviceList.visibility = View.GONE
                    viewBinding.tvTitle.text = getString(R.string.click_on_the_watch)
                    viewBinding.tvTips1.visibility = View.VISIBLE
                    // Dismissing only while the decor view is visible avoids touching the fragment
                    // dialog when the window is not shown.
                    if (window.decorView.visibility == View.VISIBLE) progressDialog?.dismiss()
                }
                "connected" -> {
                    connectSuccess()
                }
                "disconnect" -> {
                    if (window.decorView.visibility == View.VISIBLE) progressDialog?.dismiss()
                }
                "cancel" -> {
                    viewBinding.recyclerviewDeviceList.visibility = View.VISIBLE
                    viewBinding.tvTitle.text = getString(R.string.select_the_device_to_bind)
                    viewBinding.tvTips1.visibility = View.GONE
                }
            }
        }
    }

    private fun initSectorView() {
        // The brand saved by an earlier connection picks the dark background and grey cancel
        // button.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivConnectBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnCancel.setBackgroundResource(R.drawable.btn_connect_grey)
        }
    }

    /**
     * The enable-Bluetooth prompt does not block, so the permission check runs straight after it.
     */
    private fun initData() {
        // 檢查手機藍牙是否支持
        ensureBLESupported()
        // 檢查手機藍牙是否開啟
        if (!isBLEEnabled()) {
            showBLEDialog()
        }
        requstPermissions() //請求權限
    }

    private fun ensureBLESupported() {
        // Devices without Bluetooth LE cannot scan for watches, so the screen closes.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            finish()
        }
    }

    private fun isBLEEnabled(): Boolean {
        val bluetoothManager = this.getSystemService(Context.BLUETOOTH_SERVICE)
                as BluetoothManager
        val adapter = bluetoothManager.adapter
        // A device with no Bluetooth adapter counts as disabled.
        return adapter?.isEnabled ?: false
    }

    private fun showBLEDialog() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
    }

    private fun requstPermissions() {
        // Below Android M permissions are granted at install time, so scanning starts at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // If permissions are missing and were already requested once, nothing happens here;
            // scanning then starts from onRequestPermissionsResult.
            if (hasCompletePhoneAuth() == false) {
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true
                    requestPermissions(authComArr, 1)
                }

            } else {
                if (!isOpenGps()) {
                    openGPS()
                } else {
                    startScanner()
                }
            }

        } else {
            startScanner()
        }
    }

    private fun hasCompletePhoneAuth(): Boolean {

        // Stops at the first permission that is not granted.
        for (i in authComArr.indices) {
            if (packageManager.checkPermission(authComArr[i], packageName) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun isOpenGps(): Boolean {
        val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either the GPS or the network provider being on counts as location enabled.
        return gps || network
    }

    /*
     * 跳轉打開gps里面
     */
    private fun openGPS() {

        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
        startScanner()
    }

    private fun startScanner() {

        // This activity is the listener, so each device found arrives in onScanSuccess.
        BluetoothWristManager.getInstance().startWristScanner(this)
    }

    override fun onScanSuccess(p0: ExtendedBluetoothDevice?) {

        addScannedDevice(p0)
        LogUtils.d("success")
    }

    override fun onScanFailure(p0: String?) {

        LogUtils.d(p0)
    }

    override fun onScannerStatus(p0: WristScannerListener.ScannerStatus?) {

        LogUtils.d(p0)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty result, as when the request is interrupted, counts as not granted, so no
            // scan starts.
            var isAllPermOK = grantResults.isNotEmpty()
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) isAllPermOK = false
            }
            if (isAllPermOK) {
                if (!isOpenGps()) {
                    openGPS()
                } else {
                    startScanner()
                }
            }

        }

    }


    override fun onDestroy() {
        super.onDestroy()

    }


    //搜索到符合系列的手表后添加进列表
    private fun addScannedDevice(device: ExtendedBluetoothDevice?) {
        // Name matching ignores case: a scanned "sector s-03" matches a known "SECTOR S-03".
        if (device?.name != null && WatchUtil.allWatchName.map { it.lowercase() }.indexOf(device?.name?.lowercase()) >= 0) {
            //如果搜索到重复的
            if (mDeviceNameList.indexOf(device?.name + device?.address) < 0) {
                // 添加新设备
                val deviceBle = Device(
                    device.name,
                    device.address,
                    device.rssi
                )
                mList?.add(deviceBle)
                mDeviceNameList.add(deviceBle.name)
                adapter?.notifyDataSetChanged()
                mDeviceNameList.add(device?.name + device?.address)
            }
        }
    }

    //连接成功,跳转到连接成功界面
    private fun connectSuccess() {
        WatchCommonUtil.removeCacheInfo()

        SPUtils.getInstance().put("current_connected_device_address", currentDevice?.address)
        var deviceName = currentDevice?.name
        // The watch id saved in preferences picks a variant name for two models, e.g. "SECTOR
        // S-03" with id "263" is saved as "SECTOR S-03 RENEW".
        if (((currentDevice?.name) == "SECTOR S-03") && (WatchSPUtil.getWatchId() == "263")) {
            deviceName = "SECTOR S-03 RENEW"
        } else if (((currentDevice?.name) == "RENBENEX M-02") && (WatchSPUtil.getWatchId() == "262")) {
            deviceName = "RENBENEX M-02 EXT"
        }

        LogUtils.d(
            "connectSuccess: deviceName => $deviceName"
        )
        if (deviceName != null) WatchSPUtil.setWatchName(deviceName)

        val db = WatchDatabase.getInstance(this)
        // Watches are stored by address; a null address becomes the string "null".
        var watchData = db?.watchDao?.getWatch(currentDevice?.address.toString())
        // A new record is inserted and then read back by address so the id assigned on insert can
        // be saved.
        if (watchData == null) {
            watchData = com.renbenex.watch.bean.Watch()
            watchData.watchName = currentDevice?.name.toString()
            watchData.address = currentDevice?.address.toString()
            watchData.connectedDatetime = TimeUtils.getNowString()
            WatchDatabase.getInstance(this)?.watchDao?.insertWatch(watchData)
            val db1 = WatchDatabase.getInstance(this)
            val watch = db1?.watchDao?.getWatch(currentDevice?.address.toString())
            if (watch != null) {
                WatchSPUtil.setWatchDaoID(watch.id)
            }
        } else {
            WatchSPUtil.setWatchDaoID(watchData!!.id)
        }
        //緩存到SP
        if (currentDevice?.name?.contains("M") == true)
            WatchSPUtil.setWatchBrand("RENBENEX")
        else WatchSPUtil.setWatchBrand("SECTOR")
        val watch: Watch? = currentDevice?.name?.let { WatchUtil.getInstance()?.getWatch(it) }
        val factory = watch?.factory
        if (factory != null) {
            WatchSPUtil.setWatchFactory(factory)

        }

        // Tells listeners to refresh the weather sent to the newly connected watch.
        XEventBus.post("watch_update_weather", "watch_update_weather")
        val intent = Intent(this, ConnectCompletedActivity::class.java)
        // The extra defaults to false here, unlike the cancel handler's default of true.
        intent.putExtra("from_device", getIntent().getBooleanExtra("from_device", false))
        startActivity(intent)
        finish()
    }


    //包装设备列表
    private fun wrapDeviceList() {
        // Uses the same name-plus-address key that addScannedDevice checks.
        mList?.forEach { data ->// 过滤已经添加的设备
            mDeviceNameList.add(data.name + data.address)
        }
    }

    override fun getPageName(): String {
        return ""
    }

}
