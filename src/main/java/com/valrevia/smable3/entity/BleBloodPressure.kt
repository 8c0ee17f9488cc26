package com.valrevia.smable3.entity

/** One blood-pressure reading in mmHg; mTime is seconds from 2000-01-01. */
data class BleBloodPressure(var mTime: Int = 0, var mSystolic: Int = 0, var mDiastolic: Int = 0) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mTime = buffer.i32(mTime)
        mSystolic = buffer.u8(mSystolic)
        mDiastolic = buffer.u8(mDiastolic)
    }
}
