/*
 * Mutable holder of one sport record's counters, each defaulting to zero or an empty string.
 */
package com.renbenex.watch.bean

/**
 *@Describe：用户的运动数据
 */
class SportData (
        var id: Int = 0,
        var watchId: Int = 0,
        var starTime: Int = 0,
        var walkSteps: Int = 0,
        var distance: Int = 0,
        var calories: Int = 0,
        var duration: Int = 0,
        var targetSteps: Int = 0,
        var startTimeStr: String = ""
) {
    /**
     * Prints every field as name:value pairs; the starTime field appears under the label
     * startTime.
     */
    override fun toString(): String {
        return "id:$id watchId:$watchId startTime:$starTime walkSteps:$walkSteps distance:$distance " +
                "calories:$calories duration:$duration targetSteps:$targetSteps startTimeStr:$startTimeStr"
    }
}
