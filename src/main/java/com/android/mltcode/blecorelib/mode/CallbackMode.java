package com.android.mltcode.blecorelib.mode;

public enum CallbackMode {
    /**
     * 个人信息 数据 回调命令
     */
    PERSON,

    /**
     * 时钟数据返回命令标志
     */
    CLOCK,

    /**
     * 设置久坐未动提醒 标志
     */
    LONG_SIT,

    /**
     * 提醒方式 标志
     */
    NOTICE_WAYS,

    /**
     * 提醒级别 标志
     */
    NOTICE_LEVEL,

    /**
     * 手势拍照 标志
     */
    GESTURE,

    /**
     * 显示项设置
     */
    DISPLAY_ITEMS,

    /**
     * 时间格式
     */
    TIME_STYLE,


    /**
     * 运动数据回传
     */
    SPORTS_DATA,

    /**
     * 睡眠数据
     */
    SLEEP_DATA,

    /**
     * 心率数据回调
     */
    HEART_RATE,

    /**
     * 血压数据回调
     */
    BLOOD_PRESSURE,

    /**
     * 血氧数据回调
     */
    BLOOD_OXYGEN,

    /**
     * 电池数据回调
     */
    BATTERY,

    /**
     * 绑定回调
     */
    BIND_RESULT,

    /**
     * 查找手机回调
     */
    FIND_PHONE,

    /**
     * 远程拍照回调
     */
    TAKE_PHOTO,

    /**
     * OTA 升级回调
     */
    OTA_UPDATE,

    /**
     * 目标数据回调
     */
    STEP_TARGET,

    /**
     * 不再提醒回调
     */
    NOT_REMIND,

    /**
     * 心率预警回调
     */
    HEART_RATE_ALARM,

    /**
     * 全天心率开关回调
     */
    ALL_DAY_HEART_RATE,

    /**
     * 消息开关回调
     */
    MSG_SWITCH,

    /**
     * 数据同步中。。。
     */
    SYSNC_STATUS,

    /**
     * 特殊返回
     */
    RESPONSE,

    /**
     * 固件版本查询
     */
    VERSION,

    /**
     * 亮屏开关
     */
    LIGHT_SCREEN_SWITCH,

    /**
     * 出错
     */
    ERROR,

    /**
     * shutdown
     */
    SHUTDOWN,

    /**
     * 运动详细
     */
    SPORT_DETAIL,

    /**
     * 全天血压开关
     */
    ALL_DAY_BLOOD_PRESSURE,

    /**
     * 运动结果返回
     */
    SPORTS_RESULT_DATA,

    /**
     * 运动进行中温度数据
     */
    SPORTS_TEMPERATURE,

    /**
     * 运动进行中数据
     */
    SPORTS_COURSE_DATA,

    /**
     * 请求运动状态
     */
    SPORTS_SYNC_STATUS,

    /**
     * 音乐控制
     */
    MUSIC_CONTROL,
    /**
     * 目标提醒
     */
    TARGET_REMINDER,
    /**
     * 运动状态命令标志
     */
    SPORTS_MODE_STATUS,
    /**
     * 运动进行中命令标志
     */
    SPORTS_PROCESS_DATA,
    /**
     * 运动结果命令标志
     */
    SPORTS_RESULT_DATA_S02,

    /**
     * 其他
     */
    OTHER,

    /**
     * 全天血氧
     */
    ALL_DAY_BLOOD_OXYGEN,

    /**
     * 护眼设置
     */
    NIGHTMODE,

    /**
     * 自定义表盘
     */
    CUSTOMWATCHFACE,

    /**
     * 睡眠时间字段
     */
    SLEEPTIME,
    /**
     * 设置背景
     */
    BGWATCHFACE,

}
