/*
 * Describes one watch model as fixed constant answers to the Watch interface: identity values,
 * numeric settings, a long run of Boolean feature flags, and four lookup collections for weather,
 * watch faces, sports and manuals. Every member is a custom getter with no backing field, so the
 * class holds no state and any two instances answer identically. The collection getters build a
 * fresh list or map on each access, so a caller may modify what it receives without affecting
 * later reads, but every read allocates again. The language list and the manual map use the same
 * ten integer keys in the same order.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * Serializable costs nothing here because the class declares no fields; a serialized instance
 * carries only its class identity.
 */
class S03ProLightWatch : Watch, Serializable {
    /**
     * Returned as a String rather than a number, so any comparison against it has to use the text
     * form "2".
     */
    override val factory: String
        get() = "2"

    override val icon: Int
        get() = R.mipmap.watch_s03pro_light

    /**
     * The value ends with a slash and the entries of manualUrlMap are bare file names with no
     * path, so the two can be joined by plain concatenation.
     */
    override val manualUrl: String
        get() = "https://smartwatch.example/media/manual/S-03 PRO LIGHT/"
    /**
     * Reported as a constant of 1000; nothing in this class enforces the limit itself.
     */
    override val maxSyncContactNum: Int
        get() = 1000

    override val name: String
        get() = "S-03 PRO LIGHT"

    override val unitSettingStyle: Int
        get() = 0

    override val watchFaceType: Int
        get() = 1

    /**
     * The flags from here to isWorldTime are constants listed alphabetically, and each stands
     * alone: a broad feature being true does not make its finer variants true, as the pairs below
     * show.
     */
    override val isAGPS: Boolean
        get() = false
    override val isActivityTime: Boolean
        get() = false
    override val isAlarm: Boolean
        get() = true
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
    /**
     * Plain heart-rate detection further down is true while this automatic variant stays false.
     */
    override val isAutomaticHeartRateDetection: Boolean
        get() = false
    override val isBTCalling: Boolean
        get() = true
    override val isBacklightTime: Boolean
        get() = false
    override val isBloodOxygen: Boolean
        get() = true
    /**
     * Blood oxygen and its all-day setting are true, but automatic detection is false.
     */
    override val isBloodOxygenAutoDetection: Boolean
        get() = false
    override val isBloodPressureDetection: Boolean
        get() = false
    override val isBreatheExercise: Boolean
        get() = true
    override val isBrightness: Boolean
        get() = true
    override val isControlMusic: Boolean
        get() = true
    override val isDoNotDisturb: Boolean
        get() = true
    override val isDoNotDisturbTime: Boolean
        get() = true
    override val isDrinkReminder: Boolean
        get() = true
    override val isFindPhone: Boolean
        get() = true
    override val isFindTheWatch: Boolean
        get() = true
    override val isFirmwareUpdate: Boolean
        get() = false
    override val isFlashlight: Boolean
        get() = false
    override val isGPSBuildIn: Boolean
        get() = true
    override val isGPSInApp: Boolean
        get() = true
    override val isGoalNotification: Boolean
        get() = false
    override val isHeartRateDetection: Boolean
        get() = true
    override val isLanuage: Boolean
        get() = false
    override val isMedicineAlarm: Boolean
        get() = true
    override val isNightMode: Boolean
        get() = false
    override val isNotification: Boolean
        get() = true
    override val isRaiseWrist2WakeScreen: Boolean
        get() = true
    /**
     * Raise-to-wake is enabled, but without a start and end time window.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = false
    override val isRemoteCamera: Boolean
        get() = true
    override val isSchedule: Boolean
        get() = false
    override val isSedentaryReminder: Boolean
        get() = true
    override val isSedentaryRepeat: Boolean
        get() = true
    override val isSleepMode: Boolean
        get() = false
    override val isSleepMonitor: Boolean
        get() = true
    override val isStepKcalDistance: Boolean
        get() = true
    override val isStopWatch: Boolean
        get() = true
    override val isStressMonitor: Boolean
        get() = false
    override val isStyleTheme: Boolean
        get() = true
    /**
     * Enabled alongside the 1000-entry maxSyncContactNum value declared above.
     */
    override val isSynchronizeContact: Boolean
        get() = true
    override val isTargetGoalSetting: Boolean
        get() = true
    override val isTimer: Boolean
        get() = false
    override val isUnitOfMeasure: Boolean
        get() = false
    override val isUserProfile: Boolean
        get() = true
    override val isVoiceAssistant: Boolean
        get() = false
    override val isWatchFaceInApp: Boolean
        get() = true
    override val isWeather: Boolean
        get() = true
    override val isWorldTime: Boolean
        get() = false

    /**
     * Maps numeric weather codes, held as String keys, to display labels. Many codes share one
     * label, so the map is many-to-one and cannot be inverted without losing codes. A code absent
     * from the map, such as "700" or "100", makes get return null, so lookups need a fallback.
     */
    override val weatherCodeMaps: Map<String, String>
        get() {
            // LinkedHashMap keeps insertion order, so iteration runs from "200" up to "804",
            // grouped by leading digit.
            val weatherCodeMap: MutableMap<String, String> = LinkedHashMap()
            weatherCodeMap["200"] = "雷阵雨"
            weatherCodeMap["201"] = "雷阵雨"
            weatherCodeMap["202"] = "雷阵雨"
            weatherCodeMap["210"] = "雷阵雨"
            weatherCodeMap["211"] = "雷阵雨"
            weatherCodeMap["212"] = "雷阵雨"
            weatherCodeMap["221"] = "雷阵雨"
            weatherCodeMap["230"] = "雷阵雨"
            weatherCodeMap["231"] = "雷阵雨"
            weatherCodeMap["232"] = "雷阵雨"

            weatherCodeMap["300"] = "小雨"
            weatherCodeMap["301"] = "小雨"
            weatherCodeMap["302"] = "小雨"
            weatherCodeMap["310"] = "小雨"
            weatherCodeMap["311"] = "小雨"
            weatherCodeMap["312"] = "小雨"
            weatherCodeMap["313"] = "小雨"
            weatherCodeMap["314"] = "小雨"
            weatherCodeMap["321"] = "小雨"

            // "500" shares its label with the 300 group rather than with "501" to "504", so groups
            // split mid-range and the first digit alone does not decide the label.
            weatherCodeMap["500"] = "小雨"

            weatherCodeMap["501"] = "大雨"
            weatherCodeMap["502"] = "大雨"
            weatherCodeMap["503"] = "大雨"
            weatherCodeMap["504"] = "大雨"
            weatherCodeMap["511"] = "大雨"
            weatherCodeMap["520"] = "阵雨"
            weatherCodeMap["521"] = "阵雨"
            weatherCodeMap["522"] = "阵雨"
            weatherCodeMap["531"] = "阵雨"

            weatherCodeMap["600"] = "小雪"
            weatherCodeMap["601"] = "中雪"
            weatherCodeMap["602"] = "大雪"
            weatherCodeMap["611"] = "雪雨"
            weatherCodeMap["612"] = "雪雨"
            weatherCodeMap["613"] = "雪雨"
            weatherCodeMap["615"] = "雪雨"
            weatherCodeMap["616"] = "雪雨"
            weatherCodeMap["620"] = "雪雨"
            weatherCodeMap["621"] = "大雪"

            // "621" and "622" leave the 611 to 620 group and take the same label as "602".
            weatherCodeMap["622"] = "大雪"

            weatherCodeMap["701"] = "雾"
            weatherCodeMap["711"] = "雾"
            weatherCodeMap["721"] = "雾"
            weatherCodeMap["731"] = "雾"
            weatherCodeMap["741"] = "雾"
            weatherCodeMap["751"] = "雾"
            weatherCodeMap["761"] = "雾"
            weatherCodeMap["762"] = "雾"
            weatherCodeMap["771"] = "雾"
            weatherCodeMap["781"] = "雾"

            weatherCodeMap["800"] = "晴"

            weatherCodeMap["801"] = "多云"
            weatherCodeMap["802"] = "多云"

            weatherCodeMap["803"] = "阴"
            weatherCodeMap["804"] = "阴"
            // A new map is built on every access, so editing the returned map leaves later reads
            // unchanged.
            return weatherCodeMap
        }

    /**
     * Twenty faces with ids 0 to 19; each id is one less than the numeric suffix of its image
     * resource, for example id 4 uses d5.
     */
    override val getWatchFaceList: List<WatchFace>
        get() {
            val watchFaceList: MutableList<WatchFace> = ArrayList()
            // Only this first entry passes true as the third argument; the other nineteen pass
            // false.
            watchFaceList.add(WatchFace(0, R.mipmap.wf_s03pro_light_d1, true))
            watchFaceList.add(WatchFace(1, R.mipmap.wf_s03pro_light_d2, false))
            watchFaceList.add(WatchFace(2, R.mipmap.wf_s03pro_light_d3, false))
            watchFaceList.add(WatchFace(3, R.mipmap.wf_s03pro_light_d4, false))
            watchFaceList.add(WatchFace(4, R.mipmap.wf_s03pro_light_d5, false))
            watchFaceList.add(WatchFace(5, R.mipmap.wf_s03pro_light_d6, false))
            watchFaceList.add(WatchFace(6, R.mipmap.wf_s03pro_light_d7, false))
            watchFaceList.add(WatchFace(7, R.mipmap.wf_s03pro_light_d8, false))
            watchFaceList.add(WatchFace(8, R.mipmap.wf_s03pro_light_d9, false))
            watchFaceList.add(WatchFace(9, R.mipmap.wf_s03pro_light_d10, false))
            watchFaceList.add(WatchFace(10, R.mipmap.wf_s03pro_light_d11, false))
            watchFaceList.add(WatchFace(11, R.mipmap.wf_s03pro_light_d12, false))
            watchFaceList.add(WatchFace(12, R.mipmap.wf_s03pro_light_d13, false))
            watchFaceList.add(WatchFace(13, R.mipmap.wf_s03pro_light_d14, false))
            watchFaceList.add(WatchFace(14, R.mipmap.wf_s03pro_light_d15, false))
            watchFaceList.add(WatchFace(15, R.mipmap.wf_s03pro_light_d16, false))
            watchFaceList.add(WatchFace(16, R.mipmap.wf_s03pro_light_d17, false))
            watchFaceList.add(WatchFace(17, R.mipmap.wf_s03pro_light_d18, false))
            watchFaceList.add(WatchFace(18, R.mipmap.wf_s03pro_light_d19, false))
            watchFaceList.add(WatchFace(19, R.mipmap.wf_s03pro_light_d20, false))

            return watchFaceList
        }

    /**
     * Forty entries ordered by sport name, not by the first argument, so list position and id
     * differ: position 0 holds id 18, and walking, id 1, sits second to last. Ids run up to 45 but
     * skip 10, 12, 14, 16 and 23, so a sport must be found by its id, never by its index.
     */
    override val getSportTypeList: List<Sport>
        get() {
            // ArrayList keeps insertion order, so the order of the add calls below is exactly the
            // order callers see.
            val sportTypeList: MutableList<Sport> = ArrayList()
            sportTypeList.add(Sport(18, R.mipmap.sport_icon_baseball, R.string.baseball))
            sportTypeList.add(Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball))
            sportTypeList.add(Sport(19, R.mipmap.sport_icon_boxe, R.string.boxing))
            sportTypeList.add(Sport(4, R.mipmap.sport_icon_climb, R.string.climb))
            sportTypeList.add(Sport(20, R.mipmap.sport_icon_core_trainning, R.string.core_training))
            sportTypeList.add(Sport(21, R.mipmap.sport_icon_cricket, R.string.cricket))
            // Sorted under its plain sport name even though its resources carry an outdoor prefix;
            // outdoor running below is placed the same way, between rugby and sit-ups.
            sportTypeList.add(Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling))
            sportTypeList.add(Sport(22, R.mipmap.sport_icon_dance, R.string.dance))
            sportTypeList.add(Sport(11, R.mipmap.sport_icon_elliptical_trainer, R.string.elliptical_trainer))
            sportTypeList.add(Sport(6, R.mipmap.sport_icon_football, R.string.football))
            sportTypeList.add(Sport(24, R.mipmap.sport_icon_golf, R.string.golf))
            sportTypeList.add(Sport(25, R.mipmap.sport_icon_hiit, R.string.hiit))
            sportTypeList.add(Sport(26, R.mipmap.sport_icon_hiking, R.string.hiking))
            sportTypeList.add(Sport(27, R.mipmap.sport_icon_ice_hockey, R.string.ice_hockey))
            sportTypeList.add(Sport(28, R.mipmap.sport_icon_judo, R.string.judo))
            sportTypeList.add(Sport(29, R.mipmap.sport_icon_jumping, R.string.jumping_jack))
            sportTypeList.add(Sport(30, R.mipmap.sport_icon_karate, R.string.karate))
            sportTypeList.add(Sport(31, R.mipmap.sport_icon_kicking, R.string.kick_boxing))
            sportTypeList.add(Sport(32, R.mipmap.sport_icon_padel, R.string.padel))
            sportTypeList.add(Sport(33, R.mipmap.sport_icon_planking, R.string.planking))
            sportTypeList.add(Sport(34, R.mipmap.sport_icon_pull_up, R.string.pull_up))
            sportTypeList.add(Sport(35, R.mipmap.sport_icon_push_up, R.string.push_up))
            sportTypeList.add(Sport(36, R.mipmap.sport_icon_rowing, R.string.rowing))
            sportTypeList.add(Sport(37, R.mipmap.sport_icon_rowing_machine, R.string.rowing_machine))
            sportTypeList.add(Sport(38, R.mipmap.sport_icon_rugby, R.string.rugby))
            sportTypeList.add(Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running))
            sportTypeList.add(Sport(39, R.mipmap.sport_icon_sit_ups, R.string.sit_ups))
            sportTypeList.add(Sport(40, R.mipmap.sport_icon_skating, R.string.skating))
            sportTypeList.add(Sport(17, R.mipmap.sport_icon_skiing, R.string.skiing))
            sportTypeList.add(Sport(8, R.mipmap.sport_icon_skip, R.string.skip))
            sportTypeList.add(Sport(13, R.mipmap.sport_icon_spinning, R.string.spinning))
            sportTypeList.add(Sport(41, R.mipmap.sport_icon_strenght_trainning, R.string.strength_training))
            sportTypeList.add(Sport(42, R.mipmap.sport_icon_surf, R.string.surfing))
            sportTypeList.add(Sport(43, R.mipmap.sport_icon_swimming, R.string.swimming))
            sportTypeList.add(Sport(44, R.mipmap.sport_icon_taekwondo, R.string.taekwondo))
            sportTypeList.add(Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis))
            sportTypeList.add(Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill))
            sportTypeList.add(Sport(45, R.mipmap.sport_icon_volleyball, R.string.volleyball))
            sportTypeList.add(Sport(1, R.mipmap.sport_icon_walking, R.string.walking))
            sportTypeList.add(Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga))
            return sportTypeList
        }

    /**
     * Ten integer language codes in a fixed order; the same ten appear as keys of manualUrlMap in
     * the same order, so each listed language has a manual file name.
     */
    override val getLanguages: List<Int>
        get() = arrayListOf(1, 10, 6, 7, 17, 13, 8, 9, 18, 19)

    /**
     * Insertion order matches getLanguages, so iterating this map yields languages in that same
     * order; get with a code outside those ten returns null.
     */
    override val manualUrlMap: Map<Int, String>
        get() {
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
}
