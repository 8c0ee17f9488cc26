/*
 * Connects the app to two Bluetooth watch SDKs through one process-wide object. On the K6 path,
 * startScan collects and ranks advertising devices, and initBLE registers string-keyed send and
 * receive handlers with the K6 proxy. When the K6 connect state becomes 1, the proxy starts
 * pairing with the address held in currentDeviceAddress. On the wrist-manager path,
 * setFactory2Listener makes this object the connect, data and auto-connect listener, and
 * onDataCallback dispatches each callback by its mode name. Both paths save settings through
 * WatchSPUtil and SPUtils, store health records through WatchDatabase DAOs, and publish changes to
 * LiveData fields and XEventBus events; context must be set through init or startScan first,
 * because each handler that writes records skips that work while it is null.
 */
package com.renbenex.watch.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData

import ce.com.cenewbluesdk.entity.k6.K6NoDisturbSummary
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HARDWARE_INFO
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_START
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct
import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb
import ce.com.cenewbluesdk.entity.k6.K6_Sleep
import ce.com.cenewbluesdk.entity.k6.K6_Sport
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.proxy.IK6AnalysiDevRcvDataManager
import ce.com.cenewbluesdk.proxy.IK6SendDataManager
import ce.com.cenewbluesdk.scan.CEScanDev_4_Android5
import ce.com.cenewbluesdk.scan.K6ManufacturerInfo
import ce.com.cenewbluesdk.uitl.TimeUtil
import ce.com.cenewbluesdk.uitl.ble.BleConnectTool

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.android.mltcode.blecorelib.bean.AllDayBloodOxygenBean
import com.android.mltcode.blecorelib.bean.AllDayBloodPressureBean
import com.android.mltcode.blecorelib.bean.AllDayHeartRateBean
import com.android.mltcode.blecorelib.bean.BatteryBean
import com.android.mltcode.blecorelib.bean.BindResult
import com.android.mltcode.blecorelib.bean.BloodOxygen
import com.android.mltcode.blecorelib.bean.BloodPressure
import com.android.mltcode.blecorelib.bean.CustomBean
import com.android.mltcode.blecorelib.bean.CustomWatchfaceBean
import com.android.mltcode.blecorelib.bean.GestureBean
import com.android.mltcode.blecorelib.bean.Heartrate
import com.android.mltcode.blecorelib.bean.HeartrateBean
import com.android.mltcode.blecorelib.bean.Longsit
import com.android.mltcode.blecorelib.bean.NightModeBean
import com.android.mltcode.blecorelib.bean.NotRemind
import com.android.mltcode.blecorelib.bean.ResponseBean
import com.android.mltcode.blecorelib.bean.Sleep
import com.android.mltcode.blecorelib.bean.SleepBean
import com.android.mltcode.blecorelib.bean.SleepTimeBean
import com.android.mltcode.blecorelib.bean.SportOverData
import com.android.mltcode.blecorelib.bean.SportProcessBean
import com.android.mltcode.blecorelib.bean.SportSyncStatus
import com.android.mltcode.blecorelib.bean.SportsBean
import com.android.mltcode.blecorelib.bean.SportsReult
import com.android.mltcode.blecorelib.bean.SyncStatusBean
import com.android.mltcode.blecorelib.cmd.Command
import com.android.mltcode.blecorelib.listener.BleDataListener
import com.android.mltcode.blecorelib.listener.IAutoConnectListener
import com.android.mltcode.blecorelib.listener.IConnectListener
import com.android.mltcode.blecorelib.manager.BluetoothWristManager
import com.android.mltcode.blecorelib.manager.Callback
import com.android.mltcode.blecorelib.manager.DataManager
import com.android.mltcode.blecorelib.manager.IBleDevice
import com.android.mltcode.blecorelib.mode.CallbackMode
import com.android.mltcode.blecorelib.mode.ResultMode
import com.android.mltcode.blecorelib.mode.SportsMode
import com.android.mltcode.blecorelib.mode.SportsState
import com.android.mltcode.blecorelib.mode.SwithMode
import com.android.mltcode.blecorelib.mode.SyncDataMode
import com.android.mltcode.blecorelib.mode.SyncStatusMode
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.VibrateUtils
import com.google.gson.Gson
import com.renbenex.watch.bean.Alarm
import com.renbenex.watch.bean.BloodOxygenData
import com.renbenex.watch.bean.BloodPressureData
import com.renbenex.watch.bean.HeartRateData
import com.renbenex.watch.bean.SleepData
import com.renbenex.watch.bean.SportData
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.Watch2Factory
import com.renbenex.watch.k6blue.bean.ScanDeviceModel
import com.renbenex.watch.k6blue.utils.Constant
import com.renbenex.watch.module.device.CameraActivity
import com.renbenex.watch.module.sport.ExercisingActivity
import com.renbenex.watch.module.sport.SportFragment
import com.renbenex.watch.service.NotificationService
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

/**
 * A Kotlin object, so every field below is a single instance shared by all callers for the life of
 * the process. It implements the wrist manager's connect, data and auto-connect listener
 * interfaces, which lets setFactory2Listener register the object itself.
 */
@SuppressLint("MissingPermission", "StaticFieldLeak")
object BluetoothManager : IConnectListener, BleDataListener, IAutoConnectListener {
    /**
     * Context set by init and by a scan start. DAO lookups, activity intents and the wrist manager
     * release all read it, and handlers that write records do nothing while it is null.
     */
    internal var context: Context? = null
    /**
     * Scanner built anew by each startScan and stopped by stopScan; it stays null when no context
     * was supplied.
     */
    private var ceScanDev: CEScanDev_4_Android5? = null
    /**
     * True from startScan until stopScan, so a second startScan first stops the running scanner
     * before replacing it.
     */
    private var mScanning = false
    /**
     * Created on the first run of bleConnectRunnable and reused by later runs.
     */
    var bleConnectTool: BleConnectTool? = null
    var syncRunnable: SyncRunnable? = null
    /**
     * Every post carries the same mDeviceList instance, already deduplicated and sorted with the
     * strongest signal first.
     */
    var deviceListLiveData = MutableLiveData<ArrayList<ScanDeviceModel>>()
    /**
     * Address chosen through setCurrentDevice. It is read when the K6 connect state turns to 1, so
     * the proxy pairs with this device.
     */
    private var currentDeviceAddress = MutableLiveData<String>()
    /**
     * Carries the raw K6 connect state: 1 after the link comes up and 0 after it drops. Any other
     * value is passed through unchanged.
     */
    var connectStatus = MutableLiveData<Int>()
    @JvmField
    var dialFileProgress = MutableLiveData<Int>()
    /**
     * Holds the last hardware info record from the watch. Its width and height are also saved to
     * preferences when it arrives.
     */
    var hardwareInfo = MutableLiveData<K6_DATA_TYPE_HARDWARE_INFO>()
    @JvmField
    var supportAccelerateTransmit = MutableLiveData<Boolean>()
    var watchFaceStart = MutableLiveData<K6_DATA_TYPE_WATCH_FACE_START>()
    /**
     * Function control record from the watch, posted only when the watch reports contacts support.
     */
    var appControl = MutableLiveData<K6_DATA_TYPE_FUNCTION_CONTROL>()
    /**
     * OTA progress values from the K6 handler, mirrored on the watch_ota_upgrade_progress event.
     */
    var otaFileProgress = MutableLiveData<Int>()
    /**
     * Backing list for deviceListLiveData. The scan callback only adds to it, so entries from
     * earlier scans remain across startScan calls.
     */
    private var mDeviceList = ArrayList<ScanDeviceModel>()
    /**
     * Bound to the main looper, so SyncRunnable and bleConnectRunnable run on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * Creates bleConnectTool if needed and initialises Bluetooth with it
     * */
    var bleConnectRunnable = Runnable {
        try {
            if (bleConnectTool == null) {
                bleConnectTool = BleConnectTool()
            }
            context?.let {
                bleConnectTool!!.initBluetooth(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Periodically requests all data from the watch
     * */
    class SyncRunnable : Runnable {
        override fun run() {
            try {
                // Each run asks the watch for all data, then queues itself again 5 s later on the
                // main looper. The loop runs until removeCallbacks is called with this same
                // instance. If sendData throws, postDelayed is skipped and the loop ends without
                // notice.
                BleConnector.sendData(BleKey.DATA_ALL, BleKeyFlag.READ)
                handler.postDelayed(this, 5000)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * A null address is ignored and the previous value is kept. postValue applies the new value on
     * the main thread later, not immediately.
     */
    fun setCurrentDevice(address: String?) {
        address?.let { currentDeviceAddress.postValue(address) }
    }

    /**
     * Returns null without changing any state when context is null. Otherwise it stores the
     * context and builds a scanner whose callback adds each new qualifying device once. A result
     * whose address differs from a listed one only in letter case is dropped, because addresses
     * are compared ignoring case.
     */
    private fun initBluetoothScanner(context: Context?): CEScanDev_4_Android5? {
        if (context == null) return null
        BluetoothManager.context = context
        return CEScanDev_4_Android5(context) { _, result ->
            var isContain = false
            for (mDevice in mDeviceList) {
                // A stored model without a bluetoothDevice has a null address, so it never matches
                // a result.
                if (mDevice.bluetoothDevice?.address.equals(result.device.address, true)) {
                    isContain = true // repeated device
                    break
                }
            }
            if (isContain) {
                return@CEScanDev_4_Android5 // device is already in the list
            }
            // Manufacturer info is parsed from the advertised service UUIDs and the
            // manufacturer-specific bytes. A missing scan record passes nulls, and a null parse
            // result keeps the device out of the list.
            val manufacturer =
                K6ManufacturerInfo.parse(
                    result.scanRecord?.serviceUuids,
                    result.scanRecord?.manufacturerSpecificData
                )

            /**
             * Filter data to scan watches which support K6 SDK
             * */
            if (manufacturer != null && manufacturer.pid >= 5) {
                mDeviceList.add(ScanDeviceModel(result.device, manufacturer, result.rssi))
                // Sorting after each insert keeps the list ordered by rssi, strongest first. For
                // example, readings of -70, -50 and -90 end up as -50, -70, -90, so the strongest
                // signal is shown at the top.
                mDeviceList.sortByDescending { it.rssiValue }
                // Posted from the scan callback with postValue; the observer receives the same
                // mutable list object each time.
                deviceListLiveData.postValue(mDeviceList)
                LogUtils.d("Find device：" + result.device?.address + " rssi:" + result.getRssi())
            }
        }
    }

    /**
     * init k6 SDK
     * */
    fun initBLE() {
        //init BleFactory
        BleFactory.getInstance().k6Proxy
        //get K6AnalysisDevRevDataManager
        val mK6AnalysisDevRevDataManager =
            BleFactory.getInstance().k6Proxy.k6AnalysiDevManager
        //set BLE data receiver
        setBlueToothDataReceiveListener(mK6AnalysisDevRevDataManager)
        // get send helper
        val sendManager = BleFactory.getInstance().k6Proxy.sendHelper
        // set BLE send data result listener
        setBlueToothDataSendResultListener(sendManager)
    }

    /**
     * Only stores the context. It registers no SDK listener, so startScan is still needed before
     * K6 data is handled.
     */
    fun init(context: Context) {
        BluetoothManager.context = context
    }

    /**
     * Returns the stored context, which stays null until init or a scan supplies one.
     */
    fun getContext(): Context? {
        return context
    }

    /**
     * Registers one result callback per send type on the K6 send helper. Every callback returns
     * false; most only log the packet state, and the SEND_TIME_k6 callback does not log at all.
     */
    private fun setBlueToothDataSendResultListener(ikpsSendDataManager: IK6SendDataManager) {
        // send FindPhone result listener
        ikpsSendDataManager.addSendDataResultListner(
            "SEND_DATA_TYPE_FIND_PHONE"
        ) { packetState ->
            LogUtils.d("FIND_PHONE = $packetState")
            return@addSendDataResultListner false
        }
        // send REAL_ECG result listener
        ikpsSendDataManager.addSendDataResultListner(
            "SEND_K6_DATA_TYPE_REAL_ECG"
        ) { packetState ->
            LogUtils.d("LANGUAGE_SETTING = $packetState")
            return@addSendDataResultListner false
        }
        // send AppPairFinish result listener
        ikpsSendDataManager.addSendDataResultListner(
            "SEND_PAIR_FINISH_k6"
        ) { packetState ->
            LogUtils.d("PAIR_FINISH = $packetState")
            return@addSendDataResultListner false
        }
        // send OTAData result listener
        ikpsSendDataManager.addSendDataResultListner(
            "SEND_OTA_DATA_k6"
        ) { packetState ->
            LogUtils.d("SEND_OTA_DATA = $packetState")
            return@addSendDataResultListner false
        }
        // send SendWatchFaceAndNotificationSet result listener
        ikpsSendDataManager.addSendDataResultListner(
            "SEND_WATCH_FACE_AND_NOTIFICATION_SET_k6"
        ) { packetState ->
            LogUtils.d("SEND_WATCH_FACE_AND_NOTIFICATION_SET = $packetState")
            return@addSendDataResultListner false
        }
        // send WatchFaceInfo result listener
        ikpsSendDataManager.addSendDataResultListner(
            "SEND_DATA_TYPE_WATCH_FACE_INFO"
        ) { packetState ->
            LogUtils.d("SEND_DATA_TYPE_WATCH_FACE_INFO = $packetState")
            return@addSendDataResultListner false
        }
        // send Watchface Sync result listener
        ikpsSendDataManager.addSendDataResultListner(
            "SEND_K6_DATA_TYPE_WATCH_FACE_SYNC"
        ) { packetState ->
            LogUtils.d("SEND_K6_DATA_TYPE_WATCH_FACE_SYNC = $packetState")
            return@addSendDataResultListner false
        }
        // send SyncTime result listener
        ikpsSendDataManager.addSendDataResultListner(
            "SEND_TIME_k6"
        ) { packetState ->
            return@addSendDataResultListner false
        }
    }

    /**
     * Registers one handler per receive key on the K6 analysis manager. The type argument is the
     * payload class each handler expects for its key, and each handler returns either true or
     * false to the SDK. Settings payloads are saved through WatchSPUtil with times padded to two
     * digits. Health lists are stored through WatchDatabase, and changes the UI needs go out
     * through LiveData or XEventBus.
     */
    @SuppressLint("CheckResult")
    private fun setBlueToothDataReceiveListener(mK6AnalysisDevRevDataManager: IK6AnalysiDevRcvDataManager) {
        //receive ota update progress
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Int>(
            "RCVD_OTA_PROGRESS_k6"
        ) {
            LogUtils.d("OTA progress = " + it.toString())
            // Progress goes to both the event bus and otaFileProgress, so listeners of either kind
            // see the same value.
            XEventBus.post("watch_ota_upgrade_progress", it)
            otaFileProgress.postValue(it)
            return@addBleDataResultListner true
        }
        //receive OTAInfo
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Any>(
            "RCVD_OTA_INFO_k6"
        ) {
            LogUtils.d("OTA progress = " + it.toString())
            return@addBleDataResultListner true
        }
        //receive DevSync data
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Any>(
            "RCVD_DATA_TYPE_DEV_SYNC"
        ) {
            LogUtils.d("mixInfo = " + it.toString())
            return@addBleDataResultListner true
        }
        //receive device info
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_DevInfoStruct>(
            "RCVD_devInfo_k6"
        ) {
            Log.d("testtest", "RCVD.RCVD_DEVINFO，连接成功")
            // Stores hexSoftWareVer as the firmware version and customer_id as a string in
            // Constant.customId. Both overwrite the values saved for any earlier device.
            WatchSPUtil.setFirmwareVersion(it.hexSoftWareVer)
            LogUtils.d("deviceInfo = " + it)
            Constant.customId = it.customer_id.toString()
            return@addBleDataResultListner true
        }
        // receive app pair finish and logic
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Int>(
            "RCVD_dealPairFinish_k6"
        ) {
            Log.d("testtest", "RCVD.RCVD_PAIR_FINISH，连接成功")
            // On the K6 path, connected is posted when pairing finishes, not when the raw link
            // comes up.
            XEventBus.post("watch_status_changed", "connected")
            return@addBleDataResultListner true
        }
        // receive battery
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Int>(
            "RCVD_battery_k6"
        ) {
            LogUtils.d("battery = " + it)
            val sp = SPUtils.getInstance()
            // Saved under the same device_battery key that the wrist-manager BATTERY branch uses,
            // so either SDK updates one shared value. Unlike that branch, this handler posts no
            // battery event.
            sp.put("device_battery", it)
            return@addBleDataResultListner true
        }
        // receive alarm
        mK6AnalysisDevRevDataManager.addBleDataResultListner<ArrayList<K6_SendAlarmInfoStruct>>(
            "RCVD_ALARM_k6"
        ) { list ->
            LogUtils.d("alarm = " + list.toString())
            val alarmList = mutableListOf<Alarm>()
            // Saved alarms are cleared first, so the stored list reflects only this payload.
            // Entries whose repeat-day mapping returns null are left out.
            WatchSPUtil.setAlarms("")
            for (k6Alarm in list) {
                val repeatDayArr =
                    WatchCommonUtil.getRepeatDayByByteForFactory1(k6Alarm.week_repeat)
                // Single-digit values get a leading zero and two-digit values stay numeric. For
                // example, hour 7 and minute 5 give "07:05", and hour 14 and minute 30 give
                // "14:30".
                val hour: Any =
                    if (k6Alarm.hour < 10) "0" + k6Alarm.hour.toInt() else k6Alarm.hour
                val minute: Any =
                    if (k6Alarm.min < 10) "0" + k6Alarm.min.toInt() else k6Alarm.min
                // Any switchState other than 1 stores the alarm as off.
                val isOpen = k6Alarm.switchState == 1
                if (repeatDayArr != null) {
                    alarmList.add(
                        Alarm(
                            "$hour:$minute",
                            repeatDayArr,
                            isOpen
                        )
                    )
                }
            }
            val jsonStr =
                JSONArray.toJSONString(alarmList)
            // The list is serialised with fastjson and replaces the empty value written before the
            // loop.
            WatchSPUtil.setAlarms(jsonStr)
            return@addBleDataResultListner true
        }
        // receive sedentary reminder
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_SittingRemind>(
            "RCVD_SITTING_REMIND_k6"
        ) {
            // switch_flag 1 means on; any other value is stored as off.
            val status = it.switch_flag == 1

            // Repeat days are saved only when the mapping returns non-null; otherwise the previous
            // repeat value stays.
            val weekRepeatArr =
                WatchCommonUtil.getRepeatDayByByteForFactory1(it.repeat)

            // noon_onoff is read only for the log below and is not stored.
            val noonSwitchFlag = it.noon_onoff

            val startHourInt = it.start_time_hour
            // Example: a window from 9:00 to 18:30 is stored as "09:00" and "18:30".
            val startHour: Any =
                if (it.start_time_hour < 10) "0" + startHourInt.toString() else it.start_time_hour
            val startMinuteInt = it.start_time_min
            val startMinute: Any =
                if (it.start_time_min < 10) "0" + startMinuteInt.toString() else it.start_time_min

            val endHourInt = it.end_time_hour
            val endHour: Any =
                if (it.end_time_hour < 10) "0" + endHourInt.toString() else it.end_time_hour
            val endMinuteInt = it.end_time_min
            val endMinute: Any =
                if (it.end_time_min < 10) "0" + endMinuteInt.toString() else it.end_time_min

            WatchSPUtil.setSedentaryReminderStatus(status)
            if (weekRepeatArr != null) {
                WatchSPUtil.setSedentaryReminderRepeat(weekRepeatArr)
            }
            WatchSPUtil.setSedentaryReminderStartTime(
                "$startHour:$startMinute"
            )
            WatchSPUtil.setSedentaryReminderEndTime(
                "$endHour:$endMinute"
            )
            LogUtils.d(
                "sedentary reminder: " +
                        "status = $status " +
                        "weekRepeat = $weekRepeatArr " +
                        "noonOnOff = $noonSwitchFlag " +
                        "startHour = $startHour " +
                        "startMinute = $startMinute " +
                        "endHour = $endHour " +
                        "endMinute = $endMinute"
            )
            return@addBleDataResultListner true
        }
        // receive goal notification reminder
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_DATA_TYPE_TARGET_ALARM>(
            "RCVD_TYPE_TARGET_ALARM"
        ) {
            // onoff 1 turns goal notifications on; any other value turns them off.
            WatchSPUtil.setGoalNotificationReminderStatus(it.onoff == 1)
            return@addBleDataResultListner true
        }
        // receive music control
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Int>(
            "RCVD_MUSIC_CONTROL_k6"
        ) {
            LogUtils.d("music control = " + it.toString())
            // The raw command number is forwarded unchanged, and subscribers decide what each
            // value does.
            XEventBus.post("watch_factory1_music_command", it)
            return@addBleDataResultListner true
        }
        // receive drinking water reminder
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_DATA_TYPE_DRINK_ALARM>(
            "RCVD_K6_DATA_TYPE_DRINK_ALARM"
        ) {
            LogUtils.d("drink water reminder = " + it)
            // Uses the same padding and on/off rule as the sedentary handler: onoff 1 is on, and a
            // start of 8:0 becomes "08:00". Repeat days are not read from this payload.
            val status = it.onoff == 1

            val startHourInt = it.start_hour
            val startHour: Any =
                if (it.start_hour < 10) "0" + startHourInt.toString() else it.start_hour
            val startMinuteInt = it.start_min
            val startMinute: Any =
                if (it.start_min < 10) "0" + startMinuteInt.toString() else it.start_min

            val endHourInt = it.end_hour
            val endHour: Any =
                if (it.end_hour < 10) "0" + endHourInt.toString() else it.end_hour
            val endMinuteInt = it.end_min
            val endMinute: Any =
                if (it.end_min < 10) "0" + endMinuteInt.toString() else it.end_min

            WatchSPUtil.setDrinkingReminderStatus(status)
            WatchSPUtil.setDrinkingReminderStartTime(
                "$startHour:$startMinute"
            )
            WatchSPUtil.setDrinkingReminderEndTime(
                "$endHour:$endMinute"
            )
            return@addBleDataResultListner true
        }
        // receive time format
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_CESyncTime>(
            "RCVD_TIME_TYPE"
        ) {
            LogUtils.d("time format = " + it.toString() + " | " + it?.format + " | " + it?.mdFormat)
            return@addBleDataResultListner true
        }
        // receive find phone control
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Int>(
            "RCVD_FIND_PHONE_k6"
        ) {
            // Value 1 starts a 3-minute vibration (1000 × 60 × 3 = 180000 ms) and posts start. Any
            // other value, including 0, cancels the vibration and posts stop.
            if (it != 1) {
                VibrateUtils.cancel()
                XEventBus.post("watch_find_phone", "stop")
            } else {
                VibrateUtils.vibrate(1000 * 60 * 3L)
                XEventBus.post("watch_find_phone", "start")
            }
            return@addBleDataResultListner true
        }
        // receive do not disturb
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6NoDisturbSummary>(
            "RCVD_NO_DISTURB_k6"
        ) {
            LogUtils.d("do not disturb = " + it.swit + " size : " + it.list.size + " list: " + it.list)
            val status = it.swit == 1 // 0 : disable ; 1 : enable

            // An empty list saves nothing, not even the on/off status. Otherwise only the first
            // window is used, cast to K6_NoDisturb.
            if (it.list.size > 0) {
                val startHourInt = (it.list[0] as K6_NoDisturb).start_time_hour
                val startHour: Any =
                    if (startHourInt < 10) "0$startHourInt" else startHourInt
                val startMinuteInt = (it.list[0] as K6_NoDisturb).start_time_min
                val startMinute: Any =
                    if (startMinuteInt < 10) "0$startMinuteInt" else startMinuteInt

                val endHourInt = (it.list[0] as K6_NoDisturb).end_time_hour
                val endHour: Any =
                    if (endHourInt < 10) "0$endHourInt" else endHourInt
                val endMinuteInt = (it.list[0] as K6_NoDisturb).end_time_min
                val endMinute: Any =
                    if (endMinuteInt < 10) "0$endMinuteInt" else endMinuteInt

                WatchSPUtil.setDoNotDisturbStatus(status)
                WatchSPUtil.setDoNotDisturbStartTime(
                    "$startHour:$startMinute"
                )
                WatchSPUtil.setDoNotDisturbEndTime(
                    "$endHour:$endMinute"
                )
            }

            return@addBleDataResultListner true
        }
        // receive raise wrist to wake
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_DATA_TYPE_HAND_RISE_SWITCH>(
            "RCVD_K6_DATA_TYPE_HAND_RISE_SWITCH"
        ) {
            LogUtils.d("raise wrist setting = " + it)
            val status = it.onoff == 1
            // Unlike the other handlers, the padded parts are stored as four separate strings (for
            // example "07", "05", "22", "00") rather than as joined "HH:mm" values.
            val startHour: Any =
                if (it.start_hour < 10) "0" + it.start_hour.toString() else it.start_hour
            val startMinute: Any =
                if (it.start_min < 10) "0" + it.start_min.toString() else it.start_min
            val endHour: Any =
                if (it.end_hour < 10) "0" + it.end_hour.toString() else it.end_hour
            val endMinute: Any =
                if (it.end_min < 10) "0" + it.end_min.toString() else it.end_min

            WatchSPUtil.setRaise2WakeStatus(status)
            WatchSPUtil.setRaise2WakeStartHour(startHour.toString())
            WatchSPUtil.setRaise2WakeStartMinute(startMinute.toString())
            WatchSPUtil.setRaise2WakeEndHour(endHour.toString())
            WatchSPUtil.setRaise2WakeEndMinute(endMinute.toString())
            return@addBleDataResultListner true
        }
        // receive automatic heart rate detection
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_DATA_TYPE_HEART_AUTO_SWITCH>(
            "RCVD_K6_DATA_TYPE_HEART_AUTO_SWITCH"
        ) {
            LogUtils.d("heart rate detection setting = " + it)
            // Reads two independent switches; each one is on only when its field equals 1.
            val autoHeartRateStatus = it.autoHROnoff == 1
            val allDayHeartRateStatus = it.hr24hOnoff == 1
            WatchSPUtil.setAutomaticHeartRateDetectionStatus(autoHeartRateStatus)
            WatchSPUtil.setAllDayHeartRateSettingStatus(allDayHeartRateStatus)
            return@addBleDataResultListner true
        }
        // receive camera control
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Int>(
            "RCVD_TAKE_PHOTOS_k6"
        ) {
            try {
                LogUtils.d("take photo control = " + it)
                // Throws when no activity is on top, which sends control to the catch block below.
                val activityName = ActivityUtils.getTopActivity().localClassName
                // Value 1 opens CameraActivity unless it is already on top, and also posts
                // take_photo. So the first press both opens the screen and sends take_photo. Null
                // or any other value posts cancel.
                if (activityName.contains("CameraActivity") == false && it != null && it == 1) {
                    ActivityUtils.startActivity(Intent(context, CameraActivity::class.java))
                }
                if (it == null || it != 1) {
                    XEventBus.post("watch_take_photo", "cancel")
                } else {
                    XEventBus.post("watch_take_photo", "take_photo")
                }
            } catch (e: Exception) {
                // With no activity in the foreground, the camera is started only for value 1.
                if (ActivityUtils.getTopActivity() == null && it == 1) {
                    // On this exception path, neither take_photo nor cancel is posted.
                    ActivityUtils.startActivity(Intent(context, CameraActivity::class.java))
                }
            }
            return@addBleDataResultListner true
        }
        // receive unit setting
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_UnitSettingStruct>(
            "RCVD_DEV_UNITSET_k6"
        ) {
            LogUtils.d("unit setting = " + it)
            // Unit values are copied as delivered, without conversion.
            WatchSPUtil.setUnitOfMeasureDistanceUnit(it.mDistanceUnit)
            WatchSPUtil.setUnitOfMeasureTemperature(it.mWeatherUnit)
            WatchSPUtil.setUnitOfMeasureWeight(it.mWeightUnit)
            return@addBleDataResultListner true
        }
        // receive history heart rate
        mK6AnalysisDevRevDataManager.addBleDataResultListner<ArrayList<K6_HeartStruct>>(
            "RCVD_Daily_Heart_k6"
        ) {
            // Each sample's millisecond time is divided by 1000 and used, together with the watch
            // id, as the lookup key. A sample is inserted only when no row exists at that second,
            // so repeated syncs add no second row for the same time.
            LogUtils.d("history heart rate = " + it.toString())
            if (context != null) {
                val deviceId = WatchSPUtil.watchDaoID
                for (index in 0 until it.size) {
                    val heartRateData = HeartRateData(
                        0,
                        watchId = WatchSPUtil.watchDaoID,
                        heartNum = (it[index] as K6_HeartStruct).heartNums,
                        time = ((it[index] as K6_HeartStruct).time / 1000)
                    )
                    val heartRateData1 =
                        WatchDatabase.getInstance(context!!)?.heartRateDataDao?.getHeartRateDataByStartTime(
                            deviceId, ((it[index] as K6_HeartStruct).time / 1000).toInt())
                    if (heartRateData1 == null) {
                        WatchDatabase.getInstance(context!!)?.heartRateDataDao?.insertHeartRateData(
                            heartRateData
                        )
                    }
                }
                // The event carries the first element's heartNums; a value of zero is posted as
                // "0".
                if (it.size > 0) {
                    val recentHeartRate = (it[0]).heartNums.toString()
                    XEventBus.post("watch_heart_rate_changed", recentHeartRate)
                }
            }
            return@addBleDataResultListner true
        }
        // receive workout heart rate data
        mK6AnalysisDevRevDataManager.addBleDataResultListner<ArrayList<K6_HeartStruct>>(
            "RCVD_Sport_Heart_k6"
        ) {
            // Workout heart samples are only logged here and not stored.
            LogUtils.d("workout heart rate = " + it.toString())
            return@addBleDataResultListner true
        }

        // Stores samples with the same lookup-then-insert logic as the daily heart handler, and
        // posts the first sample's value the same way.
        mK6AnalysisDevRevDataManager.addBleDataResultListner<ArrayList<K6_HeartStruct>>(
            "RCVD_SPORT_HEART_FOR_SHOW"
        ) {
            LogUtils.d("heart rate for show = " + it.toString())
            if (context != null) {
                val deviceId = WatchSPUtil.watchDaoID
                for (index in 0 until it.size) {
                    val heartRateData = HeartRateData(
                        0,
                        watchId = WatchSPUtil.watchDaoID,
                        heartNum = (it[index] as K6_HeartStruct).heartNums,
                        time = ((it[index] as K6_HeartStruct).time / 1000)
                    )
                    val heartRateData1 =
                        WatchDatabase.getInstance(context!!)?.heartRateDataDao?.getHeartRateDataByStartTime(
                            deviceId, ((it[index] as K6_HeartStruct).time / 1000).toInt())
                    if (heartRateData1 == null) {
                        WatchDatabase.getInstance(context!!)?.heartRateDataDao?.insertHeartRateData(
                            heartRateData
                        )
                    }
                }
                if (it.size > 0) {
                    val recentHeartRate = (it[0]).heartNums.toString()
                    XEventBus.post("watch_heart_rate_changed", recentHeartRate)
                }
            }
            return@addBleDataResultListner true
        }
        // receive incoming call control
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Int>(
            "RCVD_dealPhoneControl_k6"
        ) {
            // Only value 2 ends the current call, through WatchCommonUtil.endCall. Other values
            // are only logged, and any exception from ending the call is swallowed.
            LogUtils.d("call control = " + it)
            if (it != null) {
                try {
                    if (it == 2 && context != null) {
                        WatchCommonUtil.endCall(context!!)
                    }
                } catch (e: Exception) {

                }
            }
            return@addBleDataResultListner true
        }
        // receive sport data
        mK6AnalysisDevRevDataManager.addBleDataResultListner<ArrayList<K6_Sport>>(
            "RCVD_SPORT_DATA_k6"
        ) {
            // Filters each entry, then inserts it or updates the existing row, keyed by start
            // time. Entries with startTime 0, with a startTime later than the current time in
            // seconds, or with zero steps are skipped. Example: if now is 1000 s, an entry
            // starting at 1200 s is skipped, while one starting at 900 s with 50 steps is stored.
            LogUtils.d("sport data = " + it.toString())
            LogUtils.d("sport data size = " + it.size)
            if (context != null) {
                val deviceId = WatchSPUtil.watchDaoID
                for (index in 0 until it.size) {
                    val startTime = (it[index] as K6_Sport).starTime
                    val walkSteps = (it[index] as K6_Sport).walkSteps
                    val distance = (it[index] as K6_Sport).distance
                    val calory = (it[index] as K6_Sport).calories
                    val duration = (it[index] as K6_Sport).duration
                    // targetSteps is read for every entry but is used only when a new row is
                    // inserted.
                    val targetSteps = WatchSPUtil.getTargetStep().toInt()
                    // The formatted start string is built before the filters, from the seconds
                    // value multiplied by 1000, and is used only for a new row.
                    var time = TimeUtil.long2String(startTime.toLong() * 1000, "yyyy-MM-dd HH:mm:ss")
                    if (startTime != 0) {
                        /**
                         * filter future steps data
                         */
                        if (startTime.toLong() <= (TimeUtils.getNowMills() / 1000)) {
                            /**
                             * take steps data more than 0
                             */
                            if (walkSteps > 0) {
                                /**
                                 * new sport data
                                 */
                                val sportData1 =
                                    WatchDatabase.getInstance(context!!)?.sportDataDao?.getSportDataByStartTime(
                                        deviceId, startTime
                                    )
                                // An update changes only steps, distance, calories and duration.
                                // targetSteps and startTimeStr keep the values from the first
                                // insert.
                                if (sportData1 == null) {
                                    val sportData = SportData(
                                        0,
                                        watchId = deviceId,
                                        starTime = startTime,
                                        walkSteps = walkSteps,
                                        distance = distance,
                                        calories = calory,
                                        duration = duration,
                                        targetSteps = targetSteps,
                                        startTimeStr = time
                                    )
                                    WatchDatabase.getInstance(context!!)?.sportDataDao?.insertSportData(
                                        sportData
                                    )
                                } else {
                                    /**
                                     * update sport data
                                     * */
                                    sportData1.walkSteps = walkSteps
                                    sportData1.distance = distance
                                    sportData1.calories = calory
                                    sportData1.duration = duration
                                    WatchDatabase.getInstance(context!!)?.sportDataDao?.updateSportData(
                                        sportData1
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // for watch page to update steps data
            XEventBus.post("watch_sport_data_changed", "watch_sport_data_changed")
            // The sport-changed event is posted after the loop even when context is null and
            // nothing was stored. The handler then returns false to the SDK.
            return@addBleDataResultListner false
        }
        // receive bluetooth connect status
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Int>(
            "RCVD_BLUE_CONNECT_STATE_CHANGE"
        ) {
            LogUtils.d("connect status = " + it)
            Log.d("testtest", "BluetoothManger--connect status-->$it")

            // State 1 sets the proxy's address from currentDeviceAddress.value and starts pairing.
            // This relies on setCurrentDevice having stored the target device earlier.
            if (it == 1) {// RCVD.BLUE_CONNECT
                LogUtils.d("Pairing " + BleFactory.getInstance())
                BleFactory.getInstance().k6Proxy.setBlueAddress(currentDeviceAddress.value)
                BleFactory.getInstance().k6Proxy.startPair()
            } else if (it == 0) { // RCVD.BLUE_DISCONNECT
                Log.d("testtest", "BluetoothManger--RCVD.BLUE_DISCONNECT-->")
                // Automatic reconnect runs only when a watch name is saved. The factory chain uses
                // safe calls, so a missing instance or factory, or a null init result, skips the
                // connect without notice.
                if (!WatchSPUtil.getWatchName().isNullOrEmpty()) {
                    // auto connect
                    Log.d("testtest", "BluetoothManger--connect-->"+WatchSPUtil.getWatchAddress()+"-->"+WatchSPUtil.getWatchName())
                    WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())?.init(context)?.connect(WatchSPUtil.getWatchAddress(), WatchSPUtil.getWatchName())
                }
            }
            // Every state value, including values other than 0 and 1, is forwarded to
            // connectStatus after the branch above.
            connectStatus.postValue(it)
            return@addBleDataResultListner true
        }

        // receive watch face file transmit progress
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Int>(
            "RCVD_BLE_FILE_DOWNLOAD_PROGRESS"
        ) {
            LogUtils.d("Sync watch face file= " + it.toString()+" %")
            // The same value goes to dialFileProgress and, as a string, to the transfer_progress
            // event.
            dialFileProgress.postValue(it)
            XEventBus.post("transfer_progress", it.toString())
            return@addBleDataResultListner true
        }
        // receive workout data
        mK6AnalysisDevRevDataManager.addBleDataResultListner<ArrayList<K6_Mix_sport_Struct>>(
            "RCVD_MIX_SPORT_DATA_k6"
        ) {
            // An entry becomes a WorkoutData row only when its sport_type maps through the current
            // watch factory's sportMap. Unmapped types, or a missing factory, skip the entry. Rows
            // are inserted without first looking for an existing row.
            LogUtils.d("mix sport data : " + it.toString())
            if (context != null) {
                val watchDaoId = WatchSPUtil.watchDaoID
                val factory2 = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
                for (index in 0 until it.size) {
                    val sportType = factory2?.sportMap?.get((it[index] as K6_Mix_sport_Struct).sport_type)
                    // startTime and endTime arrive in milliseconds and are stored as seconds.
                    val startTimestamp = ((it[index] as K6_Mix_sport_Struct).startTime/1000).toInt()
                    val endTimestamp = ((it[index] as K6_Mix_sport_Struct).endTime/1000).toInt()
                    val totalDistance = (it[index] as K6_Mix_sport_Struct).distance.toFloat()
                    val sportTime = (it[index] as K6_Mix_sport_Struct).totalTime
                    val avgPace = String.format("%.3f", sportTime/60f)
                    val parseAvgPace = avgPace.replace(",",".").toDouble()
                    val parseTotalDistance = String.format("%.3f", totalDistance/1000f).replace(",",".").toDouble()
                    // The stored avgPace is (totalTime/60) divided by (distance/1000), each
                    // rounded to three decimals, with the result rounded to two. Example:
                    // totalTime 1800 and distance 3000 give 30.000 / 3.000 = 10.00. A distance
                    // below 0.5 rounds to 0.000, and the pace becomes 0.
                    val speed = if (parseTotalDistance > 0) {
                        String.format("%.2f", (parseAvgPace/parseTotalDistance)).replace(",",".").toFloat()
                    } else {
                        0f
                    }
                    val calories = (it[index] as K6_Mix_sport_Struct).calories
                    val avgHeartRate = (it[index] as K6_Mix_sport_Struct).avgHr
                    val stepNumber = (it[index] as K6_Mix_sport_Struct).step
                    if (sportType != null) {
                        val workoutData = WorkoutData(
                            0,
                            watchId = watchDaoId,
                            sportType = sportType,
                            startTime = startTimestamp,
                            endTime = endTimestamp,
                            distance = totalDistance,
                            avgPace = speed,
                            duration = sportTime,
                            calories = calories,
                            heartRate = avgHeartRate,
                            cadence = 0,
                            steps = stepNumber
                        )
                        WatchDatabase.getInstance(context!!)?.workoutDataDao?.insertWorkoutData(
                            workoutData
                        )
                    }
                }
            }
            return@addBleDataResultListner true
        }
        // receive sleep data
        mK6AnalysisDevRevDataManager.addBleDataResultListner<ArrayList<K6_Sleep>>(
            "RCVD_SLEEP_DATA_k6"
        ) {
            // Skips segments that start before the cutoff. Each remaining segment is inserted only
            // if no row exists for that watch id and start second, so duplicate start times in one
            // payload are stored once.
            LogUtils.d("Sleep data " +it.toString())
            if (context != null) {
                val watchDaoId = WatchSPUtil.watchDaoID
                val watch = WatchDatabase.getInstance(context!!)?.watchDao?.getWatch(WatchSPUtil.getWatchAddress())
                // The cutoff in seconds comes from the saved watch's connectedDatetime, passed to
                // TimeUtils.getMillis with a span of 0. When no watch is saved, the cutoff is 0
                // and no segment is skipped.
                val connectedTimestamp = if (watch != null) {
                    (TimeUtils.getMillis(watch.connectedDatetime, 0, 86400000) / 1000).toInt()
                } else {
                    0
                }
                for (index in 0 until it.size) {
                    val sleepType = (it[index] as K6_Sleep).sleepType
                    val recordTimeStamp = (it[index] as K6_Sleep).sleepTime
                    // skip records older than the connection day
                    if (recordTimeStamp < connectedTimestamp) {
                        // Records earlier than the cutoff are skipped; the rest of the list is
                        // still processed.
                        continue
                    }
                    val sleepData1 =
                        WatchDatabase.getInstance(context!!)?.sleepDataDao?.getSleepDataByStartTime(
                            watchDaoId, recordTimeStamp
                        )
                    if (sleepData1 == null) {
                        val sleepData = SleepData(
                            0,
                            watchId = watchDaoId,
                            sleepType = sleepType,
                            sleepTime = recordTimeStamp
                        )
                        WatchDatabase.getInstance(context!!)?.sleepDataDao?.insertSleepData(
                            sleepData
                        )
                    }
                }
            }
            return@addBleDataResultListner false
        }
        // receive blood oxygen
        mK6AnalysisDevRevDataManager.addBleDataResultListner<ArrayList<K6_DATA_TYPE_REAL_O2>>(
            "RCVD_DATA_TYPE_REAL_O2"
        ) {
            // Readings are deduplicated by watch id and time. A reading whose row already exists
            // is left unchanged, not updated, and the change event is posted once after the loop.
            LogUtils.d("Blood Oxygen " + it.toString())
            if (context != null) {
                val deviceId = WatchSPUtil.watchDaoID
                for (index in 0 until it.size) {
                    val bloodOxygenData = BloodOxygenData(
                        0,
                        watchId = WatchSPUtil.watchDaoID,
                        oxygenValue = (it[index] as K6_DATA_TYPE_REAL_O2).value,
                        time = (it[index] as K6_DATA_TYPE_REAL_O2).time.toLong()
                    )
                    val bloodOxygenData1 =
                        WatchDatabase.getInstance(context!!)?.bloodOxygenDataDao?.getBloodOxygenDataByStartTime(
                            deviceId, (it[index] as K6_DATA_TYPE_REAL_O2).time
                        )
                    if (bloodOxygenData1 == null) {
                        WatchDatabase.getInstance(context!!)?.bloodOxygenDataDao?.insertBloodOxygenData(
                            bloodOxygenData
                        )
                    }
                }
                XEventBus.post("watch_blood_oxygen_changed", "watch_blood_oxygen_changed")
            }
            return@addBleDataResultListner false
        }
        // receive watch face info
        mK6AnalysisDevRevDataManager.addBleDataResultListner<Any>(
            "RCVD_DATA_TYPE_WATCH_FACE_INFO"
        ) {
            LogUtils.d("WATCH_FACE_INFO="+it.toString())
            return@addBleDataResultListner false
        }
        // receive watch face transmit start command
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_DATA_TYPE_WATCH_FACE_START>(
            "RCVD_K6_DATA_TYPE_WATCH_FACE_START"
        ) {
            LogUtils.d("Watch face start："+it.toString())
            // Only the event is posted; the payload itself is just logged.
            XEventBus.post("watch_face_start", "watch_face_start")
            return@addBleDataResultListner false
        }
        // receive hardware info
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_DATA_TYPE_HARDWARE_INFO>(
            "RCVD_DATA_TYPE_HARDWARE_INFO"
        ) { hardware ->
            LogUtils.d("Hardware info: $hardware")
            // Screen size is saved before hardwareInfo is posted, so an observer that reads
            // preferences in its callback sees the new width and height.
            WatchSPUtil.setWatchScreenWidth(hardware.width)
            WatchSPUtil.setWatchScreenHeight(hardware.height)
            hardwareInfo.postValue(hardware)
            return@addBleDataResultListner false
        }
        // receive app sport
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_SEND_APP_SPORT_STRUCT>(
            "RCVD_APP_SPORT"
        ) {
            LogUtils.d("App sport :" + it)
            // The watch's status number is posted as a string on the same event name that the
            // wrist-manager path uses for sport state.
            XEventBus.post("watch_sport_status_changed", it.status.toString())
            return@addBleDataResultListner false
        }
        // receive app control
        mK6AnalysisDevRevDataManager.addBleDataResultListner<K6_DATA_TYPE_FUNCTION_CONTROL>(
            "RCVD_DATA_TYPE_FUNCTION_CONTROL"
        ) { control ->
            if (control.isHasContacts) {
                // The control record is published only when contacts are supported; when they are
                // not, appControl is left unchanged.
                appControl.postValue(control)
            }
            if (control.isBtedr_call) {
                // When isBtedr_call is set, the BTEDR address request is sent first, and then
                // bleConnect schedules bleConnectRunnable.
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_SEND_DATA_TYPE_BTEDR_ADDR()
                bleConnect()
            }
            return@addBleDataResultListner false
        }
    }

    /**
     * Debounces connection attempts. Because any pending run is removed before a new one is
     * posted, calls at 0 ms and 1000 ms produce a single run at 2500 ms.
     */
    private fun bleConnect() {
        try {
            handler.removeCallbacks(bleConnectRunnable)
            handler.postDelayed(bleConnectRunnable, 1500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call stops any running scan and runs initBLE again, which passes the full set of K6
     * handlers to the SDK again. It then builds a new scanner. With a null context no scanner
     * starts, but mScanning is still set to true.
     */
    fun startScan(context: Context?) {
        if (mScanning) stopScan()
        initBLE()
        ceScanDev = initBluetoothScanner(context)
        ceScanDev?.startScan()
        mScanning = true
    }

    /**
     * Clears the flag even when no scanner exists.
     */
    fun stopScan() {
        ceScanDev?.stopScan()
        mScanning = false
    }

    /**
     * Disconnects the K6 proxy and then clears the proxy's stored address; currentDeviceAddress is
     * left as it was.
     */
    fun disconnect() {
        Log.d("testtest", "util/bluetoothmanger.kt disconnect++++")
        BleFactory.getInstance().getK6Proxy().disConnect()
        BleFactory.getInstance().getK6Proxy().setBlueAddress(null)
    }

    /**
     * Created on first access and reused for the life of the object.
     */
    val mBleHandleCallback: BleHandleCallback by lazy {
        BleHandleCallbackImpl()
    }

    /**
     * Registers this object with the wrist manager's device for connect and data callbacks. It
     * also turns auto-connect on with the value 5 and this object as the auto-connect listener.
     * This must run before any of the wrist-manager callbacks below can reach this object.
     */
    fun setFactory2Listener() {
        BluetoothWristManager.getInstance().bleDevice.registerConnectListener(this)
        BluetoothWristManager.getInstance().bleDevice.registerDataListenr(this)
        BluetoothWristManager.getInstance().bleDevice.setAutoConnect(true, 5, this)
    }

    override fun onConnectFailure(p0: String?) {
        LogUtils.d("onConnectFailure " + p0)
    }

    /**
     * Reacts to three device states and ignores the rest. After service discovery, it writes a
     * bind command built from fixed literals, and the watch answers through onDataCallback with
     * BIND_RESULT. On disconnect the manager is released and disconnect is posted; while
     * connecting, connecting is posted.
     */
    override fun onConectListener(status: IBleDevice.DeviceStatus?) {
        LogUtils.d(status)
        if (status == IBleDevice.DeviceStatus.DISCOVERSERVICES_COMPLETED) {
            val mCommand = Command.newInstance()
            mCommand.data = DataManager.getBindDeviceBytes("20061", "A1:45:88:33:DD:22", true)
            BluetoothWristManager.getInstance().bleDevice.writeData(mCommand)
        } else if (status == IBleDevice.DeviceStatus.DISCONNECT) {
            try {
                if (context != null) {
                    // Release and the event share one try block, so if release throws, the
                    // disconnect event is not posted.
                    BluetoothWristManager.getInstance().release(context)
                }
                XEventBus.post("watch_status_changed", "disconnect")
            } catch (e: Exception) {

            }
        } else if (status == IBleDevice.DeviceStatus.CONNECTING) {
            XEventBus.post("watch_status_changed", "connecting")
        }
    }

    /**
     * Dispatches wrist-manager callbacks. The first block only logs, and handles RESPONSE when
     * data is non-null. Every later block is an independent if that compares the mode name
     * ignoring case, so one callback can match more than one block, as BIND_RESULT does. Each
     * block casts data to the type it expects for that mode.
     */
    override fun onDataCallback(callbackObj: Callback<*>) {
        if (callbackObj.data != null) {
            if (callbackObj.mode == CallbackMode.LIGHT_SCREEN_SWITCH) {
                LogUtils.d("亮屏消息提醒开关：" + callbackObj.data)
            } else if (callbackObj.mode.name.equals(CallbackMode.TARGET_REMINDER.name, true)) {
                LogUtils.d("亮屏消息提醒开关(0:开启1:关闭)：" + callbackObj.data)
            } else {
                LogUtils.d("Return：" + callbackObj.mode.name + "; " + callbackObj.data)
                if (callbackObj.mode.name.equals(CallbackMode.RESPONSE.name, true)) {
                    val data = callbackObj.data as ResponseBean
                    // Only a response whose requestCmdId equals 80 posts the contact sync event;
                    // other responses are only logged above.
                    if (data.requestCmdId == 80) {
                        // complete sync contact
                        XEventBus.post("watch_sync_contact_completed", "completed")
                    }
                }
            }
        }
        if (callbackObj.mode.name.equals(CallbackMode.TAKE_PHOTO.name, true)) {
            // Data 0 opens CameraActivity unless it is already on top, 1 posts take_photo, and any
            // other value, including null, posts cancel. With no activity on top, the exception is
            // swallowed and no camera opens; the K6 handler, by contrast, opens the camera in that
            // case.
            LogUtils.d("camera:" + callbackObj.data)
            // 0: open camera, 1: take photo, otherwise cancel
            if (callbackObj.data == 0) {
                try {
                    val activityName = ActivityUtils.getTopActivity().localClassName
                    if (activityName.contains("CameraActivity") == false) {
                        ActivityUtils.startActivity(Intent(context, CameraActivity::class.java))
                    }
                } catch (e: Exception) {

                }
            } else if (callbackObj.data == 1) {
                XEventBus.post(
                    "watch_take_photo", "take_photo"
                )
            } else {
                XEventBus.post("watch_take_photo", "cancel")
            }
        }

        // Binding device
        if (callbackObj.mode.name.equals(CallbackMode.BIND_RESULT.name, true)) {
            // SUCCESS stores the project id, the watch mode name and the firmware version, posts
            // connected, and then writes the read and sync commands below in order. WAIT posts
            // connecting while the user confirms on the watch; any other result posts cancel.
            val bean = callbackObj.data as BindResult
            if (bean.result == ResultMode.SUCCESS) {
                WatchSPUtil.setWatchId(bean.projectId.toString())
                WatchSPUtil.setWatchMode(bean.watchMode.name)
                WatchSPUtil.setFirmwareVersion(bean.softVersion.toString())
                // Connected is posted before any read command is written, so listeners can see the
                // new state before any settings arrive.
                XEventBus.post("watch_status_changed", "connected")
                // read get long sit vibrate
                initCommand(DataManager.getReadLongsitBytes(true), "getLongSit")
                // read get read wrist
                initCommand(DataManager.getReadWristBytes(true), "getReadWrist")
                // read get read battery
                initCommand(DataManager.getBatteryBytes(0xff, true), "getReadBattery")
                // read get notRemind
                initCommand(DataManager.getReadNotremindBytes(true), "getNotRemind")
                // read get alarm
                initCommand(DataManager.getReadAlarmInfoBytes(true), "getAlarms")
                // read get heart rate all day
                initCommand(DataManager.getReadHeartRateAllDayBytes(true), "getHeartRateAllDay")
                // read get sport result data
                initCommand(DataManager.getSportResultDataBytes(2), "SportResult")
                // read get msg switch state bytes
                initCommand(DataManager.getMsgSwitchStateBytes(true), "getMsgSwitchStateBytes")
                // read get bright screen swith bytes
                initCommand(DataManager.getReadBrightScreenSwithBytes(true), "getReadBrightScreenSwithBytes")
                // read get blood pressure all day
                initCommand(DataManager.getReadBloodPressureAllDayBytes(true), "getReadBloodPressureAllDayBytes")
                // read get blood oxygen all day
                initCommand(DataManager.getReadBloodOxygenAllDayBytes(true), "getReadBloodOxygenAllDayBytes")
                // read get sport target
                initCommand(DataManager.getReadSportTargetBytes(true), "getReadSportTargetBytes")
                // sync get sync realdate all day bytes
                initCommand(DataManager.getSyncRealdateBytes(SyncDataMode.ALL,true), "getSyncRealdateBytes")
                // sync get heart rate bytes
                initCommand(DataManager.getHeartrateBytes(true), "getHeartrateBytes")
                // sync get sleep data bytes
                initCommand(DataManager.getSleepBytes(true), "getSleepData")
                // read get sleep time bytes
                initCommand(DataManager.getReadSleepTimeBytes(true), "getReadSleepTimeBytes")
                // Read the custom watchface of watch
                initCommand(DataManager.getReadCustomWatchface(true), "getReadCustomWatchface")
                // Read the night mode of watch
                initCommand(DataManager.getReadNightmodeBytes(true), "getReadNightmodeBytes")
            } else {
                val bean = callbackObj.data as BindResult
                if (bean.result == ResultMode.WAIT) {
                    LogUtils.d("Please click OK on the bracelet")
                    XEventBus.post("watch_status_changed", "connecting")
                } else {
                    XEventBus.post("watch_status_changed", "cancel")
                    LogUtils.d("Bind failed")
                }
            }
        }
        if (callbackObj.mode.name.equals(CallbackMode.CUSTOMWATCHFACE.name, true)) {
            // Saves the background, left and right values of the watch's custom face as delivered.
            val bean = callbackObj.data as CustomWatchfaceBean
            WatchSPUtil.setCustomWatchFaceBg(bean.bg)
            WatchSPUtil.setCustomWatchFaceLeft(bean.left)
            WatchSPUtil.setCustomWatchFaceRight(bean.right)
        }

        if (callbackObj.mode.name.equals(CallbackMode.NIGHTMODE.name, true)) {
            val data = callbackObj.data as NightModeBean
            // Any nmSwitch above 0 counts as on. Times are padded as elsewhere: a window from 23:0
            // to 7:30 is saved as "23:00" and "07:30".
            WatchSPUtil.setNightModeStatus(data.nmSwitch > 0)

            val startHour: Any =
                if (data.startHour < 10) "0" + data.startHour.toString() else data.startHour
            val startMinute: Any =
                if (data.startMinute < 10) "0" + data.startMinute.toString() else data.startMinute
            val endHour: Any =
                if (data.endHour < 10) "0" + data.endHour.toString() else data.endHour
            val endMinute: Any =
                if (data.endMinute < 10) "0" + data.endMinute.toString() else data.endMinute

            WatchSPUtil.setNightModeStartTime(
                "$startHour:$startMinute"
            )
            WatchSPUtil.setNightModeEndTime(
                "$endHour:$endMinute"
            )
        }

        if (callbackObj.mode.name.equals(CallbackMode.SLEEPTIME.name, true)) {
            // inHour and inMinute form the start time, and upHour and upMinute form the end time.
            // A switchMode above 0 turns sleep mode on.
            val data = callbackObj.data as SleepTimeBean
            val startHour: Any =
                if (data.inHour < 10) "0" + data.inHour.toString() else data.inHour
            val startMinute: Any =
                if (data.inMinute < 10) "0" + data.inMinute.toString() else data.inMinute
            val endHour: Any =
                if (data.upHour < 10) "0" + data.upHour.toString() else data.upHour
            val endMinute: Any =
                if (data.upMinute < 10) "0" + data.upMinute.toString() else data.upMinute
            WatchSPUtil.setSleepModeStatus(data.switchMode > 0)
            WatchSPUtil.setSleepModeStartTime(
                "$startHour:$startMinute"
            )
            WatchSPUtil.setSleepModeEndTime(
                "$endHour:$endMinute"
            )
        }

        // sport result data
        if (callbackObj.mode.name.equals(CallbackMode.SPORTS_RESULT_DATA.name, true)) {
            // The whole result object is serialised with fastjson and sent as the event payload.
            val mResult = callbackObj.data as SportsReult
            XEventBus.post(
                "watch_sport_finished", JSON.toJSONString(mResult)
            )
        }
        if (callbackObj.mode.name.equals(CallbackMode.BIND_RESULT.name, true)) {
            val result = callbackObj.data as BindResult
            // This block runs for every BIND_RESULT, after the block above and whatever the
            // result, and stores projectId again.
            WatchSPUtil.setWatchId(result.projectId.toString())
            LogUtils.d(result.projectId)
        }
        if (callbackObj.mode.name.equals(CallbackMode.MSG_SWITCH.name, true)) {
            val list = callbackObj.data as List<com.android.mltcode.blecorelib.bean.MsgSwith?>
        }

        if (callbackObj.mode.name.equals(CallbackMode.FIND_PHONE.name, true)) {
            // There is no stop branch here: each FIND_PHONE callback starts a 3-minute vibration
            // and posts start, whatever its data.
            VibrateUtils.vibrate(1000 * 60 * 3L)
            XEventBus.post("watch_find_phone", "start")
        }

        if (callbackObj.mode.name.equals(CallbackMode.LONG_SIT.name, true)) {
            // Mode ON turns the reminder on, and the start and end times are padded to "HH:mm".
            // Repeat days are not saved on this path.
            val data = callbackObj.data as Longsit
            val startHour: Any =
                if (data.startHour < 10) "0" + data.startHour.toString() else data.startHour
            val startMinute: Any =
                if (data.startMin < 10) "0" + data.startMin.toString() else data.startMin
            val endHour: Any =
                if (data.endHour < 10) "0" + data.endHour.toString() else data.endHour
            val endMinute: Any =
                if (data.endMin < 10) "0" + data.endMin.toString() else data.endMin
            // enable sedentary reminder
            WatchSPUtil.setSedentaryReminderStatus(data.mode == SwithMode.ON)
            WatchSPUtil.setSedentaryReminderStartTime(
                "$startHour:$startMinute"
            )
            WatchSPUtil.setSedentaryReminderEndTime(
                "$endHour:$endMinute"
            )
        }

        // sync battery bytes
        if (callbackObj.mode.name.equals(CallbackMode.BATTERY.name, true)) {
            val data = callbackObj.data as BatteryBean
            // get the battery of watch
            val sp = SPUtils.getInstance()
            // Shares the device_battery key with the K6 battery handler; unlike that handler, this
            // path also posts a battery event.
            sp.put("device_battery", data.percent)
            XEventBus.post("watch_battery_changed", "watch_battery_changed")
        }

        // do not disturb
        if (callbackObj.mode.name.equals(CallbackMode.NOT_REMIND.name, true)) {
            val data = callbackObj.data as NotRemind
            val startHour: Any =
                if (data.startHour < 10) "0" + data.startHour.toString() else data.startHour
            val startMinute: Any =
                if (data.startMin < 10) "0" + data.startMin.toString() else data.startMin
            val endHour: Any =
                if (data.endHour < 10) "0" + data.endHour.toString() else data.endHour
            val endMinute: Any =
                if (data.endMin < 10) "0" + data.endMin.toString() else data.endMin
            // opened ON turns do-not-disturb on. Unlike the K6 handler, status and times are
            // always saved here.
            WatchSPUtil.setDoNotDisturbStatus(data.opened == SwithMode.ON)
            WatchSPUtil.setDoNotDisturbStartTime(
                "$startHour:$startMinute"
            )
            WatchSPUtil.setDoNotDisturbEndTime(
                "$endHour:$endMinute"
            )
        }

        // raise wrist to wake
        if (callbackObj.mode.name.equals(CallbackMode.GESTURE.name, true)) {
            val data = callbackObj.data as GestureBean
            // Only the switch is stored; the K6 handler also stores a time window.
            WatchSPUtil.setRaise2WakeStatus(data.wristEnable == SwithMode.ON)
        }

        // all day heart rate switch
        if (callbackObj.mode.name.equals(CallbackMode.ALL_DAY_HEART_RATE.name, true)) {
            val data = callbackObj.data as AllDayHeartRateBean
            WatchSPUtil.setAllDayHeartRateSettingStatus(data.mode == SwithMode.ON)
            // An interval of 0 or less is not saved, so the previous value stays. The blood
            // pressure and blood oxygen switches below follow the same rule.
            if (data.minute > 0) {
                WatchSPUtil.setAllDayHeartRateSettingInterval(data.minute.toString())
            }
        }

        // all day blood pressure switch
        if (callbackObj.mode.name.equals(CallbackMode.ALL_DAY_BLOOD_PRESSURE.name, true)) {
            val data = callbackObj.data as AllDayBloodPressureBean
            WatchSPUtil.setAllDayBloodPressureSettingStatus(data.mode == SwithMode.ON)
            if (data.minute > 0) {
                WatchSPUtil.setAllDayBloodPressureSettingInterval(data.minute.toString())
            }
        }

        // all day blood oxygen switch
        if (callbackObj.mode.name.equals(CallbackMode.ALL_DAY_BLOOD_OXYGEN.name, true)) {
            val data = callbackObj.data as AllDayBloodOxygenBean
            WatchSPUtil.setAllDayBloodOxygenSettingStatus(data.mode == SwithMode.ON)
            if (data.minute > 0) {
                WatchSPUtil.setAllDayBloodOxygenSettingInterval(data.minute.toString())
            }
            LogUtils.d(data)
        }

        // step target
        if (callbackObj.mode.name.equals(CallbackMode.STEP_TARGET.name, true)) {
            // The data's string form is saved as the step target. The sport handlers later read it
            // back with toInt when they insert new rows.
            WatchSPUtil.setTargetStep(callbackObj.data.toString())
        }

        // the operate of setting blood oxygen data
        if (callbackObj.mode.name.equals(CallbackMode.BLOOD_OXYGEN.name, true) && context != null) {
            // Entries with a value of 0 or less are skipped. Each remaining entry is inserted, or
            // updated if a row already exists for that watch id and second timestamp; on update,
            // the existing row's id is copied into the new record first. The change event is
            // posted even if every entry was skipped.
            val bydata = callbackObj.data as List<BloodOxygen>
            val deviceId = WatchSPUtil.watchDaoID
            for (index in 0 until bydata.size) {
                if (bydata[index].value > 0) {
                    // The timestamp is the entry's date at midnight, in seconds, plus timestamps
                    // minutes. If midnight is M seconds and timestamps is 90, the record time is M
                    // + 5400, which is 01:30 that day.
                    val recordTimeStamp =
                        (TimeUtils.string2Millis(bydata[index].date + " 00:00:00") / 1000) + (bydata[index].timestamps * 60)

                    val bloodOxygenData = BloodOxygenData(
                        0,
                        watchId = WatchSPUtil.watchDaoID,
                        oxygenValue = bydata[index].value,
                        time = recordTimeStamp
                    )
                    // Uses a plain let, not ?.let, so the block also runs when the DAO is
                    // unavailable; the insert's safe call then does nothing.
                    WatchDatabase.getInstance(context!!)?.bloodOxygenDataDao?.getBloodOxygenDataByStartTime(
                        deviceId,
                        recordTimeStamp.toInt()
                    ).let {
                        if (it == null) {
                            WatchDatabase.getInstance(context!!)?.bloodOxygenDataDao?.insertBloodOxygenData(
                                bloodOxygenData
                            )
                        } else {
                            bloodOxygenData.id = it.id
                            WatchDatabase.getInstance(context!!)?.bloodOxygenDataDao?.updateBloodOxygenData(
                                bloodOxygenData
                            )
                        }
                    }
                }
            }
            XEventBus.post("watch_blood_oxygen_changed", "watch_blood_oxygen_changed")
        }

        // Builds each entry's time from the date and the entry's "HH:mm" times, with ":00"
        // appended. Entries with zero steps are skipped. The rest are inserted, or the existing
        // row has its steps, distance, calories and duration updated in place.
        if (callbackObj.mode.name.equals(CallbackMode.SPORTS_DATA.name, true)) {
            val bydata = callbackObj.data as SportsBean
            if (context != null) {
                val deviceId = WatchSPUtil.watchDaoID
                for (index in 0 until bydata.listSport.size) {
                    val recordTimeStamp =
                        (TimeUtils.string2Millis(bydata.date + " " + (bydata.listSport[index]).times + ":00") / 1000)
                    LogUtils.d(bydata.date + " " + (bydata.listSport[index]).times + ":00")
                    // This is a break, not a continue: the first entry later than now ends the
                    // loop, so entries after it are not processed even if their times are in the
                    // past.
                    if (recordTimeStamp > (TimeUtils.getNowMills() / 1000)) {
                        break
                    }
                    val walkSteps = (bydata.listSport[index]).step
                    val distance = (bydata.listSport[index]).distance
                    val calories = (bydata.listSport[index]).calorie
                    val duration = (bydata.listSport[index]).sportsTime
                    val targetSteps = WatchSPUtil.getTargetStep().toInt()
                    var time = TimeUtil.long2String(
                        recordTimeStamp * 1000, "yyyy-MM-dd HH:mm:ss"
                    )
                    if (recordTimeStamp != 0L) {
                        if (walkSteps > 0) {
                            val sportData1 = WatchDatabase.getInstance(context!!)?.sportDataDao?.getSportDataByStartTime(
                                deviceId, recordTimeStamp.toInt()
                            )
                            if (sportData1 == null) {
                                val sportData = SportData(
                                    0,
                                    watchId = deviceId,
                                    starTime = recordTimeStamp.toInt(),
                                    walkSteps = walkSteps,
                                    distance = distance,
                                    calories = calories,
                                    duration = duration,
                                    targetSteps = targetSteps,
                                    startTimeStr = time
                                )
                                WatchDatabase.getInstance(context!!)?.sportDataDao?.insertSportData(
                                    sportData
                                )
                            } else {
                                sportData1.walkSteps = walkSteps
                                sportData1.distance = distance
                                sportData1.calories = calories
                                sportData1.duration = duration
                                WatchDatabase.getInstance(context!!)?.sportDataDao?.updateSportData(
                                    sportData1
                                )
                            }
                        }
                    }
                }
            }
            // Posted even when context is null and nothing was stored.
            XEventBus.post("watch_sport_data_changed", "watch_sport_data_changed")
        }

        // S-02 sport result data
        if (callbackObj.mode.name.equals(CallbackMode.SPORTS_RESULT_DATA_S02.name, true)) {
            val bydata = callbackObj.data as ArrayList<SportOverData>

            // Translates the watch's sportType value into the value stored as
            // WorkoutData.sportType. Only the keys listed here produce rows.
            val map = mapOf(12 to 10, 9 to 5, 8 to 19, 1 to 2, 2 to 9, 3 to 1, 5 to 7, 7 to 8, 10 to 3, 11 to 6, 13 to 4, 17 to 43, 4 to 10)
            for (i in bydata) {
                if (context != null) {
                    val deviceId = WatchSPUtil.watchDaoID
                    val startTime = (i.timestamp/1000).toInt()
                    val sportTypeByte = i.sportType
                    // An entry whose type is missing from the map is skipped.
                    val sportType = map[sportTypeByte] ?: continue
                    // The continue above also skips the log line at the end of the loop for that
                    // entry. endTime is the start plus sportTime, added as is.
                    val endTime = startTime + i.sportTime
                    val totalDistance = i.totalDistance
                    val avgPace = i.avgPace
                    val sportDuration = i.sportTime
                    val calories = i.calories
                    val avgHeartRate = i.avgHeartRate
                    val avgCadence = i.avgCadence
                    val stepNumber = i.stepNumber
                    // Inserted without an existing-row lookup, so each callback adds new rows.
                    WatchDatabase.getInstance(context!!)?.workoutDataDao?.insertWorkoutData(WorkoutData(
                        0,
                        watchId = deviceId,
                        sportType = sportType,
                        startTime = startTime,
                        endTime = endTime,
                        distance = totalDistance.toFloat(),
                        avgPace = avgPace.toFloat(),
                        duration = sportDuration.toInt(),
                        calories = calories,
                        heartRate = avgHeartRate,
                        cadence = avgCadence,
                        steps = stepNumber
                    ))
                }
                // Logs the whole list once for each entry that reaches this line, not once per
                // callback.
                LogUtils.d("onDataCallback: S-02运动结果数据 = " + Gson().toJson(bydata))
            }

        }

        if (callbackObj.mode.name.equals(CallbackMode.BLOOD_PRESSURE.name, true)) {
            val bydata = callbackObj.data as List<BloodPressure>
            if (context != null) {
                for (index in 0 until bydata.size) {
                    // An entry whose low value is 0 is skipped. Each other entry is inserted, or
                    // replaces the existing row at the same second with a record that reuses that
                    // row's id.
                    if (bydata[index].low != 0) {
                        // Uses the same midnight-plus-minutes time as the blood oxygen branch.
                        val recordTimeStamp = (TimeUtils.string2Millis(bydata[index].date + " 00:00:00") / 1000) + (bydata[index].timestamps * 60)
                        val deviceId = WatchSPUtil.watchDaoID
                        val bloodPressureData1 = WatchDatabase.getInstance(context!!)?.bloodPressureDataDao?.getBloodPressureDataByStartTime(
                            deviceId, recordTimeStamp.toInt()
                        )
                        if (bloodPressureData1 == null) {
                            WatchDatabase.getInstance(context!!)?.bloodPressureDataDao?.insertBloodPressureData(
                                BloodPressureData(
                                    0,
                                    watchId = deviceId,
                                    high = bydata[index].high,
                                    low = bydata[index].low,
                                    time = recordTimeStamp
                                )
                            )
                        } else {
                            WatchDatabase.getInstance(context!!)?.bloodPressureDataDao?.updateBloodPressureData(
                                BloodPressureData(
                                    bloodPressureData1.id,
                                    watchId = deviceId,
                                    high = bydata[index].high,
                                    low = bydata[index].low,
                                    time = recordTimeStamp
                                )
                            )
                        }
                    }
                }
                // The event is posted for any non-empty list, even when every entry was skipped.
                if (bydata.isNotEmpty()) {
                    XEventBus.post("watch_blood_pressure_changed", "watch_blood_pressure_changed")
                }
            }
        }

        // the operate of setting heart rate data
        if (callbackObj.mode.name.equals(CallbackMode.HEART_RATE.name, true)) {
            val bydata = callbackObj.data as HeartrateBean
            if (context != null) {
                val deviceId = WatchSPUtil.watchDaoID
                for (index in 0 until bydata.mList.size) {
                    // Rates of 0 or less are skipped. Each remaining sample's time comes from its
                    // date and "HH:mm" times, and a row that already exists at that second is
                    // updated with its id copied into the new record.
                    if ((bydata.mList[index] as Heartrate).heartrate > 0) {
                        val recordTimeStamp =
                            (TimeUtils.string2Millis((bydata.mList[index] as Heartrate).date + " " + (bydata.mList[index] as Heartrate).times + ":00") / 1000)
                        val heartRateData = HeartRateData(
                            0,
                            watchId = WatchSPUtil.watchDaoID,
                            heartNum = (bydata.mList[index] as Heartrate).heartrate,
                            time = recordTimeStamp
                        )

                        WatchDatabase.getInstance(context!!)?.heartRateDataDao?.getHeartRateDataByStartTime(
                            deviceId,
                            recordTimeStamp.toInt()
                        ).let {
                            if (it == null) {
                                WatchDatabase.getInstance(context!!)?.heartRateDataDao?.insertHeartRateData(
                                    heartRateData
                                )
                            } else {
                                heartRateData.id = it.id
                                WatchDatabase.getInstance(context!!)?.heartRateDataDao?.updateHeartRateData(
                                    heartRateData
                                )
                            }
                        }
                    }
                }
                if (bydata.mList.size > 0) {
                    // The first element's rate is posted even if it was 0 and skipped above.
                    val recentHeartRate = (bydata.mList[0] as Heartrate).heartrate.toString()
                    XEventBus.post("watch_heart_rate_changed", recentHeartRate)
                }
            }
        }

        // the operation of clock
        if (callbackObj.mode.name.equals(CallbackMode.CLOCK.name, true)) {
            // Rebuilds both saved alarm lists from this payload. Repeat flags become 1-based day
            // numbers; type 0 goes to regular alarms, type 2 to medicine reminders, and any other
            // type is dropped.
            val list = callbackObj.data as List<com.android.mltcode.blecorelib.bean.Alarm>
            val regularAlarmList = mutableListOf<com.renbenex.watch.bean.Alarm>()
            val medicineAlarmList = mutableListOf<com.renbenex.watch.bean.Alarm>()
            WatchSPUtil.setAlarms("")
            for (alarm in list) {
                var repeatDay = ""
                for (index in 0 until alarm.repeat.size) {
                    // Example: repeat flags 0,1,0,0,0,0,1 give "2 7 " with a trailing space; if no
                    // flag is set, the result becomes "0".
                    if (alarm.repeat[index].toInt() == 1) {
                        repeatDay += ((index + 1).toString() + " ")
                    }
                }
                val hour: Any =
                    if (alarm.hour < 10) "0" + alarm.hour.toInt() else alarm.hour
                val minute: Any =
                    if (alarm.munite < 10) "0" + alarm.munite.toInt() else alarm.munite
                val isOpen = alarm.opened == SwithMode.ON
                repeatDay = if (repeatDay == "") {
                    "0"
                } else {
                    repeatDay
                }
                val tempAlarm = com.renbenex.watch.bean.Alarm(
                    "$hour:$minute", repeatDay, isOpen
                )

                when(alarm.type) {
                    0 -> {
                        // regular alarm
                        regularAlarmList.add(tempAlarm)
                    }

                    2 -> {
                        // medicine reminder
                        medicineAlarmList.add(tempAlarm)
                    }
                }
            }
            var jsonStr =
                JSONArray.toJSONString(regularAlarmList)
            WatchSPUtil.setAlarms(jsonStr)
            // Medicine alarms are saved after the regular ones, and both keys are overwritten even
            // when a list is empty.
            jsonStr = JSONArray.toJSONString(medicineAlarmList)
            WatchSPUtil.setMedicineAlarms(jsonStr)
        }

        if (callbackObj.mode.name.equals(CallbackMode.TIME_STYLE.name, true)) {
            LogUtils.d("time style", callbackObj.data)
        }

        if (callbackObj.mode.name.equals(CallbackMode.DISPLAY_ITEMS.name, true)) {
            val list = callbackObj.data as List<com.android.mltcode.blecorelib.bean.DisplayItem?>
            LogUtils.d("显示界面:$list")
        }


        // The operation of sleep hour
        if (callbackObj.mode.name.equals(CallbackMode.SLEEP_DATA.name, true)) {
            // Stores sleep segments by start time. Segments that start before the connection
            // cutoff are skipped. A new first segment also gets a placeholder row of type 999 at
            // the same second, and the last segment adds a row at its end time with its own type.
            // Example: segments A from 22:00 to 23:00 and B from 23:00 to 06:00 produce rows
            // 999@22:00, A@22:00, B@23:00 and B@06:00.
            val data = callbackObj.data as SleepBean
            LogUtils.file("-----------FACTORY 2------------" + TimeUtils.getNowMills() + "\r\n")
            LogUtils.file(JSONObject.toJSONString(data))
            if (data.sleepList.size > 0 && context != null) {
                val deviceId = WatchSPUtil.watchDaoID
                // get watch data in database
                val watchData = WatchDatabase.getInstance(context!!)?.watchDao?.getWatch(WatchSPUtil.getWatchAddress())
                val connectedTimestamp = if (watchData != null) {
                    (TimeUtils.getMillis(watchData.connectedDatetime, 0, 86400000) / 1000).toInt()
                } else {
                    0
                }
                for (index in 0 until data.sleepList.size) {
                    val sleep: Sleep = data.sleepList[index] as Sleep
                    // The stored sleep type is the ordinal of the mode enum.
                    val sleepType = sleep.mode.ordinal  // get sleep type
                    val recordTimeStamp = (sleep.startTime / 1000).toInt()
                    // As in the K6 sleep handler, segments earlier than the connection cutoff are
                    // skipped.
                    if (recordTimeStamp < connectedTimestamp) {
                        continue
                    }
                    val sleepData1 =
                        WatchDatabase.getInstance(context!!)?.sleepDataDao?.getSleepDataByStartTime(
                            deviceId, recordTimeStamp
                        )
                    // The placeholder and the real first row are both inserted only when no row
                    // exists at that second, so a repeated sync adds neither.
                    if (sleepData1 == null) {
                        // first record
                        if (index == 0) {
                            LogUtils.file("start first record.")

                            // placeholder record of type 999 before the first real one
                            val unknownData = SleepData(
                                0,
                                watchId = deviceId,
                                sleepType = 999,
                                sleepTime = recordTimeStamp
                            )
                            WatchDatabase.getInstance(context!!)?.sleepDataDao?.insertSleepData(
                                unknownData
                            )

                            LogUtils.file("insert first record.")

                            // real sleep data
                            val realFirstSleepData = SleepData(
                                0,
                                watchId = deviceId,
                                sleepType = sleepType,
                                sleepTime = recordTimeStamp
                            )
                            LogUtils.file("first record:" + JSONObject.toJSONString(realFirstSleepData))
                            WatchDatabase.getInstance(context!!)?.sleepDataDao?.insertSleepData(
                                realFirstSleepData
                            )
                        } else {
                            val sleepData = SleepData(
                                0,
                                watchId = deviceId,
                                sleepType = sleepType,
                                sleepTime = recordTimeStamp
                            )
                            LogUtils.file("record:" + JSONObject.toJSONString(sleepData))
                            WatchDatabase.getInstance(context!!)?.sleepDataDao?.insertSleepData(
                                sleepData
                            )
                        }
                    }

                    // last record
                    if (index == data.sleepList.size - 1) {
                        // The end-time row is checked separately and added only if no row exists
                        // at that second. A last segment skipped by the cutoff adds no end row,
                        // because continue jumps past this check.
                        val sleepData1 =
                            WatchDatabase.getInstance(context!!)?.sleepDataDao?.getSleepDataByStartTime(
                                deviceId, (sleep.endTime / 1000).toInt()
                            )
                        if (sleepData1 == null) {
                            val sleepData = SleepData(
                                0,
                                watchId = deviceId,
                                sleepType = sleepType,
                                sleepTime = (sleep.endTime / 1000).toInt()
                            )
                            LogUtils.file("last record:" + JSONObject.toJSONString(sleepData))
                            WatchDatabase.getInstance(context!!)?.sleepDataDao?.insertSleepData(
                                sleepData
                            )
                        }
                    }
                }
            }
        }

        // synchronization state
        if (callbackObj.mode.name.equals(CallbackMode.SYSNC_STATUS.name, true)) {
            val data = callbackObj.data as SyncStatusBean
            if (data.statusMode != SyncStatusMode.START) {
                if (data.statusMode == SyncStatusMode.FINISH) {
                }
            }
            // dataType is a bit set, and each of bits 1, 2, 4, 32 and 64 logs its own line. For
            // example, a dataType of 5 sets bits 1 and 4 and logs two lines.
            if (data.dataType and 1 > 0) {
                LogUtils.d("同步运动数据")
            }
            if (data.dataType and 2 > 0) {
                LogUtils.d("同步睡眠数据")
            }
            if (data.dataType and 4 > 0) {
                LogUtils.d("同步心率数据")
            }
            if (data.dataType and 32 > 0) {
                LogUtils.d("同步电池数据:" + callbackObj.data)
            }
            if (data.dataType and 64 > 0) {
                LogUtils.d("同步版本数据:" + callbackObj.data)
            }
        }

        if (callbackObj.mode.name.equals(CallbackMode.SPORTS_TEMPERATURE.name, true)) {
            val list = callbackObj.data as List<com.android.mltcode.blecorelib.bean.TemperatureBean>
            LogUtils.d("onDataCallback: 体温数据 = " + Gson().toJson(list))
        }

        if (callbackObj.mode.name.equals(CallbackMode.SPORTS_COURSE_DATA.name, true)) {
            val list = callbackObj.data as List<com.android.mltcode.blecorelib.bean.SportCourseBean>
            LogUtils.d("onDataCallback: 运动过程数据 = " + Gson().toJson(list))
        }

        if (callbackObj.mode.name.equals(CallbackMode.SPORTS_SYNC_STATUS.name, true)) {
            val status = callbackObj.data as SportSyncStatus
            LogUtils.d("onDataCallback: sportSyncStatus = " + Gson().toJson(status))
            // START and FINISH log the same lines for each type. Types other than 1, 2 and 4, and
            // any other mode, log nothing beyond the line above.
            when(status.mode) {
                SyncStatusMode.START -> {
                    when(status.type) {
                        1 -> {
                            LogUtils.d("onDataCallback: 同步体温 " + status.mode)
                        }
                        2 -> {
                            LogUtils.d("onDataCallback: 运动结果数据 " + status.mode)
                        }
                        4 -> {
                            LogUtils.d("onDataCallback: 运动过程数据 " + status.mode)
                        }
                    }
                }

                SyncStatusMode.FINISH -> {
                    when(status.type) {
                        1 -> {
                            LogUtils.d("onDataCallback: 同步体温 " + status.mode)
                        }
                        2 -> {
                            LogUtils.d("onDataCallback: 运动结果数据 " + status.mode)
                        }
                        4 -> {
                            LogUtils.d("onDataCallback: 运动过程数据 " + status.mode)
                        }
                    }
                }
            }
        }

        // music control
        if (callbackObj.mode.name.equals(CallbackMode.MUSIC_CONTROL.name, true)) {
            // The command is cast to Int and passed unchanged to NotificationService.musicControl.
            val command = callbackObj.data as Int
            NotificationService.musicControl(command)
        }

        if (callbackObj.mode.name.equals(CallbackMode.OTHER.name, true)) {
            val bean = callbackObj.data as CustomBean
        }

        if (callbackObj.mode.name.equals(CallbackMode.SPORTS_MODE_STATUS.name, true)) {
            // data holds two ordinals: index 0 selects the SportsMode and index 1 the SportsState.
            // An out-of-range value throws.
            val type = callbackObj.data as IntArray
            val mode = SportsMode.values()[type[0]]
            val state = SportsState.values()[type[1]]
            LogUtils.d(mode, state)
            if (state == SportsState.START) {
                // ExercisingActivity is opened only when it is not already on top and context is
                // set. sport_id comes from Watch2Factory's mode map, sport_name is the string
                // resource from SportFragment.nameMap (or null when there is none), and from_watch
                // is true.
                if (!(ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity().localClassName.contains("ExercisingActivity")) && context != null) {
                    val watchFactory = Watch2Factory()
                    val intent = Intent(context, ExercisingActivity::class.java)
                    val sportID = watchFactory.getSportModeMap(mode)
                    intent.putExtra("sport_id", sportID)
                    val sportName = if (SportFragment.nameMap[sportID] != null) {
                        context!!.getString(SportFragment.nameMap[sportID]!!)
                    } else {
                        null
                    }
                    intent.putExtra("sport_name", sportName)
                    intent.putExtra("from_watch", true)
                    ActivityUtils.startActivity(intent)
                }

                // START posts "3", STOP posts "4" and PAUSE posts "2". The event is posted whether
                // or not the activity was opened, and other states post nothing.
                XEventBus.post("watch_sport_status_changed", "3")
            } else if (state == SportsState.STOP) {
                XEventBus.post("watch_sport_status_changed", "4")
            } else if (state == SportsState.PAUSE) {
                XEventBus.post("watch_sport_status_changed", "2")
            }
        }

        if (callbackObj.mode.name.equals(CallbackMode.SPORTS_PROCESS_DATA.name, true)) {
            // The process bean is serialised with fastjson and posted on watch_start_sync_data.
            val data = callbackObj.data as SportProcessBean
            XEventBus.post("watch_start_sync_data", JSON.toJSONString(data))
        }
    }

    override fun onCallbackFailure(p0: String?) {
        LogUtils.d("onCallbackFailure " + p0)
    }

    override fun onAutoConnectStateChange(p0: Boolean, p1: Int) {
        LogUtils.d("onAutoConnectStateChange " + p0 + " " + p1)
    }

    /**
     * Returns early unless isEmptyDevice() is true, which is the case when bleDevice is non-null,
     * so commands are written only when a device object exists. The tag names the command.
     */
    private fun initCommand(data: ByteArray, tag: String) {
        if (!isEmptyDevice()) return
        val cmd = Command.newInstance()
        cmd.tag = tag
        cmd.data = data
        BluetoothWristManager.getInstance().bleDevice.writeData(cmd)
    }

    private fun isEmptyDevice(): Boolean {
        BluetoothWristManager.getInstance().bleDevice
        // True when the wrist manager's bleDevice is non-null.
        return BluetoothWristManager.getInstance().bleDevice != null
    }

    fun initFactory1BluetoothManager() {}
}
