/*
 * Describes one watch model to the rest of the app as a fixed set of Watch property values: a
 * display name and icon, Boolean feature flags, a few numeric settings, and lookup tables for
 * manual files, weather codes, watch faces, sport types and languages. Every property is a custom
 * getter with no backing field, so each read returns a constant or builds a fresh collection, and
 * the class holds no state. Callers may read the properties in any order and any number of times.
 * The language list and the manual map use the same ten codes in the same order, so each listed
 * language has a manual entry.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * The class declares no fields, so serializing an instance records little beyond its class, and a
 * deserialized copy reports the same values.
 */
class M03Watch:Watch,Serializable {

    override val name: String get() {
        return "M03"
    }

    override val icon: Int get() {
        return R.mipmap.watch_m03
    }

    override val factory: String get() {
        // The factory value is the String "1", not an Int, so any comparison against it must be
        // done as a string.
        return "1"
    }

    /**
     * Each Boolean flag below is a fixed answer for this model; changing one changes only what
     * this getter returns, because nothing else in the class reads it.
     */
    override val isStopWatch: Boolean get() {
        return true
    }

    override val isGPSInApp: Boolean get() {
        return true
    }

    override val isBacklightTime: Boolean get() {
        return false
    }
    override val isVoiceAssistant: Boolean get() {
        return false
    }
    override val isStressMonitor: Boolean get() {
        return false
    }
    override val isAllDayHeartRateSetting: Boolean get() {
        return false
    }
    override val isWatchFaceInApp: Boolean get() {
        return true
    }
    override val isAllDayHeartRateInterval: Boolean get() {
        return false
    }

    override val isTimer: Boolean get() {
        return true
    }

    override val isAutomaticHeartRateDetection: Boolean get() {
        return true
    }


    override val isFindPhone: Boolean get() {
        return true
    }

    override val isFindTheWatch: Boolean get() {
        return true
    }

    override val maxSyncContactNum: Int get() {
        return 200
    }

    override val isGPSBuildIn: Boolean get() {
        return false
    }

    override val isMedicineAlarm: Boolean get() {
        return false
    }



    override val isFirmwareUpdate: Boolean get() {
        return false
    }

    override val isBTCalling: Boolean get() {
        return false
    }


    override val isBrightness: Boolean get() {
        return true
    }

    override val isBreatheExercise: Boolean get() {
        return true
    }



    /**
     * The property name must match the Watch declaration exactly for the override to compile, so
     * it cannot be renamed here on its own.
     */
    override val isLanuage: Boolean get() {
        return false
    }


    override val isAlarm: Boolean get() {
        return true
    }


    // Language codes mapped to the manual file for that language
    override val manualUrlMap: Map<Int, String> get() {

        // A new map is built on every read. The keys are the same codes returned by getLanguages,
        // so every language offered has a file. A code outside the map, such as 2, makes Map.get
        // return null, and callers need a fallback for that case.
        val map = mapOf( 1 to "ENG.pdf",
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

        return map

    }

    /**
     * The value ends with '/', and the file names in manualUrlMap have no leading slash, so a file
     * name can be appended to it directly.
     */
    override val manualUrl: String get() {
        return "https://smartwatch.brand.example/media_brand/manual/BRAND M-03/"
    }

    override val isBloodOxygenAutoDetection: Boolean get() {
        return false
    }

    override val isAllDayBloodOxygenSetting: Boolean get() {
        return false
    }

    override val isBloodOxygen: Boolean get() {
        return true
    }

    override val isUserProfile: Boolean get() {
        return true
    }

    override val isActivityTime: Boolean get() {
        return true
    }

    override val isUnitOfMeasure: Boolean get() {
        return true
    }

    override val isWorldTime: Boolean get() {
        return false
    }

    override val isNightMode: Boolean get() {
        return false
    }

    override val isFlashlight: Boolean get() {
        return true
    }
    override val isRemoteCamera: Boolean get() {
        return true
    }

    override val isTargetGoalSetting: Boolean get() {
        return true
    }
    override val isSleepMode: Boolean get() {
        return false
    }
    override val isBloodPressureDetection: Boolean get() {
        return false
    }

    override val isAllDayBloodPressureSetting: Boolean get() {
        return false
    }
    /**
     * This flag and isRaiseWrist2WakeScreen are both true, so the raise-to-wake feature is
     * reported together with its start/end time requirement.
     */
    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean get() {
        return true
    }
    override val unitSettingStyle: Int get() {
        return 1
    }

    override val isHeartRateDetection: Boolean get() {
        return true
    }
    override val isWeather: Boolean get() {
        return true
    }

    // OpenWeatherMap condition codes mapped to the watch's weather types
    override val weatherCodeMaps: Map<String, Int> get() {
       // The keys are Strings, so a numeric condition code must be turned into text before lookup:
       // 800 becomes "800" and maps to 10. Several source codes share one target, for example
       // "803" and "804" both give 12. Light and heavier rain are split, so "500" gives 15 but
       // "501" gives 16. A code that is not listed, such as "900", returns null from get.
       val map = mapOf( "800" to 10,
               "801" to 11,
               "802" to 11,
               "803" to 12,
               "804" to 12,

               "200" to 14,
               "201" to 14,
               "202" to 14,
               "210" to 14,
               "211" to 14,
               "212" to 14,
               "221" to 14,
               "230" to 14,
               "231" to 14,
               "232" to 14,

               "300" to 15,
               "301" to 15,
               "302" to 16,
               "310" to 16,
               "311" to 16,
               "312" to 16,
               "313" to 16,
               "314" to 16,
               "321" to 16,
               "500" to 15,
               "501" to 16,
               "502" to 17,
               "503" to 17,
               "504" to 17,
               "511" to 17,

               "520" to 13,
               "521" to 13,
               "522" to 13,
               "531" to 13,

               "600" to 19,
               "601" to 20,
               "602" to 21,
               "611" to 18,
               "612" to 18,
               "613" to 18,
               "615" to 18,
               "616" to 18,
               "620" to 18,
               "621" to 18,
               "622" to 18,

               "701" to 22,
               "711" to 22,
               "721" to 22,
               "731" to 23,
               "741" to 22,
               "751" to 23,
               "761" to 22,
               "762" to 22,
               "771" to 22,
               "781" to 22)

        return map
    }

    override val isDrinkReminder: Boolean get() {
        return true
    }

    override val watchFaceType: Int get() {
        return 1
    }


    override val isSedentaryReminder: Boolean get() {
        return true
    }

    override val isGoalNotification: Boolean get() {
        return true
    }

    override val isRaiseWrist2WakeScreen: Boolean get() {
        return true
    }

    /**
     * notification
     */
    override val isNotification: Boolean get() {
        return true
    }

    override val isDoNotDisturb: Boolean get() {
       return true
    }

    override val isDoNotDisturbTime: Boolean get() {
        return true
    }

    override val isControlMusic: Boolean get() {
        return true
    }

    override val isSchedule: Boolean get() {
        return false
    }

    override val isSedentaryRepeat: Boolean get() {
        return true
    }

    override val isAntiLost: Boolean get() {
        return false
    }

    override val isAGPS: Boolean get() {
        return false
    }

    override val isSleepMonitor: Boolean get() {
        return true
    }

    override val isSynchronizeContact: Boolean get() {
        return false
    }
    override val isStyleTheme: Boolean get() {
        return true
    }
    override val isStepKcalDistance: Boolean get() {
        return true
    }

    override val getWatchFaceList: List<WatchFace> get() {
        // The ids run from 0 to 5 in list order, but the image suffixes appear as d1, d2, d4, d5,
        // d3, and id 5 uses an m01 resource, so the ids do not follow the resource names. Only the
        // entry with id 0 passes true as the third argument.
        return listOf(
                WatchFace(0, R.mipmap.wf_m03_d1, true),
                WatchFace(1, R.mipmap.wf_m03_d2, false),
                WatchFace(2, R.mipmap.wf_m03_d4, false),
                WatchFace(3, R.mipmap.wf_m03_d5, false),
                WatchFace(4, R.mipmap.wf_m03_d3, false),
                WatchFace(5, R.mipmap.wf_m01_crystal_d12, false)
        )
    }

    override val getSportTypeList: List<Sport> get() {
        // The list is not in id order (index 0 holds id 12, and ids 13 and 14 are absent), so look
        // sports up by their id rather than by list position.
        return listOf(
                Sport(12, R.mipmap.sport_icon_badminton, R.string.badminton),
                Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball),
                Sport(4, R.mipmap.sport_icon_climb, R.string.climb),
                Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),
                Sport(11, R.mipmap.sport_icon_elliptical_machine, R.string.elliptical_machine),
                Sport(6, R.mipmap.sport_icon_football, R.string.football),
                Sport(10, R.mipmap.sport_icon_free_training, R.string.free_training),
                Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
                Sport(8, R.mipmap.sport_icon_skip, R.string.skip),
                Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis),
                Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill),
                Sport(1, R.mipmap.sport_icon_walking, R.string.walking),
                Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga)
        )
    }

    override val getLanguages: List<Int> get() {
        // arrayListOf returns a new ArrayList on each read, exposed as a read-only List, so
        // changes a caller makes to one copy never reach later reads. These codes must stay in
        // step with the keys of manualUrlMap; adding a code here without a matching manual entry
        // would make that map lookup return null.
        return arrayListOf(1,
                10,
                6,
                7,
                17,
                13,
                8,
                9,
                18,
                19,
        )
    }
}
