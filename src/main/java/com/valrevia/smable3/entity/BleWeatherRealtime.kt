package com.valrevia.smable3.entity

/** The weather now; mTime in Unix seconds. */
data class BleWeatherRealtime(var mTime: Int = 0, var mWeather: BleWeather = BleWeather()) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mTime = buffer.i32(mTime)
        mWeather = buffer.obj(mWeather)
    }
}
