/*
 * Holds app-wide state for K6 watches as LiveData that screens observe. startScan registers
 * listeners with the SDK and starts a scanner. The scanner's callback drops addresses it has
 * already seen, keeps devices whose manufacturer info gives a PID of at least 5, sorts them
 * strongest first and posts the list. Receive listeners push connection state, face-file progress
 * and face-transfer start into LiveData, while send listeners only log results. postValue is used
 * throughout, so these callbacks need not run on the main thread.
 */
package com.renbenex.watch.k6blue

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HARDWARE_INFO
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_START
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.proxy.IK6AnalysiDevRcvDataManager
import ce.com.cenewbluesdk.proxy.IK6SendDataManager
import ce.com.cenewbluesdk.scan.CEScanDev_4_Android5
import ce.com.cenewbluesdk.scan.K6ManufacturerInfo
import com.blankj.utilcode.util.LogUtils
import com.renbenex.watch.k6blue.bean.ScanDeviceModel

@SuppressLint("StaticFieldLeak")
object BluetoothManager {

    var deviceListLiveData = MutableLiveData<ArrayList<ScanDeviceModel>>()
    var connectStatus = MutableLiveData<Int>()
    @JvmField
    val dialFileProgress= MutableLiveData<Int>()
    var hardwareInfo = MutableLiveData<K6_DATA_TYPE_HARDWARE_INFO>()
    @JvmField
    val supportAccelerateTransmit = MutableLiveData<Boolean>()
    var watchFaceStart = MutableLiveData<K6_DATA_TYPE_WATCH_FACE_START>()
    var otaFileProgress=MutableLiveData<Int>()
    // 正在连接的地址
    private val currentDeviceAddress = MutableLiveData<String>()
    //扫描
    private var ceScanDev: CEScanDev_4_Android5? = null
    /**
     * Set only from startScan and stopScan, and true only when startScan created a scanner.
     */
    private var mScanning = false
    private var context: Context? = null
    /**
     * This list is the one posted to deviceListLiveData, so observers hold the same instance that
     * later results change. Nothing here clears it, so the duplicate check also covers earlier
     * scans.
     */
    private val mDeviceList = arrayListOf<ScanDeviceModel>()


    private fun initBluetoothScanner(deviceContext: Context?): CEScanDev_4_Android5? {
        // Without a context no scanner is made, and startScan then leaves mScanning false.
        if (deviceContext == null) return null
        this.context = deviceContext
        return CEScanDev_4_Android5(deviceContext) scan@{ _, device ->
            // 去重
            val duplicate = mDeviceList.any {
                // Addresses are compared without regard to case, so AA:BB and aa:bb count as the
                // same device.
                it.bluetoothDevice?.address.equals(device.device.address, ignoreCase = true)
            }
            if (duplicate) return@scan
            // A device whose advertisement does not parse into K6 manufacturer info is ignored.
            K6ManufacturerInfo.parse(device.scanRecord?.serviceUuids, device.scanRecord?.manufacturerSpecificData)
                ?.let { deviceInfo ->
                    // 符合连接需要的设备：PID >= 5
                    if (deviceInfo.pid >= 5) {
                        mDeviceList.add(ScanDeviceModel(device.device, deviceInfo, device.rssi))
                        // Sorting by descending RSSI puts -45 ahead of -80.
                        if (mDeviceList.size > 1) mDeviceList.sortByDescending { it.rssiValue }
                        deviceListLiveData.postValue(mDeviceList)
                        LogUtils.d("Find device：" + device.device.address + " rssi:" + device.rssi)
                    }
                }
        }
    }

    /**
     * A null address is ignored and leaves the previous address in place.
     */
    fun setCurrentDevice(address: String?) {
        if (address != null) {
            currentDeviceAddress.postValue(address)
        }
    }

    fun initBLE(context: Context) {

        // startScan calls this on every scan, so the listeners are added again each time.
        BleFactory.getInstance().k6Proxy
        var mK6AnalysisDevRevDataManager = BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
        setBlueToothDataReceiveListener(mK6AnalysisDevRevDataManager)
        var mK6SendDataManager = BleFactory.getInstance().k6Proxy.sendHelper
        setBlueToothDataSendResultListener(mK6SendDataManager)
    }

    fun startScan(context: Context) {
        // The running scanner is stopped before ceScanDev is replaced below; otherwise the old
        // scanner would keep running with no reference left to stop it.
        if (mScanning) stopScan()
        initBLE(context)
        //初始化
        ceScanDev = initBluetoothScanner(context)
        ceScanDev?.startScan()
        // This reflects only whether a scanner was created, not whether the scan itself began.
        mScanning = ceScanDev != null
    }

    fun stopScan() {
        ceScanDev?.stopScan()
        mScanning = false
    }

    fun disconnect() {
        Log.d("testtest", "K6BLUE/bluetoothmanger.kt disconnect++++")
        // After disconnecting, the stored address is cleared as well.
        BleFactory.getInstance().k6Proxy.disConnect()
        BleFactory.getInstance().k6Proxy.setBlueAddress(null)
    }

    fun initFactory1BluetoothManager() {
    }


    private fun setBlueToothDataReceiveListener(mK6AnalysisDevRevDataManager: IK6AnalysiDevRcvDataManager) {
        // The link state and the face file's progress, which TestingActivity and DeveloperToolActivity show.
        mK6AnalysisDevRevDataManager.apply {
            // The connection state goes straight into connectStatus.
            addBleDataResultListner<Int>("RCVD_BLUE_CONNECT_STATE_CHANGE") { connectStatus.postValue(it); true }
            addBleDataResultListner<Int>("RCVD_BLE_FILE_DOWNLOAD_PROGRESS") { dialFileProgress.postValue(it); true }
            // The watch is ready for the face file that DeveloperToolActivity asked to send; its answer names no faster mode.
            addBleDataResultListner<K6_DATA_TYPE_WATCH_FACE_START>("RCVD_K6_DATA_TYPE_WATCH_FACE_START") {
                watchFaceStart.postValue(it); supportAccelerateTransmit.postValue(false); true
            }
        }
    }


    /**
     * Adds logging-only handlers, keyed by send type, and none of them changes any state here.
     */
    private fun setBlueToothDataSendResultListener(ik6SendDataManager: IK6SendDataManager) {
        ik6SendDataManager.apply {
            addSendDataResultListner("SEND_DATA_TYPE_FIND_PHONE") { value ->
                LogUtils.d("FIND_PHONE = "+value)
                false
            }
            addSendDataResultListner("SEND_K6_DATA_TYPE_REAL_ECG") { value ->
                LogUtils.d("LANGUAGE_SETTING = "+value)
                false
            }
            addSendDataResultListner("SEND_PAIR_FINISH_k6") { value ->
                LogUtils.d("PAIR_FINISH = "+value)
                false
            }
            addSendDataResultListner("SEND_OTA_DATA_k6") { value ->
                LogUtils.d("SEND_OTA_DATA = "+value)
                false
            }
            addSendDataResultListner("SEND_WATCH_FACE_AND_NOTIFICATION_SET_k6") { value ->
                LogUtils.d("SEND_WATCH_FACE_AND_NOTIFICATION_SET = "+value)
                false
            }
            addSendDataResultListner("SEND_DATA_TYPE_WATCH_FACE_INFO") { value ->
                LogUtils.d("SEND_DATA_TYPE_WATCH_FACE_INFO = "+value)
                false
            }
            addSendDataResultListner("SEND_K6_DATA_TYPE_WATCH_FACE_SYNC") { value ->
                LogUtils.d("SEND_K6_DATA_TYPE_WATCH_FACE_SYNC = "+value)
                false
            }
            addSendDataResultListner("SEND_TIME_k6") { value ->
                LogUtils.d("SEND_TIME = "+value)
                false
            }
        }
    }
}
