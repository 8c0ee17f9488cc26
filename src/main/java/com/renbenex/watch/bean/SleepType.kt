/*
 * Closed set of three sleep states: deep, light and sober.
 */
package com.renbenex.watch.bean

/**
 * 睡眠的状态类
 */
sealed class SleepType {
    data object DEEP : SleepType()
    data object Light: SleepType()
    data object SOBER: SleepType()
}
