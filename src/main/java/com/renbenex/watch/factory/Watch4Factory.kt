/*
 * Watch4Factory implements WatchFactory for watches driven through a CRPBleConnection that
 * S06Helper holds. Most setting methods read saved preferences from WatchSPUtil or
 * WatchCommonUtil, turn them into CRP beans, and send them over that connection. Each send goes
 * through bleConnection() with a safe call, so with no connection the command is dropped without
 * error. init prepares the helper and connect hands it an address; every later call uses whatever
 * connection the helper holds at that moment. Many WatchFactory overrides have empty bodies here.
 */
package com.renbenex.watch.factory

import android.Manifest
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.CRPBleDevice
import com.crrepa.ble.conn.bean.CRPAlarmInfo
import com.crrepa.ble.conn.bean.CRPContactInfo
import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo
import com.crrepa.ble.conn.bean.CRPFutureWeatherInfo
import com.crrepa.ble.conn.bean.CRPMessageInfo
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.crrepa.ble.conn.bean.CRPTodayWeatherInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.crrepa.ble.conn.bean.CRPWorldClockInfo
import com.crrepa.ble.conn.callback.CRPDeviceDisplayWatchFaceCallback
import com.crrepa.ble.conn.callback.CRPDeviceLanguageCallback
import com.crrepa.ble.conn.callback.CRPDeviceQuickViewCallback
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback
import com.crrepa.ble.conn.listener.CRPFileTransListener
import com.crrepa.ble.conn.listener.CRPMovementStateListener
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
import com.renbenex.watch.bean.Contact
import com.renbenex.watch.bean.Notification
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.helper.S06Helper
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.util.weatherResult
import com.valrevia.androidblesdk3.tools.require
import com.valrevia.smable3.entity.BleSchedule
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone

class Watch4Factory : WatchFactory {
    /**
     * Within this class only setBindState writes this flag; it is public so other code can read
     * it.
     */
    var isBind = false
    /**
     * The connection is looked up on every call and never cached, so a connection the helper
     * creates or replaces later is used at once. A null result makes each caller's safe call skip
     * its command.
     */
    fun bleConnection(): CRPBleConnection? {
        LogUtils.d("bleConnection: S06Helper.get().getBleConnection() == NUll ? ${S06Helper.get().getBleConnection() == null}")
        return S06Helper.get().getBleConnection()
    }

    /**
     * isConnected and sendAppSport read connection state from this device object.
     */
    fun bleDevice(): CRPBleDevice? {
        return S06Helper.get().bleDevice()
    }

    /**
     * Returns this so the caller can chain on the factory.
     */
    override fun init(context: Context): WatchFactory {
        LogUtils.d("init: 初始化=> Watch4Factory")
        S06Helper.get().initHelper()
        return this
    }

    /**
     * Only the address reaches the helper; the name is only logged.
     */
    override fun connect(address: String, name: String) {
        LogUtils.d("connect: address => $address, name => $name")
        S06Helper.get().connect(address)
    }

    override fun setNoDisturb() {
        val doNotDisturbStatus = WatchSPUtil.getDoNotDisturbStatus()
        // When enabled, the window 0:00 to 23:59 covers the whole day. When disabled, the
        // no-argument period bean is sent instead, so turning the mode off is sent as a period and
        // not as a separate switch.
        bleConnection()?.sendDoNotDistrubTime(if (doNotDisturbStatus) CRPPeriodTimeInfo(0, 0, 23, 59) else CRPPeriodTimeInfo())
    }

    override fun setGoalSetting() {
        val parseInt = WatchSPUtil.getTargetStep().toInt()
        bleConnection()?.sendGoalSteps(parseInt)
    }

    override fun sendContactsSync(contactList: MutableList<Contact>) {
        // The sync runs only inside the permission callback and only when access is granted; if it
        // is denied, no contact is sent and no completion event is posted.
        PermissionUtils.permission("CONTACTS").require(Manifest.permission.READ_CONTACTS) {
            if (it) {
                val watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
                // The per-model limit comes from the watch config for the saved watch name, with
                // 10 when no config is found.
                val maxSyncContactNum = watch?.maxSyncContactNum ?: 10
                // take keeps the first entries in list order, and the index becomes both id and
                // address. With 12 contacts and a limit of 10, slots 0 to 9 are filled and the
                // last two are dropped. Numbers lose spaces at the ends and all dashes, so "12-34"
                // becomes "1234".
                val list = contactList.take(maxSyncContactNum).mapIndexed { index, item ->
                    CRPContactInfo().apply {
                        id = index
                        name = item.name.trim()
                        number = item.phone.trim().replace("-", "")
                        address = index
                    }
                }
                // One sendContact per entry. The completion event is posted once the sends have
                // been issued, not after the watch confirms them, and it is posted even when the
                // connection was null.
                list.forEach {
                    LogUtils.d("sendContactsSync: ${GsonUtils.toJson(it)}")
                    bleConnection()?.sendContact(it)
                }
                XEventBus.post("watch_sync_contact_completed", "watch_sync_contact_completed")
            }
        }
    }

    override fun setRaiseWristWake() {
        val raise2WakeStatus = WatchSPUtil.getRaise2WakeStatus()
        val raise2WakeStartHour = WatchSPUtil.getRaise2WakeStartHour()
        val raise2WakeStartMinute = WatchSPUtil.getRaise2WakeStartMinute()
        val raise2WakeEndHour = WatchSPUtil.getRaise2WakeEndHour()
        val raise2WakeEndMinute = WatchSPUtil.getRaise2WakeEndMinute()

        // The switch is sent first and the time window second; the window is sent even when the
        // switch is off, so the watch still gets the stored times.
        bleConnection()?.sendQuickView(raise2WakeStatus)
        val info = CRPPeriodTimeInfo(
            raise2WakeStartHour.toInt(),
            raise2WakeStartMinute.toInt(),
            raise2WakeEndHour.toInt(),
            raise2WakeEndMinute.toInt()
        )
        bleConnection()?.sendQuickViewTime(info)
    }

    override fun setSedentaryReminder() {
        val sedentaryReminderStatus = WatchSPUtil.getSedentaryReminderStatus()
        bleConnection()?.sendSedentaryReminder(sedentaryReminderStatus)
        val sedentaryReminderInterval = WatchSPUtil.getSedentaryReminderInterval()
        // An empty stored interval falls back to 30. Text that is not a number makes toInt throw,
        // and nothing here catches it.
        val parseInt = sedentaryReminderInterval.ifEmpty { "30" }.toInt()

        // The defaults are passed to the getters. Only the hour part is kept, so "10:30" becomes
        // 10 and the minutes are dropped; the end time works the same way.
        val startTime = WatchSPUtil.getSedentaryReminderStartTime("10:00")
        val split = startTime.split(":")
        val startHour = split.first().toInt()
        val endTime = WatchSPUtil.getSedentaryReminderEndTime("22:00")
        val endSplit = endTime.split(":")
        val endHour = endSplit.first().toInt()
        // Every value is narrowed to a byte, so an interval above 127 wraps (200 becomes -56). The
        // second argument is a fixed 50 and is not read from settings.
        val body = CRPSedentaryReminderPeriodInfo(parseInt.toByte(), 50, startHour.toByte(), endHour.toByte())
        LogUtils.d("setSedentaryReminder: body => ${GsonUtils.toJson(body)}")
        bleConnection()?.sendSedentaryReminderPeriod(body)
    }

    override fun setDrinkReminder() {
        val drinkingReminderStatus = WatchSPUtil.getDrinkingReminderStatus()
        val drinkingReminderInterval = WatchSPUtil.getDrinkingReminderInterval()
        val drinkingReminderStartTime = WatchSPUtil.getDrinkingReminderStartTime()
        LogUtils.d("setDrinkReminder: enable => $drinkingReminderStatus, interval => $drinkingReminderInterval, start =$drinkingReminderStartTime")
        // Any parse failure below is caught and printed, and then no drink reminder is sent at
        // all.
        try {
            val info = CRPDrinkWaterPeriodInfo()

            val actualStartTime = drinkingReminderStartTime
            // "08:30" gives start hour 8 and minute 30. A value with no colon uses the same number
            // for both, because first and last are then the same element.
            val tempSplit = actualStartTime.split(":")
            info.isEnable = drinkingReminderStatus
            info.startHour = tempSplit.first().toInt()
            info.startMinute = tempSplit.last().toInt()
            info.period = drinkingReminderInterval.toInt()
            // The count is fixed at 10 and is not read from settings.
            info.count = 10
            LogUtils.d("setDrinkReminder: ${GsonUtils.toJson(info)}")
            bleConnection()?.sendDrinkWaterReminder(info)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setAlarm() {
        try {
            // All alarms on the watch are cleared before the stored list is sent, so alarms
            // removed in the app do not stay on the watch. A failure here is printed and the loop
            // still runs.
            bleConnection()?.deleteAllNewAlarm()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The list index becomes the alarm id, so ids run from 0 in list order.
        WatchCommonUtil.getAlarmList().forEachIndexed { index, item ->
            val tempSplit = item.time.split(":")
            val split = item.day.split(" ")
            // Each weekday digit in the space-separated day string adds one bit. For example, "1 3
            // 7" gives 2 + 8 + 1 = 11; a string with no digits from 1 to 7 leaves 0.
            var repeat = 0
            if (split.contains("1")) repeat += 2 // 周一
            if (split.contains("2")) repeat += 4 // 周二
            if (split.contains("3")) repeat += 8 // 周三
            if (split.contains("4")) repeat += 16 // 周四
            if (split.contains("5")) repeat += 32 // 周五
            if (split.contains("6")) repeat += 64 // 周六
            if (split.contains("7")) repeat += 1 // 周日
            if (split.isEmpty()) {
                repeat = 0
            }
            val info = CRPAlarmInfo()
            info.id = index
            info.isEnable = item.status
            // "07:05" gives hour 7 and minute 5.
            info.hour = tempSplit.first().toInt()
            info.minute = tempSplit.last().toInt()
            info.repeatMode = repeat
            LogUtils.d("setAlarm: ${GsonUtils.toJson(info)}")
            bleConnection()?.sendNewAlarm(info)
        }
    }

    override fun setTimer() {
        // Time sync is delegated to syncTime; no time value is built here.
        bleConnection()?.syncTime()
    }

    override fun setWeather() {
        // The shared weatherResult is copied into a local, so the null check smart-casts for the
        // rest of the method.
        val weatherResult = weatherResult
        if (weatherResult == null) {
            LogUtils.d("setWeather: result is NULL")
            return
        }
        val watchName = WatchSPUtil.getWatchName()
        // The watch config is needed for weatherCodeMaps, which turns forecast weather ids into
        // the codes the watch uses.
        val watch = WatchUtil.getInstance()?.getWatch(watchName)
        if (watch == null){
            LogUtils.d("setWeather: watch is NULL")
            return
        }
        val dateFormatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val todayStr = TimeUtils.getNowString(dateFormatter)

        // Forecast entries are grouped by local calendar day. dt is in seconds and is multiplied
        // by 1000 for millis2String. groupBy keeps the order in which each date is first seen, so
        // the days stay in forecast order.
        val tempGroupList = weatherResult.list 
            ?.groupBy { item -> TimeUtils.millis2String(item.dt * 1000L, dateFormatter) }
        if (tempGroupList.isNullOrEmpty()) {
            LogUtils.d("setWeather: tempGroupList isEmpty")
            return
        }
        LogUtils.d("setWeather: city => ${GsonUtils.toJson(weatherResult.city)}")
        // If the forecast has no entry for today's date, the today packet is skipped, but the
        // future list below is still sent.
        val todayWeatherList = tempGroupList[todayStr]
        if (todayWeatherList?.isNotEmpty() == true) {
            val item = todayWeatherList.first()
            val todayWeatherInfo = CRPTodayWeatherInfo()
            // The first entry of the day stands for the whole day. Its first weather id is used as
            // a string key into weatherCodeMaps, and "0" is used when the entry has no weather.
            todayWeatherInfo.weatherId = watch.weatherCodeMaps.get(item.weather?.firstOrNull()?.id?.toString() ?: "0") as Int
            todayWeatherInfo.temp = item.main?.temp?.toInt() ?: 0
            weatherResult.city?.apply {
                todayWeatherInfo.city = name ?: ""
                // Sunrise and sunset are Unix seconds, converted to hour and minute in the phone's
                // default zone.
                val sunrise = LocalDateTime.ofInstant(Instant.ofEpochMilli(sunrise * 1000L), ZoneId.systemDefault())
                todayWeatherInfo.sunriseHour = sunrise.hour
                todayWeatherInfo.sunriseMinute = sunrise.minute
                val sunset = LocalDateTime.ofInstant(Instant.ofEpochMilli(sunset * 1000L), ZoneId.systemDefault())
                todayWeatherInfo.sunsetHour = sunset.hour
                todayWeatherInfo.sunsetMinute = sunset.minute
            }
            LogUtils.d("setWeather: today => ${GsonUtils.toJson(todayWeatherInfo)}")
            bleConnection()?.sendTodayWeather(todayWeatherInfo)
        }
        // One bean is built per date, today included, from that date's first entry. Its min and
        // max come from that single entry and not from the whole day. There is no cap here, so the
        // count equals the number of distinct dates.
        val futureWeathers = tempGroupList.filterValues { item -> item.isNotEmpty() }
            .values.toList()
            .map { value -> value.first() }
            .map { item ->
                CRPFutureWeatherInfo.FutureBean(
                    watch.weatherCodeMaps.get(item.weather?.firstOrNull()?.id?.toString() ?: "0") as Int,
                    item.main?.temp_min?.toInt() ?: 0,
                    item.main?.temp_max?.toInt() ?: 0
                )
            }
        futureWeathers.forEachIndexed { index, futureBean ->
            LogUtils.d("setWeather:index => $index,  ${GsonUtils.toJson(futureBean)}")
        }
        bleConnection()?.sendFutureWeather(CRPFutureWeatherInfo(futureWeathers))
    }

    override fun remoteCamera(isGoCamera: Boolean) {
        // true enters the camera view on the watch; false exits it.
        if (isGoCamera) {
            bleConnection()?.enterCameraView()
        } else {
            bleConnection()?.exitCameraView()
        }
    }

    override fun findWatch() {
        bleConnection()?.findDevice()
    }

    override fun setAllDayHeartRateMonitor() {
        val enabled = WatchSPUtil.getAllDayHeartRateSettingStatus()
        // The interval is parsed with BigDecimal, so "45.5" is accepted and truncated to 45. The
        // value is raised to at least 30 and then rounded down to a multiple of 5. For example,
        // "47" gives 45, "12" gives 30, and text that is not a number falls to the catch and gives
        // 30.
        if (enabled) {
            val interval = WatchSPUtil.getAllDayHeartRateSettingInterval()
            val value = try {
                val minutes = BigDecimal(interval).toInt().coerceAtLeast(30)
                val remainder = minutes % 5
                if (remainder == 0) minutes else (minutes - remainder).coerceAtLeast(30)
            } catch (e: Exception) {
                30
            }
           bleConnection()?.enableTimingMeasureHeartRate(value)
        } else {
            bleConnection()?.disableTimingMeasureHeartRate()
        }
    }

    override fun setAllDayBloodOxygen() {
        val enabled = WatchSPUtil.getAllDayBloodOxygenSettingStatus()
        // Same interval rule as the heart rate setting: at least 30, rounded down to a multiple of
        // 5, and 30 when parsing fails.
        if (enabled) {
            val interval = WatchSPUtil.getAllDayBloodOxygenSettingInterval()
            val value = try {
                val minutes = BigDecimal(interval).toInt().coerceAtLeast(30)
                val remainder = minutes % 5
                if (remainder == 0) minutes else (minutes - remainder).coerceAtLeast(30)
            } catch (e: Exception) {
                30
            }
            bleConnection()?.enableTimingMeasureBloodOxygen(value)
        } else {
            bleConnection()?.disableTimingMeasureBloodOxygen()
        }
    }

    override fun setLanguage() {
        // The stored language code is looked up through WatchCommonUtil and sent as a single byte.
        val sysLanguage = WatchCommonUtil.getLanguageCodeForS06()
        LogUtils.d("language-->$sysLanguage")
        bleConnection()?.sendDeviceLanguage(sysLanguage.toByte())
    }

    /**
     * This overload sends a language byte the caller already has, skipping the lookup.
     */
    fun setLanguage(sysLanguage: Byte) {
        bleConnection()?.sendDeviceLanguage(sysLanguage)
    }

    override fun unbind() {
        bleConnection()?.close()
        setBindState(true)
    }

    fun setBindState(bindState: Boolean) {
        isBind = bindState
    }


    override fun isConnected(): Boolean {
        // Reports false when the helper has no device.
        return bleDevice()?.isConnected ?: false
    }

    override fun sendMessageNotification(packageName: String?, title: String, message: String) {
        val doNotDisturbStatus = WatchSPUtil.getDoNotDisturbStatus()
        // With do-not-disturb on, nothing is sent for any package, calls included.
        if (doNotDisturbStatus) return
        val watch = WatchCommonUtil.getNotification()

        // appState is the id of the notification switch, type the message type sent to the watch
        var notification: List<Notification>
        var appState = 0x00
        var type = 0
        // Branches are tested top to bottom. Only the WhatsApp branch uses contains, so any
        // package name holding that text matches. A null package name fails every equality test,
        // and contains gives null, so it lands in the else branch. Calls arrive as the literal
        // string CALL_RINGING_PACKAGE.
        when {
            packageName == "com.tencent.mobileqq" -> {
                appState = 0x07
                type = 3
            }

            packageName == "com.tencent.mm" -> {
                appState = 0x03
                type = 2
            }

            packageName == "com.facebook.katana" -> {
                appState = 0x09
                type = 130
            }

            packageName == "com.skype.raider" -> {
                appState = 0x0B
                type = 7
            }

            packageName == "com.twitter.android" -> {
                appState = 0x08
                type = 131
            }

            packageName?.contains("com.whatsapp") == true -> {
                appState = 0x04
                type = 4
            }

            packageName == "jp.naver.line.android" -> {
                appState = 0x05
                type = 9
            }

            packageName == "com.kakao.talk" -> {
                appState = 0x0E
                type = 8
            }

            packageName == "com.instagram.android" -> {
                appState = 0x0A
                type = 6
            }

            packageName == "com.android.mms" || packageName == "com.android.mms.service" ||
            packageName == "com.google.android.apps.messaging" || packageName == "com.samsung.android.messaging" ||
            packageName == "com.oneplus.mms" -> {
                appState = 0x02
                type = 1
            }

            packageName == "CALL_RINGING_PACKAGE" -> {
                appState = 0x01
                type = 128
            }

            packageName == "com.android.email" || packageName == "com.microsoft.office.outlook" ||
            packageName == "park.outlook.sign.in.client" || packageName == "com.yahoo.mobile.client.android.mail" -> {
                appState = 0x10
                type = 11
            }

            packageName == "com.google.android.gm" -> {
                appState = 0x11
                type = 17
            }

            packageName == "org.telegram.messenger" -> {
                appState = 0x13
                type = 14
            }

            else -> {
                appState = 0x0F
                type = 128
            }
        }
        notification = watch
        // The whole switch list is scanned, so if two entries share the same id, the message is
        // sent once for each.
        for (i in notification.indices) {
            val position = notification[i]
            // A message is sent only when the switch whose id matches appState is open. Packages
            // that match no branch use the 0x0F switch. A call sends its title (the contact's
            // name); any other message sends only its text.
            if (position.id == appState) {
                if (position.isOpen) {
                    if (appState == 0x01) {
                        // 200 and the two false flags are fixed for every message and are not read
                        // from settings.
                        bleConnection()?.sendMessage(CRPMessageInfo(title, type, 200, false, false))
                    } else {
                        bleConnection()?.sendMessage(CRPMessageInfo(message, type, 200, false, false))
                    }
                }
            }
        }
    }

    override fun startHeartRateTest(start: Int) {
        // Only 1 starts a measurement; any other value stops it. The blood pressure and blood
        // oxygen tests below use the same rule.
        if (start == 1) {
            bleConnection()?.startMeasureOnceHeartRate()
        } else {
            bleConnection()?.stopMeasureOnceHeartRate()
        }
    }

    override fun startBloodPressureTest(start: Int) {
        if (start == 1) {
            bleConnection()?.startMeasureBloodPressure()
        } else {
            bleConnection()?.stopMeasureBloodPressure()
        }
    }

    override fun startBloodOxygenTest(start: Int) {
        if (start == 1) {
            bleConnection()?.startMeasureBloodOxygen()
        } else {
            bleConnection()?.stopMeasureBloodOxygen()
        }
    }

    override fun sendAppSport(sportType: Int, status: Int, time: Int, distance: Int) {
        // sportType, status, time and distance go only to the log. The only command sent is
        // queryMovementHeartRate, and only while bleDevice reports connected.
        LogUtils.d("sendAppSport: 运动发送状态 => $sportType, status = $status, time = $time, distance = $distance")
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startTimeStr = simpleDateFormat.format(System.currentTimeMillis())
        if (bleDevice()?.isConnected == true) {
            bleConnection()?.queryMovementHeartRate()
        }
    }

    override fun getSportMap(): MutableMap<Int, Int> {
        // Returns a new empty map on each call, so changes a caller makes to it are not kept.
        return mutableMapOf()
    }

    override fun resetFactory() {
        bleConnection()?.reset()
    }

    override fun msgSwitch() {
        WatchSPUtil.getNotificationList()
    }

    override fun setNightMode() {
        val nightModeStatus = WatchSPUtil.getNightModeStatus()
        LogUtils.d("setNightMode: enable => $nightModeStatus")
        // The stored night mode flag is sent as the watch's battery saving switch.
        bleConnection()?.sendBatterySaving(nightModeStatus)
    }

    override fun setWorldTime() {
        val worldTimeList = WatchSPUtil.getWorldTimeList()
        LogUtils.d("setWorldTime: 世界时钟 => $worldTimeList")
        // The time is read once, so every clock in the list is computed for the same instant.
        var currentTimeMillis = System.currentTimeMillis()
        // A null stored list sends nothing. Ids start at 1 and follow list order, and each clock
        // is sent in its own sendWorldClock call.
        val list = worldTimeList?.mapIndexed { index, item ->
            CRPWorldClockInfo().apply {
                id = (index + 1).toByte()
                timeZone = (currentTimeMillis / 1000).toInt()
                city = item.province
                jetLag = getTimeDifferenceInSeconds(item.timeZoneValue, currentTimeMillis)
            }
        }
        list?.forEach {
            LogUtils.d("setWorldTime: ${GsonUtils.toJson(it)}")
            bleConnection()?.sendWorldClock(it)
        }
    }

    /**
     * timeZoneValue is in hours, and a float allows offsets such as 5.5, which is 19,800,000 ms.
     * The phone offset is taken at the same instant. For a city at +8 and a phone at +1, the
     * result is (28,800,000 - 3,600,000) / 1000 = 25,200 seconds, positive when the city is ahead.
     */
    fun getTimeDifferenceInSeconds(timeZoneValue: Float, currentTimeMillis: Long = System.currentTimeMillis()): Int {
        val timeZoneOffsetMillis = (timeZoneValue * 3600 * 1000).toInt()
        // 获取当前时间的时区偏移量，考虑夏令时等因素
        val actualTimeZoneOffsetMillis = TimeZone.getDefault().getOffset(currentTimeMillis)
        return (timeZoneOffsetMillis - actualTimeZoneOffsetMillis) / 1000
    }

    /**
     * The file is wrapped as a JIELI-type watch face; progress and results come back through the
     * listener, and timeout is passed through unchanged.
     */
    fun sendWatchface(
        file: File,
        listener: CRPWatchFaceTransListener,
        timeout: Int) {
        val face = CRPWatchFaceInfo(file, CRPWatchFaceInfo.WacthFaceType.JIELI)
        bleConnection()?.sendWatchFace(face, listener, timeout)
    }

    fun queryDisplayWatchFace(callback: CRPDeviceDisplayWatchFaceCallback) {
        // Results of this and the other query methods arrive only through the callback. With no
        // connection the query is skipped and the callback never receives a result from this call.
        bleConnection()?.queryDisplayWatchFace(callback)
    }

    fun sendWatchFaceId(faceId: Int, isRompId: Boolean) {
        // The face id and isRompId flag are forwarded as given, with no checks.
        bleConnection()?.sendJieliWatchFaceId(faceId, isRompId)
    }

    fun startMovement(movementId: Byte) {
        bleConnection()?.startMovement(movementId)
    }

    fun setMovementState(state: Byte) {
        bleConnection()?.setMovementState(state)
    }

    fun setMovementStateListener(listener: CRPMovementStateListener) {
        // The listener is registered on the connection object that is current at the time of the
        // call.
        bleConnection()?.setMovementStateListener(listener)
    }

    fun queryHistoryTraining() {
        bleConnection()?.queryHistoryTraining()
    }

    fun queryTraining(trainingId: Int) {
        bleConnection()?.queryTraining(trainingId)
    }

    fun setTrainingListener(listener: CRPTrainingChangeListener) {
        // As with the movement listener, it is set on the connection current at the time of the
        // call.
        bleConnection()?.setTrainingListener(listener)
    }

    fun sendWatchFaceLayout(layout: CRPWatchFaceLayoutInfo) {
        bleConnection()?.sendWatchFaceLayout(layout)
    }

    fun queryWatchFaceLayout(callback: CRPDeviceWatchFaceLayoutCallback) {
        bleConnection()?.queryWatchFaceLayout(callback)
    }

    fun sendDisplayWatchFace(watchFaceId: Byte) {
        bleConnection()?.sendDisplayWatchFace(watchFaceId)
    }

    fun sendWatchFaceBackground(watchFaceBackgroundInfo: CRPWatchFaceBackgroundInfo, listener: CRPFileTransListener) {
        // Transfer progress for the background file is reported through the listener.
        bleConnection()?.sendWatchFaceBackground(watchFaceBackgroundInfo, listener)
    }

    fun queryQuickView(callback: CRPDeviceQuickViewCallback) {
        bleConnection()?.queryQuickView(callback)
    }

    fun queryDeviceLanguage(callback: CRPDeviceLanguageCallback) {
        bleConnection()?.queryDeviceLanguage(callback)
    }

    /**
     * This and the following overrides have empty bodies, so calls through WatchFactory return
     * without sending anything over the connection.
     */
    override fun setSchedule(schedule: BleSchedule) {
        // S06 功能暂时没有
    }

    override fun offHookCall(title: String, content: String) {
        // S06 功能暂时没有
    }

    override fun controlMusic() {
        // S06 功能暂时没有
    }

    override fun voiceAssistant() {
        // S06 功能暂时没有
    }

    override fun setSleepMode() {
        // S06 功能暂时没有
    }

    override fun targetNotificationSwitch() {
        // S06 功能暂时没有
    }

    override fun syncData(context: Context) {
        // S06 功能暂时没有
    }

    /**
     * face and watchFaceArray are ignored; on this connection, watch faces are sent through
     * sendWatchface, sendWatchFaceId and sendDisplayWatchFace above.
     */
    override fun setWatchFace(face: Int, watchFaceArray: ByteArray) {
        // S06 功能暂时没有
    }



    override fun sendGPS() {
        // S06 功能暂时没有
    }

    override fun firmwareUpdate() {
        // S06 功能暂时没有
    }



    override fun checkOTAVersion() {
        // S06 功能暂时没有
    }

    override fun btCall() {
        // S06 功能暂时没有
    }

    override fun cancelCall(title: String, content: String) {
        // S06 功能暂时没有
    }

    override fun setFlashlight() {
        // S06 功能暂时没有
    }

    override fun getStepKcalDistance() {
        // S06 功能暂时没有
    }

    override fun setAutomaticHeartRateDetection() {
        // S06 功能暂时没有
    }

    override fun setHeartRateDetection() {
        // S06 功能暂时没有
    }

    override fun setTime() {
        // S06 功能暂时没有
    }

    override fun setNotification() {
        // S06 功能暂时没有
    }

    override fun setBreatheExercise() {
        // S06 功能暂时没有
    }

    override fun setUnitSetting() {
        // S06 功能暂时没有
    }

    override fun setDateTimeFormat() {
        // S06 功能暂时没有
    }

    override fun setBrightness() {
        // S06 功能暂时没有
    }

    override fun setStyleTheme() {
        // S06 功能暂时没有
    }

    override fun registerListener() {
        // S06 功能暂时没有
    }

    override fun setCustomWatchFace() {
        // S06 功能暂时没有
    }

    override fun setBacklightTime() {
        // S06 功能暂时没有
    }

    override fun setAGPS() {
        // S06 功能暂时没有
    }

    override fun setAntiLost() {
        // S06 功能暂时没有
    }

    override fun setMedicineAlarm() {
        // S06 功能暂时没有
    }

    override fun setPersonProfile() {
        // S06 功能暂时没有
    }

    override fun setSleepMonitor() {
        // S06 功能暂时没有
    }

    override fun setStressMonitor() {
       // S06 功能暂时没有
    }

    override fun setAllDayBloodPressure() {
        // S06 功能暂时没有
    }

    override fun setBloodPressureDetection() {
        // S06 功能暂时没有
    }

    override fun setStopWatch() {
        // S06 功能暂时没有
    }

    override fun setBloodOxygen() {
        // S06 功能暂时没有
    }
}
