/*
 * Top-level parsed forecast: status fields, the entry list and the city.
 */
package com.renbenex.watch.util

data class WeatherResult(
    val cod: String?,
    val message: Int?,
    val cnt: Int?,
    val list: MutableList<WeatherItem>?,
    val city: WeatherCity?
)
