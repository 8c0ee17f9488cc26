package com.renbenex.watch.module.sport

/**
 * Sport session status codes from 0 to 5; each value must stay distinct.
 */
const val SPORT_STATUS_STOP = 0
const val SPORT_STATUS_START = 1
const val SPORT_STATUS_PAUSE = 2
const val SPORT_STATUS_CONTINUE = 3
const val SPORT_STATUS_STOP_FORCE = 4
const val SPORT_STATUS_SYNC = 5
