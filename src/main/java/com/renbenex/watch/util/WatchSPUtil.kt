/*
 * Maps each watch, profile, reminder, health-monitoring, weather, dial and sync setting onto its
 * own key in one SPUtils preference store, through a Kotlin property or a get/set function pair.
 * Most accessors read the store on every call with a fixed fallback default and write straight
 * back, so the object itself holds no state and two callers always see the same value. Three
 * values are too rich for a single preference: the world-time list, the schedule list and the
 * logged-in user. These are turned into JSON with Gson on write and parsed back on read. The
 * date-format getter is the one read that rewrites the stored text before returning it. The block
 * at the end repeats many properties as plain getX()/setX() functions that delegate to them.
 */
package com.renbenex.watch.util

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renbenex.watch.bean.ResponseUser
import com.renbenex.watch.bean.Schedule
import com.renbenex.watch.bean.WorldTimeCountry
import java.lang.reflect.Type

/**
 * Every accessor calls the no-argument SPUtils.getInstance(), so all keys below share one
 * preference file and each key string must be unique across the object. Renaming a key string
 * makes the value saved under the old key unreachable, and the default is returned instead.
 */
object WatchSPUtil {

    /**
     * Returns "RENBENEX" until a brand has been written, so callers cannot tell a stored
     * "RENBENEX" from an unset brand.
     */
    var watchBrand: String
        get() = SPUtils.getInstance().getString("brand", "RENBENEX")
        set(value) = SPUtils.getInstance().put("brand", value)

    /**
     * The factory is kept as text whose default is "0", so compare it as a string; it is not
     * stored as an Int.
     */
    var watchFactory: String
        get() = SPUtils.getInstance().getString("sp_watch_factory", "0")
        set(value) = SPUtils.getInstance().put("sp_watch_factory", value)

    /**
     * This getter passes no default, so a missing key yields SPUtils' own fallback for getString
     * rather than a value chosen here; watchMode, weather, cityName and username read the same
     * way.
     */
    var watchName: String
        get() = SPUtils.getInstance().getString("current_connected_device_name")
        set(value) = SPUtils.getInstance().put("current_connected_device_name", value)

    var watchMode: String
        get() = SPUtils.getInstance().getString("watch_mode")
        set(value) = SPUtils.getInstance().put("watch_mode", value)

    /**
     * Reads 0 while no connected device record has been saved.
     */
    var watchDaoID: Int
        get() = SPUtils.getInstance().getInt("current_connected_device_dao_id", 0)
        set(value) = SPUtils.getInstance().put("current_connected_device_dao_id", value)

    /**
     * Empty string while no device address has been saved, so isEmpty() is the check for whether
     * there is a remembered watch.
     */
    var watchAddress: String
        get() = SPUtils.getInstance().getString("current_connected_device_address", "")
        set(value) = SPUtils.getInstance().put("current_connected_device_address", value)

    /**
     * Stored as an Int with default 1; what each number stands for is decided by the callers.
     */
    var gender: Int
        get() = SPUtils.getInstance().getInt("profile_gender", 1)
        set(value) = SPUtils.getInstance().put("profile_gender", value)

    /**
     * Birthday is free text with default "1980-01-01"; the setter stores whatever string it gets,
     * with no date check.
     */
    var birthday: String
        get() = SPUtils.getInstance().getString("profile_birthday", "1980-01-01")
        set(value) = SPUtils.getInstance().put("profile_birthday", value)

    var height: String
        get() = SPUtils.getInstance().getString("profile_height", "160")
        set(value) = SPUtils.getInstance().put("profile_height", value)

    var weight: String
        get() = SPUtils.getInstance().getString("profile_weight", "50.0")
        set(value) = SPUtils.getInstance().put("profile_weight", value)

    /**
     * The sleep goal is split into separate hour and minute keys, with defaults "8" and "0",
     * meaning 8 h 0 min. Each half is written on its own, so a caller changing the goal must set
     * both.
     */
    var targetSleepHour: String
        get() = SPUtils.getInstance().getString("target_sleep_hour", "8")
        set(value) = SPUtils.getInstance().put("target_sleep_hour", value)

    var targetSleepMinute: String
        get() = SPUtils.getInstance().getString("target_sleep_minute", "0")
        set(value) = SPUtils.getInstance().put("target_sleep_minute", value)

    /**
     * Step and distance goals both default to "5000" and are kept as strings.
     */
    var targetStep: String
        get() = SPUtils.getInstance().getString("target_step", "5000")
        set(value) = SPUtils.getInstance().put("target_step", value)

    var targetDistance: String
        get() = SPUtils.getInstance().getString("target_distance", "5000")
        set(value) = SPUtils.getInstance().put("target_distance", value)

    /**
     * The time goal uses the same hour/minute split as the sleep goal, with the same "8" and "0"
     * defaults.
     */
    var targetTimeHour: String
        get() = SPUtils.getInstance().getString("target_time_hour", "8")
        set(value) = SPUtils.getInstance().put("target_time_hour", value)

    var targetTimeMinute: String
        get() = SPUtils.getInstance().getString("target_time_minute", "0")
        set(value) = SPUtils.getInstance().put("target_time_minute", value)

    /**
     * Read-only property; the value is written by setTargetCalorie, which uses the same
     * "target_calorie" key, so both key strings must stay identical.
     */
    val targetCalories: String
        get() = SPUtils.getInstance().getString("target_calorie", "200")

    /**
     * Writes the calorie goal read back by targetCalories.
     */
    fun setTargetCalorie(value: String) {
        SPUtils.getInstance().put("target_calorie", value)
    }

    /**
     * The raise-to-wake window is four zero-padded two-digit strings. With the defaults, joining
     * hour and minute gives a window from "08:00" to "23:00".
     */
    var raise2WakeStartHour: String
        get() = SPUtils.getInstance().getString("raise_wake_start_hour", "08")
        set(value) = SPUtils.getInstance().put("raise_wake_start_hour", value)

    var raise2WakeStartMinute: String
        get() = SPUtils.getInstance().getString("raise_wake_start_minute", "00")
        set(value) = SPUtils.getInstance().put("raise_wake_start_minute", value)

    var raise2WakeEndHour: String
        get() = SPUtils.getInstance().getString("raise_wake_end_hour", "23")
        set(value) = SPUtils.getInstance().put("raise_wake_end_hour", value)

    var raise2WakeEndMinute: String
        get() = SPUtils.getInstance().getString("raise_wake_end_minute", "00")
        set(value) = SPUtils.getInstance().put("raise_wake_end_minute", value)

    /**
     * Off by default, so raise-to-wake stays disabled until a caller writes true.
     */
    var raise2WakeStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("raise_wake_status", false)
        set(value) = SPUtils.getInstance().put("raise_wake_status", value)

    var sedentaryReminderStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("sedentary_reminder_status", false)
        set(value) = SPUtils.getInstance().put("sedentary_reminder_status", value)

    /**
     * Written by a plain function and not a property, because the matching getter takes a default
     * argument; it pairs with getSedentaryReminderStartTime under the same key.
     */
    fun setSedentaryReminderStartTime(value: String) {
        SPUtils.getInstance().put("sedentary_reminder_start_time", value)
    }

    /**
     * Pairs with getSedentaryReminderEndTime under the "sedentary_reminder_end_time" key.
     */
    fun setSedentaryReminderEndTime(value: String) {
        SPUtils.getInstance().put("sedentary_reminder_end_time", value)
    }

    /**
     * The interval is a numeric string with default "30"; callers parse it.
     */
    var sedentaryReminderInterval: String
        get() = SPUtils.getInstance().getString("sedentary_reminder_interval", "30")
        set(value) = SPUtils.getInstance().put("sedentary_reminder_interval", value)

    /**
     * Repeat days are one space-separated string whose default lists the numbers 1 through 7.
     * Splitting it on spaces gives seven items.
     */
    var sedentaryReminderRepeat: String
        get() = SPUtils.getInstance().getString("sedentary_reminder_repeat", "1 2 3 4 5 6 7")
        set(value) = SPUtils.getInstance().put("sedentary_reminder_repeat", value)

    /**
     * A stored value always wins; defTime only matters when nothing was saved. With an empty
     * store, getSedentaryReminderStartTime("09:30") returns "09:30", and
     * getSedentaryReminderStartTime("") falls back to "08:00", so an empty argument can never come
     * back as the result.
     */
    fun getSedentaryReminderStartTime(defTime: String = "08:00"): String {
        return SPUtils.getInstance()
            .getString("sedentary_reminder_start_time", if (defTime.isEmpty()) "08:00" else defTime)
    }

    /**
     * Same rule as the start time: with nothing stored, an empty defTime returns "23:00", and any
     * non-empty defTime is returned as given.
     */
    fun getSedentaryReminderEndTime(defTime: String = "23:00"): String {
        return SPUtils.getInstance()
            .getString("sedentary_reminder_end_time", if (defTime.isEmpty()) "23:00" else defTime)
    }

    /**
     * Unlike the sedentary reminder, the drinking reminder's start and end times are ordinary
     * properties with fixed defaults "08:00" and "23:00", and no caller-supplied fallback.
     */
    var drinkingReminderStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("drinking_reminder_status", false)
        set(value) = SPUtils.getInstance().put("drinking_reminder_status", value)

    var drinkingReminderInterval: String
        get() = SPUtils.getInstance().getString("drinking_reminder_interval", "30")
        set(value) = SPUtils.getInstance().put("drinking_reminder_interval", value)

    var drinkingReminderStartTime: String
        get() = SPUtils.getInstance().getString("drinking_reminder_start_time", "08:00")
        set(value) = SPUtils.getInstance().put("drinking_reminder_start_time", value)

    var drinkingReminderEndTime: String
        get() = SPUtils.getInstance().getString("drinking_reminder_end_time", "23:00")
        set(value) = SPUtils.getInstance().put("drinking_reminder_end_time", value)

    /**
     * Read-only; writes go through setGoalNotificationReminderStatus, which targets the same
     * "goal_notification_status" key.
     */
    val goalNotificationStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("goal_notification_status", false)

    /**
     * The only writer of the goal-notification flag read by goalNotificationStatus.
     */
    fun setGoalNotificationReminderStatus(value: Boolean) {
        SPUtils.getInstance().put("goal_notification_status", value)
    }

    /**
     * Do-not-disturb is off by default, so its time window is ignored by callers that check this
     * flag first.
     */
    var doNotDisturbStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("do_not_disturb_status", false)
        set(value) = SPUtils.getInstance().put("do_not_disturb_status", value)

    /**
     * The default window "00:00" to "23:59" spans the whole day once enabled.
     */
    var doNotDisturbStartTime: String
        get() = SPUtils.getInstance().getString("do_not_disturb_start_time", "00:00")
        set(value) = SPUtils.getInstance().put("do_not_disturb_start_time", value)

    var doNotDisturbEndTime: String
        get() = SPUtils.getInstance().getString("do_not_disturb_end_time", "23:59")
        set(value) = SPUtils.getInstance().put("do_not_disturb_end_time", value)

    /**
     * Alarms are one opaque string, empty by default; whatever encoding callers choose is stored
     * and returned verbatim.
     */
    var alarms: String
        get() = SPUtils.getInstance().getString("alarms", "")
        set(value) = SPUtils.getInstance().put("alarms", value)

    /**
     * Kept under its own key, separate from the ordinary alarms string, with the same empty
     * default.
     */
    var medicineAlarms: String
        get() = SPUtils.getInstance().getString("medicine_alarms", "")
        set(value) = SPUtils.getInstance().put("medicine_alarms", value)

    /**
     * The all-day heart-rate monitor's flag and its "30" interval string are separate keys;
     * turning monitoring off leaves the interval stored.
     */
    var allDayHeartRateSettingStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("heart_rate_setting_status", false)
        set(value) = SPUtils.getInstance().put("heart_rate_setting_status", value)

    var allDayHeartRateSettingInterval: String
        get() = SPUtils.getInstance().getString("heart_rate_setting_interval", "30")
        set(value) = SPUtils.getInstance().put("heart_rate_setting_interval", value)

    /**
     * Uses a different key from allDayHeartRateSettingStatus, so changing one flag never changes
     * the other.
     */
    var automaticHeartRateDetectionStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("automatic_heart_rate_detection", false)
        set(value) = SPUtils.getInstance().put("automatic_heart_rate_detection", value)

    /**
     * Blood pressure follows the same flag-plus-interval pattern as heart rate, with defaults
     * false and "30".
     */
    var allDayBloodPressureSettingStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("blood_pressure_setting_status", false)
        set(value) = SPUtils.getInstance().put("blood_pressure_setting_status", value)

    var allDayBloodPressureSettingInterval: String
        get() = SPUtils.getInstance().getString("blood_pressure_setting_interval", "30")
        set(value) = SPUtils.getInstance().put("blood_pressure_setting_interval", value)

    /**
     * Blood oxygen follows the same pattern, with defaults false and "30".
     */
    var allDayBloodOxygenSettingStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("blood_oxygen_setting_status", false)
        set(value) = SPUtils.getInstance().put("blood_oxygen_setting_status", value)

    var allDayBloodOxygenSettingInterval: String
        get() = SPUtils.getInstance().getString("blood_oxygen_setting_interval", "30")
        set(value) = SPUtils.getInstance().put("blood_oxygen_setting_interval", value)

    //unit of measure
    var unitOfMeasureLength: Int
        get() = SPUtils.getInstance().getInt("unit_of_measure_length", 0)
        set(value) = SPUtils.getInstance().put("unit_of_measure_length", value)

    /**
     * Each unit setting defaults to 0; the meaning of each code is set by the callers.
     */
    var unitOfMeasureWeight: Int
        get() = SPUtils.getInstance().getInt("unit_of_measure_weight", 0)
        set(value) = SPUtils.getInstance().put("unit_of_measure_weight", value)

    var unitOfMeasureTemperature: Int
        get() = SPUtils.getInstance().getInt("unit_of_measure_temperature", 0)
        set(value) = SPUtils.getInstance().put("unit_of_measure_temperature", value)

    var unitOfMeasureDistanceUnit: Int
        get() = SPUtils.getInstance().getInt("unit_of_measure_distance_unit", 0)
        set(value) = SPUtils.getInstance().put("unit_of_measure_distance_unit", value)

    /**
     * Backlight time is an Int with default 5.
     */
    var backlightTime: Int
        get() = SPUtils.getInstance().getInt("backlight_time", 5)
        set(value) = SPUtils.getInstance().put("backlight_time", value)

    var antiLostStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("anti_lost_status", false)
        set(value) = SPUtils.getInstance().put("anti_lost_status", value)

    /**
     * Empty string means no avatar file path has been saved.
     */
    var avatarPath: String
        get() = SPUtils.getInstance().getString("avatar_path", "")
        set(value) = SPUtils.getInstance().put("avatar_path", value)


    /**
     * The notification list is one opaque string, empty by default.
     */
    var notificationList: String
        get() = SPUtils.getInstance().getString("sp_notification_list", "")
        set(value) = SPUtils.getInstance().put("sp_notification_list", value)

    var keepScreenAlwaysOn: Boolean
        get() = SPUtils.getInstance().getBoolean("keep_screen_always_on", false)
        set(value) = SPUtils.getInstance().put("keep_screen_always_on", value)

    /**
     * Empty string while no sport type has been selected.
     */
    var sportType: String
        get() = SPUtils.getInstance().getString("selected_sport_type", "")
        set(value) = SPUtils.getInstance().put("selected_sport_type", value)

    /**
     * Sport start time is an Int with default 0, which callers can test to see whether a start was
     * recorded.
     */
    var sportStartTime: Int
        get() = SPUtils.getInstance().getInt("sport_start_time", 0)
        set(value) = SPUtils.getInstance().put("sport_start_time", value)

    /**
     * Longitude and latitude use getFloat without a default, so an unset position reads SPUtils'
     * own fallback. Coordinates are kept at Float precision.
     */
    var locationLongitude: Float
        get() = SPUtils.getInstance().getFloat("sp_location_longitude")
        set(value) = SPUtils.getInstance().put("sp_location_longitude", value)

    var locationLatitude: Float
        get() = SPUtils.getInstance().getFloat("sp_location_latitude")
        set(value) = SPUtils.getInstance().put("sp_location_latitude", value)

    var weather: String
        get() = SPUtils.getInstance().getString("sp_weather")
        set(value) = SPUtils.getInstance().put("sp_weather", value)

    var cityName: String
        get() = SPUtils.getInstance().getString("sp_cityname")
        set(value) = SPUtils.getInstance().put("sp_cityname", value)

    /**
     * Weather update time is an Int with default 0.
     */
    var weatherUpdateTime: Int
        get() = SPUtils.getInstance().getInt("sp_weather_update_time", 0)
        set(value) = SPUtils.getInstance().put("sp_weather_update_time", value)

    /**
     * Defaults to 0F, so a stored reading of exactly 0.0 reads the same as no reading.
     */
    var weatherTemperature: Float
        get() = SPUtils.getInstance().getFloat("sp_weather_temperature", 0F)
        set(value) = SPUtils.getInstance().put("sp_weather_temperature", value)

    var weatherIconUrl: String
        get() = SPUtils.getInstance().getString("sp_weather_icon_url", "")
        set(value) = SPUtils.getInstance().put("sp_weather_icon_url", value)

    /**
     * One of the few Boolean settings that defaults to true.
     */
    var homeExpandStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("sp_home_expand_status", true)
        set(value) = SPUtils.getInstance().put("sp_home_expand_status", value)

    /**
     * The watch id is text with default "0", like watchFactory.
     */
    var watchId: String
        get() = SPUtils.getInstance().getString("sp_watch_id", "0")
        set(value) = SPUtils.getInstance().put("sp_watch_id", value)

    /**
     * Empty string while no firmware version has been saved.
     */
    var firmwareVersion: String
        get() = SPUtils.getInstance().getString("sp_firmware_version", "")
        set(value) = SPUtils.getInstance().put("sp_firmware_version", value)

    var callTitle: String
        get() = SPUtils.getInstance().getString("sp_call_title", "")
        set(value) = SPUtils.getInstance().put("sp_call_title", value)

    /**
     * Both OTA timestamps are Longs with default 0, so an empty store reads as the earliest
     * possible time.
     */
    var oTAConfigFileExpiryDate: Long
        get() = SPUtils.getInstance().getLong("sp_ota_config_file_expiry_date", 0)
        set(value) = SPUtils.getInstance().put("sp_ota_config_file_expiry_date", value)

    var oTAutoCheckUpgradeDate: Long
        get() = SPUtils.getInstance().getLong("sp_ota_auto_check_upgrade_date", 0)
        set(value) = SPUtils.getInstance().put("sp_ota_auto_check_upgrade_date", value)

    /**
     * The dial layout values are Ints that default to 0.
     */
    var dialTimePosition: Int
        get() = SPUtils.getInstance().getInt("sp_dial_time_position", 0)
        set(value) = SPUtils.getInstance().put("sp_dial_time_position", value)

    var dialAboveTime: Int
        get() = SPUtils.getInstance().getInt("sp_dial_above_time", 0)
        set(value) = SPUtils.getInstance().put("sp_dial_above_time", value)

    var dialBelowTime: Int
        get() = SPUtils.getInstance().getInt("sp_dial_below_time", 0)
        set(value) = SPUtils.getInstance().put("sp_dial_below_time", value)

    var dialColor: Int
        get() = SPUtils.getInstance().getInt("sp_dial_color", 0)
        set(value) = SPUtils.getInstance().put("sp_dial_color", value)

    /**
     * The key string differs from the property name; keep the key as it is or saved paths are
     * lost.
     */
    var dialWatchFacePath: String
        get() = SPUtils.getInstance().getString("sp_dial_watch_face_dial", "")
        set(value) = SPUtils.getInstance().put("sp_dial_watch_face_dial", value)

    /**
     * Screen width and height stay 0 until written, so a caller dividing by them must handle the
     * empty case first.
     */
    var watchScreenWidth: Int
        get() = SPUtils.getInstance().getInt("sp_watch_screen_width", 0)
        set(value) = SPUtils.getInstance().put("sp_watch_screen_width", value)

    var watchScreenHeight: Int
        get() = SPUtils.getInstance().getInt("sp_watch_screen_height", 0)
        set(value) = SPUtils.getInstance().put("sp_watch_screen_height", value)

    /**
     * The default and any stored pattern pass through replace("YYYY", "yyyy"). In
     * SimpleDateFormat, "Y" is week-year and "y" is calendar year, so the unset default
     * "dd/MM/YYYY" comes back as "dd/MM/yyyy" and a stored "YYYY-MM-dd" comes back as
     * "yyyy-MM-dd". The setter stores text unchanged, so the rewrite happens on every read.
     */
    var dateFormat: String
        get() = SPUtils.getInstance().getString("sp_date_format", "dd/MM/YYYY").replace("YYYY", "yyyy")
        set(value) = SPUtils.getInstance().put("sp_date_format", value)

    /**
     * The time format is an Int with default 1; its meaning is decided by the callers.
     */
    var timeFormat: Int
        get() = SPUtils.getInstance().getInt("sp_time_format", 1)
        set(value) = SPUtils.getInstance().put("sp_time_format", value)

    var googleHealthEnable: Boolean
        get() = SPUtils.getInstance().getBoolean("google_health_enable", false)
        set(value) = SPUtils.getInstance().put("google_health_enable", value)

    /**
     * App-version check time is a Long with default 0.
     */
    var appVersionCheckUpgradeDate: Long
        get() = SPUtils.getInstance().getLong("sp_app_version_check_upgrade_date", 0)
        set(value) = SPUtils.getInstance().put("sp_app_version_check_upgrade_date", value)

    /**
     * Stays false until a caller records that the connect tips should be hidden.
     */
    var noShowConnectTipsAgain: Boolean
        get() = SPUtils.getInstance().getBoolean("no_show_connect_tips_again", false)
        set(value) = SPUtils.getInstance().put("no_show_connect_tips_again", value)

    /**
     * Night mode reuses the do-not-disturb defaults: off, from "00:00" to "23:59".
     */
    var nightModeStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("night_mode_status", false)
        set(value) = SPUtils.getInstance().put("night_mode_status", value)

    var nightModeStartTime: String
        get() = SPUtils.getInstance().getString("night_mode_start_time", "00:00")
        set(value) = SPUtils.getInstance().put("night_mode_start_time", value)

    var nightModeEndTime: String
        get() = SPUtils.getInstance().getString("night_mode_end_time", "23:59")
        set(value) = SPUtils.getInstance().put("night_mode_end_time", value)

    /**
     * Sleep mode has the same off, "00:00" to "23:59" defaults.
     */
    var sleepModeStatus: Boolean
        get() = SPUtils.getInstance().getBoolean("sleep_mode_status", false)
        set(value) = SPUtils.getInstance().put("sleep_mode_status", value)

    var sleepModeStartTime: String
        get() = SPUtils.getInstance().getString("sleep_mode_start_time", "00:00")
        set(value) = SPUtils.getInstance().put("sleep_mode_start_time", value)

    var sleepModeEndTime: String
        get() = SPUtils.getInstance().getString("sleep_mode_end_time", "23:59")
        set(value) = SPUtils.getInstance().put("sleep_mode_end_time", value)

    /**
     * The custom watch-face values are Ints with default 0.
     */
    var customWatchFaceBg: Int
        get() = SPUtils.getInstance().getInt("custom_watch_face_bg", 0)
        set(value) = SPUtils.getInstance().put("custom_watch_face_bg", value)

    var customWatchFaceLeft: Int
        get() = SPUtils.getInstance().getInt("custom_watch_face_left", 0)
        set(value) = SPUtils.getInstance().put("custom_watch_face_left", value)

    var customWatchFaceRight: Int
        get() = SPUtils.getInstance().getInt("custom_watch_face_right", 0)
        set(value) = SPUtils.getInstance().put("custom_watch_face_right", value)


    /**
     * When nothing was saved, the stored string is empty and Gson returns null for empty input, so
     * callers must handle null as well as an empty list.
     */
    fun getWorldTimeList(): List<WorldTimeCountry>? {
        val gson = Gson()
        val json = SPUtils.getInstance().getString("world_time_list", "")
        // The anonymous TypeToken subclass keeps the element type that erasure removes at runtime.
        // Without it, Gson would fill the list with generic maps instead of WorldTimeCountry
        // objects.
        val type: Type = object : TypeToken<List<WorldTimeCountry>>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Replaces the whole saved list in one write; to change one entry, read the list, change it
     * and write all of it back.
     */
    fun setWorldTimeList(list: List<WorldTimeCountry>) {
        val gson = Gson()
        val json = gson.toJson(list)
        SPUtils.getInstance().put("world_time_list", json)
    }

    /**
     * Same null-on-empty behaviour as getWorldTimeList, for the schedule list.
     */
    fun getScheduleList(): List<Schedule>? {
        val gson = Gson()
        val json = SPUtils.getInstance().getString("schedule_list", "")
        // Keeps the Schedule element type for Gson, as in getWorldTimeList.
        val type: Type = object : TypeToken<List<Schedule>>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Rewrites the full schedule JSON each time, so the last list written replaces any earlier
     * one.
     */
    fun setScheduleList(list: List<Schedule>) {
        val gson = Gson()
        val json = gson.toJson(list)
        SPUtils.getInstance().put("schedule_list", json)
    }

    /**
     * Server app version is an Int with default 0.
     */
    var serverAppVersion: Int
        get() = SPUtils.getInstance().getInt("server_app_version", 0)
        set(value) = SPUtils.getInstance().put("server_app_version", value)
    /**
     * Stores the whole ResponseUser as one JSON string under "user", replacing any earlier user.
     */
    fun setUser(user: ResponseUser) {
        val gson = Gson()
        val str = gson.toJson(user)
        SPUtils.getInstance().put("user", str)
    }

    /**
     * Returns null when no user is stored, and otherwise rebuilds the object from the saved JSON.
     */
    fun getUser(): ResponseUser? {
        val gson = Gson()
        val str = SPUtils.getInstance().getString("user", "")
        // This explicit empty check, together with logout writing "", is how a logged-out state
        // reads as null.
        return if (str.isNullOrEmpty()) null
        else gson.fromJson<ResponseUser>(str, object : TypeToken<ResponseUser>() {}.type)
    }

    /**
     * Writes an empty string instead of removing the key, which getUser treats as no user.
     * Profile, watch and sync keys are left as they were.
     */
    fun logout() {
        SPUtils.getInstance().put("user", "")
    }

    /**
     * The nickname is read with no default, so an unset name gives SPUtils' own getString
     * fallback.
     */
    var username: String
        get() = SPUtils.getInstance().getString("profile_nickname")
        set(value) = SPUtils.getInstance().put("profile_nickname", value)

    /**
     * Backup preference is an Int with default 0.
     */
    var openBackup: Int
        get() = SPUtils.getInstance().getInt("open_backup", 0)
        set(value) = SPUtils.getInstance().put("open_backup", value)

    /**
     * Cloud last-update time is an Int with default 0.
     */
    var cloudLastUpdateTime: Int
        get() = SPUtils.getInstance().getInt("cloud_last_update_time", 0)
        set(value) = SPUtils.getInstance().put("cloud_last_update_time", value)

    /**
     * Each last-…-data-id value has its own key and defaults to 0 until a first id is written;
     * they are independent of one another.
     */
    var lastSportDataId: Int
        get() = SPUtils.getInstance().getInt("last_sport_data_id", 0)
        set(value) = SPUtils.getInstance().put("last_sport_data_id", value)

    var lastHeartRateDataId: Int
        get() = SPUtils.getInstance().getInt("last_heart_rate_data_id", 0)
        set(value) = SPUtils.getInstance().put("last_heart_rate_data_id", value)

    var lastSleepDataId: Int
        get() = SPUtils.getInstance().getInt("last_sleep_data_id", 0)
        set(value) = SPUtils.getInstance().put("last_sleep_data_id", value)

    var lastBloodPressureDataId: Int
        get() = SPUtils.getInstance().getInt("last_blood_pressure_data_id", 0)
        set(value) = SPUtils.getInstance().put("last_blood_pressure_data_id", value)

    var lastWorkoutDataId: Int
        get() = SPUtils.getInstance().getInt("last_workout_data_id", 0)
        set(value) = SPUtils.getInstance().put("last_workout_data_id", value)

    var lastLocationDataId: Int
        get() = SPUtils.getInstance().getInt("last_location_data_id", 0)
        set(value) = SPUtils.getInstance().put("last_location_data_id", value)

    var lastBloodOxygenDataId: Int
        get() = SPUtils.getInstance().getInt("last_blood_oxygen_data_id", 0)
        set(value) = SPUtils.getInstance().put("last_blood_oxygen_data_id", value)

    // getX()/setX() forms of the properties above, for Kotlin callers that use them
    @JvmName("callGetAlarms") fun getAlarms() = alarms
    @JvmName("callGetAllDayBloodOxygenSettingInterval") fun getAllDayBloodOxygenSettingInterval() = allDayBloodOxygenSettingInterval
    @JvmName("callGetAllDayBloodOxygenSettingStatus") fun getAllDayBloodOxygenSettingStatus() = allDayBloodOxygenSettingStatus
    @JvmName("callGetAllDayBloodPressureSettingInterval") fun getAllDayBloodPressureSettingInterval() = allDayBloodPressureSettingInterval
    @JvmName("callGetAllDayBloodPressureSettingStatus") fun getAllDayBloodPressureSettingStatus() = allDayBloodPressureSettingStatus
    @JvmName("callGetAllDayHeartRateSettingInterval") fun getAllDayHeartRateSettingInterval() = allDayHeartRateSettingInterval
    @JvmName("callGetAllDayHeartRateSettingStatus") fun getAllDayHeartRateSettingStatus() = allDayHeartRateSettingStatus
    @JvmName("callGetAntiLostStatus") fun getAntiLostStatus() = antiLostStatus
    @JvmName("callGetAutomaticHeartRateDetectionStatus") fun getAutomaticHeartRateDetectionStatus() = automaticHeartRateDetectionStatus
    @JvmName("callGetAvatarPath") fun getAvatarPath() = avatarPath
    @JvmName("callGetBacklightTime") fun getBacklightTime() = backlightTime
    @JvmName("callGetBirthday") fun getBirthday() = birthday
    @JvmName("callGetCityName") fun getCityName() = cityName
    @JvmName("callGetCloudLastUpdateTime") fun getCloudLastUpdateTime() = cloudLastUpdateTime
    @JvmName("callGetCustomWatchFaceBg") fun getCustomWatchFaceBg() = customWatchFaceBg
    @JvmName("callGetCustomWatchFaceLeft") fun getCustomWatchFaceLeft() = customWatchFaceLeft
    @JvmName("callGetCustomWatchFaceRight") fun getCustomWatchFaceRight() = customWatchFaceRight
    /**
     * Returns the rewritten pattern from the dateFormat getter, with "YYYY" already turned into
     * "yyyy".
     */
    @JvmName("callGetDateFormat") fun getDateFormat() = dateFormat
    @JvmName("callGetDialAboveTime") fun getDialAboveTime() = dialAboveTime
    @JvmName("callGetDialBelowTime") fun getDialBelowTime() = dialBelowTime
    @JvmName("callGetDialColor") fun getDialColor() = dialColor
    @JvmName("callGetDialTimePosition") fun getDialTimePosition() = dialTimePosition
    @JvmName("callGetDialWatchFacePath") fun getDialWatchFacePath() = dialWatchFacePath
    @JvmName("callGetDoNotDisturbEndTime") fun getDoNotDisturbEndTime() = doNotDisturbEndTime
    @JvmName("callGetDoNotDisturbStartTime") fun getDoNotDisturbStartTime() = doNotDisturbStartTime
    @JvmName("callGetDoNotDisturbStatus") fun getDoNotDisturbStatus() = doNotDisturbStatus
    @JvmName("callGetDrinkingReminderEndTime") fun getDrinkingReminderEndTime() = drinkingReminderEndTime
    @JvmName("callGetDrinkingReminderInterval") fun getDrinkingReminderInterval() = drinkingReminderInterval
    @JvmName("callGetDrinkingReminderStartTime") fun getDrinkingReminderStartTime() = drinkingReminderStartTime
    @JvmName("callGetDrinkingReminderStatus") fun getDrinkingReminderStatus() = drinkingReminderStatus
    @JvmName("callGetFirmwareVersion") fun getFirmwareVersion() = firmwareVersion
    @JvmName("callGetGender") fun getGender() = gender
    /**
     * Reads the key written by setGoalNotificationReminderStatus.
     */
    @JvmName("callGetGoalNotificationStatus") fun getGoalNotificationStatus() = goalNotificationStatus
    @JvmName("callGetHeight") fun getHeight() = height
    @JvmName("callGetKeepScreenAlwaysOn") fun getKeepScreenAlwaysOn() = keepScreenAlwaysOn
    @JvmName("callGetMedicineAlarms") fun getMedicineAlarms() = medicineAlarms
    @JvmName("callGetNightModeEndTime") fun getNightModeEndTime() = nightModeEndTime
    @JvmName("callGetNightModeStartTime") fun getNightModeStartTime() = nightModeStartTime
    @JvmName("callGetNightModeStatus") fun getNightModeStatus() = nightModeStatus
    @JvmName("callGetNoShowConnectTipsAgain") fun getNoShowConnectTipsAgain() = noShowConnectTipsAgain
    @JvmName("callGetNotificationList") fun getNotificationList() = notificationList
    @JvmName("callGetOTAutoCheckUpgradeDate") fun getOTAutoCheckUpgradeDate() = oTAutoCheckUpgradeDate
    @JvmName("callGetRaise2WakeEndHour") fun getRaise2WakeEndHour() = raise2WakeEndHour
    @JvmName("callGetRaise2WakeEndMinute") fun getRaise2WakeEndMinute() = raise2WakeEndMinute
    @JvmName("callGetRaise2WakeStartHour") fun getRaise2WakeStartHour() = raise2WakeStartHour
    @JvmName("callGetRaise2WakeStartMinute") fun getRaise2WakeStartMinute() = raise2WakeStartMinute
    @JvmName("callGetRaise2WakeStatus") fun getRaise2WakeStatus() = raise2WakeStatus
    @JvmName("callGetSedentaryReminderInterval") fun getSedentaryReminderInterval() = sedentaryReminderInterval
    @JvmName("callGetSedentaryReminderRepeat") fun getSedentaryReminderRepeat() = sedentaryReminderRepeat
    @JvmName("callGetSedentaryReminderStatus") fun getSedentaryReminderStatus() = sedentaryReminderStatus
    @JvmName("callGetSleepModeEndTime") fun getSleepModeEndTime() = sleepModeEndTime
    @JvmName("callGetSleepModeStartTime") fun getSleepModeStartTime() = sleepModeStartTime
    @JvmName("callGetSleepModeStatus") fun getSleepModeStatus() = sleepModeStatus
    @JvmName("callGetSportStartTime") fun getSportStartTime() = sportStartTime
    @JvmName("callGetSportType") fun getSportType() = sportType
    /**
     * Reads the key written by setTargetCalorie; there is no setter wrapper for this value.
     */
    @JvmName("callGetTargetCalories") fun getTargetCalories() = targetCalories
    @JvmName("callGetTargetDistance") fun getTargetDistance() = targetDistance
    @JvmName("callGetTargetSleepHour") fun getTargetSleepHour() = targetSleepHour
    @JvmName("callGetTargetSleepMinute") fun getTargetSleepMinute() = targetSleepMinute
    @JvmName("callGetTargetStep") fun getTargetStep() = targetStep
    @JvmName("callGetTargetTimeHour") fun getTargetTimeHour() = targetTimeHour
    @JvmName("callGetTargetTimeMinute") fun getTargetTimeMinute() = targetTimeMinute
    @JvmName("callGetTimeFormat") fun getTimeFormat() = timeFormat
    @JvmName("callGetUnitOfMeasureDistanceUnit") fun getUnitOfMeasureDistanceUnit() = unitOfMeasureDistanceUnit
    @JvmName("callGetUnitOfMeasureLength") fun getUnitOfMeasureLength() = unitOfMeasureLength
    @JvmName("callGetUnitOfMeasureTemperature") fun getUnitOfMeasureTemperature() = unitOfMeasureTemperature
    @JvmName("callGetUnitOfMeasureWeight") fun getUnitOfMeasureWeight() = unitOfMeasureWeight
    @JvmName("callGetWatchAddress") fun getWatchAddress() = watchAddress
    @JvmName("callGetWatchBrand") fun getWatchBrand() = watchBrand
    @JvmName("callGetWatchDaoID") fun getWatchDaoID() = watchDaoID
    @JvmName("callGetWatchFactory") fun getWatchFactory() = watchFactory
    @JvmName("callGetWatchId") fun getWatchId() = watchId
    @JvmName("callGetWatchMode") fun getWatchMode() = watchMode
    @JvmName("callGetWatchName") fun getWatchName() = watchName
    @JvmName("callGetWeather") fun getWeather() = weather
    @JvmName("callGetWeight") fun getWeight() = weight
    /**
     * Setter wrappers rename the same way, since each property setter already compiles to
     * setX(value) on the JVM.
     */
    @JvmName("callSetAlarms") fun setAlarms(value: String) { alarms = value }
    @JvmName("callSetAllDayBloodOxygenSettingInterval") fun setAllDayBloodOxygenSettingInterval(value: String) { allDayBloodOxygenSettingInterval = value }
    @JvmName("callSetAllDayBloodOxygenSettingStatus") fun setAllDayBloodOxygenSettingStatus(value: Boolean) { allDayBloodOxygenSettingStatus = value }
    @JvmName("callSetAllDayBloodPressureSettingInterval") fun setAllDayBloodPressureSettingInterval(value: String) { allDayBloodPressureSettingInterval = value }
    @JvmName("callSetAllDayBloodPressureSettingStatus") fun setAllDayBloodPressureSettingStatus(value: Boolean) { allDayBloodPressureSettingStatus = value }
    @JvmName("callSetAllDayHeartRateSettingInterval") fun setAllDayHeartRateSettingInterval(value: String) { allDayHeartRateSettingInterval = value }
    @JvmName("callSetAllDayHeartRateSettingStatus") fun setAllDayHeartRateSettingStatus(value: Boolean) { allDayHeartRateSettingStatus = value }
    @JvmName("callSetAutomaticHeartRateDetectionStatus") fun setAutomaticHeartRateDetectionStatus(value: Boolean) { automaticHeartRateDetectionStatus = value }
    @JvmName("callSetAvatarPath") fun setAvatarPath(value: String) { avatarPath = value }
    @JvmName("callSetBirthday") fun setBirthday(value: String) { birthday = value }
    @JvmName("callSetCloudLastUpdateTime") fun setCloudLastUpdateTime(value: Int) { cloudLastUpdateTime = value }
    @JvmName("callSetCustomWatchFaceBg") fun setCustomWatchFaceBg(value: Int) { customWatchFaceBg = value }
    @JvmName("callSetCustomWatchFaceLeft") fun setCustomWatchFaceLeft(value: Int) { customWatchFaceLeft = value }
    @JvmName("callSetCustomWatchFaceRight") fun setCustomWatchFaceRight(value: Int) { customWatchFaceRight = value }
    /**
     * Stores the pattern unchanged; the "YYYY" rewrite is applied only when dateFormat is read.
     */
    @JvmName("callSetDateFormat") fun setDateFormat(value: String) { dateFormat = value }
    @JvmName("callSetDialColor") fun setDialColor(value: Int) { dialColor = value }
    @JvmName("callSetDialWatchFacePath") fun setDialWatchFacePath(value: String) { dialWatchFacePath = value }
    @JvmName("callSetDoNotDisturbEndTime") fun setDoNotDisturbEndTime(value: String) { doNotDisturbEndTime = value }
    @JvmName("callSetDoNotDisturbStartTime") fun setDoNotDisturbStartTime(value: String) { doNotDisturbStartTime = value }
    @JvmName("callSetDoNotDisturbStatus") fun setDoNotDisturbStatus(value: Boolean) { doNotDisturbStatus = value }
    @JvmName("callSetDrinkingReminderEndTime") fun setDrinkingReminderEndTime(value: String) { drinkingReminderEndTime = value }
    @JvmName("callSetDrinkingReminderInterval") fun setDrinkingReminderInterval(value: String) { drinkingReminderInterval = value }
    @JvmName("callSetDrinkingReminderStartTime") fun setDrinkingReminderStartTime(value: String) { drinkingReminderStartTime = value }
    @JvmName("callSetDrinkingReminderStatus") fun setDrinkingReminderStatus(value: Boolean) { drinkingReminderStatus = value }
    @JvmName("callSetFirmwareVersion") fun setFirmwareVersion(value: String) { firmwareVersion = value }
    @JvmName("callSetGender") fun setGender(value: Int) { gender = value }
    @JvmName("callSetHeight") fun setHeight(value: String) { height = value }
    @JvmName("callSetKeepScreenAlwaysOn") fun setKeepScreenAlwaysOn(value: Boolean) { keepScreenAlwaysOn = value }
    @JvmName("callSetMedicineAlarms") fun setMedicineAlarms(value: String) { medicineAlarms = value }
    @JvmName("callSetNightModeEndTime") fun setNightModeEndTime(value: String) { nightModeEndTime = value }
    @JvmName("callSetNightModeStartTime") fun setNightModeStartTime(value: String) { nightModeStartTime = value }
    @JvmName("callSetNightModeStatus") fun setNightModeStatus(value: Boolean) { nightModeStatus = value }
    @JvmName("callSetNoShowConnectTipsAgain") fun setNoShowConnectTipsAgain(value: Boolean) { noShowConnectTipsAgain = value }
    @JvmName("callSetNotificationList") fun setNotificationList(value: String) { notificationList = value }
    @JvmName("callSetOTAutoCheckUpgradeDate") fun setOTAutoCheckUpgradeDate(value: Long) { oTAutoCheckUpgradeDate = value }
    /**
     * Only a setter form exists for openBackup in this block; it is read through the property.
     */
    @JvmName("callSetOpenBackup") fun setOpenBackup(value: Int) { openBackup = value }
    @JvmName("callSetRaise2WakeEndHour") fun setRaise2WakeEndHour(value: String) { raise2WakeEndHour = value }
    @JvmName("callSetRaise2WakeEndMinute") fun setRaise2WakeEndMinute(value: String) { raise2WakeEndMinute = value }
    @JvmName("callSetRaise2WakeStartHour") fun setRaise2WakeStartHour(value: String) { raise2WakeStartHour = value }
    @JvmName("callSetRaise2WakeStartMinute") fun setRaise2WakeStartMinute(value: String) { raise2WakeStartMinute = value }
    @JvmName("callSetRaise2WakeStatus") fun setRaise2WakeStatus(value: Boolean) { raise2WakeStatus = value }
    @JvmName("callSetSedentaryReminderInterval") fun setSedentaryReminderInterval(value: String) { sedentaryReminderInterval = value }
    @JvmName("callSetSedentaryReminderRepeat") fun setSedentaryReminderRepeat(value: String) { sedentaryReminderRepeat = value }
    @JvmName("callSetSedentaryReminderStatus") fun setSedentaryReminderStatus(value: Boolean) { sedentaryReminderStatus = value }
    @JvmName("callSetSleepModeEndTime") fun setSleepModeEndTime(value: String) { sleepModeEndTime = value }
    @JvmName("callSetSleepModeStartTime") fun setSleepModeStartTime(value: String) { sleepModeStartTime = value }
    @JvmName("callSetSleepModeStatus") fun setSleepModeStatus(value: Boolean) { sleepModeStatus = value }
    @JvmName("callSetSportStartTime") fun setSportStartTime(value: Int) { sportStartTime = value }
    @JvmName("callSetSportType") fun setSportType(value: String) { sportType = value }
    @JvmName("callSetTargetDistance") fun setTargetDistance(value: String) { targetDistance = value }
    @JvmName("callSetTargetSleepHour") fun setTargetSleepHour(value: String) { targetSleepHour = value }
    @JvmName("callSetTargetSleepMinute") fun setTargetSleepMinute(value: String) { targetSleepMinute = value }
    @JvmName("callSetTargetStep") fun setTargetStep(value: String) { targetStep = value }
    @JvmName("callSetTargetTimeHour") fun setTargetTimeHour(value: String) { targetTimeHour = value }
    @JvmName("callSetTargetTimeMinute") fun setTargetTimeMinute(value: String) { targetTimeMinute = value }
    @JvmName("callSetTimeFormat") fun setTimeFormat(value: Int) { timeFormat = value }
    @JvmName("callSetUnitOfMeasureDistanceUnit") fun setUnitOfMeasureDistanceUnit(value: Int) { unitOfMeasureDistanceUnit = value }
    @JvmName("callSetUnitOfMeasureLength") fun setUnitOfMeasureLength(value: Int) { unitOfMeasureLength = value }
    @JvmName("callSetUnitOfMeasureTemperature") fun setUnitOfMeasureTemperature(value: Int) { unitOfMeasureTemperature = value }
    @JvmName("callSetUnitOfMeasureWeight") fun setUnitOfMeasureWeight(value: Int) { unitOfMeasureWeight = value }
    /**
     * Only a setter form exists for the nickname; reads go through username.
     */
    @JvmName("callSetUsername") fun setUsername(value: String) { username = value }
    @JvmName("callSetWatchBrand") fun setWatchBrand(value: String) { watchBrand = value }
    @JvmName("callSetWatchDaoID") fun setWatchDaoID(value: Int) { watchDaoID = value }
    @JvmName("callSetWatchFactory") fun setWatchFactory(value: String) { watchFactory = value }
    @JvmName("callSetWatchId") fun setWatchId(value: String) { watchId = value }
    @JvmName("callSetWatchMode") fun setWatchMode(value: String) { watchMode = value }
    @JvmName("callSetWatchName") fun setWatchName(value: String) { watchName = value }
    /**
     * Screen height and width have setter wrappers but no getter wrappers here; read them through
     * the properties.
     */
    @JvmName("callSetWatchScreenHeight") fun setWatchScreenHeight(value: Int) { watchScreenHeight = value }
    @JvmName("callSetWatchScreenWidth") fun setWatchScreenWidth(value: Int) { watchScreenWidth = value }
    /**
     * The value is stored as text, just as the weight property stores it, with no parsing on
     * write.
     */
    @JvmName("callSetWeight") fun setWeight(value: String) { weight = value }
}
