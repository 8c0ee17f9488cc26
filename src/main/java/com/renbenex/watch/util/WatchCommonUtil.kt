/*
 * Shared helpers for the watch app, kept in one singleton object whose only state is the
 * isDownloading flag. Most functions read settings from WatchSPUtil and turn them into lists,
 * strings or numbers, such as weekday codes, alarms, notifications, sleep totals, weather days,
 * units and formatted decimals. The OTA, app version, manual and watch face downloads all go
 * through downloadFile, whose type code decides what happens on success or failure. The OTA check
 * calls itself again after each of its downloads, so it runs as a loop that ends once a JSON and a
 * firmware file of the right size sit in the watch's folder. Results of asynchronous work are
 * posted through XEventBus rather than returned.
 */
package com.renbenex.watch.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.util.SparseIntArray

import ce.com.cenewbluesdk.proxy.BleFactory

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.android.internal.telephony.ITelephony
import com.android.mltcode.blecorelib.mode.SleepMode
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.renbenex.watch.R
import com.renbenex.watch.bean.Alarm
import com.renbenex.watch.bean.Notification
import com.renbenex.watch.bean.Weather
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.http.ApiClient
import com.renbenex.watch.interfaces.OnDownloadListener
import com.renbenex.watch.module.home.SleepFragment

import java.io.File
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object WatchCommonUtil {

    /**
     * Set only by tryDownloadPdf before it starts a manual download, and cleared by every
     * downloadFile success or failure, so a second manual request is skipped while one is running.
     */
    private var isDownloading = false


    /**
     * Turns a stored repeat string of day digits into localized day names by plain text
     * replacement, so separators stay as they are: "1 3" becomes the mon and wed strings joined by
     * a space, and "0" becomes the once string.
     */
    fun repeat2Day(repeat: String, context: Context): String {
        return repeat.replace("1", context.getString(R.string.mon))
            .replace("2", context.getString(R.string.tue))
            .replace("3", context.getString(R.string.wed))
            .replace("4", context.getString(R.string.thu))
            .replace("5", context.getString(R.string.fri))
            .replace("6", context.getString(R.string.sat))
            .replace("7", context.getString(R.string.sun))
            .replace("0", context.getString(R.string.once))
    }

    /**
     * Inverse of repeat2Day: localized day names go back to the digits 1 to 7, and the once string
     * goes back to 0.
     */
    fun repeat3Day(repeat: String, context: Context): String {
        return repeat.replace(context.getString(R.string.mon), "1")
            .replace(context.getString(R.string.tue), "2")
            .replace(context.getString(R.string.wed), "3")
            .replace(context.getString(R.string.thu), "4")
            .replace(context.getString(R.string.fri), "5")
            .replace(context.getString(R.string.sat), "6")
            .replace(context.getString(R.string.sun), "7")
            .replace(context.getString(R.string.once), "0")
    }

    /**
     * Decodes a weekday bit mask into a space-separated digit string, where bit value 1 maps to
     * "7" and bit values 2 through 64 map to "1" through "6". For example 65 sets weekDay[6] from
     * 64 and weekDay[0] from the remaining 1, giving "7 6"; a mask of 0 gives an empty string.
     */
    fun getRepeatDayByByteForFactory1(repeat: Int): String {
        val weekDay = booleanArrayOf(false, false, false, false, false, false, false)
        var tempWeekDay = repeat
        // Bits are tested from the highest value down, and each subtraction leaves only the lower
        // bits for the next test.
        if (tempWeekDay - 64 >= 0) {
            tempWeekDay -= 64
            weekDay[6] = true
        }
        if (tempWeekDay - 32 >= 0) {
            tempWeekDay -= 32
            weekDay[5] = true
        }
        if (tempWeekDay - 16 >= 0) {
            tempWeekDay -= 16
            weekDay[4] = true
        }
        if (tempWeekDay - 8 >= 0) {
            tempWeekDay -= 8
            weekDay[3] = true
        }
        if (tempWeekDay - 4 >= 0) {
            tempWeekDay -= 4
            weekDay[2] = true
        }
        if (tempWeekDay - 2 >= 0) {
            tempWeekDay -= 2
            weekDay[1] = true
        }
        if (tempWeekDay - 1 >= 0) {
            weekDay[0] = true
        }

        // "7" is written first with no leading space, so it comes before "1" to "6"; the other
        // entries start with a space, which trim removes when "7" is absent.
        var s = ""
        if (weekDay[0]) {
            s += "7"
        }
        if (weekDay[1]) {
            s += " 1"
        }
        if (weekDay[2]) {
            s += " 2"
        }
        if (weekDay[3]) {
            s += " 3"
        }
        if (weekDay[4]) {
            s += " 4"
        }
        if (weekDay[5]) {
            s += " 5"
        }
        if (weekDay[6]) {
            s += " 6"
        }

        return s.trim()
    }

    /**
     * 根据用户缓存在本地的设置返回通知权限
     */
    fun getNotification(): ArrayList<Notification> {
        val notificationList = ArrayList<Notification>()
        val s = WatchSPUtil.notificationList
        if (s != "") {
            // An empty stored string yields an empty list; otherwise each JSON element supplies
            // id, icon, name and open, and every Notification gets false as its last constructor
            // argument.
            val jsonArray = JSONArray.parseArray(s)
            for (i in 0 until jsonArray!!.size) {
                val obj = jsonArray.getJSONObject(i)
                val id = obj.getIntValue("id")
                val icon = obj.getIntValue("icon")
                var name = obj.getString("name")
                val open = obj.getBoolean("open")
                notificationList.add(Notification(id, icon, name, open, false))
            }
        }
        return notificationList
    }

    /**
     * Rebuilds the alarm list from the JSON array stored in WatchSPUtil.alarms, reading time, day
     * and status from each element in stored order; an empty string gives an empty list.
     */
    fun getAlarmList(): ArrayList<Alarm> {
        val alarmList = ArrayList<Alarm>()
        val s = WatchSPUtil.alarms
        if (s != "") {
            val jsonArray = JSONArray.parseArray(s)
            for (i in 0 until jsonArray!!.size) {
                val obj = jsonArray.getJSONObject(i)
                val time = obj.getString("time")
                val day = obj.getString("day")
                val status = obj.getBoolean("status")
                alarmList.add(Alarm(time, day, status))
            }
        }
        return alarmList

    }

    /**
     * Same parsing as getAlarmList but from WatchSPUtil.medicineAlarms, so medicine reminders and
     * ordinary alarms are stored and read separately.
     */
    fun getMedicineAlarmList(): ArrayList<Alarm> {
        val medicineAlarmList = ArrayList<Alarm>()
        val s = WatchSPUtil.medicineAlarms
        if (s != "") {
            val jsonArray = JSONArray.parseArray(s)
            for (i in 0 until jsonArray!!.size) {
                val obj = jsonArray.getJSONObject(i)
                val time = obj.getString("time")
                val day = obj.getString("day")
                val status = obj.getBoolean("status")
                medicineAlarmList.add(Alarm(time, day, status))
            }
        }
        return medicineAlarmList

    }

    /**
     * Empties the stored alarms and the bound watch's address, name, sport type and id; other
     * stored settings, such as medicine alarms, are left as they are.
     */
    fun removeCacheInfo() {
        WatchSPUtil.alarms = ""
        WatchSPUtil.watchAddress = ""
        WatchSPUtil.watchName = ""
        WatchSPUtil.sportType = ""
        WatchSPUtil.watchId = ""
    }


    /**
     * 推算年龄
     */
    fun getAge(birthday: String): Int {
        var years = 0
        var months = 0
        var days = 0

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added to match the month written in the birthday.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The birthday must start with a "year-month-day" date; anything after the first space,
        // such as a time, is ignored, and a missing or non-numeric field throws.
        val dayArray = birthday.split(" ")
        val dateStr = dayArray[0].split("-")
        years = year - dateStr[0].toInt()
        months = month - dateStr[1].toInt()
        days = day - dateStr[2].toInt()
        if (years < 0) {
            years = 0
        }

        var age = years
        // The year difference drops by one while this year's birthday is still ahead: a birthday
        // on the 15th of the current month, checked on the 10th, gives months 0 and days -5, so
        // age is years minus 1. Any negative month difference does the same.
        if (months >= 0) {
            if (months == 0 && days < 0) {
                age -= 1
            }
        } else {
            age -= 1
        }
        return age

    }


    /**
     * 获取某天的睡眠状态
     */
    fun getDaySleepData(
        context: Context, factory: String?, startTime: Int,endTime: Int): SleepFragment.SleepTimeRang {
        // Loads the sleep records of the current watch (WatchSPUtil.watchDaoID) between startTime
        // and endTime; a missing database or DAO leaves the list null.
        val sleepDataList = WatchDatabase.getInstance(context)?.sleepDataDao?.getSleepDataByDateRange(
            WatchSPUtil.watchDaoID,
            startTime,
            endTime
        )

        var deep = 0f
        var awake = 0f
        var low = 0f

        // isEmpty() != false is true for both null and empty lists, so either case returns three
        // zeros.
        if (sleepDataList?.isEmpty() != false) return SleepFragment.SleepTimeRang(
            deep, low, awake
        )

        val sumArray = SparseIntArray()
        // Each record's span is the gap to the next record's sleepTime, added to that record's
        // sleepType; the last record has no successor and adds nothing. For records of type 1 at
        // 0, type 2 at 1800 and type 1 at 5400, type 1 gets 1800 and type 2 gets 3600.
        for ((i, sleepData) in sleepDataList.withIndex()) {
            if (i < sleepDataList.size - 1) {
                sumArray.put(sleepData.sleepType,
                    sumArray.get(sleepData.sleepType,
                        0) + (sleepDataList[i + 1].sleepTime - sleepData.sleepTime))
            }
        }

        // Each factory uses its own type codes: "1" counts types 1 and 3 as light, 2 as deep and 4
        // as awake; "2" uses SleepMode ordinals; "3" maps 2, 1 and 3 to light, deep and awake; "4"
        // counts 1 and 3 as light, 2 as deep and 0 as awake. Any other factory, including null,
        // returns zeros.
        when (factory) {
            "1" -> {
                low = 0f
                // The division is done on Int values, so the remainder is dropped before the float
                // is formed: both 1800 and 1859 give 30.
                low += (sumArray.get(1) / 60)
                low += (sumArray.get(3) / 60)
                awake = 0f
                awake += (sumArray.get(4) / 60)
                deep = 0f
                deep += (sumArray.get(2) / 60)
            }
            "2" -> {
                low = 0f
                low += (sumArray.get(SleepMode.LIGHT.ordinal) / 60)
                deep = 0f
                deep += (sumArray.get(SleepMode.DEEP.ordinal) / 60)
                awake = 0f
                awake += (sumArray.get(SleepMode.WAKE.ordinal) / 60)
            }
            "3" -> {
                low = 0f
                low += (sumArray.get(2) / 60)
                deep = 0f
                deep += (sumArray.get(1) / 60)
                awake = 0f
                awake += (sumArray.get(3) / 60)
            }
            "4" -> {
                low = 0f
                low += (sumArray.get(1) / 60)
                deep = 0f
                deep += (sumArray.get(2) / 60)
                awake = 0f
                awake += (sumArray.get(0) / 60)
                low += (sumArray.get(3) / 60)
            }
        }

        // The constructor takes deep first, then light, then awake.
        return SleepFragment.SleepTimeRang(deep, low, awake)
    }

    /**
     * 计算出GPS两点经纬度的距离
     */
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val EARTH_RADIUS = 6367 //地球半径 单位：千米
        // Uses the spherical law of cosines on radian coordinates. For two points on the equator
        // one degree of longitude apart, the central angle is about 0.017453 rad, giving about
        // 111.125 km, which is returned as about 111,125 m.
        val radLat1 = rad(lat1)
        val radLon1 = rad(lon1)
        val radLat2 = rad(lat2)
        val radLon2 = rad(lon2)
        // rounding may push the cosine slightly outside [-1, 1]
        var s = acos(
            (cos(radLat1) * cos(radLat2) * cos(radLon2 - radLon1) +
                    sin(radLat1) * sin(radLat2)).coerceIn(-1.0, 1.0)
        )
        // Central angle times the radius in kilometres gives kilometres, and the next line
        // converts that to metres.
        s *= EARTH_RADIUS
        s *= 1000
        return s
    }

    /**
     * 将传入参数转化为弧度
     */
    private fun rad(d: Double): Double {
        return d * Math.PI / 180.0
    }

    /**
     * 把km/h(速度转分配速度)
     */
    fun km_h2Avgpace(distance: Float, duration: Float): String {
        // distance / duration * 3.6 turns metres per second into km/h when distance is in metres
        // and duration in seconds, rounded to one decimal: 1000 over 300 gives 12.0.
        val f = String.format(Locale.ENGLISH, "%.1f", distance / duration * 3.6f)
        var f1 = f.toFloat()
        // A speed that rounds to 0.0 returns the zero pace instead of dividing by zero.
        if (f1 == 0f) {
            return "00'00''"
        } else {
            // 3600 divided by the speed gives seconds per kilometre: 12.0 km/h gives 300 s,
            // printed as "05'00''". The pace follows the rounded speed, not the raw one.
            f1 = 1.0f / f1 * 3600
            val minute = f1.toInt() / 60
            val second = f1.toInt() % 60
            return String.format(Locale.ENGLISH, "%02d'%02d''", minute, second)
        }
    }

    /**
     * Makes sure the OTA description JSON and the firmware file it names are in the watch's
     * folder, and reports the firmware path or "failed" through "watch_ota_new_version", but only
     * when isShowTips is true. Missing pieces are fetched with downloadFile, whose success handler
     * calls this method again. justDownloaded is true only on the call that follows a firmware
     * download, so a file that still has the wrong size then fails instead of being fetched again.
     */
    fun checkOTAUpdate(isShowTips: Boolean, justDownloaded: Boolean = false) {
        try {
            var version = WatchSPUtil.firmwareVersion

            // For factory "1" a five-part version drops its second part before naming the JSON, so
            // "a.b.c.d.e" becomes "a.c.d.e"; other sizes are used as stored.
            if (WatchSPUtil.watchFactory == "1") {
                val versions = version.split(".")
                if (versions.size == 5) {
                    version = "${versions[0]}.${versions[2]}.${versions[3]}.${versions[4]}"
                }
            }

            // Named watchName_watchId_version and kept in a folder named after the watch, so each
            // watch name, id and firmware version has its own description file.
            val jsonFileName: String =
                WatchSPUtil.watchName + "_" + WatchSPUtil.watchId + "_" + version

            val jsonFilePath =
                PathUtils.getFilesPathExternalFirst() + File.separator + WatchSPUtil.watchName + File.separator + jsonFileName
            // oTAConfigFileExpiryDate holds seconds, which downloadFile sets to ten days after the
            // JSON download, so it is multiplied by 1000 to compare with milliseconds. An expired
            // JSON is deleted, and the code below then fetches it again.
            if (FileUtils.isFileExists(jsonFilePath)) {
                LogUtils.file("ota file exist.")
                // 判断下缓存是否到期10天
                if (WatchSPUtil.oTAConfigFileExpiryDate * 1000 < TimeUtils.getNowMills()) {
                    LogUtils.d("ota json expiry")
                    File(jsonFilePath).delete()
                }
            }

            // Checked again because the expiry step may just have deleted the file.
            if (FileUtils.isFileExists(jsonFilePath)) {
                val jsonValue = FileIOUtils.readFile2String(File(jsonFilePath))
                LogUtils.file("ota file exist:${jsonValue}")
                // An empty file, or an HTML page saved in place of the JSON, is discarded so that
                // the next call downloads it again.
                if (jsonValue.isNullOrEmpty() || jsonValue.contains("<html>")) {
                    LogUtils.d("ota json is not correct - delete")
                    File(jsonFilePath).delete()
                    if (isShowTips) {
                        XEventBus.post("watch_ota_new_version", "failed")
                    }
                } else {
                    val jsonObject = JSON.parseObject(jsonValue)
                    val filename = jsonObject.getString("file_name")

                    val downloadPath =
                        PathUtils.getFilesPathExternalFirst() + File.separator + WatchSPUtil.watchName + File.separator
                    val otaSavePath = downloadPath + filename

                    LogUtils.d(otaSavePath)

                    // file_name comes from downloaded content, so the resolved path must stay
                    // inside the watch folder. A name such as "../x.bin" leaves the folder, so the
                    // JSON is deleted and a failure is reported.
                    if (!isInsideFolder(downloadPath, otaSavePath)) {
                        LogUtils.d("ota file name is not correct - delete")
                        File(jsonFilePath).delete()
                        if (isShowTips) {
                            XEventBus.post("watch_ota_new_version", "failed")
                        }
                    } else if (FileUtils.isFileExists(otaSavePath)) {
                        val fileLength = FileUtils.getFileLength(otaSavePath)
                        val size = jsonObject.getLong("file_size")
                        LogUtils.d("fileLength:$size")
                        LogUtils.file("fileLength:$size")
                        // The firmware counts as ready only when file_size is present and equals
                        // the length on disk; otherwise the file on disk is deleted.
                        if (size != null && size == fileLength) {
                            LogUtils.d("ota file is ready")
                            if (isShowTips) {
                                XEventBus.post("watch_ota_new_version", otaSavePath)
                            }
                        } else {
                            LogUtils.d("file size is not correct - delete")
                            File(otaSavePath).delete()
                            // After a download that still has the wrong size, the method stops
                            // with a failure, which ends the download-and-check cycle.
                            if (justDownloaded) {
                                if (isShowTips) {
                                    XEventBus.post("watch_ota_new_version", "failed")
                                }
                                return
                            }
                            val downloadUrl = jsonObject.getString("download_url")

                            downloadFile(
                                downloadUrl!!,
                                downloadPath,
                                3,
                                isShowTips
                            )
                        }
                    } else {
                        LogUtils.d("goto download ota file")
                        val downloadUrl = jsonObject.getString("download_url")

                        downloadFile(
                            downloadUrl!!,
                            downloadPath,
                            3,
                            isShowTips
                        )
                    }
                }
            }else{
                // With no usable JSON it is downloaded as type 2 into the watch folder; on success
                // downloadFile sets the ten-day expiry and runs this check again.
                LogUtils.d("goto download ota json")
                LogUtils.file("goto download ota json")
                val downloadUrl: String =
                    "https://smartwatch.watchmaker.example/media_watchmaker/ota/" + jsonFileName

                val downloadPath =
                    PathUtils.getFilesPathExternalFirst() + File.separator + WatchSPUtil.watchName + File.separator
                LogUtils.d(downloadUrl)

                downloadFile(downloadUrl, downloadPath, 2, isShowTips)
            }
        } catch (e: Exception) {
            // Any exception thrown above, such as a JSON parsing error or a null download_url, is
            // logged and, when tips are on, reported as "failed".
            LogUtils.d(e.message)
            if (isShowTips) {
                XEventBus.post("watch_ota_new_version", "failed")
            }
        }
    }

    /**
     * Resolves both paths to canonical form, which removes ".." parts and follows symbolic links,
     * then checks that the target lies under the folder.
     */
    private fun isInsideFolder(folder: String, path: String): Boolean {
        val base = File(folder).canonicalPath
        val target = File(path).canonicalPath
        // Adding the separator keeps a sibling such as "/files/Watch2/a" from matching the base
        // "/files/Watch", and means the folder itself does not count as inside.
        return target.startsWith(base + File.separator)
    }

    /**
     * Compares dotted versions part by part as integers and treats missing parts as 0, so "1.10"
     * is newer than "1.9" and "1.2" equals "1.2.0". A non-numeric part throws
     * NumberFormatException.
     */
    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.toInt() ?: 0
            val y = pb.getOrNull(i)?.toInt() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    fun checkAppVersion() {
        try {
            var appVersionCode = AppUtils.getAppVersionName().replace(".", "").toInt()
            val request: Request? = Request.Builder()
                .url("https://smartwatch.watchmaker.example/media_watchmaker/app_version/app_version")
                .build()
            val client: OkHttpClient = OkHttpClient()
            // The request runs asynchronously on OkHttp's threads, so the callbacks below do not
            // run on the main thread; network failures are ignored.
            client.newCall(request!!).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val responseBaseData1 = response.body?.string() ?: ""
                        // Only a 200 response that is not an HTML page is parsed; a missing body
                        // is treated as an empty string.
                        if (response.code == 200 && !responseBaseData1.contains("<html>")) {
                            val responseData =
                                JSONObject.parseObject(responseBaseData1)
                            val newAndroidVersionCode =
                                responseData.getString("new_android_version_code").replace(".", "")
                            val version = newAndroidVersionCode.toInt()
                            // The server version with its dots removed, such as 124 for "1.2.4",
                            // is stored for isNewVersion. The event below uses compareVersion
                            // instead.
                            WatchSPUtil.serverAppVersion = version
                            // Posts "app_new_version" only when the server version is newer than
                            // the installed version name.
                            if (compareVersion(
                                    responseData.getString("new_android_version_code"),
                                    AppUtils.getAppVersionName()
                                ) > 0
                            ) {
                                XEventBus.post("app_new_version", "")
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.d(e.message)
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            LogUtils.d(e.message)
        }
    }

    /**
     * Sends the stored profile to the server for the logged-in user; the token goes in the
     * header that RetrofitClient adds. Without a user nothing is sent; UpdateUserCallback logs the
     * user out when the server answers -2.
     */
    fun updateUser() {
        WatchSPUtil.getUser() ?: return
        val map = HashMap<String, String?>()
        map["username"] = WatchSPUtil.username
        map["sex"] = WatchSPUtil.gender.toString()
        map["birth_date"] = WatchSPUtil.birthday
        map["height"] = WatchSPUtil.height
        map["weight"] = WatchSPUtil.weight
        map["target"] = WatchSPUtil.targetStep
        map["back_up"] = WatchSPUtil.openBackup.toString()
        ApiClient.apiService.updateUser(map).enqueue(UpdateUserCallback())
    }

    /**
     * Downloads a watch face file into the watch folder as type 5; downloadFile then posts
     * "watch_face_downloaded" with the file path, or with an empty string on failure.
     */
    fun downloadWatchFaceBin(url: String) {
        val downloadPath =
            PathUtils.getFilesPathExternalFirst() + File.separator + WatchSPUtil.watchName + File.separator
        downloadFile(url, downloadPath, 5, false)
    }

    /**
     * Runs a download through DownloadUtil and acts on the result by type: 1 is the manual PDF, 2
     * the OTA JSON, 3 the OTA firmware, 4 reruns checkAppVersion and 5 is a watch face. The
     * listener captures type and isShowTips, so the follow-up call keeps the same tips setting.
     */
    private fun downloadFile(
        downloadUrl: String,
        downloadPath: String,
        type: Int,
        isShowTips: Boolean
    ) {
        DownloadUtil.get().download(downloadUrl,
            downloadPath,
            object : OnDownloadListener {
                override fun onDownloadSuccess(file: File) {
                    LogUtils.d("download success")
                    // Cleared for every type, so that the next tryDownloadPdf can start a
                    // download.
                    isDownloading = false

                    if (type == 2) {
                        // Stores the JSON expiry in seconds, now plus 864,000 (10 days), before
                        // the recheck reads the JSON that was just saved.
                        WatchSPUtil.oTAConfigFileExpiryDate =
                            TimeUtils.getNowMills() / 1000 + 10 * 24 * 60 * 60
                        checkOTAUpdate(isShowTips)
                    }

                    if (type == 3) {
                        // The recheck is told a firmware file was just downloaded, so a size
                        // mismatch ends in a failure instead of another download.
                        checkOTAUpdate(isShowTips, justDownloaded = true)
                    }

                    if (type == 4) {
                        checkAppVersion()
                    }

                    if (type == 5) {
                        XEventBus.post("watch_face_downloaded", file?.path)
                    }
                }

                override fun onDownloading(progress: Int) {
                    LogUtils.d("download progress:${progress}")
                }

                override fun onDownloadFailed(code: Int, message: String) {
                    isDownloading = false

                    // Failures of the OTA JSON or firmware are reported only when tips are on;
                    // manual PDF failures are only logged.
                    if ((type == 2 || type == 3) && isShowTips) {
                        XEventBus.post("watch_ota_new_version", "failed")
                    }

                    if (type == 5) {
                        XEventBus.post("watch_face_downloaded", "")
                    }

                    LogUtils.d("download failed:${downloadUrl}")

                }
            })
    }

    /**
     * 试着从服务端获取pdf
     */
    fun tryDownloadPdf() {
        // Downloads the current watch's user manual when the watch record has a manualUrl and the
        // chosen file is not yet in the watch folder.
        val watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.watchName)
        if (watch != null && !watch.manualUrl.isNullOrEmpty()) {
            val languageCode = getLanguageCode()
            // Key 1 is the default entry, which is also what getLanguageCode returns for unlisted
            // languages. The system language's own entry is used only when the watch lists that
            // code in getLanguages.
            var manualFile = watch.manualUrlMap?.get(1)
            if (watch.getLanguages != null && watch.getLanguages!!.contains(languageCode)) {
                manualFile = watch.manualUrlMap?.get(languageCode)
            }

            val isFileExist =
                FileUtils.isFileExists(
                    PathUtils.getFilesPathExternalFirst()
                            + File.separator + WatchSPUtil.watchName
                            + File.separator
                            + manualFile
                )
            // isDownloading stops a second call from starting the same download before
            // downloadFile clears the flag; the full URL is manualUrl followed by the file name.
            if (!isDownloading && !isFileExist) {
                isDownloading = true
                val downloadPath =
                    PathUtils.getFilesPathExternalFirst() + File.separator + WatchSPUtil.watchName + File.separator
                downloadFile(watch.manualUrl + manualFile, downloadPath, 1, false)
            }
        }
    }

    /**
     * Maps the system language to the numeric code used to pick a manual file, with 1 for any
     * language not listed. Hebrew is matched as "iw", the code java.util.Locale reports for it.
     */
    fun getLanguageCode(): Int {
        val language = LanguageUtils.getSystemLanguage().language
        val systemLanguage: Int = when (language) {
            "de"    -> { 7 }
            "ru"    -> { 8 }
            "ar"    -> { 9 }
            "it"    -> { 10 }
            "pt"    -> { 13 }
            "fr"    -> { 6 }
            "pl"    -> { 19 }
            "iw"    -> { 18 }
            "es"    -> { 17 }
            else    -> { 1 }
        }
        return systemLanguage
    }

    /**
     * Maps the same languages to a separate set of numbers, with 0 for any language not listed, so
     * the two tables must not be mixed.
     */
    fun getLanguageCodeForS06(): Int {
        val language = LanguageUtils.getSystemLanguage().language
        val systemLanguage: Int = when (language) {
            "de"    -> { 4 }
            "ru"    -> { 8 }
            "ar"    -> { 7 }
            "it"    -> { 11 }
            "pt"    -> { 12 }
            "fr"    -> { 5 }
            "pl"    -> { 14 }
            "iw"    -> { 37 }
            "es"    -> { 6 }
            else    -> { 0 }
        }
        return systemLanguage
    }

    /**
     * Tries to hang up the current call and returns whether that ran without an exception. On
     * Android P and later it uses TelecomManager.endCall; below P it calls hidden telephony
     * methods by reflection. Any exception falls back to disconnectCall, and that result is
     * returned.
     */
    fun endCall(context: Context): Boolean {
        var flag = true

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val telecomManager =
                    context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                // The Boolean returned by endCall is not checked, so flag stays true whenever no
                // exception is thrown.
                telecomManager.endCall()
                LogUtils.d("telecomManager.endCall() finish")
            } else {
                // On M to O the ITelephony binder is fetched from ServiceManager and endCall is
                // invoked. Execution then continues into the TelephonyManager path below, so those
                // versions try both ways.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val serviceManagerClz =
                        Class.forName("android.os.ServiceManager")
                    val getService = serviceManagerClz.getMethod(
                        "getService",
                        String::class.java
                    )
                    val telephoneService =
                        getService.invoke(null, Context.TELEPHONY_SERVICE) as IBinder
                    val telephonyClz =
                        ITelephony.Stub.asInterface(telephoneService)
                    ITelephony::class.java.getMethod("endCall").invoke(telephonyClz)
                }

                // Uses BleFactory.context rather than the context argument. The hidden
                // getITelephony method is fetched with getDeclaredMethod and made accessible
                // before it is invoked.
                val telephoneMgr =
                    BleFactory.context
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val getITelephoneMethod =
                    Class.forName(telephoneMgr.javaClass.name)
                        .getDeclaredMethod("getITelephony")
                getITelephoneMethod.isAccessible = true
                val iTelephony =
                    getITelephoneMethod.invoke(telephoneMgr)
                val endCall = Class.forName(iTelephony.javaClass.name)
                    .getDeclaredMethod("endCall")
                endCall.invoke(iTelephony)
                flag = true
            }
        } catch (ex: Exception) {
            LogUtils.d("Exception   error: " + ex.message)
            // Any reflection or permission failure ends up here, and the returned result then
            // depends only on the key event fallback.
            flag = disconnectCall()
            ex.printStackTrace()
        }
        return flag
    }

    /**
     * Runs an "input keyevent" shell command and waits for it to exit. It returns true when the
     * process started and finished without an exception; the exit code is not read.
     */
    private fun disconnectCall(): Boolean {
        var flag: Boolean = false
        try {
            val cmd = "input keyevent 6"
            val process = Runtime.getRuntime().exec(cmd)
            process.waitFor()
            process.destroy()
            flag = true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return flag
    }

    /**
     * 检查结束时间大于开始时间
     * @param option1 开始时间
     * @param option2 结束时间
     */
    fun checkTimeValid(option1: String, option2: String): Boolean {
        val times1 = option1.split(":")
        val times2 = option2.split(":")
        // Times are "HH:mm", with hours scaled by 1000 so that minutes never reach the next hour's
        // value, and the end must be strictly later. With "22:30" as start and "07:00" as end,
        // 7000 is compared against 22030 and the result is false; equal times also return false.
        return times2[0].toInt() * 1000 + times2[1].toInt() > times1[0].toInt() * 1000 + times1[1].toInt()
    }

    /**
     * 仅保留两位小数
     */
    fun getFloatNoThousandths(number: Float): String {
        // en_US symbols keep "." as the decimal point on any device locale, and the pattern has no
        // grouping, so 1234.5f becomes "1234.50".
        val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale("en", "US")))
        // HALF_UP rounds ties away from zero: 0.125f, which a float holds exactly, becomes "0.13"
        // instead of the "0.12" that HALF_EVEN gives.
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(number)
    }

    /**
     * 保留两位小数
     */
    fun getFloat(number: Float?): String {
        if (number != null) {
            // Unlike getFloatNoThousandths, this format groups thousands and keeps the default
            // rounding, so 1234.5f becomes "1,234.50"; a null number gives "0.00".
            val fmt = NumberFormat.getInstance(Locale("en", "US"))
            fmt.maximumFractionDigits = 2
            fmt.minimumFractionDigits = 2
            val p = fmt.format(number)
            return p
        } else {
            return "0.00"
        }
    }

    /**
     *保留一位小数
     */
    fun getFloatOneDecimal(number: Float?): String {
        if (number != null) {
            // Always exactly one decimal with en_US grouping, so 1234.56f becomes "1,234.6"; null
            // gives "0.0".
            val fmt = NumberFormat.getInstance(Locale("en", "US"))
            fmt.maximumFractionDigits = 1
            fmt.minimumFractionDigits = 1
            val p = fmt.format(number)
            return p
        } else {
            return "0.0"
        }
    }

    /**
     *保留零位小数
     */
    fun getFloatZeroDecimal(number: Float?, digits: Int = 0): String {
        if (number != null) {
            // digits sets both the minimum and the maximum fraction digits, so 2 behaves like
            // getFloat; null always gives "0", whatever digits is.
            val fmt = NumberFormat.getInstance(Locale("en", "US"))
            fmt.maximumFractionDigits = digits
            fmt.minimumFractionDigits = digits
            val p = fmt.format(number)
            return p
        } else {
            return "0"
        }
    }

    /**
     * 重启通知服务
     */
    fun restartNotificationService(context: Context) {
        // The intent carries the NotificationListenerService action and is limited to this app's
        // package, so the stop and start that follow, in that order, apply to this app's listener
        // service.
        val intent = Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(context.packageName)
        context.stopService(intent)
        context.startService(intent)
    }

    fun getDayMonthFormat(): String {
        // The stored format is compared case-insensitively with "dd/MM/YYYY", which gives day
        // first; any other value, including an empty one, gives "MM/dd".
        val dateFormat = WatchSPUtil.dateFormat.lowercase(Locale.ROOT)
        return if (dateFormat == "dd/MM/YYYY".lowercase(Locale.ROOT)) "dd/MM" else "MM/dd"
    }

    val dayMonthFormat: String
        /**
         * The getter would compile to getDayMonthFormat(), which has the same JVM signature as the
         * function above, so Java callers see it as dayMonthFormat() instead.
         */
        @JvmName("dayMonthFormat") get() = getDayMonthFormat()


    /**
     * Turns the stored forecast JSON into at most five Weather items, one per calendar day. The
     * first entry becomes day one, and on each later day the fifth entry of that day (tempCount 4)
     * is added. When the next day begins, the last item's min and max are overwritten with the
     * range seen over its day. Returns an empty list when there is no stored weather or no watch
     * name.
     */
    fun parseWeatherInfo(): List<Weather> {
        val weatherInfoList: MutableList<Weather> = mutableListOf()
        try {
            val desWStr = WatchSPUtil.weather
            if (!desWStr.isNullOrEmpty() && !WatchSPUtil.watchName.isNullOrEmpty()) {

                val jsonWObject = JSONObject.parseObject(desWStr) ?: return weatherInfoList
                val jsonWArray = jsonWObject.getJSONArray("list")
                // dt values are seconds; they are formatted as local "yyyy-MM-dd" strings so that
                // entries can be grouped by calendar day.
                val firstTimeDay = (jsonWArray[0] as JSONObject).get("dt").toString().toLong()
                val firstDayStr = TimeUtils.getString(
                    firstTimeDay * 1000,
                    SimpleDateFormat("yyyy-MM-dd"),
                    0,
                    24 * 60 * 60 * 1000
                )
                var itDayStr = firstDayStr
                var tempCount = 0
                var tempMax = 0
                var tempMin = 0
                for (index in 0 until jsonWArray.size) {
                    val obj = jsonWArray[index] as JSONObject
                    val jsoW = obj.getJSONArray("weather")[0] as JSONObject
                    val code = jsoW.get("id").toString()

                    val jsoM = obj.get("main") as JSONObject
                    val jsoWind = obj.get("wind") as JSONObject

                    val visibility = obj.get("visibility").toString().toInt()
                    val temp_max = jsoM.get("temp_max").toString().toFloat().toInt()
                    val temp_min = jsoM.get("temp_min").toString().toFloat().toInt()
                    val temp_curr = jsoM.get("temp").toString().toFloat().toInt()
                    val pressure = jsoM.get("pressure").toString().toFloat().toInt()
                    val humidity = jsoM.get("humidity").toString().toFloat().toInt()
                    val speed = jsoWind.get("speed").toString().toDouble()

                    val dayStr = TimeUtils.getString(
                        obj.get("dt").toString().toLong() * 1000,
                        SimpleDateFormat("yyyy-MM-dd"),
                        0,
                        24 * 60 * 60 * 1000
                    )
                    if (index == 0) {
                        tempMax = temp_max
                        tempMin = temp_min
                    }
                    // Entries of the first day only widen the running min and max. On a later day,
                    // a repeated date counts up tempCount; a new date first writes the running
                    // range into the last added item, then restarts the range and the count from
                    // this entry.
                    if (dayStr != firstDayStr) {
                        if (itDayStr == dayStr) tempCount++ else {
                            weatherInfoList[weatherInfoList.size - 1].maxTemp = tempMax
                            weatherInfoList[weatherInfoList.size - 1].minTemp = tempMin
                            tempMax = temp_max
                            tempMin = temp_min
                            itDayStr = dayStr
                            tempCount = 0
                        }
                    }
                    if (tempMin > temp_min) {
                        tempMin = temp_min
                    }
                    if (tempMax < temp_max) {
                        tempMax = temp_max
                    }
                    val currentTimeForecast = obj.get("dt").toString().toLong()
                    // An item starts with its own entry's readings; only the next day's first
                    // entry replaces its min and max with the day's range.
                    if (index == 0 || tempCount == 4) {
                        weatherInfoList.add(
                            Weather(
                                temp_curr,
                                temp_min,
                                temp_max,
                                code,
                                pressure,
                                humidity,
                                speed,
                                visibility,
                                currentTimeForecast
                            )
                        )
                        // The loop stops right after the fifth item is added, so that item keeps
                        // its own entry's min and max.
                        if (weatherInfoList.size >= 5) break//只看5天的

                    }

                }


            }
        } catch (e: Exception) {
        }
        // Parsing errors are swallowed, and any items added before the error are still returned.
        return weatherInfoList
    }

    /**
     * 获取体重单位
     */
    fun getWeightUnit(context: Context): String {

        try {
            // Stored unit 0 is kg, 1 is lb and 2 is st; any other value, or an exception while
            // reading, gives an empty string.
            return when (WatchSPUtil.unitOfMeasureWeight) {
                0 -> context.getString(R.string.kg)
                1 -> context.getString(R.string.lb)
                2 -> context.getString(R.string.st)
                else -> ""
            }
        } catch (e: Exception) {
        }

        return ""
    }

    fun changeWeightValueByUnit(newUnit: Int): String {
        WatchSPUtil.unitOfMeasureWeight
        return WatchSPUtil.weight
    }

    fun isNewVersion(): Boolean {
        // Removes dots and underscores from the installed version name and compares the digits, as
        // one number, with the server value stored by checkAppVersion: "1.2.3" gives 123, so a
        // stored 124 returns true. A name with any other non-digit character throws.
        val appVersionCode = AppUtils.getAppVersionName().replace(".", "").replace("_","").toInt()
        return WatchSPUtil.serverAppVersion > appVersionCode
    }

    fun getAppName(context: Context): String {
        val packageManager = context.packageManager
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Falls back to "Unknown" when this package's application info cannot be found.
        return (if (applicationInfo != null) packageManager.getApplicationLabel(applicationInfo) else "Unknown") as String
    }
}
