/*
 * Describes one watch model by giving a fixed answer to every member of the Watch interface: name
 * and icon, manual location, feature flags, watch faces, sport types, weather-code translation and
 * language list. Each member is a getter with no backing field, so an instance holds no state and
 * any two instances answer the same way. The collection getters build a new map or list on every
 * read, so callers never share one collection between reads. No member depends on another having
 * been read first.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace

import java.io.Serializable

/**
 * Serializable only marks the class, and with no backing fields a serialized instance carries its
 * class identity and no property values.
 */
class S05Watch : Watch, Serializable {

    override val icon: Int
        get() = R.mipmap.watch_s05

    override val name: String
        get() = "SECTOR S-05"

    override val factory: String
        get() = "1"

    /**
     * The base ends in a slash and contains a space, and the manual file names in manualUrlMap
     * have no directory part.
     */
    override val manualUrl: String
        get() = "https://smartwatch.vendor.example/media_vendor/manual/SECTOR S-05/"

    /**
     * Keys are language numbers and values are bare file names, and the keys match getLanguages in
     * content and order; a number that is not a key gives null from Map.get.
     */
    override val manualUrlMap: Map<Int, String>
        get() = mapOf(
            1 to "ENG.pdf",
            10 to "ITA.pdf",
            6 to "FRA.pdf",
            7 to "DEU.pdf",
            17 to "ESP.pdf",
            13 to "PT.pdf",
            8 to "RUSSIAN.pdf",
            9 to "ARAB.pdf",
            18 to "HEB.pdf",
            19 to "POLSKI.pdf"
        )

    /**
     * Every flag below is a constant, and the flags are sorted by name in character-code order, so
     * uppercase runs such as isAGPS come before isActivityTime.
     */
    override val isAGPS: Boolean
        get() = false

    override val isActivityTime: Boolean
        get() = true

    override val isAlarm: Boolean
        get() = true

    override val isAllDayBloodOxygenSetting: Boolean
        get() = false

    override val isAllDayBloodPressureSetting: Boolean
        get() = false

    override val isAllDayHeartRateInterval: Boolean
        get() = false

    override val isAllDayHeartRateSetting: Boolean
        get() = false

    override val isAntiLost: Boolean
        get() = false

    override val isAutomaticHeartRateDetection: Boolean
        get() = true

    override val isBTCalling: Boolean
        get() = false

    override val isBacklightTime: Boolean
        get() = false

    override val isBloodOxygen: Boolean
        get() = true

    override val isBloodOxygenAutoDetection: Boolean
        get() = false

    override val isBloodPressureDetection: Boolean
        get() = false

    override val isBreatheExercise: Boolean
        get() = true

    override val isBrightness: Boolean
        get() = true

    override val isControlMusic: Boolean
        get() = true

    override val isDoNotDisturb: Boolean
        get() = true

    override val isDoNotDisturbTime: Boolean
        get() = true

    override val isDrinkReminder: Boolean
        get() = true

    override val isFindPhone: Boolean
        get() = true

    override val isFindTheWatch: Boolean
        get() = true

    override val isFirmwareUpdate: Boolean
        get() = false

    override val isFlashlight: Boolean
        get() = false

    /**
     * Built-in GPS is false while isGPSInApp below is true, so the two flags are set
     * independently.
     */
    override val isGPSBuildIn: Boolean
        get() = false

    override val isGPSInApp: Boolean
        get() = true

    override val isGoalNotification: Boolean
        get() = true

    override val isHeartRateDetection: Boolean
        get() = true

    override val isLanuage: Boolean
        get() = false

    override val isMedicineAlarm: Boolean
        get() = false

    override val isNightMode: Boolean
        get() = false

    override val isNotification: Boolean
        get() = true

    override val isRaiseWrist2WakeScreen: Boolean
        get() = true

    /**
     * This is true alongside isRaiseWrist2WakeScreen, in the same way that isDoNotDisturb and
     * isDoNotDisturbTime are both true.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = true

    override val isRemoteCamera: Boolean
        get() = true

    override val isSchedule: Boolean
        get() = false

    override val isSedentaryReminder: Boolean
        get() = true

    override val isSedentaryRepeat: Boolean
        get() = true

    override val isSleepMode: Boolean
        get() = false

    override val isSleepMonitor: Boolean
        get() = true

    override val isStepKcalDistance: Boolean
        get() = true

    override val isStopWatch: Boolean
        get() = true

    override val isStressMonitor: Boolean
        get() = false

    override val isStyleTheme: Boolean
        get() = false

    override val isSynchronizeContact: Boolean
        get() = false

    override val isTargetGoalSetting: Boolean
        get() = true

    override val isTimer: Boolean
        get() = false

    override val isUnitOfMeasure: Boolean
        get() = true

    override val isUserProfile: Boolean
        get() = true

    override val isVoiceAssistant: Boolean
        get() = false

    override val isWatchFaceInApp: Boolean
        get() = true

    override val isWeather: Boolean
        get() = true

    override val isWorldTime: Boolean
        get() = false

    /**
     * The limit of 200 is returned as a constant and does not depend on any of the flags.
     */
    override val maxSyncContactNum: Int
        get() = 200

    override val unitSettingStyle: Int
        get() = 1

    /**
     * The ids run 0 to 5 in list order, but the resources follow d1, d2, d4, d5 and d3 before the
     * default dial. Only the first entry passes true as its third argument.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = listOf(
            WatchFace(0, R.mipmap.wf_s05_d1, true),
            WatchFace(1, R.mipmap.wf_s05_d2, false),
            WatchFace(2, R.mipmap.wf_s05_d4, false),
            WatchFace(3, R.mipmap.wf_s05_d5, false),
            WatchFace(4, R.mipmap.wf_s05_d3, false),
            WatchFace(5, R.mipmap.wf_default_dial, false)
        )

    override val watchFaceType: Int
        get() = 1

    /**
     * Keys are numeric codes held as strings, so a lookup needs the text form, and the values fall
     * between 10 and 23, with many codes sharing one value. For example, "803" and "804" both give
     * 12, and every listed 2xx key gives 14. A code such as "900" is not a key, so Map.get returns
     * null and the caller must handle it.
     */
    override val weatherCodeMaps: Map<String, Int>
        get() = mapOf(
            "800" to 10,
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
            "781" to 22
        )

    /**
     * There are thirteen entries, and they are ordered by their labels rather than by id, so
     * outdoor cycling with id 3 comes after climb with id 4. The ids cover 1 to 12 and 15, so 13
     * and 14 are absent.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(
            Sport(
                12, R.mipmap.sport_icon_badminton, R.string.badminton
            ), Sport(
                5, R.mipmap.sport_icon_basketball, R.string.basketball
            ), Sport(
                4, R.mipmap.sport_icon_climb, R.string.climb
            ), Sport(
                3,
                R.mipmap.sport_icon_outdoor_cycling,
                R.string.outdoor_cycling
            ), Sport(
                11,
                R.mipmap.sport_icon_elliptical_machine,
                R.string.elliptical_machine
            ), Sport(
                6, R.mipmap.sport_icon_football, R.string.football
            ), Sport(
                10,
                R.mipmap.sport_icon_free_training,
                R.string.free_training
            ), Sport(
                2,
                R.mipmap.sport_icon_outdoor_running,
                R.string.outdoor_running
            ), Sport(
                8, R.mipmap.sport_icon_skip, R.string.skip
            ), Sport(
                15, R.mipmap.sport_icon_tennis, R.string.tennis
            ), Sport(
                9, R.mipmap.sport_icon_treadmill, R.string.treadmill
            ), Sport(
                1, R.mipmap.sport_icon_walking, R.string.walking
            ), Sport(
                7, R.mipmap.sport_icon_yoga, R.string.yoga
            )
        )

    /**
     * arrayListOf gives a mutable ArrayList exposed as List, and because a new one is built on
     * each read, a caller that casts and changes it does not affect later reads.
     */
    override val getLanguages: List<Int>
        get() = arrayListOf(
            1,
            10,
            6,
            7,
            17,
            13,
            8,
            9,
            18,
            19
        )

}
