package com.renbenex.watch.module.home

/**
 * Argument key for the page type; its values are the TYPE_* codes below.
 */
private const val ARG_PARAM1 = "type"

// 0: awake, 1: Deep sleep, 2: Light sleep, 3: REM
private const val SLEEP_WAKE = 0
private const val SLEEP_DEEP_SLEEP = 1
private const val SLEEP_LIGHT_SLEEP = 2
private const val SLEEP_REM = 3

// 0: day, 1: week, 2: month
private const val TYPE_DAY = 0
private const val TYPE_WEEK = 1
private const val TYPE_MONTH = 2
