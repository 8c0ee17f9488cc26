/*
 * Describes one watch model to the app by implementing Watch with fixed answers: feature flags,
 * default reminder times and intervals, limits, and lookup tables. Nothing here talks to a device
 * or holds changing state, so members can be read in any order. Each member either returns a
 * constant or builds a new collection on every read. The tables translate app-side values for this
 * model: weather condition codes, SleepType values, language ids and manual file names, sports and
 * watch faces.
 */
package com.renbenex.watch.watch

import com.blankj.utilcode.util.StringUtils
import com.renbenex.watch.R
import com.renbenex.watch.bean.DrinkWaterConfig
import com.renbenex.watch.bean.SleepType
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * Serializable adds no extra burden here, since the class has no constructor parameters and no
 * mutable fields.
 */
class S06Watch : Watch, Serializable {
    override val icon = R.mipmap.watch_s06
    override val name = "SECTOR S-06"
    override val isRemoteCamera = true
    override val isFindTheWatch = true
    override val isSynchronizeContact = true
    override val isBTCalling = false
    override val isHeartRateDetection = true
    override val isAutomaticHeartRateDetection = false
    override val isAllDayHeartRateSetting = true
    override val isAllDayHeartRateInterval = true
    override val isSleepMonitor = true
    override val isSedentaryReminder = true
    override val isSedentaryRepeat = false
    override val isBloodPressureDetection = false
    override val isBloodOxygen = true
    override val isAllDayBloodOxygenSetting = false
    override val isBloodOxygenAutoDetection = false
    override val isStressMonitor = false
    override val isFindPhone = true
    override val isFirmwareUpdate = false
    override val isAlarm = true
    override val isMedicineAlarm = false
    override val isGPSInApp = true
    override val isGPSBuildIn = false
    override val isAGPS = false
    override val isActivityTime = false
    /**
     * The start and end times are "HH:mm" strings, so callers get text, not parsed times.
     */
    override fun sedentaryStartTime() = "10:00"
    override fun sedentaryEndTime() = "22:00"
    /**
     * The unit word is looked up from string resources on every call. A locale change therefore
     * shows up on the next call, with no restart needed. For example, the first entry reads "30 "
     * followed by the localized minutes word.
     */
    override fun sedentaryIntervalList(): List<String> = listOf(
        "30 ${StringUtils.getString(R.string.minutes)}",
        "60 ${StringUtils.getString(R.string.minutes)}",
        "120 ${StringUtils.getString(R.string.minutes)}",
    )
    override val isAntiLost = false
    override val isDrinkReminder = true
    override val isDoNotDisturb = true
    override val isDoNotDisturbTime = false
    override val isVoiceAssistant = false
    override val isLanuage = true
    override val isAllDayBloodPressureSetting = false
    override val isStyleTheme = false
    override val isControlMusic = true
    /**
     * Several flags use a custom getter, others an initializer. A custom getter is evaluated on
     * each read, but both kinds always return the same constant.
     */
    override val isBacklightTime: Boolean
        get() = false
    override val isBrightness: Boolean
        get() = true
    override val isBreatheExercise: Boolean = true
    override val isFlashlight: Boolean = false
    override val isUnitOfMeasure: Boolean
        get() = false
    override val unitSettingStyle: Int
        get() = 1
    override val isStepKcalDistance = true
    override val isStopWatch = true
    override val isTimer = false
    override val isKCalorie: Boolean = true
    override val isWeather: Boolean = true
    override val isGoalNotification = false
    override val isNightMode = false
    override val isNotification = true
    override val isRaiseWrist2WakeScreen = true
    override val isRaiseWrist2WakeScreenNeedStartEndTime = false
    override val isSchedule = false
    override val isSleepMode = false
    override val isTargetGoalSetting = true
    override val isUserProfile = true
    override val isWatchFaceInApp = true
    override val isWorldTime = true

    /**
     * A new list is built on each read. The ids run 0 to 5 in order, and only id 0 passes true as
     * the third argument. The order of the image resources does not follow the id order.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = listOf(
            WatchFace(0, R.mipmap.wf_s05_d1, true),
            WatchFace(1, R.mipmap.wf_s05_d2, false),
            WatchFace(2, R.mipmap.wf_s05_d4, false),
            WatchFace(3, R.mipmap.wf_s05_d5, false),
            WatchFace(4, R.mipmap.wf_s05_d3, false),
            WatchFace(5, R.mipmap.wf_default_dial, false),

        )

    /**
     * Each condition code key maps to one of this model's weather values. Drizzle and rain share
     * 3, so "300" and "500" both give 3. Clouds are split: "801" and "802" give 0, while "803" and
     * "804" give 2. A key not listed returns null from a plain map lookup, so callers must handle
     * a miss.
     */
    override val weatherCodeMaps: Map<String, Int>
        get() {
            return mapOf(
                // Thunderstorm n Hail
                "200" to 6,
                "201" to 6,
                "202" to 6,
                "210" to 6,
                "211" to 6,
                "212" to 6,
                "221" to 6,
                "230" to 6,
                "231" to 6,
                "232" to 6,
                //drizzle
                "300" to 3,
                "301" to 3,
                "302" to 3,
                "310" to 3,
                "311" to 3,
                "312" to 3,
                "313" to 3,
                "314" to 3,
                "321" to 3,
                //Rain
                "500" to 3,
                "501" to 3,
                "502" to 3,
                "503" to 3,
                "504" to 3,
                "511" to 3,
                "520" to 3,
                "521" to 3,
                "522" to 3,
                "531" to 3,
                // Snow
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
                //Atmosphere
                "701" to 1,
                "711" to 1,
                "721" to 1,
                "731" to 1,
                "741" to 1,
                "751" to 1,
                "761" to 1,
                "762" to 1,
                "771" to 1,
                "781" to 1,
                //Clear
                "800" to 5,
                //Clouds
                "801" to 0,
                "802" to 0,
                "803" to 2,
                "804" to 2,
            )
        }


    override fun onDrinkWaterConfig() = DrinkWaterConfig(true, true, false, false)

    /**
     * The when has no else branch, so it must name every SleepType case to compile as an
     * expression. A new SleepType value needs a branch added here.
     */
    override fun getSleepTypeOfType(type: SleepType) = when (type) {
        SleepType.SOBER -> 0
        SleepType.Light -> 1
        SleepType.DEEP -> 2
    }

    override val factory = "4"
    override val watchFaceType = 4
    override val manualUrl = "https://smartwatch.example/media_example/manual/SECTOR S-06/"
    /**
     * The keys are the same ten language ids listed in getLanguages, so any id from that list
     * finds a file name. For example, id 13 gives "PT.pdf". An id outside the list gives null.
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
     * Both limits are fixed per model. Counts of contacts or alarms set in the app beyond these
     * values are outside what this model declares.
     */
    override val maxSyncContactNum = 10
    override fun alarmMaxCount() = 8
    /**
     * The list is built mutable, but it is exposed as a read-only List and rebuilt on every read.
     * Changes a caller makes through a cast are therefore lost on the next read.
     */
    override val getLanguages: List<Int>
        get() = mutableListOf(
            1,//英语
            10,//意大利语
            6,//法语
            7,//德语
            17,//西班牙语
            13,//葡萄牙语
            8,//俄语
            9,//阿拉伯语
            18,//希伯来语
            19,//波兰语
        )

    /**
     * Each Sport pairs a numeric sport id with an icon and a label resource. The ids are not in
     * order here, and the list order is what callers receive.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(
            Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),
            Sport(26, R.mipmap.sport_icon_hiking, R.string.hiking),
            Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
            Sport(1, R.mipmap.sport_icon_walking, R.string.walking),
        )


}
