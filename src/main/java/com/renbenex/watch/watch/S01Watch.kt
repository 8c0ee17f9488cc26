/*
 * Describes one watch model by answering the Watch interface with fixed values: lookup tables for
 * weather codes, watch faces, sports, languages and manual files, then scalar settings and one
 * Boolean per feature. Every member is a custom getter with no backing field, so the class holds
 * no state. Each read builds a fresh map or list, and nothing a caller does to a returned
 * collection carries over to the next read. The tables are independent, except that the manual map
 * is keyed by exactly the numbers the language list returns.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * With only getters and no stored properties, a serialized instance carries no data of its own,
 * and every instance answers identically.
 */
class S01Watch : Watch, Serializable {
    /** Weather condition code to the weather type shown on the watch. */
    override val weatherCodeMaps: Map<String, Int>
        get() = mapOf(
            "200" to 6,
            "201" to 6,
            "202" to 6,
            "210" to 5,
            "211" to 5,
            "212" to 5,
            "221" to 5,
            "230" to 6,
            "231" to 6,
            "232" to 6,
            "300" to 4,
            "301" to 4,
            "302" to 4,
            "310" to 4,
            "311" to 4,
            "312" to 4,
            "313" to 4,
            "314" to 4,
            "321" to 4,
            "500" to 4,
            "501" to 4,
            "502" to 4,
            "503" to 4,
            "504" to 4,
            "511" to 4,
            "520" to 4,
            "521" to 4,
            "522" to 4,
            "531" to 4,
            "600" to 8,
            "601" to 8,
            "602" to 8,
            "611" to 8,
            "612" to 8,
            "613" to 8,
            "615" to 8,
            "616" to 8,
            "620" to 8,
            "621" to 8,
            "622" to 8,
            "701" to 11,
            "711" to 11,
            "721" to 11,
            "731" to 11,
            "741" to 9,
            "751" to 10,
            "761" to 11,
            "762" to 11,
            "771" to 11,
            "781" to 11,
            "800" to 1,
            "801" to 2,
            "802" to 2,
            "803" to 3,
            "804" to 3,
        )

    /**
     * Four faces with first arguments 0 to 3; only the first passes true as its third argument,
     * and each uses an S01-specific mipmap resource.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = listOf(
            WatchFace(0, R.mipmap.wf_s01_d1, true),
            WatchFace(1, R.mipmap.wf_s01_d2, false),
            WatchFace(2, R.mipmap.wf_s01_d3, false),
            WatchFace(3, R.mipmap.wf_s01_d4, false)
        )

    /**
     * Entries are ordered alphabetically by their string resource name, not by the numeric first
     * argument, which runs 12, 5, 4, 3, 2, 13, 9, 1, 7, so anything showing the list as returned
     * shows that order.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(
            Sport(12, R.mipmap.sport_icon_badminton, R.string.badminton),
            Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball),
            Sport(4, R.mipmap.sport_icon_climb, R.string.climb),
            Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),
            Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
            Sport(13, R.mipmap.sport_icon_spinning, R.string.spinning),
            Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill),
            Sport(1, R.mipmap.sport_icon_walking, R.string.walking),
            Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga),
        )

    /**
     * A new ArrayList on every read; its five numbers are exactly the keys of manualUrlMap, so
     * each listed language has a manual entry.
     */
    override val getLanguages: List<Int>
        get() = arrayListOf(1, 10, 6, 7, 17)

    /**
     * Values are bare file names, while manualUrl is a folder path ending in a slash; a number
     * without an entry here, such as 13, yields null from Map.get.
     */
    override val manualUrlMap: Map<Int, String>
        get() = mapOf(
            1 to "ENG.pdf",
            10 to "ITA.pdf",
            6 to "FRA.pdf",
            7 to "DEU.pdf",
            17 to "ESP.pdf",
        )

    /**
     * Kept as a String, so comparisons against it must use the text "3", not the number.
     */
    override val factory: String get() = "3"
    override val icon: Int get() = R.mipmap.watch_s01
    override val manualUrl: String get() = "https://smartwatch.brand.example/media_brand/manual/SECTOR S-01/"
    /**
     * Contact sync is enabled for this model (isSynchronizeContact is true), with 20 as this
     * value.
     */
    override val maxSyncContactNum: Int get() = 20
    override val name: String get() = "SECTOR S-01"
    override val unitSettingStyle: Int get() = 3
    override val watchFaceType: Int get() = 1

    /**
     * Each flag is a constant set on its own, with no link to any other member, so related pairs
     * must be kept consistent by hand: here isDoNotDisturb is true but isDoNotDisturbTime is
     * false.
     */
    override val isAGPS: Boolean get() = false
    override val isActivityTime: Boolean get() = false
    override val isAlarm: Boolean get() = true
    override val isAllDayBloodOxygenSetting: Boolean get() = false
    override val isAllDayBloodPressureSetting: Boolean get() = false
    override val isAllDayHeartRateInterval: Boolean get() = false
    override val isAllDayHeartRateSetting: Boolean get() = false
    override val isAntiLost: Boolean get() = true
    override val isAutomaticHeartRateDetection: Boolean get() = false
    override val isBTCalling: Boolean get() = true
    override val isBacklightTime: Boolean get() = true
    override val isBloodOxygen: Boolean get() = false
    override val isBloodOxygenAutoDetection: Boolean get() = false
    override val isBloodPressureDetection: Boolean get() = true
    override val isBreatheExercise: Boolean get() = false
    override val isBrightness: Boolean get() = true
    override val isControlMusic: Boolean get() = true
    override val isDoNotDisturb: Boolean get() = true
    override val isDoNotDisturbTime: Boolean get() = false
    override val isDrinkReminder: Boolean get() = false
    override val isFindPhone: Boolean get() = true
    override val isFindTheWatch: Boolean get() = false
    override val isFirmwareUpdate: Boolean get() = false
    override val isFlashlight: Boolean get() = false
    override val isGPSBuildIn: Boolean get() = false
    override val isGPSInApp: Boolean get() = false
    override val isGoalNotification: Boolean get() = false
    override val isHeartRateDetection: Boolean get() = true
    override val isLanuage: Boolean get() = false
    override val isMedicineAlarm: Boolean get() = false
    override val isNightMode: Boolean get() = false
    override val isNotification: Boolean get() = true
    override val isRaiseWrist2WakeScreen: Boolean get() = true
    /**
     * Both this and isRaiseWrist2WakeScreen are true for this model.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean get() = true
    override val isRemoteCamera: Boolean get() = true
    override val isSchedule: Boolean get() = true
    override val isSedentaryReminder: Boolean get() = true
    override val isSedentaryRepeat: Boolean get() = true
    override val isSleepMode: Boolean get() = false
    override val isSleepMonitor: Boolean get() = true
    override val isStepKcalDistance: Boolean get() = true
    override val isStopWatch: Boolean get() = true
    override val isStressMonitor: Boolean get() = false
    override val isStyleTheme: Boolean get() = false
    override val isSynchronizeContact: Boolean get() = true
    override val isTargetGoalSetting: Boolean get() = true
    override val isTimer: Boolean get() = true
    override val isUnitOfMeasure: Boolean get() = false
    override val isUserProfile: Boolean get() = true
    override val isVoiceAssistant: Boolean get() = true
    override val isWatchFaceInApp: Boolean get() = false
    override val isWeather: Boolean get() = true
    override val isWorldTime: Boolean get() = false
}
