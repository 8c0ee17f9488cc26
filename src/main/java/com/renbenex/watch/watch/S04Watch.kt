/*
 * Describes one watch model's fixed capabilities: identifiers, resource ids, lookup tables that
 * map weather codes, language ids, sports and watch faces, and a long run of boolean feature
 * flags. Every member is a custom getter with no backing field, so the class holds no state. Each
 * collection is rebuilt on every read, so a caller may change the result it receives without
 * affecting later reads. The language table and the manual file table are kept in step:
 * getLanguages lists exactly the keys of manualUrlMap, in the same order.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * With no instance fields, serializing this class stores no data; a deserialized instance returns
 * the same constants as a new one.
 */
class S04Watch : Watch, Serializable {

    /**
     * This is a String, so any comparison must use the text "1", not the integer 1.
     */
    override val factory: String get() = "1"

    override val name: String get() = "SECTOR S-04"

    // Weather condition codes mapped to the watch's weather icon ids
    override val weatherCodeMaps: Map<String, Int>
        get() {
            // A LinkedHashMap keeps insertion order, so iterating the result follows the order
            // written below. A code that is missing, such as "900", makes get return null, so
            // callers must handle an absent icon.
            val weatherCodeMaps = LinkedHashMap<String, Int>()

            // Codes are grouped by their hundreds digit. The 8xx codes map to 10 through 12, with
            // two codes sharing each of the two higher ids: "801" and "802" give 11.
            weatherCodeMaps["800"] = 10
            weatherCodeMaps["801"] = 11
            weatherCodeMaps["802"] = 11
            weatherCodeMaps["803"] = 12
            weatherCodeMaps["804"] = 12

            // Every 2xx code shares icon 14, so the thunderstorm sub-codes are not told apart.
            weatherCodeMaps["200"] = 14
            weatherCodeMaps["201"] = 14
            weatherCodeMaps["202"] = 14
            weatherCodeMaps["210"] = 14
            weatherCodeMaps["211"] = 14
            weatherCodeMaps["212"] = 14
            weatherCodeMaps["221"] = 14
            weatherCodeMaps["230"] = 14
            weatherCodeMaps["231"] = 14
            weatherCodeMaps["232"] = 14

            // The 3xx and 5xx groups reuse the same ids. For example, "300" and "500" both give
            // 15, and "302" and "501" both give 16.
            weatherCodeMaps["300"] = 15
            weatherCodeMaps["301"] = 15
            weatherCodeMaps["302"] = 16
            weatherCodeMaps["310"] = 16
            weatherCodeMaps["311"] = 16
            weatherCodeMaps["312"] = 16
            weatherCodeMaps["313"] = 16
            weatherCodeMaps["314"] = 16
            weatherCodeMaps["321"] = 16

            weatherCodeMaps["500"] = 15
            weatherCodeMaps["501"] = 16
            weatherCodeMaps["502"] = 17
            weatherCodeMaps["503"] = 17
            weatherCodeMaps["504"] = 17
            weatherCodeMaps["511"] = 17
            // The 52x codes and "531" map to 13, which is lower than the ids for "500" to "511".
            // Icon ids therefore do not rise with the code number.
            weatherCodeMaps["520"] = 13
            weatherCodeMaps["521"] = 13
            weatherCodeMaps["522"] = 13
            weatherCodeMaps["531"] = 13

            // Only "600", "601" and "602" get separate ids (19, 20 and 21). Every other 6xx code
            // shares 18.
            weatherCodeMaps["600"] = 19
            weatherCodeMaps["601"] = 20
            weatherCodeMaps["602"] = 21
            weatherCodeMaps["611"] = 18
            weatherCodeMaps["612"] = 18
            weatherCodeMaps["613"] = 18
            weatherCodeMaps["615"] = 18
            weatherCodeMaps["616"] = 18
            weatherCodeMaps["620"] = 18
            weatherCodeMaps["621"] = 18
            weatherCodeMaps["622"] = 18


            // In the 7xx group, "731" and "751" map to 23. All other listed 7xx codes map to 22.
            weatherCodeMaps["701"] = 22
            weatherCodeMaps["711"] = 22
            weatherCodeMaps["721"] = 22
            weatherCodeMaps["731"] = 23
            weatherCodeMaps["741"] = 22
            weatherCodeMaps["751"] = 23
            weatherCodeMaps["761"] = 22
            weatherCodeMaps["762"] = 22
            weatherCodeMaps["771"] = 22
            weatherCodeMaps["781"] = 22

            return weatherCodeMaps
        }

    override val icon: Int get() = R.mipmap.watch_s04

    override val maxSyncContactNum: Int get() = 200

    override val unitSettingStyle: Int get() = 1

    override val manualUrl: String get() = "https://manuals.example/media/manual/SECTOR S-04/"

    // Language id -> manual file name, same ids as getLanguages
    override val manualUrlMap: Map<Int, String>
        get() {
            // A new map is built on every read. It holds ten entries, and its insertion order
            // matches the list order in getLanguages, so the two can be walked side by side.
            val languages: MutableMap<Int, String> = LinkedHashMap()
            languages[1] = "ENG.pdf"
            languages[10] = "ITA.pdf"
            languages[6] = "FRA.pdf"
            languages[7] = "DEU.pdf"
            languages[17] = "ESP.pdf"
            languages[13] = "PT.pdf"
            languages[8] = "RUSSIAN.pdf"
            languages[9] = "ARAB.pdf"
            languages[18] = "HEB.pdf"
            languages[19] = "POLSKI.pdf"
            return languages
        }

    override val getSportTypeList: List<Sport>
        get() {
            // List order is insertion order and does not follow the ids. The first entry has id
            // 12, and id 1 comes twelfth. The ids used are 1 through 12 and 15.
            val list: MutableList<Sport> = ArrayList()
            var sport =
                Sport(12, R.mipmap.sport_icon_badminton, R.string.badminton)
            list.add(sport)
            sport = Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball)
            list.add(sport)
            sport = Sport(4, R.mipmap.sport_icon_climb, R.string.climb)
            list.add(sport)
            sport = Sport(11, R.mipmap.sport_icon_elliptical_machine, R.string.elliptical_machine)
            list.add(sport)
            sport = Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling)
            list.add(sport)
            sport = Sport(6, R.mipmap.sport_icon_football, R.string.football)
            list.add(sport)
            sport = Sport(10, R.mipmap.sport_icon_free_training, R.string.free_training)
            list.add(sport)
            sport = Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running)
            list.add(sport)
            sport = Sport(8, R.mipmap.sport_icon_skip, R.string.skip)
            list.add(sport)
            sport = Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis)
            list.add(sport)
            sport = Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill)
            list.add(sport)
            sport = Sport(1, R.mipmap.sport_icon_walking, R.string.walking)
            list.add(sport)
            sport = Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga)
            list.add(sport)
            return list
        }

    override val getWatchFaceList: List<WatchFace>
        get() {
            val list: MutableList<WatchFace> = ArrayList()
            // Ids run from 0 to 10 and match each entry's list position, so list[i] has id i.
            // Image suffixes do not match the ids: id 0 uses d2 and id 9 uses d1. Only id 0 passes
            // true as the third argument.
            var watchFace = WatchFace(0, R.mipmap.wf_s04_d2, true)
            list.add(watchFace)
            watchFace = WatchFace(1, R.mipmap.wf_s04_d3, false)
            list.add(watchFace)
            watchFace = WatchFace(2, R.mipmap.wf_s04_d4, false)
            list.add(watchFace)
            watchFace = WatchFace(3, R.mipmap.wf_s04_d5, false)
            list.add(watchFace)
            watchFace = WatchFace(4, R.mipmap.wf_s04_d6, false)
            list.add(watchFace)
            watchFace = WatchFace(5, R.mipmap.wf_s04_d7, false)
            list.add(watchFace)
            watchFace = WatchFace(6, R.mipmap.wf_s04_d8, false)
            list.add(watchFace)
            watchFace = WatchFace(7, R.mipmap.wf_s04_d9, false)
            list.add(watchFace)
            watchFace = WatchFace(8, R.mipmap.wf_s04_d10, false)
            list.add(watchFace)
            watchFace = WatchFace(9, R.mipmap.wf_s04_d1, false)
            list.add(watchFace)

            // The last entry, id 10, uses the shared default dial image rather than an S-04 image.
            watchFace = WatchFace(10, R.mipmap.wf_default_dial, false)
            list.add(watchFace)
            return list
        }

    // Language ids, same as the keys of manualUrlMap
    override val getLanguages: List<Int>
        get() {
            // The order here must stay aligned with manualUrlMap. Adding a language means adding
            // the same id in both places, in the same position.
            val list: MutableList<Int> = ArrayList()
            list.add(1)
            list.add(10)
            list.add(6)
            list.add(7)
            list.add(17)
            list.add(13)
            list.add(8)
            list.add(9)
            list.add(18)
            list.add(19)
            return list
        }


    /**
     * This integer and unitSettingStyle are plain constants. Their meaning is decided wherever
     * Watch values are read, not here.
     */
    override val watchFaceType: Int get() = 1

    /**
     * This flag and every flag that follows are constant getters with no setter. Changing what
     * this model reports means editing the literal value here.
     */
    override val isStopWatch: Boolean get() = true

    override val isTimer: Boolean get() = false

    override val isSchedule: Boolean get() = false

    override val isGPSBuildIn: Boolean get() = false

    override val isGPSInApp: Boolean get() = true

    override val isHeartRateDetection: Boolean get() = true

    override val isBloodPressureDetection: Boolean get() = false

    override val isFindTheWatch: Boolean get() = true

    override val isStepKcalDistance: Boolean get() = true

    override val isBacklightTime: Boolean get() = false

    override val isRemoteCamera: Boolean get() = true

    override val isAntiLost: Boolean get() = false

    override val isFindPhone: Boolean get() = true

    override val isAlarm: Boolean get() = true

    override val isSedentaryReminder: Boolean get() = true

    override val isSedentaryRepeat: Boolean get() = true

    override val isRaiseWrist2WakeScreen: Boolean get() = true

    /**
     * Both raise-to-wake flags are true, so the start and end time option applies together with
     * the basic raise-to-wake switch.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean get() = true

    override val isDoNotDisturb: Boolean get() = true

    override val isDoNotDisturbTime: Boolean get() = true

    override val isDrinkReminder: Boolean get() = true

    override val isGoalNotification: Boolean get() = true

    override val isMedicineAlarm: Boolean get() = false

    override val isNightMode: Boolean get() = false

    override val isSleepMode: Boolean get() = false

    override val isSleepMonitor: Boolean get() = true

    override val isBrightness: Boolean get() = true

    override val isStressMonitor: Boolean get() = false

    override val isBloodOxygen: Boolean get() = true

    override val isSynchronizeContact: Boolean get() = false

    override val isWeather: Boolean get() = true

    override val isWorldTime: Boolean get() = false

    override val isFlashlight: Boolean get() = false

    override val isBTCalling: Boolean get() = false

    override val isControlMusic: Boolean get() = true

    override val isNotification: Boolean get() = true

    override val isVoiceAssistant: Boolean get() = false

    override val isStyleTheme: Boolean get() = false

    /**
     * Automatic heart rate detection is true, while the four all-day setting flags that follow are
     * all false. Code that reads these flags must treat the two kinds of flag separately.
     */
    override val isAutomaticHeartRateDetection: Boolean get() = true

    override val isAllDayHeartRateSetting: Boolean get() = false

    override val isAllDayBloodPressureSetting: Boolean get() = false

    override val isAllDayBloodOxygenSetting: Boolean get() = false

    override val isAllDayHeartRateInterval: Boolean get() = false

    override val isFirmwareUpdate: Boolean get() = false

    override val isUserProfile: Boolean get() = true

    override val isUnitOfMeasure: Boolean get() = true

    override val isBloodOxygenAutoDetection: Boolean get() = false

    override val isBreatheExercise: Boolean get() = true

    override val isTargetGoalSetting: Boolean get() = true

    override val isLanuage: Boolean get() = false

    /**
     * This flag is true and getWatchFaceList returns 11 entries.
     */
    override val isWatchFaceInApp: Boolean get() = true

    override val isActivityTime: Boolean get() = true

    /**
     * The last flag is AGPS. It is false, as is isGPSBuildIn, while isGPSInApp is true.
     */
    override val isAGPS: Boolean get() = false
}
