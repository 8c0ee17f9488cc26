/*
 * Receives the events the watch SDK reports through BleHandleCallback and turns them into app
 * state. Settings go to WatchSPUtil and SPUtils, health records go to WatchDatabase, and changes
 * the UI should see are broadcast as string events on XEventBus. When a session opens, it pushes
 * time, time zone and language to the watch and sends read requests; the replies come back through
 * the onRead callbacks below, and then BluetoothManager's sync runnable is scheduled. Device
 * timestamps are second offsets from 2000-01-01 00:00:00 in the phone's zone and are shifted to
 * Unix seconds before storage. Every handler that writes to the database first checks that
 * BluetoothManager.context is set.
 */
package com.renbenex.watch.util

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.telecom.TelecomManager
import android.view.KeyEvent

import ce.com.cenewbluesdk.uitl.TimeUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.VibrateUtils
import com.renbenex.watch.bean.BloodOxygenData
import com.renbenex.watch.bean.BloodPressureData
import com.renbenex.watch.bean.HeartRateData
import com.renbenex.watch.bean.LocationData
import com.renbenex.watch.bean.SleepData
import com.renbenex.watch.bean.SportData
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory3.firmware.FirmwareHelper
import com.renbenex.watch.module.device.CameraActivity
import com.valrevia.androidblesdk3.tools.request2
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.component.CameraState
import com.valrevia.smable3.component.ClassicBluetoothState
import com.valrevia.smable3.entity.BleActivity
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleAppSportState
import com.valrevia.smable3.entity.BleBloodOxygen
import com.valrevia.smable3.entity.BleBloodPressure
import com.valrevia.smable3.entity.BleCoachingIds
import com.valrevia.smable3.entity.BleDeviceFile
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleDrinkWaterSettings
import com.valrevia.smable3.entity.BleGSensorMotion
import com.valrevia.smable3.entity.BleGSensorRaw
import com.valrevia.smable3.entity.BleHeartRate
import com.valrevia.smable3.entity.BleLanguagePackVersion
import com.valrevia.smable3.entity.BleLocation
import com.valrevia.smable3.entity.BleLocationGga
import com.valrevia.smable3.entity.BleLogText
import com.valrevia.smable3.entity.BleMatchRecord
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BlePressure
import com.valrevia.smable3.entity.BleRealtimeLog
import com.valrevia.smable3.entity.BleSedentarinessSettings
import com.valrevia.smable3.entity.BleSleep
import com.valrevia.smable3.entity.BleSleepQuality
import com.valrevia.smable3.entity.BleTemperature
import com.valrevia.smable3.entity.BleTime
import com.valrevia.smable3.entity.BleTimeZone
import com.valrevia.smable3.entity.BleWatchFaceId
import com.valrevia.smable3.entity.BleWorkout
import com.valrevia.smable3.entity.BleWorkout2
import com.valrevia.smable3.entity.Languages
import com.valrevia.smable3.entity.MusicCommand

/**
 * Keeps no fields; all state it reads or writes lives in BluetoothManager, WatchSPUtil, SPUtils
 * and WatchDatabase.
 */
class BleHandleCallbackImpl : BleHandleCallback {

    /**
     * On connect, the time zone, local time and hour system are sent as UPDATEs before the reads.
     * Read requests then go out for power, profile, firmware, alarms, gesture wake, no-disturb
     * range, sedentariness, music control and all data. Replies arrive later in callbacks such as
     * onReadPower, onReadFirmwareVersion, onReadAlarm, onReadNoDisturb and onReadSedentariness. On
     * disconnect, only a pending sync runnable is cancelled.
     */
    override fun onSessionStateChange(connected: Boolean) {
        super.onSessionStateChange(connected)
        if (connected) {
            BleConnector.sendObject(BleKey.TIME_ZONE, BleKeyFlag.UPDATE, BleTimeZone())
            BleConnector.sendObject(BleKey.TIME, BleKeyFlag.UPDATE, BleTime.local())
            BleConnector.sendInt8(BleKey.HOUR_SYSTEM, BleKeyFlag.UPDATE, 0)
            //设备功能类指令
            BleConnector.sendData(BleKey.POWER, BleKeyFlag.READ) // 电量
            BleConnector.sendData(BleKey.USER_PROFILE, BleKeyFlag.READ)
            BleConnector.sendData(BleKey.FIRMWARE_VERSION, BleKeyFlag.READ)
            //设备设置类指令
            BleConnector.sendData(BleKey.ALARM, BleKeyFlag.READ) // 多闹钟
            BleConnector.sendData(BleKey.GESTURE_WAKE, BleKeyFlag.READ) // 手势亮屏
            BleConnector.sendData(BleKey.NO_DISTURB_RANGE, BleKeyFlag.READ) // 禁止时间
            BleConnector.sendData(BleKey.SEDENTARINESS, BleKeyFlag.READ) // 久坐提醒
            BleConnector.sendInt8(BleKey.LANGUAGE, BleKeyFlag.UPDATE, Languages.languageToCode())
            BleConnector.sendData(BleKey.MUSIC_CONTROL, BleKeyFlag.READ)
            BleConnector.sendData(BleKey.DATA_ALL, BleKeyFlag.READ)
            //通知提醒开关
            BleConnector.sendBoolean(BleKey.NOTIFICATION_REMINDER, BleKeyFlag.UPDATE, true)
            // A fresh SyncRunnable is created for each connection and posted 3 ms later; if
            // BluetoothManager.handler is null, it is stored but never runs.
            BluetoothManager.syncRunnable = BluetoothManager.SyncRunnable()
            BluetoothManager.handler?.postDelayed(BluetoothManager.syncRunnable!!, 3)
        } else if (BluetoothManager.syncRunnable != null) {
            BluetoothManager.handler?.removeCallbacks(BluetoothManager.syncRunnable!!)
            BluetoothManager.syncRunnable = null
        }
    }

    /**
     * Posts "connecting" rather than "connected"; the connected status is posted only once
     * onIdentityCreate succeeds or the firmware version is read.
     */
    override fun onDeviceConnected(bluetoothDevice: BluetoothDevice) {
        BleConnector.connectClassic()// 连上BLE后再尝试开启蓝牙通话
        XEventBus.post("watch_status_changed", "connecting")
        LogUtils.d(bluetoothDevice)
    }

    override fun onDeviceConnecting(isConnecting: Boolean) {
        super.onDeviceConnecting(isConnecting)
    }

    override fun onIdentityCreate(success: Boolean, bleDeviceInfo: BleDeviceInfo?) {
        LogUtils.d("onIdentityCreate: $success")
        LogUtils.d("onIdentityCreate device: $bleDeviceInfo")
        if (success) {
            BleConnector.connectClassic()// 连上BLE后再尝试开启蓝牙通话
            XEventBus.post("watch_status_changed", "connected")
            // The anti-lost switch is enabled only when the device info is present and its flag
            // equals 1; a null info turns it off.
            WatchSPUtil.antiLostStatus =
                (bleDeviceInfo != null && bleDeviceInfo.mShowAntiLostSwitch == 1)
        } else {
            // A failed identity creation posts "cancel" so listeners leave the connecting state.
            XEventBus.post("watch_status_changed", "cancel")
        }
    }

    /**
     * Command replies are only logged; a false result triggers no retry and changes no state.
     */
    override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, result: Boolean) {
        LogUtils.d("onCommandReply $bleKey $bleKeyFlag -> $result")
    }

    override fun onCommandSendTimeout(bleKey: BleKey?, bleKeyFlag: BleKeyFlag?) {
        super.onCommandSendTimeout(bleKey, bleKeyFlag)
    }

    /**
     * Starts the firmware update flow only when request is true and an app context is available;
     * otherwise it only logs.
     */
    override fun onOTA(request: Boolean) {
        LogUtils.d("onOTA $request")
        if (!request) return
        if (BluetoothManager.context != null) {
            FirmwareHelper.gotoOtaReally(
                BluetoothManager.context!!
            )
        }
    }

    /**
     * Enters the same OTA flow as onOTA, but with no request flag to check, only the context.
     */
    override fun onReadMtkOtaMeta() {
        if (BluetoothManager.context != null) {
            FirmwareHelper.gotoOtaReally(
                BluetoothManager.context!!
            )
        }
    }

    override fun onReadPower(power: Int) {
        // The battery level is cached under "device_battery" in the default SPUtils store,
        // overwriting the previous reading.
        SPUtils.getInstance().put("device_battery", power)
    }

    override fun onReadFirmwareVersion(version: String) {
        // The firmware reply answers a read sent in onSessionStateChange, so listeners receive a
        // second "connected" status here before the version is persisted.
        XEventBus.post("watch_status_changed", "connected")
        WatchSPUtil.firmwareVersion = version
        LogUtils.d("onReadFirmwareVersion $version")
    }

    override fun onReadBleAddress(address: String) {
        LogUtils.d("onReadBleAddress $address")
    }

    /**
     * Enabled is true only when mEnabled equals 1, and the interval is stored as a string. Hours
     * and minutes below 10 get a leading zero, so start 9:05 and end 18:30 are stored as "09:05"
     * and "18:30".
     */
    override fun onReadSedentariness(sedentarinessSettings: BleSedentarinessSettings) {
        WatchSPUtil.sedentaryReminderStatus = sedentarinessSettings.mEnabled == 1
        WatchSPUtil.sedentaryReminderInterval = sedentarinessSettings.mInterval.toString()
        val startHour = if (sedentarinessSettings.mStartHour < 10) "0" +
                sedentarinessSettings.mStartHour else sedentarinessSettings.mStartHour
        val startMinute = if (sedentarinessSettings.mStartMinute < 10) "0" +
                sedentarinessSettings.mStartMinute else sedentarinessSettings.mStartMinute
        val endHour = if (sedentarinessSettings.mEndHour < 10) "0" + sedentarinessSettings.mEndHour
        else sedentarinessSettings.mEndHour
        val endMinute =
            if (sedentarinessSettings.mEndMinute < 10) "0" + sedentarinessSettings.mEndMinute
            else sedentarinessSettings.mEndMinute
        WatchSPUtil.setSedentaryReminderStartTime("$startHour:$startMinute")
        WatchSPUtil.setSedentaryReminderEndTime("$endHour:$endMinute")
    }

    override fun onReadNoDisturb(noDisturbSettings: BleNoDisturbSettings) {
        // Only the enabled flag is kept; the no-disturb time range itself is not stored.
        WatchSPUtil.doNotDisturbStatus = noDisturbSettings.mEnabled == 1
    }

    /**
     * The alarm list from the watch is only logged. The factory for the current watch name is then
     * asked to set its alarms and medicine alarms; nothing happens if WatchUtil or the factory is
     * null.
     */
    override fun onReadAlarm(alarms: MutableList<BleAlarm>) {
        LogUtils.d("onReadAlarm $alarms")
        val watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.watchName)
        watchFactory?.setAlarm()
        watchFactory?.setMedicineAlarm()
    }

    override fun onAlarmAdd(alarm: BleAlarm?) {
        super.onAlarmAdd(alarm)
    }

    override fun onAlarmUpdate(alarm: BleAlarm?) {
        super.onAlarmUpdate(alarm)
    }

    override fun onAlarmDelete(alarmId: Int) {
        super.onAlarmDelete(alarmId)
    }

    override fun onReadCoachingIds(bleCoachingIds: BleCoachingIds) {
        LogUtils.d("onReadCoachingIds $bleCoachingIds")
    }

    override fun onReadUiPackVersion(version: String) {
        LogUtils.d("onReadUiPackVersion $version")
    }

    override fun onReadLanguagePackVersion(bleLanguagePackVersion: BleLanguagePackVersion) {
        LogUtils.d("onReadLanguagePackVersion $bleLanguagePackVersion")
    }

    override fun onIdentityDelete(success: Boolean) {
        LogUtils.d("onIdentityDelete $success")
    }

    /**
     * When the watch removes the binding itself, the identity is deleted over BLE if the connector
     * is still available; otherwise the connector unbinds locally.
     */
    override fun onIdentityDeleteByDevice(success: Boolean) {
        LogUtils.d("onIdentityDeleteByDevice $success")
        if (BleConnector.isAvailable) {
            BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.DELETE)
        } else {
            BleConnector.unbind()
        }
    }

    /**
     * State 1 opens CameraActivity unless it is already on top. State 2 opens it and returns
     * without a shutter event when it is not on top, and posts "take_photo" when it is. State 0
     * posts "cancel", and other values do nothing. The on-top test is a substring match on the top
     * activity's local class name.
     */
    override fun onCameraStateChange(cameraState: Int) {
        LogUtils.d("onCameraStateChange " + CameraState.getState(cameraState))
        try {
            if (BluetoothManager.context != null) {
                // 0: camera closed, 1: camera opened, 2: take a photo
                when (cameraState) {
                    1 -> {
                        val topActivityName = ActivityUtils.getTopActivity().localClassName
                        if (!topActivityName.contains("CameraActivity")) {
                            ActivityUtils.startActivity(
                                Intent(
                                    BluetoothManager.context,
                                    CameraActivity::class.java
                                )
                            )
                        }
                    }
                    2 -> {
                        val topActivityName = ActivityUtils.getTopActivity().localClassName
                        if (!topActivityName.contains("CameraActivity")) {
                            ActivityUtils.startActivity(
                                Intent(
                                    BluetoothManager.context,
                                    CameraActivity::class.java
                                )
                            )
                            return
                        }
                        XEventBus.post("watch_take_photo", "take_photo")
                    }
                    0 -> {
                        XEventBus.post("watch_take_photo", "cancel")
                    }
                }
            }
        } catch (e: Exception) {
            // ActivityUtils.getTopActivity() returns null when no activity is in front, which
            // makes the localClassName access above throw. In that case the camera screen is
            // started here, without the context check used above.
            if (ActivityUtils.getTopActivity() == null) ActivityUtils.startActivity(
                Intent(
                    BluetoothManager.context,
                    CameraActivity::class.java
                )
            )
        }
    }

    override fun onCameraResponse(success: Boolean, cameraState: Int) {
        LogUtils.d("onCameraResponse $success ${CameraState.getState(cameraState)}")
    }

    override fun onSyncData(syncState: Int, dataType: BleKey) {
    }

    override fun onReceiveGSensorMotion(gSensorMotions: MutableList<BleGSensorMotion>?) {
        super.onReceiveGSensorMotion(gSensorMotions)
    }

    /**
     * Merges activity records into sportDataDao, keyed by watch id and start time. An existing row
     * gets new steps, distance and calories; otherwise a row is inserted. Target steps and the
     * start-time string are set only on insert. The change event at the end is posted even when no
     * context is set.
     */
    override fun onReadActivity(activities: MutableList<BleActivity>) {
        LogUtils.d("$activities")
        if (BluetoothManager.context != null) {
            val watchDaoID = WatchSPUtil.watchDaoID
            for (i in 0 until activities.size) {
                val activity = activities[i]
                // utcWrong is the Unix second of 2000-01-01 00:00:00 in the phone's zone, parsed
                // with TimeUtils' default pattern. Adding mTime converts a watch offset, so mTime
                // 3600 lands one hour after that midnight. The value is the same on every
                // iteration.
                val utcWrong =
                    (TimeUtils.getMillis("2000-01-01 00:00:00", 0, 24 * 60 * 60 * 1000) / 1000).toInt()
                val startTime = activity.mTime + utcWrong
                val nowTime = TimeUtils.getNowMills() / 1000

                // Records dated after the phone's current time are dropped, so a watch clock
                // running ahead cannot create future rows.
                if (startTime > nowTime) {
                    continue
                }

                val step = activity.mStep
                // Raw distance and calorie values are scaled down by 10000 and 10 before storage;
                // with integer fields the remainder is dropped, so 157 becomes 15.
                val distance = activity.mDistance / 10000
                val calorie = activity.mCalorie / 10
                val targetStep = WatchSPUtil.targetStep.toInt()
                val syncTime = TimeUtil.long2String(startTime * 1000L, "yyyy-MM-dd HH:mm:ss")
                // Records with zero steps are neither inserted nor used to overwrite an existing
                // row.
                if (step > 0 && startTime <= nowTime) {
                    val sportData = WatchDatabase.getInstance(
                        BluetoothManager.context!!
                    )?.sportDataDao
                        ?.getSportDataByStartTime(watchDaoID, startTime)
                    if (sportData == null) {
                        WatchDatabase.getInstance(BluetoothManager.context!!)?.sportDataDao?.insertSportData(
                            SportData(
                                id = 0,
                                watchId = watchDaoID,
                                starTime = startTime,
                                walkSteps = step,
                                distance = distance,
                                calories = calorie,
                                duration = 0,
                                targetSteps = targetStep,
                                startTimeStr = syncTime
                            )
                        )
                    } else {
                        sportData.walkSteps = step
                        sportData.distance = distance
                        sportData.calories = calorie
                        sportData.duration = 0
                        WatchDatabase.getInstance(BluetoothManager.context!!)?.sportDataDao?.updateSportData(
                            sportData
                        )
                    }
                }
            }
        }
        XEventBus.post("watch_sport_data_changed", "watch_sport_data_changed")
    }

    /**
     * An empty list posts nothing. Each reading is inserted only when no row exists for that watch
     * and start time, so a resent reading never replaces the stored bpm.
     */
    override fun onReadHeartRate(heartRates: MutableList<BleHeartRate>) {
        LogUtils.d("$heartRates")
        if (heartRates.isNotEmpty()) {
            if (BluetoothManager.context != null) {
                val utcWrong = (TimeUtils.getMillis("2000-01-01 00:00:00", 0, 24*60*60*1000) / 1000).toInt()
                val watchDaoID = WatchSPUtil.watchDaoID
                for (i in 0 until heartRates.size) {
                    val startTime = utcWrong + heartRates[i].mTime
                    val heartRateData =
                        HeartRateData(0, WatchSPUtil.watchDaoID, heartRates[i].mBpm, startTime.toLong())
                    val target = WatchDatabase.getInstance(
                        BluetoothManager.context!!
                    )?.heartRateDataDao
                        ?.getHeartRateDataByStartTime(watchDaoID, startTime)
                    if (target == null) WatchDatabase.getInstance(BluetoothManager.context!!)?.heartRateDataDao?.insertHeartRateData(
                        heartRateData
                    )
                }
                // The event carries the bpm of the last reading in list order, so readings 70 then
                // 82 post "82". It is sent even when every reading was already stored.
                XEventBus.post("watch_heart_rate_changed", heartRates[heartRates.size - 1].mBpm.toString())
            }
        }
    }

    override fun onUpdateHeartRate(heartRate: BleHeartRate) {
        LogUtils.d("$heartRate")
    }

    override fun onReadTemperature(temperatures: MutableList<BleTemperature>) {
        LogUtils.d("$temperatures")
    }

    override fun onUpdateTemperature(bleTemperature: BleTemperature) {
        super.onUpdateTemperature(bleTemperature)
    }

    override fun onReadTemperatureUnit(celsiusOrFahrenheit: Int) {
        LogUtils.d("onReadTemperatureUnit $celsiusOrFahrenheit")
    }

    /**
     * Readings with diastolic 0 are skipped. The others are inserted only when no row exists for
     * the watch and start time, and existing rows are never overwritten.
     */
    override fun onReadBloodPressure(bloodPressures: MutableList<BleBloodPressure>) {
        LogUtils.d(bloodPressures)
        if (BluetoothManager.context != null) {
            for (i in 0 until bloodPressures.size) {
                val bloodPressure = bloodPressures[i]
                val utcWrong =
                    (TimeUtils.getMillis("2000-01-01 00:00:00", 0, 24 * 60 * 60 * 1000) / 1000).toInt()
                if (bloodPressure.mDiastolic != 0) {
                    val startTime = utcWrong + bloodPressure.mTime
                    val watchDaoID = WatchSPUtil.watchDaoID
                    val target = WatchDatabase.getInstance(
                        BluetoothManager.context!!
                    )?.bloodPressureDataDao
                        ?.getBloodPressureDataByStartTime(watchDaoID, startTime)

                    if (target == null) WatchDatabase.getInstance(BluetoothManager.context!!)?.bloodPressureDataDao?.insertBloodPressureData(
                        BloodPressureData(0, watchDaoID, bloodPressure.mSystolic, bloodPressure.mDiastolic, startTime.toLong())
                    )
                }
                // This post sits inside the loop, so listeners get one event per list element,
                // skipped readings included, and none for an empty list.
                XEventBus.post("watch_blood_pressure_changed", "watch_blood_pressure_changed")
            }
        }
    }

    /**
     * Stores sleep records keyed by watch id and start time, inserting only new ones; mMode is
     * stored unchanged.
     */
    override fun onReadSleep(sleeps: MutableList<BleSleep>) {
        if (BluetoothManager.context != null) {
            val watchDaoID = WatchSPUtil.watchDaoID
            val utcWrong = (TimeUtils.getMillis("2000-01-01 00:00:00", 0, 24*60*60*1000) / 1000).toInt()
            // A missing database, watch DAO or watch row for the saved address ends the call
            // silently and also skips the log line at the end.
            val watchDatabase = WatchDatabase.getInstance(BluetoothManager.context!!) ?: return
            val watchDao = watchDatabase.watchDao ?: return
            val watch = watchDao.getWatch(WatchSPUtil.watchAddress) ?: return
            // The watch's connectedDatetime string is parsed with the same default pattern and
            // converted to seconds; it is the cut-off used in the loop.
            val connectDatetime = (TimeUtils.getMillis(watch.connectedDatetime, 0, 24*60*60*1000) / 1000).toInt()

            for (i in sleeps.indices) {
                val sleepData = sleeps[i]
                val sleepMode = sleepData.mMode
                val startTime = sleepData.mTime + utcWrong

                // A record older than the connect time is skipped. Later records in the same
                // list are still checked and stored.
                if (startTime < connectDatetime) continue

                val sleepDataByStartTime = WatchDatabase.getInstance(BluetoothManager.context!!)?.sleepDataDao
                    ?.getSleepDataByStartTime(watchDaoID, startTime)
                if (sleepDataByStartTime == null) {
                    val data = SleepData(0, watchDaoID, sleepMode, startTime)
                    WatchDatabase.getInstance(BluetoothManager.context!!)?.sleepDataDao?.insertSleepData(
                        data
                    )
                }
            }
        }
        LogUtils.d("$sleeps")
    }

    override fun onReadPressure(pressures: MutableList<BlePressure>?) {
        super.onReadPressure(pressures)
    }

    override fun onReadSleepQuality(sleepQuality: BleSleepQuality?) {
        super.onReadSleepQuality(sleepQuality)
    }

    /**
     * Readings with a value of zero or below are skipped; the others are inserted only when no row
     * exists for the watch and start time. One change event follows the loop, even for an empty
     * list, but only when a context is set.
     */
    override fun onReadBloodOxygen(bloodOxygen: MutableList<BleBloodOxygen>) {
        if (BluetoothManager.context != null) {
            val watchDaoID = WatchSPUtil.watchDaoID
            for (i in 0 until bloodOxygen.size) {
                if (bloodOxygen[i].mValue <= 0) {
                    continue
                }
                val bloodOxygenData = bloodOxygen[i]
                val utcWrong =
                    (TimeUtils.getMillis("2000-01-01 00:00:00", 0, 24 * 60 * 60 * 1000) / 1000).toInt()
                val startTime = utcWrong + bloodOxygenData.mTime

                val data =
                    BloodOxygenData(0, WatchSPUtil.watchDaoID, bloodOxygenData.mValue, startTime.toLong())
                val target = WatchDatabase.getInstance(
                    BluetoothManager.context!!
                )?.bloodOxygenDataDao
                    ?.getBloodOxygenDataByStartTime(watchDaoID, startTime)
                if (target == null) WatchDatabase.getInstance(BluetoothManager.context!!)?.bloodOxygenDataDao?.insertBloodOxygenData(
                    data
                )
            }
            XEventBus.post("watch_blood_oxygen_changed", "watch_blood_oxygen_changed")
        }
    }

    override fun onUpdateBloodPressure(bloodPressure: BleBloodPressure?) {
        super.onUpdateBloodPressure(bloodPressure)
    }

    override fun onUpdateAppSportState(bleAppSportState: BleAppSportState) {
        LogUtils.d("UPDATE app sport state : $bleAppSportState")
    }

    /**
     * Unlike the other readers, this inserts every location without first looking up an existing
     * row. Latitude and longitude pass through their string form on the way to Double.
     */
    override fun onReadLocation(locationList: MutableList<BleLocation>) {
        if (BluetoothManager.context != null) {
            val utcWrong = (TimeUtils.getMillis("2000-01-01 00:00:00", 0, 24*60*60*1000)/1000).toInt()
            for (i in 0 until locationList.size) {
                WatchDatabase.getInstance(BluetoothManager.context!!)
                    ?.locationDataDao?.insertLocationData(
                        LocationData(
                            0,
                            WatchSPUtil.watchDaoID,
                            locationList[i].mLatitude.toString().toDouble(),
                            locationList[i].mLongitude.toString().toDouble(),
                            utcWrong + locationList[i].mTime
                        )
                    )
            }
        }
    }

    override fun onReceiveLocationGga(bleLocationGga: BleLocationGga) {
        super.onReceiveLocationGga(bleLocationGga)
        LogUtils.d("onReceiveLocationGga:$bleLocationGga")
    }

    override fun onReceiveRealtimeLog(bleRealtimeLog: BleRealtimeLog?) {
        super.onReceiveRealtimeLog(bleRealtimeLog)
    }

    override fun onReceiveGSensorRaw(gSensorRaws: MutableList<BleGSensorRaw>?) {
        super.onReceiveGSensorRaw(gSensorRaws)
    }

    override fun onRequestLocation(minutes: Int) {
        super.onRequestLocation(minutes)
        LogUtils.d("$minutes")
    }

    override fun onDeviceRequestAGpsFile(url: String) {
        super.onDeviceRequestAGpsFile(url)
        LogUtils.d("request agps: $url")
    }

    override fun onRequestAgpsPrerequisite() {
        super.onRequestAgpsPrerequisite()
    }

    override fun onReadWorkout(workouts: MutableList<BleWorkout>) {
        super.onReadWorkout(workouts)
        LogUtils.d("$workouts")
    }

    /**
     * Turns workout records into WorkoutData rows. A mode with no entry in the factory's sportMap,
     * or a start time already stored for this watch, is skipped. Distance is stored as the raw
     * mDistance, while speed is computed from mDistance divided by 1000.
     */
    override fun onReadWorkout2(workouts: MutableList<BleWorkout2>) {
        super.onReadWorkout2(workouts)
        LogUtils.d("$workouts")
        if (BluetoothManager.context != null) {
            val watchDaoID = WatchSPUtil.watchDaoID
            val workoutFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.watchName)
            val utcWrong =
                (TimeUtils.getMillis("2000-01-01 00:00:00", 0, 24 * 60 * 60 * 1000) / 1000).toInt()
            for (i in 0 until workouts.size) {
                val workoutKey = workoutFactory?.sportMap?.get(workouts[i].mMode)
                val startTime = utcWrong + workouts[i].mStart
                val endTime = utcWrong + workouts[i].mEnd
                val distance = workouts[i].mDistance.toFloat()
                val duration = workouts[i].mDuration
                // decimal commas from the locale are normalised before parsing
                val time = String.format("%.3f", workouts[i].mDuration / 60.0f).replace(",", ".").toDouble()
                val doubleDistance =
                    String.format("%.3f", workouts[i].mDistance / 1000.0f).replace(",", ".").toDouble()
                // time is mDuration/60 and doubleDistance is mDistance/1000, each rounded to three
                // decimals; speed is their ratio rounded to two. For example, mDuration 1800 and
                // mDistance 5000 give 30.000 / 5.000 = 6.00.
                val speed = (String.format("%.2f", time / doubleDistance).replace(",", ".").toDouble()).toFloat()
                val cal = workouts[i].mCalorie
                val bpm = workouts[i].mAvgBpm
                val steps = workouts[i].mStep

                val workoutDataByStartTime =
                    WatchDatabase.getInstance(BluetoothManager.context!!)
                        ?.workoutDataDao
                        ?.getWorkoutDataByStartTime(watchDaoID, startTime)
                if (workoutKey != null && workoutDataByStartTime == null) {
                    WatchDatabase.getInstance(BluetoothManager.context!!)?.workoutDataDao?.insertWorkoutData(
                        WorkoutData(
                            0,
                            watchDaoID,
                            workoutKey,
                            startTime,
                            endTime,
                            distance,
                            speed,
                            duration,
                            cal,
                            bpm,
                            0,
                            steps
                        )
                    )
                }
            }
        }
    }

    /**
     * Status 0 answers the ringing call, and any other status tries to end it. The route depends
     * on the Android version: TelecomManager from API 26, a simulated headset-hook press below
     * that, and reflection on the telephony service below API 28. From API 28 on, ending a call
     * only requests the PHONE permission group.
     */
    override fun onIncomingCallStatus(status: Int) {
        if (status == 0) {
            // answer the ringing call
            try {
                // acceptRingingCall needs the answer-calls permission; a SecurityException from it
                // is caught by the handler below and printed.
                if (Build.VERSION.SDK_INT >= 26) {
                    var telecomManager: TelecomManager? = null
                    if (BluetoothManager.context != null) {
                        telecomManager =
                            BluetoothManager.context!!.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                    }
                    if (telecomManager != null) {
                        telecomManager.acceptRingingCall()
                    }
                } else {
                    var mAudioManager: AudioManager? = null
                    if (BluetoothManager.context != null) {
                        mAudioManager =
                            BluetoothManager.context!!
                                .getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                    }
                    // Below API 26, a headset-hook press is simulated: a down event and an up
                    // event go to AudioManager, and the same key code is also sent through the
                    // shell "input keyevent" command. Errors are printed and ignored.
                    val keyCodeMediaPlayPause = KeyEvent.KEYCODE_HEADSETHOOK
                    val localKeyEvent1 = KeyEvent(KeyEvent.ACTION_DOWN, keyCodeMediaPlayPause)
                    val localKeyEvent2 = KeyEvent(KeyEvent.ACTION_UP, keyCodeMediaPlayPause)
                    mAudioManager?.dispatchMediaKeyEvent(localKeyEvent1)
                    mAudioManager?.dispatchMediaKeyEvent(localKeyEvent2)
                    val p = Runtime.getRuntime()
                    p.exec("input keyevent " + Integer.toString(keyCodeMediaPlayPause))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (Build.VERSION.SDK_INT < 28) {
            // hang up through the hidden ITelephony interface
            try {
                // The first nested class of ITelephony is used as its stub. The telephony binder
                // is looked up by name through ServiceManager, wrapped with that stub's
                // asInterface, and endCall is invoked on the result. Any missing class or method
                // is caught and logged.
                val telephonyClass = Class.forName("com.android.internal.telephony.ITelephony")
                val telephonyClasses = telephonyClass.classes
                val telephonyStub = telephonyClasses[0]
                val serviceManagerClass = Class.forName("android.os.ServiceManager")
                val serviceManagerNativeClass =
                    Class.forName("android.os.ServiceManagerNative")
                val getService =
                    serviceManagerClass.getMethod("getService", String::class.java)
                val tempInterfaceMethod = serviceManagerNativeClass.getMethod(
                    "asInterface",
                    IBinder::class.java
                )
                val iBinder = Binder()
                iBinder.attachInterface(null, "fake")
                val retbinder = getService.invoke(
                    tempInterfaceMethod.invoke(null, iBinder),
                    Context.TELEPHONY_SERVICE
                ) as IBinder
                val getITelephonyMethod =
                    telephonyStub.getMethod("asInterface", IBinder::class.java)
                val iTelephony: Any = getITelephonyMethod.invoke(null, retbinder)
                val getEndCallMethod = telephonyClass.getMethod("endCall")
                getEndCallMethod.invoke(iTelephony)
            } catch (ex: Exception) {
                LogUtils.d("hang up error " + ex.message)
            }
        } else {
            // From API 28 on, the call is not ended here; the PHONE permission group is requested
            // through the request2 extension with an empty callback.
            PermissionUtils.permission("PHONE").request2 { }
        }
    }

    override fun onClassicBluetoothStateChange(classicBluetoothState: Int) {
        LogUtils.d(ClassicBluetoothState.getState(classicBluetoothState))
    }

    override fun onReceiveMusicCommand(musicCommand: MusicCommand?) {
        super.onReceiveMusicCommand(musicCommand)
    }

    override fun onDeviceFileUpdate(bleDeviceFile: BleDeviceFile) {
        LogUtils.d("onDeviceFileUpdate $bleDeviceFile")
    }

    override fun onReadDeviceFile(bleDeviceFile: BleDeviceFile) {
        LogUtils.d("onReadDeviceFile")
    }

    /**
     * Turns stream progress into a percentage event: completed 50 of total 200 gives 25.0, which
     * passes through WatchCommonUtil.getFloat before posting. Once completed reaches total, a
     * completion event is also posted. With total 0, no percentage is sent, but the completion
     * event is whenever completed is 0 or more.
     */
    override fun onStreamProgress(
        isRx: Boolean,
        streamType: Int,
        total: Int,
        completed: Int
    ) {
        if(total > 0){
            val p = completed/total.toFloat()*100
            val progress = WatchCommonUtil.getFloat(p)
            XEventBus.post("transfer_progress", progress.toString())
        }
        if (completed >= total){
            XEventBus.post("watch_sync_contact_completed", "completed")
        }
        LogUtils.d("onStreamProgress $isRx $streamType $total $completed")
    }

    override fun onXModem(state: Byte) {
        super.onXModem(state)
    }

    override fun onReadDrinkWater(drinkWaterSettings: BleDrinkWaterSettings?) {
        super.onReadDrinkWater(drinkWaterSettings)
    }

    override fun onReadDateFormat(dateFormat: Int) {
        LogUtils.d("onReadDateFormat $dateFormat")
    }

    override fun onReadWatchFaceSwitch(watchFaceSwitch: Int) {
        LogUtils.d("onReadWatchFaceSwitch $watchFaceSwitch")
    }

    override fun onUpdateWatchFaceSwitch(success: Boolean) {
        LogUtils.d("onUpdateWatchFaceSwitch: $success")
    }

    override fun onAppSportDataResponse(success: Boolean) {
        LogUtils.d("onAppSportDataResponse: $success")
    }

    override fun onReadWeatherRealTime(success: Boolean) {
        super.onReadWeatherRealTime(success)
    }

    override fun onReadWatchFaceId(watchFaceId: BleWatchFaceId) {
        LogUtils.d("onReadWatchFaceId: ${watchFaceId.mIdList}")
    }

    override fun onWatchFaceIdUpdate(success: Boolean) {
        LogUtils.d("onWatchFaceIdUpdate: $success")
    }

    override fun onReadMatchRecord(list: MutableList<BleMatchRecord>?) {
        super.onReadMatchRecord(list)
    }

    override fun onReadBleLogText(list: MutableList<BleLogText>?) {
        super.onReadBleLogText(list)
    }

    /**
     * HID state 0 triggers connectHID; other states are only logged.
     */
    override fun onHIDState(hidState: Int) {
        LogUtils.d("onHIDState:" + hidState)
        if (hidState == 0x00) {
            BleConnector.connectHID()
        }
    }

    override fun onHIDValueChange(value: Int) {
        LogUtils.d("onHIDValueChange:" + value)
    }

    /**
     * true makes the phone vibrate for 180000 ms, three minutes, and posts "start"; false cancels
     * the vibration and posts "stop".
     */
    override fun onFindPhone(b: Boolean) {
        super.onFindPhone(b)

        if (b) {
            VibrateUtils.vibrate(180000)
            XEventBus.post("watch_find_phone", "start")
        } else {
            VibrateUtils.cancel()
            XEventBus.post("watch_find_phone", "stop")
        }
    }
}
