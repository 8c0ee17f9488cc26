package com.renbenex.watch.util

/**
 * Pads on the left and never truncates, e.g. "7".padZero(2) gives "07".
 */
fun String.padZero(max: Int) = padStart(max, '0')

/**
 * A null Int reads as default (0 unless given) and a null Boolean as false.
 */
fun Int?.orEmpty(default: Int = 0): Int = this ?: default

fun Boolean?.orEmpty(): Boolean = this ?: false
