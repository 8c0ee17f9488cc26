package com.valrevia.smable3.entity

/** One heart-rate reading; mTime is seconds from 2000-01-01. */
data class BleHeartRate(var mTime: Int = 0, var mBpm: Int = 0) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mTime = buffer.i32(mTime)
        mBpm = buffer.u8(mBpm)
    }
}
