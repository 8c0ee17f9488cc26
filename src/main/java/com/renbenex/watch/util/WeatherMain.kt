/*
 * Temperature, pressure and humidity readings of one forecast entry, all non-nullable.
 */
package com.renbenex.watch.util

data class WeatherMain(
    val temp: Float,
    val feels_like: Float,
    val temp_min: Float,
    val temp_max: Float,
    val pressure: Int,
    val sea_level: Int,
    val grnd_level: Int,
    val humidity: Int,
    val temp_kf: Float
)
