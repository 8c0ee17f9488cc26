/*
 * Describes one watch model as a fixed profile: every member overrides a Watch getter and returns
 * a constant, so the class holds no state and each instance answers the same way. The lists and
 * maps are built anew on every read, so each caller gets its own collection. The ten language
 * codes in getLanguages are the same keys, in the same order, as manualUrlMap. The Boolean getters
 * switch single features on or off for this model, and none of them reads another.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * Serializable with no fields of its own, so a serialized instance carries no data and a
 * deserialized copy answers every getter exactly like a new one.
 */
class M02Watch : Watch,Serializable {

    /**
     * Returned as a String, not a number, so comparisons against it must use string equality.
     */
    override val factory: String get() {
        return "2"
    }

    override val name: String get() {
        return "M-02"
    }

    override val icon: Int get() {
        return R.mipmap.watch_m02
    }

    override val watchFaceType: Int get() {
        return 1
    }

    override val maxSyncContactNum: Int get() {
        return 1000
    }

    /**
     * Ids run 0 through 11 in list order, but the resources do not follow their numeric suffixes
     * (id 0 uses d7, id 4 uses d10). Only the entry with id 0 passes true as its third argument.
     */
    override val getWatchFaceList: List<WatchFace>
        get() {
            return  listOf(
                    WatchFace(0,  R.mipmap.wf_m02_d7, true),
                    WatchFace(1 ,R.mipmap.wf_m02_d1, false),
                    WatchFace(2 , R.mipmap.wf_m02_d2, false),
                    WatchFace(3 , R.mipmap.wf_m02_d3, false),
                    WatchFace(4 , R.mipmap.wf_m02_d10, false),
                    WatchFace(5 , R.mipmap.wf_m02_d12, false),
                    WatchFace(6 , R.mipmap.wf_m02_d4, false),
                    WatchFace(7 , R.mipmap.wf_m02_d9, false),
                    WatchFace(8 , R.mipmap.wf_m02_d13, false),
                    WatchFace(9 , R.mipmap.wf_m02_d6, false),
                    WatchFace(10, R.mipmap.wf_m02_d5, false),
                    WatchFace(11, R.mipmap.wf_m02_d8, false))
        }

    /**
     * Sport ids are neither contiguous nor sorted (5, 3, 10, 26, ...), so a caller sees them in
     * this list order. Each id pairs one icon with one string resource.
     */
    override val getSportTypeList: List<Sport>
        get() {
            return listOf(Sport(5,R.mipmap.sport_icon_basketball, R.string.basketball),
                    Sport(3,R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),
                    Sport(10,R.mipmap.sport_icon_free_training, R.string.free_training),
                    Sport(26,R.mipmap.sport_icon_hiking, R.string.hiking),
                    Sport(2,R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
                    Sport( 8,R.mipmap.sport_icon_skip, R.string.skip),
                    Sport(1,R.mipmap.sport_icon_walking, R.string.walking),
                    Sport(7,R.mipmap.sport_icon_yoga, R.string.yoga))
        }

    // Language codes as used by the watch protocol
    override val getLanguages: List<Int>
        get() {
            // Returns a fresh mutable ArrayList typed as List, so a caller that casts and edits it
            // changes only its own copy. Every code here is also a key in manualUrlMap.
            return arrayListOf<Int>(1, 10, 6, 7, 17, 13, 8, 9, 18, 19)
        }

    override val manualUrlMap: Map<Int, String> get() {
        // Keys match getLanguages one for one. A code outside those ten, such as 2, gets null from
        // get, so any lookup for an unlisted code must handle the missing case.
        return mapOf(
            1 to "ENG.pdf",
            10 to "ITA.pdf",
            6 to "FRA.pdf",
            7 to "DEU.pdf",
            17 to  "ESP.pdf",
            13 to "PT.pdf",
            8 to "RUSSIAN.pdf",
            9 to  "ARAB.pdf",
            18 to "HEB.pdf",
            19 to "POLSKI.pdf"
            )
    }

    override val manualUrl: String get() {
        // Ends with a slash, so appending a file name from manualUrlMap, for example ENG.pdf for
        // code 1, gives a path with no separator to add.
        return "https://smartwatch.brand.example/media_brand/manual/BRAND M-02/"
    }

    override val weatherCodeMaps: Map<String, String> get() {
        // Keys are strings, not Ints, so a lookup must pass the code as text. Codes absent from
        // the map, for example "220", return null. Neighbouring codes often share one value, and
        // "500" maps to the same text as the 3xx group rather than to the value of "501".
        return mapOf(
            "200" to "雷阵雨", "201" to "雷阵雨", "202" to "雷阵雨", "210" to "雷阵雨",
            "211" to "雷阵雨", "212" to "雷阵雨", "221" to "雷阵雨", "230" to "雷阵雨",
            "231" to "雷阵雨", "232" to "雷阵雨",
            "300" to "小雨", "301" to "小雨", "302" to "小雨", "310" to "小雨",
            "311" to "小雨", "312" to "小雨", "313" to "小雨", "314" to "小雨", "321" to "小雨",
            "500" to "小雨", "501" to "大雨", "502" to "大雨", "503" to "大雨", "504" to "大雨",
            "511" to "大雨", "520" to "阵雨", "521" to "阵雨", "522" to "阵雨", "531" to "阵雨",
            "600" to "小雪", "601" to "中雪", "602" to "大雪",
            "611" to "雪雨", "612" to "雪雨", "613" to "雪雨", "615" to "雪雨",
            "616" to "雪雨",
            "620" to "雪雨", "621" to "大雪", "622" to "大雪",
            "701" to "雾", "711" to "雾", "721" to "雾", "731" to "雾", "741"
            to "雾", "751" to "雾", "761" to "雾", "762" to "雾", "771" to "雾",
            "781" to "雾",
            "800" to "晴", "801" to "多云", "802" to "多云", "803" to "阴", "804"
            to "阴")
    }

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

    override val isAllDayBloodPressureSetting: Boolean get() {
        return true
    }

    /**
     * True while isAutomaticHeartRateDetection is false. The two flags are independent constants,
     * and nothing in this class ties one to the other.
     */
    override val isAllDayHeartRateSetting: Boolean get() {
        return true
    }

    override val isAllDayHeartRateInterval: Boolean get() {
        return true
    }

    override val isBloodOxygen: Boolean get() {
        return false
    }

    override val isBloodPressureDetection: Boolean get() {
        return true
    }

    override val isBreatheExercise: Boolean get() {
        return true
    }

    override val isHeartRateDetection: Boolean get() {
        return true
    }

    override val isGoalNotification: Boolean get() {
        return false
    }

    override val isSedentaryReminder: Boolean get() {
        return true
    }

    override val isSedentaryRepeat: Boolean get() {
        return true
    }

    override val isAutomaticHeartRateDetection: Boolean get() {
        return false
    }

    override val isBacklightTime: Boolean get() {
        return false
    }

    override val isBrightness: Boolean get() {
        return true
    }

    override val isBTCalling: Boolean get() {
        return true
    }

    override val isControlMusic: Boolean get() {
        return true
    }

    override val isDoNotDisturb: Boolean get() {
        return true
    }

    /**
     * Do-not-disturb itself is true while this time-range flag is false, so the two must be read
     * separately.
     */
    override val isDoNotDisturbTime: Boolean get() {
        return false
    }

    override val isAntiLost: Boolean get() {
        return false
    }

    override val isDrinkReminder: Boolean get() {
        return true
    }

    override val isFindPhone: Boolean get() {
        return true
    }

    override val isFindTheWatch: Boolean get() {
        return true
    }

    override val isFlashlight: Boolean get() {
        return false
    }

    /**
     * Both GPS flags return true, so a caller checking either one gets the same answer.
     */
    override val isGPSBuildIn: Boolean get() {
        return true;
    }

    override val isGPSInApp: Boolean get() {
        return true;
    }

    /**
     * Returns false even though getLanguages lists ten codes. The two getters are separate and
     * neither reads the other.
     */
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

    override val isRaiseWrist2WakeScreen: Boolean get() {
        return true
    }

    /**
     * Raise-to-wake is true while this start/end-time flag is false, so the feature is on without
     * a time window.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean get() {
        return false
    }

    override val isRemoteCamera: Boolean get() {
        return true
    }

    override val isSchedule: Boolean get() {
        return false
    }

    override val isSleepMode: Boolean get() {
        return false
    }

    override val isSleepMonitor: Boolean get() {
        return true
    }

    override val isStepKcalDistance: Boolean get() {
        return true
    }

    override val isStressMonitor: Boolean get() {
        return false
    }

    override val isSynchronizeContact: Boolean get() {
        return true
    }

    override val isTargetGoalSetting: Boolean get() {
        return true
    }

    override val isUnitOfMeasure: Boolean get() {
        return false
    }

    override val isWeather: Boolean get() {
        return true;
    }

    override val isUserProfile: Boolean get() {
        return true;
    }

    override val isStyleTheme: Boolean get() {
        return true
    }

    /**
     * Fixed at 0 while isUnitOfMeasure is false. Both are constants with no link between them in
     * this class.
     */
    override val unitSettingStyle: Int get() {
        return 0
    }

    override val isVoiceAssistant: Boolean get() {
        return false
    }

    override val isStopWatch: Boolean get() {
        return true
    }

    override val isTimer: Boolean get() {
        return false
    }

    override val isWatchFaceInApp: Boolean get() {
        return true
    }

    override val isFirmwareUpdate: Boolean get() {
        return false
    }

    override val isWorldTime: Boolean get() {
        return false
    }

    /**
     * Stays false, matching isBloodOxygen and isAllDayBloodOxygenSetting, so every blood-oxygen
     * flag in this profile is off.
     */
    override val isBloodOxygenAutoDetection: Boolean get() {
        return false
    }

}
