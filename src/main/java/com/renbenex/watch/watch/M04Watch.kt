/*
 * Describes one watch model to the rest of the app as fixed answers to the Watch interface: name,
 * icon, manual locations, watch faces, sports, languages, weather labels and a long row of feature
 * flags. Every member is a getter with no backing field, so the class holds no state and each read
 * returns the same values. The list and map getters build a new collection on each access. Two
 * tables share keys: the language list and the manual file map hold the same ten codes in the same
 * order.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * With no fields, serializing an instance carries no data; a deserialized copy gets all of its
 * answers from the getters below.
 */
class M04Watch : Watch, Serializable {
    override val name: String get() = "RENBENEX M-04"
    override val factory: String get() = "2"
    override val icon: Int get() = R.mipmap.watch_m04

    override val manualUrl: String get() = "https://smartwatch.example/manual/M-04/"

    /**
     * Each of the ten language codes from getLanguages is paired with a PDF file name. A code
     * outside these ten gives null from get, so a caller that wants a fallback must supply it.
     * Adding a language means adding it here and in getLanguages.
     */
    override val manualUrlMap: Map<Int, String> get() = mapOf(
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
     * Fifteen faces with ids 0 through 14, each equal to its position in the list. Only the first
     * entry has its boolean set to true.
     */
    override val getWatchFaceList: List<WatchFace> get() = listOf(
        WatchFace(0, R.mipmap.wf_s03wr5atm_01_wihte, true),
        WatchFace(1, R.mipmap.wf_s03wr5atm_02, false),
        WatchFace(2, R.mipmap.wf_s03wr5atm_03, false),
        WatchFace(3, R.mipmap.wf_s03wr5atm_04, false),
        WatchFace(4, R.mipmap.wf_s03wr5atm_05, false),
        WatchFace(5, R.mipmap.wf_s03wr5atm_06, false),
        WatchFace(6, R.mipmap.wf_s03wr5atm_07, false),
        WatchFace(7, R.mipmap.wf_s03wr5atm_08, false),
        WatchFace(8, R.mipmap.wf_s03wr5atm_09, false),
        WatchFace(9, R.mipmap.wf_s03wr5atm_10, false),
        WatchFace(10, R.mipmap.wf_s03wr5atm_11, false),
        WatchFace(11, R.mipmap.wf_s03wr5atm_12, false),
        WatchFace(12, R.mipmap.wf_s03wr5atm_13, false),
        WatchFace(13, R.mipmap.wf_s03wr5atm_14, false),
        WatchFace(14, R.mipmap.wf_s03wr5atm_15, false)
    )

    /**
     * A fixed count of 1000, returned as is; nothing in this class checks contacts against it.
     */
    override val maxSyncContactNum: Int get() = 1000

    override val watchFaceType: Int get() = 3

    override val isSchedule: Boolean get() = false

    override val isFlashlight: Boolean get() = false

    /**
     * Flags are read one by one and do not constrain each other: built-in GPS is true while AGPS
     * is false, and in-app GPS further down is also true.
     */
    override val isGPSBuildIn: Boolean get() = true
    override val isTimer: Boolean get() = false
    override val isAGPS: Boolean get() = false
    override val isStressMonitor: Boolean get() = false

    /**
     * Automatic blood oxygen detection is false, yet the all-day blood oxygen setting and the
     * plain blood oxygen flag are true. A caller must test each flag it needs rather than infer
     * one from another.
     */
    override val isBloodOxygenAutoDetection: Boolean get() = false

    override val isBloodPressureDetection: Boolean get() = false
    override val isAutomaticHeartRateDetection: Boolean get() = false

    override val isMedicineAlarm: Boolean get() = true

    override val isAllDayBloodOxygenSetting: Boolean get() = true

    override val isAllDayBloodPressureSetting: Boolean get() = false

    override val isAllDayHeartRateSetting: Boolean get() = true

    override val isFirmwareUpdate: Boolean get() = false

    override val isNotification: Boolean get() = true
    override val isSedentaryReminder: Boolean get() = true
    override val isSedentaryRepeat: Boolean get() = true
    override val isBacklightTime: Boolean get() = false


    override val isHeartRateDetection: Boolean get() = true
    override val isDoNotDisturb: Boolean get() = true
    override val isDoNotDisturbTime: Boolean get() = true
    override val isAntiLost: Boolean get() = false
    override val isSleepMonitor: Boolean get() = true
    override val isBTCalling: Boolean get() = true
    override val isControlMusic: Boolean get() = true
    override val isFindPhone: Boolean get() = true
    override val isFindTheWatch: Boolean get() = true
    override val isSynchronizeContact: Boolean get() = true
    override val isAlarm: Boolean get() = true
    override val isStepKcalDistance: Boolean get() = true
    override val isDrinkReminder: Boolean get() = true
    override val isNightMode: Boolean get() = true
    override val isActivityTime: Boolean get() = false
    override val isBrightness: Boolean get() = true
    override val isLanuage: Boolean get() = false
    override val isUnitOfMeasure: Boolean get() = false
    override val unitSettingStyle: Int get() = 0

    override val isStyleTheme: Boolean get() = true
    override val isWatchFaceInApp: Boolean get() = true
    override val isAllDayHeartRateInterval: Boolean get() = true
    override val isSleepMode: Boolean get() = true

    override val isBreatheExercise: Boolean get() = true

    override val isGPSInApp: Boolean get() = true

    override val isStopWatch: Boolean get() = true
    override val isWorldTime: Boolean get() = true
    override val isWeather: Boolean get() = true

    override val isUserProfile: Boolean get() = true
    override val isRemoteCamera: Boolean get() = true
    override val isGoalNotification: Boolean get() = false
    override val isTargetGoalSetting: Boolean get() = true

    override val isBloodOxygen: Boolean get() = true
    override val isRaiseWrist2WakeScreen: Boolean get() = true
    /**
     * This flag is false while raise-to-wake itself is true; the two are separate answers and a
     * caller reads each one on its own.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean get() = false
    override val isVoiceAssistant: Boolean get() = false

    /**
     * Forty sports, ordered by label rather than by id. The ids run from 1 to 49 with gaps such as
     * 10, 12 and 36, so an entry's position says nothing about its id. Finding a sport by id needs
     * a search over the list. Each entry pairs the id with an icon and a string resource.
     */
    override val getSportTypeList: List<Sport> get() = listOf(
        Sport(49, R.mipmap.sport_icon_aerobics, R.string.aerobics),
        Sport(18, R.mipmap.sport_icon_baseball, R.string.baseball),
        Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball),
        Sport(47, R.mipmap.sport_icon_bouldering, R.string.bouldering),
        Sport(19, R.mipmap.sport_icon_boxe, R.string.boxing),
        Sport(4, R.mipmap.sport_icon_climb, R.string.climb),
        Sport(20, R.mipmap.sport_icon_core_trainning, R.string.core_training),
        Sport(21, R.mipmap.sport_icon_cricket, R.string.cricket),
        Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),
        Sport(22, R.mipmap.sport_icon_dance, R.string.dance),
        Sport(11, R.mipmap.sport_icon_elliptical_trainer, R.string.elliptical_trainer),
        Sport(6, R.mipmap.sport_icon_football, R.string.football),
        Sport(24, R.mipmap.sport_icon_golf, R.string.golf),
        Sport(25, R.mipmap.sport_icon_hiit, R.string.hiit),
        Sport(26, R.mipmap.sport_icon_hiking, R.string.hiking),
        Sport(27, R.mipmap.sport_icon_ice_hockey, R.string.ice_hockey),
        Sport(28, R.mipmap.sport_icon_judo, R.string.judo),
        Sport(29, R.mipmap.sport_icon_jumping, R.string.jumping_jack),
        Sport(30, R.mipmap.sport_icon_karate, R.string.karate),
        Sport(31, R.mipmap.sport_icon_kicking, R.string.kick_boxing),
        Sport(32, R.mipmap.sport_icon_padel, R.string.padel),
        Sport(33, R.mipmap.sport_icon_planking, R.string.planking),
        Sport(34, R.mipmap.sport_icon_pull_up, R.string.pull_up),
        Sport(35, R.mipmap.sport_icon_push_up, R.string.push_up),
        Sport(37, R.mipmap.sport_icon_rowing_machine, R.string.rowing_machine),
        Sport(38, R.mipmap.sport_icon_rugby, R.string.rugby),
        Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
        Sport(39, R.mipmap.sport_icon_sit_ups, R.string.sit_ups),
        Sport(40, R.mipmap.sport_icon_skating, R.string.skating),
        Sport(17, R.mipmap.sport_icon_skiing, R.string.skiing),
        Sport(8, R.mipmap.sport_icon_skip, R.string.skip),
        Sport(13, R.mipmap.sport_icon_spinning, R.string.spinning),
        Sport(41, R.mipmap.sport_icon_strenght_trainning, R.string.strength_training),
        Sport(44, R.mipmap.sport_icon_taekwondo, R.string.taekwondo),
        Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis),
        Sport(48, R.mipmap.sport_icon_trampoline, R.string.trampoline),
        Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill),
        Sport(45, R.mipmap.sport_icon_volleyball, R.string.volleyball),
        Sport(1, R.mipmap.sport_icon_walking, R.string.walking),
        Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga)
    )

    /**
     * The same ten codes as the keys of manualUrlMap, in the same order. A new ArrayList is built
     * on each read, so a caller may change the one it gets without affecting later reads.
     */
    override val getLanguages: List<Int> get() = arrayListOf(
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
     * Keys are three-digit codes held as strings, so an Int code must go through toString before
     * lookup. A code that is not listed, such as 900, yields null. Most hundreds groups share one
     * label. The exceptions: 500 takes the label of the 300 group rather than that of 501 to 504,
     * and 621 and 622 take the label of 602 rather than that of 611 to 620.
     */
    override val weatherCodeMaps: Map<String, String> get() = mapOf(
        "200" to "雷阵雨", "201" to "雷阵雨", "202" to "雷阵雨", "210" to "雷阵雨",
        "211" to "雷阵雨", "212" to "雷阵雨", "221" to "雷阵雨", "230" to "雷阵雨",
        "231" to "雷阵雨", "232" to "雷阵雨", "300" to "小雨", "301" to "小雨",
        "302" to "小雨", "310" to "小雨", "311" to "小雨", "312" to "小雨",
        "313" to "小雨", "314" to "小雨", "321" to "小雨", "500" to "小雨",
        "501" to "大雨", "502" to "大雨", "503" to "大雨", "504" to "大雨",
        "511" to "大雨", "520" to "阵雨", "521" to "阵雨", "522" to "阵雨",
        "531" to "阵雨", "600" to "小雪", "601" to "中雪", "602" to "大雪",
        "611" to "雪雨", "612" to "雪雨", "613" to "雪雨", "615" to "雪雨",
        "616" to "雪雨", "620" to "雪雨", "621" to "大雪", "622" to "大雪",
        "701" to "雾",
        "711" to "雾", "721" to "雾", "731" to "雾",
        "741" to "雾", "751" to "雾", "761" to "雾",
        "762" to "雾", "771" to "雾", "781" to "雾",
        "800" to "晴", "801" to "多云", "802" to "多云",
        "803" to "阴", "804" to "阴"
    )

}
