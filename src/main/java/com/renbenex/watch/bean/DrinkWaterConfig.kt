/*
 * Holds visibility flags for interval, start and end time, plus a default-data flag.
 */
package com.renbenex.watch.bean

data class DrinkWaterConfig(
    val isVisibilityOfInterval: Boolean = false,
    val isVisibilityOfStartTime: Boolean = false,
    val isVisibilityOfEndTime: Boolean = false,
    val isDefData: Boolean = true,
)
