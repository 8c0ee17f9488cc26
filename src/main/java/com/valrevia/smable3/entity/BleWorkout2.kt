package com.valrevia.smable3.entity

/**
 * One workout recorded on the watch: mStart and mEnd in seconds from 2000-01-01, mDuration in
 * seconds, mDistance in metres, mCalorie in calories (the app shows them divided by 1000).
 */
data class BleWorkout2(
    var mStart: Int = 0,
    var mEnd: Int = 0,
    var mMode: Int = 0,
    var mDuration: Int = 0,
    var mDistance: Int = 0,
    var mCalorie: Int = 0,
    var mAvgBpm: Int = 0,
    var mStep: Int = 0
) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mStart = buffer.i32(mStart)
        mEnd = buffer.i32(mEnd)
        mMode = buffer.u8(mMode)
        mDuration = buffer.i32(mDuration)
        mDistance = buffer.i32(mDistance)
        mCalorie = buffer.i32(mCalorie)
        mAvgBpm = buffer.u8(mAvgBpm)
        mStep = buffer.i32(mStep)
    }
}
