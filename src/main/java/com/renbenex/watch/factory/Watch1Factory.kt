/*
 * Turns the app's stored watch settings and phone events into structs for a K6 device and sends
 * them through the shared k6Proxy from BleFactory. Most setters read current values from
 * WatchSPUtil or WatchCommonUtil and convert them for the device: "HH:mm" strings become separate
 * hour and minute ints, booleans become 1 or 0, and space-separated day lists become week
 * bitmasks. Then they hand the struct to the proxy's sendHelper. init(context) must run before
 * unbind, which needs the stored context. Two lookup tables built at construction translate sport
 * types in each direction. Incoming notifications pass a do-not-disturb time check and a per-app
 * switch list before they are forwarded.
 */
package com.renbenex.watch.factory

import android.content.Context
import android.util.Log
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_LANGUAGE_SETTING
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo
import ce.com.cenewbluesdk.entity.k6.K6_SendWeatherStruct
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.uitl.CEBlueSharedPreference
import ce.com.cenewbluesdk.uitl.TimeUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.renbenex.watch.bean.Contact
import com.renbenex.watch.bean.Notification
import com.renbenex.watch.bean.Weather
import com.renbenex.watch.util.BluetoothManager
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.valrevia.smable3.entity.BleSchedule
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Implements WatchFactory on top of the k6Proxy. Connection state is not kept here; every check
 * asks the proxy's isConnectOK flag.
 */
class Watch1Factory : WatchFactory {
    /**
     * Assigned only by init(context). unbind reads it, so calling unbind first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Holds the BluetoothManager object assigned in the second init block. connect uses it to
     * record the device address before connecting.
     */
    private val bluetoothManager: BluetoothManager
    /**
     * Keyed by app sport type, with the device sport type as value. sendAppSport reads it when it
     * builds an outgoing sport struct.
     */
    private val mapOfSports: MutableMap<Int, Int> = HashMap()
    /**
     * Keyed by device sport type, with the app sport type as value. getSportMap returns it to
     * callers.
     */
    private val mapOfSportMode: MutableMap<Int, Int> = HashMap()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so both maps already
     * exist when this block fills them.
     */
    init {
        // app sport type -> device sport type
        mapOfSports[1] = 7
        // Worked pair: app type 15 is sent as device type 140, and mapOfSportMode[140] below
        // returns 15.
        mapOfSports[15] = 140
        mapOfSports[8] = 12
        mapOfSports[4] = 15
        mapOfSports[12] = 10
        mapOfSports[2] = 94
        mapOfSports[7] = 9
        mapOfSports[10] = 13
        mapOfSports[11] = 28
        mapOfSports[6] = 14
        mapOfSports[5] = 11
        mapOfSports[3] = 2
        mapOfSports[9] = 23

        // device sport type -> app sport type
        mapOfSportMode[7] = 1
        mapOfSportMode[140] = 15
        mapOfSportMode[12] = 8
        mapOfSportMode[15] = 4
        mapOfSportMode[10] = 12
        mapOfSportMode[94] = 2
        mapOfSportMode[9] = 7
        mapOfSportMode[13] = 10
        mapOfSportMode[28] = 11
        mapOfSportMode[14] = 6
        mapOfSportMode[11] = 5
        mapOfSportMode[2] = 3
        mapOfSportMode[23] = 9
        mapOfSportMode[19] = 22
    }

    /**
     * The val is assigned exactly once here, which Kotlin allows for a property declared without
     * an initializer.
     */
    init {
        bluetoothManager = BluetoothManager
    }

    /**
     * Returns the same instance so callers can chain further calls after supplying the context.
     */
    override fun init(context: Context): Watch1Factory {
        this.context = context
        return this
    }

    /**
     * Does nothing when the proxy already reports a connection. Otherwise it records the address
     * as the current device and asks the proxy to connect to it.
     */
    override fun connect(address: String, name: String) {
        Log.d("testtest", "watch1factory1 connnect----connected = " + isConnected())

        if (!isConnected()) {
            Log.d("testtest", "watch1factory1 connnect======$address")
            bluetoothManager.setCurrentDevice(address)
            if (name == "RENBENEX M-01") {
                BleFactory.getInstance().k6Proxy.connectDev(address)
            } else {
                BleFactory.getInstance().k6Proxy.connectDev(address)
            }
        }
    }

    /**
     * Returns early when disconnected. Stored gender is shifted down by one, so a stored 1 is sent
     * as 0. Height and weight go through toFloat().toInt(), which truncates toward zero, so 172.6
     * becomes 172.
     */
    override fun setPersonProfile() {
        if (!isConnected()) return
        val sex = WatchSPUtil.gender - 1
        val age = WatchCommonUtil.getAge(WatchSPUtil.birthday)
        val height = WatchSPUtil.height.toFloat().toInt()
        val weight = WatchSPUtil.weight.toFloat().toInt()
        val info = K6_SendUserInfo(1, sex, age, height, weight, 6)
        BleFactory.getInstance().k6Proxy.sendHelper.sendUserInfo(info)
    }

    /**
     * Each time string is split on ":", so "22:30" yields hour 22 and minute 30. A value without a
     * colon throws IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
     */
    override fun setNoDisturb() {
        val onoff = if (WatchSPUtil.getDoNotDisturbStatus()) 1 else 0
        val startTime = WatchSPUtil.getDoNotDisturbStartTime().split(":")
        val endTime = WatchSPUtil.getDoNotDisturbEndTime().split(":")
        val disturb = K6_NoDisturb(startTime[0]!!.toInt(), startTime[1]!!.toInt(), endTime[0]!!.toInt(), endTime[1]!!.toInt())
        // The device receives a one-element list of periods plus a separate overall on/off flag.
        BleFactory.getInstance().k6Proxy.sendHelper.sendNoDisturb(arrayListOf(disturb), onoff)
    }

    /**
     * Sleep and time targets are combined into total minutes: 7 hours 30 minutes becomes 7 * 60 +
     * 30 = 450.
     */
    override fun setGoalSetting() {
        val step = WatchSPUtil.getTargetStep().toInt()
        val sleep = WatchSPUtil.getTargetSleepHour().toInt() * 60 + WatchSPUtil.getTargetSleepMinute().toInt()
        val calorie = WatchSPUtil.getTargetCalories().toInt()
        val activeDays = WatchSPUtil.getTargetTimeHour().toInt() * 60 + WatchSPUtil.getTargetTimeMinute().toInt()
        val distance = WatchSPUtil.getTargetDistance().toInt()
        // The constructor takes step, distance, calorie, sleep and then the time value, which
        // differs from the order the values are read above.
        val goal = K6_SendGoal(step, distance, calorie, sleep, activeDays)
        BleFactory.getInstance().k6Proxy.sendHelper.sendGoal(goal)
    }

    /**
     * Sends the raise-to-wake on/off flag together with its active window as four separate ints.
     */
    override fun setRaiseWristWake() {
        val switch = if (WatchSPUtil.getRaise2WakeStatus()) 1 else 0
        val startHour = WatchSPUtil.getRaise2WakeStartHour()
        val startMinute = WatchSPUtil.getRaise2WakeStartMinute()
        val endHour = WatchSPUtil.getRaise2WakeEndHour()
        val endMinute = WatchSPUtil.getRaise2WakeEndMinute()
        val handRiseSwitch = K6_DATA_TYPE_HAND_RISE_SWITCH(switch, startHour.toInt(), startMinute.toInt(), endHour.toInt(), endMinute.toInt())
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_HAND_RISE_SWITCH(handRiseSwitch)
    }

    override fun setSedentaryReminder() {
        val onOff = if (WatchSPUtil.getSedentaryReminderStatus()) 1 else 0
        // The stored repeat string holds day tokens "1" to "7" separated by spaces. contains()
        // checks for whole tokens, not characters.
        val repeat = WatchSPUtil.getSedentaryReminderRepeat().split(" ")
        val startTime = WatchSPUtil.getSedentaryReminderStartTime().split(":")
        val endTime = WatchSPUtil.getSedentaryReminderEndTime().split(":")
        // day "7" is bit 0, days "1".."6" are bits 1..6
        var week = if (repeat.contains("7")) 0x01 else 0x00
        if (repeat.contains("1")) week = week or 0x02
        if (repeat.contains("2")) week = week or 0x04
        if (repeat.contains("3")) week = week or 0x08
        if (repeat.contains("4")) week = week or 0x10
        if (repeat.contains("5")) week = week or 0x20
        if (repeat.contains("6")) week = week or 0x40
        val remind = K6_SittingRemind(onOff, 1, week, startTime[0].toInt(), startTime[1].toInt(), endTime[0].toInt(), endTime[1].toInt())
        BleFactory.getInstance().k6Proxy.sendHelper.sendSittingRemind(remind)
    }

    override fun setStressMonitor() {
        TODO("Not yet implemented")
    }

    /**
     * The stored interval is divided by 60 with integer division, so 90 becomes 1 and any value
     * under 60 becomes 0.
     */
    override fun setDrinkReminder() {
        val startTime = WatchSPUtil.getDrinkingReminderStartTime().split(":")
        val endTime = WatchSPUtil.getDrinkingReminderEndTime().split(":")
        val interval = WatchSPUtil.getDrinkingReminderInterval()
        val onoff = if (WatchSPUtil.getDrinkingReminderStatus()) 1 else 0
        val alarm = K6_DATA_TYPE_DRINK_ALARM(onoff, startTime[0].toInt(), startTime[1].toInt(), endTime[0].toInt(), endTime[1].toInt(), interval.toInt() / 60)
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_DRINK_ALARM(alarm)
    }

    /**
     * Only the face index is sent to the device.
     */
    override fun setWatchFace(face: Int, watchFaceArray: ByteArray?) {
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_WATCH_FACE_SYNC(face)
    }

    /**
     * The three stored unit values are passed to the struct unchanged.
     */
    override fun setUnitSetting() {
        val weight = WatchSPUtil.getUnitOfMeasureWeight()
        val distance = WatchSPUtil.getUnitOfMeasureLength()
        val degree = WatchSPUtil.getUnitOfMeasureTemperature()
        val struct = K6_UnitSettingStruct(weight, distance, degree)
        BleFactory.getInstance().k6Proxy.sendHelper.sendUnitSetting(struct)
    }


    override fun checkOTAVersion() {
    }

    override fun firmwareUpdate() {
    }

    /**
     * Sends the current time first and then every stored alarm in a single list. Each alarm gets
     * the same day-bit layout as the sedentary reminder: day "7" is bit 0 and days "1" to "6" are
     * bits 1 to 6.
     */
    override fun setAlarm() {
        setTime()
        val alarmList = WatchCommonUtil.getAlarmList()
        val disturbList = ArrayList<K6_SendAlarmInfoStruct>()
        for (i in alarmList.indices) {
            val repeat = alarmList[i].day.split(" ")
            val time: List<String> = alarmList[i].time.split(":")
            val status = if (alarmList[i].status) 1 else 0
            var week = if (repeat.contains("1")) 0x02 else 0x00
            if (repeat.contains("2")) week = week or 0x04
            if (repeat.contains("3")) week = week or 0x08
            if (repeat.contains("4")) week = week or 0x10
            if (repeat.contains("5")) week = week or 0x20
            if (repeat.contains("6")) week = week or 0x40
            if (repeat.contains("7")) week = week or 0x01
            week = if (repeat.isEmpty()) 0x80 else week
            // Each alarm is named by its position in the list, so the third alarm is sent as
            // "Alarm2".
            disturbList.add(K6_SendAlarmInfoStruct(week, time[0].toInt(), time[1].toInt(), status, "Alarm" + i))
        }
        BleFactory.getInstance().k6Proxy.sendHelper.sendAlarmInfo(disturbList)
    }

    /**
     * Always sends the target alarm with onoff set to 1. targetNotificationSwitch sends the same
     * struct, but with the stored status.
     */
    override fun setNotification() {
        val `object` = K6_DATA_TYPE_TARGET_ALARM()
        `object`.onoff = 1
        BleFactory.getInstance().k6Proxy.sendHelper.sendDATA_TARGET_ALARM(`object`)
    }

    /**
     * The app language code is used as an index into the table, so code 2 is sent as 10. Several
     * indexes map to 0. A code outside 0 to 19 throws IndexOutOfBoundsException.
     */
    override fun setLanguage() {
        val languageCode = WatchCommonUtil.getLanguageCode()

        // app language code (index) -> device language code
        val languageMapping =
            listOf(1, 0, 10, 6, 8, 0, 5, 9, 7, 11, 3, 0, 0, 4, 13, 0, 0, 2, 15, 16)

        K6_DATA_TYPE_LANGUAGE_SETTING().toCEDevData()

        val languageSetting = K6_DATA_TYPE_LANGUAGE_SETTING(languageMapping[languageCode])
        // Goes through the proxy's raw sendData with the encoded struct rather than through a
        // sendHelper method.
        BleFactory.getInstance().k6Proxy.sendData(languageSetting.toCEDevData())
    }

    override fun remoteCamera(res: Boolean) {
        BleFactory.getInstance().k6Proxy.sendHelper.sendPhotoSwitch(res)
    }

    /**
     * Builds the find struct with the value 1 and sends it through the find-phone-or-device call.
     */
    override fun findWatch() {
        val struct = K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(1)
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_SEND_DATA_TYPE_FIND_PHONE(struct)
    }

    /**
     * Only acts while connected. It disconnects and then overwrites the stored address under the
     * "CEDevK6Proxy" key through CEBlueSharedPreference.
     */
    override fun unbind() {
        Log.d("testtest", "Watch1Factory unbind++++" + isConnected())

        if (isConnected()) {
            BleFactory.getInstance().k6Proxy.disConnect()
            CEBlueSharedPreference.getInstance(context).setBlueToothAddress("CEDevK6Proxy", "")
        }
    }

    override fun setTime() {
        val timeFormat = WatchSPUtil.getTimeFormat()
        // "yyyy" is rewritten to "YYYY" so that both spellings match the day-first pattern below.
        // For example, "dd/MM/yyyy" gives a flag of 1 and "MM/dd/yyyy" gives 0.
        val date: String = WatchSPUtil.getDateFormat().replace("yyyy", "YYYY")
        val day: Byte = if (date == "dd/MM/YYYY") 1 else 0
        val milliseconds = TimeUtil.now()
        val timeZone = TimeZone.getDefault()
        // The offset is in milliseconds and includes daylight saving at the given instant, so
        // UTC+8 gives 28800000.
        val offset = timeZone.getOffset(milliseconds)
        val smTime =
            K6_CESyncTime(TimeUtil.now(), offset.toLong(), timeFormat.toByte(), day)
        BleFactory.getInstance().k6Proxy.sendHelper.sendTime(smTime)
    }

    /**
     * Needs at least three forecast entries and a live connection, and uses only the first three.
     */
    override fun setWeather() {
        val weatherList: List<Weather> = WatchCommonUtil.parseWeatherInfo()
        if (weatherList.size < 3) return
        if (!isConnected()) return
        try {
            val items: ArrayList<K6_SendWeatherStruct.K6WeatherInfoItem> = ArrayList()
            val watch: Watch? = WatchUtil.instance?.getWatch(WatchSPUtil.getWatchName())
            // Maps each weather id to a device icon code through the current watch model's table.
            val icon1 = watch?.weatherCodeMaps?.get(weatherList[0].id)
            val icon2 = watch?.weatherCodeMaps?.get(weatherList[1].id)
            val icon3 = watch?.weatherCodeMaps?.get(weatherList[2].id)
            items.add(
                K6_SendWeatherStruct.K6WeatherInfoItem(
                    icon1.toString().toInt(),
                    weatherList[0].minTemp, weatherList[0].maxTemp, 0
                )
            )
            items.add(
                K6_SendWeatherStruct.K6WeatherInfoItem(
                    icon2.toString().toInt(),
                    weatherList[1].minTemp, weatherList[1].maxTemp, 0
                )
            )
            items.add(
                K6_SendWeatherStruct.K6WeatherInfoItem(
                    icon3.toString().toInt(),
                    weatherList[2].minTemp, weatherList[2].maxTemp, 0
                )
            )
            val weatherStruct = K6_SendWeatherStruct(
                (TimeUtil.now() / 1000).toInt(),
                items
            )
            BleFactory.getInstance().k6Proxy.sendHelper.sendWeatherInfo(weatherStruct)
        } catch (e: Exception) {
            Log.e("Watch1Factory", "setWeather failed", e)
        }
    }

    /**
     * Returns false when do-not-disturb is off. Otherwise it converts the start time, end time and
     * current time to fractional hours, so 22:30 becomes 22.5.
     */
    private fun isBetweenDisturbRange(): Boolean {
        if (WatchSPUtil.getDoNotDisturbStatus()) {
            val interrupt = WatchSPUtil.getDoNotDisturbStartTime().split(":")
            val resume = WatchSPUtil.getDoNotDisturbEndTime().split(":")
            val format = SimpleDateFormat("HH:mm")
            // time span unit: one day in milliseconds
            val d = TimeUtils.getString(TimeUtils.getNowMills(), format, 0, 86400000)
            val split = d.split(":")
            val i = interrupt[0].toInt() + interrupt[1].toFloat() / 60.0
            val r = resume[0].toInt() + resume[1].toFloat() / 60.0
            val c = split[0].toInt() + split[1].toFloat() / 60.0
            // When start is not after end, the current time must lie between them, inclusive.
            // Otherwise the window wraps past midnight. For start 22:00 and end 07:00, 23:15
            // (23.25) matches and 12:00 does not.
            if (if (i <= r) c.compareTo(i) >= 0 && c.compareTo(r) <= 0 else c.compareTo(i) >= 0 || c.compareTo(r) <= 0) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the live map typed as read-only, so later changes to the map are visible to callers.
     */
    override fun getSportMap(): Map<Int, Int> {
        return mapOfSportMode
    }

    override fun setMedicineAlarm() {
    }

    /**
     * Delegates to setHeartRateDetection, which sends both the automatic flag and the all-day flag
     * together. setAllDayHeartRateMonitor does the same.
     */
    override fun setAutomaticHeartRateDetection() {
        setHeartRateDetection()
    }

    override fun setSleepMode() {
    }

    override fun setSchedule(schedule: BleSchedule?) {
    }

    override fun registerListener() {
    }

    override fun isConnected(): Boolean {
        Log.d(
            "testtest",
            "isConnectOk-->" + BleFactory.getInstance().k6Proxy.isConnectOK
        )
        // Reads the proxy flag directly. connect, setPersonProfile, setWeather and unbind all use
        // this method as their gate.
        return BleFactory.getInstance().k6Proxy.isConnectOK
    }

    override fun msgSwitch() {
    }

    override fun sendMessageNotification(
        packageName: String?,
        title: String?,
        message: String?
    ) {

        // Nothing is forwarded while the current time lies inside the do-not-disturb window.
        if (isBetweenDisturbRange()) return

        val list: ArrayList<Notification> = WatchCommonUtil.getNotification()
        var id: Byte? = null
        var position = 0
        // Each branch picks a device message type (id) and the settings entry (position) whose
        // switch must be open. A package that matches none of the names, including a null package,
        // gets id 16 and position 15.
        when (packageName) {
            "com.tencent.mobileqq" -> {
                id = 3.toByte()
                position = 7
            }
            "com.tencent.mm" -> {
                id = 4.toByte()
                position = 3
            }
            "com.facebook.katana" -> {
                id = 6.toByte()
                position = 9
            }
            "com.skype.raider" -> {
                id = 9.toByte()
                position = 11
            }
            "com.twitter.android" -> {
                id = 7.toByte()
                position = 8
            }
            else -> if (packageName != null && packageName.contains("com.whatsapp")) {
                id = 8.toByte()
                position = 4
            } else if (packageName == "jp.naver.line.android") {
                id = 11.toByte()
                position = 5
            } else if (packageName == "com.kakao.talk") {
                id = 17.toByte()
                position = 14
            } else if (packageName == "com.instagram.android") {
                id = 18.toByte()
                position = 10
            } else if (packageName == "com.android.mms" || packageName == "com.android.mms.service" || packageName == "com.google.android.apps.messaging" || packageName == "com.samsung.android.messaging" || packageName == "com.oneplus.mms") {
                id = 2.toByte()
                position = 2
            } else if (packageName == "CALL_RINGING_PACKAGE") {
                id = 1.toByte()
                position = 1
            } else if (packageName == "com.android.email" || packageName == "com.microsoft.office.outlook" || packageName == "park.outlook.sign.in.client" || packageName == "com.yahoo.mobile.client.android.mail") {
                id = 5.toByte()
                position = 16
            } else if (packageName == "com.google.android.gm") {
                id = 5.toByte()
                position = 17
            } else if (packageName == "org.telegram.messenger") {
                id = 19.toByte()
                position = 19
            } else {
                id = 16.toByte()
                position = 15
            }
        }
        for (i in list.indices) {
            // A message is sent once for every open entry whose id equals the chosen position, so
            // duplicate entries would send it more than once.
            if (list[i].id == position && list[i].isOpen && id != null) {
                val struct = K6_MessageNoticeStruct(TimeUtils.getNowMills(), id)
                // Attaches the title and body with a constant content byte of 2.
                struct.setSendContext(title, 2.toByte(), message)
                LogUtils.d(title, message)
                BleFactory.getInstance().k6Proxy.sendHelper.sendMessage_notice(struct)
            }
        }
    }

    /**
     * Sends the goal notification switch as 1 or 0 from the stored status.
     */
    override fun targetNotificationSwitch() {
        val onOff = if (WatchSPUtil.getGoalNotificationStatus()) 1 else 0
        val `object` = K6_DATA_TYPE_TARGET_ALARM()
        `object`.onoff = onOff
        BleFactory.getInstance().k6Proxy.sendHelper.sendDATA_TARGET_ALARM(`object`)
    }

    override fun voiceAssistant() {
    }

    override fun btCall() {
        TODO("Not yet implemented")
    }

    /**
     * Skipped inside the do-not-disturb window. Otherwise it sends the call signal, then forwards
     * a type 16 message if settings entry 18 is open.
     */
    override fun cancelCall(title: String?, message: String?) {
        if (isBetweenDisturbRange()) return
        BleFactory.getInstance().k6Proxy.sendHelper.sendCall()
        val list = WatchCommonUtil.getNotification()
        for (i in list.indices) {
            if (list[i].id == 18 && list[i].isOpen) {
                //提醒消息内容类型类型参考K6_MESSAGE _TYPE
                val byte = 16.toByte()
                val struct = K6_MessageNoticeStruct(TimeUtils.getNowMills(), byte)
                struct.setSendContext(title, 2.toByte(), message)
                LogUtils.d("发送未接来电：" + title + " - " + message)
                BleFactory.getInstance().k6Proxy.sendHelper.sendMessage_notice(struct)
            }
        }
    }

    /**
     * Sends only the call signal. The title and content are not passed to the device.
     */
    override fun offHookCall(title: String?, content: String?) {
        if (isBetweenDisturbRange()) return
        BleFactory.getInstance().k6Proxy.sendHelper.sendCall()
    }

    override fun sendContactsSync(contactList: MutableList<Contact>) {
    }

    override fun resetFactory() {
    }

    /**
     * Logs only when disconnected, but always calls connect, which returns early if already
     * connected. It then enables data transfer on the sendHelper.
     */
    override fun syncData(context: Context) {
        if (!BleFactory.getInstance().k6Proxy.isConnectOK) {
            Log.d(
                "testtest",
                "Watch1Factory reConnect-->" + WatchSPUtil.getWatchAddress() + "-->" + WatchSPUtil.getWatchName()
            )
        }
        // reConnect
        connect(WatchSPUtil.getWatchAddress(), WatchSPUtil.getWatchName())
        BleFactory.getInstance().k6Proxy.sendHelper.setEnableGsDataTrans(true)
        LogUtils.d("sync data")
    }

    override fun setAllDayHeartRateMonitor() {
        setHeartRateDetection()
    }

    override fun setDateTimeFormat() {
        setTime()
    }

    override fun setBloodPressureDetection() {
    }

    override fun setBrightness() {
        TODO("Not yet implemented")
    }

    override fun setBacklightTime() {
        TODO("Not yet implemented")
    }

    override fun setStyleTheme() {
        TODO("Not yet implemented")
    }

    override fun setFlashlight() {
        TODO("Not yet implemented")
    }

    override fun startHeartRateTest(start: Int) {
        // Forwards the start value unchanged to the real-time heart-rate switch. The two methods
        // below do the same for blood pressure and blood oxygen.
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_REAL_HR_SWITCH(start)
    }

    override fun startBloodPressureTest(start: Int) {
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_REAL_BP(start)
    }

    override fun startBloodOxygenTest(start: Int) {
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_REAL_O2(start)
    }

    /**
     * Note the constructor order: the automatic flag comes first, then the all-day flag.
     */
    override fun setHeartRateDetection() {
        val allDay = if (WatchSPUtil.getAllDayHeartRateSettingStatus()) 1 else 0
        val automatic = if (WatchSPUtil.getAutomaticHeartRateDetectionStatus()) 1 else 0
        val heartAutoSwitch = K6_DATA_TYPE_HEART_AUTO_SWITCH(automatic, allDay)
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_HEART_AUTO_SWITCH(
            heartAutoSwitch
        )
    }

    override fun setAllDayBloodPressure() {
        TODO("Not yet implemented")
    }

    override fun setAllDayBloodOxygen() {
        TODO("Not yet implemented")
    }

    override fun setBloodOxygen() {
        TODO("Not yet implemented")
    }

    override fun setSleepMonitor() {
        TODO("Not yet implemented")
    }

    override fun getStepKcalDistance() {
        TODO("Not yet implemented")
    }

    override fun setBreatheExercise() {
        TODO("Not yet implemented")
    }

    override fun setStopWatch() {
        TODO("Not yet implemented")
    }

    override fun setTimer() {
        TODO("Not yet implemented")
    }

    override fun controlMusic() {
        TODO("Not yet implemented")
    }

    override fun setCustomWatchFace() {
    }

    override fun setWorldTime() {
    }

    override fun setAntiLost() {
    }

    override fun setNightMode() {
    }

    override fun setAGPS() {
        TODO("Not yet implemented")
    }

    override fun sendGPS() {
        TODO("Not yet implemented")
    }

    /**
     * Looks up the app sport type. An unknown type yields null, so nothing is sent. Sport type 3,
     * for example, is sent as device type 2.
     */
    override fun sendAppSport(sportType: Int, status: Int, time: Int, distance: Int) {

        try {
            val mode = mapOfSports[sportType]?.let {
                K6_SEND_APP_SPORT_STRUCT(
                    it, status, time,
                    distance
                )
            }
            if (mode != null) {
                BleFactory.getInstance().k6Proxy.sendHelper.sendAppSport(mode)
            }
        } catch (e: Exception) {
        }


    }
}
