package com.valrevia.smable3.entity

/** A workout run by the app: mType the watch's sport code, mState its state (1 started). */
data class BleAppSportState(var mType: Int = 0, var mState: Int = 0) : BleEntity() {
    override fun codec(buffer: BleBuffer) {
        mType = buffer.u8(mType)
        mState = buffer.u8(mState)
    }
}
