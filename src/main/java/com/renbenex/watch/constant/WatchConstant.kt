/*
 * Holds the fixed names the app shares: one array of location and Bluetooth permission strings,
 * and many string constants that name SharedPreferences entries for watch settings, user profile,
 * health sync progress, reminders and update checks. Nothing here runs logic. Callers read and
 * write stored values through these names, so each string is the lasting identity of a saved
 * entry. Changing a string's text makes earlier saved data unreachable under the new name, even
 * though the Kotlin name stays the same.
 */
package com.renbenex.watch.constant

import android.Manifest
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention only affects the annotation itself; the constants below do not depend on it
 * and are reached as WatchConstant.NAME through the companion object.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class WatchConstant {
    /**
     * The const vals are inlined at each use site at compile time, so modules compiled against an
     * older value keep the old string until they are rebuilt. SUPPORT_WATCH_LIST is not const, and
     * from Java it is reached through the Companion getter.
     */
    companion object {
        /**
         * 扫描与连接手表所需的位置与蓝牙权限
         */
        val SUPPORT_WATCH_LIST = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_PRIVILEGED
        )


        /**
         * SharedPreferences文件的名称
         */
        const val SP_USER = "user"

        /**
         * Every key value in this object is a distinct string; two constants sharing a value would
         * read and overwrite the same stored entry.
         */
        const val SP_WORLD_TIME_LIST = "world_time_list"
        const val SP_ALARMS = "alarms"
        /**
         * The explicit String type changes nothing; const val infers String from the literal just
         * as the neighbouring keys do.
         */
        const val SP_MEDICINE_ALARMS: String = "medicine_alarms"
        const val SP_SCHEDULE_LIST = "schedule_list"
        const val SP_CITYNAME = "sp_cityname"
        const val SP_CALL_TITLE = "sp_call_title"
        const val SP_ANTI_LOST = "anti_lost_status"

        const val SP_DATE_FORMAT = "sp_date_format" // SP Key:日期格式
        const val SP_TIME_FORMAT = "sp_time_format" // SP Key:时制格式

        //對應不同型號的手錶
        const val SP_WATCH_SCREEN_HEIGHT = "sp_watch_screen_height"
        /**
         * Screen width and height are stored under separate keys, so code that needs the size must
         * read both.
         */
        const val SP_WATCH_SCREEN_WIDTH = "sp_watch_screen_width"
        const val SP_WATCH_ID = "sp_watch_id"
        /**
         * The stored strings do not follow one prefix rule; some start with sp_ and some do not,
         * so copy the exact literal rather than guessing from the constant name.
         */
        const val SP_WATCH_MODE = "watch_mode"

        const val SP_WATCH_FACE = "watch_face"
        const val SP_DIAL_TIME_POSITION = "sp_dial_time_position" // SP Key:時間位置
        const val SP_DIAL_COLOR = "sp_dial_color"
        const val SP_WATCH_FACTORY = "sp_watch_factory"
        const val SP_UI_VERSION = "sp_ui_version" // ui版本

        const val SP_DIAL_WATCH_FACE_PATH = "sp_dial_watch_face_dial"                           // 错版：dial-->path
        const val SP_DIAL_ABOVE_TIME = "sp_dial_above_time"                                     // 表盘上方的时间
        const val SP_DIAL_BELOW_TIME = "sp_dial_below_time"                                     // 表盘下方的时间

        /**
         * 自定义表盘 Sp Key:
         *  存放保存的 本地表盘背景
         *  存放保存的 左侧功能
         *  存放保存的 右侧功能
         */
        const val SP_CUSTOM_WATCH_FACE_BG = "custom_watch_face_bg"
        /**
         * The left and right keys sit beside the background key, giving each part of the custom
         * face its own entry, so one part can change without rewriting the others.
         */
        const val SP_CUSTOM_WATCH_FACE_LEFT = "custom_watch_face_left"
        const val SP_CUSTOM_WATCH_FACE_RIGHT = "custom_watch_face_right"


        const val SP_CLOUD_LAST_UPDATE_TIME = "cloud_last_update_time"  // 上次从云端拉取表盘的时间
        const val SP_GOOGLE_HEALTH_ENABLE = "google_health_enable" // 是否开启google health权限 按钮状态
        const val SP_AUTOMATIC_HEART_RATE_DETECTION = "automatic_heart_rate_detection" // 自动监测心率 按钮状态

        //watch-面板
        const val SP_HOME_EXPAND_STATUS = "sp_home_expand_status"  //主界面展开状态
        //watch-运动目标
        const val SP_TARGET_TIME_HOUR = "target_time_hour"        //目标时间
        /**
         * Time goals are split into hour and minute keys; a goal of 1 h 30 min is kept as 1 under
         * the hour key and 30 under the minute key.
         */
        const val SP_TARGET_TIME_MINUTE = "target_time_minute"
        const val SP_TARGET_SLEEP_HOUR = "target_sleep_hour"        //目标睡眠时间
        const val SP_TARGET_SLEEP_MINUTE = "target_sleep_minute"
        const val SP_TARGET_DISTANCE = "target_distance"        //目标距离
        const val SP_TARGET_CALORIE = "target_calorie"        //目标卡路里
        const val SP_TARGET_STEP = "target_step"            //目标步数

        const val SP_PROFILE_NICKNAME = "profile_nickname" // 昵称
        const val SP_PROFILE_BIRTHDAY = "profile_birthday" // 生日
        const val SP_PROFILE_GENDER = "profile_gender" // SP Key:性别
        const val SP_PROFILE_HEIGHT = "profile_height" // SP Key:身高
        const val SP_PROFILE_WEIGHT = "profile_weight" // SP Key:体重

        //watch-连接提示弹框
        const val SP_NO_SHOW_CONNECT_TIPS_AGAIN = "no_show_connect_tips_again"

        //watch-上次选择的运动類型
        const val SP_SELECTED_SPORT_TYPE = "selected_sport_type"


        //設備相關的SPKey----------------------------
        //1、存當前連接設備的位址、Dao的ID、Name
        const val SP_CURRENT_CONNECTED_DEVICE_ADDRESS = "current_connected_device_address"
        /**
         * Together with the address and name keys, this describes the one current device; saving a
         * new device means updating all three together.
         */
        const val SP_CURRENT_CONNECTED_DEVICE_DAO_ID = "current_connected_device_dao_id"
        const val SP_CURRENT_CONNECTED_DEVICE_NAME = "current_connected_device_name"

        // 度量单位
        const val SP_UNIT_OF_MEASURE_LENGTH = "unit_of_measure_length"
        const val SP_UNIT_OF_MEASURE_WEIGHT = "unit_of_measure_weight"
        const val SP_UNIT_OF_MEASURE_TEMPERATURE = "unit_of_measure_temperature"
        const val SP_UNIT_OF_MEASURE_DISTANCE_UNIT = "unit_of_measure_distance_unit"


        /***
         * 心率(24小时检测)的操作状态与时间间隔
         */
        const val SP_ALL_DAY_HEART_RATE_SETTING_STATUS = "heart_rate_setting_status"
        /**
         * Each all-day monitor has a paired status key and interval key; the blood pressure and
         * blood oxygen pairs below follow the same layout.
         */
        const val SP_ALL_DAY_HEART_RATE_SETTING_INTERVAL = "heart_rate_setting_interval"

        /***
         * 血压(24小时检测)的操作状态与时间间隔
         */
        const val SP_ALL_DAY_BLOOD_PRESSURE_SETTING_STATUS = "blood_pressure_setting_status"
        const val SP_ALL_DAY_BLOOD_PRESSURE_SETTING_INTERVAL = "blood_pressure_setting_interval"

        /***
         * 血氧(24小时检测)的操作状态与时间间隔
         */
        const val SP_ALL_DAY_BLOOD_OXYGEN_SETTING_STATUS = "blood_oxygen_setting_status"
        const val SP_ALL_DAY_BLOOD_OXYGEN_SETTING_INTERVAL = "blood_oxygen_setting_interval"


        //2、開關狀態
        const val SP_GOAL_NOTIFICATION_STATUS = "goal_notification_status"
        const val SP_KEEP_SCREEN_ALWAYS_ON = "keep_screen_always_on"

        // 天氣與位置
        const val SP_WEATHER = "sp_weather"
        const val SP_WEATHER_TEMPERATURE = "sp_weather_temperature"
        const val SP_WEATHER_UPDATE_TIME = "sp_weather_update_time"
        const val SP_WEATHER_ICON_URL = "sp_weather_icon_url"
        const val SP_LOCATION_LATITUDE = "sp_location_latitude"
        const val SP_LOCATION_LONGITUDE = "sp_location_longitude"
        const val SP_AVATAR_PATH = "avatar_path"

        //5、默認設備的電池資訊
        const val SP_BATTERY = "device_battery"

        //6、備份與背光
        const val SP_OPEN_BACKUP = "open_backup"
        const val SP_BACKLIGHT_TIME = "backlight_time"

        //3、運動開始時間
        const val SP_SPORT_START_TIME = "sport_start_time"

        //4、最後一次拉數據的ID
        const val SP_LAST_HEART_RATE_DATA_ID = "last_heart_rate_data_id"
        /**
         * These last-pulled data ID keys mark how far each kind of record has been read. Clearing
         * one drops that marker for its kind only and leaves the others intact.
         */
        const val SP_LAST_BLOOD_PRESSURE_DATA_ID = "last_blood_pressure_data_id"
        const val SP_LAST_BLOOD_OXYGEN_DATA_ID = "last_blood_oxygen_data_id"
        const val SP_LAST_SPORT_DATA_ID = "last_sport_data_id"
        const val SP_LAST_WORKOUT_DATA_ID = "last_workout_data_id"
        const val SP_LAST_SLEEP_DATA_ID = "last_sleep_data_id"
        const val SP_LAST_LOCATION_DATA_ID = "last_location_data_id"

        //7、APP版本信息
        const val SP_APP_VERSION_CHECK_UPGRADE_DATE = "sp_app_version_check_upgrade_date"
        const val SP_SERVER_APP_VERSION = "server_app_version"

        //8、固件版本信息
        const val SP_FIRMWARE_VERSION = "sp_firmware_version"

        //勿扰模式
        const val SP_DO_NOT_DISTURB_STATUS = "do_not_disturb_status";
        /**
         * The trailing semicolons here and in nearby groups are optional in Kotlin and do not
         * change the constants.
         */
        const val SP_DO_NOT_DISTURB_START_TIME = "do_not_disturb_start_time";
        const val SP_DO_NOT_DISTURB_END_TIME = "do_not_disturb_end_time";

        //睡眠模式
        const val SP_SLEEP_MODE_STATUS = "sleep_mode_status";
        const val SP_SLEEP_MODE_START_TIME = "sleep_mode_start_time";
        const val SP_SLEEP_MODE_END_TIME = "sleep_mode_end_time";
        /**
         * Night mode has its own status, start and end keys, separate from the sleep mode keys
         * above.
         */
        const val SP_NIGHT_MODE_STATUS = "night_mode_status"
        const val SP_NIGHT_MODE_START_TIME = "night_mode_start_time"
        const val SP_NIGHT_MODE_END_TIME = "night_mode_end_time"

        const val SP_NOTIFICATION_LIST = "sp_notification_list";

        //抬腕亮屏
        const val SP_RAISE_WAKE_STATUS = "raise_wake_status"
        /**
         * Raise-to-wake stores hours and minutes under separate keys, whereas the do-not-disturb
         * and sleep mode windows each use a single start-time key and a single end-time key.
         */
        const val SP_RAISE_WAKE_START_HOUR = "raise_wake_start_hour"
        const val SP_RAISE_WAKE_START_MINUTE = "raise_wake_start_minute"
        const val SP_RAISE_WAKE_END_HOUR = "raise_wake_end_hour"
        const val SP_RAISE_WAKE_END_MINUTE = "raise_wake_end_minute"

        // 久坐提醒
        const val SP_SEDENTARY_REMINDER_STATUS = "sedentary_reminder_status";
        const val SP_SEDENTARY_REMINDER_START_TIME = "sedentary_reminder_start_time";
        const val SP_SEDENTARY_REMINDER_END_TIME = "sedentary_reminder_end_time";
        const val SP_SEDENTARY_REMINDER_INTERVAL = "sedentary_reminder_interval";
        /**
         * Sedentary reminders also have a repeat key that the drinking reminder group does not
         * have.
         */
        const val SP_SEDENTARY_REMINDER_REPEAT = "sedentary_reminder_repeat";

        // 喝水提醒
        const val SP_DRINKING_REMINDER_STATUS = "drinking_reminder_status";
        const val SP_DRINKING_REMINDER_START_TIME = "drinking_reminder_start_time";
        const val SP_DRINKING_REMINDER_END_TIME = "drinking_reminder_end_time";
        const val SP_DRINKING_REMINDER_INTERVAL = "drinking_reminder_interval";

        //OTA
        const val SP_OTA_AUTO_CHECK_UPGRADE_DATE = "sp_ota_auto_check_upgrade_date"
        /**
         * The OTA config expiry date and the auto-check date are separate keys, so the two values
         * are saved and read on their own.
         */
        const val SP_OTA_CONFIG_FILE_EXPIRY_DATE = "sp_ota_config_file_expiry_date"
    }
}
