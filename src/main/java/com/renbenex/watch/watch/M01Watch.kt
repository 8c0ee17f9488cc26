/*
 * Describes the M-01 model to the rest of the app as a fixed profile that answers every Watch
 * query with a constant: name, icon, contact limit, setting styles, sport and watch face
 * catalogues, a weather-code table, languages with manual file names, and many feature flags.
 * Every property is a getter with no backing field, so the class holds no state and each read
 * builds its value afresh. Members can be read in any order; none depends on another.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * Serializable is cheap here because no property has a backing field, so a serialized instance
 * carries no field data.
 */
class M01Watch : Watch, Serializable {
    /**
     * A String, so callers must compare against the text "1", not the integer 1.
     */
    override val factory: String
        get() = "1"
    override val name: String
        get() = "M-01"
    override val icon: Int
        get() = R.mipmap.watch_m01
    /**
     * Stays 200 whatever isSynchronizeContact says, since neither getter reads the other.
     */
    override val maxSyncContactNum: Int
        get() = 200
    override val unitSettingStyle: Int
        get() = 1
    override val watchFaceType: Int
        get() = 1
    /**
     * Each read returns a new list of 13 sports whose first argument is an id from 1 to 15 with 13
     * and 14 absent. Entries are not in id order, so callers wanting that order must sort, and a
     * lookup for id 13 finds nothing.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(   Sport(12, R.mipmap.sport_icon_badminton, R.string.badminton),
            Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball),
            Sport(4, R.mipmap.sport_icon_climb, R.string.climb),
            Sport(11, R.mipmap.sport_icon_elliptical_machine, R.string.elliptical_machine),
            Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),
            Sport(6, R.mipmap.sport_icon_football, R.string.football),
            Sport(10, R.mipmap.sport_icon_free_training, R.string.free_training),
            Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
            Sport(8, R.mipmap.sport_icon_skip, R.string.skip),
            Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis),
            Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill),
            Sport(1, R.mipmap.sport_icon_walking, R.string.walking),
            Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga))
    /**
     * Eleven faces with ids 0 through 10. Only id 0 passes true as the third argument. Image
     * suffixes run one ahead of the id (id 0 uses d1) up to id 9, then id 10 uses d12.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = listOf(
            WatchFace(0, R.mipmap.wf_m01_crystal_d1,true),
            WatchFace(1, R.mipmap.wf_m01_crystal_d2,false),
            WatchFace(2, R.mipmap.wf_m01_crystal_d3,false),
            WatchFace(3, R.mipmap.wf_m01_crystal_d4,false),
            WatchFace(4, R.mipmap.wf_m01_crystal_d5,false),
            WatchFace(5, R.mipmap.wf_m01_crystal_d6,false),
            WatchFace(6, R.mipmap.wf_m01_crystal_d7,false),
            WatchFace(7, R.mipmap.wf_m01_crystal_d8,false),
            WatchFace(8, R.mipmap.wf_m01_crystal_d9,false),
            WatchFace(9, R.mipmap.wf_m01_crystal_d10,false),
            WatchFace(10,R.mipmap.wf_m01_crystal_d12,false))
    /**
     * Keys are three-digit strings, so a numeric code must be converted with toString() before
     * lookup. A code absent here, such as "700", gives null from get. Many keys share a value: all
     * ten keys from "200" to "232" map to 14, and "300" and "500" both map to 15, so the table
     * cannot be inverted to recover a code.
     */
    override val weatherCodeMaps: Map<String,Int>
        get() = mapOf("800" to 10,
                "801" to 11,
                "802" to 11,
                "803" to 12,
                "804" to 12,
                "200" to 14,
                "201" to 14,
                "202" to 14,
                "210" to 14,
                "211" to 14,
                "212" to 14,
                "221" to 14,
                "230" to 14,
                "231" to 14,
                "232" to 14,
        "300" to 15,
        "301" to 15,
        "302" to 16,
        "310" to 16,
        "311" to 16,
        "312" to 16,
        "313" to 16,
        "314" to 16,
        "321" to 16,
        "500" to 15,
        "501" to 16,
        "502" to 17,
        "503" to 17,
        "504" to 17,
        "511" to 17,
        "520" to 13,
        "521" to 13,
        "522" to 13,
        "531" to 13,
        "600" to 19,
        "601" to 20,
        "602" to 21,
        "611" to 18,
        "612" to 18,
        "613" to 18,
        "615" to 18,
        "616" to 18,
        "620" to 18,
        "621" to 18,
        "622" to 18,
        "701" to 22,
        "711" to 22,
        "721" to 22,
        "731" to 23,
        "741" to 22,
        "751" to 23,
        "761" to 22,
        "762" to 22,
        "771" to 22,
        "781" to 22)
    /**
     * Built with arrayListOf but exposed as a read-only List<Int>. Its ten ids are exactly the ten
     * keys of manualUrlMap, so every listed language has a manual file name.
     */
    override val getLanguages: List<Int>
        get() = arrayListOf(1,10,6,7,17,13,8,9,18,19)
    /**
     * Ends with a slash, matching the bare file names held in manualUrlMap.
     */
    override val manualUrl: String
        get() = "https://smartwatch.brand.example/media_brand/manual/BRAND M-01/"
    /**
     * For example, language id 6 maps to "FRA.pdf", while an id outside these ten, such as 2,
     * gives null from get.
     */
    override val manualUrlMap: Map<Int,String>
        get() = mapOf(1 to "ENG.pdf",
                10 to "ITA.pdf",
                6 to "FRA.pdf",
                7 to "DEU.pdf",
                17 to "ESP.pdf",
                13 to "PT.pdf",
                8 to "RUSSIAN.pdf",
                9 to "ARAB.pdf",
                18 to "HEB.pdf",
                19 to "POLSKI.pdf")
    override val isFlashlight: Boolean
        get() = false
    override val isSleepMode: Boolean
        get() = false
    override val isNightMode: Boolean
        get() = false
    override val isStyleTheme: Boolean
        get() = false
    override val isSynchronizeContact: Boolean
        get() = false
    override val isSleepMonitor: Boolean
        get() = true
    override val isStressMonitor: Boolean
        get() = false
    override val isActivityTime: Boolean
        get() = true
    override val isStepKcalDistance: Boolean
        get() = true
    override val isSchedule: Boolean
        get() = false
    override val isUnitOfMeasure: Boolean
        get() = true
    override val isTimer: Boolean
        get() = false
    override val isLanuage: Boolean
        get() = false
    override val isFindPhone: Boolean
        get() = true
    override val isFindTheWatch: Boolean
        get() = true
    override val isAlarm: Boolean
        get() = true
    override val isUserProfile: Boolean
        get() = true
    override val isBrightness: Boolean
        get() = true
    override val isVoiceAssistant: Boolean
        get() = false
    override val isControlMusic: Boolean
        get() = true
    override val isWorldTime: Boolean
        get() = false
    override val isFirmwareUpdate: Boolean
        get() = false
    override val isSedentaryReminder: Boolean
        get() = true
    override val isSedentaryRepeat: Boolean
        get() = true
    override val isRemoteCamera: Boolean
        get() = true
    override val isAutomaticHeartRateDetection: Boolean
        get() = true
    override val isDrinkReminder: Boolean
        get() = true
    override val isHeartRateDetection: Boolean
        get() = true
    override val isMedicineAlarm: Boolean
        get() = false
    override val isDoNotDisturbTime: Boolean
        get() = true
    override val isNotification: Boolean
        get() = true
    override val isGoalNotification: Boolean
        get() = true
    override val isDoNotDisturb: Boolean
        get() = true
    /**
     * isRaiseWrist2WakeScreen further down is also true, so both the feature and its start and end
     * time option are reported.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = true
    override val isBTCalling: Boolean
        get() = false
    override val isAntiLost: Boolean
        get() = false
    override val isAGPS: Boolean
        get() = false

    override val isStopWatch: Boolean
        get() = true
    override val isBreatheExercise: Boolean
        get() = true
    override val isRaiseWrist2WakeScreen: Boolean
        get() = true
    override val isBacklightTime: Boolean
        get() = false
    override val isTargetGoalSetting: Boolean
        get() = true
    override val isWeather: Boolean
        get()  = true
    override val isGPSInApp: Boolean
        get() = true
    override val isGPSBuildIn: Boolean
        get() = false
    override val isWatchFaceInApp: Boolean
        get() = true
    override val isBloodPressureDetection: Boolean
        get() = false
    /**
     * Only this base flag is on; the all-day setting and auto-detection flags that follow are both
     * false.
     */
    override val isBloodOxygen: Boolean
        get() = true
    override val isAllDayBloodOxygenSetting: Boolean
        get() = false
    override val isBloodOxygenAutoDetection: Boolean
        get() = false
    override val isAllDayBloodPressureSetting: Boolean
        get() = false
    /**
     * The all-day setting and interval flags are false even though isHeartRateDetection and
     * isAutomaticHeartRateDetection above are true.
     */
    override val isAllDayHeartRateSetting: Boolean
        get() = false
    override val isAllDayHeartRateInterval: Boolean
        get() = false
}
