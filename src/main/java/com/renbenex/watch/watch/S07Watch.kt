/*
 * Describes one watch model as a fixed set of capability answers. Every member is a getter or
 * function that returns a constant or a freshly built result, so the class keeps no state and its
 * Serializable form carries no fields. Callers read the Boolean flags to decide which features to
 * offer. They read the lists and maps to fill choosers, pick manual files, translate weather codes
 * and map sleep stages. Where Watch already gives a default (alarm count, sedentary intervals and
 * hours, calorie flag, drink-water config, sleep mapping), this class overrides it with this
 * model's own values.
 */
package com.renbenex.watch.watch

import com.blankj.utilcode.util.StringUtils
import com.renbenex.watch.R
import com.renbenex.watch.bean.DrinkWaterConfig
import com.renbenex.watch.bean.SleepType
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

class S07Watch : Watch, Serializable {
    override val name: String
        get() = "SECTOR S-07"

    override val icon: Int
        get() = R.mipmap.watch_s07

    override val manualUrl: String
        get() = "https://manuals.watchvendor.example/manual/SECTOR S-07/"

    override val isHeartRateDetection: Boolean
        get() = true
    override val isAutomaticHeartRateDetection: Boolean
        get() = false
    override val isAllDayHeartRateSetting: Boolean
        get() = true
    override val isAllDayHeartRateInterval: Boolean
        get() = true
    override val isBloodPressureDetection: Boolean
        get() = false
    override val isAllDayBloodPressureSetting: Boolean
        get() = false
    override val isBloodOxygen: Boolean
        get() = true
    override val isBloodOxygenAutoDetection: Boolean
        get() = false
    override val isAllDayBloodOxygenSetting: Boolean
        get() = false
    override val isStressMonitor: Boolean
        get() = false
    override val isSleepMonitor: Boolean
        get() = true
    override val isGPSBuildIn: Boolean
        get() = false
    override val isGPSInApp: Boolean
        get() = true
    override val isAGPS: Boolean
        get() = false

    /**
     * The getter builds a new four-entry list on every read, in the order written here (numbers 3,
     * 26, 2, 1, not sorted). Each entry pairs a number with an icon and a string resource.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(
                Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),
                Sport(26, R.mipmap.sport_icon_hiking, R.string.hiking),
                Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
                Sport(1, R.mipmap.sport_icon_walking, R.string.walking)
        )

    override val factory: String
        get() = "4"

    override val isStepKcalDistance: Boolean
        get() = true
    override val isGoalNotification: Boolean
        get() = false
    override val isTargetGoalSetting: Boolean
        get() = true

    override val watchFaceType: Int
        get() = 4
    override val isStyleTheme: Boolean
        get() = false

    /**
     * Six faces numbered 0 to 5 in list order, and only the first has true as its third argument.
     * The image suffixes do not follow the numbering (index 4 uses d3), so each index is tied to
     * its image only by this list.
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

    override val isFirmwareUpdate: Boolean
        get() = false
    override val isFindTheWatch: Boolean
        get() = true
    override val isFindPhone: Boolean
        get() = true
    override val isBrightness: Boolean
        get() = true
    override val isSedentaryReminder: Boolean
        get() = true
    override val isRemoteCamera: Boolean
        get() = true
    override val isDrinkReminder: Boolean
        get() = true
    override val isDoNotDisturb: Boolean
        get() = true
    override val isNotification: Boolean
        get() = true
    override val isSynchronizeContact: Boolean
        get() = true
    override val maxSyncContactNum: Int
        get() = 10
    override val isAlarm: Boolean
        get() = true
    override val isMedicineAlarm: Boolean
        get() = false
    override val isSchedule: Boolean
        get() = false
    override val isWeather: Boolean
        get() = true
    override val isControlMusic: Boolean
        get() = true
    override val isAntiLost: Boolean
        get() = false
    override val isLanuage: Boolean
        get() = true
    override val isStopWatch: Boolean
        get() = true
    override val isTimer: Boolean
        get() = false
    override val isBreatheExercise: Boolean
        get() = true
    override val isRaiseWrist2WakeScreen: Boolean
        get() = true
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = false
    override val isUnitOfMeasure: Boolean
        get() = false
    override val isVoiceAssistant: Boolean
        get() = false

    /**
     * Raises the Watch default of 5 alarms to 8.
     */
    override fun alarmMaxCount(): Int {
        return 8
    }

    override val isSleepMode: Boolean
        get() = false

    override val unitSettingStyle: Int
        get() = 1

    override val isWorldTime: Boolean
        get() = true
    override val isFlashlight: Boolean
        get() = false
    override val isActivityTime: Boolean
        get() = false

    /**
     * Overrides the Watch default by dropping its 240-minute choice, which leaves 30, 60 and 120.
     * The unit word is fetched through StringUtils.getString on each call, so the labels are
     * resolved from the string resource every time rather than cached.
     */
    override fun sedentaryIntervalList(): List<String> {
        return listOf("30 ${StringUtils.getString(R.string.minutes)}", "60 ${StringUtils.getString(R.string.minutes)}", "120 ${StringUtils.getString(R.string.minutes)}")
    }

    override val isSedentaryRepeat: Boolean
        get() = false
    override val isBTCalling: Boolean
        get() = false

    /**
     * Holds the same ten keys, in the same order, as getLanguages, so each number listed there has
     * a file name here. Any other key makes Map.get return null.
     */
    override val manualUrlMap: Map<Int, String>
        get() = mapOf(
                1 to "ENG.pdf", //English
                10 to "ITA.pdf", //Italian
                6 to "FRA.pdf",//French
                7 to "DEU.pdf", //German
                17 to "ESP.pdf", //Spanish
                13 to "PT.pdf",//Portuguese
                8 to "RUSSIAN.pdf",//Russian
                9 to "ARAB.pdf", //Arabic
                18 to "HEB.pdf", //Hebrew
                19 to "POLSKI.pdf"  //Polish
        )

    override val isKCalorie: Boolean
        get() = true

    /**
     * Together with sedentaryStartTime this gives a 10:00 to 22:00 window, a 12-hour span narrower
     * than the Watch default of 08:00 to 23:00. Both values are zero-padded 24-hour strings.
     */
    override fun sedentaryEndTime(): String {
        return "22:00"
    }

    override fun sedentaryStartTime(): String {
        return "10:00"
    }

    override val isUserProfile: Boolean
        get() = true

    override val isDoNotDisturbTime: Boolean
        get() = false

    /**
     * arrayListOf builds a new mutable list on every read, so any change a caller makes to the
     * result is not kept.
     */
    override val getLanguages: List<Int>
        get() = arrayListOf(1, 10, 6, 7, 17, 13, 8, 9, 18, 19)
    override val isWatchFaceInApp: Boolean
        get() = true


    override val isBacklightTime: Boolean
        get() = false
    override val isNightMode: Boolean
        get() = false

    /**
     * Watch declares Map<String, Any>, and this Int-valued map still satisfies it because Map is
     * covariant in its value type. The keys are three-digit strings grouped by leading digit: 2xx
     * give 6, 3xx and 5xx give 3, 6xx give 8, and 7xx give 1, while 800 gives 5, 801 and 802 give
     * 0, and 803 and 804 give 2. For example, "511" returns 3, but an unlisted key such as "900"
     * returns null from Map.get.
     */
    override val weatherCodeMaps: Map<String, Int>
        get() = mapOf(
                "200" to 6, "201" to 6,
                "202" to 6, "210" to 6,
                "211" to 6, "212" to 6,
                "221" to 6, "230" to 6,
                "231" to 6, "232" to 6,
                "300" to 3, "301" to 3,
                "302" to 3, "310" to 3,
                "311" to 3, "312" to 3,
                "313" to 3, "314" to 3,
                "321" to 3, "500" to 3,
                "501" to 3, "502" to 3,
                "503" to 3, "504" to 3,
                "511" to 3, "520" to 3,
                "521" to 3, "522" to 3,
                "531" to 3, "600" to 8,
                "601" to 8, "602" to 8,
                "611" to 8, "612" to 8,
                "613" to 8, "615" to 8,
                "616" to 8, "620" to 8,
                "621" to 8, "622" to 8,
                "701" to 1, "711" to 1,
                "721" to 1, "731" to 1,
                "741" to 1, "751" to 1,
                "761" to 1, "762" to 1,
                "771" to 1, "781" to 1,
                "800" to 5, "801" to 0,
                "802" to 0, "803" to 2,
                "804" to 2
        )

    /**
     * Sets the first two flags true and the last false, the reverse of the Watch default (false,
     * false, false, true) except for the third flag, which stays false.
     */
    override fun onDrinkWaterConfig(): DrinkWaterConfig =
            DrinkWaterConfig(true, true, false, false)

    /**
     * The when has no else branch, so it must cover every SleepType value, and this override never
     * returns null despite the nullable return type. Light maps to 1, DEEP to 2 and SOBER to 0.
     */
    override fun getSleepTypeOfType(type: SleepType): Int? {
        return when (type) {
            SleepType.Light -> {
                1
            }
            SleepType.DEEP -> {
                2
            }
            SleepType.SOBER -> {
                0
            }
        }
    }


}
