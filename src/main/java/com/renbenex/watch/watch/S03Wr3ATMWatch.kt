/*
 * Describes one watch model as a fixed set of answers to the Watch interface: every member is a
 * getter that returns a constant flag, number or string, or a freshly built collection. Nothing
 * here holds state or depends on the order of calls. Callers read the Boolean flags feature by
 * feature, and read the lists and maps for sports, watch faces, languages, manuals and weather
 * text. getLanguages and manualUrlMap list the same ten keys in the same order, and manualUrl is a
 * base path ending in a slash.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * The class implements Serializable but declares no backing fields, because every property is a
 * computed getter. A serialized instance therefore carries no data beyond its class, and a
 * deserialized copy answers exactly like a new one.
 */
class S03Wr3ATMWatch : Watch, Serializable {
    override val isHeartRateDetection: Boolean
        get() = true
    /**
     * Heart-rate detection is on, but this automatic variant is off. isAllDayHeartRateSetting and
     * isAllDayHeartRateInterval further down are both true, so any code that reads these flags
     * together sees that mix.
     */
    override val isAutomaticHeartRateDetection: Boolean
        get() = false
    override val isAlarm: Boolean
        get() = true
    override val isDrinkReminder: Boolean
        get() = true
    override val isSedentaryReminder: Boolean
        get() = true
    override val isGoalNotification: Boolean
        get() = false
    override val isFindTheWatch: Boolean
        get() = true
    override val isWeather: Boolean
        get() = true
    override val isWorldTime: Boolean
        get() = false
    override val isSleepMonitor: Boolean
        get() = true
    override val isBacklightTime: Boolean
        get() = false
    override val isDoNotDisturb: Boolean
        get() = true
    /**
     * Both the do-not-disturb switch and its time-window flag are true for this model.
     */
    override val isDoNotDisturbTime: Boolean
        get() = true
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = false

    override val isSleepMode: Boolean
        get() = false

    override val isBrightness: Boolean
        get() = true
    override val isStopWatch: Boolean
        get() = true
    override val isLanuage: Boolean
        get() = false
    override val isUnitOfMeasure: Boolean
        get() = false
    override val isSchedule: Boolean
        get() = false
    override val isFlashlight: Boolean
        get() = false
    override val isSedentaryRepeat: Boolean
        get() = true

    override val isAGPS: Boolean
        get() = false
    override val isNightMode: Boolean
        get() = false

    /**
     * Blood oxygen is true and isAllDayBloodOxygenSetting is true, but isBloodOxygenAutoDetection
     * is false. Each flag is an independent constant, and nothing in this class keeps them
     * consistent with one another.
     */
    override val isBloodOxygen: Boolean
        get() = true
    override val isTimer: Boolean
        get() = false

    override val isStepKcalDistance: Boolean
        get() = true
    override val unitSettingStyle: Int
        get() = 0
    /**
     * This is a plain constant of 1000; the class only reports the number and counts nothing
     * itself.
     */
    override val maxSyncContactNum: Int
        get() = 1000
    override val isTargetGoalSetting: Boolean
        get() = true
    override val isSynchronizeContact: Boolean
        get() = true
    override val factory: String
        get() = "2"

    override val watchFaceType: Int
        get() = 1
    /**
     * Each read builds a new read-only list of 25 Sport entries. The first argument is distinct
     * across all entries, but the list is not ordered by it (5, 20, 3, 11, ...), so a caller that
     * needs id order must sort the list itself.
     */
    override val getSportTypeList: List<Sport>
        get() {
            return listOf(
                Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball),
                Sport(20, R.mipmap.sport_icon_core_trainning, R.string.core_training),
                Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),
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
                Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
                Sport(39, R.mipmap.sport_icon_sit_ups, R.string.sit_ups),
                Sport(40, R.mipmap.sport_icon_skating, R.string.skating),
                Sport(13, R.mipmap.sport_icon_spinning, R.string.spinning),
                Sport(41, R.mipmap.sport_icon_strenght_trainning, R.string.strength_training),
                Sport(43, R.mipmap.sport_icon_swimming, R.string.swimming),
                Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis),
                Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill),
                Sport(1, R.mipmap.sport_icon_walking, R.string.walking),
                Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga)
            )
        }
    /**
     * Raise-to-wake is true, while isRaiseWrist2WakeScreenNeedStartEndTime is false. Unlike
     * do-not-disturb, this feature has its switch without a start and end time.
     */
    override val isRaiseWrist2WakeScreen: Boolean
        get() = true

    override val icon: Int
        get() = R.mipmap.watch_s03_wr_3atm
    override val name: String
        get() = "SECTOR S-03 WR 3ATM"
    /**
     * Returns 16 faces numbered 0 to 15 in order. Each resource suffix is the number plus one, so
     * index 0 uses d1 and index 15 uses d16. The third argument is true only for index 0. Adding a
     * face means continuing both sequences.
     */
    override val getWatchFaceList: List<WatchFace>
        get() {
            return listOf(
                WatchFace(0, R.mipmap.wf_s03_wr_3atm_d1, true),
                WatchFace(1, R.mipmap.wf_s03_wr_3atm_d2, false),
                WatchFace(2, R.mipmap.wf_s03_wr_3atm_d3, false),
                WatchFace(3, R.mipmap.wf_s03_wr_3atm_d4, false),
                WatchFace(4, R.mipmap.wf_s03_wr_3atm_d5, false),
                WatchFace(5, R.mipmap.wf_s03_wr_3atm_d6, false),
                WatchFace(6, R.mipmap.wf_s03_wr_3atm_d7, false),
                WatchFace(7, R.mipmap.wf_s03_wr_3atm_d8, false),
                WatchFace(8, R.mipmap.wf_s03_wr_3atm_d9, false),
                WatchFace(9, R.mipmap.wf_s03_wr_3atm_d10, false),
                WatchFace(10, R.mipmap.wf_s03_wr_3atm_d11, false),
                WatchFace(11, R.mipmap.wf_s03_wr_3atm_d12, false),
                WatchFace(12, R.mipmap.wf_s03_wr_3atm_d13, false),
                WatchFace(13, R.mipmap.wf_s03_wr_3atm_d14, false),
                WatchFace(14, R.mipmap.wf_s03_wr_3atm_d15, false),
                WatchFace(15, R.mipmap.wf_s03_wr_3atm_d16, false)
            )
        }
    /**
     * Each read fills a new ArrayList with ten codes in a fixed order that is not sorted (1, 10,
     * 6, 7, ...). The codes and their order match the keys of manualUrlMap one for one, so a
     * change to one list needs the same change in the other.
     */
    override val getLanguages: List<Int>
        get() {
            val languageList = ArrayList<Int>()
            languageList.add(1)
            languageList.add(10)
            languageList.add(6)
            languageList.add(7)
            languageList.add(17)
            languageList.add(13)
            languageList.add(8)
            languageList.add(9)
            languageList.add(18)
            languageList.add(19)
            return languageList
        }
    /**
     * A LinkedHashMap keeps insertion order, so iterating its keys gives the same sequence as
     * getLanguages. A plain HashMap would leave that order unspecified. A code that is absent from
     * the map, such as 2, returns null from get.
     */
    override val manualUrlMap: Map<Int, String>
        get() {
            val manualUrlMap = LinkedHashMap<Int, String>()
            manualUrlMap[1] = "ENG.pdf"
            manualUrlMap[10] = "ITA.pdf"
            manualUrlMap[6] = "FRA.pdf"
            manualUrlMap[7] = "DEU.pdf"
            manualUrlMap[17] = "ESP.pdf"
            manualUrlMap[13] = "PT.pdf"
            manualUrlMap[8] = "RUSSIAN.pdf"
            manualUrlMap[9] = "ARAB.pdf"
            manualUrlMap[18] = "HEB.pdf"
            manualUrlMap[19] = "POLSKI.pdf"
            return manualUrlMap
        }

    // Weather condition code -> weather description shown on the watch
    override val weatherCodeMaps: Map<String, String>
        get() = mapOf(
            "200" to "\u96f7\u9635\u96e8", "201" to "\u96f7\u9635\u96e8",
            "202" to "\u96f7\u9635\u96e8", "210" to "\u96f7\u9635\u96e8",
            "211" to "\u96f7\u9635\u96e8", "212" to "\u96f7\u9635\u96e8",
            "221" to "\u96f7\u9635\u96e8", "230" to "\u96f7\u9635\u96e8",
            "231" to "\u96f7\u9635\u96e8", "232" to "\u96f7\u9635\u96e8",
            "300" to "\u5c0f\u96e8", "301" to "\u5c0f\u96e8",
            "302" to "\u5c0f\u96e8", "310" to "\u5c0f\u96e8",
            "311" to "\u5c0f\u96e8", "312" to "\u5c0f\u96e8",
            "313" to "\u5c0f\u96e8", "314" to "\u5c0f\u96e8",
            "321" to "\u5c0f\u96e8", "500" to "\u5c0f\u96e8",
            "501" to "\u5927\u96e8", "502" to "\u5927\u96e8",
            "503" to "\u5927\u96e8", "504" to "\u5927\u96e8",
            "511" to "\u5927\u96e8", "520" to "\u9635\u96e8",
            "521" to "\u9635\u96e8", "522" to "\u9635\u96e8",
            "531" to "\u9635\u96e8", "600" to "\u5c0f\u96ea",
            "601" to "\u4e2d\u96ea", "602" to "\u5927\u96ea",
            "611" to "\u96ea\u96e8", "612" to "\u96ea\u96e8",
            "613" to "\u96ea\u96e8", "615" to "\u96ea\u96e8",
            "616" to "\u96ea\u96e8", "620" to "\u96ea\u96e8",
            "621" to "\u5927\u96ea", "622" to "\u5927\u96ea", "701" to "\u96fe",
            "711" to "\u96fe", "721" to "\u96fe", "731" to "\u96fe",
            "741" to "\u96fe", "751" to "\u96fe", "761" to "\u96fe",
            "762" to "\u96fe", "771" to "\u96fe", "781" to "\u96fe",
            "800" to "\u6674", "801" to "\u591a\u4e91", "802" to "\u591a\u4e91",
            "803" to "\u9634", "804" to "\u9634"
        )

    /**
     * Every read returns the same base path. It ends in a slash and contains spaces, taken from
     * the model name exactly as written.
     */
    override val manualUrl: String get() {
        return "https://smartwatch.vendor.example/media/manual/SECTOR S-03 WR 3ATM/"
    }

    override val isUserProfile: Boolean
        get() = true
    override val isActivityTime: Boolean
        get() = false
    override val isAllDayBloodOxygenSetting: Boolean
        get() = true
    override val isAllDayBloodPressureSetting: Boolean
        get() = false
    override val isAllDayHeartRateInterval: Boolean
        get() = true
    override val isAllDayHeartRateSetting: Boolean
        get() = true
    override val isAntiLost: Boolean
        get() = false
    override val isBTCalling: Boolean
        get() = true
    override val isBloodOxygenAutoDetection: Boolean
        get() = false
    override val isBloodPressureDetection: Boolean
        get() = false
    override val isBreatheExercise: Boolean
        get() = true
    override val isControlMusic: Boolean
        get() = true
    override val isFindPhone: Boolean
        get() = true
    override val isFirmwareUpdate: Boolean
        get() = false
    /**
     * Built-in GPS and in-app GPS are both true, while isAGPS above is false; each flag is read on
     * its own.
     */
    override val isGPSBuildIn: Boolean
        get() = true
    override val isGPSInApp: Boolean
        get() = true
    override val isMedicineAlarm: Boolean
        get() = true
    override val isNotification: Boolean
        get() = true
    override val isRemoteCamera: Boolean
        get() = true
    override val isStressMonitor: Boolean
        get() = false
    override val isStyleTheme: Boolean
        get() = true
    override val isVoiceAssistant: Boolean
        get() = false
    /**
     * Like every member of this class, this flag is computed on each read with no field behind it.
     * Changing the value here therefore changes it for every existing instance, including
     * deserialized ones.
     */
    override val isWatchFaceInApp: Boolean
        get() = true
}
