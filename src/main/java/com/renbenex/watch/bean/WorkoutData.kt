/*
 * Holds one workout record as mutable fields, each defaulting to zero so an empty instance can be
 * filled later.
 */
package com.renbenex.watch.bean

data class WorkoutData (
    var id: Int = 0,
    var watchId: Int = 0,
    var sportType: Int = 0,
    var startTime: Int = 0,
    var endTime: Int = 0,
    var distance: Float = 0f,
    var avgPace: Float = 0f,
    var duration: Int = 0,
    var calories: Int = 0,
    var heartRate: Int = 0,
    var cadence: Int = 0,
    var steps: Int = 0 )
