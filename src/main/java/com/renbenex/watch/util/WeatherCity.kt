/*
 * Holds one city record with coordinates, country, population, timezone and sunrise/sunset values;
 * only name is reassignable.
 */
package com.renbenex.watch.util

data class WeatherCity(

    val id: Int?,
    var name: String?,
    val coord: WeatherCoord,
    val country: String?,
    val population: Long,
    val timezone: Long,
    val sunrise: Long,
    val sunset: Long
)
