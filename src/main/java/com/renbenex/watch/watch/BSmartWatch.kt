/*
 * Describes the B-SMART watch model for the app through the Watch interface. It has no fields:
 * each getter returns constants or builds a new list or map on every read, which is why
 * Serializable has no state to carry. Among its values are six watch faces, thirteen sport types,
 * ten language codes, manual file names per language, a table turning weather condition codes into
 * watch icon codes, and a set of feature flags. The factory value "1" is one of the strings that
 * MusicController compares factory values against.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

class BSmartWatch()  : Watch, Serializable  {

    /**
     * Watch faces with IDs 0 to 5; only ID 0 passes true as the third argument, and the last one
     * uses an image named for a different model.
     */
    override val getWatchFaceList: List<WatchFace>
        get() {
            val list = mutableListOf<WatchFace>()
            list.add(WatchFace(0, R.mipmap.wf_bsmart_d1, true))
            list.add(WatchFace(1, R.mipmap.wf_bsmart_d2, false))
            list.add(WatchFace(2, R.mipmap.wf_bsmart_d3, false))
            list.add(WatchFace(3, R.mipmap.wf_bsmart_d4, false))
            list.add(WatchFace(4, R.mipmap.wf_bsmart_d5, false))
            list.add(WatchFace(5, R.mipmap.wf_m01_crystal_d12, false))


            return list
        }

    /**
     * Each entry pairs a sport type code with its icon and label; list order is display order, not
     * code order.
     */
    override val getSportTypeList: List<Sport>
        get() {
            val list = mutableListOf<Sport>()
            list.add(Sport(12, R.mipmap.sport_icon_badminton, R.string.badminton))
            list.add(Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball))
            list.add(Sport(4, R.mipmap.sport_icon_climb, R.string.climb))
            list.add(Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling))
            list.add(Sport(11, R.mipmap.sport_icon_elliptical_machine, R.string.elliptical_machine))
            list.add(Sport(6, R.mipmap.sport_icon_football, R.string.football))
            list.add(Sport(10, R.mipmap.sport_icon_free_training, R.string.free_training))
            list.add(Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running))
            list.add(Sport(8, R.mipmap.sport_icon_skip, R.string.skip))
            list.add(Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis))
            list.add(Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill))
            list.add(Sport(1, R.mipmap.sport_icon_walking, R.string.walking))
            list.add(Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga))

            return list
        }

    /**
     * Language codes the watch offers; manualUrlMap uses exactly these ten codes as keys, so each
     * one has a manual file.
     */
    override val getLanguages: List<Int>
        get() {

            return arrayListOf(
                1,10,6,7,17,13,8,9,18,19
            )
        }

    /**
     * File names of the manual for each language code; they carry the language but no base path.
     */
    override val manualUrlMap: Map<Int, String> get() {

        return mapOf(
            1 to "ENG.pdf",
            10  to "ITA.pdf",
            6 to "FRA.pdf",
            7 to "DEU.pdf",
            17  to "ESP.pdf",
            13  to "PT.pdf",


            8  to "RUSSIAN.pdf",
            9  to "ARAB.pdf",
            18 to "HEB.pdf",
            19 to "POLSKI.pdf"
        )
    }

    /**
     * Rebuilt on every read. String keys in the 200s to 800s map to watch icon codes from 10 to
     * 23, and neighbouring keys often share one, such as "801" and "802" both giving 11. A key
     * that is not listed returns null on lookup.
     */
    override val weatherCodeMaps: Map<String, Int> get() {
        val list = mutableMapOf<String, Int>()
        list["800"] = 10
        list["801"] = 11
        list["802"] = 11
        list["803"] = 12
        list["804"] = 12
        list["200"] = 14
        list["201"] = 14
        list["202"] = 14
        list["210"] = 14
        list["211"] = 14
        list["212"] = 14
        list["221"] = 14
        list["230"] = 14
        list["231"] = 14
        list["232"] = 14

        // Keys in the 300s give only 15 or 16: "300" and "301" give 15, and the rest give 16.
        list["300"] = 15
        list["301"] = 15
        list["302"] = 16
        list["310"] = 16
        list["311"] = 16
        list["312"] = 16
        list["313"] = 16
        list["314"] = 16
        list["321"] = 16




        // Keys "500" to "511" rise through 15, 16 and 17, while "520" to "531" below all give 13.
        list["500"] = 15
        list["501"] = 16
        list["502"] = 17
        list["503"] = 17
        list["504"] = 17
        list["511"] = 17



        list["520"] = 13
        list["521"] = 13
        list["522"] = 13
        list["531"] = 13


        // "600", "601" and "602" each get their own code, 19 to 21; every other key in the 600s
        // gives 18.
        list["600"] = 19
        list["601"] = 20
        list["602"] = 21
        list["611"] = 18
        list["612"] = 18
        list["613"] = 18
        list["615"] = 18
        list["616"] = 18
        list["620"] = 18
        list["621"] = 18
        list["622"] = 18



        // Keys in the 700s give 22, except "731" and "751", which give 23.
        list["701"] = 22
        list["711"] = 22
        list["721"] = 22
        list["731"] = 23
        list["741"] = 22
        list["751"] = 23
        list["761"] = 22
        list["762"] = 22
        list["771"] = 22
        list["781"] = 22



        return list
    }


    override val isAutomaticHeartRateDetection: Boolean get() {
        return true
    }

    override val isAllDayHeartRateSetting: Boolean get() {
        return false
    }

    override val isAllDayHeartRateInterval: Boolean get() {
        return false
    }

    override val isBacklightTime: Boolean get() {
        return false
    }

    override val isFindTheWatch: Boolean get() {
        return true
    }

    override val isUserProfile: Boolean get() {
        return true
    }

    override val isSedentaryReminder: Boolean get() {
        return true
    }

    override val isTimer: Boolean get() {
        return true
    }

    override val isMedicineAlarm: Boolean get() {
        return false
    }

    override val isGPSInApp: Boolean get() {
        return true
    }

    override val isFirmwareUpdate: Boolean get() {
        return false
    }

    override val isWorldTime: Boolean get() {
        return false
    }

    override val isAllDayBloodPressureSetting: Boolean get() {
        return false
    }

    override val isDrinkReminder: Boolean get() {
        return true
    }

    override val isDoNotDisturbTime: Boolean get() {
        return true
    }

    override val isWatchFaceInApp: Boolean get() {
        return true
    }

    override val isSleepMode: Boolean get() {
        return false
    }

    override val isStyleTheme: Boolean get() {
        return true
    }
    override val isActivityTime: Boolean get() {
        return true
    }

    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean get() {
        return true
    }

    /**
     * Identity values: display name, manual base location, factory string, device icon and two
     * style codes that the settings screens read.
     */
    override val name: String
        get() = "B-SMART"
    override val manualUrl: String
        get() = "https://smartwatch.watchbrand.example/media/manual/B-SMART/"
    override val factory: String
        get() = "1"
    override val icon: Int
        get() = R.mipmap.watch_b_smart
    override val watchFaceType: Int
        get() = 1
    override val unitSettingStyle: Int
        get() = 1

    override val isWeather: Boolean get() {
        return true
    }



    override val isSchedule: Boolean get() {
        return false
    }

    override val isStressMonitor: Boolean get() {
        return false
    }

    override val isGPSBuildIn: Boolean get() {
        return false
    }

    override val isAllDayBloodOxygenSetting: Boolean get() {
        return false
    }

    override val isBloodOxygenAutoDetection: Boolean get() {
        return false
    }

    override val isAGPS: Boolean
        get() = false
    override val isBrightness: Boolean
        get() = true
    override val isUnitOfMeasure: Boolean
        get() = true
    override val isControlMusic: Boolean
        get() = true
    override val isNotification: Boolean
        get() = true
    override  val isRemoteCamera: Boolean
        get() =true
    override val isFindPhone: Boolean
        get() = true
    override val isLanuage: Boolean
        get() = false
    override val isSynchronizeContact: Boolean
        get() = false
    /**
     * A fixed limit of 200 is returned whatever isSynchronizeContact reports.
     */
    override val maxSyncContactNum: Int
        get() = 200
    override val isDoNotDisturb: Boolean
        get() = true
    override val isAlarm: Boolean
        get() = true
    override val isStopWatch: Boolean
        get() = true
    override val isSleepMonitor: Boolean
        get() = true
    override val isStepKcalDistance: Boolean
        get() = true
    override val isHeartRateDetection: Boolean
        get() = true
    override val isBloodOxygen: Boolean
        get() = true
    override val isBTCalling: Boolean
        get() = false
    override val isFlashlight: Boolean
        get() = true
    override val isVoiceAssistant: Boolean
        get() = false
    override val isAntiLost: Boolean
        get() = false
    override val isRaiseWrist2WakeScreen: Boolean
        get() = true
    override val isSedentaryRepeat: Boolean
        get() = true
    override val isNightMode: Boolean
        get() = false
    override val isBloodPressureDetection: Boolean
        get() = false
    override val isGoalNotification: Boolean
        get() = true
    override val isBreatheExercise: Boolean
        get() = true
    override val isTargetGoalSetting: Boolean
        get() = true
}
