/*
 * One day's weather in 10 bytes, in codec order. BleWeatherRealtime nests one of them and
 * BleWeatherForecast nests three, each through obj.
 */
package com.valrevia.smable3.entity

/** One day's weather: temperatures in °C, wind speed, humidity in %, visibility. */
data class BleWeather(
    var mCurrentTemperature: Int = 0,
    var mMaxTemperature: Int = 0,
    var mMinTemperature: Int = 0,
    var mWeatherCode: Int = 0,
    var mWindSpeed: Int = 0,
    var mHumidity: Int = 0,
    var mVisibility: Int = 0,
    var mUltraVioletIntensity: Int = 0,
    var mPrecipitation: Int = 0
) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        // s8 reads the three temperatures as signed bytes: -5 °C is written as 0xFB and reads back
        // as -5. The other one-byte fields read as 0..255.
        mCurrentTemperature = buffer.s8(mCurrentTemperature)
        mMaxTemperature = buffer.s8(mMaxTemperature)
        mMinTemperature = buffer.s8(mMinTemperature)
        mWeatherCode = buffer.u8(mWeatherCode)
        mWindSpeed = buffer.u8(mWindSpeed)
        mHumidity = buffer.u8(mHumidity)
        // Visibility alone takes two bytes, high byte first, giving a range of 0..65535.
        mVisibility = buffer.u16(mVisibility)
        mUltraVioletIntensity = buffer.u8(mUltraVioletIntensity)
        mPrecipitation = buffer.u8(mPrecipitation)
    }
}
