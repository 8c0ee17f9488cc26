package com.renbenex.watch.module.home

/**
 * File-private string keys that other files in this package cannot reference.
 */
private const val TYPE_STEP = "step"
private const val TYPE_HEART_RATE = "heart_rate"
private const val TYPE_BLOOD_PRESSURE = "blood_pressure"
private const val TYPE_BLOOD_OXYGEN = "blood_oxygen"
private const val TYPE_SLEEP = "sleep"
