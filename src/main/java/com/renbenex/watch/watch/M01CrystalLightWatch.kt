/*
 * Describes one watch model as a fixed capability profile behind the Watch interface: identity
 * values, a long run of on/off feature flags, and lookup tables for weather icons, watch faces,
 * sports, languages and manual files. Every member is a computed getter with no backing field, so
 * an instance holds no state and serializing it records nothing beyond its class. Each collection
 * getter allocates a new list or map on every read, so a caller can keep or change the result
 * without affecting later reads. The language list and the manual map use the same ids in the same
 * order, so each listed language has a manual file name.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

class M01CrystalLightWatch : Watch, Serializable {
    /**
     * Returned as text rather than a number, so any comparison against it has to use the string
     * "1".
     */
    override val factory: String
        get() = "1"

    override val icon: Int
        get() = R.mipmap.watch_m01_crystal_light

    override val name: String
        get() = "M-01 CRYSTAL LIGHT"

    override val watchFaceType: Int
        get() = 1

    /**
     * Only a reported limit; nothing in this class counts contacts or enforces it.
     */
    override val maxSyncContactNum: Int
        get() = 200

    override val unitSettingStyle: Int
        get() = 1

    /**
     * From here on each flag getter returns a literal, so every read gives the same answer;
     * flipping one changes what this model reports to any code that asks through Watch.
     */
    override val isAlarm: Boolean
        get() = true

    override val isDrinkReminder: Boolean
        get() = true

    override val isNightMode: Boolean
        get() = false

    override val isMedicineAlarm: Boolean
        get() = false

    override val isStepKcalDistance: Boolean
        get() = true

    override val isSleepMonitor: Boolean
        get() = true

    override val isHeartRateDetection: Boolean
        get() = true

    override val isAutomaticHeartRateDetection: Boolean
        get() = true

    override val isBloodPressureDetection: Boolean
        get() = false

    override val isBloodOxygen: Boolean
        get() = false

    override val isBloodOxygenAutoDetection: Boolean
        get() = false

    override val isStressMonitor: Boolean
        get() = false

    override val isAllDayHeartRateSetting: Boolean
        get() = false

    override val isAllDayHeartRateInterval: Boolean
        get() = false

    override val isAllDayBloodPressureSetting: Boolean
        get() = false

    override val isAllDayBloodOxygenSetting: Boolean
        get() = false

    override val isTargetGoalSetting: Boolean
        get() = true

    override val isFindTheWatch: Boolean
        get() = true

    override val isWeather: Boolean
        get() = true

    // Maps weather condition codes to the watch's weather icon ids, in insertion order
    override val weatherCodeMaps: Map<String, Int>
        get() {
            // A new map is built on each read. Keys are strings, so a lookup with the number 800
            // instead of "800" finds nothing, and any code that is not listed below also returns
            // null.
            val codeMaps: MutableMap<String, Int> = LinkedHashMap()
            // Several codes share one icon id: "801" and "802" both give 11, "803" and "804" both
            // give 12, and every listed code from "200" to "232" gives 14.
            codeMaps["800"] = 10
            codeMaps["801"] = 11
            codeMaps["802"] = 11
            codeMaps["803"] = 12
            codeMaps["804"] = 12
            codeMaps["200"] = 14
            codeMaps["201"] = 14
            codeMaps["202"] = 14
            codeMaps["210"] = 14
            codeMaps["211"] = 14
            codeMaps["212"] = 14
            codeMaps["221"] = 14
            codeMaps["230"] = 14
            codeMaps["231"] = 14
            codeMaps["232"] = 14
            // The icon depends on the exact code, not its leading digit: "300", "301" and "500"
            // give 15, "501" gives 16 and "502" gives 17.
            codeMaps["300"] = 15
            codeMaps["301"] = 15
            codeMaps["302"] = 16
            codeMaps["310"] = 16
            codeMaps["311"] = 16
            codeMaps["312"] = 16
            codeMaps["313"] = 16
            codeMaps["314"] = 16
            codeMaps["321"] = 16
            codeMaps["500"] = 15
            codeMaps["501"] = 16
            codeMaps["502"] = 17
            codeMaps["503"] = 17
            codeMaps["504"] = 17
            codeMaps["511"] = 17
            // The four codes "520" through "531" all give 13, an id no other code in this table
            // uses.
            codeMaps["520"] = 13
            codeMaps["521"] = 13
            codeMaps["522"] = 13
            codeMaps["531"] = 13
            // Here each code gets its own id ("600" gives 19, "601" gives 20, "602" gives 21),
            // while "611" through "622" all share 18.
            codeMaps["600"] = 19
            codeMaps["601"] = 20
            codeMaps["602"] = 21
            codeMaps["611"] = 18
            codeMaps["612"] = 18
            codeMaps["613"] = 18
            codeMaps["615"] = 18
            codeMaps["616"] = 18
            codeMaps["620"] = 18
            codeMaps["621"] = 18
            codeMaps["622"] = 18
            // In the seven-hundreds, only "731" and "751" give 23; every other listed code gives
            // 22.
            codeMaps["701"] = 22
            codeMaps["711"] = 22
            codeMaps["721"] = 22
            codeMaps["731"] = 23
            codeMaps["741"] = 22
            codeMaps["751"] = 23
            codeMaps["761"] = 22
            codeMaps["762"] = 22
            codeMaps["771"] = 22
            codeMaps["781"] = 22
            // There are 55 entries and every key is distinct, so no later assignment overwrites an
            // earlier one.
            return codeMaps
        }
    override val isActivityTime: Boolean
        get() = true

    override val isBrightness: Boolean
        get() = true

    override val isDoNotDisturb: Boolean
        get() = true

    override val isDoNotDisturbTime: Boolean
        get() = true

    override val isNotification: Boolean
        get() = true

    override val isControlMusic: Boolean
        get() = true

    override val isFindPhone: Boolean
        get() = true

    override val isRemoteCamera: Boolean
        get() = true

    override val isBTCalling: Boolean
        get() = false

    override val isBacklightTime: Boolean
        get() = false

    override val isFlashlight: Boolean
        get() = false

    override val isStopWatch: Boolean
        get() = true

    override val isTimer: Boolean
        get() = false

    override val isSchedule: Boolean
        get() = false

    override val isSedentaryReminder: Boolean
        get() = true

    override val isSedentaryRepeat: Boolean
        get() = true

    override val isRaiseWrist2WakeScreen: Boolean
        get() = true

    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = true

    override val isAntiLost: Boolean
        get() = false

    override val isLanuage: Boolean
        get() = false

    override val isGoalNotification: Boolean
        get() = true

    override val isBreatheExercise: Boolean
        get() = true

    override val isSleepMode: Boolean
        get() = false

    override val isWorldTime: Boolean
        get() = false

    override val isVoiceAssistant: Boolean
        get() = false

    override val isSynchronizeContact: Boolean
        get() = false

    override val isUserProfile: Boolean
        get() = true

    override val isUnitOfMeasure: Boolean
        get() = true

    override val isGPSInApp: Boolean
        get() = true

    override val isAGPS: Boolean
        get() = false

    override val isGPSBuildIn: Boolean
        get() = false

    override val isFirmwareUpdate: Boolean
        get() = false

    override val isStyleTheme: Boolean
        get() = false

    override val isWatchFaceInApp: Boolean
        get() = true

    override val getWatchFaceList: List<WatchFace>
        get() {
            // A new list is built on each read. The first argument runs from 0 to 18 in list
            // order, so for this model an entry's id equals its index.
            val mWatchFaceList: MutableList<WatchFace> = ArrayList()
            // Only this first entry passes true as the third argument; the other 18 pass false.
            mWatchFaceList.add(WatchFace(0, R.mipmap.wf_m01_crystal_d7, true))
            mWatchFaceList.add(WatchFace(1, R.mipmap.wf_m01_crystal_light_d2, false))
            mWatchFaceList.add(WatchFace(2, R.mipmap.wf_m01_crystal_light_d3, false))
            mWatchFaceList.add(WatchFace(3, R.mipmap.wf_m01_crystal_d13, false))
            mWatchFaceList.add(WatchFace(4, R.mipmap.wf_m01_crystal_d17, false))
            mWatchFaceList.add(WatchFace(5, R.mipmap.wf_m01_crystal_d15, false))
            mWatchFaceList.add(WatchFace(6, R.mipmap.wf_m01_crystal_d16, false))
            mWatchFaceList.add(WatchFace(7, R.mipmap.wf_m01_crystal_light_d8, false))
            mWatchFaceList.add(WatchFace(8, R.mipmap.wf_m01_crystal_light_d10, false))
            mWatchFaceList.add(WatchFace(9, R.mipmap.wf_m01_crystal_d1, false))
            mWatchFaceList.add(WatchFace(10, R.mipmap.wf_m01_crystal_d2, false))
            mWatchFaceList.add(WatchFace(11, R.mipmap.wf_m01_crystal_d3, false))
            mWatchFaceList.add(WatchFace(12, R.mipmap.wf_m01_crystal_d4, false))
            mWatchFaceList.add(WatchFace(13, R.mipmap.wf_m01_crystal_d5, false))
            mWatchFaceList.add(WatchFace(14, R.mipmap.wf_m01_crystal_d6, false))
            mWatchFaceList.add(WatchFace(15, R.mipmap.wf_m01_crystal_d8, false))
            mWatchFaceList.add(WatchFace(16, R.mipmap.wf_m01_crystal_d9, false))
            mWatchFaceList.add(WatchFace(17, R.mipmap.wf_m01_crystal_d10, false))
            mWatchFaceList.add(WatchFace(18, R.mipmap.wf_m01_crystal_d12, false))
            return mWatchFaceList
        }
    override val getSportTypeList: List<Sport>
        get() {
            // Ids run from 1 to 12 plus 15, with no 13 or 14, and the list is not in id order.
            // Find a sport by its id rather than by its position: id 1, for example, is the
            // twelfth entry.
            val sportTypeList: MutableList<Sport> = ArrayList()
            sportTypeList.add(Sport(12, R.mipmap.sport_icon_badminton, R.string.badminton))
            sportTypeList.add(Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball))
            sportTypeList.add(Sport(4, R.mipmap.sport_icon_climb, R.string.climb))
            sportTypeList.add(Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling))
            sportTypeList.add(Sport(11, R.mipmap.sport_icon_elliptical_machine, R.string.elliptical_machine))
            sportTypeList.add(Sport(6, R.mipmap.sport_icon_football, R.string.football))
            sportTypeList.add(Sport(10, R.mipmap.sport_icon_free_training, R.string.free_training))
            sportTypeList.add(Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running))
            sportTypeList.add(Sport(8, R.mipmap.sport_icon_skip, R.string.skip))
            sportTypeList.add(Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis))
            sportTypeList.add(Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill))
            sportTypeList.add(Sport(1, R.mipmap.sport_icon_walking, R.string.walking))
            sportTypeList.add(Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga))
            return sportTypeList
        }

    override val getLanguages: List<Int>
        get() {
            // These are ten language ids in a fixed order, and the keys of manualUrlMap follow
            // exactly the same sequence, so a caller can pair each language with its manual by id.
            val languages = ArrayList<Int>()
            languages.add(1)
            languages.add(10)
            languages.add(6)
            languages.add(7)
            languages.add(17)
            languages.add(13)
            languages.add(8)
            languages.add(9)
            languages.add(18)
            languages.add(19)
            return languages
        }

    // Manual file name per language id
    override val manualUrlMap: Map<Int, String> get() {
        // LinkedHashMap keeps the order written below, matching getLanguages. An id outside those
        // ten gets null from the map.
        val manualMap: MutableMap<Int, String> = LinkedHashMap()
        manualMap[1] = "ENG.pdf"
        manualMap[10] = "ITA.pdf"
        manualMap[6] = "FRA.pdf"
        manualMap[7] = "DEU.pdf"
        manualMap[17] = "ESP.pdf"
        manualMap[13] = "PT.pdf"
        manualMap[8] = "RUSSIAN.pdf"
        manualMap[9] = "ARAB.pdf"
        manualMap[18] = "HEB.pdf"
        manualMap[19] = "POLSKI.pdf"
        return manualMap
    }

    /**
     * The base path ends with a slash, so appending a manualUrlMap value, such as the one for id
     * 1, gives that manual's path under this base.
     */
    override val manualUrl: String get() {
        return "https://manuals.vendor.example/media/manual/M-01 CRYSTAL LIGHT/"
    }

}
