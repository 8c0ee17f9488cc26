/*
 * Adapts the app's watch-settings interface to one BLE SDK. Each override reads stored preferences
 * from WatchSPUtil or WatchCommonUtil, packs them into SDK entity objects or plain integers, and
 * sends them through the BleConnector singleton with a key and a flag (UPDATE, CREATE, DELETE or
 * READ). init should run first: it stores the Context that setWatchFace and checkOTAVersion depend
 * on, and connect sets the address and opens the link. Shared state is the context field and the
 * mapOfSports table, which is filled when the object is built and read by getSportMap and
 * sendAppSport. Binary payloads such as contacts, A-GPS data and watch faces go through sendStream
 * rather than sendObject.
 */
package com.renbenex.watch.factory

import android.Manifest
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.renbenex.watch.bean.Contact
import com.renbenex.watch.factory3.firmware.FirmwareHelper
import com.renbenex.watch.interfaces.OnDownloadListener
import com.renbenex.watch.util.BluetoothManager
import com.renbenex.watch.util.DownloadUtil
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.valrevia.androidblesdk3.tools.require
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleAppSportState
import com.valrevia.smable3.entity.BleGestureWake
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BleNotification
import com.valrevia.smable3.entity.BleSchedule
import com.valrevia.smable3.entity.BleSedentarinessSettings
import com.valrevia.smable3.entity.BleTime
import com.valrevia.smable3.entity.BleTimeRange
import com.valrevia.smable3.entity.BleUserProfile
import com.valrevia.smable3.entity.BleWeather
import com.valrevia.smable3.entity.BleWeatherForecast
import com.valrevia.smable3.entity.BleWeatherRealtime
import com.valrevia.smable3.entity.Languages
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Implements WatchFactory for watches driven by the BleConnector SDK. Almost every call is a
 * one-shot send that turns stored settings into a device command.
 */
class Watch3Factory : WatchFactory {

    /**
     * Holds a reference to the BluetoothManager object, which init prepares with the Context.
     */
    private val bluetoothManager = BluetoothManager
    /**
     * Stays null until init receives a non-null Context; setWatchFace and checkOTAVersion silently
     * do nothing while it is null.
     */
    private var context: Context? = null

    /**
     * Stores the Context even when it is null, but initialises BluetoothManager only for a
     * non-null one. Returns this so callers can chain calls onto the factory.
     */
    override fun init(context: Context?): WatchFactory {
        this.context = context
        context?.let {
            bluetoothManager.init(context)
        }

        return this
    }

    /**
     * Sets the target address and starts the connection in one chained call. Exceptions from the
     * connector are caught here, so callers learn the outcome only through isConnected.
     */
    override fun connect(address: String, name: String) {
        try {
            BleConnector.setAddress(address).connect(true)
        } catch (e: Exception) {

        }
    }

    /**
     * Reports BleConnector.isAvailable. unbind reads the same flag to choose between a remote and
     * a local unbind.
     */
    override fun isConnected(): Boolean {
        return BleConnector.isAvailable
    }

    /**
     * Sends no separate unit packet; unit settings go out with the user profile.
     */
    override fun setUnitSetting() {
        setPersonProfile()
    }

    override fun setPersonProfile() {
        // Sends nothing while disconnected, so a profile change made offline has to be sent again
        // after reconnecting.
        if (isConnected()) {
            // Gender value 1 stays 1, and any other stored value becomes 0. Age is computed from
            // the stored birthday, and height and weight are sent as floats.
            val bleUserProfile = BleUserProfile(
                0,
                if (WatchSPUtil.gender == 1) 1 else 0,
                WatchCommonUtil.getAge(WatchSPUtil.birthday),
                WatchSPUtil.height.toFloat(),
                WatchSPUtil.weight.toFloat()
            )
            BleConnector.sendObject(BleKey.USER_PROFILE, BleKeyFlag.UPDATE, bleUserProfile)
        }
    }

    override fun setTime() {
        // Sends the phone's local time without checking the connection first.
        BleConnector.sendObject(BleKey.TIME, BleKeyFlag.UPDATE, BleTime.local())
    }

    override fun syncData(context: Context) {
        // Asks the watch for all its stored data with a READ flag; the results come back through
        // the SDK rather than from this method.
        BleConnector.sendData(BleKey.DATA_ALL, BleKeyFlag.READ)
    }

    override fun getSportMap(): MutableMap<Int, Int> {
        return mapOfSports
    }

    override fun setWorldTime() {
    }

    override fun setSleepMode() {
    }

    /**
     * Builds one sedentary-reminder packet from preferences. The repeat string holds
     * space-separated day digits, and both times are "HH:mm" strings split on the colon.
     */
    override fun setSedentaryReminder() {
        val swSwitch = if (WatchSPUtil.sedentaryReminderStatus) 1 else 0
        val swRepeat = WatchSPUtil.sedentaryReminderRepeat.split(" ")
        // A time string without a colon leaves only one element, so the index [1] used below
        // throws.
        val startTime = WatchSPUtil.getSedentaryReminderStartTime().split(":")
        val endTime = WatchSPUtil.getSedentaryReminderEndTime().split(":")

        val swInterval = WatchSPUtil.sedentaryReminderInterval
        // days "1".."7" map to bits 0..6 of the week mask
        var swWeek = 0
        // Example: a repeat of "1 3 5" sets 1, then ORs in 4 and 16, giving a mask of 21; any
        // digit outside 1..7 is ignored.
        if (swRepeat.contains("1")) {
            swWeek = 1
        }
        if (swRepeat.contains("2")) {
            swWeek = swWeek or 2
        }
        if (swRepeat.contains("3")) {
            swWeek = swWeek or 4
        }
        if (swRepeat.contains("4")) {
            swWeek = swWeek or 8
        }
        if (swRepeat.contains("5")) {
            swWeek = swWeek or 16
        }
        if (swRepeat.contains("6")) {
            swWeek = swWeek or 32
        }
        if (swRepeat.contains("7")) {
            swWeek = swWeek or 64
        }

        // Arguments in order: on/off, week mask, start hour, start minute, end hour, end minute,
        // and interval. With a start of "09:30" the packet gets start hour 9 and start minute 30.
        val bleSedentarinessSettings = BleSedentarinessSettings(
            swSwitch,
            swWeek,
            startTime[0].toInt(),
            startTime[1].toInt(),
            endTime[0].toInt(),
            endTime[1].toInt(),
            swInterval.toInt()
        )
        BleConnector.sendObject(BleKey.SEDENTARINESS, BleKeyFlag.UPDATE, bleSedentarinessSettings)
    }

    override fun setDrinkReminder() {
    }

    override fun setHeartRateDetection() {
        TODO("Not yet implemented")
    }

    override fun setAutomaticHeartRateDetection() {
    }

    override fun setNoDisturb() {
        val switch = WatchSPUtil.doNotDisturbStatus
        val numberSwitch = if (switch) 1 else 0

        // The enabled flag and the first field of the time range both get the same 0 or 1. The
        // range always spans 00:00 to 23:59, so do-not-disturb covers the whole day when it is on.
        val bleNoDisturbSettings = BleNoDisturbSettings()
        bleNoDisturbSettings.mEnabled = numberSwitch
        bleNoDisturbSettings.mBleTimeRange1 = BleTimeRange(numberSwitch, 0, 0, 23, 59)
        BleConnector.sendObject(BleKey.NO_DISTURB_RANGE, BleKeyFlag.UPDATE, bleNoDisturbSettings)
    }

    override fun setBreatheExercise() {
        TODO("Not yet implemented")
    }

    override fun setAllDayHeartRateMonitor() {
        TODO("Not yet implemented")
    }

    override fun setAGPS() {
        // Downloads into a folder named after the current watch, under the app files directory
        // (external storage first), so different watch models keep separate copies.
        val agpsDir =
            PathUtils.getFilesPathExternalFirst() + File.separator + WatchSPUtil.watchName + File.separator
        DownloadUtil.get()
            .download(BleCache.mAGpsFileUrl, agpsDir, object : OnDownloadListener {
                override fun onDownloadSuccess(file: File) {
                    file?.apply {
                        // Files whose name contains "epo" are reordered by sendAGPSEPO2File before
                        // sending; any other file is streamed unchanged.
                        if (name.contains("epo")) {
                            sendAGPSEPO2File(this@apply)
                        } else {
                            BleConnector.sendStream(BleKey.AGPS_FILE, this)
                        }
                    }
                }

                override fun onDownloading(progress: Int) {
                    LogUtils.d(progress)
                }

                override fun onDownloadFailed(code: Int, message: String) {
                }
            })
    }

    /**
     * The target step count is converted to Int and sent as a 32-bit value.
     */
    override fun setGoalSetting() {
        val iTargetStep = WatchSPUtil.targetStep.toInt()
        BleConnector.sendInt32(BleKey.STEP_GOAL, BleKeyFlag.UPDATE, iTargetStep)
    }

    override fun setLanguage() {
        // The watch gets a language code only when its supported list contains the phone's
        // language. If the watch lookup returns null, the null-safe check is false and nothing is
        // sent.
        val lan = WatchCommonUtil.getLanguageCode()
        val languageSupported =
            WatchUtil.getInstance()?.getWatch(WatchSPUtil.watchName)?.getLanguages
        if (languageSupported?.contains(lan) == true) {
            // The code sent comes from Languages.languageToCode() with no argument, so the SDK
            // works out the value itself; lan is used only for the support check.
            BleConnector.sendInt8(
                BleKey.LANGUAGE,
                BleKeyFlag.UPDATE,
                Languages.languageToCode()
            )
        }
    }

    /**
     * Sends raise-to-wake as a single time range whose first field carries the on/off switch. The
     * stored hours and minutes are converted with toInt before packing.
     */
    override fun setRaiseWristWake() {
        val switch = if (WatchSPUtil.raise2WakeStatus) 1 else 0
        val startTimeH = WatchSPUtil.raise2WakeStartHour
        val startTimeM = WatchSPUtil.raise2WakeStartMinute
        val endTimeH = WatchSPUtil.raise2WakeEndHour
        val endTimeM = WatchSPUtil.raise2WakeEndMinute
        BleConnector.sendObject(
            BleKey.GESTURE_WAKE, BleKeyFlag.UPDATE, BleGestureWake(
                BleTimeRange(
                    switch,
                    startTimeH.toInt(),
                    startTimeM.toInt(),
                    endTimeH.toInt(),
                    endTimeM.toInt()
                )
            )
        )
    }

    override fun setFlashlight() {
        TODO("Not yet implemented")
    }

    override fun setAntiLost() {
        val switch = WatchSPUtil.antiLostStatus
        // Sends the stored anti-lost switch as a boolean.
        BleConnector.sendBoolean(BleKey.ANTI_LOST, BleKeyFlag.UPDATE, switch)
    }

    /**
     * Replaces the watch's alarms wholesale. Each alarm held in BleCache is deleted by its id
     * first, then one CREATE is sent for each locally stored alarm, so the watch ends up with
     * exactly the local list instead of keeping older ones alongside.
     */
    override fun setAlarm() {
        val array = BleCache.getList(BleKey.ALARM, BleAlarm::class.java)
        if (array.isNotEmpty()) {
            for (i in array.indices) {
                BleConnector.sendInt8(BleKey.ALARM, BleKeyFlag.DELETE, array[i].mId)
                LogUtils.d("delete", array[i])
            }
        }

        val alarmList = WatchCommonUtil.getAlarmList()
        if (alarmList.size > 0) {
            for (i in alarmList.indices) {
                // day holds space-separated digits "1".."7" and time is "HH:mm"; the week mask is
                // built the same way as in setSedentaryReminder.
                val repeat = alarmList[i].day.split(" ")
                val alarmTime = alarmList[i].time.split(":")
                val switch = if (alarmList[i].status) 1 else 0

                // days "1".."7" map to bits 0..6 of the week mask
                var swWeek = 0
                if (repeat.contains("1")) {
                    swWeek = 1
                }
                if (repeat.contains("2")) {
                    swWeek = swWeek or 2
                }
                if (repeat.contains("3")) {
                    swWeek = swWeek or 4
                }
                if (repeat.contains("4")) {
                    swWeek = swWeek or 8
                }
                if (repeat.contains("5")) {
                    swWeek = swWeek or 16
                }
                if (repeat.contains("6")) {
                    swWeek = swWeek or 32
                }
                if (repeat.contains("7")) {
                    swWeek = swWeek or 64
                }

                if (repeat.isEmpty()) {
                    swWeek = 0
                }

                // The date fields are set to the current moment plus one minute, and
                // Calendar.MONTH is zero-based, hence the +1. Example: at 23:59 on the last day of
                // a year, adding the minute rolls the year, month and day over to January 1 of the
                // next year.
                val instance = Calendar.getInstance()
                instance.add(Calendar.MINUTE, 1)
                // Arguments in order: switch, week mask, year, month, day, hour and minute from
                // the stored time, and a fixed "tag" label.
                val bleAlarm = BleAlarm(
                    switch,
                    swWeek,
                    instance[Calendar.YEAR],
                    instance[Calendar.MONTH] + 1,
                    instance[Calendar.DAY_OF_MONTH],
                    alarmTime[0].toInt(),
                    alarmTime[1].toInt(),
                    "tag"
                )

                BleConnector.sendObject(BleKey.ALARM, BleKeyFlag.CREATE, bleAlarm)
            }
        }
    }

    /**
     * Needs at least three parsed entries (today and the next two days) and a live connection;
     * otherwise nothing is sent.
     */
    override fun setWeather() {
        val weathers = WatchCommonUtil.parseWeatherInfo()
        if (weathers.size >= 3) {
            if (isConnected()) {
                try {
                    // Weather ids are translated through the current watch's weatherCodeMaps. An
                    // unmapped id, or a null watch, gives code 0.
                    val watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.watchName)
                    val curWeatherCode =
                        watch?.weatherCodeMaps?.get(weathers[0].id)
                    val nextOneDayCode =
                        watch?.weatherCodeMaps?.get(weathers[1].id)
                    val nextTwoDayCode =
                        watch?.weatherCodeMaps?.get(weathers[2].id)

                    val weatherRealtime = BleWeatherRealtime(
                        (Date().time / 1000).toInt(),
                        BleWeather(
                            weathers[0].temp,
                            weathers[0].maxTemp,
                            weathers[0].minTemp,
                            curWeatherCode?.toString()?.toInt() ?: 0,
                            weathers[0].speed.toInt(),
                            weathers[0].humidity,
                            weathers[0].visibility,
                            1,
                            1
                        )
                    )
                    // The realtime packet goes out before the forecast. An exception thrown while
                    // building the forecast therefore leaves the realtime update already sent.
                    BleConnector.sendObject(
                        BleKey.WEATHER_REALTIME,
                        BleKeyFlag.UPDATE,
                        weatherRealtime
                    )

                    val weatherForecast = BleWeatherForecast(
                        (Date().time / 1000).toInt(), BleWeather(
                            weathers[0].temp,
                            weathers[0].maxTemp,
                            weathers[0].minTemp,
                            curWeatherCode?.toString()?.toInt() ?: 0,
                            weathers[0].speed.toInt(),
                            weathers[0].humidity,
                            weathers[0].visibility / 1000,
                            2,
                            2
                        ),
                        BleWeather(
                            weathers[1].temp,
                            weathers[1].maxTemp,
                            weathers[1].minTemp,
                            nextOneDayCode?.toString()?.toInt() ?: 0,
                            weathers[1].speed.toInt(),
                            weathers[1].humidity,
                            weathers[1].visibility / 1000,
                            2,
                            2
                        ),
                        BleWeather(
                            weathers[2].temp,
                            weathers[2].maxTemp,
                            weathers[2].minTemp,
                            nextTwoDayCode?.toString()?.toInt() ?: 0,
                            weathers[2].speed.toInt(),
                            weathers[2].humidity,
                            weathers[2].visibility / 1000,
                            2,
                            2
                        )
                    )
                    BleConnector.sendObject(BleKey.WEATHER_FORECAST, BleKeyFlag.UPDATE, weatherForecast)
                } catch (e: Exception) {

                }
            }

        }
    }

    override fun setDateTimeFormat() {
        // The stored pattern reads back with "yyyy"; the watch's codes go by the "YYYY" spelling.
        val dateFormat = WatchSPUtil.getDateFormat().replace("yyyy", "YYYY")
        // Maps the normalised pattern to a watch code. "YYYY/MM/dd" gives 0, "dd/MM/YYYY" gives 1
        // and "MM/dd/YYYY" gives 2, and any other pattern also falls back to 1. Example: a stored
        // "MM/dd/yyyy" becomes "MM/dd/YYYY" and sends 2.
        BleConnector.sendInt8(
            BleKey.DATE_FORMAT,
            BleKeyFlag.UPDATE,
            when (dateFormat) {
                "YYYY/MM/dd" -> 0
                "dd/MM/YYYY" -> 1
                "MM/dd/YYYY" -> 2
                else -> 1
            }
        )
    }

    override fun setCustomWatchFace() {
    }

    override fun setMedicineAlarm() {
    }

    override fun setSchedule(schedule: BleSchedule?) {
        // Passes the caller's schedule straight through as a CREATE; this method neither builds
        // nor checks it.
        BleConnector.sendObject(BleKey.SCHEDULE, BleKeyFlag.CREATE, schedule)
    }

    override fun resetFactory() {
    }

    override fun unbind() {
        // With a live link, asks the watch to drop its identity using a DELETE on IDENTITY;
        // without one, only the SDK's local unbind runs.
        if (BleConnector.isAvailable) {
            BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.DELETE)
        } else {
            BleConnector.unbind()
        }
    }

    override fun registerListener() {
    }

    override fun sendMessageNotification(packageName: String?, title: String?, message: String?) {
        // Do-not-disturb suppresses every forwarded notification before any lookup happens.
        if (WatchSPUtil.doNotDisturbStatus) {
            return
        }
        val notifications = WatchCommonUtil.getNotification()
        // Any package that none of the branches below matches is sent under id 15 with the
        // placeholder package name.
        var id = 15 //other
        var pkname = "com.other.app"

        if (packageName == "com.tencent.mobileqq") {//qq
            id = 7
            pkname = "com.tencent.mobileqq"
        } else if (packageName == "com.tencent.mm") {//wechat
            id = 3
            pkname = "com.tencent.mm"
        } else if (packageName == "com.facebook.katana") {//facebook
            id = 9
            pkname = "com.facebook.katana"
        } else if (packageName == "com.skype.raider") {//skype
            id = 11
            pkname = "com.skype.raider"
        } else if (packageName == "com.twitter.android") {//twitter
            id = 8
            pkname = "com.twitter.android"
        } else if (packageName?.contains("com.whatsapp") == true) {//whatsapp
            id = 4
            pkname = "com.whatsapp"
        } else if (packageName == "jp.naver.line.android") {//line
            id = 5
            pkname = "jp.naver.line.android"
        } else if (packageName == "com.kakao.talk") {//kakaotalk
            id = 14
            pkname = "com.kakao.talk"
        }else if (packageName == "com.instagram.android") {//instagram
            id = 10
            pkname = "com.instagram.android"
        } else if (packageName == "com.android.mms"
            || packageName == "com.android.mms.service"
            || packageName == "com.google.android.apps.messaging"
            || packageName == "com.samsung.android.messaging"
            || packageName == "com.oneplus.mms") { // sms
            id = 2
            pkname = "com.android.mms"
        } else if (packageName == "CALL_RINGING_PACKAGE") {
            id = 1
            pkname = "com.android.mobilephone"
        } else if (packageName == "com.android.email" || packageName == "com.microsoft.office.outlook" || packageName == "park.outlook.sign.in.client" || packageName == "com.yahoo.mobile.client.android.mail") {
            id = 16
            pkname = "com.android.email"
        } else if (packageName == "com.google.android.gm") {
            id = 17
            pkname = "com.google.android.gm"
        } else if (packageName == "org.telegram.messenger") {
            id = 19
            pkname = "org.telegram.messenger"
        }

        // id links the package to the user's per-app switch in the stored notification list. A
        // packet is sent only for an entry with that id which is turned on, and only when both
        // title and message are non-null. Duplicate enabled entries with the same id each send a
        // packet.
        for (i in notifications.indices) {
            if (notifications[i].id == id && notifications[i].isOpen && title != null && message != null) {
                if (id == 1) {
                    // Calls use the short constructor with first field 1, so no package name is
                    // attached; all other apps send 127 together with the mapped package name.
                    val bleNotification = BleNotification(
                        1, Date().time, mTitle = title, mContent = message
                    )
                    BleConnector.sendObject(BleKey.NOTIFICATION, BleKeyFlag.UPDATE, bleNotification)
                } else {
                    val bleNotification = BleNotification(
                        127, Date().time, pkname, title, message
                    )
                    BleConnector.sendObject(BleKey.NOTIFICATION, BleKeyFlag.UPDATE, bleNotification)
                }
            }
        }
    }

    override fun sendAppSport(sportType: Int, status: Int, time: Int, distance: Int) {
        // Status 5 sends nothing. Any other status sends a state with second field 1, whatever the
        // status value is.
        if (status != 5) {
            val appState: BleAppSportState?
            val bType: Int? = mapOfSports[sportType]
            appState = if (bType != null) {
                BleAppSportState(bType, 1)
            } else {
                null
            }
            BleConnector.sendObject(BleKey.APP_SPORT_STATE, BleKeyFlag.UPDATE, appState)
        }
    }

    override fun sendGPS() {
        TODO("Not yet implemented")
    }

    override fun sendContactsSync(contactList: List<Contact>) {
        // Runs the send only inside the permission callback, so nothing happens until
        // READ_CONTACTS is granted, and nothing happens if it is refused.
        PermissionUtils.permission("CONTACTS").require(Manifest.permission.READ_CONTACTS) { isGranted ->
            if (isGranted) {
                val contactsInfo = getContactBytes(contactList)
                // An empty contact list produces a zero-length array, which is logged instead of
                // being streamed.
                if (contactsInfo.isNotEmpty()) {
                    BleConnector.sendStream(BleKey.CONTACT, contactsInfo)
                } else {
                    LogUtils.d("contact is empty")
                }
            }
        }
    }

    override fun btCall() {
        TODO("Not yet implemented")
    }

    override fun voiceAssistant() {
        TODO("Not yet implemented")
    }

    override fun msgSwitch() {
    }

    override fun targetNotificationSwitch() {
    }

    override fun cancelCall(title: String?, content: String?) {
        // Like sendMessageNotification, this sends only when do-not-disturb is off and the entry
        // with id 18 is turned on. It uses the phone package name with first field 127.
        if (WatchSPUtil.doNotDisturbStatus) {
            return
        }
        val notifications = WatchCommonUtil.getNotification()
        for (i in notifications.indices) {
            if (notifications[i].id == 18 && notifications[i].isOpen && title != null && content != null
            ) {
                LogUtils.d(title, content)
                val bleNotification = BleNotification(
                    127, Date().time, "com.android.mobilephone", title, content
                )
                BleConnector.sendObject(BleKey.NOTIFICATION, BleKeyFlag.UPDATE, bleNotification)
            }
        }
    }

    override fun offHookCall(title: String?, content: String?) {
        if (WatchSPUtil.doNotDisturbStatus) {
            return
        }
        val notifications = WatchCommonUtil.getNotification()
        for (i in notifications.indices) {
            // Gated on the call entry (id 1). It sends a DELETE carrying first field 1, the same
            // value that incoming-call notifications use in sendMessageNotification.
            if (notifications[i].id == 1 && notifications[i].isOpen) {
                val bleNotification = BleNotification(1)
                BleConnector.sendObject(BleKey.NOTIFICATION, BleKeyFlag.DELETE, bleNotification)
            }
        }
    }

    override fun setNightMode() {
    }

    override fun setWatchFace(face: Int, watchFaceArray: ByteArray?) {
        // The asset name is 1-based: face 0 loads "wf_s03_pro_1.bin". The opened stream is handed
        // straight to sendStream.
        context?.assets?.open("wf_s03_pro_${face + 1}.bin")?.apply {
            BleConnector.sendStream(BleKey.WATCH_FACE, this)
        }
    }

    /**
     * Packs contacts into fixed 40-byte records. Bytes 0 to 23 hold the UTF-8 name and bytes 24 to
     * 39 hold the UTF-8 phone number. Longer values are cut by byte count, so a multi-byte
     * character can be split, and shorter ones are left zero-padded. Example: two contacts give 80
     * bytes, and the second phone number starts at offset 64.
     */
    private fun getContactBytes(contactList: List<Contact>): ByteArray {
        val ret = ByteArray(contactList.size * 40)
        for (i in contactList.indices) {
            val bytesUTF8: ByteArray = contactList[i].name.toByteArray(Charsets.UTF_8)
            for (j in bytesUTF8.indices) {
                if (j < 24) {
                    ret[i * 40 + j] = bytesUTF8[j]
                }
            }
            val bytesUTF8Call: ByteArray = contactList[i].phone.toByteArray(Charsets.UTF_8)
            for (j in bytesUTF8Call.indices) {
                if (j < 16) {
                    ret[i * 40 + 24 + j] = bytesUTF8Call[j]
                }
            }
        }
        return ret
    }

    /**
     * Reads the whole file into a buffer sized by available() with a single read. It treats the
     * data as 12 blocks of 4032 bytes and reorders them, then streams the result as the A-GPS
     * file.
     */
    private fun sendAGPSEPO2File(file: File) {
        try {
            val inputStream = file.inputStream()
            val totalBuffer = inputStream.use { ByteArray(it.available()).also { buffer -> it.read(buffer) } }
            val n72 = totalBuffer.size
            val n96 = ByteArray(n72)
            val byteList72 = ArrayList<Byte>()
            val byteList96 = ArrayList<Byte>()
            // Each block is split at byte 2304. The first 2304 bytes go to byteList72 and the
            // remaining 1728 go to byteList96; the inner loop stops at 4032 whatever the file
            // length is.
            for (i in 0..11) {
                for (j in 0 until n72) {
                    if (j < 2304) {
                        // A file shorter than 12 × 4032 = 48384 bytes makes this index go out of
                        // range. The catch below logs the error and nothing is sent.
                        byteList72.add(totalBuffer[i * 4032 + j])
                    } else if (j < 4032) {
                        byteList96.add(totalBuffer[i * 4032 + j])
                    } else {
                        break
                    }
                }
            }
            // Output layout: all twelve 2304-byte parts first (27648 bytes), then all twelve
            // 1728-byte parts. Example: the byte at input offset 6336 (block 1, first byte of its
            // second part) lands at 27648 + 1728 = 29376. Output bytes past 48384 in a longer file
            // stay zero.
            for (i in byteList72.indices) {
                n96[i] = byteList72[i]
            }
            for (i in byteList96.indices) {
                n96[i + 12 * 2304] = byteList96[i]
            }
            BleConnector.sendStream(BleKey.AGPS_FILE, n96)
        } catch (e: Exception) {
            LogUtils.d("sendAGPSEPO2File error: " + e.message)
        }
    }

    override fun setBloodOxygen() {
        TODO("Not yet implemented")
    }

    override fun setStressMonitor() {
        TODO("Not yet implemented")
    }

    override fun setAllDayBloodOxygen() {
        TODO("Not yet implemented")
    }

    override fun setBloodPressureDetection() {
        TODO("Not yet implemented")
    }

    override fun setAllDayBloodPressure() {
        TODO("Not yet implemented")
    }

    override fun getStepKcalDistance() {
        TODO("Not yet implemented")
    }

    override fun findWatch() {
        TODO("Not yet implemented")
    }

    override fun setSleepMonitor() {
        TODO("Not yet implemented")
    }

    override fun setBrightness() {
        TODO("Not yet implemented")
    }

    override fun firmwareUpdate() {

    }

    override fun setStyleTheme() {
        TODO("Not yet implemented")
    }

    override fun setStopWatch() {
        TODO("Not yet implemented")
    }

    override fun setTimer() {
        TODO("Not yet implemented")
    }

    override fun remoteCamera(isGoCamera: Boolean) {
        // true sends 1 and false sends 0 under the camera key.
        BleConnector.sendInt8(BleKey.CAMERA, BleKeyFlag.UPDATE, if (isGoCamera) 1 else 0)
    }

    override fun controlMusic() {
        TODO("Not yet implemented")
    }

    override fun setBacklightTime() {
        val backlightTime = WatchSPUtil.getBacklightTime()
        // Sends the stored backlight time as a single 8-bit value.
        BleConnector.sendInt8(BleKey.BACK_LIGHT, BleKeyFlag.UPDATE, backlightTime)
    }

    override fun startHeartRateTest(start: Int) {

    }

    override fun startBloodOxygenTest(start: Int) {

    }

    override fun startBloodPressureTest(start: Int) {

    }

    override fun setNotification() {
        TODO("Not yet implemented")
    }

    override fun checkOTAVersion() {
        // Opens the firmware update flow only when init supplied a Context.
        context?.apply {
            FirmwareHelper.gotoOta(this)
        }
    }

    /**
     * Maps the app's sport type to the watch's sport code. getSportMap returns this same mutable
     * instance, so changes made by a caller also change what sendAppSport sends.
     */
    private val mapOfSports: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Fills 14 entries with distinct keys when the object is built. Property initialisers run in
     * declaration order, so the map above already exists by the time this block runs.
     */
    init {
        mapOfSports[17] = 6
        mapOfSports[12] = 1
        mapOfSports[7] = 2
        mapOfSports[13] = 4
        mapOfSports[16] = 5
        mapOfSports[14] = 7
        mapOfSports[28] = 8
        mapOfSports[47] = 11
        mapOfSports[10] = 3
        mapOfSports[21] = 10
        mapOfSports[8] = 9
        mapOfSports[18] = 12
        mapOfSports[15] = 13
        mapOfSports[43] = 15
    }
}
