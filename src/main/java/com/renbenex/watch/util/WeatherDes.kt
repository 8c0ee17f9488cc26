/*
 * Holds one weather condition's numeric id, main label, description and icon string.
 */
package com.renbenex.watch.util

data class WeatherDes(
    val id: Int,
    val main: String,
    val description: String,
    val icon: String
)
