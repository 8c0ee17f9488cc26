/*
 * Describes a second watch model through the same Watch members: weather-code, sport, language and
 * manual tables, scalar settings and one Boolean per feature. All members are getters without
 * backing fields, so instances are stateless and each read returns a newly built collection. Its
 * weather table maps codes to String values rather than Int, and its watch-face list is empty. The
 * language list and the manual map share the same six keys.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * Instances store nothing, so every instance, serialized or not, returns the same values.
 */
class S02Watch : Watch, Serializable {
    /** Weather condition code to the weather type shown on the watch. */
    override val weatherCodeMaps: Map<String, String>
        get() = mapOf(
            "200" to "19",
            "201" to "19",
            "202" to "19",
            "210" to "19",
            "211" to "19",
            "212" to "19",
            "221" to "19",
            "230" to "19",
            "231" to "19",
            "232" to "19",
            "300" to "10",
            "301" to "10",
            "302" to "10",
            "310" to "10",
            "311" to "10",
            "312" to "10",
            "313" to "10",
            "314" to "10",
            "321" to "10",
            "500" to "10",
            "501" to "12",
            "502" to "12",
            "503" to "12",
            "504" to "12",
            "511" to "12",
            "520" to "2",
            "521" to "2",
            "522" to "2",
            "531" to "2",
            "600" to "16",
            "601" to "17",
            "602" to "15",
            "611" to "18",
            "612" to "18",
            "613" to "18",
            "615" to "18",
            "616" to "18",
            "620" to "18",
            "621" to "15",
            "622" to "15",
            "701" to "9",
            "711" to "9",
            "721" to "9",
            "731" to "9",
            "741" to "9",
            "751" to "9",
            "761" to "9",
            "762" to "9",
            "771" to "9",
            "781" to "9",
            "800" to "6",
            "801" to "3",
            "802" to "3",
            "803" to "4",
            "804" to "4",
        )

    /**
     * Returns a new empty list on every read, so anything iterating it finds no faces;
     * watchFaceType is still 1 and isWatchFaceInApp is false.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = emptyList()

    /**
     * Six sports with first arguments 12, 5, 3, 10, 2, 1; the entry with 10 carries the
     * free_training icon and label.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(
            Sport(12, R.mipmap.sport_icon_badminton, R.string.badminton),
            Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball),
            Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),
            Sport(10, R.mipmap.sport_icon_free_training, R.string.free_training),
            Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
            Sport(1, R.mipmap.sport_icon_walking, R.string.walking),
        )

    /**
     * Six numbers matching manualUrlMap's keys one for one, 13 included, so every listed language
     * has a manual file name.
     */
    override val getLanguages: List<Int>
        get() = arrayListOf(1, 10, 6, 7, 17, 13)

    /**
     * The value for 13, "PT.pdf", has two letters before the extension, where the other five have
     * three.
     */
    override val manualUrlMap: Map<Int, String>
        get() = mapOf(
            1 to "ENG.pdf",
            10 to "ITA.pdf",
            6 to "FRA.pdf",
            7 to "DEU.pdf",
            17 to "ESP.pdf",
            13 to "PT.pdf",
        )

    /**
     * Stored as the String "2", not a number.
     */
    override val factory: String get() = "2"
    override val icon: Int get() = R.mipmap.watch_s02
    override val manualUrl: String get() = "https://smartwatch.brand.example/media_brand/manual/SECTOR S-02/"
    /**
     * This is 200 even though isSynchronizeContact is false for this model.
     */
    override val maxSyncContactNum: Int get() = 200
    override val name: String get() = "SECTOR S-02"
    override val unitSettingStyle: Int get() = 0
    override val watchFaceType: Int get() = 1

    /**
     * Each flag is an independent constant; the all-day settings are true for blood pressure,
     * heart-rate interval and heart rate but false for blood oxygen, so they cannot be assumed to
     * move together.
     */
    override val isAGPS: Boolean get() = false
    override val isActivityTime: Boolean get() = false
    override val isAlarm: Boolean get() = true
    override val isAllDayBloodOxygenSetting: Boolean get() = false
    override val isAllDayBloodPressureSetting: Boolean get() = true
    override val isAllDayHeartRateInterval: Boolean get() = true
    override val isAllDayHeartRateSetting: Boolean get() = true
    override val isAntiLost: Boolean get() = false
    override val isAutomaticHeartRateDetection: Boolean get() = false
    override val isBTCalling: Boolean get() = true
    override val isBacklightTime: Boolean get() = false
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
    override val isFindTheWatch: Boolean get() = true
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
     * False here while isRaiseWrist2WakeScreen is true, so this model enables raise-to-wake
     * without the start/end-time flag.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean get() = false
    override val isRemoteCamera: Boolean get() = true
    override val isSchedule: Boolean get() = false
    override val isSedentaryReminder: Boolean get() = true
    override val isSedentaryRepeat: Boolean get() = true
    override val isSleepMode: Boolean get() = false
    override val isSleepMonitor: Boolean get() = true
    override val isStepKcalDistance: Boolean get() = true
    override val isStopWatch: Boolean get() = true
    override val isStressMonitor: Boolean get() = false
    override val isStyleTheme: Boolean get() = false
    override val isSynchronizeContact: Boolean get() = false
    override val isTargetGoalSetting: Boolean get() = true
    /**
     * Timer is off for this model while isStopWatch stays true; the two flags are set separately.
     */
    override val isTimer: Boolean get() = false
    override val isUnitOfMeasure: Boolean get() = false
    override val isUserProfile: Boolean get() = true
    override val isVoiceAssistant: Boolean get() = false
    override val isWatchFaceInApp: Boolean get() = false
    override val isWeather: Boolean get() = true
    override val isWorldTime: Boolean get() = false
}
