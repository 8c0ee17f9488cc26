package com.renbenex.watch.bean

/**
 * Compile-time constant inlined into callers; changing it requires recompiling them.
 */
const val SPORT_WALKING = 1
