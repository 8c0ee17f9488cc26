/*
 * A fixed capability profile for one watch model, implementing Watch so other code can ask which
 * features, languages, faces, sports, weather labels and manual files to offer for this device.
 * Every member is a read-only getter with no backing field, so instances hold no state and
 * Serializable carries nothing but the class itself. The collection getters build a new list or
 * map on each read, so callers may treat results as independent snapshots in insertion order. The
 * numeric language codes returned by getLanguages are the same keys used by manualUrlMap.
 */
package com.renbenex.watch.watch

import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace
import java.io.Serializable

/**
 *  S03 Watch Setting
 */
class S03Watch : Watch, Serializable {

    /**
     * The display name is a literal computed on each access, so two instances always report the
     * same value.
     */
    override val name: String get() {
        return "SECTOR S-03"
    }

    /**
     * The value is returned as a String, not a number, so callers comparing it must compare text.
     */
    override val factory: String get() {
        return "2"
    }

    override val icon: Int get() {
        return R.mipmap.watch_s03_ext
    }

    /**
     *  是否支持血压
     */
    override val isBloodPressureDetection: Boolean get() {
        return true
    }

    /**
     * 是否支持使用实时检测血氧按钮检测血氧
     */
    override val isBloodOxygen: Boolean get() {
        return false
    }

    /**
     * 是否支持全天候自动检测血氧
     */
    override val isAllDayBloodOxygenSetting: Boolean get() {
        return false
    }

    /**
     * 是否支持全天候自动检测血压
     */
    override val isAllDayBloodPressureSetting: Boolean get() {
        return true
    }

    override val isBloodOxygenAutoDetection: Boolean get() {
        return false
    }

    /**
     * 是否支持睡眠
     */
    override val isSleepMode: Boolean get() {
        return false
    }

    override val isWatchFaceInApp: Boolean get() {
        return true
    }

    override val isHeartRateDetection: Boolean get() {
        return true
    }

    override val isAutomaticHeartRateDetection: Boolean get() {
        return false
    }

    override val isAllDayHeartRateInterval: Boolean get() {
        return true
    }

    override val isAllDayHeartRateSetting: Boolean get() {
        return true
    }

    override val isActivityTime: Boolean get() {
        return false
    }

    override val isDoNotDisturbTime: Boolean get() {
        return false
    }

    /**
     * 是否支持勿扰模式
     */
    override val isDoNotDisturb: Boolean get() {
        return true
    }

    override val isNotification: Boolean get() {
        return true
    }

    override val isNightMode: Boolean get() {
        return false
    }

    override val isFindTheWatch: Boolean get() {
        return true
    }

    override val isLanuage: Boolean get() {
        return false
    }

    /**
     * A new ArrayList is built on every read, so a caller that casts and mutates the result does
     * not affect later reads. Order is insertion order, with code 1 first.
     */
    override val getLanguages: List<Int>
        get() {
            val codeList: MutableList<Int> = ArrayList()
            codeList.add(1) // en
            codeList.add(10) // italiano
            codeList.add(6) // frances
            codeList.add(7) // tedesco
            codeList.add(17) // spagnolo
            codeList.add(13) // port
            return codeList
        }

    override val isBTCalling: Boolean get() {
        return true
    }

    override val isGoalNotification: Boolean get() {
        return false
    }

    override val isBacklightTime: Boolean get() {
        return false
    }

    override val isWorldTime: Boolean get() {
        return false
    }

    override val isStressMonitor: Boolean get() {
        return false
    }

    override val isDrinkReminder: Boolean get() {
        return true
    }

    override val isSleepMonitor: Boolean get() {
        return true
    }

    override val isAlarm: Boolean get() {
        return true
    }

    override val isAGPS: Boolean get() {
        return false
    }

    override val isAntiLost: Boolean get() {
        return false
    }

    override val isBrightness: Boolean get() {
        return true
    }

    override val isControlMusic: Boolean get() {
        return true
    }

    /**
     * A plain integer tag read by callers; this class gives it no further meaning.
     */
    override val watchFaceType: Int get() {
        return 1
    }
    
    override val isVoiceAssistant: Boolean get() {
        return false
    }

    override val isFlashlight: Boolean get() {
        return false
    }

    override val isSedentaryReminder: Boolean get() {
        return true
    }

    override val isSedentaryRepeat: Boolean get() {
        return true
    }

    override val isStepKcalDistance: Boolean get() {
        return true
    }

    override val isFirmwareUpdate: Boolean get() {
        return false
    }

    override val isSynchronizeContact: Boolean get() {
        return true
    }

    /**
     * An upper bound offered to contact sync; with isSynchronizeContact true, a sync of 1200
     * contacts would exceed this value by 200.
     */
    override val maxSyncContactNum: Int get() {
        return 1000
    }

    override val isUnitOfMeasure: Boolean get() {
        return false
    }

    /**
     * Returned unchanged even though isUnitOfMeasure is false; callers decide whether to read it.
     */
    override val unitSettingStyle: Int get() {
        return 0
    }

    override val isUserProfile: Boolean get() {
        return true
    }

    override val isTargetGoalSetting: Boolean get() {
        return true
    }

    override val isStyleTheme: Boolean get() {
        return true
    }

    override val isStopWatch: Boolean get() {
        return true
    }

    override val isTimer: Boolean get() {
        return false
    }

    override val isSchedule: Boolean get() {
        return false
    }
    
    override val isMedicineAlarm: Boolean get() {
        return false
    }
    override val isWeather: Boolean get() {
        return true
    }

    /**
     * Built as a LinkedHashMap on every read, so iteration follows the order of the assignments
     * below, ascending by code. Lookups use the code as a String, so an integer code must be
     * converted before get, and an absent code returns null.
     */
    override val weatherCodeMaps: Map<String, String> get() {
        val codeMaps: MutableMap<String, String> = LinkedHashMap()
        // Many codes share one label: the ten codes from 200 through 232 all map to the same text,
        // so the map is many-to-one and cannot be inverted to recover a code.
        codeMaps["200"] = "雷阵雨"
        codeMaps["201"] = "雷阵雨"
        codeMaps["202"] = "雷阵雨"
        codeMaps["210"] = "雷阵雨"
        codeMaps["211"] = "雷阵雨"
        codeMaps["212"] = "雷阵雨"
        codeMaps["221"] = "雷阵雨"
        codeMaps["230"] = "雷阵雨"
        codeMaps["231"] = "雷阵雨"
        codeMaps["232"] = "雷阵雨"
        codeMaps["300"] = "小雨"
        codeMaps["301"] = "小雨"
        codeMaps["302"] = "小雨"
        codeMaps["310"] = "小雨"
        codeMaps["311"] = "小雨"
        codeMaps["312"] = "小雨"
        codeMaps["313"] = "小雨"
        codeMaps["314"] = "小雨"
        codeMaps["321"] = "小雨"
        // Code 500 is grouped with the 300-range label, while 501 starts a different label, so the
        // label boundary falls inside the 500 range rather than at 500.
        codeMaps["500"] = "小雨"
        codeMaps["501"] = "大雨"
        codeMaps["502"] = "大雨"
        codeMaps["503"] = "大雨"
        codeMaps["504"] = "大雨"
        codeMaps["511"] = "大雨"
        codeMaps["520"] = "阵雨"
        codeMaps["521"] = "阵雨"
        codeMaps["522"] = "阵雨"
        codeMaps["531"] = "阵雨"
        codeMaps["600"] = "小雪"
        codeMaps["601"] = "中雪"
        codeMaps["602"] = "大雪"
        codeMaps["611"] = "雪雨"
        codeMaps["612"] = "雪雨"
        codeMaps["613"] = "雪雨"
        codeMaps["615"] = "雪雨"
        codeMaps["616"] = "雪雨"
        codeMaps["620"] = "雪雨"
        codeMaps["621"] = "大雪"
        codeMaps["622"] = "大雪"
        codeMaps["701"] = "雾"
        codeMaps["711"] = "雾"
        codeMaps["721"] = "雾"
        codeMaps["731"] = "雾"
        codeMaps["741"] = "雾"
        codeMaps["751"] = "雾"
        codeMaps["761"] = "雾"
        codeMaps["762"] = "雾"
        codeMaps["771"] = "雾"
        codeMaps["781"] = "雾"
        // Codes 800 through 804 give three distinct labels: 800 alone, 801 and 802 together, and
        // 803 and 804 together.
        codeMaps["800"] = "晴"
        codeMaps["801"] = "多云"
        codeMaps["802"] = "多云"
        codeMaps["803"] = "阴"
        codeMaps["804"] = "阴"
        return codeMaps
    }

    override val isRaiseWrist2WakeScreen: Boolean get() {
        return true
    }

    override val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean get() {
        return false
    }

    override val isGPSInApp: Boolean get() {
        return true
    }

    override val isGPSBuildIn: Boolean get() {
        return false
    }

    override val isBreatheExercise: Boolean get() {
        return true
    }

    /**
     * Twelve faces are created afresh on each read, with ids 0 to 11 matching their list
     * positions, so list index and face id can be used interchangeably for this model.
     */
    override val getWatchFaceList: List<WatchFace>
        get() {
            val list: MutableList<WatchFace> = ArrayList()
            // Only the face with id 0 is constructed with true as its third argument; all eleven
            // others pass false.
            list.add(WatchFace(0, R.mipmap.wf_s03_d1, true))
            list.add(WatchFace(1, R.mipmap.wf_s03_d2, false))
            list.add(WatchFace(2, R.mipmap.wf_s03_d3, false))
            list.add(WatchFace(3, R.mipmap.wf_s03_d4, false))
            list.add(WatchFace(4, R.mipmap.wf_s03_d5, false))
            list.add(WatchFace(5, R.mipmap.wf_s03_d6, false))
            list.add(WatchFace(6, R.mipmap.wf_s03_d7, false))
            list.add(WatchFace(7, R.mipmap.wf_s03_d8, false))
            list.add(WatchFace(8, R.mipmap.wf_s03_d9, false))
            list.add(WatchFace(9, R.mipmap.wf_s03_d10, false))
            list.add(WatchFace(10, R.mipmap.wf_s03_d11, false))
            list.add(WatchFace(11, R.mipmap.wf_s03_d12, false))
            return list
        }

    /**
     * Eight sports are returned in the order added here, which is not ascending by id: 5 comes
     * before 3, and 1 appears near the end. Callers needing id order must sort.
     */
    override val getSportTypeList: List<Sport>
        get() {
            val mSportList: MutableList<Sport> = ArrayList()
            // Each Sport pairs a numeric id with an icon resource and a string resource.
            mSportList.add(Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball))
            mSportList.add(Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling))

            mSportList.add(Sport(10, R.mipmap.sport_icon_free_training, R.string.free_training))
            mSportList.add(Sport(26, R.mipmap.sport_icon_hiking, R.string.hiking))
            mSportList.add(Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running))
            mSportList.add(Sport(8, R.mipmap.sport_icon_skip, R.string.skip))
            mSportList.add(Sport(1, R.mipmap.sport_icon_walking, R.string.walking))
            mSportList.add(Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga))
            return mSportList
        }

    override val isFindPhone: Boolean get() {
        return true
    }

    override val isRemoteCamera: Boolean get() {
        return true
    }

    override val manualUrl: String get() {
        // The base path ends with a slash, so a file name from manualUrlMap can be appended
        // directly to form a full location.
        return "https://smartwatch.example/media/manual/SECTOR S-03/"
    }

    /**
     * Keys are the same six language codes as getLanguages, in the same order, so each supported
     * language code finds a file name here. For example, code 10 yields ITA.pdf appended to
     * manualUrl. Any other code returns null from the map.
     */
    override val manualUrlMap: Map<Int, String> get() {
        val manualUrlMap: MutableMap<Int, String> = LinkedHashMap()
        manualUrlMap[1] = "ENG.pdf"
        manualUrlMap[10] = "ITA.pdf"
        manualUrlMap[6] = "FRA.pdf"
        manualUrlMap[7] = "DEU.pdf"
        manualUrlMap[17] = "ESP.pdf"
        manualUrlMap[13] = "PT.pdf"
        return manualUrlMap
    }
}
