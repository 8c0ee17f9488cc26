/*
 * Describes one watch model as fixed values for the Watch interface: a display name, a manual
 * location, a weather-code table, language and manual-file ids, watch-face and sport catalogues,
 * and a long run of feature flags. Every member is a computed getter with no backing field, so the
 * object holds no state and callers may read members in any order. Collections are rebuilt on
 * every read, so each access returns a new instance.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * Because the class declares no fields, serialising it writes no field values, and a deserialised
 * instance returns exactly the same values as a freshly constructed one.
 */
class S04ColoursWatch : Watch, Serializable {
    override val name: String
        get() = "S-04 COLOURS"

    override val factory: String
        get() = "1"

    /**
     * The name is interpolated as is, space and hyphen included, with no URL encoding applied
     * here.
     */
    override val manualUrl: String
        get() = "https://manuals.example/media/manual/$name/"

    /**
     * Keys are strings, not ints, so a caller holding a numeric code must convert it before
     * lookup, and Map.get returns null for any code not listed, such as "900". Many keys share one
     * value, for example all ten keys from "200" to "232" map to 14, so the table cannot be
     * reversed to a single key.
     */
    override val weatherCodeMaps: Map<String, Int>
        get() = mapOf(
            "800" to 10
            , "801" to 11
            , "802" to 11
            , "803" to 12
            , "804" to 12
            , "200" to 14
            , "201" to 14
            , "202" to 14
            , "210" to 14
            , "211" to 14
            , "212" to 14
            , "221" to 14
            , "230" to 14
            , "231" to 14
            , "232" to 14
            , "300" to 15
            , "301" to 15
            , "302" to 16
            , "310" to 16
            , "311" to 16
            , "312" to 16
            , "313" to 16
            , "314" to 16
            , "321" to 16
            , "500" to 15
            , "501" to 16
            , "502" to 17
            , "503" to 17
            , "504" to 17
            , "511" to 17
            , "520" to 13
            , "521" to 13
            , "522" to 13
            , "531" to 13
            , "600" to 19
            , "601" to 20
            , "602" to 21
            , "611" to 18
            , "612" to 18
            , "613" to 18
            , "615" to 18
            , "616" to 18
            , "620" to 18
            , "621" to 18
            , "622" to 18
            , "701" to 22
            , "711" to 22
            , "721" to 22
            , "731" to 23
            , "741" to 22
            , "751" to 23
            , "761" to 22
            , "762" to 22
            , "771" to 22
            , "781" to 22
        )

    override val watchFaceType: Int
        get() = 1

    override val icon: Int
        get() = R.mipmap.watch_s04_colours

    override val maxSyncContactNum: Int
        get() = 200

    /**
     * Built as an ArrayList but exposed as List. The ten ids match the keys of manualUrlMap one
     * for one and in the same order, so every listed language has a manual file name.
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

    /**
     * Looking up an id outside getLanguages, such as 2, yields null from Map.get. The trailing
     * comma after the last pair is legal Kotlin and adds no entry.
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
            19 to "POLSKI.pdf",
        )

    override val unitSettingStyle: Int
        get() = 1

    /**
     * Ids run 0 to 15 in order, so each entry's first argument equals its position in the list.
     * Only the entry at index 0 passes true as the third argument.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = listOf(
            WatchFace(0, R.mipmap.wf_s04_d2, true)
            , WatchFace(1, R.mipmap.wf_s04_d16, false)
            , WatchFace(2, R.mipmap.wf_s04_d17, false)
            , WatchFace(3, R.mipmap.wf_s04_d13, false)
            , WatchFace(4, R.mipmap.wf_s04_d14, false)
            , WatchFace(5, R.mipmap.wf_s04_d15, false)
            , WatchFace(6, R.mipmap.wf_s04_d3, false)
            , WatchFace(7, R.mipmap.wf_s04_d4, false)
            , WatchFace(8, R.mipmap.wf_s04_d5, false)
            , WatchFace(9, R.mipmap.wf_s04_d6, false)
            , WatchFace(10, R.mipmap.wf_s04_d7, false)
            , WatchFace(11, R.mipmap.wf_s04_d8, false)
            , WatchFace(12, R.mipmap.wf_s04_d9, false)
            , WatchFace(13, R.mipmap.wf_s04_d10, false)
            , WatchFace(14, R.mipmap.wf_s04_d1, false)
            , WatchFace(15, R.mipmap.wf_default_dial, false)
        )

    /**
     * Thirteen entries with ids 1 to 12 and 15. The list is not in id order, so position and id
     * differ: index 0 holds id 12, and id 1 sits at index 11.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(
            Sport(12, R.mipmap.sport_icon_badminton, R.string.badminton)
            , Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball)
            , Sport(4, R.mipmap.sport_icon_climb, R.string.climb)
            , Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling)
            , Sport(11, R.mipmap.sport_icon_elliptical_machine, R.string.elliptical_machine)
            , Sport(6, R.mipmap.sport_icon_football, R.string.football)
            , Sport(10, R.mipmap.sport_icon_free_training, R.string.free_training)
            , Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running)
            , Sport(8, R.mipmap.sport_icon_skip, R.string.skip)
            , Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis)
            , Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill)
            , Sport(1, R.mipmap.sport_icon_walking, R.string.walking)
            , Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga)
        )

    /**
     * From here to the end each member is a constant Boolean flag. No other member of this class
     * reads any of them, so changing one changes only the value this model reports.
     */
    override val isTimer: Boolean
        get() = false

    override val isDoNotDisturb: Boolean
        get() = true

    override val isDrinkReminder: Boolean
        get() = true

    override val isSedentaryReminder: Boolean
        get() = true

    override val isRaiseWrist2WakeScreen: Boolean
        get() = true

    override val isBacklightTime: Boolean
        get() = false

    override val isBTCalling: Boolean
        get() = false

    override val isControlMusic: Boolean
        get() = true

    override val isLanuage: Boolean
        get() = false

    override val isUnitOfMeasure: Boolean
        get() = true

    override val isFirmwareUpdate: Boolean
        get() = false

    override val isMedicineAlarm: Boolean
        get() = false

    override val isStopWatch: Boolean
        get() = true

    override val isAlarm: Boolean
        get() = true

    override val isTargetGoalSetting: Boolean
        get() = true

    override val isBrightness: Boolean
        get() = true

    override val isHeartRateDetection: Boolean
        get() = true

    override val isAutomaticHeartRateDetection: Boolean
        get() = true

    override val isAllDayHeartRateSetting: Boolean
        get() = false

    override val isAllDayHeartRateInterval: Boolean
        get() = false

    override val isBloodPressureDetection: Boolean
        get() = false

    override val isAllDayBloodPressureSetting: Boolean
        get() = false

    override val isBloodOxygen: Boolean
        get() = false

    override val isBloodOxygenAutoDetection: Boolean
        get() = false

    override val isAllDayBloodOxygenSetting: Boolean
        get() = false

    override val isSleepMonitor: Boolean
        get() = true

    override val isWatchFaceInApp: Boolean
        get() = true

    override val isAntiLost: Boolean
        get() = false

    override val isSynchronizeContact: Boolean
        get() = false

    override val isFindPhone: Boolean
        get() = true

    override val isFindTheWatch: Boolean
        get() = true

    /**
     * Both this flag and isRaiseWrist2WakeScreen are true, but nothing in this class links them,
     * so setting one to false leaves the other unchanged.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = true

    override val isDoNotDisturbTime: Boolean
        get() = true

    override val isActivityTime: Boolean
        get() = true

    override val isUserProfile: Boolean
        get() = true

    override val isSchedule: Boolean
        get() = false

    override val isWeather: Boolean
        get() = true

    override val isWorldTime: Boolean
        get() = false

    override val isVoiceAssistant: Boolean
        get() = false

    override val isNotification: Boolean
        get() = true

    override val isGoalNotification: Boolean
        get() = true

    override val isRemoteCamera: Boolean
        get() = true

    override val isFlashlight: Boolean
        get() = false

    override val isStepKcalDistance: Boolean
        get() = true

    override val isSleepMode: Boolean
        get() = false

    override val isNightMode: Boolean
        get() = false

    override val isSedentaryRepeat: Boolean
        get() = true

    override val isStyleTheme: Boolean
        get() = false

    override val isGPSInApp: Boolean
        get() = true

    /**
     * Unlike isGPSInApp just above, this flag is false. The two are independent constants, and
     * this class does not derive either one from the other.
     */
    override val isGPSBuildIn: Boolean
        get() = false

    override val isAGPS: Boolean
        get() = false

    override val isStressMonitor: Boolean
        get() = false

    override val isBreatheExercise: Boolean
        get() = true
}
