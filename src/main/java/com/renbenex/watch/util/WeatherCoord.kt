/*
 * Holds a latitude and longitude pair as Float values for WeatherCity.
 */
package com.renbenex.watch.util

data class WeatherCoord(
    val lat: Float, val lon: Float
)
