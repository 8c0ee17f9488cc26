package com.valrevia.smable3.entity

/** Today's, tomorrow's and the next day's weather; mTime in Unix seconds. */
data class BleWeatherForecast(
    var mTime: Int = 0,
    var mWeather1: BleWeather = BleWeather(),
    var mWeather2: BleWeather = BleWeather(),
    var mWeather3: BleWeather = BleWeather()
) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mTime = buffer.i32(mTime)
        mWeather1 = buffer.obj(mWeather1)
        mWeather2 = buffer.obj(mWeather2)
        mWeather3 = buffer.obj(mWeather3)
    }
}
