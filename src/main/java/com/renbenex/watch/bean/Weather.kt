/*
 * One weather reading; only temp is fixed after construction, and every other field stays
 * changeable.
 */
package com.renbenex.watch.bean

data class Weather(
    val temp: Int,
    var minTemp: Int,
    var maxTemp: Int,
    var id: String,
    var pressure: Int,
    var humidity: Int,
    var speed: Double,
    var visibility: Int,
    var timestamp: Long)
