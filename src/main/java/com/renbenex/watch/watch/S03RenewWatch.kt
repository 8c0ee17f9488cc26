/*
 * Describes one watch model to the app as a fixed capability profile: every member returns a
 * constant, a flag or a freshly built list or map, and nothing is stored or changed after
 * construction. The flags, the watch-face and sport lists, the weather-label map and the language
 * and manual tables are read through the Watch interface, so callers can branch on this model
 * without knowing its concrete class. Because each getter rebuilds its value on every read,
 * callers get a new collection per access and no state is shared between reads.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * Has no fields, so serializing an instance carries no data; the object keeps this model's
 * identity when passed through Serializable channels.
 */
class S03RenewWatch:Watch,Serializable {
    override val watchFaceType: Int
        get() = 1
    /**
     * Caps how many contacts may be synced to the watch; the value is only meaningful together
     * with isSynchronizeContact, which is true here.
     */
    override val maxSyncContactNum: Int
        get() = 1000

    override val name: String
        get() = "SECTOR S-03 RENEW"

    override val icon: Int
        get() = R.mipmap.watch_s03_ext

    /**
     * Keys are numeric weather codes kept as strings, grouped by hundreds (2xx, 3xx, 5xx, 6xx,
     * 7xx, 8xx), and many codes share one label. For example "500" and "501" map to different
     * labels although both are 5xx codes, while a code absent from the map, such as "100", yields
     * null from get, so lookups must handle a missing entry.
     */
    override  val weatherCodeMaps: Map<String, String>
        get() = mapOf("200" to "雷阵雨", "201" to "雷阵雨", "202" to "雷阵雨", "210" to "雷阵雨", "211" to "雷阵雨", "212" to "雷阵雨", "221" to "雷阵雨", "230" to "雷阵雨", "231" to "雷阵雨", "232" to "雷阵雨",
                "300" to "小雨", "301" to "小雨", "302" to "小雨", "310" to "小雨", "311" to "小雨", "312" to "小雨", "313" to "小雨", "314" to "小雨", "321" to "小雨", "500" to "小雨", "501" to "大雨", "502" to "大雨", "503" to "大雨", "504" to "大雨", "511" to "大雨", "520" to "阵雨", "521" to "阵雨", "522" to "阵雨", "531" to "阵雨",
                "600" to "小雪", "601" to "中雪", "602" to "大雪", "611" to "雪雨", "612" to "雪雨", "613" to "雪雨", "615" to "雪雨", "616" to "雪雨", "620" to "雪雨", "621" to "大雪", "622" to "大雪",
                "701" to "雾", "711" to "雾", "721" to "雾", "731" to "雾", "741" to "雾", "751" to "雾", "761" to "雾", "762" to "雾", "771" to "雾", "781" to "雾",
                "800" to "晴", "801" to "多云", "802" to "多云", "803" to "阴", "804" to "阴")

    override val factory: String
        get() = "2"

    override val isSleepMonitor: Boolean
        get() = true

    override val isBloodPressureDetection: Boolean
        get() = true

    override val isHeartRateDetection: Boolean
        get() = true

    override val isStressMonitor: Boolean
        get() = false
    override val isBloodOxygen: Boolean
        get() = false
    override val isAutomaticHeartRateDetection: Boolean
        get() = false

    /**
     * Fourteen faces with ids 0 to 13 in ascending order; only id 0 passes true as its third
     * argument, and the last two ids reuse images from other model resource sets.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = listOf(WatchFace(0,R.mipmap.wf_s03_d1,true),
                WatchFace(1,R.mipmap.wf_s03_d2,false),
                WatchFace(2,R.mipmap.wf_s03_d3,false),
                WatchFace(3,R.mipmap.wf_s03_d4,false),
                WatchFace(4,R.mipmap.wf_s03_d5,false),
                WatchFace(5,R.mipmap.wf_s03_d6,false),
                WatchFace(6,R.mipmap.wf_s03_d7,false),
                WatchFace(7,R.mipmap.wf_s03_d8,false),
                WatchFace(8,R.mipmap.wf_s03_d9,false),
                WatchFace(9,R.mipmap.wf_s03_d10,false),
                WatchFace(10,R.mipmap.wf_s03_d11,false),
                WatchFace(11,R.mipmap.wf_s03_d12,false),
                WatchFace(12, R.mipmap.wf_s03pro_light_d8,false),
                WatchFace(13, R.mipmap.wf_s03_renew_d7,false))

    override val isBTCalling: Boolean
        get() = true

    override val isAllDayHeartRateSetting: Boolean
        get() = true

    override val isAllDayBloodPressureSetting: Boolean
        get() = true

    override val isAllDayHeartRateInterval: Boolean
        get() = true

    /**
     * The sport ids are not in numeric order; the list order is the order callers receive, and
     * each id is paired with its own icon and label resource.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(Sport(5, R.mipmap.sport_icon_basketball,R.string.basketball),
                Sport(3, R.mipmap.sport_icon_outdoor_cycling,R.string.outdoor_cycling),
                Sport(10, R.mipmap.sport_icon_free_training,R.string.free_training),
                Sport(24, R.mipmap.sport_icon_golf,R.string.golf),
                Sport(26, R.mipmap.sport_icon_hiking,R.string.hiking),
                Sport(2, R.mipmap.sport_icon_outdoor_running,R.string.outdoor_running),
                Sport(40, R.mipmap.sport_icon_skating,R.string.skating),
                Sport(17, R.mipmap.sport_icon_skiing,R.string.skiing),
                Sport(8, R.mipmap.sport_icon_skip,R.string.skip),
                Sport(15, R.mipmap.sport_icon_tennis,R.string.tennis),
                Sport(1, R.mipmap.sport_icon_walking,R.string.walking),
                Sport(7, R.mipmap.sport_icon_yoga,R.string.yoga))

    override val isAlarm: Boolean
        get() = true

    /**
     * Stays false while isRaiseWrist2WakeScreen below is true, so wrist-raise can be enabled on
     * this model without a start and end time.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = false

    override val isStopWatch: Boolean
        get() = true

    override val unitSettingStyle: Int
        get() = 0

    override val isDoNotDisturbTime: Boolean
        get() = false
    override val isSchedule: Boolean
        get() = false
    override val isWorldTime: Boolean
        get() = false
    override val isGoalNotification: Boolean
        get() = false
    override val isTimer: Boolean
        get() = false
    override val isBacklightTime: Boolean
        get() = false
    override val isMedicineAlarm: Boolean
        get() = false
    override val isActivityTime: Boolean
        get() = false
    override val isBreatheExercise: Boolean
        get() = true
    override  val isTargetGoalSetting: Boolean
        get() = true

    /**
     * Keys are the same six language ids, in the same order, that getLanguages returns, so every
     * supported language id has an entry; any other id gets null from this map.
     */
    override val manualUrlMap: Map<Int, String>
        get() {
            return mapOf(1 to "ENG.pdf" , 10 to "ITA.pdf" , 6 to "FRA.pdf" , 7 to "DEU.pdf" , 17 to "ESP.pdf" , 13 to "PT.pdf")
        }

    /**
     * Ends with a slash, while manualUrlMap holds only bare file names such as "ENG.pdf".
     */
    override val manualUrl: String
        get() = "https://watch.vendor.example/media_vendor/manual/SECTOR S-03 RENEW/"
    override val isAGPS: Boolean
        get() = false
    override val isSynchronizeContact: Boolean
        get() = true
    override val isAllDayBloodOxygenSetting: Boolean
        get() = false
    override val getLanguages: List<Int>
        get() {
            // A new mutable ArrayList is built on each read, so a caller that modifies the
            // returned list does not affect later reads.
            var languageList = arrayListOf(1, 10, 6, 7, 17, 13)
            return languageList
        }

    override val isWeather: Boolean
        get() = true
    override val isFirmwareUpdate: Boolean
        get() = false
    override val isFlashlight: Boolean
        get() = false
    override val isControlMusic: Boolean
        get() = true
    override val isSedentaryReminder: Boolean
        get() = true
    override val isFindPhone: Boolean
        get() = true
    override val isFindTheWatch: Boolean
        get() = true
    override val isDrinkReminder: Boolean
        get() = true
    override val isRaiseWrist2WakeScreen: Boolean
        get() = true
    override val isNotification: Boolean
        get() = true
    override val isStyleTheme: Boolean
        get() = true
    /**
     * False even though getLanguages lists six ids, so the language list here does not by itself
     * enable the language setting flag.
     */
    override val isLanuage: Boolean
        get() = false
    override val isDoNotDisturb: Boolean
        get() = true
    override val isNightMode: Boolean
        get() = false
    override val isWatchFaceInApp: Boolean
        get() = true
    override val isBloodOxygenAutoDetection: Boolean
        get() = false
    override val isSedentaryRepeat: Boolean
        get() = true
    /**
     * True while isUnitOfMeasure just below is false, so the user profile is offered but the
     * unit-of-measure setting is not.
     */
    override  val isUserProfile: Boolean
        get() = true
    override val isUnitOfMeasure: Boolean
        get() = false
    override val isAntiLost: Boolean
        get() = false
    override  val isGPSInApp: Boolean
        get() = true
    override val isRemoteCamera: Boolean
        get() = true
    /**
     * False while isGPSInApp above is true, so location data for this model comes through the app
     * rather than from the watch.
     */
    override val isGPSBuildIn: Boolean
        get() = false
    override val isBrightness: Boolean
        get() = true
    override val isSleepMode: Boolean
        get() = false
    override val isStepKcalDistance: Boolean
        get() = true
    override val isVoiceAssistant: Boolean
        get() = false
}
