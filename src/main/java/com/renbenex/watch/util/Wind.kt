/*
 * Wind readings of one forecast entry: speed, deg and gust, all non-nullable.
 */
package com.renbenex.watch.util

data class Wind(val speed: Float, val deg: Int, val gust: Float)
