/*
 * Declares the capability contract that a watch model answers. Most members are abstract read-only
 * flags and values that an implementation such as S07Watch supplies as constants. A few members
 * carry bodies, so a model gets working answers without writing them and may keep or override each
 * one. All other members have no body and must be implemented.
 */
package com.renbenex.watch.watch

import com.blankj.utilcode.util.StringUtils
import com.renbenex.watch.R
import com.renbenex.watch.bean.DrinkWaterConfig
import com.renbenex.watch.bean.SleepType
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.bean.WatchFace

/**
 * Default members: alarmMaxCount, sedentaryIntervalList, isKCalorie, sedentaryStartTime,
 * sedentaryEndTime, getSleepTypeOfType and onDrinkWaterConfig. getSleepTypeOfType returns null for
 * every SleepType unless overridden. weatherCodeMaps allows any value type, so an implementation
 * may narrow it, as S07Watch does with Int.
 */
interface Watch {

    /**
     * 智能手表名称
     */
    val name: String

    /**
     * 图标
     */
    val icon: Int

    /**
     * 说明书下载地址
     */
    val manualUrl: String

    /**
     * 是否支持心率监测
     */
    val isHeartRateDetection: Boolean

    /**
     * 是否支持自动心率检测
     */
    val isAutomaticHeartRateDetection: Boolean

    /**
     * 是否支持全天心率检测设置
     */
    val isAllDayHeartRateSetting: Boolean

    /**
     * 是否支持全天心率检测间隔 有些是一次性发送所有分钟间隔的心率
     */
    val isAllDayHeartRateInterval: Boolean

    /**
     * 是否支持血压检测
     */
    val isBloodPressureDetection: Boolean

    /**
     * 是否支持全天血压检测设置 如果全天测量 则需要进行全天血压设置 全天是没有单次测量的
     */
    val isAllDayBloodPressureSetting: Boolean

    /**
     * 是否支持血氧监测， 全天血氧数据监测
     */
    val isBloodOxygen: Boolean

    /**
     * 是否支持自动血氧检测
     */
    val isBloodOxygenAutoDetection: Boolean

    /**
     * 是否支持全天血氧信息上报
     */
    val isAllDayBloodOxygenSetting: Boolean

    /**
     * 是否支持压力监测
     */
    val isStressMonitor: Boolean

    /**
     * 是否支持睡眠监测
     */
    val isSleepMonitor: Boolean

    /**
     * 是否支持设备内置GPS
     */
    val isGPSBuildIn: Boolean

    /**
     *是否支持手机连接手表的GPS定位功能
     */
    val isGPSInApp: Boolean

    /**
     * 是否支持AGPS功能，手机APP下载星历文件到手表芯片中
     */
    val isAGPS: Boolean

    /**
     *手表运动方式
     */
    val getSportTypeList: List<Sport>

    /**
     * Has no default, so every implementation must supply it; S07Watch returns the string "4".
     */
    val factory: String

    /**
     * 是否支持步数、卡路里、距离 目标设置
     */
    val isStepKcalDistance: Boolean

    /**
     * 是否支持达到目标后做提醒
     */
    val isGoalNotification: Boolean

    /**
     * 是否支持目标设置
     */
    val isTargetGoalSetting: Boolean

    /**
     *表盘样式个数
     */
    val watchFaceType: Int

    /**
     * 是否支持主题设置，一伙人群及节日
     */
    val isStyleTheme: Boolean

    /**
     * 表盘列表
     */
    val getWatchFaceList: List<WatchFace>

    /**
     * 是否支持固件升级
     */
    val isFirmwareUpdate: Boolean

    /**
     * 是否支持寻找手表
     */
    val isFindTheWatch: Boolean

    /**
     * 是否支持查找手机
     */
    val isFindPhone: Boolean

    /**
     * 是否支持亮度设置
     */
    val isBrightness: Boolean

    /**
     * 是否支持久坐提醒
     */
    val isSedentaryReminder: Boolean

    /**
     * 是否支持远程拍照
     */
    val isRemoteCamera: Boolean

    /**
     * 是否支持喝水提醒
     */
    val isDrinkReminder: Boolean

    /**
     * 是否支持勿扰模式
     */
    val isDoNotDisturb: Boolean

    /**
     * 是否支持信息提醒
     */
    val isNotification: Boolean

    /**
     * 是否支持同步联系人
     */
    val isSynchronizeContact: Boolean

    /**
     *支持同步联系人个数
     */
    val maxSyncContactNum: Int

    /**
     * 是否支持闹钟提醒
     */
    val isAlarm: Boolean

    /**
     *是否支持吃药提醒
     */
    val isMedicineAlarm: Boolean

    /**
     * 是否支持日程提醒
     */
    val isSchedule: Boolean

    /**
     * 是否支持天气查看
     */
    val isWeather: Boolean

    /**
     *是否支持控制手机音乐
     */
    val isControlMusic: Boolean

    /**
     * 是否支持防丢器功能
     */
    val isAntiLost: Boolean

    /**
     * 是否支持手表语言设置
     */
    val isLanuage: Boolean

    /**
     * 是否支持手表计时功能
     */
    val isStopWatch: Boolean

    /**
     *是否支持手表倒计时功能
     */
    val isTimer: Boolean

    /**
     * 是否支持呼吸训练
     */
    val isBreatheExercise: Boolean

    /**
     * 是否支持抬腕亮屏
     */
    val isRaiseWrist2WakeScreen: Boolean

    /**
     * 抬腕亮屏是否需要设置起止时间
     */
    val isRaiseWrist2WakeScreenNeedStartEndTime: Boolean

    /**
     * 是否支持单位设置
     */
    val isUnitOfMeasure: Boolean

    /**
     * 是否支持语音助手
     */
    val isVoiceAssistant: Boolean

    /**
     * 闹钟支持几个
     */
    fun alarmMaxCount(): Int {
        // Applies to any model that does not override it; S07Watch overrides it with 8.
        return 5
    }

    /**
     * 是否支持睡眠模式
     */
    val isSleepMode: Boolean


    /**
     *手表单位设置方式
     */
    val unitSettingStyle: Int

    /**
     * 是否支持世界时钟
     */
    val isWorldTime: Boolean

    /**
     * 是否支持手电筒功能
     */
    val isFlashlight: Boolean

    /**
     *是否支持心率微休间隔
     */
    val isActivityTime: Boolean

    /**
     * 久坐提醒中的久坐间隔
     */
    fun sedentaryIntervalList(): List<String> {
        // Builds four choices, 30, 60, 120 and 240 minutes, looking up the unit text from
        // R.string.minutes on every call. An implementation may return its own subset, as S07Watch
        // keeps only the first three.
        return listOf("30 ${StringUtils.getString(R.string.minutes)}", "60 ${StringUtils.getString(R.string.minutes)}", "120 ${StringUtils.getString(R.string.minutes)}", "240 ${StringUtils.getString(R.string.minutes)}")
    }

    /**
     *是否支持久坐提醒中的重复喝水设置
     */
    val isSedentaryRepeat: Boolean

    /**
     * 是否支持蓝牙通话
     */
    val isBTCalling: Boolean

    /**
     * 支持手册语言 语言对应低保存key
     */
    val manualUrlMap: Map<Int, String>

    /**
     *是否支持卡路里监测
     */
    val isKCalorie: Boolean
        get() = false

    /**
     *久坐提醒随机 基本设置中带入久坐起始结束时间给手表
     */
    fun sedentaryStartTime(): String {
        // Paired with sedentaryEndTime's 23:00, this default gives a 15-hour window starting at
        // 08:00. Both values are written as zero-padded 24-hour strings.
        return "08:00"
    }

    fun sedentaryEndTime(): String {
        return "23:00"
    }

    /**
     * 是否支持用户信息参数
     */
    val isUserProfile: Boolean

    /**
     *是否支持勿扰时间段设置
     */
    val isDoNotDisturbTime: Boolean

    /**
     * Has no default. S07Watch lists here exactly the numbers it uses as keys of its manualUrlMap,
     * in the same order.
     */
    val getLanguages: List<Int>

    /**
     * 表盘在本地管理
     */
    val isWatchFaceInApp: Boolean

    /**
     * 是否支持背景光时间设置
     */
    val isBacklightTime: Boolean

    /**
     * 是否支持夜间模式
     */
    val isNightMode: Boolean

    /**
     * 天气代码
     */
    val weatherCodeMaps: Map<String, Any>

    /**
     * 获取各种睡眠状态对应到手表上的类型
     * @param type 睡眠状态
     */
    fun getSleepTypeOfType(type: SleepType): Int? = null


    /**
     * 喝水提醒中的 时间间隔/回调距离/回调目标 是否支持自定义
     */
    fun onDrinkWaterConfig(): DrinkWaterConfig {
        // The default answers false for the first three flags and true for the last. S07Watch
        // returns a config with the first two true and the last false.
        return DrinkWaterConfig(false, false, false, true)
    }

}
