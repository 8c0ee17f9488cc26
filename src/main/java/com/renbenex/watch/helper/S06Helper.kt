/*
 * Connects to one CRPBle watch, keeps the client, device and connection as a process-wide
 * singleton, and turns watch callbacks into database rows, preferences and XEventBus events.
 * initHelper must run first, because getDevice returns null until mClient exists. connect resolves
 * the device, opens the connection, and waits for its state listener to report 2. Only then does
 * it register every data listener, send a batch of sync and query calls, and request bonding.
 * Incoming values are range-checked, written through WatchDatabase DAOs or WatchSPUtil, and
 * announced under string keys that other screens subscribe to.
 */
package com.renbenex.watch.helper

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.icu.util.Calendar
import android.os.Build
import android.util.Log
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.VibrateUtils
import com.crrepa.ble.CRPBleClient
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.CRPBleDevice
import com.crrepa.ble.conn.bean.CRPAlarmInfo
import com.crrepa.ble.conn.bean.CRPBloodOxygenInfo
import com.crrepa.ble.conn.bean.CRPBloodPressureInfo
import com.crrepa.ble.conn.bean.CRPHeartRateInfo
import com.crrepa.ble.conn.bean.CRPHistoryBloodOxygenInfo
import com.crrepa.ble.conn.bean.CRPHistoryBloodPressureInfo
import com.crrepa.ble.conn.bean.CRPHistoryHeartRateInfo
import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo
import com.crrepa.ble.conn.bean.CRPMovementHeartRateInfo
import com.crrepa.ble.conn.bean.CRPNapSleepInfo
import com.crrepa.ble.conn.bean.CRPSleepInfo
import com.crrepa.ble.conn.bean.CRPStepInfo
import com.crrepa.ble.conn.bean.CRPTrainingInfo
import com.crrepa.ble.conn.bean.CRPTrainingRealtimeInfo
import com.crrepa.ble.conn.callback.CRPAlarmCallback
import com.crrepa.ble.conn.callback.CRPDeviceFirmwareVersionCallback
import com.crrepa.ble.conn.callback.CRPDeviceQuickViewCallback
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener
import com.crrepa.ble.conn.listener.CRPCameraOperationListener
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener
import com.crrepa.ble.conn.listener.CRPFindPhoneListener
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener
import com.crrepa.ble.conn.listener.CRPMovementStateListener
import com.crrepa.ble.conn.listener.CRPSleepChangeListener
import com.crrepa.ble.conn.listener.CRPStepChangeListener
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener
import com.crrepa.ble.conn.type.CRPBloodOxygenTimeType
import com.crrepa.ble.conn.type.CRPHistoryDay
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType
import com.renbenex.watch.bean.Alarm
import com.renbenex.watch.bean.BloodOxygenData
import com.renbenex.watch.bean.BloodPressureData
import com.renbenex.watch.bean.HeartRateData
import com.renbenex.watch.bean.SleepData
import com.renbenex.watch.bean.SportData
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.Watch4Factory
import com.renbenex.watch.util.BleConnectState
import com.renbenex.watch.util.MusicControlManager
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.util.orEmpty
import com.renbenex.watch.util.padZero
import kotlin.random.Random
import okhttp3.internal.and

class S06Helper private constructor() {

    /**
     * Holds the SDK client; isNotInit reports whether it is set, so getDevice and connect do
     * nothing until initHelper has assigned it.
     */
    private var mClient: CRPBleClient? = null // 除了连接外，其他操作时，初始化 nullable
    /**
     * Cached device, handed back by getDevice when no address is given, and replaced when a
     * different address is requested.
     */
    private var mCRPBleDevice: CRPBleDevice? = null // 初始化 nullable
    /**
     * Connection from the last connect call; it becomes null when the device's connect() returned
     * null.
     */
    private var mConnection: CRPBleConnection? = null

    /**
     * Creates the client once; later calls keep the existing client and only log.
     */
    fun initHelper() {
        // 初始化
        if (mClient == null) {
            mClient = CRPBleClient.create(Utils.getApp())
        }
        LogUtils.d("initHelper: mClient == null ? ${mClient == null}")
    }

    /**
     * Returns true once mClient is set; getDevice treats a false result as "not ready" and returns
     * null.
     */
    fun isNotInit(): Boolean {
        // 是否已经初始化了, 初始化了执行后续
        return mClient != null
    }

    /**
     * Resolves the device to connect to: with no address it reuses the cached device, and
     * otherwise it asks the client for a new one whenever the address differs from the cached
     * device's MAC.
     */
    fun getDevice(address: String? = null): CRPBleDevice? {
        if (!isNotInit()) {
            return null
        }
        if (address.isNullOrEmpty() && mCRPBleDevice != null) {
            return mCRPBleDevice
        }
        val mac = mCRPBleDevice?.macAddress ?: ""
        // 没有当前设备时用随机值，保证与传入地址不相等，从而重新获取设备
        val currentConnectedSign = if (mac.isEmpty()) Random.nextInt(0, Int.MAX_VALUE).toString() else mac
        // Example: if the cached device has the same MAC as address, it is reused. If there is no
        // cached device, the random sign cannot equal the address, so getBleDevice is called.
        if (address != currentConnectedSign || mCRPBleDevice == null) {
            mCRPBleDevice = mClient!!.getBleDevice(address)
        }
        return mCRPBleDevice!!
    }

    /**
     * Returns null before any connect, or after a connect whose device returned no connection.
     */
    fun getBleConnection(): CRPBleConnection? = mConnection

    fun bleClient() = mClient

    fun bleDevice() = mCRPBleDevice

    /**
     * Opens a connection to the device at address and installs a state listener that does all
     * further setup once the watch reports connected.
     */
    fun connect(address: String?) {
        val tempDevice: CRPBleDevice? = getDevice(address)
        if (tempDevice != null) {
            LogUtils.d("connect: x mac => ${tempDevice.macAddress}, name => ${tempDevice.name}")
            val connection = tempDevice.connect()
            // Assigned before the null check, so a failed connect replaces any earlier connection
            // with null.
            mConnection = connection
            if (connection != null) {
                // Runs on every state change, and each time state 2 arrives all listeners below
                // are set again and all queries are re-sent.
                connection.setConnectionStateListener { state ->
                    LogUtils.d("connect: setConnectionStateListener -> $state")
                    // Maps SDK states 0, 2 and 1 to BleConnectState descriptions posted under
                    // watch_status_changed; any other value posts nothing and returns at the check
                    // below.
                    when (state) {
                        0 -> {
                            XEventBus.post("watch_status_changed", BleConnectState.DISCONNECT.des)
                        }

                        2 -> {
                            XEventBus.post("watch_status_changed", BleConnectState.CONNECTED.des)
                            // Looks up the factory for the saved watch name, keeps it in
                            // watch4Factory and resets its bind state to false on each connect.
                            val watch = WatchUtil.instance?.getWatchFactory(WatchSPUtil.getWatchName())
                            if (watch != null) {
                                watch4Factory = watch as Watch4Factory
                                watch4Factory?.setBindState(false)
                            }
                        }

                        1 -> {
                            XEventBus.post("watch_status_changed", BleConnectState.CONNECTING.des)
                        }
                    }

                    // 仅在连接成功后注册监听并同步数据
                    if (state != 2) {
                        return@setConnectionStateListener
                    }

                    // Subscribes to battery pushes so the watch can report changes without being
                    // asked; the listener below handles both pushed and queried values.
                    connection.subscribeDeviceBattery()
                    connection.setDeviceBatteryListener(object : CRPDeviceBatteryListener {
                        override fun onSubscribe(status: Boolean) {
                            LogUtils.d("onSubscribe: status => $status")
                        }

                        override fun onDeviceBattery(battery: Int) {
                            LogUtils.d("onDeviceBattery: battery => $battery")
                            // Only values from 0 to 100 are stored under device_battery, but the
                            // change event is posted for any value so listeners can re-read the
                            // stored level.
                            if (battery in 0..100) {
                                SPUtils.getInstance().put("device_battery", battery)
                            }
                            XEventBus.post("watch_battery_changed", "watch_battery_changed")
                        }
                    })

                    //播放、暂停、下一首、上一首、音量+-
                    connection.setPhoneOperationListener { phoneOperationType ->
                        Log.d("testtest", "onOperationChange-->$phoneOperationType")
                        val mMusicControlManager = (MusicControlManager.getInstance(Utils.getApp()))
                        Log.d("testtest", "onOperationChange-->$mMusicControlManager")
                        // The operation code is narrowed to a byte and back, so only its low eight
                        // bits choose the branch. Code 0 only logs, and codes 3 and above 7 match
                        // no branch.
                        when (phoneOperationType.toByte().toInt()) {
                            //MUSIC_PLAY_OR_PAUSE
                            0 -> {
                                Log.d("testtest", "CRPPhoneOperationType.MUSIC_PLAY_OR_PAUSE-->$phoneOperationType")
                            }

                            //MUSIC_PREVIOUS
                            1 -> {
                                Log.d("testtest", "CRPPhoneOperationType.MUSIC_PREVIOUS-->$phoneOperationType")
                                mMusicControlManager.previous()
                            }

                            //MUSIC_NEXT
                            2 -> {
                                Log.d("testtest", "CRPPhoneOperationType.MUSIC_NEXT-->$phoneOperationType")
                                mMusicControlManager.next()
                            }

                            //VOLUME_UP
                            4 -> {
                                Log.d("testtest", "CRPPhoneOperationType.VOLUME_UP-->$phoneOperationType")
                                mMusicControlManager.volumeUp()
                            }

                            //VOLUME_DOWN
                            5 -> {
                                Log.d("testtest", "CRPPhoneOperationType.VOLUME_DOWN-->$phoneOperationType")
                                mMusicControlManager.volumeDown()
                            }

                            //MUSIC_PLAY
                            6 -> {
                                Log.d("testtest", "CRPPhoneOperationType.MUSIC_PLAY-->$phoneOperationType")
                                mMusicControlManager.play()
                                // Waits one second after starting playback and then reports player
                                // state 1 to the watch; the pause branch reports 0 in the same
                                // way.
                                Thread.sleep(1000)
                                connection.setMusicPlayerState(1.toByte())
                            }

                            //MUSIC_PAUSE
                            7 -> {
                                Log.d("testtest", "CRPPhoneOperationType.MUSIC_PAUSE-->$phoneOperationType")
                                mMusicControlManager.pause()
                                Thread.sleep(1000)
                                connection.setMusicPlayerState(0.toByte())
                            }
                        }
                    }

                    //同步时间
                    connection.syncTime()
                    //同步电量
                    connection.queryDeviceBattery()
                    //同步计步/今日
                    connection.syncStep()
                    //同步睡眠
                    connection.syncSleep()

                    //查询今日心率
                    connection.queryTodayHeartRate(1)

                    //查询昨日血氧
                    connection.queryTimingBloodOxygen(CRPBloodOxygenTimeType.YESTERDAY)
                    // Weather is not queried from the watch here; the event asks another
                    // subscriber to push it.
                    XEventBus.post("watch_update_weather", "watch_update_weather")
                    //查询勿扰模式
                    connection.queryDoNotDistrubTime { doNotDisturb, crpDoNotDisturbTimeInfo ->
                        LogUtils.d("onPeriodTime: value => $doNotDisturb, info => ${GsonUtils.toJson(crpDoNotDisturbTimeInfo)}")
                        if (crpDoNotDisturbTimeInfo != null) {
                            // Treats the mode as on when any start or end hour or minute is
                            // non-zero. Example: 22:00 to 07:00 sums to 29, so it is on, while
                            // 00:00 to 00:00 sums to 0, so it is off. A null info leaves the
                            // stored status unchanged but still posts the event.
                            val sum = crpDoNotDisturbTimeInfo.endHour + crpDoNotDisturbTimeInfo.endMinute +
                                    crpDoNotDisturbTimeInfo.startHour + crpDoNotDisturbTimeInfo.startMinute
                            WatchSPUtil.setDoNotDisturbStatus(sum != 0)
                        }
                        XEventBus.post("watch_dnd_change", "watch_dnd_change")
                    }
                    //查询抬腕亮屏
                    connection.queryQuickView(object : CRPDeviceQuickViewCallback {
                        override fun onQuickView(value: Boolean) {
                            // Stores the raise-to-wake flag and posts the Boolean itself rather
                            // than a key string.
                            WatchSPUtil.setRaise2WakeStatus(value)
                            XEventBus.post("watch_raise_wrist_change", value)
                        }
                    })

                    //监听步数的变化
                    connection.setStepChangeListener(object : CRPStepChangeListener {
                        //实时步数
                        override fun onStepChange(step: CRPStepInfo?) {
                            LogUtils.d("onStepChange: 步数有变化 => ${GsonUtils.toJson(step)}")
                            Log.d("Movement", "onStepChange: 步数有变化 => ${GsonUtils.toJson(step)}")
                            if (step != null) {
                                // Every live step update builds a SportData row for the current
                                // time, with the step count, distance as an Int, calories and two
                                // zero fields.
                                val watchId = WatchSPUtil.getWatchDaoID()
                                val now = TimeUtils.getNowMills()
                                val dateType = TimeUtils.millis2String(now)
                                // Start time is in whole seconds since the epoch, as an Int.
                                val startTime = (now / 1000).toInt()
                                val resultTodaySteps = SportData(
                                    0,
                                    watchId,
                                    startTime,
                                    step.steps,
                                    step.distance.toInt(),
                                    step.calories,
                                    0,
                                    0,
                                    dateType
                                )
                                // A row is inserted for each callback with id 0; no lookup for an
                                // existing row is made here. The change event is posted even when
                                // step is null.
                                WatchDatabase.getInstance(Utils.getApp())
                                    ?.sportDataDao
                                    ?.insertSportData(resultTodaySteps)
                            }

                            XEventBus.post("watch_sport_data_changed", "watch_sport_data_changed")
                        }

                        //同步的历史步数
                        override fun onHistoryStepChange(historyDay: CRPHistoryDay?, value: CRPStepInfo?) {
                            LogUtils.d("onHistoryStepChange: type -> $historyDay")
                            // Only the day type is logged; the when has no branches, so history
                            // steps are not stored.
                            when (historyDay?.ordinal) {
                                // 历史步数暂不处理
                            }
                        }
                    })

                    connection.setFindPhoneListener(object : CRPFindPhoneListener {
                        //手表端发出寻找手机的事件
                        override fun onFindPhone() {
                            // 3 * 60 * 1000 = 180000 ms, so the phone vibrates for up to three
                            // minutes unless onFindPhoneComplete cancels it first.
                            VibrateUtils.vibrate(3 * 60 * 1000L)
                            XEventBus.post("watch_find_phone", "start")
                        }

                        //手表端取消寻找手机的事件
                        override fun onFindPhoneComplete() {
                            VibrateUtils.cancel()
                            XEventBus.post("watch_find_phone", "stop")
                        }
                    })

                    //心率的监听
                    connection.setHeartRateChangeListener(object : CRPHeartRateChangeListener {
                        //实时心率的值
                        override fun onMeasuring(value: Int) {
                            LogUtils.d("onMeasuring: 心率 = value => $value")
                            Log.d("Movement", "onMeasuring: 心率 = value => $value")
                            // Live readings are only posted for display; they are not written to
                            // the database.
                            XEventBus.post("watch_start_sync_heartrate_forS06", value)
                        }

                        //单次测量结果回调
                        override fun onOnceMeasureComplete(value: Int) {
                            LogUtils.d("onOnceMeasureComplete: value => $value")
                            // Only results from 1 to 254 are kept; 0, negatives and 255 or more
                            // are dropped without an event.
                            if (value <= 0 || value >= 255) {
                                return
                            }

                            val watchId = WatchSPUtil.getWatchDaoID()
                            val startTime = TimeUtils.getNowMills() / 1000

                            val insertData = HeartRateData(
                                0,
                                watchId,
                                value,
                                startTime)
                            // Upsert keyed by watch id and start second: an existing row at that
                            // second is overwritten by reusing its id, and otherwise a new row is
                            // inserted.
                            val needUpdateData = WatchDatabase.getInstance(Utils.getApp())?.heartRateDataDao?.getHeartRateDataByStartTime(watchId, startTime.toInt())
                            if (needUpdateData == null) {
                                WatchDatabase.getInstance(Utils.getApp())?.heartRateDataDao?.insertHeartRateData(insertData)
                            } else {
                                insertData.id = needUpdateData.id
                                WatchDatabase.getInstance(Utils.getApp())?.heartRateDataDao?.updateHeartRateData(insertData)
                            }

                            XEventBus.post("watch_heart_rate_changed", value.toString())
                        }

                        //历史心率的监听回调
                        override fun onHistoryHeartRate(historyHeartRateList: MutableList<CRPHistoryHeartRateInfo>?) {
                            // History heart rate is only counted and logged, not stored.
                            val size = historyHeartRateList?.size ?: 0
                            LogUtils.d("onHistoryHeartRate: list --> $size")
                        }

                        //监听测量完成的监听回调
                        override fun onMeasureComplete(historyDynamicRateType: CRPHistoryDynamicRateType?, heartRateInfo: CRPHeartRateInfo?) {
                            LogUtils.d("onMeasureComplete: type = $historyDynamicRateType")
                        }

                        //被动测量的结果，每5分钟一条
                        override fun on24HourMeasureResult(info: CRPHeartRateInfo?) {
                            LogUtils.d("on24HourMeasureResult: ${GsonUtils.toJson(info)}")
                            // A null info gives an empty list, so nothing is written.
                            val heartRateList = info?.heartRateList ?: mutableListOf()
                            heartRateList.forEachIndexed { index, i ->
                                if (i <= 0 || i >= 255) {
                                    return@forEachIndexed
                                }

                                val watchId = WatchSPUtil.getWatchDaoID()
                                val startTime = info?.startTime ?: return@forEachIndexed
                                // Each list entry is five minutes after the previous one, measured
                                // from info.startTime in milliseconds.
                                val addOnTime = 5 * 60 * 1000L
                                val startTime2Item = startTime + index * addOnTime
                                // Example: index 2 gives startTime + 600000 ms, divided to
                                // seconds. That second is the key for the same upsert used for
                                // single measurements. Entries outside 1 to 254 are skipped
                                // without shifting later indices.
                                val item = startTime2Item / 1000
                                val insertData = HeartRateData(
                                    0,
                                    watchId,
                                    i,
                                    item)
                                val needUpdateData = WatchDatabase.getInstance(Utils.getApp())?.heartRateDataDao?.getHeartRateDataByStartTime(watchId, item.toInt())
                                if (needUpdateData == null) {
                                    WatchDatabase.getInstance(Utils.getApp())?.heartRateDataDao?.insertHeartRateData(insertData)
                                } else {
                                    insertData.id = needUpdateData.id
                                    WatchDatabase.getInstance(Utils.getApp())?.heartRateDataDao?.updateHeartRateData(insertData)
                                }
                            }
                        }

                        //运动心率的测量结果回调
                        override fun onMovementMeasureResult(movementInfo: MutableList<CRPMovementHeartRateInfo>?) {
                            LogUtils.d("onMovementMeasureResult: list size = ${movementInfo?.size ?: 0}")
                            Log.d("Movement", "onMovementMeasureResult: list size = ${movementInfo?.size ?: 0}")
                            movementInfo?.forEach {
                                Log.d("Movement", "onMovementMeasureResult: list size = $it")
                            }
                        }
                    })

                    //血氧的监听
                    connection.setBloodOxygenChangeListener(object : CRPBloodOxygenChangeListener {
                        override fun onContinueState(value: Boolean) {
                            LogUtils.d("onContinueState: value => $value")
                        }

                        override fun onTimingMeasure(value: Int) {
                            LogUtils.d("onTimingMeasure: value => $value")
                        }

                        //定时血氧上报
                        override fun onBloodOxygen(value: Int) {
                            LogUtils.d("onBloodOxygen: value => $value")
                            // Same 1 to 254 acceptance range as heart rate.
                            if (value <= 0 || value >= 255) {
                                return
                            }

                            val nowSeconds = System.currentTimeMillis() / 1000
                            val insertData = BloodOxygenData(
                                0,
                                WatchSPUtil.getWatchDaoID(),
                                value,
                                nowSeconds)
                            // Inserted only when no row exists for this watch at this second;
                            // unlike heart rate, an existing row is not updated.
                            val needUpdateData = WatchDatabase.getInstance(Utils.getApp())?.bloodOxygenDataDao?.getBloodOxygenDataByStartTime(WatchSPUtil.getWatchDaoID(), nowSeconds.toInt())
                            if (needUpdateData == null) {
                                WatchDatabase.getInstance(Utils.getApp())?.bloodOxygenDataDao?.insertBloodOxygenData(insertData)
                            }
                            XEventBus.post("watch_blood_oxygen_changed", "watch_blood_oxygen_changed")
                        }

                        //历史血氧
                        override fun onHistoryBloodOxygen(list: MutableList<CRPHistoryBloodOxygenInfo>?) {
                            if (list.isNullOrEmpty()) {
                                return
                            }
                            val watchId = WatchSPUtil.getWatchDaoID()
                            // Each history entry is keyed by its own date in seconds; out-of-range
                            // readings are skipped, and the event is posted once after the loop.
                            list.forEachIndexed { index, _ ->
                                if (list[index].bo <= 0 || list[index].bo >= 255) {
                                    return@forEachIndexed
                                }

                                val insertData = BloodOxygenData(
                                    0,
                                    WatchSPUtil.getWatchDaoID(),
                                    list[index].bo,
                                    list[index].date.time / 1000)
                                val needUpdateData = WatchDatabase.getInstance(Utils.getApp())?.bloodOxygenDataDao?.getBloodOxygenDataByStartTime(watchId, (list[index].date.time/1000).toInt())
                                if (needUpdateData == null) {
                                    WatchDatabase.getInstance(Utils.getApp())?.bloodOxygenDataDao?.insertBloodOxygenData(insertData)
                                }
                            }

                            XEventBus.post("watch_blood_oxygen_changed", "watch_blood_oxygen_changed")
                        }

                        //连续血氧
                        override fun onContinueBloodOxygen(info: CRPBloodOxygenInfo?) {
                            LogUtils.d("onContinueBloodOxygen: ${GsonUtils.toJson(info)}")
                            if (info == null) {
                                return
                            }
                            // Only lists of type TODAY are stored. Each accepted value is stamped
                            // with the current second rather than a per-sample time.
                            if (info.type == CRPBloodOxygenTimeType.TODAY) {
                                val watchId = WatchSPUtil.getWatchDaoID()
                                info.list.forEach {
                                    if (it <= 0 || it >= 255) {
                                        return@forEach
                                    }
                                    val nowSeconds = (System.currentTimeMillis() / 1000).toInt()
                                    val insertData = BloodOxygenData(
                                        0,
                                        watchId,
                                        it,
                                        nowSeconds.toLong())
                                    val needUpdateData = WatchDatabase.getInstance(Utils.getApp())?.bloodOxygenDataDao?.getBloodOxygenDataByStartTime(watchId, nowSeconds)
                                    if (needUpdateData == null) {
                                        WatchDatabase.getInstance(Utils.getApp())?.bloodOxygenDataDao?.insertBloodOxygenData(insertData)
                                    }
                                }
                                XEventBus.post("watch_blood_oxygen_changed", "watch_blood_oxygen_changed")
                            }
                            XEventBus.post("watch_blood_oxygen_changed", "watch_blood_oxygen_changed")
                        }
                    })

                    // 血压
                    connection.setBloodPressureChangeListener(object : CRPBloodPressureChangeListener {
                        override fun onContinueState(value: Boolean) {
                        }

                        // Stores one reading per second for the watch; if a row already exists for
                        // that second, the new pair is dropped. The constructor takes high before
                        // low.
                        override fun onBloodPressureChange(low: Int, high: Int) {
                            val startTime = TimeUtils.getNowMills() / 1000
                            val watchId = WatchSPUtil.getWatchDaoID()
                            val needUpdateData = WatchDatabase.getInstance(Utils.getApp())?.bloodPressureDataDao?.getBloodPressureDataByStartTime(watchId, startTime.toInt())
                            if (needUpdateData == null) {
                                val bloodPressureData = BloodPressureData(0, watchId, high, low, startTime)
                                WatchDatabase.getInstance(Utils.getApp())?.bloodPressureDataDao?.insertBloodPressureData(bloodPressureData)
                            }
                            XEventBus.post("watch_blood_pressure_changed", "watch_blood_pressure_changed")
                        }

                        override fun onContinueBloodPressure(info: CRPBloodPressureInfo?) {
                        }

                        override fun onHistoryBloodPressure(info: MutableList<CRPHistoryBloodPressureInfo>?) {
                        }

                    })


                    //拍照的监听
                    connection.setCameraOperationListener(object : CRPCameraOperationListener {
                        // 拍照事件监听
                        override fun onTakePhoto() {
                            XEventBus.post("watch_take_photo", "take_photo")
                        }

                        //退出拍照
                        override fun onExitCamera() {
                            XEventBus.post("watch_take_photo", "")
                        }
                    })

                    //睡眠变化的监听
                    val calendarSleep = Calendar.getInstance()
                    connection.setSleepChangeListener(object : CRPSleepChangeListener {
                        override fun onSleepChange(info: CRPSleepInfo?) {
                            LogUtils.d("onSleepChange: ${GsonUtils.toJson(info)}")
                            //睡眠
                            calendarSleep.time = info?.date
                            calendarSleep.set(Calendar.HOUR_OF_DAY, 0)
                            calendarSleep.set(Calendar.MINUTE, 0)
                            calendarSleep.set(Calendar.SECOND, 0)
                            // Writes one SleepData row per detail segment, holding the segment
                            // type and its start time in seconds.
                            info!!.details.indices.forEach { index ->
                                val crpSleepDetailInfo = info.details[index]
                                val insertData = SleepData()
                                insertData.watchId = WatchSPUtil.getWatchDaoID()
                                insertData.sleepType = crpSleepDetailInfo.type
                                if (info != null) {
                                    // 1200分钟以后的开始时间算作前一天
                                    if (crpSleepDetailInfo.startTime >= 1200) {
                                        insertData.sleepTime = ((calendarSleep.timeInMillis - 24 * 60 * 60 * 1000) / 1000 + crpSleepDetailInfo.startTime* 60).toInt()
                                    } else {
                                        insertData.sleepTime =(calendarSleep.timeInMillis / 1000 + crpSleepDetailInfo.startTime * 60).toInt()
                                    }
                                }
                                WatchDatabase.getInstance(Utils.getApp())?.sleepDataDao?.insertSleepData(insertData)


                                //最后一段睡眠另存结束时间
                                if (info?.details!!.size == index + 1) {
                                    val insertData2 = SleepData()
                                    insertData2.watchId = WatchSPUtil.getWatchDaoID()
                                    insertData2.sleepType = info?.details!![index].type
                                    if (info != null) {
                                        // Uses the same 1200-minute rule as start times. Example:
                                        // end 420 gives midnight + 25200 s, which is 07:00 on the
                                        // info date.
                                        insertData2.sleepTime = (calendarSleep.timeInMillis / 1000 - (if (info?.details!![index].endTime >= 1200) 24 * 60 * 60 else 0) + info?.details!![index].endTime * 60).toInt()
                                    }
                                    WatchDatabase.getInstance(Utils.getApp())?.sleepDataDao?.insertSleepData(insertData2)
                                }
                            }
                        }

                        override fun onHistorySleepChange(historyDay: CRPHistoryDay?, info: CRPSleepInfo?) {
                        }

                        override fun onHistoryNapSleepChange(historyDay: CRPHistoryDay?, list: MutableList<CRPNapSleepInfo>?) {
                        }
                    })

                    //查询所有的闹钟
                    connection.queryAllNewAlarm(object : CRPAlarmCallback {
                        override fun onAlarmList(list: MutableList<CRPAlarmInfo>?) {
                            LogUtils.d("onAlarmList: ${list?.size.orEmpty()}")
                        }

                        // Converts each alarm to an Alarm holding an "hour:minute" string built
                        // with padZero(2), a repeat string from getRepeatDaysString and the
                        // enabled flag. The list is stored as JSON, and an empty or null list is
                        // stored as an empty string.
                        override fun onNewAlarmList(list: MutableList<CRPAlarmInfo>?) {
                            LogUtils.d("onNewAlarmList: ${list?.size.orEmpty()}")

                            val size = list?.size ?: 0
                            if (size > 0) {
                                val arrayList = ArrayList<Alarm>(size)
                                list!!.forEach {
                                    val newAlarm = Alarm(
                                        "${it.hour.toString().padZero(2)}:${(it.minute).toString().padZero(2)}",
                                        getRepeatDaysString(it.repeatMode),
                                        it.isEnable
                                    )
                                    arrayList.add(newAlarm)
                                }
                                WatchSPUtil.setAlarms(JSONArray.toJSONString(arrayList))
                            } else {
                                WatchSPUtil.setAlarms("")
                            }

                            XEventBus.post("watch_alarms_change", "watch_alarms_change")
                        }
                    })

                    //运动的中间状态的回调
                    connection.setMovementStateListener(object : CRPMovementStateListener {
                        override fun onMeasureState(value: Int) {
                            // Compares against unsigned byte values: -3, -1 and -2 masked with 255
                            // are 253, 255 and 254, posted as "3", "4" and "2"; any other value
                            // posts nothing.
                            if (value == ((-3).toByte() and 255)) {
                                XEventBus.post("watch_sport_status_changed", "3")
                            } else if (value == ((-1).toByte() and 255)) {
                                XEventBus.post("watch_sport_status_changed", "4")
                            } else if (value == ((-2).toByte() and 255)) {
                                XEventBus.post("watch_sport_status_changed", "2")
                            }
                        }

                        override fun onMeasuring(value: Int) {
                            Log.d("Movement", "onMeasuring-->$value")

                        }

                        // A successful start posts "3", the same status as state 253.
                        override fun onStartSuccess(value: Int) {
                            Log.d("Movement", "onStartSuccess-->$value")
                            XEventBus.post("watch_sport_status_changed", "3")
                        }

                        override fun onStartFailed(value: Int) {
                            Log.d("Movement", "onStartSuccess-->$value")
                        }
                    })

                    //运动记录的监听
                    var itemMaxId: CRPHistoryTrainingInfo? = null
                    var watchId = 0
                    var sportType = 0
                    var startTime = 0
                    var endTime = 0
                    var totalDistance = 0f
                    var duration = 0
                    var steps = 0
                    var calories = 0
                    var avgHeartRate = 0
                    var avgPace = 0f
                    connection.setTrainingListener(object : CRPTrainingChangeListener {
                        override fun onHistoryTrainingChange(info: MutableList<CRPHistoryTrainingInfo>?) {
                            // Remembers the entry with the highest id, then requests the details
                            // of every entry; each reply comes back through onTrainingChange.
                            itemMaxId = info?.maxByOrNull { it.id }
                            // 逐个查询运动详情
                            info?.forEach {
                                connection.queryTraining(it.id)
                            }

                        }

                        override fun onTrainingChange(info: CRPTrainingInfo?) {
                            watchId = WatchSPUtil.getWatchDaoID()
                            // Converts the watch's sport type to the app's type through WatchUtil;
                            // start and end are reduced from milliseconds to seconds.
                            sportType = WatchUtil.instance!!.getS06SprotTypeToSportType(info!!.type)
                            startTime = (info.startTime /1000).toInt()
                            endTime = (info.endTime / 1000).toInt()
                            // Duration is end minus start in seconds.
                            duration = endTime - startTime
                            steps = info.steps
                            totalDistance = (info.distance / 10).toFloat()
                            totalDistance *= 10
                            calories = info.calories
                            // Calories from the watch are multiplied by 1000 before storage.
                            calories *= 1000
                            val hrArr = info.hrList
                            if (hrArr != null) {
                                // Zero samples are ignored. If every sample is zero, the average
                                // of the empty list is NaN, and NaN.toInt() gives 0.
                                avgHeartRate = hrArr.filter { it != 0 }.average().toInt()
                            } else {
                                avgHeartRate = 0
                            }
                            if (totalDistance > 0) {
                                // 配速：分钟/公里
                                val nowMin = duration / 60f
                                val nowKm = totalDistance / 1000f
                                avgPace = WatchCommonUtil.getFloatNoThousandths(nowMin/nowKm).toFloat()
                            } else {
                                avgPace = 0f
                            }
                            val workoutData = WatchDatabase.getInstance(Utils.getApp())?.workoutDataDao?.getWorkoutDataByStrattimeAndEndTime(startTime, endTime, watchId, sportType)
                            Log.d("Movementtesttest", "222222-->duration：$duration")
                            // Inserted only when no workout with the same start, end, watch and
                            // sport type exists and duration is not negative, so repeated queries
                            // of one training do not duplicate it.
                            if (workoutData == null && duration >=0 ) {
                                Log.d("Movement", "saveWorkout222222-->watchId：$watchId-->sportId：$sportType-->startTime：$startTime-->endTime：$endTime-->totalDistance：$totalDistance-->duration：$duration-->calories：$calories-->avgHeartRate：$avgHeartRate}-->steps：$steps")
                                WatchDatabase.getInstance(Utils.getApp())?.workoutDataDao?.insertWorkoutData(
                                    WorkoutData(
                                        0,
                                        watchId,
                                        sportType,
                                        startTime,
                                        endTime,
                                        totalDistance,
                                        avgPace,
                                        duration,
                                        calories,
                                        avgHeartRate,
                                        0,
                                        steps
                                    )
                                )
                            }
                            // Fires once the detail for the highest-id history entry arrives,
                            // passing the raw CRPTrainingInfo; replies for other ids post nothing.
                            if (itemMaxId?.id == info?.id) {
                                XEventBus.post("watch_sport_finished_forS06", info)
                            }
                        }

                        override fun onRealtimeTrainingChange(info: CRPTrainingRealtimeInfo?) {
                            Log.d("Movement", "onRealtimeTrainingChange-->$info")
                        }

                    })

                    //查看固件版本
                    connection.queryFrimwareVersion(object : CRPDeviceFirmwareVersionCallback {
                        override fun onDeviceFirmwareVersion(version: String?) {
                            // A null version is stored as the string "null", since toString on a
                            // null receiver returns that.
                            WatchSPUtil.setFirmwareVersion(version.toString())
                        }

                    })

                    // Pairing is requested last, after all listeners and queries are set up. The
                    // default adapter is looked up from the connected device's MAC address.
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    // getRemoteDevice takes the connected device's MAC to build the platform
                    // BluetoothDevice used for bonding.
                    val device: BluetoothDevice = bluetoothAdapter.getRemoteDevice(tempDevice.macAddress)
                    //发起配对
                    if (Build.VERSION.SDK_INT >= 19) {
                        device.createBond()
                    } else {
                        try {
                            BluetoothDevice::class.java.getMethod("createBond")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            } else {
                LogUtils.e("connect: mConnection is NULL, Connect FAIL")
            }
        } else {
            LogUtils.d("connect: tempDevice is NULL")
        }
    }

    /**
     * Holds the single instance; LazyThreadSafetyMode.NONE creates it without locking on the first
     * get().
     */
    private object Config {
        val instant by lazy(LazyThreadSafetyMode.NONE) { S06Helper() }
    }

    companion object {
        /**
         * Returns the shared helper; the constructor is private, so this is the only way to obtain
         * one.
         */
        fun get(): S06Helper {
            return Config.instant
        }
    }


    /**
     * Set in connect when the state reaches 2 and the saved watch name resolves to a factory; it
     * stays null otherwise.
     */
    var watch4Factory: Watch4Factory? = null

    /**
     * Turns the alarm repeat bitmask into day numbers joined by spaces: bits 0x02 through 0x40
     * give "1" to "6", and bit 0x01 gives "7".
     */
    fun getRepeatDaysString(days: Int): String {
        LogUtils.d("getRepeatDaysString: repeatDay => $days")
        val dayNumbers = java.util.ArrayList<String?>()
        if (days and 0x02 != 0) dayNumbers.add("1")
        if (days and 0x04 != 0) dayNumbers.add("2")
        if (days and 0x08 != 0) dayNumbers.add("3")
        if (days and 0x10 != 0) dayNumbers.add("4")
        if (days and 0x20 != 0) dayNumbers.add("5")
        if (days and 0x40 != 0) dayNumbers.add("6")
        // Bit 0x01 is checked last so "7" always ends the string. Example: 0x03 gives "1 7", and
        // 0x7F gives "1 2 3 4 5 6 7".
        if (days and 0x01 != 0) dayNumbers.add("7")

        // With no bits set, for example 0 or any value with only higher bits, the result is "0"
        // instead of an empty string.
        return if (dayNumbers.isEmpty()) "0" else dayNumbers.joinToString(" ")
    }
}
