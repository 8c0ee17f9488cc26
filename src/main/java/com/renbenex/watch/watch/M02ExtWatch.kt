/*
 * Describes one watch model to the app as a fixed capability profile: each member is a getter that
 * returns a constant, a boolean feature flag, or a newly built list or map. The class therefore
 * holds no state, and every instance answers the same way. Callers read the flags to decide which
 * features to offer. They use the manual URL with the per-language file names, and the watch face,
 * sport and weather tables as lookups. Because the collection getters rebuild on each access,
 * repeated reads return equal but separate objects.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 * Every property is computed and none has a backing field, so serialization stores no model data
 * and a deserialized instance reports the same values as a new one.
 */
class M02ExtWatch : Watch, Serializable {
    override val factory: String
        get() = "2"

    override val icon: Int
        get() = R.mipmap.watch_m02

    override val name: String
        get() = "M-02 EXT"

    /**
     * The value ends with a slash, while manualUrlMap holds only bare file names with no path.
     */
    override val manualUrl: String
        get() = "https://watch-vendor.example/media/manual/WATCH M-02 EXT/"

    /**
     * Returns ten language ids, built as a fresh ArrayList on each call. manualUrlMap has exactly
     * these ids as keys, in the same order, so looking up any id listed here finds a file name.
     * Adding a language means updating both members.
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

    /**
     * mapOf gives a read-only map. An id that is not present yields null from a lookup, so
     * manualUrlMap[2] is null because 2 is not among the ten keys.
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
            19 to "POLSKI.pdf"
        )

    override val watchFaceType: Int
        get() = 1

    override val isGPSBuildIn: Boolean
        get() = true

    override val isAGPS: Boolean
        get() = false

    override val isGPSInApp: Boolean
        get() = true

    override val isBloodPressureDetection: Boolean
        get() = true

    override val isHeartRateDetection: Boolean
        get() = true

    override val isAutomaticHeartRateDetection: Boolean
        get() = false

    override val isDrinkReminder: Boolean
        get() = false

    override val isBloodOxygen: Boolean
        get() = false

    override val isBloodOxygenAutoDetection: Boolean
        get() = false

    override val isStressMonitor: Boolean
        get() = false

    override val isSleepMonitor: Boolean
        get() = true

    override val isAlarm: Boolean
        get() = true

    override val isStopWatch: Boolean
        get() = true

    override val isTimer: Boolean
        get() = false

    override val isFirmwareUpdate: Boolean
        get() = false

    override val isBreatheExercise: Boolean
        get() = true

    override val isSchedule: Boolean
        get() = false

    override val isWorldTime: Boolean
        get() = false

    override val isWeather: Boolean
        get() = true

    override val isDoNotDisturb: Boolean
        get() = true

    override val isDoNotDisturbTime: Boolean
        get() = false

    override val isBTCalling: Boolean
        get() = true

    override val isRemoteCamera: Boolean
        get() = true

    override val isFindTheWatch: Boolean
        get() = true

    override val isNotification: Boolean
        get() = true

    override val isActivityTime: Boolean
        get() = false

    override val isSedentaryReminder: Boolean
        get() = true

    override val isSedentaryRepeat: Boolean
        get() = true

    override val isGoalNotification: Boolean
        get() = false

    override val isUserProfile: Boolean
        get() = true

    override val isBrightness: Boolean
        get() = true

    override val isNightMode: Boolean
        get() = false

    override val isLanuage: Boolean
        get() = false

    override val isRaiseWrist2WakeScreen: Boolean
        get() = true

    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean
        get() = false

    override val isBacklightTime: Boolean
        get() = false

    override val isUnitOfMeasure: Boolean
        get() = false

    override val unitSettingStyle: Int
        get() = 0

    override val isStepKcalDistance: Boolean
        get() = true

    override val isFindPhone: Boolean
        get() = true

    override val isMedicineAlarm: Boolean
        get() = false

    override val isFlashlight: Boolean
        get() = false

    override val isSleepMode: Boolean
        get() = false

    /**
     * The limit of 1000 is only returned to callers; nothing in this class checks a contact count
     * against it.
     */
    override val maxSyncContactNum: Int
        get() = 1000

    /**
     * Builds twelve faces with ids 0 through 11 in order, and only the first entry passes true as
     * its third argument. The ids do not follow the image suffixes: id 0 uses wf_m02_d7, and ids 5
     * and 6 use d6 and d5. The id, not the resource name, is what tells faces apart.
     */
    override val getWatchFaceList: List<WatchFace>
        get() = listOf(
            WatchFace(0, R.mipmap.wf_m02_d7, true),
            WatchFace(1, R.mipmap.wf_m02_d1, false),
            WatchFace(2, R.mipmap.wf_m02_d2, false),
            WatchFace(3, R.mipmap.wf_m02_d3, false),
            WatchFace(4, R.mipmap.wf_m02_d4, false),
            WatchFace(5, R.mipmap.wf_m02_d6, false),
            WatchFace(6, R.mipmap.wf_m02_d5, false),
            WatchFace(7, R.mipmap.wf_m02_d8, false),
            WatchFace(8, R.mipmap.wf_m02_ext_9, false),
            WatchFace(9, R.mipmap.wf_m02_ext_10, false),
            WatchFace(10, R.mipmap.wf_m02_ext_11, false),
            WatchFace(11, R.mipmap.wf_m02_ext_12, false)
        )

    /**
     * Nine sports whose first argument is unsorted (5, 3, 22, 10, 26, 2, 8, 1, 7). Position in the
     * list says nothing about the id, so code that needs a particular sport should match on the id
     * rather than on an index.
     */
    override val getSportTypeList: List<Sport>
        get() = listOf(
            Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball),
            Sport(
                3,
                R.mipmap.sport_icon_outdoor_cycling,
                R.string.outdoor_cycling
            ),
            Sport(22, R.mipmap.sport_icon_dance, R.string.dance),
            Sport(10, R.mipmap.sport_icon_free_training, R.string.free_training),
            Sport(26, R.mipmap.sport_icon_hiking, R.string.hiking),
            Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
            Sport(8, R.mipmap.sport_icon_skip, R.string.skip),
            Sport(1, R.mipmap.sport_icon_walking, R.string.walking),
            Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga)
        )

    override val isStyleTheme: Boolean
        get() = true

    /**
     * These flags are independent constants: all-day heart-rate settings report true while
     * isAutomaticHeartRateDetection above reports false, and changing one does not change the
     * others.
     */
    override val isAllDayHeartRateSetting: Boolean
        get() = true

    override val isAllDayHeartRateInterval: Boolean
        get() = true

    override val isAllDayBloodPressureSetting: Boolean
        get() = true

    override val isAllDayBloodOxygenSetting: Boolean
        get() = false

    override val isTargetGoalSetting: Boolean
        get() = true

    override val isControlMusic: Boolean
        get() = true

    override val isVoiceAssistant: Boolean
        get() = false

    override val isSynchronizeContact: Boolean
        get() = true

    override val isWatchFaceInApp: Boolean
        get() = true

    override val isAntiLost: Boolean
        get() = false

    /**
     * Keys are three-digit strings grouped by their leading digit, and many keys share one Chinese
     * label. For example, every 2xx key maps to 雷阵雨, and both "801" and "802" map to 多云. Because
     * the keys are strings, an Int code must be converted before lookup. A code that is absent,
     * such as "900", returns null.
     */
    override val weatherCodeMaps: Map<String, String>
        get() = mapOf(
            "200" to "雷阵雨",
            "201" to "雷阵雨",
            "202" to "雷阵雨",
            "210" to "雷阵雨",
            "211" to "雷阵雨",
            "212" to "雷阵雨",
            "221" to "雷阵雨",
            "230" to "雷阵雨",
            "231" to "雷阵雨",
            "232" to "雷阵雨",
            "300" to "小雨",
            "301" to "小雨",
            "302" to "小雨",
            "310" to "小雨",
            "311" to "小雨",
            "312" to "小雨",
            "313" to "小雨",
            "314" to "小雨",
            "321" to "小雨",
            "500" to "小雨",
            "501" to "大雨",
            "502" to "大雨",
            "503" to "大雨",
            "504" to "大雨",
            "511" to "大雨",
            "520" to "阵雨",
            "521" to "阵雨",
            "522" to "阵雨",
            "531" to "阵雨",
            "600" to "小雪",
            "601" to "中雪",
            "602" to "大雪",
            "611" to "雪雨",
            "612" to "雪雨",
            "613" to "雪雨",
            "615" to "雪雨",
            "616" to "雪雨",
            "620" to "雪雨",
            "621" to "大雪",
            "622" to "大雪",
            "701" to "雾",
            "711" to "雾",
            "721" to "雾",
            "731" to "雾",
            "741" to "雾",
            "751" to "雾",
            "761" to "雾",
            "762" to "雾",
            "771" to "雾",
            "781" to "雾",
            "800" to "晴",
            "801" to "多云",
            "802" to "多云",
            "803" to "阴",
            "804" to "阴"
        )
}
