/*
 * Scans for nearby watches over Bluetooth LE and connects to the one the user taps. On create, the
 * activity checks BLE support, asks for Bluetooth to be turned on, requests permissions and
 * location services, and then starts a CEScanDev_4_Android5 scan whose callback fills mList with
 * known watch names. A tap picks a WatchFactory by the device name and calls connect. The outcome
 * comes back as strings on the "watch_status_changed" XEventBus channel, and "connected" runs
 * connectSuccess, which saves the watch to preferences and WatchDatabase, sends settings and shows
 * the success view. The tap sets factory and currentDevice, which the event handler, back press
 * and cancel button then read.
 */
package com.renbenex.watch.module.connect

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ce.com.cenewbluesdk.scan.CEScanDev_4_Android5
import com.android.mltcode.blecorelib.manager.BluetoothWristManager
import com.android.mltcode.blecorelib.mode.WatchMode
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.Device
import com.renbenex.watch.bean.Watch
import com.renbenex.watch.databinding.ActivitySearchDeviceBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.Watch1Factory
import com.renbenex.watch.factory.Watch2Factory
import com.renbenex.watch.factory.Watch3Factory
import com.renbenex.watch.factory.Watch4Factory
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.connect.adapter.DeviceListAdapter
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.ConnectTipsDialogFragment
import com.renbenex.watch.widget.ProgressFragmentDialog

class SearchDeviceActivity : BaseActivity<ActivitySearchDeviceBinding>(),
    View.OnClickListener {
    /**
     * Request code used for both system prompts that ask the user to turn Bluetooth on.
     */
    private val REQUEST_ENABLE_BT = 2
    private var adapter: DeviceListAdapter? = null
    private var ceScanDev: CEScanDev_4_Android5? = null
    /**
     * Rows shown by the adapter, kept sorted by signal strength, so a position only means
     * something until the next scan result is added.
     */
    private val mList: ArrayList<Device> = ArrayList()
    /**
     * Name+address keys of rows already added, used by the scan callback to drop repeat
     * advertisements.
     */
    private var mDeviceNameList: ArrayList<String> = ArrayList()
    /**
     * Watch names the scan accepts, read once when the activity is constructed.
     */
    private var allWatchName = WatchUtil.allWatchName
    /**
     * Set once the permission prompt has been shown, so later calls to requstPermissions do not
     * ask again.
     */
    private var hasRequestComAuth = false
    /**
     * The order of entries matters: onRequestPermissionsResult reads results by index, with 0 and
     * 1 for location and 4 and 5 for BLUETOOTH_SCAN and BLUETOOTH_CONNECT.
     */
    private val authComArr = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_ADVERTISE
    )
    /**
     * Guards redirect so the searching view is swapped for the list only on the first accepted
     * result.
     */
    private var isRedirect = false
    private var progressDialog: ProgressFragmentDialog? = null
    /**
     * Factory of the last tapped device, used later by the cancel button and back press to unbind.
     */
    private var factory: WatchFactory? = null
    /**
     * Device of the last tap, and the only source connectSuccess uses for name and address.
     */
    private var currentDevice: Device? = null
    private var connectTipsDialogFragment: ConnectTipsDialogFragment? = null
    override fun getInflater(): (LayoutInflater) -> ActivitySearchDeviceBinding =
        ActivitySearchDeviceBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        adapter = DeviceListAdapter(mList)
        getViewBinding().recyclerviewDeviceList.adapter = adapter
        getViewBinding().recyclerviewDeviceList.layoutManager = LinearLayoutManager(this)
        // The stored watch name is cleared and the previous factory unbound before the new device
        // is checked, so an unsupported tap still leaves no watch selected.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val oldWatchName = WatchSPUtil.watchName
            WatchSPUtil.watchName = ""
            Log.d("testtest","if (!oldWatchName.isNullOrEmpty()) WatchUtil.getInstance()\n" +
                    "                ?.getWatchFactory(oldWatchName)?.unbind()")
            if (!oldWatchName.isNullOrEmpty()) {
                WatchUtil.getInstance()
                    ?.getWatchFactory(oldWatchName)?.unbind()
            }
            // Cached data of the previous watch is removed before any new connection starts.
            WatchCommonUtil.removeCacheInfo()
            val nameDeviceWithoutFactory = mList[position].name
            val watchFactory = nameDeviceWithoutFactory?.let { WatchUtil.getInstance()?.getWatchFactory(it) }
            // Names with no matching factory stop here with a toast, and no connection or dialog
            // is started.
            if (watchFactory == null){
                ToastUtils.showLong(getString(R.string.watch_not_supported))
                return@setOnItemClickListener
            }

            factory = watchFactory
            Log.d("testtest", "SearchDeviceActivity--connect-->${mList[position].address}-->${mList[position].name}")
            watchFactory.init(applicationContext)?.connect(mList[position].address, mList[position].name)
            // currentDevice is only set after connect is called, and connectSuccess returns early
            // while it is still null.
            currentDevice = mList[position]
            progressDialog =
                ProgressFragmentDialog(getString(R.string.connecting), true)
            progressDialog?.show(supportFragmentManager, "progress")
        }


        // An exception thrown while updating the views for a status message is logged and shown,
        // and the progress dialog is closed.
        XEventBus.observe(this, "watch_status_changed") { message: String ->
            try{
                when (message) {
                    "connecting" -> {

                        getViewBinding().recyclerviewDeviceList.visibility = View.GONE

                        getViewBinding().tvTitle.text = getString(R.string.click_on_the_watch)

                        getViewBinding().tvTips1.visibility = View.VISIBLE

                        getViewBinding().ivBindTips.visibility = View.VISIBLE
                        // The dialog is dismissed only while the window's decor view is visible.
                        if(window.decorView.visibility ==View.VISIBLE)
                        progressDialog?.dismiss()
                    }
                    "cancel" -> {
                        // "cancel" undoes the "connecting" layout and shows the device list and
                        // selection title again.
                        getViewBinding().recyclerviewDeviceList.visibility = View.VISIBLE

                        getViewBinding().tvTitle.text = getString(R.string.select_the_device_to_bind)

                        getViewBinding().tvTips1.visibility = View.GONE

                        getViewBinding().ivBindTips.visibility = View.GONE
                    }
                    "connected" -> {
                        connectSuccess()
                    }
                    "disconnect" -> {
                        // A disconnect only closes the progress dialog and leaves the current
                        // layout in place.
                        if(window.decorView.visibility ==View.VISIBLE)
                            progressDialog?.dismiss()
                    }
                }
            }catch (e:Exception){
                LogUtils.e(e)
                runCatching { progressDialog?.dismiss() }
                ToastUtils.showLong(e.toString())
            }

        }
        // When no watch name is stored, a new instance of each of the four factory types is
        // created and unbound.
        val oldWatchName = WatchSPUtil.watchName
        if (oldWatchName.isNullOrEmpty()){
            Log.d("testtest","searchdeviceactivity Watch1Factory().unbind()")
            Watch1Factory().unbind()
            Watch2Factory().unbind()
            Watch3Factory().unbind()
            Watch4Factory().unbind()
        }
    }

    /**
     * Several buttons lead to DataCollectionAgreementActivity unless the "from_device" extra is
     * true, in which case the activity just finishes.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            getViewBinding().btnConnectConfirm.id -> {
            }
            // Scanning through BluetoothWristManager is stopped before the screen is left.
            getViewBinding().btnConnectCancel.id -> {
                BluetoothWristManager.getInstance().stopWristScanner()
                if (intent.getBooleanExtra("from_device", false)) {
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this,
                            DataCollectionAgreementActivity::class.java
                        )
                    )
                    finish()
                }
            }
            // Unlike the other buttons, this one also unbinds the tapped factory and always
            // finishes, opening the agreement screen first only when not launched from the device
            // screen.
            getViewBinding().btnCancel.id -> {
                if (!intent.getBooleanExtra("from_device", false)) {

                    startActivity(
                        Intent(
                            this,
                            DataCollectionAgreementActivity::class.java
                        )
                    )
                }
                Log.d("testtest","searchdeviceactivity factory?.unbind()")
                factory?.unbind()
                LogUtils.d("unbind")
                finish()
            }
            // Shown on the success view after connectSuccess, it leaves without unbinding.
            getViewBinding().btnNext.id -> {

                if (intent.getBooleanExtra("from_device", false)) {
                    finish()
                } else {

                    startActivity(
                        Intent(
                            this,
                            DataCollectionAgreementActivity::class.java
                        )
                    )
                    finish()
                }


            }
            // The tips dialog is created once and reused for later taps, under the same "tips" tag
            // that initView uses.
            getViewBinding().tvConnectTips.id -> {
                    if (connectTipsDialogFragment == null) {
                        connectTipsDialogFragment = ConnectTipsDialogFragment()
                    }
                    connectTipsDialogFragment?.show(supportFragmentManager, "tips")
            }
        }

    }

    /**
     * Applies brand styling from the "brand" preference, wires the click listeners and shows the
     * tips dialog unless the user turned it off.
     */
    private fun initView() {
        val brand = SPUtils.getInstance().getString("brand")
        Glide.with(this).load(R.drawable.renbenex_connect_pairing).into(
            getViewBinding().ivSearchWatch
        )
        // Only "SECTOR" and "BENFICA" change the look, and both use the SECTOR watch art and
        // pairing animation, while the background differs per brand.
        if (brand == "SECTOR" || brand == "BENFICA") {
            getViewBinding().ivConnectBg.setImageResource(if (brand == "SECTOR") R.mipmap.bg_sector else R.mipmap.bg_benfica)
            getViewBinding().ivSearchWatch.setImageResource(R.mipmap.watch_sector)
            getViewBinding().btnConnectConfirm.setTextColor(resources.getColor(R.color.light_green))
            getViewBinding().btnConnectConfirm.setBackgroundResource(R.drawable.btn_connect_grey)
            getViewBinding().ivBindTips.setImageResource(R.mipmap.icon_vb_sector)
            getViewBinding().btnCancel.setBackgroundResource(R.drawable.btn_connect_grey)
            // This second Glide load replaces the default pairing animation loaded above.
            Glide.with(this).load(R.drawable.sector_connect_pairing).into(
                getViewBinding().ivSearchWatch
            )
        }
        getViewBinding().btnConnectConfirm.setOnClickListener(this)
        getViewBinding().btnConnectCancel.setOnClickListener(this)
        getViewBinding().btnCancel.setOnClickListener(this)
        getViewBinding().btnNext.setOnClickListener(this)
        getViewBinding().tvConnectTips.apply {
            // Assigning flags replaces every earlier paint flag, which is why anti-aliasing is
            // switched on again on the next line.
            paint.flags = 8
            paint.isAntiAlias = true
            setOnClickListener(this@SearchDeviceActivity)
        }
        // The dialog opens on entry unless the user chose not to see it again.
        if (!WatchSPUtil.getNoShowConnectTipsAgain()) {
            if (connectTipsDialogFragment == null) {
                connectTipsDialogFragment = ConnectTipsDialogFragment()
            }
            connectTipsDialogFragment?.show(supportFragmentManager, "tips")
        }

    }
    /**
     * Styles the success view by the same "brand" preference, and any other value gets the
     * RENBENEX look.
     */
    private fun initConnectSuccessView() {
        val brand = SPUtils.getInstance().getString("brand")
        if (brand == "SECTOR" || brand == "BENFICA") {
            getViewBinding().ivConnectBg.setImageResource(if (brand == "SECTOR") R.mipmap.bg_sector else R.mipmap.bg_benfica)
            getViewBinding().btnNext.setTextColor(resources.getColor(R.color.light_green))
            getViewBinding().btnNext.setBackgroundResource(R.drawable.btn_connect_grey)
            getViewBinding().ivSuccessfulIcon.setImageResource(R.mipmap.ic_sector_successful)
        } else {
            getViewBinding().ivConnectBg.setImageResource(R.mipmap.bg_renbenex)
            getViewBinding().btnNext.setTextColor(resources.getColor(R.color.white))
            getViewBinding().btnNext.setBackgroundResource(R.drawable.btn_connect_blue)
            getViewBinding().ivSuccessfulIcon.setImageResource(R.mipmap.ic_successful)

        }
    }
    /**
     * The order is: check BLE hardware, prompt to turn Bluetooth on if it is off, then request
     * permissions, which leads to the scan.
     */
    private fun initData() {
        ensureBLESupported()
        if (!isBLEEnabled()) {
            showBLEDialog()
        }
        requstPermissions()
    }

    /**
     * to ensure Bluetooth low energy is supported on this hardware platform
     */
    private fun ensureBLESupported() {
        // finish() does not stop initData, so the calls after ensureBLESupported still run on
        // devices without BLE.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            finish()
        }
    }

    /**
     * Returns false both when the device has no Bluetooth adapter and when the adapter is off.
     */
    private fun isBLEEnabled(): Boolean {
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        return adapter != null && adapter.isEnabled
    }

    /**
     * On Android 12 and later, the enable prompt is shown only after BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT are both granted, and it is skipped if either is refused.
     */
    private fun showBLEDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionUtils.permission(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            ).callback { isAllGranted,
                         granted,
                         deniedForever,
                         denied ->
                if (isAllGranted) {
                    val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableIntent, REQUEST_ENABLE_BT)
                }
            }.request()
        } else {
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT)
        }
    }

    /**
     * Each call does one step and returns: request permissions, then open location settings, then
     * scan. Below Android 6 it scans at once.
     */
    @SuppressLint("InlinedApi")
    private fun requstPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasCompletePhoneAuth()) {
                // The prompt is shown once per activity instance, and its answer resumes the flow
                // in onRequestPermissionsResult.
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true
                    requestPermissions(authComArr, 1)
                }
                return
            } else if (!isOpenGps()) {
                openGPS()
                return
            } else {
                startScanner()
            }
        } else {
            startScanner()
        }
    }

    /**
     * Returns false at the first entry of authComArr that is not granted, so all seven are needed
     * for true.
     */
    private fun hasCompletePhoneAuth(): Boolean {
        for (element in authComArr) {
            if (packageManager.checkPermission(element, packageName) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Either the GPS or the network location provider being on counts as location enabled.
     */
    private fun isOpenGps(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }


    /**
     * The scan starts right after the settings screen is launched, without waiting for the user to
     * come back.
     */
    private fun openGPS() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, 0)
        startScanner()
    }

    /**
     * Each call makes a new scanner and replaces the reference to the old one.
     */
    private fun startScanner() {
        try {
            ceScanDev = initBluetoothScanner()
            ceScanDev?.startScan()
        } catch (e: Exception) {
        }
    }

    /**
     * The callback runs for every scan result and adds matching devices to mList.
     */
    private fun initBluetoothScanner() =
        CEScanDev_4_Android5(
            this
        ) { _, result ->
            LogUtils.d("initBluetoothScanner: devcie => " + result.device.name)

            // A result is kept only if it has a name, that name is a known watch name, and the
            // name+address pair has not been seen yet. For example, "RENBENEX M-04" at two
            // different addresses gives two rows, but a repeat advertisement from the same watch
            // adds nothing.
            if (result.device.name != null
                && allWatchName.indexOf(result.device.name) >= 0
                && mDeviceNameList.indexOf(result.device.name + result.device.address) < 0
            ) {
                mList.add(
                    Device(
                        result.device.name,
                        result.device.address, result.rssi
                    )
                )
                // The list is sorted in place with the strongest signal first, so RSSI -50 comes
                // before -80, and existing rows can change position.
                if (mList.size > 1) {
                    mList.sortByDescending { it.rssi }
                }
                // The key is recorded after the row is added, so the same name and address pair
                // can never make a second row.
                mDeviceNameList.add(result.device.name + result.device.address)
                // The first accepted device moves the screen from the searching view to the list.
                redirect()
                adapter?.notifyDataSetChanged()
            }
        }

    /**
     * Handles the answer to the request with code 1 from requstPermissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            var isGranted = false
            // Each pass checks the same fixed indices, not the current element, so the loop either
            // exits on its first pass or sets isGranted.
            for ((index, grantResult) in grantResults.withIndex()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12 and later, refusing either BLUETOOTH_SCAN or BLUETOOTH_CONNECT
                    // sends the user to the agreement screen and closes this one.
                    if (grantResults[4] == PackageManager.PERMISSION_DENIED || grantResults[5] == PackageManager.PERMISSION_DENIED) {
                        startActivity(
                            Intent(
                                this,
                                DataCollectionAgreementActivity::class.java
                            )
                        )
                        finish()
                        break
                    }
                } else {
                    // Below Android 12, this screen closes only when both location permissions are
                    // refused, and one granted is enough to go on.
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED
                        && grantResults[1] == PackageManager.PERMISSION_DENIED
                    ) {
                        startActivity(
                            Intent(
                                this,
                                DataCollectionAgreementActivity::class.java
                            )
                        )
                        finish()
                        break
                    }
                }
                // If the results are empty, isGranted stays false and nothing more happens.
                isGranted = true
            }
            // After the permissions, location services still need to be on, as in
            // requstPermissions.
            if (isGranted) {
                if (!isOpenGps()) {
                    openGPS()
                    return
                }
                startScanner()
            }
        }
    }

    /**
     * Clearing the field means the next startScanner builds a new scanner.
     */
    private fun stopScant() {
        ceScanDev?.stopScan()
        ceScanDev = null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopScant()
    }

    /**
     * Runs on the "connected" event and saves the watch name, address, database id, brand and
     * factory before switching to the success view.
     */
    private fun connectSuccess() {
        if (currentDevice == null) {
            return
        }

        // The saved name normally is the advertised name, but a stored watch mode can override it.
        // For example, mode M02_ADDWATCHFACE saves "RENBENEX M-02 EXT", while the database row
        // below keeps the advertised name.
        var watchName:String? =  currentDevice?.name

        SPUtils.getInstance().put("current_connected_device_address",   currentDevice?.address)
        val watchMode =  WatchSPUtil.getWatchMode()
        if (watchMode == WatchMode.S03_ADDWATCHFACE.name) {
            watchName =  "SECTOR S-03 RENEW"
        } else if (watchMode == WatchMode.M02_ADDWATCHFACE.name) {
            watchName =  "RENBENEX M-02 EXT"
        }
        if (watchName != null) {
            WatchSPUtil.watchName = watchName
        }
        // The watch is looked up in the database by address, and its row id is stored in
        // preferences.
        var watchData =  WatchDatabase.getInstance(this)?.watchDao?.getWatch(
             currentDevice?.address.toString()
        )
        // A new watch is inserted with the current time and then read back, because the row id is
        // only known after the insert.
        if (watchData == null) {
            watchData = Watch()
            watchData.watchName =  currentDevice?.name.toString()
            watchData.address =  currentDevice?.address.toString()
            val time = TimeUtils.getNowString()
            watchData.connectedDatetime = time
            WatchDatabase.getInstance(this)?.watchDao?.insertWatch(watchData)
            watchData = WatchDatabase.getInstance(this)?.watchDao?.getWatch(
                 currentDevice?.address.toString()
            )
            if (watchData != null) {
                WatchSPUtil.setWatchDaoID(watchData.id)
            }
        } else {
            WatchSPUtil.setWatchDaoID(watchData.id)
        }

        when {
            // The brand comes from the advertised name. The "M" test is case-sensitive and is
            // checked first. "RENBENEX M-02" gives RENBENEX. "Benfica Smartwatch" has no capital
            // M, so it falls through to BENFICA through the case-insensitive check. "SECTOR S-03
            // WR 5ATM" contains "SECTOR", so it ends up as SECTOR.
            currentDevice?.name?.contains("M") == true &&
                    currentDevice?.name?.contains("SECTOR") == false &&
                    currentDevice?.name?.contains("S-") == false -> {
                WatchSPUtil.setWatchBrand("RENBENEX")
            }
            currentDevice?.name?.contains("benfica", true) == true -> {
                WatchSPUtil.setWatchBrand("BENFICA")
            }
            else -> {
                WatchSPUtil.setWatchBrand("SECTOR")
            }
        }
        // Settings are sent through the factory that matches the saved name, which may be the
        // overridden one above.
        WatchCommonUtil.tryDownloadPdf()
        WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.watchName)
            ?.apply {
                setLanguage()
                setTime()
                setUnitSetting()
            }
        // The factory stored in preferences comes from the advertised name, not the saved name.
        currentDevice?.name?.let { WatchUtil.getInstance()?.getWatch(it) }?.factory?.let {
            WatchSPUtil.setWatchFactory(it)
        }

        XEventBus.apply {
            post("watch_update_weather", "watch_update_weather")

        }
        // Runs after the saved watch name is set, because dualModeBTConnect decides by that name.
        dualModeBTConnect()
        initConnectSuccessView()
        getViewBinding().clConnectSuccess.visibility = View.VISIBLE
        getViewBinding().clDeviceListContainer.visibility = View.GONE
        try {
            progressDialog?.dismiss()
        }catch (e:Exception){

        }
    }

    /**
     * Switches from the searching view to the device list, and later calls do nothing.
     */
    private fun redirect() {
        if (!isRedirect) {
            isRedirect = true
            getViewBinding().clDeviceListContainer.visibility = View.VISIBLE
            getViewBinding().clSearchingContainer.visibility = View.GONE
        }
    }


 /**
  * For the listed names only, it also bonds the watch over classic Bluetooth, using the address
  * that WatchSPUtil returns.
  */
 fun dualModeBTConnect() {
        if (Build.VERSION.SDK_INT >= 23
        ) {
            if (WatchSPUtil.watchName == "S-03 PRO LIGHT" || WatchSPUtil.watchName == "SECTOR S-03 WR 3ATM"
                || WatchSPUtil.watchName == "Benfica Smartwatch" || WatchSPUtil.watchName == "SECTOR S-03 WR 5ATM"
                || WatchSPUtil.watchName == "RENBENEX M-04"
            )  {
                LogUtils.d("双模蓝牙连接")
                // dual-mode watches are additionally bonded over classic Bluetooth
                val device =
                    (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                        .getRemoteDevice( WatchSPUtil.getWatchAddress())
                // Bonding is requested only when the device is not already bonded.
                if (BluetoothDevice.BOND_BONDED != device.bondState) {
                    val clsMap = device.javaClass
                    // createBond with an int argument is looked up and invoked by reflection, with
                    // TRANSPORT_BREDR selecting the classic transport.
                    val createBond = clsMap.getMethod("createBond", Int::class.javaPrimitiveType)
                    createBond.isAccessible = true
                    createBond.invoke(device, BluetoothDevice.TRANSPORT_BREDR)
                }
            }
        }
    }

    /**
     * super.onBackPressed() runs first, and after it a tapped factory that is not connected is
     * unbound.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (factory != null && factory!!.isConnected().not()) {
            Log.d("testtest","factory != null && !factory.isConnected searchdeviceactivity factory?.unbind()")
            factory?.unbind()
        }
    }

}
