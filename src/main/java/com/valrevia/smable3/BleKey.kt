package com.valrevia.smable3

/**
 * What a frame is about. The high byte of mKey is its group: 0x01 the device, 0x02 the settings
 * the watch keeps (the SDK caches what the watch reports of them), 0x03 controls, 0x04 health
 * data, 0x05 streams and files.
 */
enum class BleKey(val mKey: Int) {
    IDENTITY(0x0101), OTA(0x0102), FIRMWARE_VERSION(0x0103), POWER(0x0104), TIME(0x0105), TIME_ZONE(0x0106),

    USER_PROFILE(0x0201), STEP_GOAL(0x0202), BACK_LIGHT(0x0203), SEDENTARINESS(0x0204), NO_DISTURB_RANGE(0x0205),
    GESTURE_WAKE(0x0206), HOUR_SYSTEM(0x0207), LANGUAGE(0x0208), ALARM(0x0209), ANTI_LOST(0x020A),
    NOTIFICATION_REMINDER(0x020B), DATE_FORMAT(0x020C), SCHEDULE(0x020D),

    CAMERA(0x0301), REQUEST_LOCATION(0x0302), INCOMING_CALL(0x0303), APP_SPORT_STATE(0x0304),
    CLASSIC_BLUETOOTH_STATE(0x0305), HID_STATE(0x0306), HID_VALUE(0x0307), FIND_PHONE(0x0308), MUSIC_CONTROL(0x0309),
    WEATHER_REALTIME(0x030A), WEATHER_FORECAST(0x030B), NOTIFICATION(0x030C),

    DATA_ALL(0x0400), ACTIVITY(0x0401), HEART_RATE(0x0402), BLOOD_PRESSURE(0x0403), SLEEP(0x0404), LOCATION(0x0405),
    BLOOD_OXYGEN(0x0406), WORKOUT2(0x0407),

    WATCH_FACE(0x0501), AGPS_FILE(0x0502), CONTACT(0x0503), DEVICE_FILE(0x0504);

    val isSetting: Boolean get() = mKey shr 8 == 0x02

    companion object {
        fun of(key: Int): BleKey? = values().firstOrNull { it.mKey == key }
    }
}
