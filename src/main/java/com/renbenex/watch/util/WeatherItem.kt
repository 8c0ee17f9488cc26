/*
 * One forecast entry with its timestamp, the text form of that time, and nullable condition
 * groups.
 */
package com.renbenex.watch.util

data class WeatherItem(
    val dt: Int,
    val main: WeatherMain?,
    val weather: List<WeatherDes>?,
    val clouds: Clouds?,
    val wind: Wind?,
    val visibility: Int?,
    val pop: Float?,
    val rain: Rain?,
    val sys: Sys?,
    val dt_txt: String
)
