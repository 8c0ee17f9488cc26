/*
 * Describes one watch model to the rest of the app by implementing Watch as a fixed set of
 * capability flags, limits and lookup tables. Every member is a computed getter with no backing
 * field, so the object holds no state. Each read of a list or map builds a new collection, so
 * repeated reads return equal but distinct instances. The language ids in getLanguages are the
 * same ten keys, in the same order, as manualUrlMap, so the two must be edited together. Being
 * Serializable with no fields, an instance can be passed between components without carrying any
 * data.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

class S03ProWatch : Watch, Serializable {

    override val getWatchFaceList: List<WatchFace>
        get() {
            // Builds six faces whose ids 0 through 5 match their list position. Only the first, id
            // 0, passes true as its third argument; the rest pass false. A mutable ArrayList is
            // returned behind the read-only List type, and because the getter rebuilds it on every
            // access, changes a caller makes to one result never show up in the next.
            val watchFaceList: MutableList<WatchFace> = ArrayList()
            watchFaceList.add(WatchFace(0, R.mipmap.wf_s03pro_d1, true))
            watchFaceList.add(WatchFace(1, R.mipmap.wf_s03pro_d2, false))
            watchFaceList.add(WatchFace(2, R.mipmap.wf_s03pro_d3, false))
            watchFaceList.add(WatchFace(3, R.mipmap.wf_s03pro_d4, false))
            watchFaceList.add(WatchFace(4, R.mipmap.wf_s03pro_d5, false))
            watchFaceList.add(WatchFace(5, R.mipmap.wf_s03pro_d6, false))
            return watchFaceList
        }

    override val getSportTypeList: List<Sport>
        get() {

            // Sport ids are not in list order and skip values such as 8, 10 and 11. The order
            // written here is the iteration order, independent of id, and listOf gives a read-only
            // list.
            return listOf(
                Sport(
                    12,
                    R.mipmap.sport_icon_badminton,
                    R.string.badminton
                ),
                Sport(
                    5,
                    R.mipmap.sport_icon_basketball,
                    R.string.basketball
                ),
                Sport(
                    4,
                    R.mipmap.sport_icon_climb,
                    R.string.climb
                ),
                Sport(
                    3,
                    R.mipmap.sport_icon_outdoor_cycling,
                    R.string.outdoor_cycling
                ),
                Sport(
                    6,
                    R.mipmap.sport_icon_football,
                    R.string.football
                ),
                Sport(
                    2,
                    R.mipmap.sport_icon_outdoor_running,
                    R.string.outdoor_running
                ),
                Sport(
                    13,
                    R.mipmap.sport_icon_spinning,
                    R.string.spinning
                ),
                Sport(
                    9,
                    R.mipmap.sport_icon_treadmill,
                    R.string.treadmill
                ),
                Sport(
                    1,
                    R.mipmap.sport_icon_walking,
                    R.string.walking
                ),
                Sport(
                    7,
                    R.mipmap.sport_icon_yoga,
                    R.string.yoga
                )
            )
        }

    /**
     * The remaining members return fixed values, so changing one alters only what this model
     * reports and needs no other state kept in step.
     */
    override val icon: Int
        get() = R.mipmap.watch_s03_pro
    override val isStepKcalDistance: Boolean
        get() = true
    override val isSleepMonitor: Boolean
        get() = true
    override val isBreatheExercise: Boolean
        get() = true
    override val isHeartRateDetection: Boolean
        get() = false
    override val isAutomaticHeartRateDetection: Boolean
        get() = false
    override val isBloodPressureDetection: Boolean
        get() = true
    override val isBloodOxygen: Boolean
        get() = true
    override val isAllDayHeartRateSetting: Boolean
        get() = false

    override val isAllDayBloodOxygenSetting: Boolean
        get() = false
    override val isAllDayBloodPressureSetting: Boolean
        get() = false
    /**
     * Reported as a limit of 20; nothing in this class counts or enforces it.
     */
    override val maxSyncContactNum: Int
        get() = 20

    // Maps weather condition codes to the watch's weather type ids
    override val weatherCodeMaps: Map<String, Int> get() {
        // Keys are three-digit strings, so a lookup must pass the code as text, for example "212"
        // rather than 212, and a code not listed, such as "999", gives null from get. Codes that
        // share a leading digit mostly share an id: every 3xx and 5xx key maps to 4 and every 6xx
        // key to 8. The 2xx keys split between 6 and 5, and 7xx maps to 11 except "741" to 9 and
        // "751" to 10. The 8xx keys go in steps: "800" to 1, "801" and "802" to 2, "803" and "804"
        // to 3. LinkedHashMap keeps this insertion order when iterated.
        val maps = LinkedHashMap<String, Int>()
        maps["200"] = 6
        maps["201"] = 6
        maps["202"] = 6
        maps["210"] = 5
        maps["211"] = 5
        maps["212"] = 5
        maps["221"] = 5
        maps["230"] = 6
        maps["231"] = 6
        maps["232"] = 6
        maps["300"] = 4
        maps["301"] = 4
        maps["302"] = 4
        maps["310"] = 4
        maps["311"] = 4
        maps["312"] = 4
        maps["313"] = 4
        maps["314"] = 4
        maps["321"] = 4
        maps["500"] = 4
        maps["501"] = 4
        maps["502"] = 4
        maps["503"] = 4
        maps["504"] = 4
        maps["511"] = 4
        maps["520"] = 4
        maps["521"] = 4
        maps["522"] = 4
        maps["531"] = 4
        maps["600"] = 8
        maps["601"] = 8
        maps["602"] = 8
        maps["611"] = 8
        maps["612"] = 8
        maps["613"] = 8
        maps["615"] = 8
        maps["616"] = 8
        maps["620"] = 8
        maps["621"] = 8
        maps["622"] = 8
        maps["701"] = 11
        maps["711"] = 11
        maps["721"] = 11
        maps["731"] = 11
        maps["741"] = 9
        maps["751"] = 10
        maps["761"] = 11
        maps["762"] = 11
        maps["771"] = 11
        maps["781"] = 11
        maps["800"] = 1
        maps["801"] = 2
        maps["802"] = 2
        maps["803"] = 3
        maps["804"] = 3
        return maps
    }

    override val unitSettingStyle: Int get() {
        return 3
    }

    override val name: String
        get() = "SECTOR S-03 PRO"

    // Language id to manual file name
    override val manualUrlMap: Map<Int, String> get() {
        // Keys are language ids and values are bare file names with no directory part. A language
        // id outside these ten has no entry and yields null.
        val manualUrlMap: MutableMap<Int, String> = LinkedHashMap()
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

    override val manualUrl: String get() {
        // A fixed base string that ends with a slash and contains the same text that name returns,
        // with its spaces unescaped.
        return "https://smartwatch.vendor.example/media/manual/SECTOR S-03 PRO/"
    }

    override val isNotification: Boolean
        get() = true
    override val isSleepMode: Boolean
        get() = false
    override val isSedentaryReminder: Boolean
        get() = true
    override val isBloodOxygenAutoDetection: Boolean
        get() = true
    override val isAllDayHeartRateInterval: Boolean
        get() = false
    override val isStressMonitor: Boolean
        get() = true
    override val isDrinkReminder: Boolean
        get() = false
    override val isAlarm: Boolean
        get() = true
    override val isGoalNotification: Boolean
        get() = false
    override val isSedentaryRepeat: Boolean
        get() = true
    override val isActivityTime: Boolean
        get() = false
    override val isStopWatch: Boolean
        get() = true
    override val isFindTheWatch: Boolean
        get() = false
    override val isGPSInApp: Boolean
        get() = true
    override val isLanuage: Boolean
        get() = false
    override val isBacklightTime: Boolean
        get() = true
    override val isDoNotDisturb: Boolean
        get() = true
    override val isFlashlight: Boolean
        get() = true
    override val isBTCalling: Boolean
        get() = true
    override val isTargetGoalSetting: Boolean
        get() = true
    override val isRaiseWrist2WakeScreen: Boolean
        get() = true
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = true
    override val isBrightness: Boolean
        get() = true
    override val isWeather: Boolean
        get() = true
    override val isUnitOfMeasure: Boolean
        get() = false
    override val isUserProfile: Boolean
        get() = true
    override val isMedicineAlarm: Boolean
        get() = false
    override val isNightMode: Boolean
        get() = false
    override val isDoNotDisturbTime: Boolean
        get() = false
    override val isAntiLost: Boolean
        get() = true
    override val isTimer: Boolean
        get() = true
    override val isControlMusic: Boolean
        get() = true
    override val isSchedule: Boolean
        get() = true
    override val isVoiceAssistant: Boolean
        get() = true
    override val isStyleTheme: Boolean
        get() = true
    override val isRemoteCamera: Boolean
        get() = true
    override val isWorldTime: Boolean
        get() = false
    override val isFindPhone: Boolean
        get() = true
    override val isFirmwareUpdate: Boolean
        get() = true
    override val isSynchronizeContact: Boolean
        get() = true
    override val isAGPS: Boolean
        get() = true
    override val isWatchFaceInApp: Boolean
        get() = true
    override val watchFaceType: Int
        get() = 1
    /**
     * The same ten ids as the manualUrlMap keys, in the same order, so every id offered here has a
     * manual file. A mutable ArrayList is handed out as a read-only List and rebuilt on each read.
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


    override val isGPSBuildIn: Boolean
        get() = true

    override val factory: String get() {
        // Unlike unitSettingStyle and watchFaceType, which return Int, this value is a String, so
        // callers comparing it must use the text form "3".
        return "3"
    }
}
