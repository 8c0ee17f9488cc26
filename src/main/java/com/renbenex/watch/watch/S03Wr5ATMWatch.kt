/*
 * Describes one watch model to the rest of the app through the Watch interface; every member is a
 * getter that returns a fixed value, so the class keeps no state and all instances answer alike.
 * Identity and resource values come first, then lookup tables for manual files per language id and
 * weather labels per code, then the language, watch face and sport lists, and last a run of
 * Boolean capability flags. Collection getters build a new map or list on each read, so two reads
 * never return the same instance.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * With no backing fields, a serialized instance carries only its class; every value is rebuilt by
 * the getters after it is read back.
 */
class S03Wr5ATMWatch : Watch, Serializable {

    override val name: String get() {
        return "SECTOR S-03 WR 5ATM"
    }

    override val factory: String get() {
        return "2"
    }

    override val watchFaceType: Int get() {
        return 2
    }

    override val icon: Int get() {
        return R.mipmap.watch_s03_5atm
    }

    override val isFirmwareUpdate: Boolean get() {
        return false
    }

    override val unitSettingStyle: Int get() {
        return 0
    }

    /**
     * Fixed cap of 1000, read together with isSynchronizeContact below, which returns true for
     * this model.
     */
    override val maxSyncContactNum: Int get() {
        return 1000
    }

    /**
     * Built-in GPS and in-app GPS are both reported true while AGPS is false, so code that
     * branches on these three flags sees that mix for this model.
     */
    override val isGPSBuildIn: Boolean get() {
        return true
    }

    override val isAGPS: Boolean get() {
        return false
    }

    override val isGPSInApp: Boolean get() {
        return true
    }

    /**
     * Base address only; the entries of manualUrlMap hold bare file names with no path.
     */
    override val manualUrl: String get() {
        return "https://smartwatch.example/media_vendor/manual/SECTOR S-03 WR 5ATM/"
    }

    override val isSynchronizeContact: Boolean get() = true

    override val isUnitOfMeasure: Boolean get() {
        return false
    }

    // Manual file per language id
    override val manualUrlMap: Map<Int, String> get() {
        // Keys are the same ten language ids, in the same order, as getLanguages; a language added
        // to one list and not the other has no match here, and get on a missing id returns null.
        return mapOf(
            1 to "ENG.pdf",//ENGLISH
            10 to "ITA.pdf",//ITALIANO
            6 to "FRA.pdf",//FRANCESE
            7 to "DEU.pdf",//Deutsch
            17 to "ESP.pdf",//ESPANOL
            13 to "PT.pdf",//PORTUGUESE
            8 to "RUSSIAN.pdf",//Pусский
            9 to "ARAB.pdf",//ARABIC
            18 to "HEB.pdf",//IVRIT
            19 to "POLSKI.pdf"//POLSKI
        )
    }

    /**
     * Keys are strings, so a lookup must use the text form: "800" finds an entry, while a code
     * outside the 55 listed keys, such as "900", returns null.
     */
    override val weatherCodeMaps: Map<String, String> get() {
        // Many codes share one label, and the ranges do not split evenly: "500" carries the same
        // label as the 300 block, while "501" through "511" share another.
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

    // Language ids supported by the watch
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
            19)

    /**
     * Fifteen faces whose ids run 0 to 14 and match their list positions; only id 0 passes true as
     * the third argument. A new face needs the next id to keep id and position equal.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = listOf(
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
     * Twenty-five sports with unique ids that do not follow list order: id 1 is the 24th entry and
     * id 43 the 21st. Code that indexes this list by id instead of searching it would pick the
     * wrong sport.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(
            Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball),
            Sport(20, R.mipmap.sport_icon_core_trainning, R.string.core_training),
            Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),//Bike
            Sport(11, R.mipmap.sport_icon_elliptical_trainer, R.string.elliptical_trainer),
            Sport(6, R.mipmap.sport_icon_football, R.string.football),
            Sport(24, R.mipmap.sport_icon_golf, R.string.golf),
            Sport(25, R.mipmap.sport_icon_hiit, R.string.hiit),
            Sport(26, R.mipmap.sport_icon_hiking, R.string.hiking),
            Sport(32, R.mipmap.sport_icon_padel, R.string.padel),
            Sport(33, R.mipmap.sport_icon_planking, R.string.planking),
            Sport(34, R.mipmap.sport_icon_pull_up, R.string.pull_up),
            Sport(35, R.mipmap.sport_icon_push_up, R.string.push_up),
            Sport(36, R.mipmap.sport_icon_rowing, R.string.rowing),
            Sport(37, R.mipmap.sport_icon_rowing_machine, R.string.rowing_machine),
            Sport(38, R.mipmap.sport_icon_rugby, R.string.rugby),
            Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),//Outdoor Run
            Sport(39, R.mipmap.sport_icon_sit_ups, R.string.sit_ups),//Situps
            Sport(40, R.mipmap.sport_icon_skating, R.string.skating),//Skating
            Sport(13, R.mipmap.sport_icon_spinning, R.string.spinning),
            Sport(41, R.mipmap.sport_icon_strenght_trainning, R.string.strength_training),
            Sport(43, R.mipmap.sport_icon_swimming, R.string.swimming),//Swimming
            Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis),
            Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill),
            Sport(1, R.mipmap.sport_icon_walking, R.string.walking),//Walk
            Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga)//Yoga
        )

    /**
     * Each flag from here on is a constant, so changing one alters only what this model reports
     * and leaves other Watch implementations untouched.
     */
    override val isMedicineAlarm: Boolean get() = true

    override val isSleepMonitor: Boolean get() = true

    override val isLanuage: Boolean get() = false

    override val isActivityTime: Boolean get() = false

    override val isWorldTime: Boolean get() = true

    override val isDoNotDisturb: Boolean get() = true

    override val isStyleTheme: Boolean get() = true

    override val isBTCalling: Boolean get() = true

    override val isControlMusic: Boolean get() = true

    override val isNightMode: Boolean get() = true

    override val isDoNotDisturbTime: Boolean get() = true

    override val isStepKcalDistance: Boolean get() = true

    override val isSleepMode: Boolean get() = true

    override val isBloodPressureDetection: Boolean get() = false

    override val isDrinkReminder: Boolean get() = true

    override val isRaiseWrist2WakeScreen: Boolean get() = true

    /**
     * Raise-to-wake is reported true above, while this flag is false, so the feature is offered
     * with no start and end time.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean get() = false

    override val isAutomaticHeartRateDetection: Boolean get() = false

    override val isAlarm: Boolean get() = true

    override val isAntiLost: Boolean get() = false

    override val isTargetGoalSetting: Boolean get() = true

    override val isFindTheWatch: Boolean get() = true

    override val isBloodOxygen: Boolean get() = true

    override val isHeartRateDetection: Boolean get() = true

    override val isVoiceAssistant: Boolean get() = false

    override val isUserProfile: Boolean get() = true

    override val isBreatheExercise: Boolean get() = true

    /**
     * Reported together with isAllDayBloodOxygenSetting below; both are true, while
     * isAllDayBloodPressureSetting further down is false.
     */
    override val isAllDayHeartRateSetting: Boolean get() = true

    override val isAllDayBloodOxygenSetting: Boolean get() = true

    override val isStressMonitor: Boolean get() = false

    override val isSedentaryReminder: Boolean get() = true

    override val isNotification: Boolean get() = true

    override val isSedentaryRepeat: Boolean get() = true

    override val isTimer: Boolean get() = false

    override val isSchedule: Boolean get() = false

    /**
     * False here even though isAllDayBloodOxygenSetting above returns true, so the two oxygen
     * flags do not move together for this model.
     */
    override val isBloodOxygenAutoDetection: Boolean get() = false

    override val isGoalNotification: Boolean get() = false

    override val isAllDayBloodPressureSetting: Boolean get() = false

    override val isWeather: Boolean get() = true

    override val isWatchFaceInApp: Boolean get() = true

    /**
     * Reported false while isBrightness below is true; the two display flags are independent
     * constants.
     */
    override val isBacklightTime: Boolean get() = false

    override val isFlashlight: Boolean get() = false

    override val isBrightness: Boolean get() = true

    override val isStopWatch: Boolean get() = true

    /**
     * True alongside isAllDayHeartRateSetting, so both all-day heart rate options are reported for
     * this model.
     */
    override val isAllDayHeartRateInterval: Boolean get() = true

    override val isFindPhone: Boolean get() = true

    /**
     * Last flag of the class; a capability added to Watch also needs an override here, or the
     * class stops compiling if the interface gives no default.
     */
    override val isRemoteCamera: Boolean get() = true
}
