/*
 * Describes one watch model to the rest of the app through the Watch interface: its name and icon,
 * the language IDs it supports with a manual file for each, its sport list, a long run of yes/no
 * feature flags, and a table turning weather codes into Chinese condition text. Every member is a
 * computed getter with no backing field, so an instance stores no state. Each read of a list or
 * map property builds a new collection rather than returning a shared one.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * There are no constructor parameters and no stored properties, so every instance gives the same
 * answers. Being Serializable therefore carries no per-instance data.
 */
class CSmartWatch : Watch, Serializable {
    override val name: String get() = "C SMART"

    override val icon: Int get() = R.mipmap.watch_c_smart

    // 英语:1, 意大利语:10, 法语:6, 德语:7, 西班牙语:17, 葡萄牙语:13
    override val getLanguages: List<Int>
        get() = arrayListOf(
            1, 10, 6, 7, 17, 13
        )

    /**
     * This base path ends in a slash, and the file names in manualUrlMap have no leading slash.
     * Joining the two directly gives one path per language.
     */
    override val manualUrl: String
        get() = "https://smartwatch.watchmaker.example/media/manual/C-SMART/"

    /**
     * The keys are exactly the six IDs returned by getLanguages, so every offered language has a
     * manual. Looking up any other ID, such as 2, gives null from Map.get, and callers must handle
     * that.
     */
    override val manualUrlMap: Map<Int, String>
        get() = mapOf(
            1 to "ENG.pdf", //英语
            10 to "ITA.pdf", //意大利语
            6 to "FRA.pdf", //法语
            7 to "DEU.pdf", //德语
            17 to "ESP.pdf", //西班牙语
            13 to "PT.pdf" //葡萄牙语
        )

    override val maxSyncContactNum: Int
        get() = 1000

    /**
     * This returns a fixed code whose meaning is set by whatever reads it; nothing else in this
     * class depends on it.
     */
    override val watchFaceType: Int get() {
        return 1
    }

    /**
     * An empty list, consistent with isWatchFaceInApp returning false further down.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = emptyList()

    override val unitSettingStyle: Int get() {
        return 0
    }

    /**
     * The list has eight entries, and their numeric first arguments (5, 3, 10, 26, 2, 8, 1, 7) are
     * not sorted. Anything showing this list gets them in the order written here.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(
            Sport(
                5,
                R.mipmap.sport_icon_basketball,
                R.string.basketball
            ),
            Sport(
                3,
                R.mipmap.sport_icon_outdoor_cycling,
                R.string.outdoor_cycling
            ),
            Sport(
                10,
                R.mipmap.sport_icon_free_training,
                R.string.free_training
            ),
            Sport(
                26,
                R.mipmap.sport_icon_hiking,
                R.string.hiking
            ),
            Sport(
                2,
                R.mipmap.sport_icon_outdoor_running,
                R.string.outdoor_running
            ),
            Sport(
                8,
                R.mipmap.sport_icon_skip,
                R.string.skip
            ),
            Sport(
                1,
                R.mipmap.sport_icon_walking,
                R.string.walking
            ),
            Sport(
                7,
                R.mipmap.sport_icon_yoga,
                R.string.yoga
            )
        )

    /**
     * Each flag from here on is a hard-coded constant. Changing one alters only this model's
     * answer, not the Watch interface or any other model.
     */
    override val isActivityTime: Boolean get() {
        return false
    }

    override val isAGPS: Boolean get() {
        return false
    }

    override val isAlarm: Boolean get() {
        return true
    }

    override val isAllDayBloodOxygenSetting: Boolean get() {
        return false
    }

    /**
     * This is true together with isBloodPressureDetection, while both blood-oxygen flags are
     * false.
     */
    override val isAllDayBloodPressureSetting: Boolean get() {
        return true
    }

    override val isAllDayHeartRateInterval: Boolean get() {
        return true
    }

    override val isAllDayHeartRateSetting: Boolean get() {
        return true
    }

    override val isAntiLost: Boolean get() {
        return false
    }

    override val isAutomaticHeartRateDetection: Boolean get() {
        return true
    }

    override val isBacklightTime: Boolean get() {
        return false
    }

    override val isBloodOxygen: Boolean get() {
        return false
    }

    override val isBTCalling: Boolean get() {
        return false
    }

    override val isBreatheExercise: Boolean get() {
        return false
    }

    override val isBrightness: Boolean get() {
        return false
    }

    override val isControlMusic: Boolean get() {
        return false
    }

    /**
     * Do-not-disturb and its time window are separate flags. This model turns on the first but not
     * the second.
     */
    override val isDoNotDisturb: Boolean get() {
        return true
    }

    override val isDoNotDisturbTime: Boolean get() {
        return false
    }

    override val isDrinkReminder: Boolean get() {
        return false
    }

    override val isFindPhone: Boolean get() {
        return true
    }

    override val isFindTheWatch: Boolean get() {
        return false
    }

    override val isFirmwareUpdate: Boolean get() {
        return false
    }

    override val isFlashlight: Boolean get() {
        return false
    }

    override val isGoalNotification: Boolean get() {
        return false
    }

    override val isHeartRateDetection: Boolean get() {
        return true
    }

    override val isLanuage: Boolean get() {
        return false
    }

    override val isMedicineAlarm: Boolean get() {
        return false
    }

    override val isNightMode: Boolean get() {
        return false
    }

    override val isNotification: Boolean get() {
        return true
    }

    /**
     * Raise-to-wake is on, but its start/end time flag is off, so the two can be set apart.
     */
    override val isRaiseWrist2WakeScreen: Boolean get() {
        return true
    }

    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean get() {
        return false
    }

    override val isRemoteCamera: Boolean get() {
        return true
    }

    override val isSchedule: Boolean get() {
        return false
    }

    override val isSedentaryReminder: Boolean get() {
        return true
    }

    /**
     * Both the sedentary reminder and its repeat option are true, so the pair is offered together
     * here.
     */
    override val isSedentaryRepeat: Boolean get() {
        return true
    }

    override val isSleepMonitor: Boolean get() {
        return true
    }

    override val isSleepMode: Boolean get() {
        return false
    }

    override val isSynchronizeContact: Boolean get() {
        return false
    }

    override val isStepKcalDistance: Boolean get() {
        return true
    }

    override val isStopWatch: Boolean get() {
        return true
    }

    override val isStressMonitor: Boolean get() {
        return false
    }

    override val isStyleTheme: Boolean get() {
        return false
    }

    override val isTargetGoalSetting: Boolean get() {
        return true
    }

    override val isTimer: Boolean get() {
        return false
    }

    override val isUnitOfMeasure: Boolean get() {
        return false
    }

    override val isUserProfile: Boolean get() {
        return true
    }

    override val isWatchFaceInApp: Boolean get() {
        return false
    }

    override val isWeather: Boolean get() {
        return false
    }

    override val isWorldTime: Boolean get() {
        return false
    }

    override val isVoiceAssistant: Boolean get() {
        return false
    }

    /**
     * Both GPS flags are false, matching isAGPS above, so no location option is reported.
     */
    override val isGPSInApp: Boolean get() {
        return false
    }

    override val isGPSBuildIn: Boolean get() {
        return false
    }

    override val isBloodPressureDetection: Boolean get() {
        return true
    }

    override val isBloodOxygenAutoDetection: Boolean get() {
        return false
    }

    /**
     * Keys are strings, so a lookup with an Int code or with text like "200 " finds nothing and
     * returns null. Many codes share one value, but neighbours can differ. For example, "500"
     * gives 小雨 while "501" gives 大雨, and "602", "621" and "622" all give 大雪. The text is Chinese
     * no matter which language the watch uses.
     */
    override val weatherCodeMaps: Map<String, String> get() {
        return mapOf(
            "200" to "雷阵雨",
            "201" to "雷阵雨",
            "202" to "雷阵雨",
            "210" to "雷阵雨",
            "211" to "雷阵雨",
            "212" to "雷阵雨",
            "221" to "雷阵雨",
            "230" to "雷阵雨",
            "231" to "雷阵雨",
            "232" to "雷阵雨",
            "300" to "小雨",
            "301" to "小雨",
            "302" to "小雨",
            "310" to "小雨",
            "311" to "小雨",
            "312" to "小雨",
            "313" to "小雨",
            "314" to "小雨",
            "321" to "小雨",
            "500" to "小雨",
            "501" to "大雨",
            "502" to "大雨",
            "503" to "大雨",
            "504" to "大雨",
            "511" to "大雨",
            "520" to "阵雨",
            "521" to "阵雨",
            "522" to "阵雨",
            "531" to "阵雨",
            "600" to "小雪",
            "601" to "中雪",
            "602" to "大雪",
            "611" to "雪雨",
            "612" to "雪雨",
            "613" to "雪雨",
            "615" to "雪雨",
            "616" to "雪雨",
            "620" to "雪雨",
            "621" to "大雪",
            "622" to "大雪",
            "701" to "雾",
            "711" to "雾",
            "721" to "雾",
            "731" to "雾",
            "741" to "雾",
            "751" to "雾",
            "761" to "雾",
            "762" to "雾",
            "771" to "雾",
            "781" to "雾",
            "800" to "晴",
            "801" to "多云",
            "802" to "多云",
            "803" to "阴",
            "804" to "阴"
        )
    }

    /**
     * This is a String constant rather than an Int, so callers compare it as text.
     */
    override val factory: String get() {
        return "2"
    }

}
