package com.renbenex.watch.util

/**
 * Pads on the left and never truncates, e.g. "7".padZero(2) gives "07".
 */
fun String.padZero(max: Int) = padStart(max, '0')
