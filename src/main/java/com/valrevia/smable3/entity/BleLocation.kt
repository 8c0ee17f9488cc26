package com.valrevia.smable3.entity

/** One GPS fix of a workout; mTime is seconds from 2000-01-01, the coordinates in degrees. */
data class BleLocation(var mTime: Int = 0, var mLongitude: Float = 0f, var mLatitude: Float = 0f) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mTime = buffer.i32(mTime)
        mLongitude = buffer.f32(mLongitude)
        mLatitude = buffer.f32(mLatitude)
    }
}
