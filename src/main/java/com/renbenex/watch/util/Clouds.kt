package com.renbenex.watch.util

/**
 * Cloudiness in percent.
 */
data class Clouds(val all: Int)
