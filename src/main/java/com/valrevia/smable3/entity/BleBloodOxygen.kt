package com.valrevia.smable3.entity

/** One SpO2 reading in percent; mTime is seconds from 2000-01-01. */
data class BleBloodOxygen(var mTime: Int = 0, var mValue: Int = 0) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mTime = buffer.i32(mTime)
        mValue = buffer.u8(mValue)
    }
}
