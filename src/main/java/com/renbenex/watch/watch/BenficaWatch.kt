/*
 * Answers the Watch interface for one watch model with fixed values: every property returns a
 * constant, so two instances never report different answers. Scalar properties give flags, codes,
 * a resource icon, a contact limit, a display name and a manual base path. Collection properties
 * list watch faces, sport types, text for each weather code, language ids and a manual file per
 * language id. Each collection is built anew inside its getter on every read. Nothing here depends
 * on call order or on shared state.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * All members are getters without backing fields, so Java serialization has no field data to
 * write; a deserialized instance still returns the same constants as a new one.
 */
class BenficaWatch : Watch, Serializable {

    override val isAGPS: Boolean
        get() = false

    /**
     * Keys are three-digit numeric strings, and many keys share one value. For example, "300" to
     * "321" and also "500" all map to one text, while "501" starts a different one. Map.get on a
     * code missing from this list returns null, so callers need a fallback. Because mapOf runs
     * inside get(), each read builds a new map.
     */
    override val weatherCodeMaps: Map<String, String>
        get() = mapOf(
            "200" to "雷阵雨",
            "201" to "雷阵雨" ,
            "202" to "雷阵雨" ,
            "210" to "雷阵雨" ,
            "211" to "雷阵雨" ,
            "212" to "雷阵雨" ,
            "221" to "雷阵雨" ,
            "230" to "雷阵雨" ,
            "231" to "雷阵雨" ,
            "232" to "雷阵雨" ,
            "300" to "小雨"   ,
            "301" to "小雨"   ,
            "302" to "小雨"   ,
            "310" to "小雨"   ,
            "311" to "小雨"   ,
            "312" to "小雨"   ,
            "313" to "小雨"   ,
            "314" to "小雨"   ,
            "321" to "小雨"   ,
            "500" to "小雨"   ,
            "501" to "大雨"   ,
            "502" to "大雨"   ,
            "503" to "大雨"   ,
            "504" to "大雨"   ,
            "511" to "大雨"   ,
            "520" to "阵雨"   ,
            "521" to "阵雨"   ,
            "522" to "阵雨"   ,
            "531" to "阵雨"   ,
            "600" to "小雪"   ,
            "601" to "中雪"   ,
            "602" to "大雪"   ,
            "611" to "雪雨"   ,
            "612" to "雪雨"   ,
            "613" to "雪雨"   ,
            "615" to "雪雨"   ,
            "616" to "雪雨"   ,
            "620" to "雪雨"   ,
            "621" to "大雪"   ,
            "622" to "大雪"   ,
            "701" to "雾",
            "711" to  "雾",
            "721" to  "雾",
            "731" to  "雾",
            "741" to  "雾",
            "751" to  "雾",
            "761" to  "雾",
            "762" to  "雾",
            "771" to  "雾",
            "781" to  "雾",
            "800" to  "晴",
            "801" to  "多云",
            "802" to  "多云",
            "803" to  "阴",
            "804" to  "阴",
        )

    override val watchFaceType: Int
        get() = 1

    override val isTimer: Boolean
        get() = false

    override val isFlashlight: Boolean
        get() = false

    override val isHeartRateDetection: Boolean
        get() = true

    override val isAllDayHeartRateSetting: Boolean
        get() = true

    override val isAllDayHeartRateInterval: Boolean
        get() = true

    override val isBloodOxygen: Boolean
        get() = true

    override val isBloodOxygenAutoDetection: Boolean
        get() = false

    override val isAllDayBloodOxygenSetting: Boolean
        get() = true

    /**
     * Sixteen entries with ids 0 to 15 in order. Each resource suffix is the id plus one, so id 0
     * uses wf_benfica_smartwatch1 and id 15 uses wf_benfica_smartwatch16. Only the first entry
     * passes true as its third argument. Adding a face means continuing both the id and the suffix
     * sequence.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = listOf(
            WatchFace(0, R.mipmap.wf_benfica_smartwatch1,true),
            WatchFace(1, R.mipmap.wf_benfica_smartwatch2, false),
            WatchFace(2, R.mipmap.wf_benfica_smartwatch3, false),
            WatchFace(3, R.mipmap.wf_benfica_smartwatch4, false),
            WatchFace(4, R.mipmap.wf_benfica_smartwatch5, false),
            WatchFace(5, R.mipmap.wf_benfica_smartwatch6, false),
            WatchFace(6, R.mipmap.wf_benfica_smartwatch7, false),
            WatchFace(7, R.mipmap.wf_benfica_smartwatch8, false),
            WatchFace(8, R.mipmap.wf_benfica_smartwatch9, false),
            WatchFace(9, R.mipmap.wf_benfica_smartwatch10, false),
            WatchFace(10, R.mipmap.wf_benfica_smartwatch11, false),
            WatchFace(11, R.mipmap.wf_benfica_smartwatch12, false),
            WatchFace(12, R.mipmap.wf_benfica_smartwatch13, false),
            WatchFace(13, R.mipmap.wf_benfica_smartwatch14, false),
            WatchFace(14, R.mipmap.wf_benfica_smartwatch15, false),
            WatchFace(15, R.mipmap.wf_benfica_smartwatch16, false),
        )

    override val isDoNotDisturb: Boolean
        get() = true

    override val isDoNotDisturbTime: Boolean
        get() = true

    override val isRaiseWrist2WakeScreen: Boolean
        get() = true

    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = false

    override val isDrinkReminder: Boolean
        get() = true

    override val isSedentaryRepeat: Boolean
        get() = true

    override val isControlMusic: Boolean
        get() = true

    override val isSynchronizeContact: Boolean
        get() = true

    override val isBrightness: Boolean
        get() = true

    override val isSedentaryReminder: Boolean
        get() = true

    override val isUserProfile: Boolean
        get() = true

    override val isWorldTime: Boolean
        get() = false

    /**
     * Keys are the same ten integer ids, in the same order, as getLanguages, so each listed
     * language has exactly one file. Values are bare file names with no directory and no leading
     * slash. Looking up an id outside these ten returns null.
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


    /**
     * Twenty-five entries with unique ids that are neither sorted nor contiguous. For example,
     * outdoor running has id 2 and sits between rugby (38) and sit ups (39), and ids such as 4 and
     * 42 do not appear. List position therefore says nothing about the id, and entries must be
     * matched by their first argument.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(
            Sport(5, R.mipmap.sport_icon_basketball,R.string.basketball),
            Sport(20, R.mipmap.sport_icon_core_trainning,R.string.core_training),
            Sport(3, R.mipmap.sport_icon_outdoor_cycling,R.string.outdoor_cycling),
            Sport(11, R.mipmap.sport_icon_elliptical_trainer,R.string.elliptical_trainer),
            Sport(6, R.mipmap.sport_icon_football,R.string.football),
            Sport(24, R.mipmap.sport_icon_golf,R.string.golf),
            Sport(25, R.mipmap.sport_icon_hiit,R.string.hiit),
            Sport(26, R.mipmap.sport_icon_hiking,R.string.hiking),
            Sport(32, R.mipmap.sport_icon_padel,R.string.padel),
            Sport(33, R.mipmap.sport_icon_planking,R.string.planking),
            Sport(34, R.mipmap.sport_icon_pull_up,R.string.pull_up),
            Sport(35, R.mipmap.sport_icon_push_up,R.string.push_up),
            Sport(36, R.mipmap.sport_icon_rowing,R.string.rowing),
            Sport(37, R.mipmap.sport_icon_rowing_machine,R.string.rowing_machine),
            Sport(38, R.mipmap.sport_icon_rugby,R.string.rugby),
            Sport(2, R.mipmap.sport_icon_outdoor_running,R.string.outdoor_running),
            Sport(39, R.mipmap.sport_icon_sit_ups,R.string.sit_ups),
            Sport(40, R.mipmap.sport_icon_skating,R.string.skating),
            Sport(13, R.mipmap.sport_icon_spinning,R.string.spinning),
            Sport(41, R.mipmap.sport_icon_strenght_trainning,R.string.strength_training),
            Sport(43, R.mipmap.sport_icon_swimming,R.string.swimming),
            Sport(15, R.mipmap.sport_icon_tennis,R.string.tennis),
            Sport(9, R.mipmap.sport_icon_treadmill,R.string.treadmill),
            Sport(1, R.mipmap.sport_icon_walking,R.string.walking),
            Sport(7, R.mipmap.sport_icon_yoga,R.string.yoga),
        )

    /**
     * The value is the string "2", not an integer, so a comparison against the number 2 would not
     * match it.
     */
    override val factory: String
        get() = "2"

    override val icon: Int
        get() = R.mipmap.watch_benfica_smartwatch

    override val isWatchFaceInApp: Boolean
        get() = true

    /**
     * The base path ends with a slash, so it joins directly with the bare file names in
     * manualUrlMap.
     */
    override val manualUrl: String
        get() = "https://smartwatch.vendor.example/media_vendor/manual/Benfica Smartwatch/"

    /**
     * An upper bound on the number of contacts, as a plain count with no unit.
     */
    override val maxSyncContactNum: Int
        get() = 1000

    override val name: String
        get() = "Benfica Smartwatch"

    override val isAlarm: Boolean
        get() = true

    override val isSleepMode: Boolean
        get() = false

    override val isSleepMonitor: Boolean
        get() = true

    override val isStressMonitor: Boolean
        get() = false

    override val unitSettingStyle: Int
        get() = 0

    override val isMedicineAlarm: Boolean
        get() = true

    override val isBloodPressureDetection: Boolean
        get() = false

    override val isAllDayBloodPressureSetting: Boolean
        get() = false

    override val isFirmwareUpdate: Boolean
        get() = false

    override val isAutomaticHeartRateDetection: Boolean
        get() = false

    override val isTargetGoalSetting: Boolean
        get() = true

    override val isStepKcalDistance: Boolean
        get() = true

    override val isUnitOfMeasure: Boolean
        get() = false

    override val isBacklightTime: Boolean
        get() = false

    override val isActivityTime: Boolean
        get() = false

    override val isGPSInApp: Boolean
        get() = true

    override val isGPSBuildIn: Boolean
        get() = true

    override val isNightMode: Boolean
        get() = false

    override val isLanuage: Boolean
        get() = false

    override val isRemoteCamera: Boolean
        get() = true

    override val isSchedule: Boolean
        get() = false

    override val isVoiceAssistant: Boolean
        get() = false

    override val isGoalNotification: Boolean
        get() = false

    override val isNotification: Boolean
        get() = true

    override val isStopWatch: Boolean
        get() = true

    override val isWeather: Boolean
        get() = true

    override val isStyleTheme: Boolean
        get() = true

    override val isAntiLost: Boolean
        get() = false

    override val isBreatheExercise: Boolean
        get() = true

    override val isFindPhone: Boolean
        get() = true

    override val isFindTheWatch: Boolean
        get() = true

    /**
     * The declared type is MutableList, but get() returns a fresh ArrayList on every read. Adding
     * or removing ids on a returned list therefore changes nothing that the next read sees. To
     * change the supported languages, edit this literal and the keys of manualUrlMap together so
     * the two stay matched one to one.
     */
    override val getLanguages: MutableList<Int>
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
            19,
        )

    /**
     * Like the other flags, this getter returns a constant with no backing state, so its answer is
     * the same on every read and on every instance.
     */
    override val isBTCalling: Boolean
        get() = true
}
