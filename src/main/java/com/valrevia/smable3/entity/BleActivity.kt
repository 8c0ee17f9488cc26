package com.valrevia.smable3.entity

/**
 * One activity slot from the watch; mTime is seconds from 2000-01-01, mDistance in 1/10000 m, mCalorie in 0.1 cal
 * (the app divides them by 10000 and 10 into metres and calories).
 */
data class BleActivity(var mTime: Int = 0, var mStep: Int = 0, var mDistance: Int = 0, var mCalorie: Int = 0) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mTime = buffer.i32(mTime)
        mStep = buffer.i32(mStep)
        mDistance = buffer.i32(mDistance)
        mCalorie = buffer.i32(mCalorie)
    }
}
